/*
 * Builds the navigation destination for a screen with two steppers, one from stepperBoost and one
 * from stepperRevLim, along with the helper that navigates to it. LimitersView gets its state from
 * a Hilt view model as lifecycle-aware flows and recomposes when any of them change. Taps on
 * steppers, dialogs and toolbar buttons go to model methods. The model does not navigate directly:
 * it sets goBack or goToHomeView, and an effect turns those flags into the callbacks the caller
 * supplied. The system back button and the toolbar back button both call clickedBack, so both use
 * the same path.
 */
package com.telvomex.etuner.android.views.advancedtuning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.LimitersViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Both navigateToLimitersView and limitersView use this route, so a destination registered with it
 * can be reached by the navigate call.
 */
private const val LimitersViewGraphRoute = "limitersview"

fun NavController.navigateToLimitersView() {
    this.navigate(LimitersViewGraphRoute) {
        // If this route is already on top of the back stack, it is reused instead of a second copy
        // being pushed.
        launchSingleTop = true
    }
}

fun NavGraphBuilder.limitersView(onNavigateToHomeView: () -> Unit, onNavigateToAdvancedTuningView: () -> Unit) {
    // This logs once when the graph is built, not each time the screen is opened.
    Log.d("NavGraphBuilder", "composable(LimitersViewGraphRoute)")
    composable(route = LimitersViewGraphRoute) {
        // The screen gets plain callbacks and no NavController, so the caller decides where home
        // and back lead.
        LimitersView(navToHomeView = onNavigateToHomeView, navToAdvancedTuningView = onNavigateToAdvancedTuningView)
    }
}

@Composable
fun LimitersView(navToHomeView: () -> Unit, navToAdvancedTuningView: () -> Unit) {
    // Inside a composable destination, hiltViewModel returns the model tied to this back stack
    // entry, so its state survives recomposition.
    val model: LimitersViewModel = hiltViewModel<LimitersViewModel>()
    // Collection runs only while the lifecycle is at least STARTED, and each new value triggers
    // recomposition.
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    val enable_boostlimiter by model.enable_boostlimiter.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()

    // A null value hides the alert, and a non-null value is the text it shows.
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // goBack is checked before goToHomeView, so if both flags are set the back navigation wins and
    // home is skipped. The callbacks are invoked from an effect keyed on the flags, so they run
    // once per flag change, not on every recomposition.
    LaunchedEffect(goBack, goToHomeView) {
        if (goBack) {
            navToAdvancedTuningView()
        }
        else if (goToHomeView) {
            navToHomeView()
        }
    }

    BaseViewBottomToolbar(
        toptoolbar = model.toptoolbar,
        content = { windowSize ->
            Row {
                Column(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Text size scales with window width, so a width of 1000 gives 24.
                    TelvomexText(text = stringResource(id = R.string.limitersview_boostdescription), textsize = windowSize.width * 0.024f)
                    // Both flags must be true to enable the stepper, but available depends only on
                    // enable_boostlimiter. For example, disconnected with the limiter on gives
                    // enable false and available true.
                    StepperView(viewmodel = model.stepperBoost, enable = isConnection && enable_boostlimiter, available = enable_boostlimiter, size = windowSize.width * 0.250f)
                }
                DividerVerticalView(width = windowSize.width)
                Column(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    TelvomexText(text = stringResource(id = R.string.limitersview_revlimitdescription), textsize = windowSize.width * 0.024f)
                    // This stepper is always available and is enabled only by the connection
                    // state.
                    StepperView(viewmodel = model.stepperRevLim, enable = isConnection, available = true, size = windowSize.width * 0.250f)
                }
            }
            if (showAlertDialog != null) {
                // The alert takes precedence over help, so at most one dialog shows. The !!
                // depends on the null check just above.
                OKAlertDialog(message = showAlertDialog!!, dismiss = { model.cancelAlertDialog() })
            }
            else if (showHelpDialog) {
                CheckmarkDialog("HELP", stringResource(id = R.string.limitersview_helpdialog), { model.cancelHelpDialog() }, size = windowSize)
            }
        },
        bottomtoolbar = { windowSize ->
            ToolbarButton(action = { model.clickedHomeBtn() }, imageNormal = R.drawable.btn_home, imagePressed = R.drawable.btn_home_pressed, imageDisabled = R.drawable.btn_home_disabled, enable = true, textsize = windowSize.width * 0.020000001f)
            ToolbarButton(action = { model.clickedBack() }, imageNormal = R.drawable.btn_back, imagePressed = R.drawable.btn_back_pressed, imageDisabled = R.drawable.btn_back_disabled, enable = true, textsize = windowSize.width * 0.020000001f)
            Spacer(modifier = Modifier.weight(1f))
            ToolbarButton(action = { model.clickedOKBtn() }, imageNormal = R.drawable.ic_ok, imagePressed = R.drawable.ic_ok_pressed, imageDisabled = R.drawable.ic_ok_disabled, enable = true, textsize = windowSize.width * 0.020000001f)
        }
    )

    // Passing true always intercepts system back. Navigation then happens only if the model sets
    // goBack.
    BackHandler(true) {
        model.clickedBack()
    }
}

@Composable
internal fun LimitersPreview() {
    // The no-op callbacks mean that flags set by the model never leave this screen.
    LimitersView(navToHomeView = {}, navToAdvancedTuningView = {})
}
