/*
 * Builds a full-screen gauge dashboard in Compose and registers it as a navigation destination.
 * EFIDashboardCH2View collects many StateFlows from a Hilt-provided EFIDashboardCH2ViewModel. It
 * works out gauge sizes and offsets from the content area, then stacks three tappable top gauges,
 * three vertical bars, an rpm gauge, a help button and a connection icon inside one Box. User
 * actions call model methods, and the model answers through go* flags, which the composable turns
 * into navigation callbacks before clearing them with navigated(), and through alert and help
 * flows. Gauge set-up dialogs are opened by local remembered flags and write their results back
 * through the model's update*GaugeConfig calls.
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import coil.size.Size
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.gauges.AfrMultiGaugeView
import com.telvomex.etuner.android.gauges.RpmMultiGaugeView
import com.telvomex.etuner.android.gauges.ShortFtMultiGaugeView
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.progressbars.ColoredBarView
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.GaugeConfigDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel
import com.telvomex.etuner.android.views.BaseViewFullScreenBottomToolbar
import com.telvomex.etuner.android.views.DiagnosticSingleView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Route string used both by the navigate helper and by the composable registration below. The two
 * must match, or navigating here will not reach this destination.
 */
private const val EFIDashboardCH2ViewGraphRoute = "efidashboardch2view"
/**
 * Pops the back stack down to GaugeDisplayViewGraphRoute before pushing this route. popUpTo is not
 * inclusive by default, so the gauge display entry stays. Whatever sat above it is replaced by
 * this screen instead of being stacked under it.
 */
fun NavController.navigateToEFIDashboardCH2View() = this.navigate(EFIDashboardCH2ViewGraphRoute) { popUpTo(GaugeDisplayViewGraphRoute) }

/**
 * Registers this destination and passes the five navigation callbacks through unchanged. The log
 * line runs once when the graph is built, not on each visit.
 */
fun NavGraphBuilder.efiDashboardCH2View(onNavigateToHomeView: () -> Unit, onNavigateBack: () -> Unit, onNavigateToCH1: () -> Unit, onNavigateToCH3: () -> Unit, onNavigateToCH4: () -> Unit) {
    Log.d("NavGraphBuilder", "composable(EFIDashboardCH2ViewGraphRoute)")
    // hiltViewModel inside this destination is scoped to its back-stack entry, so the same view
    // model is reused while the entry stays on the stack.
    composable(EFIDashboardCH2ViewGraphRoute) {
        EFIDashboardCH2View(onNavigateToHomeView, onNavigateBack, onNavigateToCH1, onNavigateToCH3, onNavigateToCH4)
    }
}

/**
 * Screen composable. Each value is collected with collectAsStateWithLifecycle, so collection
 * pauses while the lifecycle is below STARTED. A new emission recomposes only the parts that read
 * it.
 */
@Composable
fun EFIDashboardCH2View(navToHomeView: () ->Unit, navBack: () ->Unit, navToCH1: () ->Unit, navToCH3: () ->Unit, navToCH4: () ->Unit) {
    val model = hiltViewModel<EFIDashboardCH2ViewModel>()
    val idlevalue by model.idlevalue.collectAsStateWithLifecycle()
    val rpmwarning by model.rpmwarning.collectAsStateWithLifecycle()
    val rpmstyle by model.rpmstyle.collectAsStateWithLifecycle()
    val rpmbezel by model.rpmbezel.collectAsStateWithLifecycle()
    val rpmfont by model.rpmfont.collectAsStateWithLifecycle()
    val manifold by model.manifold.collectAsStateWithLifecycle()
    val manifoldvalue by model.manifoldvalue.collectAsStateWithLifecycle()
    val manifoldvalue_min by model.manifoldvalue_min.collectAsStateWithLifecycle()
    val manifoldvalue_max by model.manifoldvalue_max.collectAsStateWithLifecycle()
    val manifoldwarninglow by model.manifoldwarninglow.collectAsStateWithLifecycle()
    val manifoldwarninghigh by model.manifoldwarninghigh.collectAsStateWithLifecycle()
    val throttle by model.throttle.collectAsStateWithLifecycle()
    val throttlevalue by model.throttlevalue.collectAsStateWithLifecycle()
    val throttlewarninglow by model.throttlewarninglow.collectAsStateWithLifecycle()
    val throttlewarninghigh by model.throttlewarninghigh.collectAsStateWithLifecycle()
    val afrvalue by model.afrvalue.collectAsStateWithLifecycle()
    val afrstyle by model.afrstyle.collectAsStateWithLifecycle()
    val afrbezel by model.afrbezel.collectAsStateWithLifecycle()
    val afrwarninglow by model.afrwarninglow.collectAsStateWithLifecycle()
    val afrwarninghigh by model.afrwarninghigh.collectAsStateWithLifecycle()
    val afrfont by model.afrfont.collectAsStateWithLifecycle()
    val afrspvalue by model.afrspvalue.collectAsStateWithLifecycle()
    val afrspstyle by model.afrspstyle.collectAsStateWithLifecycle()
    val afrspbezel by model.afrspbezel.collectAsStateWithLifecycle()
    val afrspwarninglow by model.afrspwarninglow.collectAsStateWithLifecycle()
    val afrspwarninghigh by model.afrspwarninghigh.collectAsStateWithLifecycle()
    val afrspfont by model.afrspfont.collectAsStateWithLifecycle()
    val shortftvalue by model.shortftvalue.collectAsStateWithLifecycle()
    val shortftwarninglow by model.shortftwarninglow.collectAsStateWithLifecycle()
    val shortftwarninghigh by model.shortftwarninghigh.collectAsStateWithLifecycle()
    val shortftstyle by model.shortftstyle.collectAsStateWithLifecycle()
    val shortftbezel by model.shortftbezel.collectAsStateWithLifecycle()
    val shortftfont by model.shortftfont.collectAsStateWithLifecycle()
    val fuelpress by model.fuelpress.collectAsStateWithLifecycle()
    val fuelpressvalue by model.fuelpressvalue.collectAsStateWithLifecycle()
    val fuelpresswarninglow by model.fuelpresswarninglow.collectAsStateWithLifecycle()
    val fuelpresswarninghigh by model.fuelpresswarninghigh.collectAsStateWithLifecycle()
    val o2learn by model.o2learn.collectAsStateWithLifecycle()
    val closedloop by model.closedloop.collectAsStateWithLifecycle()
    val page1available by model.page1available.collectAsStateWithLifecycle()
    val connectionstatus by model.connectionstatus.collectAsStateWithLifecycle()
    val recordingstatus by model.recordingstatus.collectAsStateWithLifecycle()
    val goToHomeView by model.goToHomeView.collectAsStateWithLifecycle()
    val goBack by model.goBack.collectAsStateWithLifecycle()
    val goToCH1 by model.goToCH1.collectAsStateWithLifecycle()
    val goToCH3 by model.goToCH3.collectAsStateWithLifecycle()
    val goToCH4 by model.goToCH4.collectAsStateWithLifecycle()
    val showAlertDialog by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by model.showHelpDialog.collectAsStateWithLifecycle()
    // The four gauge-dialog flags are local UI state, unlike the alert and help flags, which live
    // in the model. They survive recomposition through remember but start false again whenever
    // this composable is recreated.
    val showRpmGaugeDialog = remember { mutableStateOf(false)}
    val showAfrGaugeDialog = remember { mutableStateOf(false)}
    val showAfrSpGaugeDialog = remember { mutableStateOf(false)}
    val showShortFtGaugeDialog = remember { mutableStateOf(false)}

    // Captured by every gesture lambda below. Taps and long presses both use the LongPress
    // feedback type.
    val haptic_feedback = LocalHapticFeedback.current
    // Remembered so each clickable keeps the same interaction source across recompositions. The
    // three motor-icon variants share one source, since the when block below shows exactly one of
    // them.
    val interactionSourceMotorIcon = remember { MutableInteractionSource() }
    val interactionSourceLogo = remember { MutableInteractionSource() }
    val context = LocalContext.current
    // Picks the Coil decoder by API level. ImageDecoderDecoder relies on the platform ImageDecoder
    // available from API 28, and GifDecoder handles older releases. Only the CONNECTING icon loads
    // through this loader.
    val imageLoader =
        ImageLoader.Builder(context)
            .components {
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()

    // Holds which top gauge is enlarged. Because it holds one value, at most one gauge is the
    // target. NONE gives all three the common gaugeSize.
    val gaugeFocus = remember{mutableStateOf(EFIDashCH2GaugeFocus_t.NONE)}
    // Use value > 0 to use animation in visibility or size properties
    val topLeftFocusActive: Float by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH2GaugeFocus_t.AFRSPGAUGE) { 1.0f } else { 0.0f },
        label = "AfrSpFocusAnimation"
    )
    // Each animated value eases between 0 and 1 whenever gaugeFocus changes. While focus moves
    // straight from one gauge to another, two of these values lie strictly between 0 and 1 at the
    // same moment.
    val topMiddleFocusActive: Float by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH2GaugeFocus_t.AFRGAUGE) { 1.0f } else { 0.0f },
        label = "AfrFocusAnimation"
    )
    val topRightFocusActive: Float by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH2GaugeFocus_t.SHORTFTGAUGE) { 1.0f } else { 0.0f },
        label = "ShortFtFocusAnimation"
    )

    // The navigation flags come from the model. If several are set at once, only the first in this
    // order is followed; navigated() then clears them, so it runs once.
    if (goToHomeView) {
        navToHomeView()
    } else if (goBack) {
        navBack()
    } else if (goToCH1) {
        navToCH1()
    } else if (goToCH3) {
        navToCH3()
    } else if (goToCH4) {
        navToCH4()
    }
    // Called on every composition, not only after a navigation callback fired above.
    model.navigated()

    // paddingSize and iconButtonSize are fractions of the content height. barSize is a fraction of
    // the width left of the rpm gauge, toolbarTextSize a fraction of the toolbar width, and
    // textSize a fraction of the toolbar height.
    val paddingSize   : Float = 1.0f / 100.0f
    val iconButtonSize: Float = 12.0f / 100.0f
    val barSize       : Float = 60.0f / 100.0f
    val toolbarTextSize: Float = 0.020000001f
    val textSize      : Float = 4.5f / 100.0f

    // bars on the left, rpm gauge on the right, three gauges on top of the bars; a focused top gauge grows and the other two shrink
    BaseViewFullScreenBottomToolbar ( // content
        {
            // w and h are the content area's size in dp, taken as plain floats so the formulas can
            // mix them. Every result is turned back into dp with .dp where it is used.
            val w = it.width.value
            val h = it.height.value
            // focusSum is 0 with nothing focused and settles at 1 once a focus animation ends.
            // unfocused = 1 - focusSum weighs every term that uses the shared gaugeSize.
            val focusSum = topLeftFocusActive + topMiddleFocusActive + topRightFocusActive

            // rpm gauge takes 35% of the width when the view is taller than that, otherwise the available height
            val rpmDiameter: Float = if (h > (0.35f * w)) w * (0.35f - 0.8f * paddingSize) else h * (1.0f - paddingSize * 2.0f)
            // Example with w = 800 and h = 400: h exceeds 0.35 * 800 = 280, so the diameter is 800
            // * 0.342 = 273.6. With h = 250 the other branch gives 250 * 0.98 = 245.
            val rpmRadius: Float = rpmDiameter * 0.5f
            // Example: with h = 400 and a radius of 136.8, this is 196 - 136.8 = 59.2.
            val afrSpCenterY: Float = h * (0.5f - paddingSize * 1.0f) - rpmRadius
            val usableHeight: Float = h * (1 - paddingSize * 2.0f)
            // maxGaugeSize caps the unfocused and small gauge sizes. focusedGaugeSize, at three
            // quarters of the usable height, is not capped.
            val maxGaugeSize: Float = usableHeight * 0.5f
            val focusedGaugeSize: Float = usableHeight * 0.75f
            // Example: with w = 800 and h = 400, this is 800 - 20 = 780.
            val afrSpCenterXCompensation: Float = w - h * paddingSize * 5.0f

            // size of a top gauge while none is focused
            var gaugeSize: Float = (-1 * sqrt(2.0f) * sqrt(-8 * rpmRadius.pow(2) - 14.0f * rpmDiameter * afrSpCenterY + rpmDiameter * 5.0f * afrSpCenterXCompensation - 12.0f * afrSpCenterY + afrSpCenterY * 5.0f * afrSpCenterXCompensation) - 1.5f * rpmDiameter + afrSpCenterY + 5.0f * afrSpCenterXCompensation) * 0.08f
            // Used only to derive smallGaugeSize and heightOverflow. Example: sqrt(156282.9) /
            // sqrt(2) is about 279.5, so 780 - 136.8 - 279.5 gives about 363.7.
            val afrSpCenterX: Float = afrSpCenterXCompensation - rpmRadius - sqrt(rpmRadius.pow(2) * 6.0f + 2.5f * rpmDiameter * afrSpCenterY + afrSpCenterY.pow(2)) / sqrt(2.0f)
            // size of the two other top gauges while one is focused
            var smallGaugeSize: Float = (sqrt((focusedGaugeSize * 0.5f).pow(2) + 1.5f * focusedGaugeSize * afrSpCenterX) * -2.0f + focusedGaugeSize + 3.0f * afrSpCenterX) * 0.22222222f

            // do not allow gauges to be higher than half the vertical height
            if (gaugeSize > maxGaugeSize) gaugeSize = maxGaugeSize
            if (smallGaugeSize > maxGaugeSize) smallGaugeSize = maxGaugeSize

            // Horizontal room for the top gauges: the width left of the rpm gauge minus two
            // paddings. Example: 800 - 8 - 273.6 = 518.4.
            val topGaugesWidth: Float = w - h * paddingSize * 2.0f - rpmDiameter
            // Zero when three unfocused gauges fit, otherwise minus their excess. Example: 3 *
            // 175.3 = 525.9, so the value is -7.5.
            val widthOverflow: Float = min(topGaugesWidth - 3.0f * gaugeSize, 0.0f)
            // Zero or negative in the same way. Example: 363.7 - 147 - 236.4 gives about -19.7,
            // and that amount feeds into the focused positions and spacing.
            val heightOverflow: Float = min(afrSpCenterX - maxGaugeSize * 0.75f - smallGaugeSize * 2.0f, 0.0f)
            val unfocused: Float = 1 - focusSum
            // With nothing focused this reduces to (topGaugesWidth - 3 * gaugeSize -
            // widthOverflow) / 4, so an overflow pins the gap at 0 instead of making it negative.
            // Example: (518.4 - 525.9 + 7.5) / 4 = 0. Settled on the AFR gauge, it is (518.4 -
            // 510.7 + 7.5) / 4, about 3.8.
            val spaceBetweenGauges: Float = (topGaugesWidth - (focusedGaugeSize + heightOverflow + smallGaugeSize * 2.0f) * focusSum - (3.0f * gaugeSize * unfocused + widthOverflow)) / 4.0f

            // Each size blends focusedGaugeSize by its own focus value, smallGaugeSize by the
            // other two, and gaugeSize by unfocused. Example settled on AFR: 118.2, 294 and 118.2.
            // With nothing focused, all three are 175.3.
            val afrSpGaugeSize: Float = topLeftFocusActive * focusedGaugeSize + topMiddleFocusActive * smallGaugeSize + topRightFocusActive * smallGaugeSize + gaugeSize * unfocused
            val afrGaugeSize: Float = topLeftFocusActive * smallGaugeSize + topMiddleFocusActive * focusedGaugeSize + topRightFocusActive * smallGaugeSize + gaugeSize * unfocused
            val shortFtGaugeSize: Float = topLeftFocusActive * smallGaugeSize + topMiddleFocusActive * smallGaugeSize + topRightFocusActive * focusedGaugeSize + gaugeSize * unfocused
            // Left offset of the middle gauge before spacing is added: one padding plus whatever
            // width sits to its left under the current focus. Example with nothing focused: 4 +
            // 175.3 = 179.3.
            val afrGaugeStart: Float = h * paddingSize + gaugeSize * 1.0f * unfocused + (0.5f * heightOverflow + focusedGaugeSize) * topLeftFocusActive + (0.5f * heightOverflow + smallGaugeSize) * topMiddleFocusActive + topRightFocusActive * smallGaugeSize
            // Left offset of the third gauge before twice the spacing is added. Example with
            // nothing focused: 4 + 2 * 175.3 = 354.6.
            val shortFtGaugeStart: Float = h * paddingSize + gaugeSize * 2.0f * unfocused + (0.5f * heightOverflow + focusedGaugeSize + smallGaugeSize) * topLeftFocusActive + (focusedGaugeSize + heightOverflow * 1.0f + smallGaugeSize) * topMiddleFocusActive + (smallGaugeSize * 2.0f + heightOverflow) * topRightFocusActive

            // Children of this Box are drawn in order, so the help button and the motor icon come
            // later and sit above the gauges they overlap.
            Box(   // this is to accomodate throttle and manifold to the left
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The left top gauge sits one padding in from the left and one padding down from
                // the top. It is the only gauge given setpoint = true. All gauges are enabled only
                // while page1available is true.
                Row(
                    Modifier
                        .fillMaxHeight()
                        .padding(
                            start = (paddingSize * h).dp,
                            top = (paddingSize * h).dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {
                    // Long press opens this gauge's set-up dialog. A tap toggles focus on it, and
                    // a tap on another gauge moves focus there directly.
                    // pointerInput(Unit) sets the detector up once; this works because the state
                    // holders it writes are remembered and stay the same across recompositions.
                    AfrMultiGaugeView(modifier = Modifier.pointerInput(Unit){
                        detectTapGestures(
                            onLongPress = {
                                haptic_feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                showAfrSpGaugeDialog.value = true
                            },
                            onTap = {
                                haptic_feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                if (gaugeFocus.value == EFIDashCH2GaugeFocus_t.AFRSPGAUGE) {
                                    gaugeFocus.value = EFIDashCH2GaugeFocus_t.NONE
                                } else {
                                    gaugeFocus.value = EFIDashCH2GaugeFocus_t.AFRSPGAUGE
                                }
                            }
                        )
                    }, value = afrspvalue,
                        enable = page1available,
                        size = afrSpGaugeSize.dp,
                        style = afrspstyle,
                        bezel = afrspbezel,
                        digitalfont = (afrspfont == MapConstants.font_style_t.digital),
                        warningHigh = afrspwarninghigh,
                        warningLow = afrspwarninglow,
                        setpoint = true
                    )
                }
                // The middle gauge is offset by afrGaugeStart plus one gap. It reads the animated
                // size, so it slides and resizes during focus changes.
                Row(
                    Modifier
                        .fillMaxHeight()
                        .padding(
                            start = (afrGaugeStart + spaceBetweenGauges).dp,
                            top = (paddingSize * h).dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AfrMultiGaugeView(modifier = Modifier.pointerInput(Unit){
                        detectTapGestures(
                            onLongPress = {
                                haptic_feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                showAfrGaugeDialog.value = true
                            },
                            onTap = {
                                haptic_feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                if (gaugeFocus.value == EFIDashCH2GaugeFocus_t.AFRGAUGE) {
                                    gaugeFocus.value = EFIDashCH2GaugeFocus_t.NONE
                                } else {
                                    gaugeFocus.value = EFIDashCH2GaugeFocus_t.AFRGAUGE
                                }
                            }
                        )
                    }, value = afrvalue,
                        enable = page1available,
                        size = afrGaugeSize.dp,
                        style = afrstyle,
                        bezel = afrbezel,
                        digitalfont = (afrfont == MapConstants.font_style_t.digital),
                        warningHigh = afrwarninghigh,
                        warningLow = afrwarninglow
                    )
                }
                // The third gauge is offset by shortFtGaugeStart plus two gaps.
                Row(
                    Modifier
                        .fillMaxHeight()
                        .padding(
                            start = (shortFtGaugeStart + 2 * spaceBetweenGauges).dp,
                            top = (paddingSize * h).dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ShortFtMultiGaugeView(modifier = Modifier.pointerInput(Unit){
                        detectTapGestures(
                            onLongPress = {
                                haptic_feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                showShortFtGaugeDialog.value = true
                            },
                            onTap = {
                                haptic_feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                if (gaugeFocus.value == EFIDashCH2GaugeFocus_t.SHORTFTGAUGE) {
                                    gaugeFocus.value = EFIDashCH2GaugeFocus_t.NONE
                                } else {
                                    gaugeFocus.value = EFIDashCH2GaugeFocus_t.SHORTFTGAUGE
                                }
                            }
                        )
                    }, value = shortftvalue,
                        enable = page1available,
                        size = shortFtGaugeSize.dp,
                        style = shortftstyle,
                        bezel = shortftbezel,
                        warningHigh = shortftwarninghigh,
                        warningLow = shortftwarninglow,
                        digitalfont = (shortftfont == MapConstants.font_style_t.digital),
                    )
                }
                // The bars start below the tallest top gauge plus two paddings, for example 8 +
                // 175.3 = 183.3 with nothing focused. They move down as a focused gauge grows.
                // Example width: 800 - 273.6 - 4 = 522.4. The three weight(1f) bars share the rest
                // of the height equally, one padding apart.
                Column(
                    Modifier
                        .width((w - rpmDiameter - paddingSize * h).dp)
                        .padding(
                            start = (paddingSize * h).dp,
                            top = (paddingSize * h * 2.0f + max(
                                afrSpGaugeSize, max(
                                    afrGaugeSize,
                                    shortFtGaugeSize
                                )
                            )).dp
                        ),    //  1 * Padding is from the very left bezel
                    verticalArrangement = Arrangement.spacedBy((h * paddingSize).dp),
                    horizontalAlignment = Alignment.Start
                )
                {
                    // Throttle limits are read directly from model properties, while the manifold
                    // bar below uses collected flows. The overlay shows when the value is at or
                    // past either warning limit and page 1 is available. Example with limits 5 and
                    // 95: a value of 97 or 5 sets it, and 50 does not.
                    ColoredBarView(
                        modifier = Modifier
                            .weight(1f),
                        name = "Throttle",
                        text = throttle,
                        value = throttlevalue,
                        min = model.throttlevalue_min,
                        max = model.throttlevalue_max,
                        color = Color.Blue,
                        enable = page1available,
                        overlay = ((throttlevalue <= throttlewarninglow) || (throttlevalue >= throttlewarninghigh)) && page1available,
                        width = ((w - rpmDiameter) * barSize).dp,
                        height = it.height
                    )
                    // Same overlay rule as the throttle bar, with the limits and bounds all taken
                    // from collected flows.
                    ColoredBarView(
                        modifier = Modifier
                            .weight(1f),
                        name = "Manifold",
                        text = manifold,
                        value = manifoldvalue,
                        min = manifoldvalue_min,
                        max = manifoldvalue_max,
                        color = Color.Green,
                        enable = page1available,
                        overlay = ((manifoldvalue <= manifoldwarninglow) || (manifoldvalue >= manifoldwarninghigh)) && page1available,
                        width = ((w - rpmDiameter) * barSize).dp,
                        height = it.height
                    )
                    // Fuel pressure bar, with bounds read from model properties like the throttle
                    // bar.
                    ColoredBarView(
                        modifier = Modifier
                            .weight(1f),
                        name = "Fuel Press",
                        text = fuelpress,
                        value = fuelpressvalue,
                        min = model.fuelpressvalue_min,
                        max = model.fuelpressvalue_max,
                        color = Color.Red,
                        enable = page1available,
                        overlay = ((fuelpressvalue <= fuelpresswarninglow) || (fuelpressvalue >= fuelpresswarninghigh)) && page1available,
                        width = ((w - rpmDiameter) * barSize).dp,
                        height = it.height
                    )
                }
                // Pinned to the top-right corner with no top padding. Its size is rpmDiameter,
                // computed before any focus term, so focus changes never resize it.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(end = (paddingSize * h).dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The rpm gauge only reacts to long press. It has no focus mode and keeps its
                    // size while the top gauges change.
                    RpmMultiGaugeView(modifier = Modifier.pointerInput(Unit){
                        detectTapGestures(
                            onLongPress = {
                                haptic_feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                showRpmGaugeDialog.value = true
                            }
                        )
                    }, value = idlevalue,
                        enable = page1available,
                        size = rpmDiameter.dp,
                        style = rpmstyle,
                        bezel = rpmbezel,
                        warning = rpmwarning,
                        digitalfont = (rpmfont == MapConstants.font_style_t.digital),
                        )
                }
                // Drawn after the rpm gauge and aligned the same way, so the help button lies over
                // the rpm gauge's top-right corner. Its disabled image is never shown, because
                // enable is always true.
                Row(
                    Modifier
                        .fillMaxSize()
                        .padding(end = (paddingSize * h).dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                )
                {
                    MenuButton(
                        title = null,
                        imageNormal = R.drawable.ic_help,
                        imagePressed = R.drawable.ic_help_pressed,
                        imageDisabled = R.drawable.ic_help_pressed,
                        enable = true,
                        size = (iconButtonSize*h).dp,
                        textsize = (1.0f).dp,
                        action = { model.clickedHelpIcon() }
                    )
                }
                // The end padding puts the icon's right edge one icon width minus widthOverflow
                // inside the rpm gauge's left edge. Example: 273.6 + 4 - 7.5 - 48 = 222.1 from the
                // right, against 277.6 for the gauge's left edge.
                Row(
                    Modifier
                        .fillMaxSize()
                        .padding(end = (rpmDiameter + paddingSize * h * 1.0f + widthOverflow - iconButtonSize*h).dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                )
                {
                    // Exactly one of three icons is shown, and each calls clickedMotorIcon. Any
                    // status other than CONNECTED or CONNECTING falls to the disconnected icon.
                    when (connectionstatus) {
                        BluetoothClient.CONNECTION_STATUS_T.CONNECTED -> {
                            Image(
                                painter = painterResource(id = R.drawable.ic_motor_connected),
                                contentDescription = null,
                                modifier = Modifier
                                    .size((h * iconButtonSize).dp, (h * iconButtonSize).dp)
                                    .clickable(
                                        interactionSource = interactionSourceMotorIcon,
                                        indication = null,
                                        enabled = true,
                                        onClick = { model.clickedMotorIcon() }
                                    ),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                        BluetoothClient.CONNECTION_STATUS_T.CONNECTING -> {
                            // Size.ORIGINAL makes Coil load the drawable at its own size.
                            // ContentScale.FillHeight then scales it into the square icon box.
                            val imageRequest = ImageRequest.Builder(context)
                                .data(R.drawable.btn_connecting_animating)
                                .size(Size.ORIGINAL)
                                .build()
                            Image(
                                painter = rememberAsyncImagePainter(imageRequest, imageLoader),
                                contentDescription = null,
                                modifier = Modifier
                                    .size((h * iconButtonSize).dp, (h * iconButtonSize).dp)
                                    .clickable(
                                        interactionSource = interactionSourceMotorIcon,
                                        indication = null,
                                        enabled = true,
                                        onClick = { model.clickedMotorIcon() }
                                    ),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                        else -> {
                            Image(
                                painter = painterResource(id = R.drawable.ic_motor_disconnected),
                                contentDescription = null,
                                modifier = Modifier
                                    .size((h * iconButtonSize).dp, (h * iconButtonSize).dp)
                                    .clickable(
                                        interactionSource = interactionSourceMotorIcon,
                                        indication = null,
                                        enabled = true,
                                        onClick = { model.clickedMotorIcon() }
                                    ),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                    }
                }
            }

            // These branches sit after the Box, so a dialog draws above the dashboard, and only
            // one shows at a time. The model's alert comes first, then help, then the local gauge
            // dialogs in this order. A gauge flag left set while a higher dialog shows reappears
            // once that dialog closes.
            if (showAlertDialog != null) {
                // The null check above cannot smart-cast a delegated property, hence the non-null
                // assertion.
                OKAlertDialog(
                    message = showAlertDialog!!,
                    dismiss = { model.cancelAlertDialog() }
                )
            } else if (showHelpDialog) {
                CheckmarkDialog(
                    title = "HELP",
                    message = stringResource(R.string.efidashboardview_helpdialog),
                    acceptaction = { model.cancelHelpDialog() },
                    size = it
                )
            }  else if (showRpmGaugeDialog.value) {
                // The RPM set-up has only a high limit, stepped by 100 between the MapConstants
                // rpm bounds. On accept, a checked override sends Float.NaN as the high warning
                // instead of the chosen value, and warninglow is ignored. The dismiss lambda is
                // remembered with the state holder as its key, so it stays the same instance
                // across recompositions.
                GaugeConfigDialog(
                    title = "RPM Gauge Set-Up",
                    unit = "1/min",
                    decimals = 0,
                    gaugestyle = rpmstyle,
                    bezelstyle = rpmbezel,
                    fontstyle = rpmfont,
                    warninglimitHigh = rpmwarning,
                    limitstep = 100.0f,
                    limitmin = MapConstants.WARNINGLIMITMIN_RPM.toFloat(),
                    limitmax = MapConstants.WARNINGLIMITMAX_RPM.toFloat(),
                    overrideLimit = model.isRpmGaugeWarningOverride(),
                    overridemsg = "warning equals rev limiter",
                    styles = arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round,
                        MapConstants.gauge_style_t.dark_classic,
                        MapConstants.gauge_style_t.light_classic
                    ),
                    acceptaction = { style, bezel, font, warninglow, warninghigh, override ->
                        model.updateRpmGaugeConfig(style, bezel, font, if (override) Float.NaN else warninghigh)
                        showRpmGaugeDialog.value = false
                    },
                    dismiss = remember(showRpmGaugeDialog) { { showRpmGaugeDialog.value = false } },
                    size = it
                )
            }  else if (showAfrGaugeDialog.value) {
                // AFR set-up: low and high limits stepped by 0.1, with the same four styles as the
                // rpm gauge. The override argument is accepted but not passed to the model.
                GaugeConfigDialog(
                    title = "AFR Gauge Set-Up",
                    unit = null,
                    decimals = 1,
                    gaugestyle = afrstyle,
                    bezelstyle = afrbezel,
                    fontstyle = afrfont,
                    warninglimitHigh = afrwarninghigh,
                    warninglimitLow = afrwarninglow,
                    limitstep = 0.1f,
                    limitmin = MapConstants.WARNINGLIMITMIN_AFR.toFloat(),
                    limitmax = MapConstants.WARNINGLIMITMAX_AFR.toFloat(),
                    styles = arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round,
                        MapConstants.gauge_style_t.dark_classic,
                        MapConstants.gauge_style_t.light_classic
                    ),
                    acceptaction = { style, bezel, font, warninglow, warninghigh, override ->
                        model.updateAfrGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showAfrGaugeDialog.value = false
                    },
                    dismiss = remember(showAfrGaugeDialog) { { showAfrGaugeDialog.value = false } },
                    size = it
                )
            }  else if (showAfrSpGaugeDialog.value) {
                // AFR SP set-up: the same limits and step as the AFR gauge, but only the legacy
                // and numeric_round styles are offered.
                GaugeConfigDialog(
                    title = "AFR SP Gauge Set-Up",
                    unit = null,
                    decimals = 1,
                    gaugestyle = afrspstyle,
                    bezelstyle = afrspbezel,
                    fontstyle = afrspfont,
                    warninglimitHigh = afrspwarninghigh,
                    warninglimitLow = afrspwarninglow,
                    limitstep = 0.1f,
                    limitmin = MapConstants.WARNINGLIMITMIN_AFR.toFloat(),
                    limitmax = MapConstants.WARNINGLIMITMAX_AFR.toFloat(),
                    styles = arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round
                    ),
                    acceptaction = { style, bezel, font, warninglow, warninghigh, override ->
                        model.updateAfrSpGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showAfrSpGaugeDialog.value = false
                    },
                    dismiss = remember(showAfrSpGaugeDialog) { { showAfrSpGaugeDialog.value = false } },
                    size = it
                )
            }  else if (showShortFtGaugeDialog.value) {
                // Short FT set-up: whole-number limits stepped by 1 within the CLC bounds,
                // offering two styles.
                GaugeConfigDialog(
                    title = "Short FT Gauge Set-Up",
                    unit = "%",
                    decimals = 0,
                    gaugestyle = shortftstyle,
                    bezelstyle = shortftbezel,
                    fontstyle = shortftfont,
                    warninglimitHigh = shortftwarninghigh,
                    warninglimitLow = shortftwarninglow,
                    limitstep = 1.0f,
                    limitmin = MapConstants.WARNINGLIMITMIN_CLC.toFloat(),
                    limitmax = MapConstants.WARNINGLIMITMAX_CLC.toFloat(),
                    styles = arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round
                    ),
                    acceptaction = { style, bezel, font, warninglow, warninghigh, override ->
                        model.updateShortFtGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showShortFtGaugeDialog.value = false
                    },
                    dismiss = remember(showShortFtGaugeDialog) { { showShortFtGaugeDialog.value = false } },
                    size = it
                )
            }
        },

        {                // toolbar
                // Inside the toolbar lambda, it is the toolbar's size. The back button calls the
                // same model handler as the system back press below.
                ToolbarButton(
                    action = { model.clickedBack() },
                    imageNormal = R.drawable.btn_back,
                    imagePressed = R.drawable.btn_back_pressed,
                    imageDisabled = R.drawable.btn_back_disabled,
                    enable = true,
                    textsize = it.width * toolbarTextSize
                )
                // The three other channel buttons are limited to 80% of the toolbar height. The
                // back and CH2 buttons get no height modifier.
                ToolbarButton(
                    action = { model.clickedCH1Btn() },
                    imageNormal = R.drawable.btn_ch1,
                    imagePressed = R.drawable.btn_ch1_pressed,
                    imageDisabled = R.drawable.btn_ch1,
                    enable = true,
                    textsize = it.width * toolbarTextSize,
                    modifier = Modifier
                        .fillMaxHeight(0.8f)
                )
                // Pressing this button does nothing. Its normal image is the selected variant,
                // which marks the current screen.
                ToolbarButton(
                    action = { },
                    imageNormal = R.drawable.btn_ch2_selected,
                    imagePressed = R.drawable.btn_ch2_pressed,
                    imageDisabled = R.drawable.btn_ch2,
                    enable = true,
                    textsize = it.width * toolbarTextSize
                )
                ToolbarButton(
                    action = { model.clickedCH3Btn() },
                    imageNormal = R.drawable.btn_ch3,
                    imagePressed = R.drawable.btn_ch3_pressed,
                    imageDisabled = R.drawable.btn_ch3,
                    enable = true,
                    textsize = it.width * toolbarTextSize,
                    modifier = Modifier
                        .fillMaxHeight(0.8f)
                )
                ToolbarButton(
                    action = { model.clickedCH4Btn() },
                    imageNormal = R.drawable.btn_ch4,
                    imagePressed = R.drawable.btn_ch4_pressed,
                    imageDisabled = R.drawable.btn_ch4,
                    enable = true,
                    textsize = it.width * toolbarTextSize,
                    modifier = Modifier
                        .fillMaxHeight(0.8f)
                )
                // An alpha of 0 hides the recording icon but keeps its slot, so the toolbar items
                // do not shift when recording starts or stops.
                Image(
                    painter = painterResource(id = R.drawable.ic_recording),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillHeight,
                    alpha = if (recordingstatus == MapConstants.RECORDING_STATUS.Recording) { 1.0f } else { 0.0f }
                )
                // The log button is enabled in every recording state except Unavailable.
                ToolbarButton(
                    action = { model.clickedLogIcon() },
                    imageNormal = R.drawable.ic_log,
                    imagePressed = R.drawable.ic_log_pressed,
                    imageDisabled = R.drawable.ic_log_disabled,
                    enable = (recordingstatus != MapConstants.RECORDING_STATUS.Unavailable),
                    textsize = it.width * toolbarTextSize
                )
                // Maps NOVALUE to off, OK to ok and WARNING to warning; any other value shows as
                // error. weight(1f) lets both diagnostics split the toolbar width left after the
                // fixed items.
                DiagnosticSingleView(
                    title = "Closed Loop",
                    state = when (closedloop) {
                        EFIDashboardCH2ViewModel.diagvalues_t.NOVALUE -> radio_state_t.off
                        EFIDashboardCH2ViewModel.diagvalues_t.OK      -> radio_state_t.ok
                        EFIDashboardCH2ViewModel.diagvalues_t.WARNING -> radio_state_t.warning
                        else                      -> radio_state_t.error
                    },
                    available = true,
                    size = it.height * textSize,
                    modifier = Modifier
                        .weight(1f)
                )
                // Same state mapping as Closed Loop, applied to the o2learn flow.
                DiagnosticSingleView(
                    title = "O2 Learn",
                    state = when (o2learn) {
                        EFIDashboardCH2ViewModel.diagvalues_t.NOVALUE -> radio_state_t.off
                        EFIDashboardCH2ViewModel.diagvalues_t.OK      -> radio_state_t.ok
                        EFIDashboardCH2ViewModel.diagvalues_t.WARNING -> radio_state_t.warning
                        else                      -> radio_state_t.error
                    },
                    available = true,
                    size = it.height * textSize,
                    modifier = Modifier
                        .weight(1f)
                )
                // The logo is clickable with no ripple and calls clickedLogo on the model.
                Image(
                    painter = painterResource(id = R.drawable.telvomex_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = interactionSourceLogo,
                            indication = null,
                            enabled = true,
                            onClick = { model.clickedLogo() }
                        ),
                    contentScale = ContentScale.FillHeight
                )
        }
    )

    // Sends the system back press to the model, like the toolbar back button. Any navigation then
    // happens through the goBack flag handled above, not directly here.
    BackHandler(
        enabled = true,    // Whether back press is handled by the callback
        onBack = model::clickedBack
    )
}

//-------------------------------------------------------------------
@Composable
@Preview( widthDp = 1280, heightDp = 752 )
fun EFIDashboardCH2PreViewBiggest() {
    // Preview at 1280 by 752 dp, passing no-op lambdas for all five navigation callbacks.
    EFIDashboardCH2View({}, {}, {}, {}, {})
}

//-------------------------------------------------------------------
@Composable
@Preview( widthDp = 1024, heightDp = 600 )
fun EFIDashboardCH2PreViewBig() {
    // Preview at 1024 by 600 dp, with no-op navigation callbacks.
    EFIDashboardCH2View({}, {}, {}, {}, {})
}

//-------------------------------------------------------------------
@Composable
@Preview( widthDp = 800, heightDp = 480 )
fun EFIDashboardCH2PreViewSmall() {
    // Preview at 800 by 480 dp, where the rpm gauge's height branch and the caps on top-gauge size
    // start to matter.
    EFIDashboardCH2View({}, {}, {}, {}, {})
}

//-------------------------------------------------------------------
@Composable
@Preview( widthDp = 480, heightDp = 272 )
fun EFIDashboardCH2PreViewSmallest() {
    // Preview at 480 by 272 dp, the smallest size checked, with no-op navigation callbacks.
    EFIDashboardCH2View({}, {}, {}, {}, {})
}
