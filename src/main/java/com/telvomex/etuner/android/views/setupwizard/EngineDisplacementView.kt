/*
 * Registers and draws the engine displacement step of the setup wizard: a description on the left,
 * a stepper on the right, and a bottom toolbar with back and next buttons. The composable collects
 * the view model's state flows. Button clicks and the system back key call into the view model,
 * and navigation happens when its goBack or goToNextView flag reads true during composition. The
 * back target depends on the firing order: LS goes to trigger options, and any other value goes to
 * firing order. An alert dialog and a help dialog share the screen, and only one is shown at a
 * time.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants.FiringOrder_t
import com.telvomex.etuner.android.steppers.StepperView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.EngineDisplacementViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * The same route string is used for navigating and for registering the destination, so both must
 * stay identical.
 */
private const val EngineDisplacementViewGraphRoute = "enginedisplacementview"
fun NavController.navigateToEngineDisplacementView() {

    // The empty options block keeps the default navigation behaviour.
    this.navigate(EngineDisplacementViewGraphRoute) { }
}
/**
 * Only forwards the three callbacks to the screen, so the caller's graph decides where each one
 * leads.
 */
fun NavGraphBuilder.engineDisplacementView(
    onNavigateToFiringOrderView:  ()  -> Unit,
    onNavigateToTriggerOptionsView: () -> Unit,
    onNavigateToCamshaftView:  ()  -> Unit
) {
    // Logs each time this destination is added to a graph, not each time it is shown.
    Log.d("NavGraphBuilder", "composable(EngineDisplacementViewGraphRoute)")
    composable(EngineDisplacementViewGraphRoute) {
        EngineDisplacementView(
            navToFiringOrderView = onNavigateToFiringOrderView,
            navToTriggerOptionsView = onNavigateToTriggerOptionsView,
            navToCamshaftView = onNavigateToCamshaftView
        )
    }
}


@Composable
fun EngineDisplacementView(
    navToFiringOrderView : () -> Unit,
    navToTriggerOptionsView : () -> Unit,
    navToCamshaftView : () -> Unit
)
{
    // When called inside a navigation destination, Hilt scopes this view model to that back stack
    // entry.
    val model = hiltViewModel<EngineDisplacementViewModel>()
    // collectAsStateWithLifecycle stops collecting below the STARTED state, and any change to a
    // value read below recomposes this body.
    val firingorder = model.firingorder.collectAsStateWithLifecycle()
    val goBack = model.goBack.collectAsStateWithLifecycle()
    val goToNextView = model.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog = model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog = model.showHelpDialog.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()

    // Navigation triggers
    if (goBack.value) {
        // goBack is checked before goToNextView, so if both are true only the back navigation
        // runs.
        if (firingorder.value == FiringOrder_t.LS) {
            // LS firing order returns to the trigger options view
            navToTriggerOptionsView()
        }
        else {
            navToFiringOrderView()
        }
    }
    else if (goToNextView.value) {
        navToCamshaftView()
    }
    // Runs on every composition of this body, whether or not either flag was set.
    model.navigated()

    // Receives the top toolbar, the main content and the bottom toolbar content, and each lambda
    // gets viewSize so every size is a fraction of the view width.
    BaseViewBottomToolbar(
        model.toptoolbar,
        { viewSize ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                // ---------- Left side ----------
                Column(
                    modifier = Modifier
                        .padding(viewSize.width * 0.005f)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Text size is 0.028 of the width, for example 28 on a 1000-wide view.
                    TelvomexText(
                        text = stringResource(R.string.enginedisplacementview_description),
                        textsize = viewSize.width * 0.028f)
                    // The weighted spacer takes the remaining height, so the description stays at
                    // the top of the column.
                    Spacer(Modifier.weight(1f))
                }

                // ----------- Vertical divider / line -----------
                DividerVerticalView(viewSize.width)

                // ----------- Right side (stepper) -----------
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally)
                {
                    // The stepper is sized at 0.28 of the width, for example 280 on a 1000-wide
                    // view, and is identified by the view model's stepperCid.
                    StepperView(Modifier, model.stepperCid, true, true, viewSize.width * 0.28f)
                }
            }
            // ---------- Alert Dialog / Message Dialog ----------
            if (showAlertDialog.value != null) { // Configurable "OK Alert" Dialog
                // The value is checked for null just above, and dismissing the dialog hands
                // control back to the view model through cancelAlertDialog.
                OKAlertDialog(showAlertDialog.value!!, { model.cancelAlertDialog() })
            }
            else if (showHelpDialog.value) {
                // The title is a fixed literal while the body comes from resources, and the help
                // dialog appears only when no alert is pending.
                CheckmarkDialog("HELP",
                    stringResource(R.string.enginedisplacementview_helpdialog),
                    { model.cancelHelpDialog() },
                    viewSize)
            }
        },
        { viewSize ->
            // -------------- Bottom Toolbar -----------------
                ToolbarButton(
                        title = if (firingorder.value == FiringOrder_t.LS) "Back To:\nTrigger Options" else "Back To:\nFiring Order",
                        action = { model.clickedBack() },
                        imageNormal = R.drawable.btn_back,
                        imagePressed = R.drawable.btn_back_pressed,
                        imageDisabled = R.drawable.btn_back_disabled,
                        enable = true,
                        textsize = viewSize.width * 0.020000001f
                    )

                // The weighted spacer pushes the next button to the far end of the toolbar.
                Spacer(Modifier.weight(1f))

                // textsize is scaled from the view width, for example 20 on a 1000-wide view.
                ToolbarButton(
                    title = "Next Step:\nCamshaft",
                    action = { model.clickedNextBtn() },
                    imageNormal = R.drawable.btn_next,
                    imagePressed = R.drawable.btn_next_pressed,
                    imageDisabled = R.drawable.btn_next_disabled,
                    enable = true,
                    textsize = viewSize.width * 0.020000001f
                )
            }
    )

    // Capture the Back button
    BackHandler (true) {
        // The system back key goes through the same clickedBack as the toolbar button, so the LS
        // versus firing order choice stays in one place.
        model.clickedBack()
    }
}

@Preview
@Composable
fun EngineDisplacementPreview()
{
    // The preview passes no-op callbacks, so taps in the preview navigate nowhere.
    EngineDisplacementView(
        {},
        {},
        {}
    )
}
