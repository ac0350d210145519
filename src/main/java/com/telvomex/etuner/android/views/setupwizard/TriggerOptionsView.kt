/*
 * Jetpack Compose setup-wizard screen where the user picks a 24X or 58X trigger wheel, plus the
 * helpers that register and open it as a navigation destination. The screen reads its selection,
 * navigation flags and dialog state from a Hilt view model as lifecycle-aware state, and hands
 * every button press back to that model. Navigation is driven by model flags: on each composition
 * a set goBack or goToNextView flag invokes the matching callback, then model.navigated() is
 * called. All sizes are fractions of the size BaseViewBottomToolbar passes to its content lambdas,
 * so the layout scales with the screen.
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
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.TriggerOptionsViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * The same route string is used both to register the destination and to navigate to it, so both
 * always agree.
 */
private const val TriggerOptionsViewGraphRoute = "triggeroptionsview"

/**
 * Navigates with an empty options block, so the default back-stack behaviour applies.
 */
fun NavController.navigateToTriggerOptionsView() =
    navigate(TriggerOptionsViewGraphRoute) { }

/**
 * Registers the screen and passes the two navigation callbacks through, so the caller's graph
 * decides where Back and Next lead.
 */
fun NavGraphBuilder.triggerOptionsView(
    onNavigateToFiringOrderView: () -> Unit,
    onNavigateToEngineDisplacementView: () -> Unit,
) {
    // This runs each time the graph builder runs, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(TriggerOptionsViewGraphRoute)")
    composable(route = TriggerOptionsViewGraphRoute) {
        TriggerOptionsView(onNavigateToFiringOrderView, onNavigateToEngineDisplacementView)
    }
}

@Composable
fun TriggerOptionsView(
    navToFiringOrderView: () -> Unit,
    navToEngineDisplacementView: () -> Unit,
){
    // The view model comes from hiltViewModel, which scopes it to the navigation back stack entry,
    // so it outlives recompositions of this screen.
    val model: TriggerOptionsViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so state changes then are only seen
    // once the screen is visible again.
    val triggeroptions by model.triggeroptions.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // The scroll state is remembered, so the radio column keeps its scroll position across
    // recompositions.
    val scrollState = rememberScrollState()

    // navigate back or forward, as appropriate
    if (goBack) {
        // If both flags are set, goBack wins and the Next callback is not invoked in that
        // composition.
        navToFiringOrderView()
    } else if (goToNextView) {
        navToEngineDisplacementView()
    }
    // This is called on every composition, whether or not a navigation callback ran above.
    model.navigated()

    // defaults, as fractions of the available size
    val paddingSize = 0.005f
    val radioPaddingSize = 0.02f
    val headerTextSize = 0.028f
    val radioSize = 0.08f
    val textSize = 0.028f
    // Toolbar button text scales with width, so a width of 1000 gives a text size of about 20.
    val toolbarTextSize = 0.020000001f

    BaseViewBottomToolbar(
        model.toptoolbar,
        { size -> // topView
            Row(verticalAlignment = Alignment.Top){
                // Weight 1 gives the description column whatever width remains after the divider
                // and the radio column.
                Column(modifier = Modifier
                    .padding(paddingSize * size.width)
                    .weight(1f)){
                    TelvomexText(
                        text = stringResource(id = R.string.triggeroptionsview_description),
                        textsize = headerTextSize * size.width,
                    )
                    // The weighted spacer takes up leftover height, keeping the description at the
                    // top.
                    Spacer(modifier = Modifier.weight(1f))
                }
                DividerVerticalView(size.width)
                Column(
                    modifier = Modifier
                        .padding(vertical = radioPaddingSize * size.height)
                        .padding(horizontal = (size.height * 3) * radioPaddingSize)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(radioPaddingSize * size.height)
                ){
                    // The option matching the model's current trigger wheel is drawn with
                    // radio_state_t.error, and every other option with radio_state_t.off.
                    RadioButton(
                        modifier = Modifier
                            .height(radioSize * size.width),
                        title = "24X",
                        action = { model.clicked24XBtn() },
                        state = if (triggeroptions == MapConstants.TriggerWheel_t.Wheel24X)
                                       radio_state_t.error
                                   else
                                       radio_state_t.off,
                        enable = true,
                        size = textSize * size.width
                    )
                    RadioButton(
                        modifier = Modifier
                            .height(radioSize * size.width),
                        title = "58X",
                        action = { model.clicked58XBtn() },
                        state = if (triggeroptions == MapConstants.TriggerWheel_t.Wheel58X)
                                       radio_state_t.error
                                   else
                                       radio_state_t.off,
                        enable = true,
                        size = textSize * size.width
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // An alert message takes priority: the help dialog is only considered when
            // showAlertDialog is null.
            showAlertDialog?.let{ alertMessage ->
                OKAlertDialog(
                    message = alertMessage,
                    dismiss = { model.cancelAlertDialog() }
                )
            } ?: run {
                if (showHelpDialog){
                    CheckmarkDialog(
                        title = "HELP",
                        message = stringResource(id = R.string.triggeroptionsview_helpdialog),
                        acceptaction = { model.cancelHelpDialog() },
                        size = size
                    )
                }
            }
        },
        { size -> // bottomToolbar
            ToolbarButton(
                title = "Back To:\nFiring Order",
                action = { model.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = toolbarTextSize * size.width,
            )
            // The weighted spacer pushes the Back and Next buttons to opposite ends of the
            // toolbar.
            Spacer(modifier = Modifier.weight(1f))
            ToolbarButton(
                title = "Next Step:\nDisplacement",
                action = { model.clickedNextBtn() },
                imageNormal = R.drawable.btn_next,
                imagePressed = R.drawable.btn_next_pressed,
                imageDisabled = R.drawable.btn_next_disabled,
                enable = true,
                textsize = toolbarTextSize * size.width,
            )
        }
    )

    // The system back gesture is always intercepted and goes to the same clickedBack handler as
    // the toolbar button, so both take one navigation path through the model.
    BackHandler(true, onBack = model::clickedBack)
}
