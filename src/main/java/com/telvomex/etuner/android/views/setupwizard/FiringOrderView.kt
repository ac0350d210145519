/*
 * Shows one setup-wizard step where the user picks one of four engine firing orders, and registers
 * it as a navigation destination. The view model exposes the selection, navigation flags and
 * dialog state as flows, which the composable collects. Every button click only calls the view
 * model. The screen moves on when a flag it collects comes back set: it then calls one of three
 * navigation callbacks and calls navigated(). An alert or help dialog can be drawn over the
 * content, with the alert taking precedence.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.FiringOrderViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

private const val FiringOrderViewGraphRoute = "firingorderview"

/**
 * launchSingleTop keeps a second copy of this screen off the back stack when it is already on top.
 */
internal fun NavController.navigateToFiringOrderView() = this.navigate(FiringOrderViewGraphRoute) { launchSingleTop = true }

/**
 * The three callbacks are passed through unchanged to FiringOrderView, which picks one of them
 * based on the flags and the chosen firing order.
 */
internal fun NavGraphBuilder.firingOrderView(onNavigateToInductionTypeView:() -> Unit, onNavigateToTriggerOptionsView:() -> Unit, onNavigateToEngineDisplacementView:() -> Unit)  {
    Log.d("NavGraphBuilder", "composable($FiringOrderViewGraphRoute)")
    composable(route = FiringOrderViewGraphRoute) {
        FiringOrderView(onNavigateToInductionTypeView, onNavigateToTriggerOptionsView, onNavigateToEngineDisplacementView)
    }
}

@Composable
internal fun FiringOrderView(navToInductionTypeView:() -> Unit , navToTriggerOptionsView:() -> Unit, navToEngineDisplacementView: () -> Unit)
{
    // MVVM components
    val viewModel = hiltViewModel<FiringOrderViewModel>()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so flag
    // changes made while the screen is stopped are acted on once it resumes.
    val firingorder by viewModel.firingorder.collectAsStateWithLifecycle()
    val goBack by viewModel.goBack.collectAsStateWithLifecycle()
    val goToNextView by viewModel.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog by viewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by viewModel.showHelpDialog.collectAsStateWithLifecycle()

    val scrollState = rememberScrollState()

    // Navigation runs from inside composition; navigated() then clears the flags. goBack is
    // checked first and wins if both flags are set.
    if (goBack) {
        navToInductionTypeView()
    } else if(goToNextView) {
        // LS engines continue to trigger options, all others to engine displacement
        if (firingorder == MapConstants.FiringOrder_t.LS) {
            navToTriggerOptionsView()
        } else {
            navToEngineDisplacementView()
        }
    }
    // This call is unconditional and runs on every recomposition, not only after a navigation
    // callback fires.
    viewModel.navigated()

    // Each factor is a fraction of the size passed to the layout lambdas, so the screen scales
    // with it: at a width of 1000.dp, padding is 5.dp, header and radio text 28, radio rows 80.dp
    // tall and toolbar text about 20.
    val paddingSize = 0.005.toFloat()
    val radioPaddingSize = 0.02.toFloat()
    val headerTextSize = 0.028.toFloat()
    val radioSize = 0.08.toFloat()
    val textSize = 0.028.toFloat()
    val toolbarTextSize = 0.020000001f

    // Both lambdas receive the same kind of size value, and every dimension inside them is derived
    // from its width or height.
    BaseViewBottomToolbar(
        viewModel.toptoolbar,
        { size ->
            // Content
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) makes this description column take all horizontal space the
                // unweighted radio column leaves over.
                Column(
                    modifier = Modifier
                        .padding(size.width * paddingSize)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TelvomexText(
                        text = stringResource(R.string.firingorderview_description),
                        textsize = size.width * headerTextSize
                    )
                    // The weighted spacer fills the rest of the column's height so the description
                    // stays pinned to the top.
                    Spacer(modifier = Modifier.weight(1f))
                }//Column

                DividerVerticalView(size.width)

                // Vertical padding is height × 0.02 and horizontal padding three times that, with
                // the same gap between rows: at a height of 600.dp that is 12.dp, 36.dp and 12.dp.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = size.height * radioPaddingSize)
                        .padding(horizontal = 3 * size.height * radioPaddingSize, vertical = 0.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(space = size.height * radioPaddingSize),
                    horizontalAlignment = Alignment.Start
                ) {//Column Radio
                    // The view never changes the selection itself; the click goes to the view
                    // model, and the row shows as selected only once firingorder reflects it. The
                    // selected option uses radio_state_t.error and every other option uses off.
                    RadioButton(
                        modifier = Modifier
                            .height(height = size.width * radioSize),
                        title = "Standard[1-8-4-3-6-5-7-2]",
                        action = { viewModel.clickedDistributorBtn() },
                        state = if(firingorder == MapConstants.FiringOrder_t.Distributor) {radio_state_t.error} else {radio_state_t.off},
                        enable = true,
                        size = size.width * textSize
                    )
                    // Choosing LS also changes where the Next button leads and its label.
                    RadioButton(
                        modifier = Modifier
                            .height(height = size.width * radioSize),
                        title = "LS[1-8-7-2-6-5-4-3]",
                        action = { viewModel.clickedLSBtn() },
                        state = if(firingorder == MapConstants.FiringOrder_t.LS) {radio_state_t.error} else {radio_state_t.off},
                        enable = true,
                        size = size.width * textSize
                    )
                    // Same pattern as the other options: the click goes to the view model, and the
                    // state is derived from the collected firingorder.
                    RadioButton(
                        modifier = Modifier
                            .height(height = size.width * radioSize),
                        title = "Ford 289-302[1-5-4-2-6-3-7-8]",
                        action = { viewModel.clickedFord1Btn() },
                        state = if(firingorder == MapConstants.FiringOrder_t.Ford1) {radio_state_t.error} else {radio_state_t.off},
                        enable = true,
                        size = size.width * textSize)
                    RadioButton(
                        modifier = Modifier
                            .height(height = size.width * radioSize),
                        title = "Ford 351w[1-3-7-2-6-5-4-8]",
                        action = { viewModel.clickedFord2Btn() },
                        state = if(firingorder == MapConstants.FiringOrder_t.Ford2) {radio_state_t.error} else {radio_state_t.off},
                        enable = true,
                        size = size.width * textSize
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }//Column Radio
            }//Row

            // The alert is checked first, so the help dialog is not shown while an alert is
            // pending.
            if (showAlertDialog != null) {
                // The !! is needed because Kotlin cannot smart-cast a delegated property after the
                // null check.
                OKAlertDialog(showAlertDialog!!, { viewModel.cancelAlertDialog() })
            } else if (showHelpDialog) {
                // Dismissal goes through cancelHelpDialog, so the dialog disappears only when the
                // view model's flag changes.
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(R.string.firingorderview_helpdialog),
                    acceptaction = { viewModel.cancelHelpDialog() },
                    size)
            }
        },
        { size ->
            //Toolbar
            ToolbarButton(
                title = "Back To:\nInduction Type",
                action = { viewModel.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = size.width * toolbarTextSize,
            )
            // The weighted spacer pushes the Next button to the far end of the toolbar, away from
            // Back.
            Spacer(modifier = Modifier.weight(1f))
            // The label follows the same LS rule as the navigation above, so the button names the
            // screen that clickedNextBtn will lead to.
            ToolbarButton(
                title = if (firingorder == MapConstants.FiringOrder_t.LS) "Next Step:\nTrigger Options" else "Next Step:\nEngine Displacement",
                action = { viewModel.clickedNextBtn() },
                imageNormal = R.drawable.btn_next,
                imagePressed = R.drawable.btn_next_pressed,
                imageDisabled = R.drawable.btn_next_disabled,
                enable = true,
                textsize = size.width * toolbarTextSize,
            )//ToolbarButton
        }
    )

    // The system back gesture calls the same clickedBack as the toolbar button, so both reach the
    // induction-type screen through the goBack flag rather than by popping the stack directly.
    BackHandler(enabled = true) {
        viewModel.clickedBack()
    }
}//FiringOrder

@Composable
@PreviewScreenSizes()
fun FiringOrderPreview() {
    // The preview passes no-op lambdas, so navigation in it has no effect.
    FiringOrderView({}, {}, {})
}
