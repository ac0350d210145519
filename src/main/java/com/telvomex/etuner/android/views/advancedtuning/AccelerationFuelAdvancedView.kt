package com.telvomex.etuner.android.views.advancedtuning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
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
 * The same string is used to register and to navigate, so both must stay in step or navigation
 * finds no destination.
 */
private const val AccelerationFuelAdvancedViewGraphRoute = "accelerationfueladvancedview"

fun NavController.navigateToAccelerationFuelAdvancedView() {
    this.navigate(AccelerationFuelAdvancedViewGraphRoute) { }
}

fun NavGraphBuilder.accelerationFuelAdvancedView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
    onNavigateToAccelerationFuelView: () -> Unit
) {
    // Logged when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(AccelerationFuelAdvancedViewGraphRoute)")
    this.composable(route = AccelerationFuelAdvancedViewGraphRoute) {
        AccelerationFuelAdvancedView(
            onNavigateToHomeView,
            onNavigateToAdvancedTuningView,
            onNavigateToAccelerationFuelView
        )
    }
}

@Composable
fun AccelerationFuelAdvancedView(
    navToHomeView:() -> Unit,
    navToAdvancedTuningView:() -> Unit,
    navToAccelerationFuelView:() -> Unit
) {
    // Inside a NavHost destination this view model is scoped to the back stack entry, so it
    // survives recomposition and lives until the entry is popped.
    val model:AccelerationFuelAdvancedViewModel = hiltViewModel()

    // Collection pauses while the lifecycle is below STARTED, so these values refresh only while
    // the screen is visible.
    val isConnection    by model.isConnection.collectAsStateWithLifecycle()
    val h2Ozone         by model.h2Ozone.collectAsStateWithLifecycle()
    val coolanttemp     by model.coolanttemp.collectAsStateWithLifecycle()
    val afr             by model.afr.collectAsStateWithLifecycle()
    val injection       by model.injection.collectAsStateWithLifecycle()
    val rpm             by model.rpm.collectAsStateWithLifecycle()
    val shortft         by model.shortft.collectAsStateWithLifecycle()

    val coolanttemp_overlay by model.coolanttemp_overlay.collectAsStateWithLifecycle()
    val afr_overlay         by model.afr_overlay.collectAsStateWithLifecycle()
    val rpm_overlay         by model.rpm_overlay.collectAsStateWithLifecycle()
    val shortft_overlay     by model.shortft_overlay.collectAsStateWithLifecycle()

    val goBack              by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView        by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView        by model.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog     by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog      by model.showHelpDialog.collectAsStateWithLifecycle()

    // Checked on every composition; only one navigation fires per pass, in the order back, home,
    // next, so goBack wins if several flags are set.
    if(goBack)          navToAccelerationFuelView()
    else if(goToHomeView)    navToHomeView()
    else if(goToNextView)    navToAdvancedTuningView()


    // The first lambda fills the top area and the second the bottom toolbar; each receives that
    // area's dimensions for sizing.
    BaseViewBottomToolbar(model.toptoolbar, @Composable {


            toptoolbar ->

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weights 2 and 3 give the description two fifths and the steppers three fifths of the
            // width left after the divider.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(2f),
                verticalArrangement   = Arrangement.Center,
                horizontalAlignment   = Alignment.CenterHorizontally
            ) {
                // Text scales with the toolbar width; for a width of 1000 the font size is 22.
                TelvomexText(
                    text = stringResource(R.string.accelerationfueladvancedview_description),
                    fontSize  = toptoolbar.width * 0.022f
                )
            }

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
                // At most one of the seven LEDs is lit: the one whose band equals the current
                // h2Ozone value; the rest show off. All steppers accept input only while
                // isConnection is true.
                StepperHorizontalView(stepperModelSpinner = model.stepper0to25,
                    isEnabled = isConnection, isVisible = true,
                    height = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O0to25)
                            led_state_t.ok else led_state_t.off)
                StepperHorizontalView(stepperModelSpinner = model.stepper26to50,
                    isEnabled = isConnection, isVisible = true,
                    height = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O26to50)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(stepperModelSpinner = model.stepper51to75,
                    isEnabled = isConnection, isVisible = true,
                    height = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O51to75)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(stepperModelSpinner = model.stepper76to100,
                    isEnabled = isConnection, isVisible = true,
                    height = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O76to100)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(stepperModelSpinner = model.stepper101to125,
                    isEnabled = isConnection, isVisible = true,
                    height = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O101to125)
                        led_state_t.ok else led_state_t.off)
                StepperHorizontalView(stepperModelSpinner = model.stepper126to150,
                    isEnabled = isConnection, isVisible = true,
                    height = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O126to150)
                        led_state_t.ok else led_state_t.off)
                // This is the last band and covers 151 to 170; an h2Ozone outside the listed bands
                // leaves every LED off.
                StepperHorizontalView(stepperModelSpinner = model.stepper151to170,
                    isEnabled = isConnection, isVisible = true,
                    height = toptoolbar.width * 0.05f,
                    led = if (h2Ozone == AccelerationFuelAdvancedViewModel.H2Ozone_t.H2O151to170)
                        led_state_t.ok else led_state_t.off)
            }

        }


        //=====================================================================
        // Alert Dialogs
        //=====================================================================

        showAlertDialog?.let {
            // An alert message takes precedence over help: the help dialog is shown only while
            // showAlertDialog is null.
            OKAlertDialog(
                message = it,
                onClick = { model.okAlertDialogClick() })
        } ?: if (showHelpDialog) {
            // The dialog is sized from the same toolbar dimensions as the rest of the top area.
            CheckmarkDialog(
                title     = "HELP",
                content   = stringResource(R.string.accelerationfueladvancedview_helpdialog),
                onClick   = { model.checkmarkDialogClick() },
                dimensions = toptoolbar)
        } else {
            // This branch exists only so the if can serve as the right side of ?:, which needs a
            // value on every path.
            null
        }

    }, @Composable {

        //=====================================================================
        // Buttons
        //=====================================================================
            bottomtoolbar ->
        ToolbarButton(
            onClick = { model.toolbarHomeClick() },
            resIconBtnEnabled  = R.drawable.btn_home,
            resIconBtnPressed  = R.drawable.btn_home_pressed,
            resIconBtnDisabled = R.drawable.btn_home_disabled,
            isEnabled = true,
            iconWidth = bottomtoolbar.width * 0.020000001f
        )

        ToolbarButton(
            onClick = { model.toolbarBackClick() },
            resIconBtnEnabled  = R.drawable.btn_back,
            resIconBtnPressed  = R.drawable.btn_back_pressed,
            resIconBtnDisabled = R.drawable.btn_back_disabled,
            isEnabled = true,
            iconWidth = bottomtoolbar.width * 0.020000001f
        )

        // Each gauge has weight 1, so the five gauges split equally whatever width the fixed-size
        // buttons leave.
        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            label         = "RPM",
            data          = rpm,
            units         = null,
            isVisible     = true,
            gaugeOverlay  = rpm_overlay,
            iconWidth     = bottomtoolbar.width * 0.020000001f
        )

        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            label         = "Coolant",
            data          = coolanttemp,
            units         = null,
            isVisible     = true,
            gaugeOverlay  = coolanttemp_overlay,
            iconWidth     = bottomtoolbar.width * 0.020000001f
        )

        // Injection never shows an overlay, unlike the other four gauges that take theirs from the
        // model.
        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            label         = "Injection",
            data          = injection,
            units         = null,
            isVisible     = true,
            gaugeOverlay  = false,
            iconWidth     = bottomtoolbar.width * 0.020000001f
        )

        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            label         = "AFR",
            data          = afr,
            units         = null,
            isVisible     = true,
            gaugeOverlay  = afr_overlay,
            iconWidth     = bottomtoolbar.width * 0.020000001f
        )

        DigitalSingleView(
            modifier      = Modifier.weight(1f),
            label         = "Short FT",
            data          = shortft,
            units         = null,
            isVisible     = true,
            gaugeOverlay  = shortft_overlay,
            iconWidth     = bottomtoolbar.width * 0.020000001f
        )

        // Every toolbar button stays enabled whether or not there is a connection.
        ToolbarButton(
            onClick            = { model.toolbarOkClick() },
            resIconBtnEnabled  = R.drawable.ic_ok,
            resIconBtnPressed  = R.drawable.ic_ok_pressed,
            resIconBtnDisabled = R.drawable.ic_ok_disabled,
            isEnabled = true,
            iconWidth = bottomtoolbar.width * 0.020000001f
        )
    })

    //=====================================================================
    // Intercept Android Commands
    //=====================================================================

    BackHandler(enabled = true) { model.clickedBack() }
}

@Preview
@Composable
fun AccelerationFuelAdvancedPreview() {
    AccelerationFuelAdvancedView(
        navToHomeView             = {},
        navToAdvancedTuningView   = {},
        navToAccelerationFuelView = {}
    )
}
