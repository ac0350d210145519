/*
 * Builds the home screen of the tuner app and registers it as a navigation destination.
 * NavGraphBuilder.homeView adds the route and passes nine navigation callbacks into HomeView,
 * which gets a HomeViewModel through Hilt and collects its StateFlows. Menu buttons and dialogs
 * call view model methods; the screen reads the resulting flags back and calls the matching
 * callback while composing. The layout has three equal columns: two columns of menu buttons, and a
 * right column holding the logo or demo image above a box of ECU details. Dialogs are drawn over
 * the layout, and at most one shows at a time.
 */
package com.telvomex.etuner.android.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.TwoPageDialog
import com.telvomex.etuner.android.styles.YesNoDialog
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.HomeViewModel

/**
 * The same string is used to register the destination in homeView and as the target in
 * navigateToHomeView, so both must keep the same value for navigation to resolve.
 */
const val HomeViewGraphRoute = "homeview"
// The route of MainActivity's navigation graph, whose start destination is Home.
const val MainViewGraphRoute = "mainview"

/**
 * Navigates to Home and first pops every entry above the main graph, keeping the graph itself
 * because inclusive is false, so Back from Home leaves the main graph rather than returning to the
 * previous screen.
 */
fun NavController.navigateToHomeView() {
    this.navigate(HomeViewGraphRoute) {
        popUpTo(MainViewGraphRoute) { inclusive = false }
    }
}

/**
 * Registers the Home destination and forwards each onNavigateTo callback to the HomeView parameter
 * of the same purpose; the callers decide what each navigation does.
 */
fun NavGraphBuilder.homeView(
    onNavigateToSetupWizardView: () -> Unit,
    onNavigateToConnectionSettings: () -> Unit,
    onNavigateToGaugeDisplayView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
    onNavigateToEcuSettingsView: () -> Unit,
    onNavigateToDiagnosticModeView: () -> Unit,
    onNavigateToDataloggingView: () -> Unit,
    onNavigateToDocumentView: () -> Unit,
    onNavigateToExit: () -> Unit
) {
    // This log runs once, when the graph is built, not each time Home is shown.
    Log.d("NavGraphBuilder", "composable(HomeViewGraphRoute)")
    composable(route = HomeViewGraphRoute) {
        // The callbacks are only renamed on the way in, for example onNavigateToConnectionSettings
        // becomes navToConnectionSettingsView; no wrapping or filtering happens here.
        HomeView(
            navToSetupWizardView = onNavigateToSetupWizardView,
            navToConnectionSettingsView = onNavigateToConnectionSettings,
            navToGaugeDisplayView = onNavigateToGaugeDisplayView,
            navToAdvancedTuningView = onNavigateToAdvancedTuningView,
            navToEcuSettingsView = onNavigateToEcuSettingsView,
            navToDiagnosticModeView = onNavigateToDiagnosticModeView,
            navToDataloggingView = onNavigateToDataloggingView,
            navToDocumentView = onNavigateToDocumentView,
            navToExit = onNavigateToExit
        )
    }
}

/**
 * Draws the home menu and drives navigation from view model flags. Every value shown, and every
 * navigation or dialog choice, comes from a HomeViewModel StateFlow, and every button or dialog
 * action is a method reference back into that view model.
 */
@Composable
fun HomeView(
    navToSetupWizardView: () -> Unit,
    navToConnectionSettingsView: () -> Unit,
    navToGaugeDisplayView: () -> Unit,
    navToAdvancedTuningView: () -> Unit,
    navToEcuSettingsView: () -> Unit,
    navToDiagnosticModeView: () -> Unit,
    navToDataloggingView: () -> Unit,
    navToDocumentView: () -> Unit,
    navToExit: () -> Unit,
) {
    // With no arguments, hiltViewModel() uses the current ViewModelStoreOwner, which under
    // navigation-compose is the Home back stack entry, so the same view model survives
    // recompositions while Home stays on the stack.
    val homeViewModel: HomeViewModel = hiltViewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values freeze while the screen is in the background and resume when it returns.
    val pf4SerialNum by homeViewModel.PF4serial.collectAsStateWithLifecycle()
    val pf4Firmware by homeViewModel.PF4firmware.collectAsStateWithLifecycle()
    val pf4MapName by homeViewModel.PF4mapname.collectAsStateWithLifecycle()
    val demoModeState by homeViewModel.demomode.collectAsStateWithLifecycle()
    val setupWizardState by homeViewModel.goToSetupWizardView.collectAsStateWithLifecycle()
    val connectionsState by homeViewModel.goToConnectionSettingsView.collectAsStateWithLifecycle()
    val gaugeDisplayState by homeViewModel.goToGaugeDisplayView.collectAsStateWithLifecycle()
    val advancedTuningState by homeViewModel.goToAdvancedTuningView.collectAsStateWithLifecycle()
    val ecuSettingsState by homeViewModel.goToEcuSettingsView.collectAsStateWithLifecycle()
    val diagnosticModeState by homeViewModel.goToDiagnosticModeView.collectAsStateWithLifecycle()
    val documentState by homeViewModel.goToDocumentView.collectAsStateWithLifecycle()
    val dataloggingState by homeViewModel.goToDataloggingView.collectAsStateWithLifecycle()
    val exitState by homeViewModel.exitapp.collectAsStateWithLifecycle()

    // Navigation is triggered during composition; navigated() then clears the flags, so it runs
    // once. The chain is checked in this order, so if several flags are true only the first one
    // navigates (datalogging wins over document).
    if (setupWizardState) {
        navToSetupWizardView()
    } else if (connectionsState) {
        navToConnectionSettingsView()
    } else if (gaugeDisplayState) {
        navToGaugeDisplayView()
    } else if (advancedTuningState) {
        navToAdvancedTuningView()
    } else if (ecuSettingsState) {
        navToEcuSettingsView()
    } else if (diagnosticModeState) {
        navToDiagnosticModeView()
    } else if (dataloggingState) {
        navToDataloggingView()
    } else if (documentState) {
        navToDocumentView()
    } else if (exitState) {
        navToExit()
    }
    // navigated() is called on every composition, including those where no flag was set.
    homeViewModel.navigated()

    // These dialog flags are read after the navigation step, so a composition that navigates away
    // still collects them for the rest of this pass.
    val alertDialogState by homeViewModel.showAlertDialog.collectAsStateWithLifecycle()
    val demoModeDialogState by homeViewModel.showDemoModeDialog.collectAsStateWithLifecycle()
    val motorIconDialogState by homeViewModel.showMotorIconDialog.collectAsStateWithLifecycle()
    val helpDialogState by homeViewModel.showHelpDialog.collectAsStateWithLifecycle()
    val warningsDialogState by homeViewModel.showWarningsDialog.collectAsStateWithLifecycle()
    val firmwareUpdateDialogState by homeViewModel.showFirmwareUpdateDialog.collectAsStateWithLifecycle()

    // All sizes below scale with the screenSize that BaseView passes into the content lambda; none
    // is a fixed dp value.
    BaseView(
        toptoolbar = homeViewModel.toptoolbar,
    )
    { screenSize: DpSize ->
        val buttonWidth = screenSize.width * 0.12f
        // Example: a 1000 dp wide screen gives buttonWidth 120 dp, buttonTextSize 26 dp,
        // roundedCornerBoxes 23 dp, boxBorder 3 dp, paddingValue 10 dp, ecuInfoTextSize 28 dp and
        // mapNameTextSize 18 dp.
        val buttonTextSize = screenSize.width * 0.026f
        // The image box uses 1.6 times this value, so a 600 dp tall screen gives rightColumnHeight
        // 150 dp and an image box 240 dp high.
        val rightColumnHeight = screenSize.height * 0.25f
        val roundedCornerBoxes = screenSize.width * 0.023f
        val boxBorder = screenSize.width * 0.003f
        val paddingValue = screenSize.width * 0.01f
        val ecuInfoTextSize = screenSize.width * 0.028f
        val mapNameTextSize = screenSize.width * 0.018f

        // Each of the three columns has weight 1f, so each gets a third of the width after
        // padding.
        Row(verticalAlignment = Alignment.Top) {

            // The left column splits its height into four equal weighted slots: three buttons and
            // a trailing spacer.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) {

                    // The button does not navigate on its own; it only calls clickedSetupWizard,
                    // and any navigation happens through the flag chain above.
                    MenuButton(
                        title = "Setup\nWizard",
                        action = homeViewModel::clickedSetupWizard,
                        imageNormal = R.drawable.btn_setup_wizard,
                        imagePressed = R.drawable.btn_setup_wizard_pressed,
                        imageDisabled = R.drawable.btn_setup_wizard_disabled,
                        enable = true,
                        size = buttonWidth,
                        textsize = buttonTextSize,
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) {

                    // The title says Advanced Tuning, but the images come from the
                    // btn_vehicle_setup drawables and the action is clickedAdvancedTuning.
                    MenuButton(
                        title = "Advanced\nTuning",
                        action = homeViewModel::clickedAdvancedTuning,
                        imageNormal = R.drawable.btn_vehicle_setup,
                        imagePressed = R.drawable.btn_vehicle_setup_pressed,
                        imageDisabled = R.drawable.btn_vehicle_setup_disabled,
                        enable = true,
                        size = buttonWidth,
                        textsize = buttonTextSize,
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) {

                    MenuButton(
                        title = "Connection\nSettings",
                        action = homeViewModel::clickedConnectionSettings,
                        imageNormal = R.drawable.btn_setting_connections,
                        imagePressed = R.drawable.btn_setting_connections_pressed,
                        imageDisabled = R.drawable.btn_setting_connections_disabled,
                        enable = true,
                        size = buttonWidth,
                        textsize = buttonTextSize,
                    )
                }

                // This spacer takes the fourth slot, so the three buttons line up with the first
                // three of the middle column's four rows.
                Spacer(Modifier.weight(1f))
            }

            // The middle column has four weighted rows and no spacer, so its four buttons fill the
            // full height evenly.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) {

                    MenuButton(
                        title = "Gauge\nDisplays",
                        action = homeViewModel::clickedGaugeDisplays,
                        imageNormal = R.drawable.btn_gauge_displays,
                        imagePressed = R.drawable.btn_gauge_displays_pressed,
                        imageDisabled = R.drawable.btn_gauge_displays_disabled,
                        enable = true,
                        size = buttonWidth,
                        textsize = buttonTextSize,
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) {

                    // The ECU Settings button uses the btn_vitals drawables.
                    MenuButton(
                        title = "ECU\nSettings",
                        action = homeViewModel::clickedECUSettings,
                        imageNormal = R.drawable.btn_vitals,
                        imagePressed = R.drawable.btn_vitals_pressed,
                        imageDisabled = R.drawable.btn_vitals_disabled,
                        enable = true,
                        size = buttonWidth,
                        textsize = buttonTextSize,
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) {

                    // The Diagnostic Mode button uses the btn_settings drawables.
                    MenuButton(
                        title = "Diagnostic\nMode",
                        action = homeViewModel::clickedDiagnosticMode,
                        imageNormal = R.drawable.btn_settings,
                        imagePressed = R.drawable.btn_settings_pressed,
                        imageDisabled = R.drawable.btn_settings_disabled,
                        enable = true,
                        size = buttonWidth,
                        textsize = buttonTextSize,
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) {

                    // Datalogging is the only title without a line break, so its label takes one
                    // line while the other buttons take two.
                    MenuButton(
                        title = "Datalogging",
                        action = homeViewModel::clickedDatalogging,
                        imageNormal = R.drawable.btn_bargraph,
                        imagePressed = R.drawable.btn_bargraph_pressed,
                        imageDisabled = R.drawable.btn_bargraph_disabled,
                        enable = true,
                        size = buttonWidth,
                        textsize = buttonTextSize,
                    )
                }
            }

            // fillMaxHeight is needed so the info box below, which uses weight(1f), has a bounded
            // height to fill.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(
                        start = 0.dp,
                        top = 10.dp,
                        end = 10.dp,
                        bottom = 10.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Both branches give the top box the same height, rightColumnHeight × 1.6, so
                // switching demo mode swaps the picture without moving the info box.
                if (demoModeState) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(rightColumnHeight * 1.6f)
                            .clip(RoundedCornerShape(roundedCornerBoxes * 1.8f))
                            .background(Color.Black),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // ContentScale.Fit shows the whole demo image inside the clipped black
                        // box, and any leftover space stays black.
                        Image(
                            painter = painterResource(R.drawable.img_demo_mode),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.Fit
                        )
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(rightColumnHeight * 1.6f)
                            .background(Color.Transparent),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // ContentScale.FillWidth scales the logo to the column width; because the
                        // box background is transparent, any space left below the logo shows the
                        // screen behind it.
                        Image(
                            painter = painterResource(R.drawable.img_logo),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }

                // The info box takes whatever height the right column has left after the image
                // box, through weight(1f) inside the fillMaxHeight column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .border(boxBorder, Color.Gray, RoundedCornerShape(roundedCornerBoxes))
                        .background(Color.Black)
                        .padding(
                            start = 5.dp,
                            top = 15.dp,
                            end = 2.dp,
                            bottom = 15.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The row weights are 1, 1, 1 and 0.6, a total of 3.6, so each of the first
                    // three rows gets about 27.8% of the box height and the map row gets about
                    // 16.7%.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = paddingValue),
                        verticalAlignment = Alignment.Top
                    ) {
                        // This version text is a fixed literal in this file; unlike the three rows
                        // below, it is not read from the view model.
                        TelvomexText(text = "v4.0.23", textsize = ecuInfoTextSize)
                    }

                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = paddingValue),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The serial, firmware and map rows use Kotlin string templates, so
                        // whatever text the flow value produces appears after the label, and they
                        // update whenever those flows emit.
                        TelvomexText(
                            text = "Serial: $pf4SerialNum",
                            textsize = ecuInfoTextSize
                        )
                    }

                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = paddingValue),
                        verticalAlignment = Alignment.Top
                    ) {
                        TelvomexText(
                            text = "Firmware version: $pf4Firmware",
                            textsize = ecuInfoTextSize
                        )
                    }

                    Row(
                        modifier = Modifier
                            .weight(0.6f)
                            .padding(start = paddingValue),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The map row uses the smaller mapNameTextSize, 0.018 of the width against
                        // 0.028, which matches its smaller 0.6 weight.
                        TelvomexText(
                            text = "Map: $pf4MapName",
                            textsize = mapNameTextSize
                        )
                    }
                }
            }
        }

        // A non-null alert message takes priority: its OKAlertDialog is shown and the run block,
        // which holds every other dialog, is skipped. Only when the message is null does the chain
        // below run.
        alertDialogState?.let { alertDialogMessage ->
            OKAlertDialog(
                message = alertDialogMessage,
                dismiss = homeViewModel::cancelAlertDialog
            )
        } ?: run {
            // If several dialog flags are true at once, only the first in this order shows: demo
            // mode, motor icon, help, warnings, firmware update. The others appear after it is
            // cancelled and its flag clears.
            if (demoModeDialogState) {
                // Yes, No and dismissing map to three different view model calls, so closing the
                // dialog without answering does not call activateDemoMode or deactivateDemoMode.
                YesNoDialog(
                    title = "Demo Mode",
                    message = stringResource(id = R.string.homeview_demomodedialog),
                    yesaction = homeViewModel::activateDemoMode,
                    noaction = homeViewModel::deactivateDemoMode,
                    dismiss = homeViewModel::cancelDemoModeDialog,
                    size = screenSize
                )
            } else if (motorIconDialogState) {
                // This OKAlertDialog shows a fixed string resource instead of the message from the
                // alert flow, and it closes through cancelMotorIconDialog.
                OKAlertDialog(
                    message = stringResource(R.string.homeview_motoricondialog),
                    dismiss = homeViewModel::cancelMotorIconDialog,
                )
            } else if (helpDialogState) {
                // The help dialog has only an accept action, and that action is cancelHelpDialog,
                // so accepting and closing are the same call.
                CheckmarkDialog(
                    title = "How to use E-Tuner",
                    message = stringResource(R.string.homeview_helpdialog),
                    acceptaction = homeViewModel::cancelHelpDialog,
                    size = screenSize
                )
            } else if (warningsDialogState) {
                // The two warning pages come from two string resources and share one accept
                // action, cancelWarningsDialog.
                TwoPageDialog(
                    titleOne = "IMPORTANT WARNINGS (1 of 2)",
                    titleTwo = "IMPORTANT WARNINGS (2 of 2)",
                    pageOne = stringResource(R.string.homeview_infodialog_page1),
                    pageTwo = stringResource(R.string.homeview_infodialog_page2),
                    acceptaction = homeViewModel::cancelWarningsDialog,
                    size = screenSize
                )
            } else if (firmwareUpdateDialogState) {
                // No and dismiss both call cancelFirmwareUpdateDialog; only Yes calls
                // showFirmwareUpdateDocument.
                YesNoDialog(
                    title = "FIRMWARE UPDATE REQUIRED",
                    message = stringResource(id = R.string.homeview_firmwareupdatedialog),
                    yesaction = homeViewModel::showFirmwareUpdateDocument,
                    noaction = homeViewModel::cancelFirmwareUpdateDialog,
                    dismiss = homeViewModel::cancelFirmwareUpdateDialog,
                    size = screenSize
                )
            }
        }
    }
}

/**
 * Passes nine no-op lambdas in parameter order, so flags from the view model still run the chain
 * but nothing navigates.
 */
@Composable
fun HomePreview() {
    HomeView(
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
