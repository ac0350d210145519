/*
 * Builds the crank fuel screen and registers it as a navigation route. The left half shows a
 * description text and the right half shows a stepper tied to the view model, with a bottom
 * toolbar of buttons and live engine readouts. Every value comes from the view model's state
 * flows, read as Compose state. Button clicks call view model methods, and the view model answers
 * by raising flags. Those flags then drive navigation through a LaunchedEffect or open a dialog.
 * Both navigation helpers share one route constant, so that string links the caller and the
 * registration.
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
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

//-------------------------------------------------------------------------------------------------
// Constants


private const val CrankFuelViewGraphRoute = "crankfuelview"


//-------------------------------------------------------------------------------------------------
// Navigation


/**
 * Navigate to the CrankFuelView when this function is invoked.
 */
fun NavController.navigateToCrankFuelView() = this.navigate(route = CrankFuelViewGraphRoute) {}

/**
 * Set up the navigation routes for this composable view object.
 */
fun NavGraphBuilder.crankFuelView(onNavigateToHomeView: () -> Unit,
                                  onNavigateToAdvancedTuningView: () -> Unit,
                                  onNavigateToCrankFuelAdvancedView: () -> Unit) {
    // This logs once, each time the graph is built, not each time the user opens the screen.
    Log.d("NavGraphBuilder", "composable(CrankFuelViewGraphRoute)")
    // The route must equal the string used by navigateToCrankFuelView, or navigating there fails
    // to find a destination. The three callbacks are passed by position, so their order must match
    // the parameters of CrankFuelView.
    composable(CrankFuelViewGraphRoute) { CrankFuelView(onNavigateToHomeView, onNavigateToAdvancedTuningView, onNavigateToCrankFuelAdvancedView) }
}


//-------------------------------------------------------------------------------------------------
// View


@Composable
fun CrankFuelView(navToHomeView: () -> Unit,
                  navToAdvancedTuningView: () -> Unit,
                  navToCrankFuelAdvancedView: () -> Unit) {
    // Inside a navigation composable, hiltViewModel scopes the view model to this back stack
    // entry. State therefore survives recomposition and lasts as long as the screen stays on the
    // back stack.
    val model = hiltViewModel<CrankFuelViewModel>()

    // isConnection only sets whether the stepper is enabled. Every toolbar button stays enabled
    // whether or not a connection exists.
    val isConnection by model.isConnection.collectAsStateWithLifecycle()

    // These readouts feed the DigitalSingleView items in the bottom toolbar.
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so values
    // freeze while the screen is in the background.
    val manifold by model.manifold.collectAsStateWithLifecycle()
    val injection by model.injection.collectAsStateWithLifecycle()
    val rpm by model.rpm.collectAsStateWithLifecycle()
    val coolanttemp by model.coolanttemp.collectAsStateWithLifecycle()
    val battery by model.battery.collectAsStateWithLifecycle()

    // These are overlay flags for the matching readouts. Injection has no overlay flow and always
    // passes false.
    val manifold_overlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val coolanttemp_overlay by model.coolanttemp_overlay.collectAsStateWithLifecycle()
    val rpm_overlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val battery_overlay by model.battery_overlay.collectAsStateWithLifecycle()

    // These navigation flags are read only by the LaunchedEffect below. The hardware back key
    // calls the same clickedBack method as the toolbar back button, so both paths raise the same
    // flag.
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()

    // showAlertDialog is nullable, and a non-null value holds the alert content. showHelpDialog is
    // a plain boolean.
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    //---------------------------------------------------------------------------------------------

    LaunchedEffect(goBack, goToHomeView, goToNextView) {
        // The effect restarts whenever any of the three keys changes, including on first
        // composition. A flag that is already true when the screen opens navigates at once.
        if (goBack) {
            // The flags are checked in this order, so goBack wins over goToHomeView, and
            // goToHomeView over goToNextView. Only one navigation call runs per flag change even
            // if several flags are set.
            navToAdvancedTuningView()
        } else if (goToHomeView) {
            navToHomeView()
        } else if (goToNextView) {
            navToCrankFuelAdvancedView()
        }
    }

    //---------------------------------------------------------------------------------------------

    val toptoolbar = model.toptoolbar

    // The bottom toolbar sizes each item as width times 0.020000001, so a width of 1000 gives
    // about 20. Its five readouts each take weight 1f, so they split the space left after the four
    // buttons equally.
    BaseViewBottomToolbar(toptoolbar,

        content = { it ->
            Row(modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // Both columns use weight 1f, so they split the row width equally on either side
                // of the divider. The description text size is width times 0.022, for example 22
                // for a width of 1000.
                Column(modifier = Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Description
                    TelvomexText(stringResource(R.string.crankfuelview_description), it.width * 0.022f)
                }

                // Vertical divider line
                DividerVerticalView(it.width)

                // The stepper size is width times 0.26, for example 260 for a width of 1000. The
                // stepper is disabled whenever there is no connection.
                Column(modifier = Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Stepper
                    StepperView(viewmodel = model.stepperCrankFuel, enable = isConnection, available = true, size = it.width * 0.26f)
                }

            }

            if (showAlertDialog != null) {
                // The alert dialog takes precedence, so the help dialog is hidden while an alert
                // is pending. The !! is needed because a delegated property cannot be smart-cast
                // after the null check.
                OKAlertDialog(showAlertDialog!!, dismiss = { model.cancelAlertDialog() })
            } else if (showHelpDialog) {
                // Dismissing the dialog calls cancelHelpDialog, which is expected to clear the
                // flag so the dialog leaves composition.
                CheckmarkDialog("HELP", stringResource(R.string.crankfuelview_helpdialog), { model.cancelHelpDialog() }, it)
            }

        },

        bottomtoolbar = { it ->
            ToolbarButton(action = { model.clickedHomeBtn() },    imageNormal = R.drawable.btn_home,      imagePressed = R.drawable.btn_home_pressed,       imageDisabled = R.drawable.btn_home_disabled,      enable = true,   textsize = it.width * 0.020000001f)
            ToolbarButton(action = { model.clickedBack() },    imageNormal = R.drawable.btn_back,      imagePressed = R.drawable.btn_back_pressed,       imageDisabled = R.drawable.btn_back_disabled,     enable = true,   textsize = it.width * 0.020000001f)
            ToolbarButton(action = { model.clickedAdvancedBtn() },imageNormal = R.drawable.btn_advanced,  imagePressed = R.drawable.btn_advanced_pressed,   imageDisabled = R.drawable.btn_advanced_disabled,  enable = true,   textsize = it.width * 0.020000001f)

            DigitalSingleView(title = "RPM",        value = rpm,                    unit = null,    available = true, overlay = rpm_overlay,         size = it.width * 0.020000001f,   modifier = Modifier.weight(1f))
            DigitalSingleView(title = "Manifold",   value = manifold,               unit = null,    available = true, overlay = manifold_overlay,    size = it.width * 0.020000001f,   modifier = Modifier.weight(1f))
            DigitalSingleView(title = "Coolant",    value = coolanttemp,            unit = null,    available = true, overlay = coolanttemp_overlay, size = it.width * 0.020000001f,   modifier = Modifier.weight(1f))
            DigitalSingleView(title = "Injection",  value = injection,              unit = null,    available = true, overlay = false,               size = it.width * 0.020000001f,   modifier = Modifier.weight(1f))
            DigitalSingleView(title = "Battery",    value = battery,                unit = null,    available = true, overlay = battery_overlay,     size = it.width * 0.020000001f,   modifier = Modifier.weight(1f))

            ToolbarButton(action = { model.clickedOKBtn() },      imageNormal = R.drawable.ic_ok,         imagePressed = R.drawable.ic_ok_pressed,          imageDisabled = R.drawable.ic_ok_disabled,     enable = true,   textsize = it.width * 0.020000001f)
        }
    )

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Hardware event handler
    BackHandler(true, model::clickedBack)
    ////////////////////////////////////////////////////////////////////////////////////////////////
}


//region

@Composable
fun CrankFuelPreview() {
    // The no-op lambdas mean that any navigation flag set during the preview has no effect.
    CrankFuelView({}, {}, {})
}

//endregion
