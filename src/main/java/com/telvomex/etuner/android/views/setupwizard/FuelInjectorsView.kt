/*
 * Registers a navigation destination and draws a setup-wizard screen that lists fuel injector flow
 * rates as radio buttons. It shows only the rates the view model marks available and highlights
 * the one it reports as current. All state comes from FuelInjectorsViewModel flows collected with
 * lifecycle awareness, and taps are passed back to the model, which updates those flows.
 * Navigation is driven by the goBack and goToNextView flags: each composition reads them, calls
 * the matching navigation callback, then calls model.navigated(). The back target depends on the
 * induction type, and Continue is enabled only while connected with the engine off.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.ErrorText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.FuelInjectorsViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Route string shared by navigateToFuelInjectorsView and fuelInjectorsView; both must use the same
 * value for navigation to resolve.
 */
private const val FuelInjectorsViewGraphRoute = "fuelinjectorsview"

fun NavController.navigateToFuelInjectorsView() {
  // launchSingleTop stops a repeated navigate call from stacking another copy of this screen when
  // it is already on top of the back stack.
  this.navigate(FuelInjectorsViewGraphRoute) {
    launchSingleTop = true
  }
}

/**
 * Registers the destination and passes the three lambdas straight through, so the caller's graph
 * decides where back and next lead.
 */
fun NavGraphBuilder.fuelInjectorsView(
  onNavigateToMAPSensorView: () -> Unit,
  onNavigateToFuelPressureView: () -> Unit,
  onNavigateToLoadingMapView: () -> Unit) {
  Log.d("NavGraphBuilder", "composable(FuelInjectorsViewGraphRoute)")
  composable(FuelInjectorsViewGraphRoute) {
    FuelInjectorsView(
      navToMAPSensorView = onNavigateToMAPSensorView,
      navToFuelPressureView = onNavigateToFuelPressureView,
      navToLoadingMapView = onNavigateToLoadingMapView)
  }
}
@Composable
fun FuelInjectorsView(navToMAPSensorView : () -> Unit,
                      navToFuelPressureView : () -> Unit,
                      navToLoadingMapView : () -> Unit) {
  // hiltViewModel scopes the model to this navigation back-stack entry, so its state survives
  // recomposition and configuration changes while the screen stays on the stack.
  val model = hiltViewModel<FuelInjectorsViewModel>()
  val isConnection by model.isConnection.collectAsStateWithLifecycle()
  val engineON by model.engineON.collectAsStateWithLifecycle()
  val inductiontype by model.inductiontype.collectAsStateWithLifecycle()
  val fuelinjector by model.fuelinjector.collectAsStateWithLifecycle()
  val isAvailableLBHR26 by model.isAvailableLBHR26.collectAsStateWithLifecycle()
  val isAvailableLBHR29 by model.isAvailableLBHR29.collectAsStateWithLifecycle()
  val isAvailableLBHR35 by model.isAvailableLBHR35.collectAsStateWithLifecycle()
  val isAvailableLBHR42 by model.isAvailableLBHR42.collectAsStateWithLifecycle()
  val isAvailableLBHR60 by model.isAvailableLBHR60.collectAsStateWithLifecycle()
  val isAvailableLBHR80 by model.isAvailableLBHR80.collectAsStateWithLifecycle()

  // goBack and goToNextView are read during composition; navigated() clears them once navigated.
  val goBack by model.goBack.collectAsStateWithLifecycle()
  val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
  // Holds a message or null; a non-null value shows an OK dialog instead of the help dialog.
  val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
  val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

  //--------------------------------------------------------------------------------------------------------------------
  val selectionScrollState = rememberScrollState()

  //--------------------------------------------------------------------------------------------------------------------
  if (goBack) {
    // Back leads to the MAP sensor screen only for forced induction; any other induction type
    // returns to fuel pressure, matching the back button title below.
    if (inductiontype == MapConstants.Induction_t.ForcedInduction)
      navToMAPSensorView()
    else
      navToFuelPressureView()
  } else if (goToNextView) {
    navToLoadingMapView()
  }
  // Runs on every composition, not only after a navigate call, so the model receives it even when
  // neither flag is set.
  model.navigated()

  //--------------------------------------------------------------------------------------------------------------------
  BaseViewBottomToolbar(model.toptoolbar,
    content = {
          Row {
            // Sizes scale with the available width: with width 1000 the description text is 28 and
            // its padding is 5.
            Column(modifier = Modifier.padding(it.width * 0.005f).weight(1f)) {
              TelvomexText(stringResource(R.string.fuelinjectorsview_description), it.width * 0.028f)
              Spacer(modifier = Modifier.weight(1f))
            }
            DividerVerticalView(width = it.width)
            // Horizontal padding is three times the vertical padding, and both come from the
            // height: with height 500 that gives 10 vertical, 30 horizontal and 10 between
            // buttons. The column scrolls so all six options stay reachable on short screens.
            Column(modifier = Modifier
              .padding(vertical = it.height * 0.02f)
              .padding(horizontal = it.height * 3 * 0.02f)
              .verticalScroll(selectionScrollState),
              verticalArrangement = Arrangement.spacedBy(it.height * 0.02f)) {
              // Each option is drawn only if the model reports it available; with width 1000 each
              // button is 80 tall with text size 28.
              if (isAvailableLBHR26) {
                // The current injector is drawn in the radio_state_t.error state and every other
                // option in off. The click only calls the model, so the highlight moves once the
                // fuelinjector flow changes.
                RadioButton(Modifier.height(it.width * 0.08f), "26 lb/hr (Stock)", { model.clicked26LBHRBtn() },
                  if (fuelinjector == MapConstants.FuelInjectors_t.LBHR26) radio_state_t.error else radio_state_t.off,
                  true, it.width * 0.028f)
              }
              if (isAvailableLBHR29) {
                RadioButton(Modifier.height(it.width * 0.08f), "29 lb/hr", { model.clicked29LBHRBtn() },
                  if (fuelinjector == MapConstants.FuelInjectors_t.LBHR29) radio_state_t.error else radio_state_t.off,
                  true, it.width * 0.028f)
              }
              if (isAvailableLBHR35) {
                RadioButton(Modifier.height(it.width * 0.08f), "35 lb/hr", { model.clicked35LBHRBtn() },
                  if (fuelinjector == MapConstants.FuelInjectors_t.LBHR35) radio_state_t.error else radio_state_t.off,
                  true, it.width * 0.028f)
              }
              if (isAvailableLBHR42) {
                RadioButton(Modifier.height(it.width * 0.08f), "42 lb/hr", { model.clicked42LBHRBtn() },
                  if (fuelinjector == MapConstants.FuelInjectors_t.LBHR42) radio_state_t.error else radio_state_t.off,
                  true, it.width * 0.028f)
              }
              if (isAvailableLBHR60) {
                RadioButton(Modifier.height(it.width * 0.08f), "60 lb/hr", { model.clicked60LBHRBtn() },
                  if (fuelinjector == MapConstants.FuelInjectors_t.LBHR60) radio_state_t.error else radio_state_t.off,
                  true, it.width * 0.028f)
              }
              if (isAvailableLBHR80) {
                RadioButton(Modifier.height(it.width * 0.08f), "80 lb/hr", { model.clicked80LBHRBtn() },
                  if (fuelinjector == MapConstants.FuelInjectors_t.LBHR80) radio_state_t.error else radio_state_t.off,
                  true, it.width * 0.028f)
              }

              Spacer(modifier = Modifier.weight(1f))
            }
          }

          //------------------------------------------------------------------------------------------------------
          if (showAlertDialog != null) {
            OKAlertDialog(message = showAlertDialog!!, dismiss = { model.cancelAlertDialog() })
          }
          else if (showHelpDialog) {
            CheckmarkDialog("HELP", stringResource(R.string.fuelinjectorsview_helpdialog), { model.cancelHelpDialog() }, it)
          }
        },
        bottomtoolbar = {
          ToolbarButton(imageNormal = R.drawable.btn_back, imagePressed = R.drawable.btn_back_pressed,
            imageDisabled = R.drawable.btn_back_disabled,
            title = if (inductiontype == MapConstants.Induction_t.ForcedInduction) "Back To:\nMap Sensor" else "Back To:\nFuel Pressure",
            enable = true, textsize = it.width * 0.020000001f, action = { model.clickedBack() })
          if (isConnection && engineON) {
            // The engine warning fills the space between the two buttons only when connected with
            // the engine running, which is also when Continue is disabled.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
              ErrorText(stringResource(R.string.fuelinjectorsview_errorengine), it.width * 0.020000001f)
            }
          }
          else {
            // This spacer keeps the Continue button pushed to the right edge when no warning is
            // shown.
            Spacer(modifier = Modifier.weight(1f))
          }
          ToolbarButton(imageNormal = R.drawable.btn_next, imagePressed = R.drawable.btn_next_pressed,
            imageDisabled = R.drawable.btn_next_disabled, title = "Continue and\nLoad Base Map",
            enable = isConnection && !engineON, textsize = it.width * 0.020000001f, action = { model.clickedNextBtn() })
        }
  )

  //--------------------------------------------------------------------------------------------------------------
  BackHandler(enabled = true) {
    // The system back gesture goes through the same clickedBack path as the toolbar button, so the
    // model decides when goBack is set.
    model.clickedBack()
  }
}

@Composable
fun FuelInjectorsPreview() {
  // Passes no-op callbacks, so any navigation the model's flags trigger does nothing here.
  FuelInjectorsView(navToMAPSensorView = {}, navToFuelPressureView = {}, navToLoadingMapView = {})
}
