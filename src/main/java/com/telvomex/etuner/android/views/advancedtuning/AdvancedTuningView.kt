/*
 * Builds the advanced tuning menu screen, which shows twelve menu buttons in three columns above a
 * toolbar with home and back buttons. Every button only reports the click to
 * AdvancedTuningViewModel. The view model exposes boolean flags, and the composable collects them
 * and turns them into calls to the navigation lambdas handed in through the nav graph. Alert and
 * help dialogs work the same way: they are shown from view model state and dismissed through view
 * model cancel methods. The route constant links navigateToAdvancedTuningView to the destination
 * registered by advancedTuningView, so both must use the same value.
 */
package com.telvomex.etuner.android.views.advancedtuning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.AdvancedTuningViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar

/**
 * Shared by navigateToAdvancedTuningView and the composable registration, so changing it moves
 * both together.
 */
private const val AdvancedTuningViewGraphRoute = "advancedtuningview"

/**
 * The empty options block sets no popUpTo or single-top option, so each call pushes a new back
 * stack entry for this route.
 */
fun NavController.navigateToAdvancedTuningView() {
    navigate(AdvancedTuningViewGraphRoute) { }
}

/**
 * Registers the screen under the route and forwards all thirteen callbacks, in order, to
 * AdvancedTuningView.
 */
fun NavGraphBuilder.advancedTuningView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToFanControls: () -> Unit,
    onNavigateToLimiters: () -> Unit,
    onNavigateToAirFuelRatios: () -> Unit,
    onNavigateToSparkControl: () -> Unit,
    onNavigateToBaseTiming: () -> Unit,
    onNavigateToSelfLearnSettings: () -> Unit,
    onNavigateToFuelModifiers: () -> Unit,
    onNavigateToOnOffOptions: () -> Unit,
    onNavigateToAccelFuel: () -> Unit,
    onNavigateToCrankFuel: () -> Unit,
    onNavigateToColdStart: () -> Unit,
    onNavigateToIdleTuning: () -> Unit
) {
    // This log runs once when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(AdvancedTuningViewGraphRoute)")
    composable(route = AdvancedTuningViewGraphRoute) {
        // The arguments are positional and all have the type () -> Unit, so swapping two of them
        // still compiles but wires a button to the wrong screen; keep the order matched to
        // AdvancedTuningView's parameter list.
        AdvancedTuningView(
            onNavigateToHomeView,
            onNavigateToFanControls,
            onNavigateToLimiters,
            onNavigateToAirFuelRatios,
            onNavigateToSparkControl,
            onNavigateToBaseTiming,
            onNavigateToSelfLearnSettings,
            onNavigateToFuelModifiers,
            onNavigateToOnOffOptions,
            onNavigateToAccelFuel,
            onNavigateToCrankFuel,
            onNavigateToColdStart,
            onNavigateToIdleTuning
        )
    }
}

/**
 * Draws the menu and turns view model flags into navigation calls. Buttons never call the nav
 * lambdas directly; each click goes through the view model, and only a raised flag, seen in the
 * effect below, leads to navigation.
 */
@Composable
fun AdvancedTuningView(
    navToHomeView: () -> Unit,
    navToFanControls: () -> Unit,
    navToLimiters: () -> Unit,
    navToAirFuelRatios: () -> Unit,
    navToSparkControl: () -> Unit,
    navToBaseTiming: () -> Unit,
    navToSelfLearnSettings: () -> Unit,
    navToFuelModifiers: () -> Unit,
    navToOnOffOptions: () -> Unit,
    navToAccelFuel: () -> Unit,
    navToCrankFuel: () -> Unit,
    navToColdStart: () -> Unit,
    navToIdleTuning: () -> Unit
) {
    // Inside a navigation composable, hiltViewModel takes its store owner from the current back
    // stack entry, so the view model and its flags outlive recompositions of this screen.
    val viewModel: AdvancedTuningViewModel = hiltViewModel()

    //region StateFlows for navigation and dialogs.

    val goToHomeView: Boolean by viewModel.goToHomeView.collectAsStateWithLifecycle()
    // The flags are checked in a single if/else chain below, in an effect keyed on them. If more
    // than one is true, only the first in that chain is followed: home first, idle tuning last.
    // The chain runs once each time a flag changes, not on every recomposition.
    val goToFanControls: Boolean by viewModel.goToFanControls.collectAsStateWithLifecycle()
    val goToLimiters: Boolean by viewModel.goToLimiters.collectAsStateWithLifecycle()
    val goToAirFuelRatios: Boolean by viewModel.goToAirFuelRatios.collectAsStateWithLifecycle()
    val goToSparkControl: Boolean by viewModel.goToSparkControl.collectAsStateWithLifecycle()
    val goToBaseTiming: Boolean by viewModel.goToBaseTiming.collectAsStateWithLifecycle()
    val goToSelfLearnSettings: Boolean by viewModel.goToSelfLearnSettings.collectAsStateWithLifecycle()
    val goToFuelModifiers: Boolean by viewModel.goToFuelModifiers.collectAsStateWithLifecycle()
    val goToOnOffOptions: Boolean by viewModel.goToOnOffOptions.collectAsStateWithLifecycle()
    val goToAccelFuel: Boolean by viewModel.goToAccelFuel.collectAsStateWithLifecycle()
    val goToCrankFuel: Boolean by viewModel.goToCrankFuel.collectAsStateWithLifecycle()
    val goToColdStart: Boolean by viewModel.goToColdStart.collectAsStateWithLifecycle()
    val goToIdleTuning: Boolean by viewModel.goToIdleTuning.collectAsStateWithLifecycle()

    // Null means no alert is shown; any non-null string is displayed as the alert message.
    val showAlertDialog: String? by viewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog: Boolean by viewModel.showHelpDialog.collectAsStateWithLifecycle()

    //endregion

    LaunchedEffect(
        goToHomeView, goToFanControls, goToLimiters, goToAirFuelRatios, goToSparkControl,
        goToBaseTiming, goToSelfLearnSettings, goToFuelModifiers, goToOnOffOptions, goToAccelFuel,
        goToCrankFuel, goToColdStart, goToIdleTuning
    ) {
        // Besides restarting when a key changes, the effect also runs when the screen first enters
        // composition, using the values collected at that moment. Any flag that is already true
        // then triggers navigation at once.
        if (goToHomeView) { navToHomeView() }
        else if (goToFanControls) { navToFanControls() }
        else if (goToLimiters) { navToLimiters() }
        else if (goToAirFuelRatios) { navToAirFuelRatios() }
        else if (goToSparkControl) { navToSparkControl() }
        else if (goToBaseTiming) { navToBaseTiming() }
        else if (goToSelfLearnSettings) { navToSelfLearnSettings() }
        else if (goToFuelModifiers) { navToFuelModifiers() }
        else if (goToOnOffOptions) { navToOnOffOptions() }
        else if (goToAccelFuel) { navToAccelFuel() }
        else if (goToCrankFuel) { navToCrankFuel() }
        else if (goToColdStart) { navToColdStart() }
        else if (goToIdleTuning) { navToIdleTuning() }
    }

    // Both slot lambdas receive windowSize, which sets every button and text size on this screen.
    BaseViewBottomToolbar(
        toptoolbar = viewModel.toptoolbar,
        content = { windowSize ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The leading spacer weighs 1 and each of the three columns weighs 4, so the total
                // is 13. On a row 1300 wide, that gives a 100 gap at the left and 400 per column,
                // with no spacer on the right.
                Spacer(modifier = Modifier.weight(1f))

                //Column 1
                Column(modifier = Modifier.fillMaxHeight().weight(4f), verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start) {
                    // Button size is 15% of window height and text size is 3% of window width. For
                    // example, a window of 1280 by 800 gives a size of 120 and a text size of
                    // 38.4. Every menu button uses these same fractions.
                    MenuButton(title = "Air Fuel\nRatios", action = { viewModel.clickedAirFuelRatios() },
                        imageNormal = R.drawable.btn_advtuneo2, imagePressed = R.drawable.btn_advtuneo2_pressed,
                        imageDisabled = R.drawable.btn_advtuneo2_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    // Acceleration Fuel, Fuel Modifiers and Crank Fuel all use the
                    // btn_advtuneaccelfuel drawables, so they look alike and differ only by title.
                    MenuButton(title = "Acceleration\nFuel", action = { viewModel.clickedAccelFuel() },
                        imageNormal = R.drawable.btn_advtuneaccelfuel, imagePressed = R.drawable.btn_advtuneaccelfuel_pressed,
                        imageDisabled = R.drawable.btn_advtuneaccelfuel_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    // Fan Controls is second in the navigation chain, right after home, even
                    // though it is drawn third in this column.
                    MenuButton(title = "Fan\nControls", action = { viewModel.clickedFanControls() },
                        imageNormal = R.drawable.btn_advtunefantemp, imagePressed = R.drawable.btn_advtunefantemp_pressed,
                        imageDisabled = R.drawable.btn_advtunefantemp_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    MenuButton(title = "Fuel\nModifiers", action = { viewModel.clickedFuelModifiers() },
                        imageNormal = R.drawable.btn_advtuneaccelfuel, imagePressed = R.drawable.btn_advtuneaccelfuel_pressed,
                        imageDisabled = R.drawable.btn_advtuneaccelfuel_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                } //end column
                //Column 2
                Column(modifier = Modifier.fillMaxHeight().weight(4f), verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start) {
                    // Idle Tuning is checked last in the navigation chain, so it loses to any
                    // other flag that is set at the same time.
                    MenuButton(title = "Idle\nTuning", action = { viewModel.clickedIdleTuning() },
                        imageNormal = R.drawable.btn_advtuneidle, imagePressed = R.drawable.btn_advtuneidle_pressed,
                        imageDisabled = R.drawable.btn_advtuneidle_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    // The click method here is clickedColdStartEnrich, while the collected flag is
                    // goToColdStart; both names must stay matched in the view model.
                    MenuButton(title = "Cold Start\nEnrichment", action = { viewModel.clickedColdStartEnrich() },
                        imageNormal = R.drawable.btn_coldstart, imagePressed = R.drawable.btn_coldstart_pressed,
                        imageDisabled = R.drawable.btn_coldstart_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    // Base Timing shares the btn_spark drawables with the Spark Control button in
                    // column 3.
                    MenuButton(title = "Base\nTiming", action = { viewModel.clickedBaseTiming() },
                        imageNormal = R.drawable.btn_spark, imagePressed = R.drawable.btn_spark_pressed,
                        imageDisabled = R.drawable.btn_spark_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    MenuButton(title = "Crank\nFuel", action = { viewModel.clickedCrankFuel() },
                        imageNormal = R.drawable.btn_advtuneaccelfuel, imagePressed = R.drawable.btn_advtuneaccelfuel_pressed,
                        imageDisabled = R.drawable.btn_advtuneaccelfuel_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                } //end column
                //Column 3
                Column(modifier = Modifier.fillMaxHeight().weight(4f), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                    // Every button in this column passes enable = true, so the disabled drawables
                    // supplied here are never shown.
                    MenuButton(title = "On/Off\nOptions", action = { viewModel.clickedOnOffOptions() },
                        imageNormal = R.drawable.btn_pushbutton, imagePressed = R.drawable.btn_pushbutton_pressed,
                        imageDisabled = R.drawable.btn_pushbutton_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    // Limiters uses the btn_edyno drawables.
                    MenuButton(title = "Limiters", action = { viewModel.clickedLimiters() },
                        imageNormal = R.drawable.btn_edyno, imagePressed = R.drawable.btn_edyno_pressed,
                        imageDisabled = R.drawable.btn_edyno_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    // This button calls clickedSparkControl, which is a different handler from the
                    // clickedBaseTiming call made by the button with the same icon.
                    MenuButton(title = "Spark\nControl", action = { viewModel.clickedSparkControl() },
                        imageNormal = R.drawable.btn_spark, imagePressed = R.drawable.btn_spark_pressed,
                        imageDisabled = R.drawable.btn_spark_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                    // This is the last button in column 3; it maps to goToSelfLearnSettings, which
                    // is checked sixth in the chain.
                    MenuButton(title = "Self-Learn\nSettings", action = { viewModel.clickedSelfLearnSettings() },
                        imageNormal = R.drawable.btn_settings, imagePressed = R.drawable.btn_settings_pressed,
                        imageDisabled = R.drawable.btn_settings_disabled, enable = true,
                        size = windowSize.height * .15f, textsize = windowSize.width * .03f)
                } //end column
            } //end Row

            //Dialog popup
            val alertMsg = showAlertDialog
            if(alertMsg != null) {
                // The alert takes priority over help: the help dialog is drawn only while the
                // alert message is null. If both are pending, help appears once cancelAlertDialog
                // clears the message and the screen recomposes.
                OKAlertDialog(alertMsg) { viewModel.cancelAlertDialog() }
            }
            //Help popup
            else if(showHelpDialog) {
                // The title is a fixed literal, while the message comes from a string resource.
                // The whole windowSize is passed so the dialog can size itself.
                CheckmarkDialog(title = "HELP", message = stringResource(R.string.advancedtuningview_helpdialog),
                    acceptaction = { viewModel.cancelHelpDialog() }, size = windowSize)
            }
        },
        bottomtoolbar = { windowSize ->
            ToolbarButton(action = { viewModel.clickedBackBtn() },
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true, textsize = windowSize.width * 0.020000001f)
            ToolbarButton(action = { viewModel.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true, textsize = windowSize.width * 0.020000001f)
            Spacer(modifier = Modifier.weight(1f))
        }
    )

    // System back calls the same clickedBack as the toolbar back button, so the back press never
    // pops the stack directly. Any navigation has to come back through a view model flag or
    // another path in the view model.
    BackHandler(enabled = true, viewModel::clickedBack)
}

/**
 * The preview passes thirteen no-op lambdas, so any flag raised there leads nowhere.
 */
@Preview(name = "AdvancedTuningScreen")
@Composable
fun AdvancedTuningPreview() {
    // The arguments follow AdvancedTuningView's parameter order, starting with home and ending
    // with idle tuning.
    AdvancedTuningView({}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {})
}
