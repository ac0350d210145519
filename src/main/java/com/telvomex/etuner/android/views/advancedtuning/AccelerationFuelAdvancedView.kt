/*
 * Registers a navigation route for a Compose screen and draws that screen from an
 * AccelerationFuelAdvancedViewModel obtained through Hilt. The screen collects the model's
 * StateFlows with lifecycle awareness and uses them to fill seven horizontal steppers, five
 * digital readouts and the dialogs. Button presses and the system back key call model methods. The
 * model then sets the goBack, goToHomeView or goToNextView flags, and a LaunchedEffect turns those
 * flags into the navigation callbacks that the graph builder passes in. The route string, the
 * navigate extension and the composable registration must stay in step, because they all rely on
 * the same constant.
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
import com.telvomex.etuner.android.steppers.StepperHorizontalView
import com.telvomex.etuner.android.steppers.led_state_t
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelAdvancedViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * The navigate extension and the composable registration both use this one string, so changing it
 * in one place and not the other would break navigation to this screen.
 */
private const val AccelerationFuelAdvancedViewGraphRoute = "accelerationfueladvancedview"

/**
 * The options lambda is empty, so default NavOptions apply and a new entry is pushed onto the back
 * stack each time this is called.
 */
fun NavController.navigateToAccelerationFuelAdvancedView() {
    this.navigate(AccelerationFuelAdvancedViewGraphRoute) { }
}

/**
 * The callbacks are handed on unchanged, so the caller decides where each flag leads. The back
 * flag maps to onNavigateToAccelerationFuelView and the next flag maps to
 * onNavigateToAdvancedTuningView.
 */
fun NavGraphBuilder.accelerationFuelAdvancedView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
    onNavigateToAccelerationFuelView: () -> Unit
) {
    // This runs when the graph is built, not when the route is visited, so it logs once per graph
    // construction.
    Log.d("NavGraphBuilder", "composable(AccelerationFuelAdvancedViewGraphRoute)")
    this.composable(route = AccelerationFuelAdvancedViewGraphRoute) {
        AccelerationFuelAdvancedView(
            onNavigateToHomeView,
            onNavigateToAdvancedTuningView,
            onNavigateToAccelerationFuelView
        )
    }
}

/**
 * Each navigation parameter is called only from the LaunchedEffect below, never directly from a
 * button.
 */
@Composable
fun AccelerationFuelAdvancedView(
    navToHomeView:() -> Unit,
    navToAdvancedTuningView:() -> Unit,
    navToAccelerationFuelView:() -> Unit
) {
    // Inside a NavHost destination, hiltViewModel uses the current back stack entry as its owner,
    // so the model lives as long as this route's entry.
    val model:AccelerationFuelAdvancedViewModel = hiltViewModel()

    // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED, so
    // these values keep their last state while the screen is in the background.
    val isConnection    by model.isConnection.collectAsStateWithLifecycle()
    val h2Ozone         by model.H2Ozone.collectAsStateWithLifecycle()
    val coolanttemp     by model.coolanttemp.collectAsStateWithLifecycle()
    val afr             by model.afr.collectAsStateWithLifecycle()
    val injection       by model.injection.collectAsStateWithLifecycle()
    val rpm             by model.rpm.collectAsStateWithLifecycle()
    val shortft         by model.shortft.collectAsStateWithLifecycle()

    // Each overlay flag is passed to the readout with the same name. Injection has no overlay flow
    // and uses a fixed false instead.
    val coolanttemp_overlay by model.coolanttemp_overlay.collectAsStateWithLifecycle()
    val afr_overlay         by model.afr_overlay.collectAsStateWithLifecycle()
    val rpm_overlay         by model.rpm_overlay.collectAsStateWithLifecycle()
    val shortft_overlay     by model.shortft_overlay.collectAsStateWithLifecycle()

    val goBack              by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView        by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView        by model.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog     by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog      by model.showHelpDialog.collectAsStateWithLifecycle()

    // Checked when a flag changes; only one navigation fires per check, in the order back, home,
    // next, so goBack wins if several flags are set.
    LaunchedEffect(goBack, goToHomeView, goToNextView) {
        // The effect restarts whenever any of the three keys changes, including a change back to
        // false. When all three flags are false, it does nothing.
        if(goBack)          navToAccelerationFuelView()
        else if(goToHomeView)    navToHomeView()
        else if(goToNextView)    navToAdvancedTuningView()
    }


    // BaseViewBottomToolbar calls both lambdas with a size object. All text, stepper and readout
    // sizes below are fractions of that object's width, so the layout scales with the toolbar.
    BaseViewBottomToolbar(model.toptoolbar, @Composable {


            toptoolbar ->

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 2 and 3 divide the row width left after the divider. For example, 1000
            // px left over gives this column 400 px and the stepper column 600 px.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(2f),
                verticalArrangement   = Arrangement.Center,
                horizontalAlignment   = Alignment.CenterHorizontally
            ) {
                // The text size is 2.2% of the toolbar width, so a width of 1000 gives a size of
                // 22.
                TelvomexText(
                    text = stringResource(R.string.accelerationfueladvancedview_description),
                    textsize  = toptoolbar.width * 0.022f
                )
            }

            // The divider takes the full toolbar width as its size input, not a fraction of it.
            DividerVerticalView(
                width = toptoolbar.width
            )

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(3f),
                verticalArrangement   = Arrangement.SpaceEvenly,
                horizontalAlignment   = Alignment.Start
            ) {
                // The steppers can be changed only while isConnection is true. Each LED shows ok
                // only when h2Ozone equals that stepper's own enum constant. The seven constants
                // are distinct, so at most one LED is lit, and all seven are off when h2Ozone
                // matches none of them.
                StepperHorizontalView(viewmodel = model.stepper0to25,
                    enable = isConnection, available = true,
                    size = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O0to25)
                            led_state_t.ok else led_state_t.off)
                StepperHorizontalView(viewmodel = model.stepper26to50,
                    enable = isConnection, available = true,
                    size = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O26to50)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(viewmodel = model.stepper51to75,
                    enable = isConnection, available = true,
                    size = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O51to75)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(viewmodel = model.stepper76to100,
                    enable = isConnection, available = true,
                    size = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O76to100)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(viewmodel = model.stepper101to125,
                    enable = isConnection, available = true,
                    size = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O101to125)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(viewmodel = model.stepper126to150,
                    enable = isConnection, available = true,
                    size = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O126to150)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(viewmodel = model.stepper151to170,
                    enable = isConnection, available = true,
                    size = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O151to170)
                        led_state_t.ok else led_state_t.off)
            }

        }


        //=====================================================================
        // Alert Dialogs
        //=====================================================================

        showAlertDialog?.let {
            // OKAlertDialog returns Unit, which is not null, so the Elvis branch is skipped. The
            // help dialog therefore appears only while showAlertDialog is null.
            OKAlertDialog(
                message = it,
                dismiss = { model.cancelAlertDialog() })
        } ?: if (showHelpDialog) {
            // Accepting calls cancelHelpDialog. The dialog stays on screen as long as
            // showHelpDialog is true.
            CheckmarkDialog(
                title     = "HELP",
                message   = stringResource(R.string.accelerationfueladvancedview_helpdialog),
                acceptaction   = { model.cancelHelpDialog() },
                size = toptoolbar)
        } else {
            // This null only completes the if-else expression, and nothing is drawn for it.
            null
        }

    }, @Composable {

        //=====================================================================
        // Buttons
        //=====================================================================
            bottomtoolbar ->
        ToolbarButton(
            action = { model.clickedHomeBtn() },
            imageNormal  = R.drawable.btn_home,
            imagePressed  = R.drawable.btn_home_pressed,
            imageDisabled = R.drawable.btn_home_disabled,
            enable = true,
            textsize = bottomtoolbar.width * 0.020000001f
        )

        // This toolbar button calls clickedBackBtn, while the system back key calls clickedBack
        // through the BackHandler below. The two paths go to separate model methods.
        ToolbarButton(
            action = { model.clickedBackBtn() },
            imageNormal  = R.drawable.btn_back,
            imagePressed  = R.drawable.btn_back_pressed,
            imageDisabled = R.drawable.btn_back_disabled,
            enable = true,
            textsize = bottomtoolbar.width * 0.020000001f
        )

        // The five readouts each use weight 1, so they split the width left after the three
        // buttons equally. For example, 800 px left over gives each readout 160 px.
        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            title         = "RPM",
            value          = rpm,
            unit         = null,
            available     = true,
            overlay  = rpm_overlay,
            size     = bottomtoolbar.width * 0.020000001f
        )

        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            title         = "Coolant",
            value          = coolanttemp,
            unit         = null,
            available     = true,
            overlay  = coolanttemp_overlay,
            size     = bottomtoolbar.width * 0.020000001f
        )

        // The overlay is fixed at false, unlike the other readouts, which take their overlay from
        // a model flow.
        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            title         = "Injection",
            value          = injection,
            unit         = null,
            available     = true,
            overlay  = false,
            size     = bottomtoolbar.width * 0.020000001f
        )

        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            title         = "AFR",
            value          = afr,
            unit         = null,
            available     = true,
            overlay  = afr_overlay,
            size     = bottomtoolbar.width * 0.020000001f
        )

        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            title         = "Short FT",
            value          = shortft,
            unit         = null,
            available     = true,
            overlay  = shortft_overlay,
            size     = bottomtoolbar.width * 0.020000001f
        )

        // The OK button is always enabled, even when isConnection is false. Only the steppers
        // depend on the connection.
        ToolbarButton(
            action            = { model.clickedOKBtn() },
            imageNormal  = R.drawable.ic_ok,
            imagePressed  = R.drawable.ic_ok_pressed,
            imageDisabled = R.drawable.ic_ok_disabled,
            enable = true,
            textsize = bottomtoolbar.width * 0.020000001f
        )
    })

    //=====================================================================
    // Intercept Android Commands
    //=====================================================================

    BackHandler(enabled = true) { model.clickedBack() }
}

/**
 * The preview passes no-op navigation callbacks, so any navigation flag the model raises has no
 * effect here.
 */
@Preview
@Composable
fun AccelerationFuelAdvancedPreview() {
    AccelerationFuelAdvancedView(
        navToHomeView             = {},
        navToAdvancedTuningView   = {},
        navToAccelerationFuelView = {}
    )
}
