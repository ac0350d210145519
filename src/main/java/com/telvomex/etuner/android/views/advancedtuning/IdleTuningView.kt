/*
 * Builds the idle tuning screen and registers it as a navigation route. The screen gets its Hilt
 * view model and collects each of its state flows with lifecycle awareness. It lays out a target
 * stepper, an RPM gauge and two status containers above a bottom toolbar of buttons and digital
 * readouts. Button taps and the system back press call the model, and the screen leaves only when
 * the model raises its goBack or goToHomeView flag. Dialogs come from model state, and the alert
 * dialog takes precedence over the help dialog.
 */
package com.telvomex.etuner.android.views.advancedtuning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.gauges.RpmMultiGaugeView
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.steppers.StepperView
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.DividerVerticalView
import com.telvomex.etuner.android.styles.RoundedContainerView
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.advancedtuning.IdleTuningViewModel
import com.telvomex.etuner.android.views.BaseViewBottomToolbar
import com.telvomex.etuner.android.views.gaugedisplays.DigitalSingleView

/**
 * Both navigateToIdleTuningView and idleTuningView use this route string, so a change here changes
 * both and they stay matched.
 */
private const val IdleTuningViewGraphRoute = "idletuningview"

fun NavController.navigateToIdleTuningView() =
    navigate(IdleTuningViewGraphRoute) {
        // With launchSingleTop false, navigating here while this screen is already on top pushes a
        // second copy onto the back stack instead of reusing the first.
        launchSingleTop = false
    }

fun NavGraphBuilder.idleTuningView(
    onNavigateToHomeView: () -> Unit,
    onNavigateToAdvancedTuningView: () -> Unit,
) {
    // This logs once when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder", "composable(IdleTuningViewGraphRoute)")
    composable(
        route = IdleTuningViewGraphRoute,
    ) {
        // The callbacks are passed by position, so their order must match the parameters: home
        // first, then advanced tuning.
        IdleTuningView(onNavigateToHomeView, onNavigateToAdvancedTuningView)
    }
}

/**
 * Each collected value below is a state that makes this function recompose when its flow emits,
 * and only while the lifecycle is at least started.
 */
@Composable
fun IdleTuningView(
    navToHomeView: () -> Unit,
    navToAdvancedTuningView: () -> Unit,
){

    // Models & Data
    val model: IdleTuningViewModel = hiltViewModel()

    // Collect state from the ViewModel
    val isConnection     by model.isConnection.collectAsStateWithLifecycle()

    // Data
    val idletargetvalue     by model.idletargetvalue.collectAsStateWithLifecycle()
    // These values go unchanged to the gauge and the readouts, except rpmfont, which is reduced to
    // a digital-or-not flag.
    val idlevalue     by model.idlevalue.collectAsStateWithLifecycle()
    val rpmwarning    by model.rpmwarning.collectAsStateWithLifecycle()
    val rpmstyle     by model.rpmstyle.collectAsStateWithLifecycle()
    val rpmbezel     by model.rpmbezel.collectAsStateWithLifecycle()
    val rpmfont     by model.rpmfont.collectAsStateWithLifecycle()
    val manifold  by model.manifold.collectAsStateWithLifecycle()
    val coolanttemp   by model.coolanttemp.collectAsStateWithLifecycle()
    val iac    by model.iac.collectAsStateWithLifecycle()
    val throttle   by model.throttle.collectAsStateWithLifecycle()
    val afr   by model.afr.collectAsStateWithLifecycle()
    val shortft  by model.shortft.collectAsStateWithLifecycle()

    // Overlays
    val throttleOverlay    by model.throttle_overlay.collectAsStateWithLifecycle()
    val afrOverlay    by model.afr_overlay.collectAsStateWithLifecycle()
    val shortftOverlay    by model.shortft_overlay.collectAsStateWithLifecycle()
    val manifoldOverlay   by model.manifold_overlay.collectAsStateWithLifecycle()
    val coolanttempOverlay  by model.coolanttemp_overlay.collectAsStateWithLifecycle()

    // GUI State
    val idleReady   by model.idle_ready.collectAsStateWithLifecycle()
    val iacReady    by model.iac_ready.collectAsStateWithLifecycle()
    // page1available feeds the gauge's enable flag and both data containers, so all
    // three follow the same flag.
    val page1available    by model.page1available.collectAsStateWithLifecycle()

    // These two flags are read only by the LaunchedEffect below, which turns them into navigation
    // calls.
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()

    //Alert Dialog
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    // The help dialog appears only while showAlertDialog is null.
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()

    //Size fractions relative to the toolbar width
    val FRACTION_TEXT = 0.1f
    // Each container's height is the width times 5 times this value. At a width of 1000dp that
    // gives 130dp containers with 26dp title and status text.
    val FRACTION_DATA = 0.026f
    // This size applies only to the IAC value text. At a width of 1000dp it gives 28dp, slightly
    // larger than the 26dp status text.
    val FRACTION_CHAR = 0.028f

    // Navigate away when the view model requests it
    LaunchedEffect(goBack, goToHomeView) {
        // If both flags are true, only the advanced tuning callback runs, because goBack is
        // checked first.
        if (goBack) {
            // This runs as an effect, so it is called once each time the flags change, not on
            // every recomposition.
            navToAdvancedTuningView()
        } else if (goToHomeView) {
            // Home navigation is reached only when goBack is false.
            navToHomeView()
        }
    }

    /*
    ###############################
     Composable
    ##############################
     */

    BaseViewBottomToolbar(
        toptoolbar = model.toptoolbar,
        content = { dpSize ->
            Row(modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left column, the gauge and the right column each take weight 1f, so they
                // split the width evenly, apart from the divider.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ){
                    // The stepper is enabled by the connection state and always marked available.
                    // Its size is 26% of the toolbar width.
                    StepperView(
                        viewmodel = model.stepperTarget,
                        enable = isConnection,
                        available = true,
                        size = dpSize.width * 0.26f,
                    )
                }
                // The divider takes the full width value as its size argument.
                DividerVerticalView(dpSize.width)
                //RPM single view
                RpmMultiGaugeView(
                    modifier = Modifier.weight(1f),
                    target = idletargetvalue,
                    value = idlevalue,
                    enable = page1available,
                    size = dpSize.width * 0.28f,
                    style = rpmstyle,
                    bezel = rpmbezel,
                    warning = rpmwarning,
                    digitalfont = (rpmfont == MapConstants.font_style_t.digital),
                )
                // The end padding and the spacing between containers are each 1% of the width, so
                // 10dp at a width of 1000dp.
                Column(
                    modifier = Modifier
                        .padding(end = dpSize.width * 0.01f)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(dpSize.width * 0.01f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The height is width × 5 × 0.026, which is 13% of the width, and the corner
                    // value is 3% of the width.
                    RoundedContainerView(
                        Modifier
                            .height(dpSize.width * 5 * FRACTION_DATA),
                        dpSize.width * 0.03f) {
                        // Both containers take page1available as their availability, so they grey
                        // out together with the gauge.
                        idleTuningPage1Content(
                            dpSize,
                            FRACTION_TEXT,
                            page1available,
                            idleReady,
                            FRACTION_DATA
                        )
                    }
                    RoundedContainerView(
                        Modifier
                            .height(dpSize.width * 5 * FRACTION_DATA),
                        dpSize.width * 0.03f) {
                        // iacReady picks only the icon. The iac string is shown as given, whether
                        // or not the data is available.
                        idleTuningIacContent(
                            dpSize,
                            FRACTION_TEXT,
                            page1available,
                            iacReady,
                            FRACTION_DATA,
                            FRACTION_CHAR,
                            iac
                        )
                    }
                }
            }
            if (showAlertDialog != null) {
                // The !! is needed because a delegated property cannot be smart cast after the
                // null check. The value is re-read, and it is the same state on this pass.
                OKAlertDialog(
                    showAlertDialog!!,
                    model::cancelAlertDialog
                )
            } else if (showHelpDialog){
                // The title is fixed text and the message comes from resources. Dismissing calls
                // cancelHelpDialog, and the dialog is sized from the same dpSize.
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(id = R.string.idletuningview_helpdialog),
                    model::cancelHelpDialog,
                    dpSize
                )
            }
        },
        bottomtoolbar = { dpSize ->
            ToolbarButton(
                action = model::clickedHomeBtn,
                imageNormal = R.drawable.btn_home,
                imagePressed = R.drawable.btn_home_pressed,
                imageDisabled = R.drawable.btn_home_disabled,
                enable = true,
                textsize = dpSize.width * 0.02f,
            )
            ToolbarButton(
                action = model::clickedBackBtn,
                imageNormal = R.drawable.btn_back,
                imagePressed = R.drawable.btn_back_pressed,
                imageDisabled = R.drawable.btn_back_disabled,
                enable = true,
                textsize = dpSize.width * 0.02f,
            )
            //Coolant gauge single view
            DigitalSingleView(
                Modifier.weight(1f),
                "Coolant",
                coolanttemp,
                null,
                true,
                coolanttempOverlay,
                dpSize.width * 0.02f
            )
            //Manifold gauge single view
            DigitalSingleView(
                Modifier.weight(1f),
                "Manifold",
                manifold,
                null,
                true,
                manifoldOverlay,
                dpSize.width * 0.02f
            )
            //AFR gauge single view
            DigitalSingleView(
                Modifier.weight(1f),
                "AFR",
                afr,
                null,
                true,
                afrOverlay,
                dpSize.width * 0.02f
            )
            //Short FT gauge single view
            DigitalSingleView(
                Modifier.weight(1f),
                "Short FT",
                shortft,
                null,
                true,
                shortftOverlay,
                dpSize.width * 0.02f
            )
            //Throttle gauge single view
            DigitalSingleView(
                Modifier.weight(1f),
                "Throttle",
                throttle,
                null,
                true,
                throttleOverlay,
                dpSize.width * 0.02f
            )
            ToolbarButton(
                action = model::clickedOKBtn,
                imageNormal = R.drawable.ic_ok,
                imagePressed = R.drawable.ic_ok_pressed,
                imageDisabled = R.drawable.ic_ok_disabled,
                enable = true,
                textsize = dpSize.width * 0.02f,
            )
        }
    )

    // Handle back press when enabled is true
    BackHandler(enabled = true) {
        // The system back press calls clickedBack, not the toolbar's clickedBackBtn. Leaving the
        // screen still waits for the model to set a navigation flag.
        model.clickedBack()
    }

}

// Idle readiness in the first container: a title, then the status icon and text. The icon takes
// textFraction of the row width and the text the rest.
@Composable
internal fun ColumnScope.idleTuningPage1Content(
    size: DpSize,
    textFraction: Float,
    available: Boolean,
    ready: Boolean,
    dataFraction: Float
) {
    // The title uses dataFraction, so it has the same size as the status text beside the icon.
    TelvomexText(text = "Idle", textsize = size.width * dataFraction)
    // Row weights are relative. With textFraction 0.1, the icon gets 0.1 and the text 0.9 of the
    // row, so 10% and 90%.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Availability is checked first. When data is unavailable, the disabled icon shows
        // whatever ready is; otherwise ready chooses the ok or not-ok icon.
        Image(
            painter = painterResource(if (!available) R.drawable.btn_radio_not_ok_disabled else if (ready) R.drawable.btn_radio_ok else R.drawable.btn_radio_not_ok),
            contentDescription = null,
            modifier = Modifier.weight(textFraction),
            contentScale = ContentScale.Fit
        )
        // The text follows the same order as the icon: "---" when unavailable, otherwise a
        // warmed-up or not-warmed-up message chosen by ready.
        DisplayText(
            text = if (!available) "---" else if (ready) "Engine warmed up" else "Engine not warmed up",
            textsize = size.width * dataFraction,
            modifier = Modifier.weight(1f - textFraction)
        )
    }
}

// The IAC reading in the second container: a title, then the status icon and the value.
@Composable
internal fun ColumnScope.idleTuningIacContent(
    size: DpSize,
    textFraction: Float,
    available: Boolean,
    ready: Boolean,
    dataFraction: Float,
    charFraction: Float,
    iac: String
) {
    // The title is sized with dataFraction, while the value below uses charFraction.
    TelvomexText(text = "IAC", textsize = size.width * dataFraction)
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon follows the same availability-then-ready order as the idle container, here
        // driven by iacReady.
        Image(
            painter = painterResource(if (!available) R.drawable.btn_radio_not_ok_disabled else if (ready) R.drawable.btn_radio_ok else R.drawable.btn_radio_not_ok),
            contentDescription = null,
            modifier = Modifier.weight(textFraction),
            contentScale = ContentScale.Fit
        )
        // The value text takes the remaining 1 − textFraction of the row weight, and its size is
        // the width times charFraction.
        DisplayText(
            text = iac,
            textsize = size.width * charFraction,
            modifier = Modifier.weight(1f - textFraction)
        )
    }
}

//Previews
@Preview(
widthDp = 1440, // Define custom width
heightDp = 1440, // Define custom height
)
/**
 * The preview uses a square 1440 by 1440 canvas and no-op navigation callbacks.
 */
@Composable
fun IdleTuningPreview() {
    // This calls the full screen composable, so the preview gets its view model through
    // hiltViewModel just as the real screen does.
    IdleTuningView(
        navToHomeView = {},
        navToAdvancedTuningView = {}
    )
}
