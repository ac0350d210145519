/*
 * Builds the fuel modifiers screen and registers it as a navigation route. The composable takes
 * all of its state from a Hilt-provided FuelModifiersViewModel and sends button and toolbar clicks
 * back to it. The screen never navigates on its own: the view model raises goBack or goToHomeView,
 * and an effect turns those flags into calls on the callbacks supplied by the nav graph. The body
 * has three columns: self-learn buttons with a short-term trim readout, four zone steppers, and a
 * global stepper. The bottom toolbar holds navigation buttons and live engine readings, and
 * dialogs sit on top of the body.
 */
package com.telvomex.etuner.android.views.advancedtuning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.steppers.StepperHorizontalView
import com.telvomex.etuner.android.steppers.StepperVerticalView
import com.telvomex.etuner.android.steppers.led_state_t
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.ModifierButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RoundedContainerView
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.YesNoDialog
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.FuelModifiersViewModel
import com.telvomex.etuner.android.viewmodels.advancedtuning.FuelModifiersViewModel.zoneflag_t
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * navigateToFuelModifiersView and fuelModifiersView must use this same string, or navigation will
 * not find the destination.
 */
private const val FuelModifiersViewGraphRoute = "fuelmodifiersview"

fun NavController.navigateToFuelModifiersView()
{
    // The options block is empty, so no popUpTo or single-top rule applies and each call pushes a
    // new back stack entry.
    navigate(route = FuelModifiersViewGraphRoute) { }
}

/**
 * The two callbacks go straight to the composable, which calls them only after the view model sets
 * its navigation flags.
 */
fun NavGraphBuilder.fuelModifiersView(onNavigateToHomeView: () -> Unit, onNavigateToAdvancedTuningView: () -> Unit)
{
    // This logs when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(FuelModifiersViewGraphRoute)")
    composable(route = FuelModifiersViewGraphRoute) { FuelModifiersView(onNavigateToHomeView, onNavigateToAdvancedTuningView) }
}

@Composable
fun FuelModifiersView(navToHomeView: () -> Unit, navToAdvancedTuningView: () -> Unit)
{
    //---Dimensions
    val leftColumnSize = 0.30f
    // Every dimension is a fraction of the container width given to the content lambdas. For
    // example, at a width of 800 dp, paddingSize gives 8 dp and buttonSize gives 64 dp.
    val paddingSize = 0.010f
    val longButtonSize = 0.07f
    val roundedContainerSize = 0.03f
    // Text sizes use the same width scaling. For example, 800 dp × 0.018 gives about 14.4 dp,
    // which is then converted to sp.
    val textSize = 0.018000001f
    val displayTextSize = 0.036000002f
    val labelTextSize = 0.034f
    // Readings flagged with an overlay are drawn at this alpha, so they look dimmed rather than
    // hidden.
    val overlayOpacity = 0.5f
    val buttonSize = 0.08f
    val rightColumnSize = 0.10f
    val toolbarTextSize = 0.020000001f

    // Under Navigation Compose, hiltViewModel is scoped to the current back stack entry, so the
    // view model outlives recomposition but not the entry.
    val viewModel: FuelModifiersViewModel = hiltViewModel()

    // collectAsStateWithLifecycle stops collecting below the STARTED state and keeps the last
    // value in the meantime, so the UI may show stale readings while in the background.
    val isConnection by viewModel.isConnection.collectAsStateWithLifecycle()
    val enableBoost by viewModel.enable_boost.collectAsStateWithLifecycle()
    val zone by viewModel.zone.collectAsStateWithLifecycle()
    val manifold by viewModel.manifold.collectAsStateWithLifecycle()
    val injection by viewModel.injection.collectAsStateWithLifecycle()
    val afr by viewModel.afr.collectAsStateWithLifecycle()
    val afrsp by viewModel.afrsp.collectAsStateWithLifecycle()
    val rpm by viewModel.rpm.collectAsStateWithLifecycle()
    val shortft by viewModel.shortft.collectAsStateWithLifecycle()
    val manifoldOverlay by viewModel.manifold_overlay.collectAsStateWithLifecycle()
    val afrOverlay by viewModel.afr_overlay.collectAsStateWithLifecycle()
    val afrspOverlay by viewModel.afrsp_overlay.collectAsStateWithLifecycle()
    val rpmOverlay by viewModel.rpm_overlay.collectAsStateWithLifecycle()
    val shortftOverlay by viewModel.shortft_overlay.collectAsStateWithLifecycle()
    val selflearnEnabled by viewModel.selflearn_enabled.collectAsStateWithLifecycle()
    val selflearnAvailable by viewModel.selflearn_available.collectAsStateWithLifecycle()
    // These two flags drive navigation through the LaunchedEffect below rather than through direct
    // calls.
    val goBack by viewModel.goBack.collectAsStateWithLifecycle()
    val goToHomeView by viewModel.goToHomeView.collectAsStateWithLifecycle()
    // A non-null value is the alert content, and null means no alert is shown.
    val showAlertDialog by viewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by viewModel.showHelpDialog.collectAsStateWithLifecycle()
    val showResetLearnDialog by viewModel.showResetLearnDialog.collectAsStateWithLifecycle()


    // These calls run in an effect keyed on the flags, so they fire once per flag change, not on
    // every recomposition. If both flags are set, goBack wins and the home route is ignored.
    LaunchedEffect(goBack, goToHomeView) {
        if (goBack)
            navToAdvancedTuningView()
        else if (goToHomeView)
            navToHomeView()
    }
    // The first lambda draws the body and the second fills the bottom toolbar. Both receive the
    // same size object that the width fractions are applied to.
    BaseViewBottomToolbar(viewModel.toptoolbar, { size ->
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top)
        {
            //Buttons
            Column(modifier = Modifier
                .fillMaxHeight()
                .width(size.width * leftColumnSize)
                .padding(
                    top = size.width * paddingSize * 0.5f,
                    end = size.width * paddingSize * 0.5f
                ),
                verticalArrangement = Arrangement.spacedBy(size.width * paddingSize),
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Availability is checked before the enabled flag, so an unavailable self-learn
                // always shows "---" even if selflearnEnabled is true.
                val sl_text = if (!selflearnAvailable)
                    "---"
                else if (selflearnEnabled)
                    "Self-Learn\nEnabled"
                else "Self-Learn\nDisabled"
                // The icon follows the same three-way choice as the label, so the two always
                // match.
                val sl_icon = if (!selflearnAvailable)
                    R.drawable.btn_radio_not_ok_disabled
                else if (selflearnEnabled)
                    R.drawable.btn_radio_ok
                else R.drawable.btn_radio_not_ok
                // This button is enabled only when self-learn is available and a connection
                // exists.
                ModifierButton(
                    Modifier,
                    sl_text,
                    { viewModel.clickedBtnEnableSelfLearn() },
                    sl_icon,
                    selflearnAvailable && isConnection,
                    size.width * longButtonSize
                )
                // Unlike the toggle above, this button depends only on the connection, so it stays
                // enabled when self-learn is unavailable.
                ModifierButton(
                    Modifier,
                    "Clear Self-Learn",
                    { viewModel.clickedBtnResetSelfLearn() },
                    null,
                    isConnection,
                    size.width * longButtonSize
                )

                //---Short Term Fuel Trim

                RoundedContainerView(
                    modifier = Modifier.fillMaxSize(),
                    cornersize = size.width * roundedContainerSize,
                    content = {
                        val density = LocalDensity.current
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(size.width * paddingSize),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Dp.toSp divides by the font scale, so these text sizes follow the
                            // container width and not the user's font-size setting.
                            Text(
                                text = "Short Term",
                                color = Color.White,
                                fontSize = with(density) { (size.width * labelTextSize).toSp() }
                            )
                            // The short-term trim string is shown unchanged and dimmed to half
                            // opacity when shortftOverlay is set.
                            Text(
                                text = shortft,
                                color = Color.White,
                                fontSize = with(density) { (size.width * displayTextSize).toSp() },
                                modifier = Modifier.alpha(if (shortftOverlay) overlayOpacity else 1f)
                            )
                            Text(
                                text = "Fuel Trim",
                                color = Color.White,
                                fontSize = with(density) { (size.width * textSize).toSp() }
                            )
                        }
                    }
                )

            }
            //---Steppers
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Under SpaceEvenly these empty spacers count as extra items, which adds gaps at
                // the top and bottom. With six items there are seven equal gaps, so the steppers
                // sit further from the column edges.
                Spacer(modifier = Modifier)
                // Each stepper's LED shows ok only when zone matches its own zone. Because zone
                // holds one value, at most one LED is lit at a time.
                StepperHorizontalView(
                    Modifier,
                    viewModel.stepperIdle,
                    isConnection,
                    true,
                    size.width * buttonSize,
                    if (zone == zoneflag_t.IDLE) led_state_t.ok else led_state_t.off
                )
                StepperHorizontalView(
                    Modifier,
                    viewModel.stepperCruise,
                    isConnection,
                    true,
                    size.width * buttonSize,
                    if (zone == zoneflag_t.CRUISE) led_state_t.ok else led_state_t.off
                )
                StepperHorizontalView(
                    Modifier,
                    viewModel.stepperAccel,
                    isConnection,
                    true,
                    size.width * buttonSize,
                    if (zone == zoneflag_t.ACCEL) led_state_t.ok else led_state_t.off
                )
                // This stepper is interactive only when connected and boost is enabled. It also
                // passes enableBoost as the fourth argument, where the other steppers pass true.
                StepperHorizontalView(
                    Modifier,
                    viewModel.stepperBoost,
                    isConnection && enableBoost,
                    enableBoost,
                    size.width * buttonSize,
                    if (zone == zoneflag_t.BOOST) led_state_t.ok else led_state_t.off
                )
                Spacer(modifier = Modifier)
            }
            //---Global
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The global stepper takes its own fixed fraction of the width, and the middle
                // column's weight fills whatever space is left.
                StepperVerticalView(
                    Modifier,
                    viewModel.stepperGlobal,
                    isConnection,
                    true,
                    size.width * rightColumnSize
                )
            }
        }
        // An alert takes priority over the other dialogs. The run block is reached only when
        // showAlertDialog is null, so an alert hides both the reset and help dialogs.
        showAlertDialog?.let {
            OKAlertDialog(it, { viewModel.cancelAlertDialog() })
        } ?: run {
            if (showResetLearnDialog)
                // The first callback performs the reset, and the other two both call
                // cancelResetLearnDialog.
                YesNoDialog("Reset Self Learning Parameters", stringResource(R.string.ecusettingsview_resetselflearn), { viewModel.resetSelfLearn() }, { viewModel.cancelResetLearnDialog() }, { viewModel.cancelResetLearnDialog() }, size)
            else if (showHelpDialog)
                // Help is shown only when there is no alert and no reset confirmation, so these
                // dialogs never stack.
                CheckmarkDialog("HELP", stringResource(R.string.fuelmodifiersview_helpdialog), { viewModel.cancelHelpDialog() }, size)
        }
    },
        { size ->
            ToolbarButton(
                Modifier,
                null,
                { viewModel.clickedHomeBtn() },
                R.drawable.btn_home,
                R.drawable.btn_home_pressed,
                R.drawable.btn_home_disabled,
                true,
                size.width * toolbarTextSize
            )
            // This calls the same view model method as the system back handler below, so both back
            // paths behave the same.
            ToolbarButton(
                Modifier,
                null,
                { viewModel.clickedBack() },
                R.drawable.btn_back,
                R.drawable.btn_back_pressed,
                R.drawable.btn_back_disabled,
                true,
                size.width * toolbarTextSize
            )
            //---Digital Values
            DigitalSingleView(
                Modifier.weight(1f),
                "RPM",
                rpm,
                null,
                true,
                rpmOverlay,
                size.width * toolbarTextSize
            )
            DigitalSingleView(
                Modifier.weight(1f),
                "Manifold",
                manifold,
                null,
                true,
                manifoldOverlay,
                size.width * toolbarTextSize
            )
            // Injection passes false for its overlay, so unlike the other readings it is never
            // dimmed.
            DigitalSingleView(
                Modifier.weight(1f),
                "Injection",
                injection,
                null,
                true,
                false,
                size.width * toolbarTextSize
            )
            DigitalSingleView(
                Modifier.weight(1f),
                "AFR",
                afr,
                null,
                true,
                afrOverlay,
                size.width * toolbarTextSize
            )
            DigitalSingleView(
                Modifier.weight(1f),
                "AFR SP",
                afrsp,
                null,
                true,
                afrspOverlay,
                size.width * toolbarTextSize
            )
            // The OK button is always enabled, and its effect depends entirely on clickedOKBtn.
            ToolbarButton(
                Modifier,
                null,
                { viewModel.clickedOKBtn() },
                R.drawable.ic_ok,
                R.drawable.ic_ok_pressed,
                R.drawable.ic_ok_disabled,
                true,
                size.width * toolbarTextSize
            )
        })
    // This intercepts system back so the view model decides when to leave, through goBack, instead
    // of the back stack being popped directly.
    BackHandler(enabled = true) { viewModel.clickedBack() }
}

@Preview(device = "spec:parent=pixel_5,orientation=landscape,cutout=punch_hole")
@Composable
fun FuelModifiersPreview()
{
    // The preview passes no-op navigation callbacks, so a navigation flag raised here does
    // nothing.
    FuelModifiersView({}, {})
}
