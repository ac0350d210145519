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
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * Two routes lead to the same screen so that its back and next targets depend on where the user
 * came from: the advanced tuning menu or the base timing screen.
 */
private const val SparkControlViewAdvancedTuningGraphRoute = "sparkcontrolviewfromadvancedtuning"
private const val SparkControlViewBaseTimingGraphRoute = "sparkcontrolviewfrombasetiming"

fun NavController.navigateToSparkControlViewFromAdvancedTuning() {
    this.navigate(SparkControlViewAdvancedTuningGraphRoute) { }
}

fun NavController.navigateToSparkControlViewFromBaseTiming() {
    this.navigate(SparkControlViewBaseTimingGraphRoute) { }
}

/**
 * Registers both entry routes. From advanced tuning, back goes to advanced tuning and next to the
 * advanced spark control page of that route; from base timing, back goes to base timing and next
 * to the advanced spark control page of the base timing route.
 */
fun NavGraphBuilder.sparkControlView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
    onNavigateToBaseTimingViewFromSparkControl: () -> Unit,
    onNavigateToSparkControlAdvancedViewFromAdvancedTuning: () -> Unit,
    onNavigateToSparkControlAdvancedViewFromBaseTiming: () -> Unit
) {

    Log.d("NavGraphBuilder", "composable(SparkControlViewAdvancedTuningGraphRoute)")
    this.composable(SparkControlViewAdvancedTuningGraphRoute) {
        SparkControlView(onNavigateToHomeView, onNavigateToAdvancedTuningView, onNavigateToSparkControlAdvancedViewFromAdvancedTuning)
    }

    Log.d("NavGraphBuilder", "composable(SparkControlViewBaseTimingGraphRoute)")
    this.composable(SparkControlViewBaseTimingGraphRoute) {
        SparkControlView(onNavigateToHomeView, onNavigateToBaseTimingViewFromSparkControl, onNavigateToSparkControlAdvancedViewFromBaseTiming)
    }

}

@Composable
fun SparkControlView(
    navToHomeView: () -> Unit,
    navBack: () -> Unit,
    navToNextView: () -> Unit) {

    // Scoped to the back stack entry, so each route gets its own view model instance.
    val model: SparkControlViewModel = hiltViewModel()

    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    val manifoldText by model.manifold.collectAsStateWithLifecycle()
    val sparkadvText by model.sparkadv.collectAsStateWithLifecycle()
    val rpmText by model.rpm.collectAsStateWithLifecycle()
    val shortftText by model.shortft.collectAsStateWithLifecycle()
    val manifoldOverlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val rpmOverlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val shortftOverlay by model.shortft_overlay.collectAsStateWithLifecycle()

    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView by model.goToSparkControlAdvancedView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation requests raised by the view model: back first, then home, then next.
    LaunchedEffect(goBack, goToHomeView, goToNextView) {
        if (goBack) {
            navBack()
        } else if (goToHomeView) {
            navToHomeView()
        } else if (goToNextView) {
            navToNextView()
        }
    }

    // Fractions of the available width. Each of the four stepper columns gets a quarter of the
    // row, and the stepper is capped just under that.
    val stepperSize = 0.24f
    val toolbarTextSize = 0.020000001f

    BaseViewBottomToolbar(
        model.toptoolbar,
        { size ->
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Idle spark
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    StepperView(viewmodel = model.stepperIdleSpark, enable = isConnection, available = true, size = size.width * stepperSize)
                }
                // Advance start rpm
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    StepperView(viewmodel = model.stepperIdleRpm, enable = isConnection, available = true, size = size.width * stepperSize)
                }
                // Total spark
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    StepperView(viewmodel = model.stepperTotalSpark, enable = isConnection, available = true, size = size.width * stepperSize)
                }
                // Total spark rpm
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    StepperView(viewmodel = model.stepperTotalRpm, enable = isConnection, available = true, size = size.width * stepperSize)
                }
            }

            // An alert takes precedence over the help dialog.
            if (showAlertDialog != null) {
                OKAlertDialog(showAlertDialog!!, { model.cancelAlertDialog() })
            }
            else if (showHelpDialog) {
                CheckmarkDialog("HELP", stringResource(id = R.string.sparkcontrolview_helpdialog), { model.cancelHelpDialog() }, size)
            }

        },
        { size ->
            ToolbarButton(Modifier, null, { model.clickedHomeBtn() }, R.drawable.btn_home, R.drawable.btn_home_pressed, R.drawable.btn_home_disabled, true, size.width * toolbarTextSize)
            ToolbarButton(Modifier, null, { model.clickedBackBtn() }, R.drawable.btn_back, R.drawable.btn_back_pressed, R.drawable.btn_back_disabled, true, size.width * toolbarTextSize)
            ToolbarButton(Modifier, null, { model.clickedNextBtn() }, R.drawable.btn_advanced, R.drawable.btn_advanced_pressed, R.drawable.btn_advanced_disabled, true, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "RPM", rpmText, null, true, rpmOverlay, size.width * toolbarTextSize)
            // Spark advance never shows an overlay.
            DigitalSingleView(Modifier.weight(1f), "Spark Adv", sparkadvText, null, true, false, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "Manifold", manifoldText, null, true, manifoldOverlay, size.width * toolbarTextSize)
            DigitalSingleView(Modifier.weight(1f), "Short FT", shortftText, null, true, shortftOverlay, size.width * toolbarTextSize)
        }
    )

    // System back goes through the view model like the toolbar back button.
    BackHandler(true, model::clickedBack)
}

@Preview
@Composable
fun SparkControlPreview() {
    SparkControlView({}, {}, {})
}
