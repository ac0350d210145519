/*
 * Builds a diagnostic screen that shows sixteen engine status indicators in a four-by-four grid,
 * with a home button and a back button in the bottom toolbar. DiagnosticModeView collects each
 * status flow from DiagnosticModeViewModel. It maps each value to a radio_state_t and hands it to
 * DiagnosticSingleView, which draws a coloured icon over a translucent rounded backdrop. Every
 * size comes from fractions of the width that BaseViewBottomToolbar passes into its lambdas.
 * Button presses, the system back key and dialog dismissals all call into the view model, and the
 * screen reacts to the flows it exposes. Navigation home happens only when the goToHomeView flow
 * turns true.
 */
package com.telvomex.etuner.android.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.TelvomexText
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.DiagnosticModeViewModel

/**
 * The route key is used both to navigate to this screen and to register it in the graph, so the
 * two always match; changing it in one place changes both.
 */
private const val DiagnosticModeViewGraphRoute = "diagnosticmodeview"
/**
 * With launchSingleTop, a second navigation while this screen is already on top of the back stack
 * reuses that entry instead of pushing a duplicate.
 */
fun NavController.navigateToDiagnosticModeView() { this.navigate(DiagnosticModeViewGraphRoute) { launchSingleTop = true } }
/**
 * Registers the destination; the callback given here reaches DiagnosticModeView as navToHomeView.
 * The log line runs once, when the graph is built, not on each visit.
 */
fun NavGraphBuilder.diagnosticModeView(onNavigateToHomeView: () -> Unit) {
    Log.d("NavGraphBuilder", "composable(DiagnosticModeViewGraphRoute)")
    composable(route = DiagnosticModeViewGraphRoute) { DiagnosticModeView(onNavigateToHomeView) }
}

/**
 * Reads the view model state on every recomposition, lays out the grid and toolbars, and turns
 * user actions into view model calls.
 */
@Composable
fun DiagnosticModeView(navToHomeView: () -> Unit) {
    // hiltViewModel resolves against the current ViewModelStoreOwner, so inside the nav graph the
    // instance lives as long as this screen's back stack entry.
    val viewmodel = hiltViewModel<DiagnosticModeViewModel>()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; each new
    // value recomposes the screen. The eight injector flows feed the first two columns of the
    // grid.
    val injector1OK by viewmodel.injector1OK.collectAsStateWithLifecycle()
    val injector2OK by viewmodel.injector2OK.collectAsStateWithLifecycle()
    val injector3OK by viewmodel.injector3OK.collectAsStateWithLifecycle()
    val injector4OK by viewmodel.injector4OK.collectAsStateWithLifecycle()
    val injector5OK by viewmodel.injector5OK.collectAsStateWithLifecycle()
    val injector6OK by viewmodel.injector6OK.collectAsStateWithLifecycle()
    val injector7OK by viewmodel.injector7OK.collectAsStateWithLifecycle()
    val injector8OK by viewmodel.injector8OK.collectAsStateWithLifecycle()

    // The sensor flows hold the same diagvalues_t values as the injectors and fill the last two
    // columns.
    val fuelpressureOK by viewmodel.fuelpressureOK.collectAsStateWithLifecycle()
    val coolantOK by viewmodel.coolantOK.collectAsStateWithLifecycle()
    val airtempOK by viewmodel.airtempOK.collectAsStateWithLifecycle()
    val MAPsensorOK by viewmodel.MAPsensorOK.collectAsStateWithLifecycle()
    val batteryOK by viewmodel.batteryOK.collectAsStateWithLifecycle()
    val ignVoltageOK by viewmodel.ignVoltageOK.collectAsStateWithLifecycle()
    val throttleOK by viewmodel.throttleOK.collectAsStateWithLifecycle()
    val o2sensorOK by viewmodel.o2sensorOK.collectAsStateWithLifecycle()

    // showAlertDialog is nullable: a non-null value is the alert content to show. showHelpDialog
    // is a plain flag.
    val goToHomeView by viewmodel.goToHomeView.collectAsStateWithLifecycle()
    val showAlertDialog by viewmodel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by viewmodel.showHelpDialog.collectAsStateWithLifecycle()

    // This runs during composition; navigated() then clears the flag, so it navigates once.
    if (goToHomeView) { navToHomeView() }
    // Called on every composition, whether or not the flag was set, and after the check so the
    // flag value read above decides this pass.
    viewmodel.navigated()

    // Fractions of the width given by BaseViewBottomToolbar; at a width of 1000 dp this gives 10
    // dp of padding and spacing, a 27 dp base size for each indicator, and about 20 dp toolbar
    // text.
    val boxPaddingSize = 0.01f
    val diagBoxSize = 0.027f
    val toolbarTextSize = 0.020000001f

    // BaseViewBottomToolbar takes the view model's top toolbar, a content lambda and a bottom
    // toolbar lambda; both lambdas receive the same size value, which drives all the scaling
    // below.
    BaseViewBottomToolbar(viewmodel.toptoolbar, { size ->
            Column(
                    modifier = Modifier.padding(vertical = size.width * boxPaddingSize),
                    verticalArrangement = Arrangement.spacedBy(size.width * boxPaddingSize),
                    horizontalAlignment = Alignment.Start,
            ) {
                // Each row has weight 1f, so the four rows split the column height equally. Each
                // cell has weight 1f too, so the four cells share the row width equally after the
                // spacing is taken out.
                Row(
                        modifier = Modifier
                                .padding(horizontal = size.width * boxPaddingSize)
                                .weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(size.width * boxPaddingSize),
                        verticalAlignment = Alignment.Top,
                ) {
                    // NOVALUE shows off (grey), OK shows ok (green), WARNING shows warning
                    // (orange), and any other value falls through to error (red). Every cell
                    // passes available = true, so none is dimmed.
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Injector 1",
                            if (injector1OK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (injector1OK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (injector1OK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Injector 2",
                            if (injector2OK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (injector2OK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (injector2OK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    // Rows follow the same pattern: two injectors, then two sensors.
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Fuel Pressure",
                            if (fuelpressureOK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (fuelpressureOK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (fuelpressureOK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Battery Voltage",
                            if (batteryOK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (batteryOK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (batteryOK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                }
                Row(
                        modifier = Modifier
                                .padding(horizontal = size.width * boxPaddingSize)
                                .weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(size.width * boxPaddingSize),
                        verticalAlignment = Alignment.Top,
                ) {
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Injector 3",
                            if (injector3OK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (injector3OK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (injector3OK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Injector 4",
                            if (injector4OK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (injector4OK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (injector4OK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    // The label says H20 Temp Sensor, but the state comes from coolantOK.
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "H20 Temp Sensor",
                            if (coolantOK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (coolantOK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (coolantOK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    // Ignition voltage comes from its own flow, ignVoltageOK, separate from
                    // batteryOK in the row above.
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Ignition Voltage",
                            if (ignVoltageOK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (ignVoltageOK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (ignVoltageOK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                }
                Row(
                        modifier = Modifier
                                .padding(horizontal = size.width * boxPaddingSize)
                                .weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(size.width * boxPaddingSize),
                        verticalAlignment = Alignment.Top,
                ) {
                    // The third row holds injectors 5 and 6, then the air temperature and throttle
                    // states.
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Injector 5",
                            if (injector5OK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (injector5OK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (injector5OK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Injector 6",
                            if (injector6OK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (injector6OK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (injector6OK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Air Temp Sensor",
                            if (airtempOK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (airtempOK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (airtempOK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Throttle Sensor",
                            if (throttleOK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (throttleOK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (throttleOK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                }
                Row(
                        modifier = Modifier
                                .padding(horizontal = size.width * boxPaddingSize)
                                .weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(size.width * boxPaddingSize),
                        verticalAlignment = Alignment.Top,
                ) {
                    // The last row holds injectors 7 and 8, then the MAP and oxygen sensor states.
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Injector 7",
                            if (injector7OK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (injector7OK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (injector7OK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Injector 8",
                            if (injector8OK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (injector8OK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (injector8OK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "MAP Sensor",
                            if (MAPsensorOK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (MAPsensorOK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (MAPsensorOK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                    DiagnosticSingleView(
                            Modifier.weight(1f),
                            "Oxygen Sensor",
                            if (o2sensorOK == DiagnosticModeViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if (o2sensorOK == DiagnosticModeViewModel.diagvalues_t.OK) radio_state_t.ok else if (o2sensorOK == DiagnosticModeViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                            true,
                            size.width * diagBoxSize
                    )
                }
            }
            // The alert takes priority: the help dialog shows only while no alert is set. The !!
            // is needed because a delegated property cannot be smart-cast after the null check.
            // Dismissing the alert calls cancelAlertDialog.
            if (showAlertDialog != null) { OKAlertDialog(showAlertDialog!!) { viewmodel.cancelAlertDialog() } } else if (showHelpDialog) {
                // The help dialog gets the layout size so it can scale with the screen. Its text
                // comes from a string resource, and dismissing it calls cancelHelpDialog.
                CheckmarkDialog(
                        "HELP",
                        stringResource(R.string.diagnosticmodeview_helpdialog),
                        { viewmodel.cancelHelpDialog() },
                        size
                )
            }
        },
            { size ->
                ToolbarButton(
                        action = { viewmodel.clickedBackBtn() },
                        imageNormal = R.drawable.btn_home,
                        imagePressed = R.drawable.btn_home_pressed,
                        imageDisabled = R.drawable.btn_home_disabled,
                        enable = true,
                        textsize = size.width * toolbarTextSize
                )
                // This button, the home button's neighbour, calls clickedBack, the same handler
                // the system back key uses at the end of this function. The home button instead
                // calls clickedBackBtn.
                ToolbarButton(
                        action = { viewmodel.clickedBack() },
                        imageNormal = R.drawable.btn_back,
                        imagePressed = R.drawable.btn_back_pressed,
                        imageDisabled = R.drawable.btn_back_disabled,
                        enable = true,
                        textsize = size.width * toolbarTextSize
                )
                // The weighted spacer takes up the leftover toolbar width, which keeps both
                // buttons packed at the start.
                Spacer(Modifier.weight(1f))
            }
    )
    // Always enabled, so while this screen is composed the system back key is routed to the view
    // model instead of popping the back stack directly.
    BackHandler(true) { viewmodel.clickedBack() }
}

/**
 * Draws one indicator as a stack: a rounded, semi-transparent backdrop filling the cell, with the
 * state icon and title on top. The size parameter sets the border, corner radius, padding and text
 * size. With available = false the whole cell is drawn at 40% opacity.
 */
@Composable
fun DiagnosticSingleView(
        modifier: Modifier = Modifier,
        title: String,
        state: radio_state_t,
        available: Boolean,
        size: Dp,
) {
    Box(
            modifier = modifier.alpha(if (available) 1.0f else 0.4f),
            contentAlignment = Alignment.Center
    ) {
        // The border is 9% of size and the corner radius is 80%. With a 27 dp size that gives
        // about 2.43 dp of border and 21.6 dp corners.
        val borderWidth = size * 0.09f
        // Modifier order matters here. The border is outermost, so it draws on top, fully opaque
        // and unclipped. The clip rounds what follows, and the alpha applies only to the black
        // background, leaving it at 55% opacity. The empty content makes this Box a pure backdrop,
        // and the Column after it stacks on top.
        Box(
                modifier = Modifier
                        .fillMaxSize()
                        .border(borderWidth, Color.Gray, RoundedCornerShape(CornerSize(size * 0.8f)))
                        .clip(RoundedCornerShape(CornerSize(size * 0.8f)))
                        .alpha(0.55f)
                        .background(Color.Black),
                contentAlignment = Alignment.TopStart
        ) {}
        // Padding by the border width keeps the icon and title clear of the border line.
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(borderWidth),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the icon row all the column height that the title does not use. The
            // image then fills that row and scales with Fit, so it keeps its aspect ratio.
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = borderWidth),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
            ) {
                // Each of the four states picks its own drawable. Any other radio_state_t value
                // leaves the icon row empty.
                when (state) {
                    radio_state_t.ok -> Image(painterResource(R.drawable.btn_radio_green), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                    radio_state_t.warning -> Image(painterResource(R.drawable.btn_radio_orange), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                    radio_state_t.error -> Image(painterResource(R.drawable.btn_radio_red), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                    radio_state_t.off -> Image(painterResource(R.drawable.btn_radio_grey), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                    else -> {}
                }
            }
            // The title text is scaled by the same size value, and its top gap is 12% of size.
            TelvomexText(title, size, Modifier.padding(top = size * 0.12f))
        }
    }
}

/**
 * Renders the full screen with a no-op navigation callback, so a true goToHomeView leads nowhere.
 * It still obtains its view model through hiltViewModel.
 */
@Composable
fun DiagnosticModePreView() { DiagnosticModeView {} }
