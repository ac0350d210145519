/*
 * Builds the acceleration fuel tuning screen and registers it in a navigation graph under a fixed
 * route. All screen state comes from a Hilt-provided AccelerationFuelViewModel, collected as
 * lifecycle-aware flows. The content area shows three steppers, and the bottom toolbar holds
 * buttons plus four live readouts with overlays. Buttons and the system back key only call
 * view-model methods; the model then raises goBack, goToHomeView or goToNextView, and an effect
 * turns those flags into calls of the navigation lambdas handed in by the graph builder. The alert
 * and help dialogs are likewise shown and dismissed through view-model state.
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
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * Shared by navigateToAccelerationFuelView and accelerationFuelView, so the destination that is
 * navigated to and the one that is registered always match.
 */
private const val AccelerationFuelViewGraphRoute = "accelerationfuelview"
/**
 * The options block is empty, so default back stack behaviour applies and each call pushes a new
 * entry for this route.
 */
fun NavController.navigateToAccelerationFuelView() {
  this.navigate(AccelerationFuelViewGraphRoute) {
  }
}

/**
 * The three callbacks pass through unchanged, so whoever builds the graph decides where home, back
 * and next actually lead.
 */
fun NavGraphBuilder.accelerationFuelView(
  onNavigateToHomeView: () -> Unit,
  onNavigateToAdvancedTuningView: () -> Unit,
  onNavigateToAccelerationFuelAdvancedView: () -> Unit
) {
  // Runs while the graph is being built, so it logs on registration, not each time the screen
  // opens.
  Log.d("NavGraphBuilder", "composable(AccelerationFuelViewGraphRoute)")
  composable(route = AccelerationFuelViewGraphRoute) {
      // Composed each time the route is on top of the back stack; the lambdas are forwarded under
      // the screen's own parameter names.
      AccelerationFuelView(
      navToHomeView = onNavigateToHomeView,
      navToAdvancedTuningView = onNavigateToAdvancedTuningView,
      navToAccelerationFuelAdvancedView = onNavigateToAccelerationFuelAdvancedView
    )
  }
}

@Composable
fun AccelerationFuelView(
  navToHomeView: () -> Unit,
  navToAdvancedTuningView: () -> Unit,
  navToAccelerationFuelAdvancedView: () -> Unit
) {

  // Both values are fractions of the width given to the content and toolbar lambdas; at a width of
  // 1024 a stepper gets about 266 and toolbar text about 20.5.
  val stepperSize = 0.26f
  val toolbarTextSize = 0.020000001f
  // Inside a navigation destination, hiltViewModel scopes the model to the back stack entry, so it
  // keeps its state across recompositions while the entry stays on the stack.
  val model = hiltViewModel<AccelerationFuelViewModel>()
  // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so no readouts
  // or flags update in the background.
  val isConnection by model.isConnection.collectAsStateWithLifecycle()
  val throttle by model.throttle.collectAsStateWithLifecycle()
  val afr by model.afr.collectAsStateWithLifecycle()
  val rpm by model.rpm.collectAsStateWithLifecycle()
  val shortft by model.shortft.collectAsStateWithLifecycle()
  // Each overlay value is passed with its matching reading to the toolbar readouts further down.
  val throttleOverlay by model.throttle_overlay.collectAsStateWithLifecycle()
  val afrOverlay by model.afr_overlay.collectAsStateWithLifecycle()
  val rpmOverlay by model.rpm_overlay.collectAsStateWithLifecycle()
  val shortftOverlay by model.shortft_overlay.collectAsStateWithLifecycle()
  // These three flags are read only by the navigation effect below, never directly in the layout.
  val goBack by model.goBack.collectAsStateWithLifecycle()
  val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
  val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
  val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
  val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

  // The order sets priority: back wins over home, and home over next. These calls run as an
  // effect keyed on the flags, so navigation happens once per flag change, not per recomposition.
  LaunchedEffect(goBack, goToHomeView, goToNextView) {
    // Back leads to the advanced tuning screen through the callback, not by popping this screen's
    // entry itself.
    if (goBack) {
      navToAdvancedTuningView()
    } else if (goToHomeView) {
      navToHomeView()
    } else if (goToNextView) {
      // Only reached when neither goBack nor goToHomeView is set.
      navToAccelerationFuelAdvancedView()
    }
  }

  // Both lambdas receive the available size, and every stepper, divider and text size below scales
  // from its width.
  BaseViewBottomToolbar(
    toptoolbar = model.toptoolbar,
    content = { size ->
      Row(horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // Pump shot
        Column(
          modifier = Modifier
            .fillMaxHeight()
            .weight(1F),
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.Center
        ) {
          // Steppers can only be edited while connected. available is always true here, so
          // connection alone decides whether they are enabled.
          StepperView(
            viewmodel = model.stepperPumpShot,
            enable = isConnection,
            available = true,
            size = size.width * stepperSize
          )
        }

        // Dividers sit between the three weight-1 columns, which split the row width equally.
        DividerVerticalView(size.width)

        // Shot duration
        Column(
          modifier = Modifier
            .fillMaxHeight()
            .weight(1F),
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.Center
        ) {
          // Uses the same size and connection gating as the pump shot stepper, so all three
          // steppers look and behave alike.
          StepperView(
            viewmodel = model.stepperShotDuration,
            enable = isConnection,
            available = true,
            size = size.width * stepperSize
          )
        }

        DividerVerticalView(size.width)

        // Decel fuel shut off
        Column(
          modifier = Modifier
            .fillMaxHeight()
            .weight(1F),
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.Center) {
          // Last of the three steppers; like the others it is enabled only while connected.
          StepperView(
            viewmodel = model.stepperDecelFuelCut,
            enable = isConnection,
            available = true,
            size = size.width * stepperSize
          )
        }
      }
      // Alert Dialog
      showAlertDialog?.let { message ->
        OKAlertDialog(
          message,
          dismiss = { model.cancelAlertDialog() }
        )
      } ?: run {
        // help dialog
        if (showHelpDialog) {
          // Reached only when showAlertDialog is null, because the let block returns Unit, which
          // is non-null and skips run; an alert message therefore hides the help dialog until it
          // is cleared.
          CheckmarkDialog(
            title = "HELP",
            message = stringResource(R.string.accelerationfuelview_helpdialog),
            acceptaction = { model.cancelHelpDialog() },
            size = size
          )
        }
      }
    },
    bottomtoolbar = { size ->
      ToolbarButton(
        action = { model.clickedHomeBtn() },
        imageNormal = R.drawable.btn_home,
        imagePressed = R.drawable.btn_home_pressed,
        imageDisabled = R.drawable.btn_home_disabled,
        enable = true,
        textsize = (size.width * toolbarTextSize)
      )

      ToolbarButton(
        action = { model.clickedBack() },
        imageNormal = R.drawable.btn_back,
        imagePressed = R.drawable.btn_back_pressed,
        imageDisabled = R.drawable.btn_back_disabled,
        enable = true,
        textsize = (size.width * toolbarTextSize)
      )

      ToolbarButton(
        action = { model.clickedAdvancedBtn() },
        imageNormal = R.drawable.btn_advanced,
        imagePressed = R.drawable.btn_advanced_pressed,
        imageDisabled = R.drawable.btn_advanced_disabled,
        enable = true,
        textsize = (size.width * toolbarTextSize)
      )

      DigitalSingleView(Modifier.weight(1F),
        title = "Throttle",
        value = throttle,
        unit = null,
        available = true,
        overlay = throttleOverlay,
        size = (size.width * toolbarTextSize)
      )

      DigitalSingleView(Modifier.weight(1F),
        title = "RPM",
        value = rpm,
        unit = null,
        available = true,
        overlay = rpmOverlay,
        size = (size.width * toolbarTextSize)
      )

      DigitalSingleView(Modifier.weight(1F),
        title = "Short FT",
        value = shortft,
        unit = null,
        available = true,
        overlay = shortftOverlay,
        size = (size.width * toolbarTextSize)
      )

      DigitalSingleView(Modifier.weight(1F),
        title = "AFR",
        value = afr,
        unit = null,
        available = true,
        overlay = afrOverlay,
        size = (size.width * toolbarTextSize)
      )

      ToolbarButton(
        action = { model.clickedOKBtn() },
        imageNormal = R.drawable.ic_ok,
        imagePressed = R.drawable.ic_ok_pressed,
        imageDisabled = R.drawable.ic_ok_disabled,
        enable = true,
        textsize = (size.width * toolbarTextSize)
      )
    }
  )
  // handle back button, call the view model back button handler
  BackHandler(true, model::clickedBack)
}

/**
 * Renders at a fixed tablet-like size of 1024 by 665 dp.
 */
@Preview(
  widthDp = 1024,
  heightDp = 665
)
@Composable
internal fun AccelerationFuelPreview() {
  // The navigation lambdas do nothing here, so flags raised by the model cause no navigation in
  // the preview.
  AccelerationFuelView(
    navToHomeView = {},
    navToAdvancedTuningView = {},
    navToAccelerationFuelAdvancedView = {}
  )
}
