/*
 * Registers a fan control screen as a navigation destination and draws it from a Hilt view model
 * whose state flows are collected with lifecycle awareness. Two steppers, bound to the model's
 * stepperFan1 and stepperFan2, are enabled only while isConnection is true. The toolbar buttons
 * and the system back gesture call into the model, which raises its goBack or goToHomeView flags.
 * A LaunchedEffect turns those flags into calls to the navigation callbacks supplied by the graph.
 * A pending alert dialog is shown in place of the help dialog, so help appears only when no alert
 * is set.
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
import com.telvomex.etuner.android.viewmodels.advancedtuning.FanControlViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Both navigateToFanControlView and fanControlView use this one string, so the route they navigate
 * to and the route they register cannot drift apart.
 */
private const val FanControlViewGraphRoute = "fancontrolview"

/**
 * The empty builder lambda leaves all navigation options at their defaults.
 */
fun NavController.navigateToFanControlView() = this.navigate(FanControlViewGraphRoute) { }

fun NavGraphBuilder.fanControlView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit
) {
    // This runs when the graph is built and registers the route, not on each visit to the screen.
    Log.d("NavGraphBuilder", "composable(FanControlViewGraphRoute)")
    // The callbacks are passed by position: home first, then advanced tuning, matching
    // FanControlView's parameter order.
    composable(FanControlViewGraphRoute) { FanControlView(onNavigateToHomeView,onNavigateToAdvancedTuningView) }
}


@Composable
fun FanControlView(
    navToHomeView: () -> Unit,
    navToAdvancedTuningView: () -> Unit
) {
    // Inside a NavHost, hiltViewModel scopes the model to this screen's back stack entry, so its
    // state lasts across recompositions.
    val model = hiltViewModel<FanControlViewModel>()
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHome by model.goToHomeView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigation is triggered from an effect once per flag change, and goBack wins if both
    // are true.
    LaunchedEffect(goBack, goToHome) {
        if (goBack) navToAdvancedTuningView()
        else if (goToHome) navToHomeView()
    }

    // BaseViewBottomToolbar passes a size value as `it` to both lambdas, and every dimension below
    // is scaled from its width. For example, a width of 800 gives a toolbar text size of 16.
    BaseViewBottomToolbar(
        toptoolbar = model.toptoolbar,
        content = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both columns have weight 1f, so the two steppers split the row evenly on either
                // side of the divider.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The stepper is sized to a quarter of the width passed in, so a width of 800
                    // gives 200. It stays available but can only be used while connected.
                    StepperView(
                        viewmodel = model.stepperFan1,
                        enable = isConnection,
                        available = true,
                        size = it.width * 0.25f
                    )
                }
                DividerVerticalView(width = it.width)
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StepperView(
                        viewmodel = model.stepperFan2,
                        enable = isConnection,
                        available = true,
                        size = it.width * 0.25f
                    )
                }
            }

            showAlertDialog?.let { alertDialogData -> OKAlertDialog(
                alertDialogData,
                { model.cancelAlertDialog() }
            )
            } ?: if (showHelpDialog) CheckmarkDialog(
                title = "HELP",
                message = stringResource(id = R.string.fancontrolview_helpdialog),
                acceptaction = { model.cancelHelpDialog() },
                size = it
            ) else Unit
        },
        bottomtoolbar = {
            ToolbarButton(
                action = { model.clickedHomeBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true,
                textsize = it.width * 0.02f
            )
            ToolbarButton(
                action = { model.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = it.width * 0.02f
            )
            Spacer(modifier = Modifier.weight(1f))
            ToolbarButton(
                action = { model.clickedOKBtn() },
                imageNormal = R.drawable.ic_ok,
                imagePressed = R.drawable.ic_ok_pressed,
                imageDisabled = R.drawable.ic_ok_disabled,
                enable = true,
                textsize = it.width * 0.02f
            )
        }
    )

    // System back is always intercepted and sent to clickedBack, the same path as the toolbar back
    // button. Leaving the screen therefore goes through the model's goBack flag instead of popping
    // the back stack directly.
    BackHandler(true, model::clickedBack)
}


@Composable
@Preview
fun FanControlPreview() {
    // Passes no-op navigation callbacks, so navigation flags raised in the preview go nowhere.
    FanControlView({}, {})
}
