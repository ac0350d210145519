/*
 * Shows an air/fuel ratio tuning screen with four stepper controls, labelled idle, cruise, accel
 * and boost, across the content area, and a bottom toolbar holding home, back and OK buttons plus
 * five digital gauges. Every value shown comes from a Hilt-provided AirFuelRatiosViewModel whose
 * flows are collected with lifecycle awareness, so the screen recomposes whenever the model
 * publishes. Buttons and the system back gesture only call model methods. The model answers by
 * setting goBack or goToHomeView, and an effect turns those flags into the navigation callbacks
 * supplied by the graph. Dialogs are also driven by model state and are dismissed through model
 * calls.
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
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.steppers.StepperView
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.AirFuelRatiosViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * The navigate extension and the graph registration both use this route string, so they always
 * match. Because it is private, only this file builds the route.
 */
private const val AirFuelRatiosViewGraphRoute = "airfuelratiosview"

fun NavController.navigateToAirFuelRatiosView() {
    // launchSingleTop stops a repeated navigate call from stacking a second copy of this screen
    // when it is already on top of the back stack.
    navigate(AirFuelRatiosViewGraphRoute) { launchSingleTop = true }
}

/**
 * Registers the screen in a navigation graph. The two lambdas are passed straight through as the
 * view's navigation callbacks, so the caller decides where home and back lead.
 */
fun NavGraphBuilder.airFuelRatiosView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
) {
    // The log line runs when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(AirFuelRatiosViewGraphRoute)")
    composable(route = AirFuelRatiosViewGraphRoute) { AirFuelRatiosView(onNavigateToHomeView, onNavigateToAdvancedTuningView) }
}

/**
 * The model is obtained with hiltViewModel, so this must be composed where Hilt can supply
 * AirFuelRatiosViewModel. The preview at the bottom also calls it that way.
 */
@Composable
fun AirFuelRatiosView(
    navToHomeView: () -> Unit,
    navToAdvancedTuningView: () -> Unit
) {
    // hiltViewModel scopes the model to the current navigation back stack entry, so its state
    // survives recomposition for as long as this destination stays on the stack.
    val model = hiltViewModel<AirFuelRatiosViewModel>()

    // Collect states
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    // enable_boostafr gates only the boost stepper below. It sets that stepper's availability and,
    // combined with the connection, whether it can be edited.
    val enable_boostafr by model.enable_boostafr.collectAsStateWithLifecycle()
    val manifold by model.manifold.collectAsStateWithLifecycle()
    val afr by model.afr.collectAsStateWithLifecycle()
    val afrsp by model.afrsp.collectAsStateWithLifecycle()
    val rpm by model.rpm.collectAsStateWithLifecycle()
    val shortft by model.shortft.collectAsStateWithLifecycle()
    // Each gauge value has a matching overlay flow, passed to the same DigitalSingleView as its
    // value.
    val manifold_overlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val afr_overlay by model.afr_overlay.collectAsStateWithLifecycle()
    val afrsp_overlay by model.afrsp_overlay.collectAsStateWithLifecycle()
    val rpm_overlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val shortft_overlay by model.shortft_overlay.collectAsStateWithLifecycle()
    // These two flags are read only by the navigation effect below, not by any drawing code.
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    // A null value means no alert. Any non-null value is passed to OKAlertDialog as its content.
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation is triggered from an effect keyed on the flags, so it runs once per flag change,
    // not on every recomposition. Back is checked first and wins if both flags are set.
    LaunchedEffect(goBack, goToHomeView) {
        if (goBack) {
            // Back leads to the advanced tuning screen, matching the callback order wired in
            // airFuelRatiosView.
            navToAdvancedTuningView()
        } else if (goToHomeView) {
            navToHomeView()
        }
    }

    // Both slots receive a DpSize, and every size here is a fraction of its width. For example, a
    // 1280dp width gives 0.24 × 1280 = 307.2dp steppers and 0.02 × 1280 = 25.6dp toolbar text.
    // After the row, a pending alert takes precedence over help, so the help dialog stays hidden
    // while showAlertDialog is non-null.
    BaseViewBottomToolbar(
        model.toptoolbar,
        content = { size: DpSize ->
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Idle
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Each of the four columns has weight 1f and shares the row equally. The idle,
                    // cruise and accel steppers are always marked available and are editable only
                    // while connected.
                    StepperView(
                        viewmodel = model.stepperIdle,
                        enable = isConnection,
                        available = true,
                        size = size.width * 0.24f
                    )
                }
                // Cruise
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    StepperView(
                        viewmodel = model.stepperCruise,
                        enable = isConnection,
                        available = true,
                        size = size.width * 0.24f
                    )
                }
                // Accel
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    StepperView(
                        viewmodel = model.stepperAccel,
                        enable = isConnection,
                        available = true,
                        size = size.width * 0.24f
                    )
                }
                // Boost
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Boost is editable only when both the connection and enable_boostafr are
                    // true. When enable_boostafr is false, the stepper is also marked unavailable,
                    // whatever the connection state.
                    StepperView(
                        viewmodel = model.stepperBoost,
                        enable = isConnection && enable_boostafr,
                        available = enable_boostafr,
                        size = size.width * 0.24f
                    )
                }
            }
            if (showAlertDialog != null) OKAlertDialog(showAlertDialog!!, { model.cancelAlertDialog() })
            else if (showHelpDialog) CheckmarkDialog("HELP", stringResource(R.string.airfuelratiosview_helpdialog), { model.cancelHelpDialog() }, size)
        },
        bottomtoolbar = { size: DpSize ->
            // Menu buttons
            ToolbarButton(
                action = { model.clickedHomeBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true,
                textsize = size.width * 0.02f
            )
            ToolbarButton(
                action = { model.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = size.width * 0.02f
            )
            // Gauges
            DigitalSingleView(
                modifier = Modifier.weight(1f),
                "RPM",
                value = rpm,
                unit = null,
                available = true,
                overlay = rpm_overlay,
                size = size.width * 0.02f
            )
            DigitalSingleView(
                modifier = Modifier.weight(1f),
                "Manifold",
                value = manifold,
                unit = null,
                available = true,
                overlay = manifold_overlay,
                size = size.width * 0.02f
            )
            DigitalSingleView(
                modifier = Modifier.weight(1f),
                "AFR SP",
                value = afrsp,
                unit = null,
                available = true,
                overlay = afrsp_overlay,
                size = size.width * 0.02f
            )
            DigitalSingleView(
                modifier = Modifier.weight(1f),
                "AFR",
                value = afr,
                unit = null,
                available = true,
                overlay = afr_overlay,
                size = size.width * 0.02f
            )
            DigitalSingleView(
                modifier = Modifier.weight(1f),
                "Short FT",
                value = shortft,
                unit = null,
                available = true,
                overlay = shortft_overlay,
                size = size.width * 0.02f
            )
            ToolbarButton(
                action = { model.clickedOKBtn() },
                imageNormal = R.drawable.ic_ok,
                imagePressed = R.drawable.ic_ok_pressed,
                imageDisabled = R.drawable.ic_ok_disabled,
                enable = true,
                textsize = size.width * 0.02f
            )
        }
    )
    // BackHandler is always enabled, so the system back gesture calls the same model.clickedBack
    // as the toolbar button instead of popping the back stack directly. Navigation then follows
    // through the goBack flag and the effect above.
    BackHandler(true, model::clickedBack)
}

/**
 * The preview device is 1280 by 800dp, the width used in the sizing example above.
 */
@Preview(device = "spec:width=1280dp,height=800dp", showSystemUi = true)
@Composable
fun AirFuelRatiosPreview() {
    // The empty lambdas make home and back do nothing in the preview. The view still asks
    // hiltViewModel for its model.
    AirFuelRatiosView({}, {})
}
