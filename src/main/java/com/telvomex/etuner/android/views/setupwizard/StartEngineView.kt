package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKCancelAlertDialog
import com.telvomex.etuner.android.styles.RoundedContainerView
import com.telvomex.etuner.android.styles.StartEngineWarningDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.StartEngineViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

private const val StartEngineViewGraphRoute = "startengineview"

/**
 * launchSingleTop makes repeated calls reuse the instance already on top instead of stacking
 * another copy.
 */
fun NavController.navigateToStartEngineView() = navigate(StartEngineViewGraphRoute) { launchSingleTop = true }

fun NavGraphBuilder.startEngineView(onNavigateToHomeView: () -> Unit, onNavigateToSetIdleTargetView: () -> Unit) {
    // This logs once when the nav graph is built, not on each visit to the route.
    Log.d("NavGraphBuilder","composable(StartEngineViewGraphRoute)")

    composable(
        route = StartEngineViewGraphRoute
    )
    {
        StartEngineView(navToHomeView = onNavigateToHomeView, navToSetIdleTargetView = onNavigateToSetIdleTargetView)
    }
}

@Composable
fun StartEngineView(
    navToHomeView: () -> Unit,
    navToSetIdleTargetView: () -> Unit
){
    // Inside a NavHost, hiltViewModel scopes the model to this route's back stack entry, so it
    // lives as long as that entry.
    val model = hiltViewModel<StartEngineViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so these
    // values pause when the screen is not visible.
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    val firingorder by model.firingorder.collectAsStateWithLifecycle()
    val manifold by model.manifold.collectAsStateWithLifecycle()
    val throttle by model.throttle.collectAsStateWithLifecycle()
    val rpm by model.rpm.collectAsStateWithLifecycle()
    val fuelpress by model.fuelpress.collectAsStateWithLifecycle()
    val sparkadv by model.sparkadv.collectAsStateWithLifecycle()
    val coolanttemp by model.coolanttemp.collectAsStateWithLifecycle()
    val manifoldOverlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val throttleOverlay by model.throttle_overlay.collectAsStateWithLifecycle()
    val rpmOverlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val fuelpressOverlay by model.fuelpress_overlay.collectAsStateWithLifecycle()
    val coolanttempOverlay by model.coolanttemp_overlay.collectAsStateWithLifecycle()
    val timingLocked by model.timing_locked.collectAsStateWithLifecycle()
    val timingAvailable by model.timing_available.collectAsStateWithLifecycle()
    val idleReady by model.idle_ready.collectAsStateWithLifecycle()
    val idleReadyAvailable by model.idleready_available.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToNextView by model.goToNextView.collectAsStateWithLifecycle()
    val alertDialogIdentifier by model.showAlertDialog.collectAsStateWithLifecycle()
    val helpDialogIdentifier by model.showHelpDialog.collectAsStateWithLifecycle()

    //keep track if the warning dialog has been dismissed yet
    var viewWarning by remember { mutableStateOf(true) }

    // This is checked on every composition while a flag stays true. If both flags are set, the
    // idle target step wins over home.
    if (goToNextView) {
        navToSetIdleTargetView()
    }else if (goToHomeView) {
        navToHomeView()
    }

    // Every size below is a fraction of the container width passed in as `it.width`. For example,
    // a width of 1000 gives padding 10, header text 24, button 100 and corner radius 30.
    val paddingSize = 0.01f
    val headerTextSize = 0.024f
    val buttonSize = 0.1f
    val roundedContainerSize = 0.03f
    val textSize = 0.026f
    val buttonTextSize = 0.03f
    val displayTextSize = 0.026f
    val toolbarTextSize = 0.02f

    BaseViewBottomToolbar(toptoolbar = model.toptoolbar,
        topview = {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    TelvomexText(
                        text = stringResource(id = R.string.startengineview_description),
                        textSize = it.width * headerTextSize)
                }
                DividerVerticalView(dualScreenWidth = it.width)

                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(horizontal = it.width * paddingSize),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start) {

                    // An LS firing order replaces the three rows (base timing, spark advance with
                    // its button, idle control) with a single container twice the button height.
                    // With a width of 1000 that container is 200 high, against three rows of 100
                    // each otherwise.
                    if (firingorder==MapConstants.FiringOrder_t.LS){
                        RoundedContainerView(
                            modifier = Modifier.height(it.width * 2 * buttonSize),
                            cornerRadius = it.width * roundedContainerSize)
                        {
                            firingOrderLsContent(it = it, textSize = textSize)
                        }
                    } else {
                        RoundedContainerView(
                            modifier = Modifier.height(it.width * buttonSize),
                            cornerRadius = it.width * roundedContainerSize)
                        {
                            firingOrderBaseContent(
                                it = it,
                                textSize = textSize,
                                timingAvailable = timingAvailable,
                                timingLocked = timingLocked)
                        }

                        Row(
                            modifier = Modifier.height(it.width * buttonSize)) {

                            RoundedContainerView(
                                modifier = Modifier
                                    .height(it.width * buttonSize)
                                    .weight(1f),
                                cornerRadius = it.width * roundedContainerSize)
                            {
                                sparkAdvanceContent(it = it, textSize = displayTextSize, buttonTextSize = textSize, sparkAdvValue = sparkadv)
                            }
                            // One button toggles between two actions. When timing is locked it
                            // calls unlockTimingClick with the accept images; otherwise it calls
                            // setBaseTimingClick. It is enabled only while a connection exists,
                            // whatever the lock state.
                            MenuButton(
                                buttonDescription = if (timingLocked) {"Unlock\nTiming"} else {"Set Base\nTiming"},
                                clickFunction = if (timingLocked) {model::unlockTimingClick} else {model::setBaseTimingClick},
                                unpressedImageResource = if (timingLocked) {R.drawable.ic_accept} else {R.drawable.btn_pushbutton},
                                pressedImageResource = if (timingLocked) {R.drawable.ic_accept_pressed} else {R.drawable.btn_pushbutton_pressed},
                                disabledImageResource = if (timingLocked) {R.drawable.ic_accept_disabled} else {R.drawable.btn_pushbutton_disabled},
                                enabled = isConnection,
                                contentSize = it.width * buttonSize,
                                textSize = it.width * buttonTextSize,
                            )
                        }

                        RoundedContainerView(
                            modifier = Modifier.height(it.width * buttonSize),
                            cornerRadius = it.width * roundedContainerSize)
                        {
                            idleControlContent(
                                it= it,
                                textSize = textSize,
                                idleReadyAvailable = idleReadyAvailable,
                                idleReady = idleReady)
                        }
                    }
                }
            }
            when {
                // Only one dialog shows at a time, in priority order: model alert, then help, then
                // the start-engine warning. The warning stays pending behind the other two until
                // they close. The `!!` is needed because a delegated property cannot be smart-cast
                // after the null check.
                alertDialogIdentifier!==null -> {
                    OKCancelAlertDialog(
                        dialogIdentifier = alertDialogIdentifier!!,
                        okFunction = {okAlertClick(model)},
                        cancelFunction = {cancelAlertClick(model)})
                }
                helpDialogIdentifier -> {
                    CheckmarkDialog(
                        dialogHeading = "HELP",
                        dialogDescription = stringResource(id = R.string.startengineview_helpdialog),
                        dismissFunction = {helpDismissClick(model)},
                        it = it)
                }
                // viewWarning is held with `remember` only, so it resets to true whenever this
                // composable leaves and re-enters composition. Dismissing it hides it for the
                // current composition only.
                viewWarning -> {
                    StartEngineWarningDialog(
                        dismissFunction = {viewWarning = false},
                        it = it)
                }
            }
        },
        bottomtoolbar = {
            ToolbarButton(
                clickFunction = { toolbarBackClick()},
                unpressedImageResource = R.drawable.btn_back,
                pressedImageResource = R.drawable.btn_back_pressed,
                disabledImageResource = R.drawable.btn_back_disabled,
                enabled = false,
                textSize = it.width * toolbarTextSize,
            )
            DigitalSingleView(
                modifier = Modifier.weight(1f),
                paramName = "RPM",
                numberValue = rpm,
                stringText = null,
                loggingOn = true,
                loggingColorOverlay = rpmOverlay,
                textSize = it.width * toolbarTextSize)

            DigitalSingleView(
                modifier = Modifier.weight(1f),
                paramName = "Throttle",
                numberValue = throttle,
                stringText = null,
                loggingOn = true,
                loggingColorOverlay = throttleOverlay,
                textSize = it.width * toolbarTextSize)

            DigitalSingleView(
                modifier = Modifier.weight(1f),
                paramName = "Fuel P",
                numberValue = fuelpress,
                stringText = null,
                loggingOn = true,
                loggingColorOverlay = fuelpressOverlay,
                textSize = it.width * toolbarTextSize)

            DigitalSingleView(
                modifier = Modifier.weight(1f),
                paramName = "Coolant",
                numberValue = coolanttemp,
                stringText = null,
                loggingOn = true,
                loggingColorOverlay = coolanttempOverlay,
                textSize = it.width * toolbarTextSize)

            DigitalSingleView(
                modifier = Modifier.weight(1f),
                paramName = "Manifold",
                numberValue= manifold,
                stringText= null,
                loggingOn= true,
                loggingColorOverlay = manifoldOverlay,
                textSize = it.width * toolbarTextSize)

            ToolbarButton(
                buttonDescription = "Next Step:\nIdle Control",
                clickFunction = {nextStepClick(model)},
                unpressedImageResource = R.drawable.btn_next,
                pressedImageResource = R.drawable.btn_next_pressed,
                disabledImageResource = R.drawable.btn_next_disabled,
                enabled = !timingAvailable || !timingLocked,
                textSize = it.width * toolbarTextSize,
            )
        })

    // The handler is always enabled, so system back on this screen goes to clickedBack. The
    // toolbar back button is disabled.
    BackHandler(true, model::clickedBack)
}

@Composable
@Preview
fun StartEnginePreview() {
    StartEngineView(
        {},
        {}
    )
}
