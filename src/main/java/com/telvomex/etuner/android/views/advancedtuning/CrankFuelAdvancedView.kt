/*
 * Builds the advanced crank fuel tuning screen and registers it under a fixed route in the
 * navigation graph. The composable gets a Hilt view model and collects its state flows with
 * lifecycle awareness: connection state, the active H2Ozone_t band, gauge readings with overlay
 * flags, navigation flags and dialog state. The screen shows a description beside seven steppers,
 * each bound to one band's stepper model, and a bottom toolbar with buttons and digital gauges.
 * Button presses and system back go to view model methods. The view model then sets flags that an
 * effect turns into calls to the navigation callbacks the caller passed in.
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
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.steppers.StepperHorizontalView
import com.telvomex.etuner.android.steppers.led_state_t
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelAdvancedViewModel
import com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelAdvancedViewModel.H2Ozone_t
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * The same string is used to register the destination and to navigate to it, so the two always
 * match.
 */
private const val CrankFuelAdvancedViewGraphRoute = "crankfueladvancedview"

/**
 * The builder lambda is empty, so no pop or single-top options apply and each call pushes a new
 * back stack entry.
 */
fun NavController.navigateToCrankFuelAdvancedView() = this.navigate(CrankFuelAdvancedViewGraphRoute) { }

/**
 * The callbacks are passed to the screen by position, so the third one, onNavigateToCrankFuelView,
 * is the back target.
 */
fun NavGraphBuilder.crankFuelAdvancedView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
    onNavigateToCrankFuelView: () -> Unit,
) {
    // Runs when the graph is built, not each time the screen is opened.
    Log.d("NavGraphBuilder", "composable(CrankFuelAdvancedViewGraphRoute)")
    composable(CrankFuelAdvancedViewGraphRoute) {
        CrankFuelAdvancedView(onNavigateToHomeView, onNavigateToAdvancedTuningView, onNavigateToCrankFuelView)
    }
}

@Composable
fun CrankFuelAdvancedView(
    navToHomeView: () -> Unit,
    navToAdvancedTuningView: () -> Unit,
    navToCrankFuelView: () -> Unit,
) {
    // Inside a NavHost destination, hiltViewModel is scoped to the back stack entry, so
    // recompositions reuse the same instance and its flows.
    val model = hiltViewModel<CrankFuelAdvancedViewModel>()

    // region Page Specific
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    // Each stepper's LED is on only when this value equals that stepper's band. A value that
    // matches no band leaves all seven LEDs off.
    val h2Ozone by model.H2Ozone.collectAsStateWithLifecycle()
    // endregion

    // region Digital Singles
    val coolanttemp by model.coolanttemp.collectAsStateWithLifecycle()
    val manifold by model.manifold.collectAsStateWithLifecycle()
    val injection by model.injection.collectAsStateWithLifecycle()
    val rpm by model.rpm.collectAsStateWithLifecycle()
    val battery by model.battery.collectAsStateWithLifecycle()
    // endregion

    // region Digital Singles - Overlays
    val coolanttempOverlay by model.coolanttemp_overlay.collectAsStateWithLifecycle()
    // No overlay flow is collected for injection, and its gauge below is given overlay = false.
    val manifoldOverlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val rpmOverlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val batteryOverlay by model.battery_overlay.collectAsStateWithLifecycle()
    // endregion

    // region Overall
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
    // Holds a nullable message: a non-null value opens the alert dialog, which takes precedence
    // over the help dialog.
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // These flags are read in an effect keyed on them, so a callback runs once per flag change,
    // not on every recomposition. Nothing here resets them. If several are set, only the first
    // applies: back to CrankFuelView, then home, then advanced tuning.
    LaunchedEffect(goBack, goToHomeView, goToNextView) {
        if (goBack) {
            // The target is whichever lambda the caller gave as the third argument.
            navToCrankFuelView()
        }
        else if (goToHomeView) {
            navToHomeView()
        }
        else if (goToNextView) {
            navToAdvancedTuningView()
        }
    }
    // endregion

    BaseViewBottomToolbar(
        toptoolbar = model.toptoolbar,
        content = { size: DpSize ->
            Row {
                // The weights 2 and 3 split the row's width 2:3, so the description takes 40% and
                // the steppers take 60%.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(2f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Text size scales with the content width, for example 800 width × 0.022 =
                    // 17.6.
                    TelvomexText(text = stringResource(id = R.string.crankfueladvancedview_description), textsize = size.width*0.022f)
                }

                // The divider is given the full content width, presumably so it can scale its own
                // thickness from it.
                DividerVerticalView(width = size.width)

                // SpaceEvenly spreads the seven steppers down the full height regardless of screen
                // size.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(3f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start) {
                    // Steppers are disabled while isConnection is false. Their size is 5% of the
                    // width, for example 40 at a width of 800.
                    StepperHorizontalView(viewmodel = model.stepper0to25, enable=isConnection, available = true, size = size.width*0.05f, led = if (h2Ozone == H2Ozone_t.H2O0to25) led_state_t.ok else led_state_t.off)
                    StepperHorizontalView(viewmodel = model.stepper26to50, enable=isConnection, available = true, size = size.width*0.05f, led = if (h2Ozone == H2Ozone_t.H2O26to50) led_state_t.ok else led_state_t.off)
                    StepperHorizontalView(viewmodel = model.stepper51to75, enable=isConnection, available = true, size = size.width*0.05f, led = if (h2Ozone == H2Ozone_t.H2O51to75) led_state_t.ok else led_state_t.off)
                    StepperHorizontalView(viewmodel = model.stepper76to100, enable=isConnection, available = true, size = size.width*0.05f, led = if (h2Ozone == H2Ozone_t.H2O76to100) led_state_t.ok else led_state_t.off)
                    StepperHorizontalView(viewmodel = model.stepper101to125, enable=isConnection, available = true, size = size.width*0.05f, led = if (h2Ozone == H2Ozone_t.H2O101to125) led_state_t.ok else led_state_t.off)
                    StepperHorizontalView(viewmodel = model.stepper126to150, enable=isConnection, available = true, size = size.width*0.05f, led = if (h2Ozone == H2Ozone_t.H2O126to150) led_state_t.ok else led_state_t.off)
                    // Each stepper compares against a different band value, so at most one LED is
                    // lit at a time.
                    StepperHorizontalView(viewmodel = model.stepper151to170, enable=isConnection, available = true, size = size.width*0.05f, led = if (h2Ozone == H2Ozone_t.H2O151to170) led_state_t.ok else led_state_t.off)
                }
            }

            if (showAlertDialog != null) {
                // The delegated state property cannot be smart-cast after the null check, hence
                // the explicit !!.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = model::cancelAlertDialog
                )
            } else if(showHelpDialog) {
                // Shown only when no alert is pending. Accepting it calls cancelHelpDialog, which
                // is expected to clear the flag that hides it.
                CheckmarkDialog(title = "HELP",
                    message = stringResource(id = R.string.crankfueladvancedview_helpdialog),
                    acceptaction = model::cancelHelpDialog,
                    size = size)
            }
        },
        bottomtoolbar = { size: DpSize ->
            ToolbarButton(action = model::clickedHomeBtn, imageNormal = R.drawable.btn_home, imagePressed = R.drawable.btn_home_pressed, imageDisabled = R.drawable.btn_home_disabled, enable = true, textsize = size.width*0.02f)
            ToolbarButton(action = model::clickedBack, imageNormal = R.drawable.btn_back, imagePressed = R.drawable.btn_back_pressed, imageDisabled = R.drawable.btn_back_disabled, enable = true, textsize = size.width*0.02f)
            DigitalSingleView(modifier=Modifier.weight(1f), title = "RPM", value = rpm, unit = null, available = true, overlay = rpmOverlay, size = size.width*0.02f)
            DigitalSingleView(modifier=Modifier.weight(1f), title = "Manifold", value = manifold, unit = null, available = true, overlay = manifoldOverlay, size = size.width*0.02f)
            DigitalSingleView(modifier=Modifier.weight(1f), title = "Coolant", value = coolanttemp, unit = null, available = true, overlay = coolanttempOverlay, size = size.width*0.02f)
            DigitalSingleView(modifier=Modifier.weight(1f), title = "Injection", value = injection, unit = null, available = true, overlay = false, size = size.width*0.02f)
            DigitalSingleView(modifier=Modifier.weight(1f), title = "Battery", value = battery, unit = null, available = true, overlay = batteryOverlay, size = size.width*0.02f)
            ToolbarButton(action = model::clickedOKBtn, imageNormal = R.drawable.ic_ok, imagePressed = R.drawable.ic_ok_pressed, imageDisabled = R.drawable.ic_ok_disabled, enable = true, textsize = size.width*0.02f)
        }
    )

    // System back goes through the same view model method as the toolbar back button, so the
    // screen only leaves when the model sets goBack.
    BackHandler(enabled = true, onBack = model::clickedBack)
}

@Composable
fun CrankFuelAdvancedPreview() {
    // All three callbacks are no-ops, so any navigation flags the model sets have no effect in
    // this composable.
    CrankFuelAdvancedView({}, {}, {})
}
