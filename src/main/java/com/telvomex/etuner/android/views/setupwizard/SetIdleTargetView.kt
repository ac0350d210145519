/*
 * Builds a setup-wizard screen where the user sets an idle RPM target with a stepper while live
 * engine readings are shown, and registers that screen under one fixed navigation route. Every
 * displayed value, dialog flag and navigation flag comes from a Hilt-provided view model as
 * lifecycle-aware state, so each emission recomposes the screen. Button clicks and the system back
 * press go to the view model. Its goBack and goToNextView flags are read on each composition, and
 * the matching navigation callback is called. All sizes are fractions of the toolbar width that
 * BaseViewBottomToolbar passes into its content and bottom toolbar lambdas.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.gauges.RpmMultiGaugeView
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.steppers.StepperView
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.RoundedContainerView
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.setupwizard.SetIdleTargetViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * The navigate helper and the graph registration both use this one constant, so the two always
 * refer to the same destination.
 */
private const val SetIdleTargetViewGraphRoute = "setidletargetview"

fun NavController.navigateToSetIdleTargetView(){
    this.navigate(SetIdleTargetViewGraphRoute) {
        // With launchSingleTop, navigating while this screen is already on top of the back stack
        // does not push a second copy.
        launchSingleTop = true
    }
}

/**
 * Registers the destination and forwards both callbacks unchanged, so the caller decides where
 * "back" and "next" lead.
 */
fun NavGraphBuilder.setIdleTargetView(onNavigateToStartEngineView: () -> Unit, onNavigateToSetupWizardDoneView: () -> Unit) {
    // This logs when the graph builder runs the registration, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(SetIdleTargetViewGraphRoute)")
    composable(SetIdleTargetViewGraphRoute) {
        SetIdleTargetView(
            navToStartEngineView = onNavigateToStartEngineView,
            navToSetupWizardDoneView = onNavigateToSetupWizardDoneView,
        )
    }
}

// MARK: - View
@Composable
fun SetIdleTargetView(
    navToStartEngineView: () -> Unit,
    navToSetupWizardDoneView: () -> Unit,
) {
    // Each fraction below is multiplied by toolbarSize.width. For example, with a 1000dp wide
    // toolbar, stepperSize gives a 270dp stepper and gaugeSize gives a 260dp gauge.
    val boxPaddingSize = .02f
    val stepperSize = .27f
    val displayTextSize = 0.025999999f
    val roundedContainerSize = .03f
    val textSize = 0.020000001f
    val labelTextSize = 0.028f
    val gaugeSize = .26f
    val toolbarTextSize = 0.020000001f

    // Inside a navigation destination, hiltViewModel scopes the model to the back-stack entry, so
    // its state survives recompositions of this screen.
    val viewModel = hiltViewModel<SetIdleTargetViewModel>()

    // Only the stepper's enable flag reads isConnection.
    val isConnection by viewModel.isConnection.collectAsStateWithLifecycle()

    val manifold by viewModel.manifold.collectAsStateWithLifecycle()
    val throttle by viewModel.throttle.collectAsStateWithLifecycle()
    val idletargetvalue by viewModel.idletargetvalue.collectAsStateWithLifecycle()
    val idlevalue by viewModel.idlevalue.collectAsStateWithLifecycle()
    val rpmwarning by viewModel.rpmwarning.collectAsStateWithLifecycle()
    val rpmstyle by viewModel.rpmstyle.collectAsStateWithLifecycle()
    val rpmbezel by viewModel.rpmbezel.collectAsStateWithLifecycle()
    val rpmfont by viewModel.rpmfont.collectAsStateWithLifecycle()
    val battery by viewModel.battery.collectAsStateWithLifecycle()
    val iac by viewModel.iac.collectAsStateWithLifecycle()
    val coolanttemp by viewModel.coolanttemp.collectAsStateWithLifecycle()

    // Each overlay value is passed to the bottom-toolbar reading of the same name.
    val manifold_overlay by viewModel.manifold_overlay.collectAsStateWithLifecycle()
    val throttle_overlay by viewModel.throttle_overlay.collectAsStateWithLifecycle()
    val battery_overlay by viewModel.battery_overlay.collectAsStateWithLifecycle()
    val coolanttemp_overlay by viewModel.coolanttemp_overlay.collectAsStateWithLifecycle()
    // page1available enables or disables the RPM gauge and nothing else.
    val page1available by viewModel.page1available.collectAsStateWithLifecycle()

    // These are kept as State objects rather than delegated, so they are read through .value
    // below.
    val goBack = viewModel.goBack.collectAsStateWithLifecycle()
    val goToNextView = viewModel.goToNextView.collectAsStateWithLifecycle()

    val showAlertDialog = viewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog = viewModel.showHelpDialog.collectAsStateWithLifecycle()

    // Going back takes precedence over moving on
    if (goBack.value) {
        navToStartEngineView()
    } else if (goToNextView.value) {
        navToSetupWizardDoneView()
    }
    // This runs on every composition after the flag checks, whether or not a navigation callback
    // was called. What it resets is decided inside the view model.
    viewModel.navigated()

    BaseViewBottomToolbar(
        toptoolbar = viewModel.toptoolbar,
        content = { toolbarSize: DpSize ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                // All three columns use weight(1f), so each takes a third of the row width.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The stepper is always marked available. Only its enabled state follows the
                    // connection flag.
                    StepperView(
                        viewmodel = viewModel.stepperTarget,
                        enable = isConnection,
                        available = true,
                        size = toolbarSize.width * stepperSize,
                    )
                }
                // Vertical padding and the spacing between the container and the description use
                // the same value. With a 1000dp width this is 20dp each.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = boxPaddingSize * toolbarSize.width)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        boxPaddingSize * toolbarSize.width
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The size comes from the display text size: with a 1000dp width, 4 × 1000 ×
                    // ~0.026 gives about 104dp high, and 10× gives about 260dp wide.
                    RoundedContainerView(
                        modifier = Modifier
                            .height(4 * toolbarSize.width * displayTextSize)
                            .width(10 * toolbarSize.width * displayTextSize),
                        cornersize = toolbarSize.width * roundedContainerSize,
                        content = {
                            roundedContainerContent(
                                toolbarSize = toolbarSize,
                                valueTextSize = displayTextSize,
                                labelTextSize = labelTextSize,
                                iac = iac,
                            )
                        }
                    )
                    TelvomexText(
                        text = stringResource(id = R.string.setidletargetview_description),
                        textsize = textSize * toolbarSize.width,
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(horizontal = toolbarSize.width * boxPaddingSize),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The gauge shows the live idle value against the target that the stepper
                    // adjusts. digitalfont is true only when rpmfont equals the digital style, and
                    // any other style gives false.
                    RpmMultiGaugeView(
                        modifier = Modifier.weight(1f),
                        value = idlevalue,
                        target = idletargetvalue,
                        enable = page1available,
                        size = gaugeSize * toolbarSize.width,
                        style = rpmstyle,
                        bezel = rpmbezel,
                        warning = rpmwarning,
                        digitalfont = rpmfont == MapConstants.font_style_t.digital,
                    )
                }
            }
            if (showAlertDialog.value != null) {
                // The alert is checked first, so the help dialog appears only while there is no
                // alert message. The !! relies on the null check just above, which reads the same
                // State.
                OKAlertDialog(
                    message = showAlertDialog.value!!,
                    dismiss = { viewModel.cancelAlertDialog() },
                )
            } else if (showHelpDialog.value) {
                // The title is a literal string, while the message comes from a string resource.
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(id = R.string.setidletargetview_helpdialog),
                    acceptaction = { viewModel.cancelHelpDialog() },
                    size = toolbarSize
                )
            }
        },
        bottomtoolbar = { toolbarSize: DpSize ->
            ToolbarButton(
                action = { viewModel.clickedBack() },
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = toolbarTextSize * toolbarSize.width,
            )
            DigitalSingleView(
                Modifier.weight(1f),
                "Manifold",
                manifold,
                null,
                true,
                manifold_overlay,
                toolbarSize.width * toolbarTextSize
            )
            DigitalSingleView(
                Modifier.weight(1f),
                "Throttle",
                throttle,
                null,
                true,
                throttle_overlay,
                toolbarSize.width * toolbarTextSize
            )
            DigitalSingleView(
                Modifier.weight(1f),
                "Coolant",
                coolanttemp,
                null,
                true,
                coolanttemp_overlay,
                toolbarSize.width * toolbarTextSize
            )
            DigitalSingleView(
                Modifier.weight(1f),
                "Battery",
                battery,
                null,
                true,
                battery_overlay,
                toolbarSize.width * toolbarTextSize
            )
            ToolbarButton(
                title = "Continue:\nWizard Complete",
                action = { viewModel.clickedNextBtn() },
                imageNormal = R.drawable.btn_next,
                imagePressed = R.drawable.btn_next_pressed,
                imageDisabled = R.drawable.btn_next_disabled,
                enable = true,
                textsize = toolbarTextSize * toolbarSize.width
            )

        })

    // The system back press calls the same view-model method as the toolbar back button, so both
    // routes share one navigation path.
    BackHandler(enabled = true) {
        viewModel.clickedBack()
    }
}

// The IAC reading in the middle column: its label, then the value from the model.
@Composable
internal fun ColumnScope.roundedContainerContent(toolbarSize: DpSize, valueTextSize: Float, labelTextSize: Float, iac: String) {
    // The label is fixed text, and the IAC string is shown exactly as the view model provides it.
    TelvomexText(text = "IAC", textsize = toolbarSize.width * labelTextSize)
    DisplayText(text = iac, textsize = toolbarSize.width * valueTextSize)
}

// MARK: - Preview
@Composable
@Preview(showSystemUi = true, device = Devices.PIXEL_C)
fun SetIdleTargetPreview() {
    // Both navigation callbacks are empty here, so navigation flags have no visible effect in the
    // preview.
    SetIdleTargetView({}, {})
}
