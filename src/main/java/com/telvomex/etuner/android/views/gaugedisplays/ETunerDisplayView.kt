/*
 * Builds a full-screen dashboard that shows live engine readings from ETunerDisplayViewModel as
 * five gauge views, three bar views and two diagnostic indicators, and registers it as a
 * navigation destination. The view model owns all readings, gauge settings, the alert, help and
 * GPS dialog flags and the two navigation flags. The composable collects each of these as
 * lifecycle-aware state and sends every button, icon and system back press back to the view model
 * as a call. Every layout dimension is a fraction of the height or width handed over by
 * BaseViewFullScreen. Tapping the manifold or coolant gauge animates a focus state that enlarges
 * it and resizes the other gauges, and a long press on any gauge opens a GaugeConfigDialog whose
 * accept action writes the new style, bezel, font and warning limits through the view model. Only
 * one dialog is composed per pass, picked in a fixed priority order.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices.DESKTOP
import androidx.compose.ui.tooling.preview.Devices.PIXEL_5
import androidx.compose.ui.tooling.preview.Devices.PIXEL_TABLET
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.gauges.CoolantMultiGaugeView
import com.telvomex.etuner.android.gauges.ManifoldMultiGaugeView
import com.telvomex.etuner.android.gauges.RpmMultiGaugeView
import com.telvomex.etuner.android.gauges.ShortFtMultiGaugeView
import com.telvomex.etuner.android.gauges.SpeedMultiGaugeView
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.model.MapConstants.font_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.progressbars.ColoredBarView
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.GaugeConfigDialog
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.YesNoDialog
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel
import com.telvomex.etuner.android.views.BaseViewFullScreen
import com.telvomex.etuner.android.views.DiagnosticSingleView
import kotlin.math.pow

/**
 * Route string shared by the navigate extension and the composable destination below; both must
 * use this same value or navigation will not find the destination.
 */
private const val ETunerDisplayViewGraphRoute = "etunerdisplayview"

fun NavController.navigateToETunerDisplayView() {
    // The empty options block keeps the default navigation options, so each call pushes a new
    // back-stack entry, even when this screen is already on top.
    this.navigate(ETunerDisplayViewGraphRoute) { }
}                                                             // Navigate function for external use

/**
 * Registers the destination. The two callbacks are only passed through to ETunerDisplayView, which
 * calls them when the view model raises its home or back flag.
 */
fun NavGraphBuilder.eTunerDisplayView(
    onNavigateToHomeView: () -> Unit,                                    // Home click event for external use
    onNavigateBack: () -> Unit                                  // Back click event for external use
) {
    // Runs each time the navigation graph is built, not each time the destination is shown; only
    // the lambda given to composable runs on display.
    Log.d("NavGraphBuilder","composable(ETunerDisplayViewGraphRoute)")
    composable(ETunerDisplayViewGraphRoute) {
        // The navigation callbacks are passed straight through, so a new screen can reuse this
        // destination with different callbacks.
        ETunerDisplayView(onNavigateToHomeView, onNavigateBack)
    }
}

/**
 * Receives navigation as plain callbacks rather than a NavController, which lets the previews at
 * the end pass no-op lambdas.
 */
@Composable
fun ETunerDisplayView(
    navToHomeView: () -> Unit,
    navBack: () -> Unit
) {
//  Perc of scren for Right Column
    val rightColumnSize = 0.30f
    // Padding as a fraction of the screen height. It is used around boxes and between right-column
    // items, and it is subtracted two or three times when the gauge sizes are derived.
    val boxPaddingSize = 0.01f
    // Height fraction reserved for the bar column at the bottom of the left side; the gauges share
    // the remaining 0.85 minus padding.
    val barsRowHeight = 0.15f
    // Gap between the three bars, also a fraction of the height.
    val barPadding = 0.007f
    // Fraction of the width that the side gauges give up when no gauge is focused; see
    // RpmRadiusPx.
    val gaugeSpacing = 0.13f
    // Icon button size as a fraction of the height; on a 400 dp tall screen each icon is 48 dp.
    val iconButtonSize = 0.12f
    // Bar width is a fraction of the screen width, not the height; on an 800 dp wide screen each
    // bar is 464 dp.
    val barSize = 0.58f
    // Height fraction passed to each DiagnosticSingleView in the right column.
    val diagBoxSize = 0.05f

    // hiltViewModel scopes the instance to the current navigation back-stack entry, so the same
    // instance is returned on every recomposition.
    val viewModel: ETunerDisplayViewModel = hiltViewModel()                     // View model created here so that state can be preserved
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // readings stop updating while the screen is in the background.
    val idlevalue = viewModel.idlevalue.collectAsStateWithLifecycle()
    val rpmstyle = viewModel.rpmstyle.collectAsStateWithLifecycle()
    val rpmbezel = viewModel.rpmbezel.collectAsStateWithLifecycle()
    val rpmwarning = viewModel.rpmwarning.collectAsStateWithLifecycle()
    val rpmfont = viewModel.rpmfont.collectAsStateWithLifecycle()
    val manifoldvalue = viewModel.manifoldvalue.collectAsStateWithLifecycle()
    val manifoldwarninglow = viewModel.manifoldwarninglow.collectAsStateWithLifecycle()
    val manifoldwarninghigh = viewModel.manifoldwarninghigh.collectAsStateWithLifecycle()
    val manifoldstyle = viewModel.manifoldstyle.collectAsStateWithLifecycle()
    val manifoldbezel = viewModel.manifoldbezel.collectAsStateWithLifecycle()
    val manifoldfont = viewModel.manifoldfont.collectAsStateWithLifecycle()
    // Passed only to the manifold gauge, next to its reading.
    val isboosted = viewModel.isboosted.collectAsStateWithLifecycle()
    // Each bar gets a pair of values: a text reading such as throttle, and a numeric value such as
    // throttlevalue whose range comes from the view model's min and max.
    val throttle = viewModel.throttle.collectAsStateWithLifecycle()
    val throttlevalue = viewModel.throttlevalue.collectAsStateWithLifecycle()
    val afr = viewModel.afr.collectAsStateWithLifecycle()
    val afrvalue = viewModel.afrvalue.collectAsStateWithLifecycle()
    val afrsp = viewModel.afrsp.collectAsStateWithLifecycle()
    val afrspvalue = viewModel.afrspvalue.collectAsStateWithLifecycle()
    val shortftvalue = viewModel.shortftvalue.collectAsStateWithLifecycle()
    val shortftwarninglow = viewModel.shortftwarninglow.collectAsStateWithLifecycle()
    val shortftwarninghigh = viewModel.shortftwarninghigh.collectAsStateWithLifecycle()
    val shortftstyle = viewModel.shortftstyle.collectAsStateWithLifecycle()
    val shortftbezel = viewModel.shortftbezel.collectAsStateWithLifecycle()
    val shortftfont = viewModel.shortftfont.collectAsStateWithLifecycle()
    val coolantvalue = viewModel.coolantvalue.collectAsStateWithLifecycle()
    val coolantwarninglow = viewModel.coolantwarninglow.collectAsStateWithLifecycle()
    val coolantwarninghigh = viewModel.coolantwarninghigh.collectAsStateWithLifecycle()
    val coolantstyle = viewModel.coolantstyle.collectAsStateWithLifecycle()
    val coolantbezel = viewModel.coolantbezel.collectAsStateWithLifecycle()
    val coolantfont = viewModel.coolantfont.collectAsStateWithLifecycle()
    // o2learn and closedloop are diagvalues_t values. The right column maps them to radio states
    // for the diagnostic boxes.
    val o2learn = viewModel.o2learn.collectAsStateWithLifecycle()
    val closedloop = viewModel.closedloop.collectAsStateWithLifecycle()
    val speedvalue = viewModel.speedvalue.collectAsStateWithLifecycle()
    val speedenable = viewModel.speedenable.collectAsStateWithLifecycle()
    // Overlay values are passed to the matching bar views only.
    val throttle_overlay = viewModel.throttle_overlay.collectAsStateWithLifecycle()
    val afr_overlay = viewModel.afr_overlay.collectAsStateWithLifecycle()
    val afrsp_overlay = viewModel.afrsp_overlay.collectAsStateWithLifecycle()

    val speedstyle = viewModel.speedstyle.collectAsStateWithLifecycle()
    val speedbezel = viewModel.speedbezel.collectAsStateWithLifecycle()
    val speedwarning = viewModel.speedwarning.collectAsStateWithLifecycle()
    val speedfont = viewModel.speedfont.collectAsStateWithLifecycle()
    // Availability flag passed to every gauge and bar except the speed gauge, which uses
    // speedenable instead.
    val page1available = viewModel.page1available.collectAsStateWithLifecycle()
    // Chooses which of the three motor icons is shown in the top icon row.
    val connectionstatus = viewModel.connectionstatus.collectAsStateWithLifecycle()
    // Drives both the recording indicator's visibility and whether the log button is enabled.
    val recordingstatus = viewModel.recordingstatus.collectAsStateWithLifecycle()
    // Navigation flags read once per composition just below.
    val goToHomeView = viewModel.goToHomeView.collectAsStateWithLifecycle()
    val goBack = viewModel.goBack.collectAsStateWithLifecycle()
    // Nullable message. Any non-null value shows the OK alert dialog, and this dialog takes
    // priority over every other one.
    val showAlertDialog = viewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog = viewModel.showHelpDialog.collectAsStateWithLifecycle()
    val showGpsDialog = viewModel.showGpsDialog.collectAsStateWithLifecycle()

    // The gauge set-up dialog flags live only in this composition through remember, unlike the
    // alert, help and GPS flags held by the view model. A long press sets one to true, and its
    // dialog's accept or dismiss sets it back to false.
    val showRpmGaugeDialog = remember { mutableStateOf(false) }                // Rpm gauge dialog instance
    val showSpeedGaugeDialog = remember { mutableStateOf(false) }                // Speed gauge dialog instance
    val showManifoldGaugeDialog = remember { mutableStateOf(false) }                // Manifold gauge dialog instance
    val showCoolantGaugeDialog = remember { mutableStateOf(false) }                // Coolant gauge dialog instance
    val showShortFtGaugeDialog = remember { mutableStateOf(false) }                // Short FT gauge dialog instance


    // Used only for the long-press feedback on the gauges.
    val haptic = LocalHapticFeedback.current
    // One interaction source serves whichever motor icon is composed, since the three icons are
    // mutually exclusive branches.
    val interactionSourceMotorIcon = remember { MutableInteractionSource() }
    val interactionSourceLogo = remember { MutableInteractionSource() }
    val context = LocalContext.current
    // Coil loader used for the animated connecting icon. From Android P onward,
    // ImageDecoderDecoder decodes animated images; earlier versions use GifDecoder instead.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    // Which gauge is enlarged. Only the manifold and coolant tap handlers change it. A tap on the
    // focused gauge returns to NONE, and a tap on the other gauge moves focus to that gauge.
    var gaugeFocus = remember { mutableStateOf(ETunerDashGaugeFocus_t.NONE) }
    // Animates toward 1 while any gauge has focus and toward 0 otherwise. The size math below
    // blends the unfocused and focused layouts with this factor, so sizes change smoothly instead
    // of jumping.
    val FocusActive by animateFloatAsState(
        targetValue = if (gaugeFocus.value != ETunerDashGaugeFocus_t.NONE) 1f else 0f,
        label = "FocusActiveAnimation"
    )
    // Per-gauge factors. Only one of them targets 1 at a time, but on a direct switch from
    // manifold to coolant both sit between 0 and 1 while they animate.
    val ManifoldFocusActive by animateFloatAsState(
        targetValue = if (gaugeFocus.value == ETunerDashGaugeFocus_t.MANIFOLDGAUGE) 1f else 0f,
        label = "ManifoldFocusAnimation"
    )
    val CoolantFocusActive by animateFloatAsState(
        targetValue = if (gaugeFocus.value == ETunerDashGaugeFocus_t.COOLANTGAUGE) 1f else 0f,
        label = "CoolantFocusAnimation"
    )

    // Home wins if both flags are set; navigated() then clears them, so it runs once.
    if (goToHomeView.value) {
        navToHomeView()                                                   // Route to the home view
    } else if (goBack.value) {
        navBack()                                                   // Route back
    }
    viewModel.navigated()

    // Size is the component's size in dp. The worked numbers below assume an 800 × 400 dp screen.
    BaseViewFullScreen { Size ->                                                        // Background image using the size of the component

        var RightColumnWidthPx = (Size.height * rightColumnSize)                               // Use a percentage of the screen's height for size

        // Set the standard gauge size in terms of height
        var standardRectHeightPx = Size.height * ((1.0f - barsRowHeight) - (boxPaddingSize * 2.0f))
        // Standard gauge size is half the height left after the bar row and three paddings: 400 ×
        // 0.82 × 0.5 = 164 dp. The standard rect height on the line above is 400 × 0.83 = 332 dp.
        var standardGaugeSizePx = (Size.height * ((1.0f - barsRowHeight) - (3.0f * boxPaddingSize))) * 0.5f

        // Width budget for the speed and RPM gauges. Unfocused (FocusActive 0), it is the width
        // minus 13 %: 800 − 104 = 696 dp. Focused, it is the width minus 1.5 standard gauges: 800
        // − 246 = 554 dp. Values in between appear while the animation runs.
        var RpmRadiusPx = Size.width - ((standardGaugeSizePx * 1.5f) * FocusActive) - ((Size.width * gaugeSpacing) * (1.0f - FocusActive))
        // Speed and RPM gauge size, limited to the standard rect height
        var SideGaugeSize = (RpmRadiusPx - (Size.height * ((boxPaddingSize * 2.0f) + rightColumnSize))) * 0.5f
        // Each side gauge gets half of the budget left after the right column and two paddings
        // (400 × 0.32 = 128 dp). That gives (696 − 128) / 2 = 284 dp unfocused and (554 − 128) / 2
        // = 213 dp focused. The cap keeps the size no larger than 332 dp.
        if(SideGaugeSize > standardRectHeightPx)
            SideGaugeSize = standardRectHeightPx
        // Horizontal gap between the speed and RPM gauges: the width left of the right column
        // minus both side gauges. Unfocused it is 672 − 568 = 104 dp, focused 672 − 426 = 246 dp.
        // The same value sizes the spacer between the log and help buttons.
        var SpeedPadding = (Size.width - (Size.height * ((boxPaddingSize * 2.0f) + rightColumnSize))) - (SideGaugeSize * 2.0f)

        // Manifold and coolant gauge size when neither gauge has focus
        var ManifoldCoolantRadius = standardGaugeSizePx
        // When the gap is not larger than the standard size, the manifold and coolant size is
        // recomputed from the gap and the leftover height. With the unfocused numbers, 104 ≤ 164,
        // so the branch runs. Focused, 246 > 164, so the standard 164 dp is kept.
        if ((SpeedPadding > ManifoldCoolantRadius) == false) {
            // Height of the gauge area not taken by a side gauge: 332 − 284 = 48 dp. The cap on
            // SideGaugeSize keeps this from going negative. Dp values are unwrapped with .value
            // because kotlin.math pow works on Float, and the result is wrapped back with .dp.
            val remainingHeight = (standardRectHeightPx - SideGaugeSize).value
            // With gap 104, side 284 and remaining 48, the numerator is 52² + 284 × 52 + 24² + 48
            // × 142 + 142² = 2704 + 14768 + 576 + 6816 + 20164 = 45028. The denominator is 24 +
            // 284 = 308, which gives about 146.2 dp.
            ManifoldCoolantRadius = (((SpeedPadding.value * 0.5f).pow(2) + SideGaugeSize.value * SpeedPadding.value * 0.5f
                    + (remainingHeight * 0.5f).pow(2) + remainingHeight * SideGaugeSize.value * 0.5f
                    + (SideGaugeSize.value * 0.5f).pow(2))
                    / (remainingHeight * 0.5f + SideGaugeSize.value)).dp
        }

        // Size given to the manifold gauge, blended from three cases. Unfocused it is
        // ManifoldCoolantRadius (146.2 dp in the example). Focused on manifold it is 1.5 × 164 =
        // 246 dp, and focused on coolant it shrinks to 0.5 × 164 = 82 dp. The last term is
        // multiplied by both (1 − factor) terms, so it drops out whenever either gauge has focus.
        var ManifoldOffset = (((standardGaugeSizePx * 1.5f) * ManifoldFocusActive) + ((standardGaugeSizePx * 0.5f) * CoolantFocusActive) + (ManifoldCoolantRadius * (1.0f - ManifoldFocusActive)) * (1.0f - CoolantFocusActive))
        // Mirror of ManifoldOffset with the roles swapped, so focusing coolant gives coolant 246
        // dp and manifold 82 dp. In either focused state the two sizes add up to 2 × 164 = 328 dp.
        var CoolantOffset = (((standardGaugeSizePx * 1.5f) * CoolantFocusActive) + ((standardGaugeSizePx * 0.5f) * ManifoldFocusActive) + (ManifoldCoolantRadius * (1.0f - ManifoldFocusActive)) * (1.0f - CoolantFocusActive))

        // Layout portion
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The left side takes all the width not used by the fixed-width right column. It
            // stacks the gauge box over the bar column.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The gauge box fills the height above the bar column. Box layers its four
                // children on top of each other: the manifold/coolant column, the speed/RPM row,
                // the top icon row and the bottom button row. Each child is placed by its own
                // alignment.
                Box(modifier = Modifier
                    .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // SpaceBetween puts manifold at the top and coolant at the bottom of this
                    // horizontally centred column, with one padding above and below.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 0.dp, vertical = Size.height * boxPaddingSize),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // pointerInput(Unit) installs the detector once and never restarts it.
                        // This works because the handlers only touch remembered MutableState
                        // objects, whose identity stays the same, and they read .value at tap
                        // time.
                        ManifoldMultiGaugeView(
                            modifier = Modifier.pointerInput(Unit) {
                                // A tap toggles manifold focus. A long press gives haptic feedback
                                // and opens the manifold set-up dialog.
                                detectTapGestures(
                                    onTap = {
                                        gaugeFocus.value = if (gaugeFocus.value == ETunerDashGaugeFocus_t.MANIFOLDGAUGE) ETunerDashGaugeFocus_t.NONE else ETunerDashGaugeFocus_t.MANIFOLDGAUGE
                                    },
                                    onLongPress = {
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        showManifoldGaugeDialog.value = true
                                    }
                                )
                            },
                            manifoldvalue.value,
                            page1available.value,
                            isboosted.value,
                            ManifoldOffset,
                            manifoldstyle.value,
                            manifoldbezel.value,
                            manifoldwarninghigh.value,
                            manifoldwarninglow.value,
                            manifoldfont.value == font_style_t.digital
                        )
                        // Same gestures as the manifold gauge, but for COOLANTGAUGE focus. It
                        // receives CoolantOffset as its size and has no boost flag.
                        CoolantMultiGaugeView(
                            modifier = Modifier.pointerInput(Unit) {
                                detectTapGestures(
                                    onTap = {
                                        gaugeFocus.value = if (gaugeFocus.value == ETunerDashGaugeFocus_t.COOLANTGAUGE) ETunerDashGaugeFocus_t.NONE else ETunerDashGaugeFocus_t.COOLANTGAUGE
                                    },
                                    onLongPress = {
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        showCoolantGaugeDialog.value = true
                                    }
                                )
                            },
                            coolantvalue.value,
                            page1available.value,
                            CoolantOffset,
                            coolantstyle.value,
                            coolantbezel.value,
                            coolantwarninghigh.value,
                            coolantwarninglow.value,
                            coolantfont.value == font_style_t.digital
                        )
                    }
                    // Speed sits on the left and RPM on the right, pushed to the edges by
                    // SpaceBetween with one padding at each end. Neither gauge has a tap handler,
                    // so only manifold and coolant can take focus.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = Size.height * boxPaddingSize, vertical = 0.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Uses speedenable, not page1available, as its availability input, and
                        // SideGaugeSize as its size.
                        SpeedMultiGaugeView(
                            modifier = Modifier.pointerInput(Unit) {
                                detectTapGestures(
                                    onLongPress = {
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        showSpeedGaugeDialog.value = true
                                    }
                                )
                            },
                            speedvalue.value,
                            speedenable.value,
                            SideGaugeSize,
                            speedstyle.value,
                            speedbezel.value,
                            speedwarning.value,
                            speedfont.value == font_style_t.digital
                        )
                        // Long press opens the RPM set-up dialog. Like the speed gauge, its size
                        // is SideGaugeSize, so both side gauges shrink together when focus
                        // changes.
                        RpmMultiGaugeView(
                            modifier = Modifier.pointerInput(Unit) {
                                detectTapGestures(
                                    onLongPress = {
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        showRpmGaugeDialog.value = true
                                    }
                                )
                            },
                            idlevalue.value,
                            null,
                            page1available.value,
                            SideGaugeSize,
                            rpmstyle.value,
                            rpmbezel.value,
                            rpmwarning.value,
                            rpmfont.value == font_style_t.digital
                        )
                    }
                    // Centred top icon row: recording indicator, log button, help button and
                    // connection icon. The side spacers are SideGaugeSize minus two icon heights:
                    // 284 − 96 = 188 dp in the unfocused example.
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Stays composed with alpha 0 when not recording, so it keeps its space
                        // and the row does not shift when recording starts or stops.
                        Image(
                            painterResource(R.drawable.ic_recording),
                            contentDescription = null,
                            modifier = Modifier.height(Size.height * iconButtonSize),
                            contentScale = ContentScale.FillHeight,
                            alignment = Alignment.Center,
                            alpha = if (recordingstatus.value == RECORDING_STATUS.Recording) 1.0f else 0.0f
                        )
                        Spacer(Modifier.width(SideGaugeSize - (Size.height * iconButtonSize) * 2.0f))
                        // The log button is disabled only while the recording status is
                        // Unavailable; it is enabled in every other status.
                        MenuButton(
                            Modifier,
                            null,
                            action = { viewModel.clickedLogIcon() },
                            imageNormal = R.drawable.ic_log,
                            imagePressed = R.drawable.ic_log_pressed,
                            imageDisabled = R.drawable.ic_log_pressed,
                            enable = (recordingstatus.value != RECORDING_STATUS.Unavailable),
                            size = Size.height * iconButtonSize,
                            textsize = 1.dp
                        )
                        // Same width as the gap between the speed and RPM gauges, so this spacer
                        // resizes with focus as well.
                        Spacer(Modifier.width(SpeedPadding))
                        // The help button is always enabled. Its press goes to clickedHelpIcon,
                        // and the help dialog itself appears only through showHelpDialog.
                        MenuButton(
                            Modifier,
                            null,
                            action = { viewModel.clickedHelpIcon() },
                            imageNormal = R.drawable.ic_help,
                            imagePressed = R.drawable.ic_help_pressed,
                            imageDisabled = R.drawable.ic_help_pressed,
                            enable = true,
                            size = Size.height * iconButtonSize,
                            textsize = 1.dp
                        )

                        Spacer(Modifier.width(SideGaugeSize - (Size.height * iconButtonSize) * 2.0f))

                        // Exactly one motor icon is composed: connected, animated connecting, or
                        // disconnected for any other status. Each one has no ripple (indication
                        // null) and calls clickedMotorIcon.
                        if (connectionstatus.value == CONNECTION_STATUS_T.CONNECTED) {
                            Image(
                                painterResource(R.drawable.ic_motor_connected),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(Size.height * iconButtonSize)
                                    .clickable(
                                        interactionSource = interactionSourceMotorIcon,
                                        enabled = true,
                                        indication = null,
                                        onClick = { viewModel.clickedMotorIcon() }),
                                contentScale = ContentScale.FillHeight
                            )
                        } else if (connectionstatus.value == CONNECTION_STATUS_T.CONNECTING) {
                            // The connecting drawable is loaded through Coil with the
                            // decoder-equipped loader above, rather than with painterResource like
                            // the other icons.
                            val imageRequest = ImageRequest.Builder(context)
                                .data(R.drawable.btn_connecting_animating)
                                .apply {
                                    // ORIGINAL asks Coil to decode at the drawable's own
                                    // dimensions instead of a size taken from layout constraints.
                                    // The size modifier still scales the result to the icon size.
                                    size(coil.size.Size.ORIGINAL)
                                }
                                .build()
                            // rememberAsyncImagePainter keeps the painter across recompositions
                            // while the request is equal. It exists only while the status is
                            // CONNECTING.
                            val painter = rememberAsyncImagePainter(imageRequest, imageLoader)
                            Image(
                                painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(Size.height * iconButtonSize)
                                    .clickable(
                                        interactionSource = interactionSourceMotorIcon,
                                        enabled = true,
                                        indication = null,
                                        onClick = { viewModel.clickedMotorIcon() }),
                                contentScale = ContentScale.FillHeight
                            )
                        } else {
                            Image(
                                painterResource(R.drawable.ic_motor_disconnected),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(Size.height * iconButtonSize)
                                    .clickable(
                                        interactionSource = interactionSourceMotorIcon,
                                        enabled = true,
                                        indication = null,
                                        onClick = { viewModel.clickedMotorIcon() }),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                    }
                    // Bottom button row, aligned to the bottom of the gauge box: back on the left,
                    // home on the right.
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Goes to clickedBack, the same view-model call that the system back
                        // handler at the end of this function uses.
                        MenuButton(
                            Modifier,
                            null,
                            action = { viewModel.clickedBack() },
                            imageNormal = R.drawable.ic_back,
                            imagePressed = R.drawable.ic_back_pressed,
                            imageDisabled = R.drawable.ic_back_pressed,
                            enable = true,
                            size = Size.height * iconButtonSize,
                            textsize = 1.dp
                        )
                        // Spans both side gauges plus the gap, minus two icon widths: 104 + 568 −
                        // 96 = 576 dp in the unfocused example. This spacer keeps the two buttons
                        // at the outer edges.
                        Spacer(Modifier.width((SpeedPadding + (SideGaugeSize * 2.0f)) - (Size.height * iconButtonSize) * 2.0f))
                        // Navigation to home in this view runs only through the goToHomeView flag
                        // read near the top, never directly from this button.
                        MenuButton(
                            Modifier,
                            null,
                            action = { viewModel.clickedHomeBtn() },
                            imageNormal = R.drawable.ic_home,
                            imagePressed = R.drawable.ic_home_pressed,
                            imageDisabled = R.drawable.ic_home_pressed,
                            enable = true,
                            size = Size.height * iconButtonSize,
                            textsize = 1.dp
                        )
                    }
                }
                // Bar column takes the bottom 15 % of the height, padded on start, end and bottom
                // only. Its three bars share the height equally through weight(1f), with
                // barPadding between them.
                Column(modifier = Modifier
                    .height(Size.height * barsRowHeight)
                    .padding(start = Size.height * boxPaddingSize, top = 0.dp, end = Size.height * boxPaddingSize, bottom = Size.height * boxPaddingSize),
                    verticalArrangement = Arrangement.spacedBy(Size.height * barPadding),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Throttle bar gets a text reading, a numeric value and a fixed min and max
                    // from the view model. Its width is a fraction of the screen width, and the
                    // full screen height is passed as well.
                    ColoredBarView(
                        Modifier.weight(1f),
                        "Throttle",
                        throttle.value, // Current value
                        throttlevalue.value,
                        viewModel.throttlevalue_min, // Minimum value
                        viewModel.throttlevalue_max, // Maximum value
                        Color.Red, // Progress color
                        page1available.value,
                        throttle_overlay.value,
                        Size.width * barSize,
                        Size.height
                    )
                    // Named and positional arguments are mixed here. That compiles only because
                    // the positional availability and overlay flags stay in their declared
                    // positions, so reordering them would break the call.
                    ColoredBarView(
                        modifier = Modifier.weight(1f),
                        name = "AFR",
                        text = afr.value, // Current value
                        value = afrvalue.value,
                        min = viewModel.afrvalue_min, // Minimum value
                        max = viewModel.afrvalue_max, // Maximum value
                        color = Color.telvomexOrange, // Progress color
                        page1available.value,
                        afr_overlay.value,
                        width = Size.width * barSize,
                        Size.height
                    )
                    // AFR set-point bar with its own min and max from the view model, drawn in the
                    // same colour as the AFR bar.
                    ColoredBarView(
                        Modifier.weight(1f),
                        "AFR SP",
                        afrsp.value, // Current value
                        afrspvalue.value,
                        viewModel.afrspvalue_min,
                        viewModel.afrspvalue_max,
                        Color.telvomexOrange, // Progress color
                        page1available.value,
                        afrsp_overlay.value,
                        Size.width * barSize,
                        Size.height
                    )
                }
            }
//          Right Column
            Column(
                modifier = Modifier
                    .width(RightColumnWidthPx)
                    .padding(horizontal = 0.dp, vertical = Size.height * boxPaddingSize),
                verticalArrangement = Arrangement.spacedBy(Size.height * boxPaddingSize),
                horizontalAlignment = Alignment.Start
            ) {
                // The right column is 30 % of the height wide (120 dp in the example). The status
                // maps NOVALUE to off, OK to ok, WARNING to warning, and any other value to error.
                // The two weighted diagnostic views share whatever height the gauge and logo
                // leave.
                DiagnosticSingleView(
                    Modifier.weight(1f),
                    "Closed\n  Loop",
                    if(closedloop.value == ETunerDisplayViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if(closedloop.value == ETunerDisplayViewModel.diagvalues_t.OK) radio_state_t.ok else if(closedloop.value == ETunerDisplayViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                    true,
                    Size.height * diagBoxSize
                )
                // The short-FT gauge is sized to the column width. It is unweighted, so the column
                // measures it before the weighted diagnostic views. It has a long press only and
                // cannot take focus.
                ShortFtMultiGaugeView(
                    modifier = Modifier.pointerInput(Unit) {
                        detectTapGestures(
                            onLongPress = {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                showShortFtGaugeDialog.value = true
                            }
                        )
                    },
                    shortftvalue.value,
                    page1available.value,
                    Size.height * rightColumnSize,
                    shortftstyle.value,
                    shortftbezel.value,
                    shortftwarninghigh.value,
                    shortftwarninglow.value,
                    shortftfont.value == font_style_t.digital
                )
                // Same four-way status mapping as the closed-loop box, applied to o2learn.
                DiagnosticSingleView(
                    Modifier.weight(1f),
                    "   Self\nLearning",
                    if(o2learn.value == ETunerDisplayViewModel.diagvalues_t.NOVALUE) radio_state_t.off else if(o2learn.value == ETunerDisplayViewModel.diagvalues_t.OK) radio_state_t.ok else if(o2learn.value == ETunerDisplayViewModel.diagvalues_t.WARNING) radio_state_t.warning else radio_state_t.error,
                    true,
                    Size.height * diagBoxSize
                )
                // The logo fills the column width, and its height follows from FillWidth scaling.
                // Its click goes to clickedLogo without a ripple.
                Image(
                    painterResource(R.drawable.telvomex_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSourceLogo,
                            enabled = true,
                            indication = null,
                            onClick = { viewModel.clickedLogo() }),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
        // The dialogs form one if/else chain, so only one shows at a time: alert, then help, GPS
        // and the five gauge set-ups. A gauge flag set while an alert is pending stays set, and
        // its dialog appears once the alert is cleared.
        if (showAlertDialog.value != null) {                        // Show the OK alert dialog when needed
            // The !! holds because this branch is entered only when the value is non-null, and
            // both reads come from the same State in one composition.
            OKAlertDialog(
                message = showAlertDialog.value!!, // The most recent error message that was set
                dismiss = { viewModel.cancelAlertDialog() },  // OKAlertDialog will close automatically but need to clear the error message
            )
        } else if (showHelpDialog.value == true) {          // Show the Help dialog when needed
            // Accepting only calls cancelHelpDialog. The dialog leaves the composition once the
            // view model reports showHelpDialog as no longer true.
            CheckmarkDialog(
                title = "HELP",
                message = stringResource(R.string.etunerdisplayview_helpdialog),
                acceptaction = { viewModel.cancelHelpDialog() },
                Size
            )
        }else if (showGpsDialog.value == true) {          // Show the GPS dialog when needed
            // Yes calls turnOnGps, while no and dismiss both call cancelGpsDialog.
            YesNoDialog(
                title = "Vehicle Speed",
                message = stringResource(R.string.etunerdisplayview_gpsdialog),
                dismiss = { viewModel.cancelGpsDialog() },
                yesaction = { viewModel.turnOnGps() },
                noaction = { viewModel.cancelGpsDialog() },
                size = Size
            )
        } else if (showRpmGaugeDialog.value) {
            // The current settings seed the dialog, so it opens on what the gauge already shows.
            val gauge_style = rpmstyle.value
            val bezel_type = rpmbezel.value
            val numeric_style = rpmfont.value
            val isShow_high_warnValue = rpmwarning.value
            // Range handed to the dialog for the high warning limit; the RPM dialog steps it by
            // 100.
            val limitMin = MapConstants.WARNINGLIMITMIN_RPM
            val limitMax = MapConstants.WARNINGLIMITMAX_RPM
            // Only the RPM dialog passes the override flag and message; the view model decides
            // whether the option is offered.
            val isVisibleWarnOverride = viewModel.isRpmGaugeWarningOverride()
            val msgPrefixWarnOverride = "warning equals rev limiter"
            // RPM, speed, manifold and coolant offer these same four styles; short FT offers only
            // the first two.
            val listStyle = arrayOf(
                gauge_style_t.legacy,
                gauge_style_t.numeric_round,
                gauge_style_t.dark_classic,
                gauge_style_t.light_classic
            )

            // When the override is chosen, Float.NaN is sent as the high warning in place of the
            // picked value. lowWarn is not used for RPM.
            GaugeConfigDialog(
                title = "RPM Gauge Set-Up",
                unit = "1/min",
                decimals = 0,
                gaugestyle = gauge_style,
                bezelstyle = bezel_type,
                fontstyle = numeric_style,
                limitstep = 100.0f,
                warninglimitHigh = isShow_high_warnValue,
                limitmin = limitMin,
                limitmax = limitMax,
                overrideLimit = isVisibleWarnOverride,
                overridemsg = msgPrefixWarnOverride,
                styles = listStyle,
                acceptaction = { style, bezel, font, lowWarn, highWarn, warnOverride ->
                    viewModel.updateRpmGaugeConfig(style, bezel, font, if (warnOverride) Float.NaN else highWarn)
                    showRpmGaugeDialog.value = false
                },
                dismiss = { showRpmGaugeDialog.value = false },
                size = Size
            )
        } else if (showSpeedGaugeDialog.value) {
            // The speed dialog is seeded from the current speed settings and has only a high
            // warning limit, with no low limit and no override.
            val gauge_style = speedstyle.value
            val bezel_type = speedbezel.value
            val numeric_style = speedfont.value
            val isShow_high_warnValue = speedwarning.value
            val limitMin = MapConstants.WARNINGLIMITMIN_SPEED
            val limitMax = MapConstants.WARNINGLIMITMAX_SPEED
            val listStyle = arrayOf(
                MapConstants.gauge_style_t.legacy,
                MapConstants.gauge_style_t.numeric_round,
                MapConstants.gauge_style_t.dark_classic,
                MapConstants.gauge_style_t.light_classic)

            // Only highWarn reaches updateSpeedGaugeConfig; lowWarn and warnOverride are ignored.
            GaugeConfigDialog(
                title = "Speed Gauge Set-Up",
                unit = "mph",
                decimals = 0,
                gaugestyle = gauge_style,
                bezelstyle = bezel_type,
                fontstyle = numeric_style,
                limitstep = 1.0f,
                warninglimitHigh = isShow_high_warnValue,
                limitmin = limitMin,
                limitmax = limitMax,
                styles = listStyle,
                acceptaction = { style, bezel, font, lowWarn, highWarn, warnOverride ->
                    viewModel.updateSpeedGaugeConfig(style, bezel, font, highWarn)
                    showSpeedGaugeDialog.value = false
                },
                dismiss = { showSpeedGaugeDialog.value = false },
                size = Size
            )
        } else if (showManifoldGaugeDialog.value) {
            // Manifold is the first dialog here to pass a low warning limit alongside the high
            // one.
            val gauge_style = manifoldstyle.value
            val bezel_type = manifoldbezel.value
            val numeric_style = manifoldfont.value
            val isShow_high_warnValue = manifoldwarninghigh.value
            val isShow_low_warnValue  = manifoldwarninglow.value
            val limitMin = MapConstants.WARNINGLIMITMIN_MANIFOLD
            val limitMax = MapConstants.WARNINGLIMITMAX_MANIFOLD
            val listStyle = arrayOf(
                MapConstants.gauge_style_t.legacy,
                MapConstants.gauge_style_t.numeric_round,
                MapConstants.gauge_style_t.dark_classic,
                MapConstants.gauge_style_t.light_classic)

            // Both limits are stepped by 0.25 and shown with one decimal; both reach
            // updateManifoldGaugeConfig.
            GaugeConfigDialog(
                title = "Manifold Gauge Set-Up",
                unit = "InHg/PSI",
                decimals = 1,
                gaugestyle = gauge_style,
                bezelstyle = bezel_type,           /* bezel style for the manifold          */
                fontstyle = numeric_style,
                limitstep = 0.25f,
                warninglimitHigh = isShow_high_warnValue,
                warninglimitLow = isShow_low_warnValue,
                limitmin = limitMin,
                limitmax = limitMax,
                styles = listStyle,
                acceptaction = { style, bezel, font, lowWarn, highWarn, warnOverride ->
                    viewModel.updateManifoldGaugeConfig(style, bezel, font, lowWarn, highWarn)
                    showManifoldGaugeDialog.value = false
                },
                dismiss = { showManifoldGaugeDialog.value = false },
                size = Size
            )
        } else if (showCoolantGaugeDialog.value) {
            // Coolant settings, with both warning limits and their own range.
            val gauge_style = coolantstyle.value
            val bezel_type = coolantbezel.value
            val numeric_style = coolantfont.value
            val isShow_high_warnValue = coolantwarninghigh.value
            val isShow_low_warnValue = coolantwarninglow.value
            val limitMin = MapConstants.WARNINGLIMITMIN_WATERTEMP
            val limitMax = MapConstants.WARNINGLIMITMAX_WATERTEMP
            val listStyle = arrayOf(
                MapConstants.gauge_style_t.legacy,
                MapConstants.gauge_style_t.numeric_round,
                MapConstants.gauge_style_t.dark_classic,
                MapConstants.gauge_style_t.light_classic)

            // The unit is written with a Unicode escape for the degree sign. Both limits step by 1
            // and are passed on when accepted.
            GaugeConfigDialog(
                title = "Coolant Gauge Set-Up",
                unit = "\u00B0F",
                decimals = 0,
                gaugestyle = gauge_style,
                bezelstyle = bezel_type,
                fontstyle = numeric_style,
                limitstep = 1.0f,
                warninglimitHigh = isShow_high_warnValue,
                warninglimitLow = isShow_low_warnValue,
                limitmin = limitMin,
                limitmax = limitMax,
                styles = listStyle,
                acceptaction = { style, bezel, font, lowWarn, highWarn, warnOverride ->
                    viewModel.updateCoolantGaugeConfig(style, bezel, font, lowWarn, highWarn)
                    showCoolantGaugeDialog.value = false
                },
                dismiss = { showCoolantGaugeDialog.value = false },
                size = Size
            )
        } else if (showShortFtGaugeDialog.value) {
            // Short-FT settings, with both warning limits and their own range.
            val gauge_style = shortftstyle.value
            val bezel_type = shortftbezel.value
            val numeric_style = shortftfont.value
            val isShow_high_warnValue = shortftwarninghigh.value
            val isShow_low_warnValue = shortftwarninglow.value
            val limitMin = MapConstants.WARNINGLIMITMIN_CLC
            val limitMax = MapConstants.WARNINGLIMITMAX_CLC
            // Only two styles are offered for this gauge.
            val listStyle = arrayOf(
                MapConstants.gauge_style_t.legacy,
                MapConstants.gauge_style_t.numeric_round)

            // Both limits step by 1 and are passed to updateShortFtGaugeConfig when accepted.
            GaugeConfigDialog(
                title = "Short FT Gauge Set-Up",
                unit = "%",
                decimals = 0,
                gaugestyle = gauge_style,
                bezelstyle = bezel_type,
                fontstyle = numeric_style,
                limitstep = 1.0f,
                warninglimitHigh = isShow_high_warnValue,
                warninglimitLow = isShow_low_warnValue,
                limitmin = limitMin,
                limitmax = limitMax,
                styles = listStyle,
                acceptaction = { style, bezel, font, lowWarn, highWarn, warnOverride ->
                    viewModel.updateShortFtGaugeConfig(style, bezel, font, lowWarn, highWarn)
                    showShortFtGaugeDialog.value = false
                },
                dismiss = { showShortFtGaugeDialog.value = false },
                size = Size
            )
        }
    }

    // System back presses go through the view model
    BackHandler(true, viewModel::clickedBack)
}


/**
 * The previews build the whole screen with no-op navigation callbacks on several devices, so the
 * size-derived layout can be checked at different aspect ratios.
 */
@Preview(device = PIXEL_5)
@Composable
fun ETunerDisplayPreViewPhone() {
    ETunerDisplayView({}, {})
}

/**
 * Tablet preview of the same screen.
 */
@Preview(device = PIXEL_TABLET)
@Composable
fun ETunerDisplayPreViewTablet() {
    ETunerDisplayView({}, {})
}

/**
 * Desktop preview of the same screen.
 */
@Preview(device = DESKTOP)
@Composable
fun ETunerDisplayPreViewDesktop() {
    ETunerDisplayView({}, {})
}

/**
 * No device argument, so the default preview size is used.
 */
@Preview
@Composable
fun ETunerDisplayPreViewDesktopSmall() {
    ETunerDisplayView({}, {})
}
