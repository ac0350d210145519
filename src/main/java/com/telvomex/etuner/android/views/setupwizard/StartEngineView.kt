/*
 * Draws one setup wizard screen for starting the engine, and registers it under a navigation
 * route. Every value it shows comes from a Hilt view model as StateFlows, collected with lifecycle
 * awareness. On each composition the view model's navigation flags are checked and the host's
 * callbacks are invoked. The right column changes with the firing order: LS shows a single tall
 * panel, and other orders show base timing, spark advance and idle controls. A bottom toolbar of
 * live gauges sits below, and a chain of dialogs lies over the content.
 */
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

/**
 * The same string is used by navigateToStartEngineView and by the composable registration, so both
 * must keep the same value or navigation will not find the destination.
 */
private const val StartEngineViewGraphRoute = "startengineview"

/**
 * launchSingleTop = true means that navigating while this route is already on top of the back
 * stack reuses that entry instead of pushing a second copy.
 */
fun NavController.navigateToStartEngineView() = navigate(StartEngineViewGraphRoute) { launchSingleTop = true }

/**
 * The two callbacks go unchanged to StartEngineView, which calls them only when the view model
 * raises goToNextView or goToHomeView.
 */
fun NavGraphBuilder.startEngineView(onNavigateToHomeView: () -> Unit, onNavigateToSetIdleTargetView: () -> Unit) {
    // This logs once each time the graph builder runs, not on each recomposition of the screen.
    Log.d("NavGraphBuilder","composable(StartEngineViewGraphRoute)")

    composable(
        route = StartEngineViewGraphRoute
    )
    {
        // The lambda's own parameter is not used, so the screen takes no route arguments.
        StartEngineView(navToHomeView = onNavigateToHomeView, navToSetIdleTargetView = onNavigateToSetIdleTargetView)
    }
}

@Composable
fun StartEngineView(
    navToHomeView: () -> Unit,
    navToSetIdleTargetView: () -> Unit
){
    // hiltViewModel resolves the instance from the current ViewModelStoreOwner, so recompositions
    // reuse the same view model and its flows.
    val model = hiltViewModel<StartEngineViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and a new
    // emission recomposes only the readers of that value.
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

    // This is checked on every composition; navigated() then clears the flags. If both flags are
    // set, the idle target step wins over home.
    if (goToNextView) {
        navToSetIdleTargetView()
    }else if (goToHomeView) {
        navToHomeView()
    }
    // This runs on every composition, including ones where neither flag was set.
    model.navigated()

    // All sizes are fractions of the width passed in by BaseViewBottomToolbar. With a width of
    // 1000, a button row is 1000 × 0.1 = 100 tall, the LS panel is 200, corners are 30 and padding
    // is 10.
    val paddingSize = 0.01f
    val headerTextSize = 0.024f
    val buttonSize = 0.1f
    val roundedContainerSize = 0.03f
    val textSize = 0.026f
    val buttonTextSize = 0.03f
    val displayTextSize = 0.026f
    val toolbarTextSize = 0.02f

    // Both lambdas receive the same size value as it, so every dimension here scales from
    // it.width. In the bottom toolbar, Next is enabled unless timing is both available and locked.
    // For example, available = true and locked = true gives !true || !true = false, which disables
    // Next.
    BaseViewBottomToolbar(toptoolbar = model.toptoolbar,
        content = {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This column and the right column both use weight 1f, so they split the row width
                // left over after the divider in equal halves.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    // The header text size is 2.4% of the width, so a width of 1000 gives 24.
                    TelvomexText(
                        text = stringResource(id = R.string.startengineview_description),
                        textsize = it.width * headerTextSize)
                }
                DividerVerticalView(width = it.width)

                // Only the right column gets horizontal padding, 1% of the width on each side.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(horizontal = it.width * paddingSize),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start) {

                    // For an LS firing order, one container of twice the button height replaces
                    // the timing, spark advance and idle rows. That height is 200 at a width of
                    // 1000.
                    if (firingorder==MapConstants.FiringOrder_t.LS){
                        RoundedContainerView(
                            modifier = Modifier.height(it.width * 2 * buttonSize),
                            cornersize = it.width * roundedContainerSize)
                        {
                            firingOrderLsContent(screenSize = it, textSize = textSize)
                        }
                    } else {
                        RoundedContainerView(
                            modifier = Modifier.height(it.width * buttonSize),
                            cornersize = it.width * roundedContainerSize)
                        {
                            // Both timing flags are passed so the panel can show whether base
                            // timing can be set at all and whether it is currently locked.
                            firingOrderBaseContent(
                                screenSize = it,
                                textSize = textSize,
                                timingAvailable = timingAvailable,
                                timingLocked = timingLocked)
                        }

                        // The row is fixed to one button height so the spark advance panel and the
                        // square MenuButton line up. The panel takes the width the button leaves.
                        Row(
                            modifier = Modifier.height(it.width * buttonSize)) {

                            RoundedContainerView(
                                modifier = Modifier
                                    .height(it.width * buttonSize)
                                    .weight(1f),
                                cornersize = it.width * roundedContainerSize)
                            {
                                // sparkadv is shown here as collected, with no conversion in this
                                // file.
                                sparkAdvanceContent(screenSize = it, displayTextSize = displayTextSize, textSize = textSize, sparkAdvance = sparkadv)
                            }
                            // One button toggles between two actions. When timing is locked it
                            // calls clickedBtnUnlockBaseTiming with the accept images; otherwise it
                            // calls clickedBtnLockBaseTiming. It is enabled only while a connection exists,
                            // whatever the lock state.
                            MenuButton(
                                title = if (timingLocked) {"Unlock\nTiming"} else {"Set Base\nTiming"},
                                action = if (timingLocked) {model::clickedBtnUnlockBaseTiming} else {model::clickedBtnLockBaseTiming},
                                imageNormal = if (timingLocked) {R.drawable.ic_accept} else {R.drawable.btn_pushbutton},
                                imagePressed = if (timingLocked) {R.drawable.ic_accept_pressed} else {R.drawable.btn_pushbutton_pressed},
                                imageDisabled = if (timingLocked) {R.drawable.ic_accept_disabled} else {R.drawable.btn_pushbutton_disabled},
                                enable = isConnection,
                                size = it.width * buttonSize,
                                textsize = it.width * buttonTextSize,
                            )
                        }

                        // The idle panel gets idleReadyAvailable and idleReady so it can show
                        // whether idle readiness is reported and what it is.
                        RoundedContainerView(
                            modifier = Modifier.height(it.width * buttonSize),
                            cornersize = it.width * roundedContainerSize)
                        {
                            idleControlContent(
                                screenSize = it,
                                textSize = textSize,
                                idleReadyAvailable = idleReadyAvailable,
                                idleReady = idleReady)
                        }
                    }
                }
            }
            when {
                // when shows at most one dialog, checking in this order: the pending alert, then
                // help, then the start-up warning. If the warning has not been accepted, it is
                // hidden while an alert is open and comes back once the alert clears. !== null is
                // a reference check, which for null means the same as != null. The !! is needed
                // because a delegated property cannot be smart-cast.
                alertDialogIdentifier!==null -> {
                    // The alert's OK goes to acceptAlertDialog and Cancel to cancelAlertDialog, so
                    // the view model decides what the alert's answer changes.
                    OKCancelAlertDialog(
                        message = alertDialogIdentifier!!,
                        ok = {model.acceptAlertDialog()},
                        cancel = {model.cancelAlertDialog()})
                }
                // The help dialog has only an accept action, and that action is routed to
                // cancelHelpDialog to close it.
                helpDialogIdentifier -> {
                    CheckmarkDialog(
                        title = "HELP",
                        message = stringResource(id = R.string.startengineview_helpdialog),
                        acceptaction = {model.cancelHelpDialog()},
                        size = it)
                }
                // viewWarning is held with remember rather than rememberSaveable. It starts as
                // true whenever the screen enters composition again, so the warning shows on every
                // fresh visit.
                viewWarning -> {
                    // Accepting the warning only sets the local flag to false and does not inform
                    // the view model.
                    StartEngineWarningDialog(
                        acceptaction = {viewWarning = false},
                        size = it)
                }
            }
        },
        bottomtoolbar = {
            ToolbarButton(
                action = { model.clickedBack()},
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = false,
                textsize = it.width * toolbarTextSize,
            )
            DigitalSingleView(
                modifier = Modifier.weight(1f),
                title = "RPM",
                value = rpm,
                unit = null,
                available = true,
                overlay = rpmOverlay,
                size = it.width * toolbarTextSize)

            DigitalSingleView(
                modifier = Modifier.weight(1f),
                title = "Throttle",
                value = throttle,
                unit = null,
                available = true,
                overlay = throttleOverlay,
                size = it.width * toolbarTextSize)

            DigitalSingleView(
                modifier = Modifier.weight(1f),
                title = "Fuel P",
                value = fuelpress,
                unit = null,
                available = true,
                overlay = fuelpressOverlay,
                size = it.width * toolbarTextSize)

            DigitalSingleView(
                modifier = Modifier.weight(1f),
                title = "Coolant",
                value = coolanttemp,
                unit = null,
                available = true,
                overlay = coolanttempOverlay,
                size = it.width * toolbarTextSize)

            DigitalSingleView(
                modifier = Modifier.weight(1f),
                title = "Manifold",
                value= manifold,
                unit= null,
                available= true,
                overlay = manifoldOverlay,
                size = it.width * toolbarTextSize)

            ToolbarButton(
                title = "Next Step:\nIdle Control",
                action = {model.clickedNextBtn()},
                imageNormal = R.drawable.btn_next,
                imagePressed = R.drawable.btn_next_pressed,
                imageDisabled = R.drawable.btn_next_disabled,
                enable = !timingAvailable || !timingLocked,
                textsize = it.width * toolbarTextSize,
            )
        })

    // System back is always intercepted and sent to clickedBack, so the back stack is not popped
    // directly. The on-screen back button is created with enable = false, so system back is the
    // only route to clickedBack from this screen.
    BackHandler(true, model::clickedBack)
}

@Composable
@Preview
fun StartEnginePreview() {
    // Both navigation callbacks are empty lambdas, so any navigation flag the view model raises
    // does nothing here.
    StartEngineView(
        {},
        {}
    )
}
