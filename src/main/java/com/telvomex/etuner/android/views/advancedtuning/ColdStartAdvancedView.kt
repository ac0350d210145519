/*
 * Builds the advanced cold-start tuning screen and registers it as a navigation destination. The
 * screen gets a Hilt view model and collects its flows with lifecycle awareness. It shows a
 * description beside six horizontal steppers, and at most one stepper's LED is lit, chosen by the
 * current H2Ozone value. Button presses and the system back key only call the view model, and
 * navigation happens later, when the view model raises goBack, goToHomeView or goToNextView. A
 * bottom toolbar holds home, back and OK buttons and five live readouts.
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
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartAdvancedViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * Both navigateToColdStartAdvancedView and coldStartAdvancedView use this route, so it is the one
 * key that links the navigate call to its destination.
 */
private const val ColdStartAdvancedViewGraphRoute = "coldstartadvancedview"

/**
 * The builder block is empty, so launchSingleTop is not set and each call pushes another back
 * stack entry for this screen.
 */
fun NavController.navigateToColdStartAdvancedView() {
    navigate(ColdStartAdvancedViewGraphRoute) { }
}

/**
 * Passes the three callbacks on in the same order: the cold-start callback becomes the back target
 * and the advanced-tuning callback becomes the "next" target.
 */
fun NavGraphBuilder.coldStartAdvancedView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
    onNavigateToColdStartView: () -> Unit
) {
    // This runs when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(ColdStartAdvancedViewGraphRoute)")
    composable(ColdStartAdvancedViewGraphRoute) {
        ColdStartAdvancedView(
            onNavigateToHomeView,
            onNavigateToAdvancedTuningView,
            onNavigateToColdStartView
        )
    }
}

@Composable
fun ColdStartAdvancedView(
    navToHomeView:           ()->Unit,
    navToAdvancedTuningView: ()->Unit,
    navToColdStartView:      ()->Unit
) {
    // Inside a NavHost, hiltViewModel scopes the model to this destination's back stack entry, so
    // it survives recomposition and is cleared when the entry is popped.
    val model: ColdStartAdvancedViewModel = hiltViewModel()

    // isConnection is passed as enable to every stepper, so the steppers cannot be used while
    // there is no connection.
    val isConnection                 by model.isConnection.collectAsStateWithLifecycle()
    // Each stepper compares H2Ozone with a different enum value, so at most one LED shows ok. For
    // example, H2O51to75 lights only the third stepper.
    val H2Ozone                      by model.H2Ozone.collectAsStateWithLifecycle()
    val coolanttemp                  by model.coolanttemp.collectAsStateWithLifecycle()
    val afr                          by model.afr.collectAsStateWithLifecycle()
    val injection                    by model.injection.collectAsStateWithLifecycle()
    val manifold                     by model.manifold.collectAsStateWithLifecycle()
    val shortft                      by model.shortft.collectAsStateWithLifecycle()
    // These overlay flags go to the matching toolbar readouts. Injection has no overlay flow and
    // gets a literal false.
    val coolanttempOverlay           by model.coolanttemp_overlay.collectAsStateWithLifecycle()
    val afrOverlay                   by model.afr_overlay.collectAsStateWithLifecycle()
    val manifoldOverlay              by model.manifold_overlay.collectAsStateWithLifecycle()
    val shortftOverlay               by model.shortft_overlay.collectAsStateWithLifecycle()
    val goBack                       by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView                 by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView                 by model.goToNextView.collectAsStateWithLifecycle()
    // A null value means no alert. A non-null value is the text handed to OKAlertDialog.
    val showAlertDialog              by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog               by model.showHelpDialog.collectAsStateWithLifecycle()

    // These checks run in an effect keyed on the flags, so they run once per flag change. The order
    // sets priority: back wins over home, and home wins over next. A flag that stays true does not
    // call its navigation lambda again on later recompositions.
    LaunchedEffect(goBack, goToHomeView, goToNextView) {
        if (goBack) navToColdStartView()
        else if (goToHomeView) navToHomeView()
        else if (goToNextView) navToAdvancedTuningView()
    }

    // These sizes are fractions of size.width. At a width of 1280, text is 28.16, steppers are 64
    // and toolbar text is about 25.6, in whatever unit size.width uses.
    val textSize = 0.022f
    val stepperSize = 0.05f
    // The float literal is effectively 0.02.
    val toolbarTextSize = 0.020000001f

    // The same size is passed to both content lambdas, so every dimension below scales with the
    // available width.
    BaseViewBottomToolbar(
        model.toptoolbar,
        { size ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top)
            {
                // With weights 2 and 3, the description gets two fifths of the width left after
                // the divider and the steppers get three fifths.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(2f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    TelvomexText(stringResource(R.string.coldstartadvancedview_description), size.width * textSize)
                }

                DividerVerticalView(size.width)

                Column (
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(3f),
                    horizontalAlignment   = Alignment.Start,
                    verticalArrangement   = Arrangement.SpaceEvenly
                ){

                    // Every stepper is always marked available, so only the connection state can
                    // disable it.
                    StepperHorizontalView(
                        viewmodel       = model.stepper0to25,
                        enable  = isConnection,
                        available      = true,
                        size         = size.width * stepperSize,
                        led      = if (H2Ozone == ColdStartAdvancedViewModel.H2Ozone_t.H2O0to25) led_state_t.ok else led_state_t.off)

                    StepperHorizontalView(
                        viewmodel      =  model.stepper26to50,
                        enable = isConnection,
                        available     = true,
                        size        = size.width * stepperSize,
                        led     = if (H2Ozone == ColdStartAdvancedViewModel.H2Ozone_t.H2O26to50) led_state_t.ok else led_state_t.off)

                    StepperHorizontalView(
                        viewmodel      = model.stepper51to75,
                        enable = isConnection,
                        available     = true,
                        size        = size.width * stepperSize,
                        led     = if (H2Ozone == ColdStartAdvancedViewModel.H2Ozone_t.H2O51to75) led_state_t.ok else led_state_t.off)

                    StepperHorizontalView(
                        viewmodel      = model.stepper76to100,
                        enable = isConnection,
                        available     = true,
                        size        = size.width * stepperSize,
                        led     = if (H2Ozone == ColdStartAdvancedViewModel.H2Ozone_t.H2O76to100) led_state_t.ok else led_state_t.off)

                    StepperHorizontalView(
                        viewmodel      =  model.stepper101to125,
                        enable = isConnection,
                        available     = true,
                        size        = size.width * stepperSize,
                        led     = if (H2Ozone == ColdStartAdvancedViewModel.H2Ozone_t.H2O101to125) led_state_t.ok else led_state_t.off)

                    StepperHorizontalView(
                        viewmodel      = model.stepper126to150,
                        enable = isConnection,
                        available     = true,
                        size        = size.width * stepperSize,
                        led     = if (H2Ozone == ColdStartAdvancedViewModel.H2Ozone_t.H2O126to150) led_state_t.ok else led_state_t.off)
                }
            }

            // The alert is checked first, so it hides a pending help dialog, and only one dialog
            // is shown at a time. The !! is needed because a delegated property cannot be
            // smart-cast after the null check.
            if (showAlertDialog != null){
                OKAlertDialog(showAlertDialog!!, { model.cancelAlertDialog() })
            } else if (showHelpDialog){
                // The title is a hard-coded string, while the body comes from resources.
                CheckmarkDialog("HELP", stringResource(R.string.coldstartadvancedview_helpdialog), { model.cancelHelpDialog() }, size)
            }
        },
        { size ->
            //bottom toolbar
            ToolbarButton(Modifier, null, { model.clickedHomeBtn() }, R.drawable.btn_home, R.drawable.btn_home_pressed, R.drawable.btn_home_disabled,  true, size.width * toolbarTextSize)
            // This button and the BackHandler below both call clickedBack, so on-screen back and
            // system back take the same path.
            ToolbarButton(Modifier, null, {model.clickedBack()}   , R.drawable.btn_back, R.drawable.btn_back_pressed, R.drawable.btn_back_disabled,  true, size.width * toolbarTextSize)
            // Each readout has weight 1, so the five readouts share the width left by the three
            // buttons equally.
            DigitalSingleView(Modifier.weight(1f), "Coolant", coolanttemp, null, true, coolanttempOverlay, size.width * toolbarTextSize)
            // The literal false means the injection readout never shows an overlay.
            DigitalSingleView(Modifier.weight(1f), "Injection", injection, null, true, false, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "Manifold", manifold, null, true, manifoldOverlay, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "Short FT", shortft, null, true, shortftOverlay, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "AFR", afr, null, true, afrOverlay, size.width * toolbarTextSize)
            // Like the other buttons, OK only informs the model. Any move to the next screen comes
            // through goToNextView in the effect above.
            ToolbarButton(Modifier, null, { model.clickedOKBtn() }, R.drawable.ic_ok, R.drawable.ic_ok_pressed, R.drawable.ic_ok_disabled, true, size.width * toolbarTextSize)
        }
    )

    // This is always enabled, so the system back key never pops the screen directly. It only
    // leaves when goBack becomes true and navToColdStartView runs.
    BackHandler(enabled = true) {
        model.clickedBack()
    }
}

/**
 * The preview renders at 1280 by 800 with no-op navigation callbacks.
 */
@Preview(widthDp = 1280, heightDp = 800, showBackground = true)
@Composable
fun ColdStartAdvancedPreview(){
    ColdStartAdvancedView({},{},{})
}
