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
 * The same route string registers the destination and is the navigation target, so both uses must
 * stay identical.
 */
private const val AccelerationFuelViewGraphRoute = "accelerationfuelview"
fun NavController.navigateToAccelerationFuelView() {
  this.navigate(AccelerationFuelViewGraphRoute) {
  }
}

fun NavGraphBuilder.accelerationFuelView(
  onNavigateToHomeView: () -> Unit,
  onNavigateToAdvancedTuningView: () -> Unit,
  onNavigateToAccelerationFuelAdvancedView: () -> Unit
) {
  // This logs once, when the navigation graph is built, not each time the screen opens.
  Log.d("NavGraphBuilder", "composable(AccelerationFuelViewGraphRoute)")
  composable(route = AccelerationFuelViewGraphRoute) {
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

  // Each stepper is sized at 26% of the body width, so the three take 78% together. For a body
  // 1024 wide, each is about 266.
  val stepperSize = 0.26f
  // Toolbar labels and readouts scale with the toolbar width. For a width of 1024 the text size is
  // about 20.5.
  val toolbarTextSize = 0.020000001f
  // Inside a composable destination, hiltViewModel is scoped to that back stack entry, so the
  // model lives as long as this screen's entry.
  val model = hiltViewModel<AccelerationFuelViewModel>()
  // Collection stops while the lifecycle is below STARTED and resumes later, so these values can
  // lag while the screen is hidden.
  val isConnection by model.isConnection.collectAsStateWithLifecycle()
  val throttle by model.throttle.collectAsStateWithLifecycle()
  val afr by model.afr.collectAsStateWithLifecycle()
  val rpm by model.rpm.collectAsStateWithLifecycle()
  val shortft by model.shortft.collectAsStateWithLifecycle()
  val throttleOverlay by model.throttle_overlay.collectAsStateWithLifecycle()
  val afrOverlay by model.afr_overlay.collectAsStateWithLifecycle()
  val rpmOverlay by model.rpm_overlay.collectAsStateWithLifecycle()
  val shortftOverlay by model.shortft_overlay.collectAsStateWithLifecycle()
  val goBack by model.goBack.collectAsStateWithLifecycle()
  val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
  val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
  val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
  val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

  // The order sets priority: back wins over home, and home over next. These calls run during
  // composition, so each recomposition repeats the navigation while its flag stays true.
  if (goBack) {
    navToAdvancedTuningView()
  } else if (goToHomeView) {
    navToHomeView()
  } else if (goToNextView) {
    navToAccelerationFuelAdvancedView()
  }

  BaseViewBottomToolbar(
    topToolbar = model.toptoolbar,
    bodyContent = { size ->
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
          // Steppers can only be edited while connected. isActive is always true here, so
          // connection alone decides whether they are enabled.
          StepperView(
            stepper = model.stepperPumpShot,
            isEnabled = isConnection,
            isActive = true,
            size = size.width * stepperSize
          )
        }

        // The divider gets the full body width and sizes itself from it, not from the column it
        // separates.
        DividerVerticalView(size.width)

        // Shot duration
        Column(
          modifier = Modifier
            .fillMaxHeight()
            .weight(1F),
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.Center
        ) {
          StepperView(
            stepper = model.stepperShotDuration,
            isEnabled = isConnection,
            isActive = true,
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
          StepperView(
            stepper = model.stepperDecelFuelCut,
            isEnabled = isConnection,
            isActive = true,
            size = size.width * stepperSize
          )
        }
      }
      // Alert Dialog
      showAlertDialog?.let { message ->
        OKAlertDialog(
          message,
          onOKButtonClicked = { model.clickedAlertDialogOK() }
        )
      } ?: run {
        // help dialog
        if (showHelpDialog) {
          // The help dialog is only drawn when showAlertDialog is null, so a pending alert hides
          // help even if showHelpDialog is true.
          CheckmarkDialog(
            title = "HELP",
            message = stringResource(R.string.accelerationfuelview_helpdialog),
            checkMarkClicked = { model.clickedHelpDialogOK() },
            size = size
          )
        }
      }
    },
    bottomToolbar = { size ->
      ToolbarButton(
        onClick = { model.clickedHome() },
        buttonDrawable = R.drawable.btn_home,
        buttonPressedDrawable = R.drawable.btn_home_pressed,
        buttonDisabledDrawable = R.drawable.btn_home_disabled,
        isActive = true,
        textSize = (size.width * toolbarTextSize)
      )

      ToolbarButton(
        onClick = { model.clickedBack() },
        buttonDrawable = R.drawable.btn_back,
        buttonPressedDrawable = R.drawable.btn_back_pressed,
        buttonDisabledDrawable = R.drawable.btn_back_disabled,
        isActive = true,
        textSize = (size.width * toolbarTextSize)
      )

      ToolbarButton(
        onClick = { model.clickedAdvanced() },
        buttonDrawable = R.drawable.btn_advanced,
        buttonPressedDrawable = R.drawable.btn_advanced_pressed,
        buttonDisabledDrawable = R.drawable.btn_advanced_disabled,
        isActive = true,
        textSize = (size.width * toolbarTextSize)
      )

      DigitalSingleView(Modifier.weight(1F),
        label = "Throttle",
        value = throttle,
        valueSuffix = null,
        isEnabled = true,
        isActive = throttleOverlay,
        textSize = (size.width * toolbarTextSize)
      )

      DigitalSingleView(Modifier.weight(1F),
        label = "RPM",
        value = rpm,
        valueSuffix = null,
        isEnabled = true,
        isActive = rpmOverlay,
        textSize = (size.width * toolbarTextSize)
      )

      DigitalSingleView(Modifier.weight(1F),
        label = "Short FT",
        value = shortft,
        valueSuffix = null,
        isEnabled = true,
        isActive = shortftOverlay,
        textSize = (size.width * toolbarTextSize)
      )

      DigitalSingleView(Modifier.weight(1F),
        label = "AFR",
        value = afr,
        valueSuffix = null,
        isEnabled = true,
        isActive = afrOverlay,
        textSize = (size.width * toolbarTextSize)
      )

      ToolbarButton(
        onClick = { model.clickedOK() },
        buttonDrawable = R.drawable.ic_ok,
        buttonPressedDrawable = R.drawable.ic_ok_pressed,
        buttonDisabledDrawable = R.drawable.ic_ok_disabled,
        isActive = true,
        textSize = (size.width * toolbarTextSize)
      )
    }
  )
  // handle back button, call the view model back button handler
  BackHandler(true, model::clickedBack)
}

/**
 * The preview uses a fixed 1024x665 landscape frame so that the width-based stepper and text sizes
 * render at a known scale.
 */
@Preview(
  widthDp = 1024,
  heightDp = 665
)
@Composable
internal fun AccelerationFuelPreview() {
  AccelerationFuelView(
    navToHomeView = {},
    navToAdvancedTuningView = {},
    navToAccelerationFuelAdvancedView = {}
  )
}
