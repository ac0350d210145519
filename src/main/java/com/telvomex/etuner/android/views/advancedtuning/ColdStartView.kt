/*
 * Builds the cold start tuning screen in Jetpack Compose and registers it as a navigation
 * destination. The screen gets a Hilt-provided view model and collects its state flows with
 * lifecycle awareness. It renders a description, a stepper bound to the view model's cold-start
 * stepper, five gauge readouts and toolbar buttons. Buttons and the system back key only call view
 * model methods. The view model then sets flags that the screen watches and turns into calls to
 * the navigation lambdas its caller passes in, and alert and help dialogs are shown from its state
 * the same way.
 */
package com.telvomex.etuner.android.views.advancedtuning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import com.telvomex.etuner.android.steppers.StepperView
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * Route string shared by navigateToColdStartView and coldStartView; both must use the same value
 * or navigation finds no destination.
 */
private const val ColdStartViewGraphRoute = "coldstartview"

fun NavController.navigateToColdStartView() {
    this.navigate(ColdStartViewGraphRoute) {
        // launchSingleTop stops a repeated navigate call from stacking a second copy of this
        // screen when it is already on top of the back stack.
        launchSingleTop = true
    }
}

/**
 * Registers the route; the three callbacks pass through unchanged to ColdStartView, which calls
 * one when its view model raises the matching navigation flag.
 */
fun NavGraphBuilder.coldStartView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
    onNavigateToColdStartAdvancedView: () -> Unit
) {
    Log.d("NavGraphBuilder", "composable(ColdStartViewGraphRoute)")
    composable(ColdStartViewGraphRoute) {
        ColdStartView(
            onNavigateToHomeView,
            onNavigateToAdvancedTuningView,
            onNavigateToColdStartAdvancedView
        )
    }
}

@Composable
fun ColdStartView(
    navToHomeView: () -> Unit,
    navToAdvancedTuningView: () -> Unit,
    navToColdStartAdvancedView: () -> Unit
) {
    // hiltViewModel scopes the view model to the current navigation back stack entry, so its state
    // outlives recomposition while the screen stays on the stack.
    val model = hiltViewModel<ColdStartViewModel>()

    // isConnection only gates the stepper: with no connection the stepper is still drawn but
    // disabled.
    val isConnection by model.isConnection.collectAsStateWithLifecycle()

    val manifold by model.manifold.collectAsStateWithLifecycle()
    val afr by model.afr.collectAsStateWithLifecycle()
    val rpm by model.rpm.collectAsStateWithLifecycle()
    val coolanttemp by model.coolanttemp.collectAsStateWithLifecycle()
    val shortft by model.shortft.collectAsStateWithLifecycle()

    // Each overlay flow goes to DigitalSingleView next to its gauge value; how it is drawn is
    // decided there.
    val manifoldOverlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val coolanttempOverlay by model.coolanttemp_overlay.collectAsStateWithLifecycle()
    val rpmOverlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val afrOverlay by model.afr_overlay.collectAsStateWithLifecycle()
    val shortftOverlay by model.shortft_overlay.collectAsStateWithLifecycle()

    // These flags are the only route to navigation and dialogs; clicks change view model state and
    // never navigate directly.
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation requested by the view model
    LaunchedEffect(goBack, goToHomeView, goToNextView) {
        if (goBack) {
            // Navigation runs in an effect keyed on the flags, so it fires once per flag change,
            // not on every recomposition. Only one target is taken per pass: back wins over home,
            // and home wins over next.
            navToAdvancedTuningView()
        } else if (goToHomeView) {
            navToHomeView()
        } else if (goToNextView) {
            navToColdStartAdvancedView()
        }
    }

    val toptoolbar = model.toptoolbar

    // The first lambda is the screen body and the second the bottom toolbar; in both, `it` is a
    // size whose width scales text and controls, e.g. at width 1000 the description text is 22 and
    // the stepper 260.
    BaseViewBottomToolbar(toptoolbar, {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Both columns have weight 1, so the description and the stepper split the width left
            // beside the divider equally.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                TelvomexText(
                    text = stringResource(id = R.string.coldstartview_description),
                    textsize = it.width * .022f
                )
            }

            DividerVerticalView(width = it.width)

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                StepperView(
                    viewmodel = model.stepperColdStart,
                    enable = isConnection,
                    available = true,
                    size = it.width * .26f
                )
            }

        }
        // The alert dialog takes precedence: if both are set, the help dialog only appears after
        // cancelAlertDialog clears the alert.
        if (showAlertDialog != null) {
            OKAlertDialog(message = showAlertDialog!!, dismiss = { model.cancelAlertDialog() })
        } else if (showHelpDialog) {
            CheckmarkDialog(
                title = "HELP",
                message = stringResource(id = R.string.coldstartview_helpdialog),
                acceptaction = { model.cancelHelpDialog() },
                size = it
            )
        }
    }, {

        // All toolbar buttons are enabled regardless of connection state; only the stepper depends
        // on isConnection.
        ToolbarButton(
            action = { model.clickedHomeBtn() },
            imageNormal = R.drawable.btn_home,
            imagePressed = R.drawable.btn_home_pressed,
            imageDisabled = R.drawable.btn_home_disabled,
            enable = true,
            textsize = it.width * .02f
        )

        ToolbarButton(
            action = { model.clickedBack() },
            imageNormal = R.drawable.btn_back,
            imagePressed = R.drawable.btn_back_pressed,
            imageDisabled = R.drawable.btn_back_disabled,
            enable = true,
            textsize = it.width * .02f
        )

        ToolbarButton(
            action = { model.clickedAdvancedBtn() },
            imageNormal = R.drawable.btn_advanced,
            imagePressed = R.drawable.btn_advanced_pressed,
            imageDisabled = R.drawable.btn_advanced_disabled,
            enable = true,
            textsize = it.width * .02f
        )

        // The five gauges each take weight 1, sharing equally the toolbar width the buttons leave,
        // and all pass a null unit.
        DigitalSingleView(
            modifier = Modifier.weight(1f),
            title = "RPM",
            value = rpm,
            unit = null,
            available = true,
            overlay = rpmOverlay,
            size = it.width * .02f
        )

        DigitalSingleView(
            modifier = Modifier.weight(1f),
            title = "Manifold",
            value = manifold,
            unit = null,
            available = true,
            overlay = manifoldOverlay,
            size = it.width * .02f
        )

        DigitalSingleView(
            modifier = Modifier.weight(1f),
            title = "Coolant",
            value = coolanttemp,
            unit = null,
            available = true,
            overlay = coolanttempOverlay,
            size = it.width * .02f
        )

        DigitalSingleView(
            modifier = Modifier.weight(1f),
            title = "AFR",
            value = afr,
            unit = null,
            available = true,
            overlay = afrOverlay,
            size = it.width * .02f
        )

        DigitalSingleView(
            modifier = Modifier.weight(1f),
            title = "Short FT",
            value = shortft,
            unit = null,
            available = true,
            overlay = shortftOverlay,
            size = it.width * .02f
        )

        // OK only reports the click; any move to the advanced view comes back through goToNextView
        // and the effect above.
        ToolbarButton(
            action = { model.clickedOKBtn() },
            imageNormal = R.drawable.ic_ok,
            imagePressed = R.drawable.ic_ok_pressed,
            imageDisabled = R.drawable.ic_ok_disabled,
            enable = true,
            textsize = it.width * .02f
        )
    })

    // Back handling is always enabled, so the system back key goes through clickedBack like the
    // toolbar back button instead of popping the back stack itself.
    BackHandler(true, model::clickedBack)
}

@Preview(showBackground = false)
@Composable
fun ColdStartPreview() {
    // The navigation callbacks are no-op lambdas, so any navigation the view model requests does
    // nothing in the preview.
    ColdStartView({}, {}, {})
}
