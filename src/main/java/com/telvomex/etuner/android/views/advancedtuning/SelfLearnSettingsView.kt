/*
 * Builds a settings screen where the self-learn speed is chosen from three radio buttons and two
 * steppers sit side by side, and registers it as a navigation destination. All shown values come
 * from StateFlows on a Hilt-provided view model, collected with lifecycle awareness, and every tap
 * is passed back to a model method instead of changing local state. Navigation runs one way: the
 * model raises goBack or goToHomeView, and a LaunchedEffect turns those flags into the callbacks
 * supplied by the nav graph. The bottom toolbar holds home, back and OK buttons plus five live
 * engine readouts, and the system back key goes to the same handler as the toolbar back button.
 */
package com.telvomex.etuner.android.views.advancedtuning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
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
import com.telvomex.etuner.android.styles.RadioButtonLong
import com.telvomex.etuner.android.styles.RoundedContainerView
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.SelfLearnSettingsViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * The single route string used both to register the destination and to navigate to it, so the two
 * always match.
 */
private const val SelfLearnSettingsViewGraphRoute = "selflearnsettingsview"

/**
 * launchSingleTop keeps a second copy of this screen off the back stack when it is already on top.
 */
fun NavController.navigateToSelfLearnSettingsView() {
    this.navigate(SelfLearnSettingsViewGraphRoute) {
        launchSingleTop = true
    }
}

/**
 * Both callbacks are handed straight to the view, which calls them only when the model sets its
 * navigation flags.
 */
fun NavGraphBuilder.selfLearnSettingsView(
    onNavigateToHomeView: () -> Unit, onNavigateToAdvancedTuningView: () -> Unit
) {
    // This logs when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(SelfLearnSettingsViewGraphRoute)")
    composable(SelfLearnSettingsViewGraphRoute) {
        SelfLearnSettingsView(onNavigateToHomeView, onNavigateToAdvancedTuningView)
    }
}

@Composable
fun SelfLearnSettingsView(
    navToHomeView: () -> Unit, navToAdvancedTuningView: () -> Unit
) {
    // hiltViewModel is scoped to the current ViewModelStoreOwner, which inside a composable
    // destination is its back stack entry, so the model and its state survive recomposition and
    // configuration changes.
    val model = hiltViewModel<SelfLearnSettingsViewModel>()
    // isConnection is the only input to every enable flag on the content side; the toolbar buttons
    // ignore it.
    val isConnection by model.isConnection.collectAsStateWithLifecycle()
    val selflearnspeed by model.selflearnspeed.collectAsStateWithLifecycle()
    val manifold by model.manifold.collectAsStateWithLifecycle()
    val rpm by model.rpm.collectAsStateWithLifecycle()
    val afr by model.afr.collectAsStateWithLifecycle()
    val afrsp by model.afrsp.collectAsStateWithLifecycle()
    val injection by model.injection.collectAsStateWithLifecycle()
    // Each overlay flag goes to the matching toolbar readout; Injection has none and gets a fixed
    // false.
    val manifold_overlay by model.manifold_overlay.collectAsStateWithLifecycle()
    val rpm_overlay by model.rpm_overlay.collectAsStateWithLifecycle()
    val afr_overlay by model.afr_overlay.collectAsStateWithLifecycle()
    val afrsp_overlay by model.afrsp_overlay.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    // Navigate away when the view model asks for it
    LaunchedEffect(goBack, goToHomeView) {
        // goBack is checked first, so if both flags are true at once the screen goes to the
        // advanced tuning view and never home.
        if (goBack) {
            navToAdvancedTuningView()
        } else if (goToHomeView) {
            navToHomeView()
        }
    }

    // Each size is a fraction of the layout width the toolbar scaffold supplies. For an 800 dp
    // width, text is 19.2 sp, the padding is 8 dp, the radio buttons are 64 dp and the steppers
    // are 200 dp.
    val textSize = 0.024f
    val roundedContainerSize = 0.02f
    val paddingSize = 0.01f
    val buttonSize = 0.08f
    val stepperSize = 0.25f
    // On an 800 dp width this gives toolbar text of about 16.
    val toolbarTextSize = 0.020000001f

    BaseViewBottomToolbar(
        model.toptoolbar,
        {
            // The row holds three equal-weight columns with dividers between them: speed choice,
            // then self-learn stepper, then closed-loop stepper.
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The height is three times the font-size factor times the width, so the label
                    // box is three times the text size. With 800 dp that is 57.6 dp for 19.2 sp
                    // text.
                    RoundedContainerView(
                        Modifier.height(it.width.times(3f).times(textSize)),
                        it.width.times(roundedContainerSize)
                    ) {
                        Text(
                            text = "Self Learn Speed",
                            color = Color.White,
                            fontSize = (it.width.value * textSize).sp
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.spacedBy(it.width.times(paddingSize)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each button derives its state from selflearnspeed, so at most one shows
                        // ok. The selection only changes when the model updates the flow after the
                        // click.
                        RadioButtonLong(
                            title = "Slow",
                            action = { model.clickedBtnSelfLearnSlow() },
                            state = if (selflearnspeed == SelfLearnSettingsViewModel.learnspeed_t.SLOW) radio_state_t.ok else radio_state_t.off,
                            enable = isConnection,
                            size = it.width.times(buttonSize)
                        )
                        RadioButtonLong(
                            title = "Medium",
                            action = { model.clickedBtnSelfLearnMedium() },
                            state = if (selflearnspeed == SelfLearnSettingsViewModel.learnspeed_t.MEDIUM) radio_state_t.ok else radio_state_t.off,
                            enable = isConnection,
                            size = it.width.times(buttonSize)
                        )
                        RadioButtonLong(
                            title = "Fast",
                            action = { model.clickedBtnSelfLearnFast() },
                            state = if (selflearnspeed == SelfLearnSettingsViewModel.learnspeed_t.FAST) radio_state_t.ok else radio_state_t.off,
                            enable = isConnection,
                            size = it.width.times(buttonSize)
                        )
                    }
                }
                DividerVerticalView(it.width)
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // available is fixed to true, so only the connection state can disable either
                    // stepper.
                    StepperView(
                        viewmodel = model.stepperSelflearn,
                        enable = isConnection,
                        available = true,
                        size = it.width.times(stepperSize)
                    )
                }
                DividerVerticalView(it.width)
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StepperView(
                        viewmodel = model.stepperClosedloop,
                        enable = isConnection,
                        available = true,
                        size = it.width.times(stepperSize)
                    )
                }
            }
            // An alert takes precedence over help, and help appears only when no alert is pending.
            // Inside let, it is the alert value; inside run it still refers to the outer layout
            // scope, whose width CheckmarkDialog receives.
            showAlertDialog?.let {
                OKAlertDialog(it, { model.cancelAlertDialog() })
            } ?: run {
                if (showHelpDialog) {
                    CheckmarkDialog(
                        "HELP",
                        stringResource(R.string.selflearnsettingsview_helpdialog),
                        { model.cancelHelpDialog() }, it
                    )
                }
            }
        },
        {
            // The home, back and OK buttons are always enabled, so the user can leave while
            // disconnected.
            ToolbarButton(
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                action = { model.clickedHomeBtn() },
                enable = true,
                textsize = it.width.times(toolbarTextSize)
            )
            ToolbarButton(
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                action = { model.clickedBack() },
                enable = true,
                textsize = it.width.times(toolbarTextSize)
            )
            // Every readout has weight 1f, so the five share the width left after the three
            // buttons equally.
            DigitalSingleView(
                Modifier.weight(1.0f),
                "RPM",
                rpm,
                null,
                true,
                rpm_overlay,
                it.width.times(toolbarTextSize)
            )
            DigitalSingleView(
                Modifier.weight(1.0f),
                "Manifold",
                manifold,
                null,
                true,
                manifold_overlay,
                it.width.times(toolbarTextSize)
            )
            DigitalSingleView(
                Modifier.weight(1.0f),
                "Injection",
                injection,
                null,
                true,
                false,
                it.width.times(toolbarTextSize)
            )
            DigitalSingleView(
                Modifier.weight(1.0f),
                "AFR",
                afr,
                null,
                true,
                afr_overlay,
                it.width.times(toolbarTextSize)
            )
            DigitalSingleView(
                Modifier.weight(1.0f),
                "AFR SP",
                afrsp,
                null,
                true,
                afrsp_overlay,
                it.width.times(toolbarTextSize)
            )
            ToolbarButton(
                imageNormal = R.drawable.ic_ok,
                imagePressed = R.drawable.ic_ok_pressed,
                imageDisabled = R.drawable.ic_ok_disabled,
                action = { model.clickedOKBtn() },
                enable = true,
                textsize = it.width.times(toolbarTextSize)
            )
        }
    )

    // Back handling stays enabled permanently. A system back press goes through clickedBack and
    // the model's goBack flag, the same path as the toolbar back button, and does not pop the back
    // stack directly.
    BackHandler(true, model::clickedBack)
}

@Preview
@Composable
fun SelfLearnSettingsPreview() {
    // The preview passes no-op navigation callbacks.
    SelfLearnSettingsView({}, {})
}
