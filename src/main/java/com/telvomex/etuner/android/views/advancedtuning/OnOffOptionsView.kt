/*
 * Defines a navigation route and a Compose screen for turning four options (idle control, self
 * learning, closed loop and fuel pump PWM) on or off. The NavGraphBuilder extension registers the
 * screen under that route, and the NavController extension navigates to it. The screen reads all
 * of its state from a Hilt view model as lifecycle-aware flows. It draws a description, four radio
 * buttons and a bottom toolbar of live readouts, and sends every click back to the model as a
 * method call. Navigation and dialogs follow model flags only; the screen never changes that state
 * itself.
 */
package com.telvomex.etuner.android.views.advancedtuning

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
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
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RadioButton
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.YesNoDialog
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.OnOffOptionsViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * This one string is used both to register the destination and to navigate to it, so changing it
 * in one place keeps the two in step.
 */
private const val OnOffOptionsViewGraphRoute = "onoffoptionsview"

fun NavController.navigateToOnOffOptionsView() {
    // launchSingleTop keeps a second copy of this screen off the back stack when it is already on
    // top.
    this.navigate(OnOffOptionsViewGraphRoute) { launchSingleTop = true }
}

/**
 * The two lambdas are handed straight to the screen, and the screen calls them only when the model
 * raises goToHomeView or goBack.
 */
fun NavGraphBuilder.onOffOptionsView(onNavigateToHomeView: () -> Unit,
                                     onNavigateToAdvancedTuningView: () -> Unit) {
    Log.d("NavGraphBuilder", "composable($OnOffOptionsViewGraphRoute)")
    composable(route = OnOffOptionsViewGraphRoute) { OnOffOptionsView(onNavigateToHomeView,
                                                                      onNavigateToAdvancedTuningView) }
}

/**
 * Every value below is collected with collectAsStateWithLifecycle, so collection pauses while the
 * lifecycle is below STARTED and the screen recomposes when any flow emits.
 */
@Composable
fun OnOffOptionsView(navToHomeView: () -> Unit, navToAdvancedTuningView: () -> Unit) {
    val model: OnOffOptionsViewModel = hiltViewModel()
    val isConnection: Boolean by model.isConnection.collectAsStateWithLifecycle()
    // Each of the four onoff_t values drives one radio button's state, as mapped further down.
    val enidle: OnOffOptionsViewModel.onoff_t by model.enidle.collectAsStateWithLifecycle()
    val enselflearn: OnOffOptionsViewModel.onoff_t by model.enselflearn.collectAsStateWithLifecycle()
    val enclosedloop: OnOffOptionsViewModel.onoff_t by model.enclosedloop.collectAsStateWithLifecycle()
    val enfuelpump: OnOffOptionsViewModel.onoff_t by model.enfuelpump.collectAsStateWithLifecycle()
    // The readouts arrive as ready-made strings and are shown as given, with no unit.
    val manifold: String by model.manifold.collectAsStateWithLifecycle()
    val rpm: String by model.rpm.collectAsStateWithLifecycle()
    val shortft: String by model.shortft.collectAsStateWithLifecycle()
    val iac: String by model.iac.collectAsStateWithLifecycle()
    // The overlay flags go to the matching readouts; IAC has no flag and always passes false.
    val manifoldOverlay: Boolean by model.manifold_overlay.collectAsStateWithLifecycle()
    val rpmOverlay: Boolean by model.rpm_overlay.collectAsStateWithLifecycle()
    val shortftOverlay: Boolean by model.shortft_overlay.collectAsStateWithLifecycle()
    val goBack: Boolean by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView: Boolean by model.goToHomeView.collectAsStateWithLifecycle()
    // A non-null string is the text of the alert to show, and null means no alert.
    val showAlertDialog: String? by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog: Boolean by model.showHelpDialog.collectAsStateWithLifecycle()
    val showFuelPumpDialog: Boolean by model.showFuelPumpDialog.collectAsStateWithLifecycle()

    // Navigation runs from an effect keyed on the flags, so it fires once per flag change, not on
    // every recomposition. If both flags are set, goBack wins and home is ignored.
    LaunchedEffect(goBack, goToHomeView) {
        if (goBack) {
            navToAdvancedTuningView()
        }
        else if (goToHomeView) {
            navToHomeView()
        }
    }

    // The first lambda fills the content area and the second fills the bottom toolbar, and both
    // get the available size so that all sizes scale with width.
    BaseViewBottomToolbar(model.toptoolbar,
        { wh: DpSize ->
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column whatever width is left once the divider and the
                // radio column take their natural widths.
                Column(modifier = Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Text size is 2.2% of the width, so an 891 dp wide screen gets about 19.6 dp.
                    TelvomexText(stringResource(id = R.string.onoffoptionsview_description), wh.width * 0.022f)
                }
                DividerVerticalView(wh.width)
                Column(modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Button height is 8% of the width, about 71.3 dp at 891 dp. ON maps to
                    // radio_state_t.ok, OFF maps to error, and any other onoff_t value maps to
                    // off. isConnection is passed to every button.
                    RadioButton(modifier = Modifier.height(wh.width * 0.08f),
                        "Idle Control", { model.clickedBtnIdle() },
                        if (enidle == OnOffOptionsViewModel.onoff_t.ON) radio_state_t.ok
                        else if (enidle == OnOffOptionsViewModel.onoff_t.OFF) radio_state_t.error
                        else radio_state_t.off, isConnection, wh.width * 0.022f)
                    RadioButton(modifier = Modifier.height(wh.width * 0.08f),
                        "Self Learning", { model.clickedBtnLearn() },
                        if (enselflearn == OnOffOptionsViewModel.onoff_t.ON) radio_state_t.ok
                        else if (enselflearn == OnOffOptionsViewModel.onoff_t.OFF) radio_state_t.error
                        else radio_state_t.off, isConnection, wh.width * 0.022f)
                    RadioButton(modifier = Modifier.height(wh.width * 0.08f),
                        "Closed Loop", { model.clickedBtnClosedLoop() },
                        if (enclosedloop == OnOffOptionsViewModel.onoff_t.ON) radio_state_t.ok
                        else if (enclosedloop == OnOffOptionsViewModel.onoff_t.OFF) radio_state_t.error
                        else radio_state_t.off, isConnection, wh.width * 0.022f)
                    // This button only calls clickedBtnFuelPump; whether the fuel pump warning
                    // dialog appears depends on the model's showFuelPumpDialog flag.
                    RadioButton(modifier = Modifier.height(wh.width * 0.08f),
                        "Fuel Pump PWM", { model.clickedBtnFuelPump() },
                        if (enfuelpump == OnOffOptionsViewModel.onoff_t.ON) radio_state_t.ok
                        else if (enfuelpump == OnOffOptionsViewModel.onoff_t.OFF) radio_state_t.error
                        else radio_state_t.off, isConnection, wh.width * 0.022f)
                }
            }
            // Only one dialog is shown at a time: alert first, then help, then fuel pump
            if (showAlertDialog != null) {
                // A delegated property cannot be smart-cast, so the non-null assertion depends on
                // the null check just above.
                OKAlertDialog(showAlertDialog!!, { model.cancelAlertDialog() })
            } else if (showHelpDialog) {
                CheckmarkDialog("HELP", stringResource(id = R.string.onoffoptionsview_helpdialog), { model.cancelHelpDialog() }, wh)
            } else if (showFuelPumpDialog) {
                // The first callback confirms through setFuelPumpPWM, and both other callbacks go
                // to cancelFuelPumpDialog, so each way of declining ends up in the same handler.
                YesNoDialog("WARNING!", stringResource(id = R.string.onoffoptionsview_fuelpumpdialog), { model.setFuelPumpPWM() }, { model.cancelFuelPumpDialog() }, { model.cancelFuelPumpDialog() }, wh)
            }
        },
        { wh: DpSize ->
            ToolbarButton(imageNormal = R.drawable.btn_home, imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled, enable = true, action = { model.clickedHomeBtn() }, textsize = wh.width * 0.02f)
            // The home and back toolbar buttons only notify the model; the actual navigation
            // happens in the LaunchedEffect above, once the model sets its flags.
            ToolbarButton(imageNormal = R.drawable.btn_back, imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled, enable = true, action = { model.clickedBack() }, textsize = wh.width * 0.02f)
            // Each readout has weight 1f, so the four share equally whatever width the three
            // buttons leave.
            DigitalSingleView(modifier = Modifier.weight(1f), title = "RPM",
                value = rpm, unit = null, available = true, overlay = rpmOverlay,
                size = wh.width * 0.02f)
            DigitalSingleView(modifier = Modifier.weight(1f), title = "Manifold",
                value = manifold, unit = null, available = true, overlay = manifoldOverlay,
                size = wh.width * 0.02f)
            DigitalSingleView(modifier = Modifier.weight(1f), title = "Short FT",
                value = shortft, unit = null, available = true, overlay = shortftOverlay,
                size = wh.width * 0.02f)
            DigitalSingleView(modifier = Modifier.weight(1f), title = "IAC %",
                value = iac, unit = null, available = true, overlay = false,
                size = wh.width * 0.02f)
            // The OK button is always enabled, and it reports to the model like every other
            // control.
            ToolbarButton(imageNormal = R.drawable.ic_ok, imagePressed = R.drawable.ic_ok_pressed,
                imageDisabled = R.drawable.ic_ok_disabled, enable = true, action = { model.clickedOKBtn() }, textsize = wh.width * 0.02f)
        })

    // The system back gesture is sent to the same handler as the toolbar back button, so leaving
    // the screen always goes through the model's goBack flag and is never a direct pop.
    BackHandler(enabled = true, model::clickedBack)
}

/**
 * The preview uses a dark landscape device, 891 by 400 dp at 320 dpi, which matches the sizes in
 * the worked numbers above.
 */
@Preview(showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:shape=Normal,width=891,height=400,unit=dp,dpi=320",
    backgroundColor = 0xff1f1f1f)
@Composable
fun OnOffOptionsPreview() {
    // Both navigation callbacks are no-ops, so flag-driven navigation does nothing in the preview.
    OnOffOptionsView({}, {})
}
