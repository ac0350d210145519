/*
 * Builds a spark-control tuning screen with two steppers, a live readout toolbar and dialogs, and
 * registers it in the navigation graph under two routes. Both routes render the same composable
 * and differ only in the back and next callbacks they pass in, so one screen can be entered from
 * advanced tuning or from base timing. The composable reads every display value and navigation
 * flag from a Hilt-provided view model as lifecycle-aware state. Button presses and the system
 * back key go to the model, and the model asks for navigation by setting flags that an effect
 * turns into calls on the supplied callbacks.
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
import com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlAdvancedViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * The navigate extensions and the graph registration share these constants, so each navigate call
 * reaches its matching composable; the two values differ so the same screen can appear in the
 * graph twice.
 */
private const val SparkControlAdvancedViewAdvancedTuningGraphRoute = "sparkcontroladvancedviewadvancedtuning"
private const val SparkControlAdvancedViewBaseTimingGraphRoute = "sparkcontroladvancedviewbasetiming"

/**
 * Selects the route whose back callback returns to spark control from advanced tuning and whose
 * next callback opens the advanced tuning view.
 */
fun NavController.navigateToSparkControlAdvancedViewFromAdvancedTuning() {
    this.navigate(SparkControlAdvancedViewAdvancedTuningGraphRoute) { }
}

/**
 * Selects the route whose back callback returns to spark control from base timing and whose next
 * callback opens the base timing view.
 */
fun NavController.navigateToSparkControlAdvancedViewFromBaseTiming() {
    this.navigate(SparkControlAdvancedViewBaseTimingGraphRoute) { }
}

/**
 * Home is the same on both routes; only the back and next targets change, fixed here when the
 * graph is built rather than when the screen is opened.
 */
fun NavGraphBuilder.sparkControlAdvancedView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToSparkControlViewFromAdvancedTuning: () -> Unit,
    onNavigateToSparkControlViewFromBaseTiming: () -> Unit,
    onNavigateToBaseTimingViewFromSparkControl: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit
    ) {

    Log.d("NavGraphBuilder", "composable(SparkControlAdvancedViewAdvancedTuningGraphRoute)")
    this.composable(SparkControlAdvancedViewAdvancedTuningGraphRoute) {
        SparkControlAdvancedView(onNavigateToHomeView, onNavigateToSparkControlViewFromAdvancedTuning, onNavigateToAdvancedTuningView)
    }

    Log.d("NavGraphBuilder", "composable(SparkControlAdvancedViewBaseTimingGraphRoute)")
    this.composable(SparkControlAdvancedViewBaseTimingGraphRoute) {
        SparkControlAdvancedView(onNavigateToHomeView, onNavigateToSparkControlViewFromBaseTiming, onNavigateToBaseTimingViewFromSparkControl)
    }

}

/**
 * Never navigates by itself: it calls navBack, navToHomeView or navToNextView only after the model
 * sets goBack, goToHomeView or goToNextView.
 */
@Composable
fun SparkControlAdvancedView(
    navToHomeView: () -> Unit,
    navBack: () -> Unit,
    navToNextView: () -> Unit) {

    // hiltViewModel scopes the model to the current back stack entry, so each of the two routes
    // gets its own instance.
    val model: SparkControlAdvancedViewModel = hiltViewModel()

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so these
    // values hold their last state while the screen is in the background.
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    val enableBoost by model.enable_boost.collectAsStateWithLifecycle()
    val manifoldText by model.manifold.collectAsStateWithLifecycle()
    val sparkadvText by model.sparkadv.collectAsStateWithLifecycle()
    val rpmText by model.rpm.collectAsStateWithLifecycle()
    val shortftText by model.shortft.collectAsStateWithLifecycle()
    val manifoldOverlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val rpmOverlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val shortftOverlay by model.shortft_overlay.collectAsStateWithLifecycle()

    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation requests raised by the view model
    LaunchedEffect(goBack, goToHomeView, goToNextView) {
        if (goBack) {
            // These flags are checked once per flag change. Only one navigation fires per pass,
            // with back taking priority over home, then next.
            navBack()
        } else if (goToHomeView) {
            navToHomeView()
        } else if (goToNextView) {
            navToNextView()
        }
    }

    // Fractions of the width that BaseViewBottomToolbar passes as size; for a width of 1000, text
    // gets 24, steppers 240 and toolbar text 20.
    val textSize = 0.024f
    val stepperSize = 0.24f
    val toolbarTextSize = 0.020000001f

    BaseViewBottomToolbar(
        model.toptoolbar,
        { size ->
            Row(
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TelvomexText(stringResource(id = R.string.sparkcontroladvancedview_boostdescription), size.width * textSize)
                    // Boost needs both a connection and enableBoost, and enableBoost is also
                    // passed as the fourth argument; the vacuum stepper below passes true there
                    // and needs only a connection.
                    StepperView(modifier = Modifier, viewmodel = model.stepperBoost, enable = isConnection && enableBoost, enableBoost, size.width * stepperSize)
                }
                DividerVerticalView(size.width)
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TelvomexText(stringResource(id = R.string.sparkcontroladvancedview_vacdescription), size.width * textSize)
                    StepperView(modifier = Modifier, viewmodel = model.stepperVac, enable = isConnection, true, size.width * stepperSize)
                }
            }

            // The alert outranks help: while showAlertDialog holds a value, the help dialog stays
            // hidden even if showHelpDialog is true, and the null check is what keeps the !! from
            // throwing.
            if (showAlertDialog != null) {
                OKAlertDialog(showAlertDialog!!, { model.cancelAlertDialog() })
            }
            else if (showHelpDialog) {
                CheckmarkDialog("HELP", stringResource(id = R.string.sparkcontroladvancedview_helpdialog), { model.cancelHelpDialog() }, size)
            }

        },
        { size ->
            ToolbarButton(Modifier, null, { model.clickedHomeBtn() }, R.drawable.btn_home, R.drawable.btn_home_pressed, R.drawable.btn_home_disabled, true, size.width * toolbarTextSize)
            ToolbarButton(Modifier, null, { model.clickedBackBtn() }, R.drawable.btn_back, R.drawable.btn_back_pressed, R.drawable.btn_back_disabled, true, size.width * toolbarTextSize)
            // RPM, manifold and short FT take their overlay flags from the model, while spark
            // advance always passes false.
            DigitalSingleView(Modifier.weight(1f), "RPM", rpmText, null, true, rpmOverlay, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "Spark Adv", sparkadvText, null, true, false, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "Manifold", manifoldText, null, true, manifoldOverlay, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "Short FT", shortftText, null, true, shortftOverlay, size.width * toolbarTextSize)

            ToolbarButton(Modifier, null, { model.clickedOKBtn() }, R.drawable.ic_ok, R.drawable.ic_ok_pressed, R.drawable.ic_ok_disabled, true, size.width * toolbarTextSize)
        }
    )

    // Enabled is always true, so the system back key never pops the stack directly and instead
    // goes to the model, which decides what back does.
    BackHandler(true, model::clickedBack)
}

@Preview
@Composable
fun SparkControlAdvancedPreview() {
    // No-op callbacks mean any navigation flag the model raises here does nothing.
    SparkControlAdvancedView({}, {}, {})
}
