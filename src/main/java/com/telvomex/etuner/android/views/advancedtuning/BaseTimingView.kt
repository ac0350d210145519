/*
 * Registers two navigation destinations that both show the base ignition timing screen. They
 * differ only in whether the spark control button is forced visible. The screen collects state
 * flows from a Hilt-provided view model and shows the live spark advance, lock status and engine
 * readouts. Button presses go to model methods. The model reports where to go through navigation
 * flags, which a LaunchedEffect turns into calls to the supplied navigation lambdas. Every size in
 * the layout is a fraction of the width that BaseViewBottomToolbar passes to the content lambdas.
 */
package com.telvomex.etuner.android.views.advancedtuning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RoundedContainerView
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.BaseTimingViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * Both routes open the same screen, and the route used decides enableSparkControl: false when
 * entered from advanced tuning, true when entered from spark control.
 */
private const val BaseTimingViewAdvancedTuningGraphRoute = "basetimingviewadvancedtuning"
private const val BaseTimingViewSparkControlGraphRoute = "basetimingviewsparkcontrol"

fun NavController.navigateToBaseTimingViewFromAdvancedTuning() {
    // launchSingleTop stops a repeated call from stacking a second copy of this destination when
    // it is already on top of the back stack.
    navigate(BaseTimingViewAdvancedTuningGraphRoute) { launchSingleTop = true }
}

fun NavController.navigateToBaseTimingViewFromSparkControl() {
    navigate(BaseTimingViewSparkControlGraphRoute) { launchSingleTop = true }
}

/**
 * The same three callbacks are wired to both routes, and the log lines run once each time the
 * graph is built, not on each navigation.
 */
fun NavGraphBuilder.baseTimingView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
    onNavigateToSparkControlView: () -> Unit,
) {
    Log.d("NavGraphBuilder","composable(BaseTimingViewAdvancedTuningGraphRoute)")
    composable(
        route = BaseTimingViewAdvancedTuningGraphRoute,
    ) {
        // With false here, the spark control button appears only when the model's showSparkControl
        // flow is true.
        BaseTimingView(onNavigateToHomeView, onNavigateToAdvancedTuningView, onNavigateToSparkControlView, false)
    }
    Log.d("NavGraphBuilder","composable(BaseTimingViewSparkControlGraphRoute)")
    composable(
        route = BaseTimingViewSparkControlGraphRoute,
    ) {
        BaseTimingView(onNavigateToHomeView, onNavigateToAdvancedTuningView, onNavigateToSparkControlView, true)
    }
}

@Composable
fun BaseTimingView(
    navToHomeView: () -> Unit,
    navToAdvancedTuningView: () -> Unit,
    navToSparkControlView: () -> Unit,
    enableSparkControl: Boolean
) {
    // hiltViewModel scopes the model to the current back stack entry, so each of the two routes
    // gets its own model instance.
    val model = hiltViewModel<BaseTimingViewModel>()
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    val showSparkControl by model.showSparkControl.collectAsStateWithLifecycle()
    val sparkadv by model.sparkadv.collectAsStateWithLifecycle()
    val rpm by model.rpm.collectAsStateWithLifecycle()
    val throttle by model.throttle.collectAsStateWithLifecycle()
    val coolanttemp by model.coolanttemp.collectAsStateWithLifecycle()
    val afr by model.afr.collectAsStateWithLifecycle()
    val shortft by model.shortft.collectAsStateWithLifecycle()
    val rpmoverlayrpm by model.rpm_overlay.collectAsStateWithLifecycle()
    val afroverlayrpm by model.afr_overlay.collectAsStateWithLifecycle()
    val throttleoverlayrpm by model.throttle_overlay.collectAsStateWithLifecycle()
    val shortftoverlayrpm by model.shortft_overlay.collectAsStateWithLifecycle()
    val coolanttempoverlayrpm by model.coolanttemp_overlay.collectAsStateWithLifecycle()
    val timinglocked by model.timing_locked.collectAsStateWithLifecycle()
    val timingavailable by model.timing_available.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goToSparkControlView by model.goToSparkControlView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()
    // Navigate when the view model requests it
    LaunchedEffect(goBack, goToHomeView, goToSparkControlView) {
        // The flags are checked in priority order: when several are true, back wins, then home,
        // then spark control. The effect reruns only when one of the three keys changes, so a flag
        // that stays true does not navigate a second time.
        if (goBack) {
            navToAdvancedTuningView()
        } else if (goToHomeView) {
            navToHomeView()
        } else if (goToSparkControlView) {
            navToSparkControlView()
        }
    }
    val toptoolbar = model.toptoolbar
    val content: @Composable ColumnScope.(size: DpSize) -> Unit = { size: DpSize ->
        Row {
            // This column takes half the width, and the two weighted columns after it split the
            // rest equally.
            Column(Modifier.fillMaxHeight().width(size.width * 0.5f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start)
            {
                TelvomexText(stringResource(R.string.basetimingview_description), size.width * 0.02f)
            }
            DividerVerticalView(size.width)
            Column (modifier = Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                TelvomexText("Ignition Timing:", size.width * 0.026f)
                RoundedContainerView(Modifier.height(size.width * 0.12f), size.width * 0.02f) {
                    TelvomexText(sparkadv, size.width * 0.026f)
                    TelvomexText("°", size.width * 0.028f)
                }
                Spacer(modifier = Modifier.weight(1f))
                RoundedContainerView(Modifier.height(size.width * 0.12f), size.width * 0.02f) {
                    // Locked takes precedence over available, so locked=true with available=false
                    // still reads "Timing Locked".
                    val status = if (timinglocked) "Timing Locked" else if (timingavailable) "Timing Available" else "Timing Unavailable"
                    TelvomexText(status, size.width * 0.026f)
                }
            }
            Column (modifier = Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                val lblstring = if (timinglocked) "Unlock\nTiming" else "Set Base\nTiming"
                // One button toggles the lock. While locked it calls unlock, otherwise it calls
                // lock, and its label and all three images switch with it. It is enabled whenever
                // there is a connection, whatever the lock state.
                val action1 = if (timinglocked) model::clickedBtnUnlockBaseTiming else model::clickedBtnLockBaseTiming
                val imgresource1 = if (timinglocked) R.drawable.ic_accept else R.drawable.btn_pushbutton
                val imgresource1pressed = if (timinglocked) R.drawable.ic_accept_pressed else R.drawable.btn_pushbutton_pressed
                val imgresource1disabled = if (timinglocked) R.drawable.ic_accept_disabled else R.drawable.btn_pushbutton_disabled
                MenuButton(Modifier, lblstring, action1, imgresource1, imgresource1pressed, imgresource1disabled, isConnection, size.width*0.12f, size.width*0.03f)
                // The button shows when either the model flag or the route argument is true. When
                // both are false, a spacer of the same height takes its place, so the lock button
                // keeps its position under SpaceEvenly.
                if (!showSparkControl && !enableSparkControl) {
                    Spacer(modifier = Modifier.height(size.width*0.12f))
                } else { //spark control button
                    val imgresource2 = R.drawable.btn_advtuneidle
                    val imgresource2pressed = R.drawable.btn_advtuneidle_pressed
                    val imgresource2disabled = R.drawable.btn_advtuneidle_disabled
                    // This button is enabled only while connected and timing is not locked.
                    MenuButton(Modifier, "Spark\nControl", { model.clickedBtnSparkControl() }, imgresource2, imgresource2pressed, imgresource2disabled, isConnection.and(!timinglocked), size.width*0.12f, size.width*0.03f)
                }
            }
        }
        if (showAlertDialog != null) {
            // At most one dialog shows, and the alert takes precedence over the help dialog. The
            // !! is needed because Kotlin cannot smart-cast a delegated property after the null
            // check.
            OKAlertDialog(showAlertDialog!!, { model.cancelAlertDialog() })
        } else if (showHelpDialog) {
            CheckmarkDialog("HELP", stringResource(R.string.basetimingview_helpdialog), { model.cancelHelpDialog() }, size)
        }
    }
    // Home, back and OK are enabled unless timing is both available and locked. For example,
    // available=true with locked=true disables all three, and any other combination enables them.
    val toolbarcontent : @Composable RowScope.(size: DpSize) -> Unit = { size: DpSize ->
        ToolbarButton(Modifier,null, { model.clickedHomeBtn() },	R.drawable.btn_home,	R.drawable.btn_home_pressed,	R.drawable.btn_home_disabled, !timingavailable || !timinglocked, size.width*0.02f )
        ToolbarButton(Modifier,null, { model.clickedBack() }, R.drawable.btn_back,	R.drawable.btn_back_pressed, R.drawable.btn_back_disabled, !timingavailable || !timinglocked, size.width*0.02f )
        DigitalSingleView(Modifier.weight(1f), "RPM", rpm, null, true, rpmoverlayrpm, size.width*0.02f)
        DigitalSingleView(Modifier.weight(1f), "Throttle", throttle, null, true, throttleoverlayrpm, size.width*0.02f)
        DigitalSingleView(Modifier.weight(1f), "Coolant", coolanttemp, null, true, coolanttempoverlayrpm, size.width*0.02f)
        DigitalSingleView(Modifier.weight(1f), "AFR", afr, null, true, afroverlayrpm, size.width*0.02f)
        DigitalSingleView(Modifier.weight(1f), "Short FT", shortft, null, true, shortftoverlayrpm, size.width*0.02f)
        ToolbarButton(Modifier,null, { model.clickedOKBtn() }, R.drawable.ic_ok,	R.drawable.ic_ok_pressed,	R.drawable.ic_ok_disabled, !timingavailable || !timinglocked,size.width*0.02f )
    }
    // BaseViewBottomToolbar lays out the model's top toolbar, this screen's content and the bottom
    // toolbar row, and supplies the DpSize both lambdas scale from.
    BaseViewBottomToolbar(toptoolbar, content, toolbarcontent)
    // The handler is always enabled, so system back calls the model's clickedBack whatever the
    // toolbar buttons' enabled state. Any navigation then happens through the goBack flag and the
    // effect above.
    BackHandler(true, model::clickedBack)
}

@Composable
fun BaseTimingPreview() {
    // Passes no-op navigation callbacks and uses the spark control variant, so the spark control
    // button is always shown.
    BaseTimingView({}, {}, {}, true)
}
