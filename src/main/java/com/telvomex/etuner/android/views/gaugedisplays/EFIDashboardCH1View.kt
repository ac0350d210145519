/*
 * Builds the first channel page of the EFI gauge dashboard in Jetpack Compose and registers it as
 * a navigation destination. EFIDashboardCH1ViewModel supplies readings, limits, styles and status
 * as flows. The composable collects them and lays out three small round gauges, three horizontal
 * bars and a large RPM gauge using arithmetic on the screen size. User actions go back to the
 * model's clicked and update methods. Navigation runs the other way: the model raises a flag, and
 * the composable calls the matching callback passed in from navigation setup, then calls
 * navigated(). Gauge focus and the four gauge set-up dialogs are local UI state held with
 * remember.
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
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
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
import com.telvomex.etuner.android.gauges.CoolantMultiGaugeView
import com.telvomex.etuner.android.gauges.ManifoldMultiGaugeView
import com.telvomex.etuner.android.gauges.RpmMultiGaugeView
import com.telvomex.etuner.android.gauges.ShortFtMultiGaugeView
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.progressbars.ColoredBarView
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.GaugeConfigDialog
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import com.telvomex.etuner.android.views.BaseViewFullScreenBottomToolbar
import com.telvomex.etuner.android.views.DiagnosticSingleView
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Route string shared by navigateToEFIDashboardCH1View and efiDashboardCH1View; both must use the
 * same value for the destination to resolve.
 */
private const val EFIDashboardCH1ViewGraphRoute = "efidashboardch1view"

/**
 * Navigates to this dashboard. launchSingleTop stops a second copy from being pushed when this
 * page is already on top. popUpTo removes every back-stack entry above the gauge display route,
 * while that route itself stays, so the stack below this page ends at the gauge display screen
 * rather than at whatever page was open before.
 */
fun NavController.navigateToEFIDashboardCH1View() {
    this.navigate(EFIDashboardCH1ViewGraphRoute) {
        launchSingleTop = true
        popUpTo(GaugeDisplayViewGraphRoute)
    }
}

/**
 * Registers the dashboard under its route in a navigation graph and forwards the five navigation
 * callbacks unchanged into EFIDashboardCH1View. The log line runs once, when the graph is built,
 * not on each visit to the page.
 */
fun NavGraphBuilder.efiDashboardCH1View(
    onNavigateToHomeView:() ->Unit,
    onNavigateBack:() ->Unit, 
    onNavigateToCH2:() ->Unit, 
    onNavigateToCH3:() ->Unit, 
    onNavigateToCH4:() ->Unit
)
{
    Log.d("NavGraphBuilder", "composable(EFIDashboardCH1ViewGraphRoute)")
    composable(route = EFIDashboardCH1ViewGraphRoute) {
        // The callbacks are not called here; the composable calls them later, when the model
        // raises the matching flag.
        EFIDashboardCH1View(
            navToHomeView = onNavigateToHomeView, 
            navBack = onNavigateBack, 
            navToCH2 = onNavigateToCH2, 
            navToCH3 = onNavigateToCH3, 
            navToCH4 = onNavigateToCH4)
      }
  }

/**
 * Draws the dashboard and wires it to its view model. Every size and position in the gauge area is
 * computed inside the content lambda from the ideal_ratio that BaseViewFullScreenBottomToolbar
 * passes in, so the layout follows whatever area that wrapper reports.
 */
@Composable
fun EFIDashboardCH1View(
    navToHomeView:() ->Unit, 
    navBack:() ->Unit, 
    navToCH2:() ->Unit, 
    navToCH3:() ->Unit, 
    navToCH4:() ->Unit
    )
{
    // hiltViewModel ties the model to the current navigation back-stack entry, so the same
    // instance survives recomposition and lives as long as this destination stays on the stack.
    val model = hiltViewModel<EFIDashboardCH1ViewModel>()

    // Each flow is collected with collectAsStateWithLifecycle, which pauses collection while the
    // lifecycle is below STARTED and recomposes when a value changes. Names ending in value are
    // the numbers drawn by gauges and bars, and warninglow and warninghigh are their limits. The
    // style, bezel and font values feed both the gauges and the set-up dialogs, so a dialog opens
    // with what the gauge currently shows.
    val idlevalue               by model.idlevalue.collectAsStateWithLifecycle()
    val rpmwarning              by model.rpmwarning.collectAsStateWithLifecycle()
    val rpmstyle                by model.rpmstyle.collectAsStateWithLifecycle()
    val rpmbezel                by model.rpmbezel.collectAsStateWithLifecycle()
    val rpmfont                 by model.rpmfont.collectAsStateWithLifecycle()
    val manifoldvalue           by model.manifoldvalue.collectAsStateWithLifecycle()
    val manifoldwarninglow      by model.manifoldwarninglow.collectAsStateWithLifecycle()
    val manifoldwarninghigh     by model.manifoldwarninghigh.collectAsStateWithLifecycle()
    val manifoldstyle           by model.manifoldstyle.collectAsStateWithLifecycle()
    val manifoldbezel           by model.manifoldbezel.collectAsStateWithLifecycle()
    val manifoldfont            by model.manifoldfont.collectAsStateWithLifecycle()
    val isboosted               by model.isboosted.collectAsStateWithLifecycle()
    val throttle                by model.throttle.collectAsStateWithLifecycle()
    val throttlevalue           by model.throttlevalue.collectAsStateWithLifecycle()
    val throttlewarninglow      by model.throttlewarninglow.collectAsStateWithLifecycle()
    val throttlewarninghigh     by model.throttlewarninghigh.collectAsStateWithLifecycle()
    val afr                     by model.afr.collectAsStateWithLifecycle()
    val afrvalue                by model.afrvalue.collectAsStateWithLifecycle()
    val afrwarninglow           by model.afrwarninglow.collectAsStateWithLifecycle()
    val afrwarninghigh          by model.afrwarninghigh.collectAsStateWithLifecycle()
    val afrsp                   by model.afrsp.collectAsStateWithLifecycle()
    val afrspvalue              by model.afrspvalue.collectAsStateWithLifecycle()
    val afrspwarninglow         by model.afrspwarninglow.collectAsStateWithLifecycle()
    val afrspwarninghigh        by model.afrspwarninghigh.collectAsStateWithLifecycle()
    val shortftvalue            by model.shortftvalue.collectAsStateWithLifecycle()
    val shortftwarninglow       by model.shortftwarninglow.collectAsStateWithLifecycle()
    val shortftwarninghigh      by model.shortftwarninghigh.collectAsStateWithLifecycle()
    val shortftstyle            by model.shortftstyle.collectAsStateWithLifecycle()
    val shortftbezel            by model.shortftbezel.collectAsStateWithLifecycle()
    val shortftfont             by model.shortftfont.collectAsStateWithLifecycle()
    val coolantvalue            by model.coolantvalue.collectAsStateWithLifecycle()
    val coolantwarninglow       by model.coolantwarninglow.collectAsStateWithLifecycle()
    val coolantwarninghigh      by model.coolantwarninghigh.collectAsStateWithLifecycle()
    val coolantstyle            by model.coolantstyle.collectAsStateWithLifecycle()
    val coolantbezel            by model.coolantbezel.collectAsStateWithLifecycle()
    val coolantfont             by model.coolantfont.collectAsStateWithLifecycle()
    val o2learn                 by model.o2learn.collectAsStateWithLifecycle()
    val closedloop              by model.closedloop.collectAsStateWithLifecycle()
    // Gates every gauge and bar: it is passed as the enable argument to all four gauges and all
    // three bars, and it is ANDed into each bar's warning, so no bar warns while it is false.
    val page1available          by model.page1available.collectAsStateWithLifecycle()
    val connectionstatus        by model.connectionstatus.collectAsStateWithLifecycle()
    val recordingstatus         by model.recordingstatus.collectAsStateWithLifecycle()
    // One-shot navigation requests raised by the model; they are read in the block just before the
    // layout.
    val goToHomeView            by model.goToHomeView.collectAsStateWithLifecycle()
    val goBack                  by model.goBack.collectAsStateWithLifecycle()
    val goToCH2                 by model.goToCH2.collectAsStateWithLifecycle()
    val goToCH3                 by model.goToCH3.collectAsStateWithLifecycle()
    val goToCH4                 by model.goToCH4.collectAsStateWithLifecycle()
    // showAlertDialog is nullable; a non-null value is passed to OKAlertDialog and takes
    // precedence over every other dialog.
    val showAlertDialog         by model.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog          by model.showHelpDialog.collectAsStateWithLifecycle()
    // Set-up dialog flags live here rather than in the model and use remember, so they reset to
    // false whenever this composable leaves the composition. A long press on a gauge sets one, and
    // that dialog's accept or dismiss clears it.
    val showRpmGaugeDialog      = remember { mutableStateOf(false) }
    val showManifoldGaugeDialog = remember { mutableStateOf(false) }
    val showCoolantGaugeDialog  = remember { mutableStateOf(false) }
    val showShortFtGaugeDialog  = remember { mutableStateOf(false) }

    // Used by the long-press handlers of all four gauges to give haptic feedback before a set-up
    // dialog opens.
    var feedback = LocalHapticFeedback.current
    // interaction_source is shared by the three connection icons, which never appear together; the
    // logo gets its own. Both are remembered, so clicks keep the same source across
    // recompositions. Indication is null on every use, so taps show no ripple.
    val interaction_source = remember { MutableInteractionSource() }
    val interaction_source_logo = remember { MutableInteractionSource() }
    // The context feeds the Coil ImageLoader and the ImageRequest for the animated connecting
    // icon.
    val context = LocalContext.current

    //
    //  Determine if this is API 28+ or not (Handle GIF appropriately)
    //
    val image_loader = ImageLoader.Builder(context)
            .components {
                // This loader is used only for the connecting animation below. On Android P and
                // later the platform ImageDecoder decodes the animated image; on older versions
                // Coil's own GIF decoder does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                {
                    add(ImageDecoderDecoder.Factory())
                }
                else
                {
                    add(GifDecoder.Factory())
                }
            }
            .build()

    // Which of the three small gauges is enlarged; NONE means all three are drawn at the same
    // size. It is remembered, not saved, so focus is lost when the screen leaves the composition.
    val gaugefocus                  = remember { mutableStateOf(EFIDashCH1GaugeFocus_t.NONE) }
    // Each small gauge has its own animated weight that moves between 0 and 1 when focus changes.
    // When focus jumps from one gauge to another, one weight falls while the other rises, so the
    // layout blends from one arrangement into the next instead of jumping. The three weights feed
    // every size and start position computed in the content lambda.
    val coolant_gauge_animated_focus by animateFloatAsState(targetValue = if (gaugefocus.value == EFIDashCH1GaugeFocus_t.COOLANTGAUGE) 1.0f else 0.0f,label = "CoolantFocusAnimation")
    val shortft_gauge_animated_focus by animateFloatAsState(targetValue = if (gaugefocus.value == EFIDashCH1GaugeFocus_t.SHORTFTGAUGE) 1.0f else 0.0f,label = "ShortFtFocusAnimation")
    val manifold_gauge_animated_focus by animateFloatAsState(targetValue = if (gaugefocus.value == EFIDashCH1GaugeFocus_t.MANIFOLDGAUGE) 1.0f else 0.0f,label = "ManifoldFocusAnimation")

    // Navigation runs from composition whenever one of these flags is true; navigated() then
    // clears them, so it runs once. When several are set, this order decides: home, back, CH2,
    // CH3, CH4.
    if (goToHomeView)
    {
        navToHomeView()
    }
    else if (goBack)
    {
        navBack()
    }
    else if (goToCH2)
    {
        navToCH2()
    }
    else if (goToCH3)
    {
        navToCH3()
    }
    else if (goToCH4)
    {
        navToCH4()
    }
    // Called on every composition, whether or not a flag was set, and after the chosen callback
    // has run.
    model.navigated()

    // Layout fractions. Margins are a share of screen height even when used for horizontal gaps,
    // so one margin on a 400 dp tall area is 4 dp. icon_button_percent sizes the help and
    // connection icons, which is 48 dp at that height. bar_width_percent sets bar length from the
    // width left of the RPM gauge. The two text fractions scale toolbar and diagnostic text from
    // the toolbar's own size.
    val margins_percent      = 0.01f
    val icon_button_percent  = 0.12f
    val bar_width_percent    = 0.6f
    val toolbar_text_percent = 0.020000001f
    val text_percent         = 0.045f

    // content draws the gauge area and receives its available size as ideal_ratio. bottomtoolbar
    // receives its own ideal_ratio and lays out the back button, the four channel buttons (CH1 is
    // shown selected and its action does nothing), the recording indicator, the log button, two
    // diagnostic lamps and the logo. The recording indicator is hidden with alpha 0 rather than
    // removed, so it keeps its slot and the toolbar does not shift when recording starts or stops.
    // The log button is disabled while recording status is Unavailable.
    BaseViewFullScreenBottomToolbar(
            content = { ideal_ratio ->
                Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.CenterStart) {
                    // All layout below is in Dp taken from this size. The Rows and the Column are
                    // stacked in one Box, and each is placed only by its own padding, so they may
                    // overlap. Their positions come from the arithmetic here, not from each other.
                    var screen_height = ideal_ratio.height
                    var screen_width  = ideal_ratio.width

                    // Sum of the three focus weights: 0 when nothing is focused and 1 when one
                    // gauge is fully focused. The sizes and starts below are blends weighted by
                    // these values.
                    var gauge_focus_total = coolant_gauge_animated_focus +
                            shortft_gauge_animated_focus +
                            manifold_gauge_animated_focus
                    // Weight of the all-equal arrangement: at 1, each small gauge is
                    // unfocused_gauge_size; at 0, only the focused arrangement counts.
                    val unfocused_part = 1 - gauge_focus_total

                    //
                    //  RPM gauge size depends on the aspect ratio of the screen
                    //
                    var multigauge_base_size = if (screen_height > (screen_width * 0.35f))
                    {
                        (screen_width * (0.35f - 0.8f * margins_percent))
                    }
                    else
                    {
                        (screen_height * (1 - margins_percent * 2.0f))
                    }

                    //
                    //  Sizes of the three small gauges, focused and unfocused
                    //
                    val gauge_center = screen_height * (0.5f - margins_percent * 1.0f)
                    // multigauge_base_size above is the side of the RPM gauge. It is width × 0.342
                    // when the area is taller than 35 % of its width, else height × 0.98. For
                    // example, 1000 × 400 dp gives 400 > 350, so 342 dp, while 1000 × 300 dp gives
                    // 294 dp. gauge_offset is the centre line (height × 0.49) minus half that
                    // side: 196 − 171 = 25 dp in the first case. The numbers in the comments below
                    // all use that 1000 × 400 example.
                    val gauge_offset = gauge_center - multigauge_base_size * 0.5f
                    // 0.98 of the height remains after one margin at the top and one at the
                    // bottom.
                    val usable_height_percent = 1 - margins_percent * 2.0f
                    // Upper bound for any small gauge: half the usable height, 196 dp in the
                    // example. Both derived sizes below are clamped to it.
                    val max_gauge_size = (screen_height * usable_height_percent) * 0.5f
                    // Side of a focused gauge: three quarters of the usable height, 294 dp in the
                    // example. This value is not clamped.
                    val focused_gauge_size = (screen_height * usable_height_percent) * 0.75f
                    // Width minus five margins, 980 dp in the example. It feeds the two
                    // closed-form sizes below, not the placement.
                    val gauge_area_width = screen_width - (screen_height * margins_percent) * 5.0f
                    // Half the RPM side as a plain Float, 171 in the example. The formulas below
                    // work on raw dp values and turn the results back into Dp with .dp.
                    val rpm_radius = (multigauge_base_size * 0.5f).value
                    // Closed-form size for the three equal gauges, computed on raw floats. In the
                    // example the radicand is −233928 − 119700 + 1675800 − 300 + 122500 = 1444372.
                    // Its root is about 1201.8, and times √2 about 1699.6. Then −1699.6 − 513 + 25
                    // + 4900 = 2712.4, and times 0.08 that is about 217 dp, which the check below
                    // lowers to the 196 dp maximum.
                    var unfocused_gauge_size = ((-1 * sqrt(2.0f) * sqrt(-8 * rpm_radius.pow(2) -
                            14.0f * multigauge_base_size.value * gauge_offset.value +
                            multigauge_base_size.value * 5.0f * gauge_area_width.value -
                            12.0f * gauge_offset.value +
                            gauge_offset.value * 5.0f * gauge_area_width.value) -
                            1.5f * multigauge_base_size.value + gauge_offset.value +
                            5.0f * gauge_area_width.value) * 0.08f).dp
                    // Width left for the focused arrangement: the area width minus half the RPM
                    // side, minus a root term. In the example this is 809 − √(175446 + 21375 +
                    // 625)/√2 = 809 − 444.4/1.414 ≈ 494.8 dp.
                    val focus_area_width = (gauge_area_width - multigauge_base_size * 0.5f) -
                            (sqrt(rpm_radius.pow(2) * 6.0f +
                                    2.5f * multigauge_base_size.value * gauge_offset.value +
                                    gauge_offset.value.pow(2)) / sqrt(2.0f)).dp
                    // Size of the two gauges that shrink while another is focused, derived from
                    // focused_gauge_size and focus_area_width. In the example √(147² + 1.5 × 294 ×
                    // 494.8) ≈ 489.7, so (−979.4 + 294 + 1484.4) × 2/9 ≈ 177.6 dp, which is below
                    // the 196 dp cap.
                    var small_gauge_size = ((sqrt((focused_gauge_size.value * 0.5f).pow(2) +
                            1.5f * focused_gauge_size.value * focus_area_width.value) * -2.0f +
                            focused_gauge_size.value + 3.0f * focus_area_width.value) * 0.22222222f).dp
                    // The caps keep either derived size from exceeding half the usable height. In
                    // the example the unfocused size drops from about 217 dp to 196 dp, while the
                    // small size stays at 177.6 dp.
                    if (unfocused_gauge_size > max_gauge_size)
                    {
                        unfocused_gauge_size = max_gauge_size
                    }
                    if (small_gauge_size > max_gauge_size)
                    {
                        small_gauge_size = max_gauge_size
                    }

                    //
                    //  Horizontal placement of the small gauges
                    //
                    val gauges_width = (screen_width - (screen_height * margins_percent) * 2.0f) - multigauge_base_size
                    // gauges_width above is the width minus two margins minus the RPM side, 650 dp
                    // in the example. gauges_overflow is zero when three unfocused gauges fit and
                    // otherwise the negative shortfall; here 650 − 588 = 62 is not negative, so it
                    // is 0. When negative, it also moves the connection icon closer to the right
                    // edge.
                    val gauges_overflow = min(gauges_width - unfocused_gauge_size * 3.0f, 0.dp)
                    // Shortfall, never positive, for when the focused gauge (counted here as 0.75
                    // × max_gauge_size) plus two small gauges do not fit in focus_area_width. In
                    // the example (494.8 − 147) − 355.2 ≈ −7.4 dp. Half of it is taken off the
                    // starts of the gauges placed after the focused one.
                    val focus_overflow = min((focus_area_width - max_gauge_size * 0.75f) - small_gauge_size * 2.0f, 0.dp)
                    // Width left after the focused arrangement, scaled by how far focus has
                    // progressed. In the example it is 650 dp with no focus, and with one gauge
                    // fully focused it is 650 − (286.6 + 355.2) ≈ 8.2 dp.
                    val focus_free_width = gauges_width -
                            ((focused_gauge_size + focus_overflow) + small_gauge_size * 2.0f) * gauge_focus_total
                    // Gap between gauges: a quarter of what remains after the unfocused
                    // arrangement takes its share. In the example this is (650 − 588)/4 = 15.5 dp
                    // with no focus and (8.2 − 0)/4 ≈ 2.05 dp fully focused. Short FT is shifted
                    // by one gap and manifold by two.
                    val gauge_spacing = (focus_free_width -
                            ((unfocused_gauge_size * 3.0f) * unfocused_part + gauges_overflow)) / 4.0f

                    // Each size is a weighted sum. The gauge's own weight multiplies
                    // focused_gauge_size, the other two weights multiply small_gauge_size, and
                    // unfocused_part multiplies the equal size. At rest only one term is non-zero:
                    // 294 dp when coolant is focused, 177.6 dp when another gauge is, 196 dp when
                    // none is.
                    val coolant_gauge_size = ((focused_gauge_size * coolant_gauge_animated_focus +
                            small_gauge_size * shortft_gauge_animated_focus) +
                            small_gauge_size * manifold_gauge_animated_focus) +
                            unfocused_gauge_size * unfocused_part
                    // Coolant is leftmost and starts one margin in, whatever the focus; the other
                    // two are placed after it.
                    val coolant_gauge_start = screen_height * margins_percent

                    // Same weighting as coolant, with short FT's own weight on the focused size.
                    val shortft_gauge_size = ((small_gauge_size * coolant_gauge_animated_focus +
                            focused_gauge_size * shortft_gauge_animated_focus) +
                            small_gauge_size * manifold_gauge_animated_focus) +
                            unfocused_gauge_size * unfocused_part
                    // Start of short FT in the equal arrangement: one unfocused gauge past the
                    // margin, 4 + 196 = 200 dp in the example. The focus terms in the next
                    // expression take over as a gauge becomes focused.
                    val shortft_gauge_base = screen_height * margins_percent +
                            (unfocused_gauge_size * 1.0f) * unfocused_part
                    // Adds the width of whatever comes before short FT: the focused coolant gauge
                    // less half the overflow, or the shrunk short FT offset when it is itself
                    // focused. With coolant focused this gives 4 + (−3.7 + 294) ≈ 294.3 dp. With
                    // short FT focused it gives 4 + (−3.7 + 177.6) ≈ 177.9 dp, and with manifold
                    // focused 4 + 177.6 = 181.6 dp.
                    val shortft_gauge_start = ((shortft_gauge_base +
                            (focus_overflow * 0.5f + focused_gauge_size) * coolant_gauge_animated_focus) +
                            (focus_overflow * 0.5f + small_gauge_size) * shortft_gauge_animated_focus) +
                            small_gauge_size * manifold_gauge_animated_focus

                    // Same weighting again, with manifold's own weight on the focused size.
                    val manifold_gauge_size = ((small_gauge_size * coolant_gauge_animated_focus +
                            small_gauge_size * shortft_gauge_animated_focus) +
                            focused_gauge_size * manifold_gauge_animated_focus) +
                            unfocused_gauge_size * unfocused_part
                    // Start of manifold: past two gauges in every case, with the overflow taken
                    // off once for the focused gauge. In the example this is 4 + 392 = 396 dp with
                    // no focus and 4 + 290.3 + 177.6 ≈ 471.9 dp with coolant focused. With
                    // manifold focused it is 4 + 355.2 − 7.4 ≈ 351.8 dp.
                    val manifold_gauge_start = (((screen_height * margins_percent +
                            (unfocused_gauge_size * 2.0f) * unfocused_part) +
                            ((focus_overflow * 0.5f + focused_gauge_size) + small_gauge_size) * coolant_gauge_animated_focus) +
                            ((focused_gauge_size + focus_overflow * 1.0f) + small_gauge_size) * shortft_gauge_animated_focus) +
                            (small_gauge_size * 2.0f + focus_overflow) * manifold_gauge_animated_focus

                    //
                    //  Gauges and Warnings
                    //
                    Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                    .padding(
                                            start = coolant_gauge_start,
                                            top = (screen_height * margins_percent)
                                    ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {
                        //
                        //  Coolant
                        //
                        CoolantMultiGaugeView(
                                Modifier
                                    .pointerInput(Unit) {
                                        // Tapping the focused gauge returns focus to NONE, and
                                        // tapping any other gauge moves focus there.
                                        // pointerInput(Unit) keeps one detector across
                                        // recompositions; it still sees the current focus because
                                        // it reads gaugefocus, a remembered state object. A long
                                        // press gives haptic feedback and opens this gauge's
                                        // set-up dialog.
                                        detectTapGestures(
                                            onTap = {
                                                gaugefocus.value = if (gaugefocus.value == EFIDashCH1GaugeFocus_t.COOLANTGAUGE) EFIDashCH1GaugeFocus_t.NONE else EFIDashCH1GaugeFocus_t.COOLANTGAUGE
                                            },
                                            onLongPress = {
                                                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                                showCoolantGaugeDialog.value = true
                                            }
                                        )
                                    },
                                coolantvalue,
                                page1available,
                                coolant_gauge_size,
                                coolantstyle,
                                coolantbezel,
                                coolantwarninghigh,
                                coolantwarninglow,
                                coolantfont == MapConstants.font_style_t.digital
                        )
                    }

                    // The Row's start adds one gauge_spacing to the computed short FT start.
                    Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                    .padding(
                                            start = shortft_gauge_start + gauge_spacing,
                                            top = (screen_height * margins_percent)
                                    ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {
                        //
                        //  Short FT
                        //
                        ShortFtMultiGaugeView(
                                Modifier
                                    .pointerInput(Unit) {
                                        // Same focus toggle and long press as coolant, using
                                        // SHORTFTGAUGE and the short FT dialog flag.
                                        detectTapGestures(
                                            onTap = {
                                                gaugefocus.value = if (gaugefocus.value == EFIDashCH1GaugeFocus_t.SHORTFTGAUGE) EFIDashCH1GaugeFocus_t.NONE else EFIDashCH1GaugeFocus_t.SHORTFTGAUGE
                                            },
                                            onLongPress = {
                                                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                                showShortFtGaugeDialog.value = true
                                            }
                                        )
                                    },
                                shortftvalue,
                                page1available,
                                shortft_gauge_size,
                                shortftstyle,
                                shortftbezel,
                                shortftwarninghigh,
                                shortftwarninglow,
                                shortftfont == MapConstants.font_style_t.digital
                            )
                    }

                    // The Row's start adds two gauge_spacing to the computed manifold start.
                    Row(
                            modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(
                                            start = manifold_gauge_start + gauge_spacing * 2.0f,
                                            top = (screen_height * margins_percent)
                                    ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {
                        //
                        //  Manifold
                        //
                        ManifoldMultiGaugeView(
                                Modifier
                                        .pointerInput(Unit) {
                                            // Same toggle for MANIFOLDGAUGE. This gauge also
                                            // receives isboosted, which neither of the other two
                                            // small gauges gets.
                                            detectTapGestures(
                                                onTap = {
                                                    gaugefocus.value = if (gaugefocus.value == EFIDashCH1GaugeFocus_t.MANIFOLDGAUGE) EFIDashCH1GaugeFocus_t.NONE else EFIDashCH1GaugeFocus_t.MANIFOLDGAUGE
                                                },
                                                onLongPress = {
                                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                                    showManifoldGaugeDialog.value = true
                                                }
                                            )
                                        },
                                manifoldvalue,
                                page1available,
                                isboosted,
                                manifold_gauge_size,
                                manifoldstyle,
                                manifoldbezel,
                                manifoldwarninghigh,
                                manifoldwarninglow,
                                manifoldfont == MapConstants.font_style_t.digital
                        )
                    }

                    //
                    //  Throttle
                    //  Actual AFR
                    //  AFR SP
                    //
                    Column(modifier = Modifier
                            .width((screen_width - multigauge_base_size) - (screen_height * margins_percent))
                            .padding(
                                    start = (screen_height * margins_percent),
                                    top = (screen_height * margins_percent) * 2.0f +
                                            max(coolant_gauge_size, max(shortft_gauge_size, manifold_gauge_size))
                            ),
                            verticalArrangement = Arrangement.spacedBy(screen_height * margins_percent),
                            horizontalAlignment = Alignment.Start
                    ) {
                        // The bar column sits under the tallest small gauge: its top padding is
                        // two margins plus the largest of the three current sizes. It therefore
                        // moves down while a gauge is focused: 204 dp with no focus and 302 dp
                        // with one focused, in the example. A bar warns when its value is at or
                        // beyond either limit and page-1 data is available, so a value exactly
                        // equal to the high limit already warns. Bar length is 60 % of the width
                        // left of the RPM gauge, 0.6 × 658 ≈ 394.8 dp in the example.
                        ColoredBarView(
                                Modifier.weight(1f),
                                "Throttle",
                                throttle,
                                throttlevalue,
                                model.throttlevalue_min,
                                model.throttlevalue_max,
                                Color.Blue,
                                page1available,
                                (throttlevalue <= throttlewarninglow || throttlevalue >= throttlewarninghigh) && page1available,
                                (screen_width - multigauge_base_size) * bar_width_percent,
                                screen_height
                        )
                        // Actual AFR uses the same limit test. Its min and max, like the other
                        // bars', are read straight from model properties rather than collected
                        // flows, so they are picked up at each recomposition, not observed.
                        ColoredBarView(
                                Modifier.weight(1f),
                                "Actual AFR",
                                afr,
                                afrvalue,
                                model.afrvalue_min,
                                model.afrvalue_max,
                                Color.Red,
                                page1available,
                                (afrvalue <= afrwarninglow || afrvalue >= afrwarninghigh) && page1available,
                                (screen_width - multigauge_base_size) * bar_width_percent,
                                screen_height
                        )
                        // AFR SP follows the same rule, using the set-point value and its own
                        // limits.
                        ColoredBarView(
                                Modifier.weight(1f),
                                "AFR SP",
                                afrsp,
                                afrspvalue,
                                model.afrspvalue_min,
                                model.afrspvalue_max,
                                Color.Red,
                                page1available,
                                (afrspvalue <= afrspwarninglow || afrspvalue >= afrspwarninghigh) && page1available,
                                (screen_width - multigauge_base_size) * bar_width_percent,
                                screen_height
                        )
                    }

                    // This Row fills the width and is right-aligned one margin from the edge. It
                    // does not fill the height, so the Box's CenterStart centres the RPM gauge
                    // vertically. The gauge's side is multigauge_base_size, 342 dp in the example.
                    Row(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = (screen_height * margins_percent)),
                            horizontalArrangement = Arrangement.End
                    ) {
                        //
                        //  RPM
                        //
                        RpmMultiGaugeView(
                                modifier = Modifier
                                        .pointerInput(Unit) {
                                            // The RPM gauge has no focus toggle; a long press is
                                            // its only gesture, and it opens the RPM set-up
                                            // dialog.
                                            detectTapGestures(
                                                onLongPress = {
                                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                                    showRpmGaugeDialog.value = true
                                                }
                                            )
                                        },
                                value = idlevalue,
                                enable = page1available,
                                size = multigauge_base_size,
                                style = rpmstyle,
                                bezel = rpmbezel,
                                warning = rpmwarning,
                                digitalfont = rpmfont == MapConstants.font_style_t.digital
                        )
                    }

                    // Help button in the top-right corner, sized from the height: 48 dp when the
                    // area is 400 dp tall.
                    Row(
                            modifier = Modifier
                                    .fillMaxSize()
                                    .padding(end = (screen_height * margins_percent)),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                    ) {
                      // Routes through the model; the help dialog appears once showHelpDialog
                      // turns true, provided no alert is pending.
                      MenuButton(
                          title = null,
                          action = {
                            model.clickedHelpIcon()
                          },
                          imageNormal = R.drawable.ic_help,
                          imagePressed = R.drawable.ic_help_pressed,
                          imageDisabled = R.drawable.ic_help_pressed,
                          enable = true,
                          size = (screen_height * icon_button_percent),
                          textsize = 1.dp
                      )
                    }

                    // The end padding lines up the connection icon's left edge with the left edge
                    // of the RPM gauge: the RPM side plus one margin plus gauges_overflow, minus
                    // the icon width. In the example 342 + 4 + 0 − 48 = 298 dp from the right, so
                    // the 48 dp icon spans 298 to 346 dp from the right edge.
                    Row(
                            modifier = Modifier
                                    .fillMaxSize()
                                    .padding(
                                            end = ((multigauge_base_size + (screen_height * margins_percent) * 1.0f) +
                                                    gauges_overflow) - (screen_height * icon_button_percent)
                                    ),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                    ) {
                                // One of three icons is shown, chosen by connection status; any
                                // status other than CONNECTED or CONNECTING shows the disconnected
                                // icon. All three icons call clickedMotorIcon.
                                if (connectionstatus == BluetoothClient.CONNECTION_STATUS_T.CONNECTED) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_motor_connected),
                                        contentDescription = null,
                                        modifier = Modifier
                                                .size(
                                                        (screen_height * icon_button_percent),
                                                        (screen_height * icon_button_percent)
                                                )
                                                .clickable(
                                                        interactionSource = interaction_source,
                                                        indication = null,
                                                        enabled = true,
                                                        onClick = {
                                                            model.clickedMotorIcon()
                                                        }
                                                ),
                                        contentScale = ContentScale.FillHeight
                                    )
                                }
                                else if (connectionstatus == BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
                                    // While connecting, an animated image is loaded through
                                    // image_loader at its original size and then scaled to fill
                                    // the icon height.
                                    Image(
                                            painter = rememberAsyncImagePainter(
                                                    model = ImageRequest.Builder(context)
                                                            .data(R.drawable.btn_connecting_animating)
                                                            .size(Size.ORIGINAL)
                                                            .build(),
                                                    imageLoader = image_loader
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier
                                                    .size(
                                                            (screen_height * icon_button_percent),
                                                            (screen_height * icon_button_percent)
                                                    )
                                                    .clickable(
                                                            interactionSource = interaction_source,
                                                            indication = null,
                                                            enabled = true,
                                                            onClick = {
                                                                model.clickedMotorIcon()
                                                            }
                                                    ),
                                            contentScale = ContentScale.FillHeight
                                    )
                                }
                                else {
                                        // Fallback for every remaining connection status.
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_motor_disconnected),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(
                                                    (screen_height * icon_button_percent),
                                                    (screen_height * icon_button_percent)
                                                )
                                                .clickable(
                                                    interactionSource = interaction_source,
                                                    indication = null,
                                                    enabled = true,
                                                    onClick = {
                                                        model.clickedMotorIcon()
                                                    }
                                                ),
                                            contentScale = ContentScale.FillHeight
                                        )
                                }
                    }
                }

                if (showAlertDialog != null)
                {
                    // The dialogs form one else-if chain, so at most one is shown at a time. The
                    // order is: a pending alert first, then help, then the RPM, manifold, coolant
                    // and short FT set-up dialogs.
                    OKAlertDialog(
                            showAlertDialog!!,
                            { model.cancelAlertDialog() }
                    )
                }
                else if (showHelpDialog)
                {
                    // The help text comes from a string resource. Closing goes through the model,
                    // unlike the gauge dialogs, which clear their own local flags.
                    CheckmarkDialog(
                            "HELP",
                            stringResource(R.string.efidashboardview_helpdialog),
                            { model.cancelHelpDialog() },
                            ideal_ratio
                    )
                }
                else if (showRpmGaugeDialog.value)
                {
                    // The RPM gauge takes only a high warning limit, plus an override that ties
                    // the warning to the rev limiter. acceptaction saves the settings and then
                    // closes the dialog; dismiss only closes it.
                    GaugeConfigDialog(
                            title = "RPM Gauge Set-Up",
                            unit = "1/min",
                            decimals = 0,
                            gaugestyle = rpmstyle,
                            bezelstyle = rpmbezel,
                            fontstyle = rpmfont,
                            warninglimitHigh = rpmwarning,
                            limitstep = 100.0f,
                            limitmin = MapConstants.WARNINGLIMITMIN_RPM,
                            limitmax = MapConstants.WARNINGLIMITMAX_RPM,
                            overrideLimit = model.isRpmGaugeWarningOverride(),
                            overridemsg = "warning equals rev limiter",
                            styles = arrayOf(
                                    MapConstants.gauge_style_t.legacy,
                                    MapConstants.gauge_style_t.numeric_round,
                                    MapConstants.gauge_style_t.dark_classic,
                                    MapConstants.gauge_style_t.light_classic
                            ),
                            acceptaction = { gauge_style, bezel_style, font_style, warning_low, warning_high, warning_override ->
                                model.updateRpmGaugeConfig(gauge_style, bezel_style, font_style, if (warning_override) Float.NaN else warning_high)
                                showRpmGaugeDialog.value = false
                            },
                            dismiss = { showRpmGaugeDialog.value = false },
                            size = ideal_ratio
                    )
                }
                else if (showManifoldGaugeDialog.value)
                {
                    // Manifold takes both a low and a high limit, stepping by 0.25 and shown with
                    // one decimal. On accept, the three styles and both limits go to the model and
                    // the dialog closes.
                    GaugeConfigDialog(
                            title = "Manifold Gauge Set-Up",
                            unit = "InHg/PSI",
                            decimals = 1,
                            gaugestyle = manifoldstyle,
                            bezelstyle = manifoldbezel,
                            fontstyle = manifoldfont,
                            warninglimitHigh = manifoldwarninghigh,
                            warninglimitLow = manifoldwarninglow,
                            limitstep = 0.25f,
                            limitmin = MapConstants.WARNINGLIMITMIN_MANIFOLD,
                            limitmax = MapConstants.WARNINGLIMITMAX_MANIFOLD,
                            styles = arrayOf(
                                    MapConstants.gauge_style_t.legacy,
                                    MapConstants.gauge_style_t.numeric_round,
                                    MapConstants.gauge_style_t.dark_classic,
                                    MapConstants.gauge_style_t.light_classic
                            ),
                            acceptaction = { gauge_style, bezel_style, font_style, warning_low, warning_high, warning_override ->
                                model.updateManifoldGaugeConfig(gauge_style, bezel_style, font_style, warning_low, warning_high)
                                showManifoldGaugeDialog.value = false
                            },
                            dismiss = { showManifoldGaugeDialog.value = false },
                            size = ideal_ratio
                    )
                }
                else if (showCoolantGaugeDialog.value)
                {
                    // Coolant limits step by whole degrees between the water-temperature bounds in
                    // MapConstants, and are shown in °F with no decimals.
                    GaugeConfigDialog(
                            title = "Coolant Gauge Set-Up",
                            unit = "\u00b0F",
                            decimals = 0,
                            gaugestyle = coolantstyle,
                            bezelstyle = coolantbezel,
                            fontstyle = coolantfont,
                            warninglimitHigh = coolantwarninghigh,
                            warninglimitLow = coolantwarninglow,
                            limitstep = 1.0f,
                            limitmin = MapConstants.WARNINGLIMITMIN_WATERTEMP,
                            limitmax = MapConstants.WARNINGLIMITMAX_WATERTEMP,
                            styles = arrayOf(
                                    MapConstants.gauge_style_t.legacy,
                                    MapConstants.gauge_style_t.numeric_round,
                                    MapConstants.gauge_style_t.dark_classic,
                                    MapConstants.gauge_style_t.light_classic
                            ),
                            acceptaction = { gauge_style, bezel_style, font_style, warning_low, warning_high, warning_override ->
                                model.updateCoolantGaugeConfig(gauge_style, bezel_style, font_style, warning_low, warning_high)
                                showCoolantGaugeDialog.value = false
                            },
                            dismiss = { showCoolantGaugeDialog.value = false },
                            size = ideal_ratio
                    )
                }
                else if (showShortFtGaugeDialog.value)
                {
                    // Short FT offers only the legacy and numeric_round styles, where the other
                    // three gauges offer four. Its limits step by 1 between the CLC bounds in
                    // MapConstants.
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
                            limitmin = MapConstants.WARNINGLIMITMIN_CLC,
                            limitmax = MapConstants.WARNINGLIMITMAX_CLC,
                            styles = arrayOf(
                                    MapConstants.gauge_style_t.legacy,
                                    MapConstants.gauge_style_t.numeric_round
                            ),
                            acceptaction = { gauge_style, bezel_style, font_style, warning_low, warning_high, warning_override ->
                                model.updateShortFtGaugeConfig(gauge_style, bezel_style, font_style, warning_low, warning_high)
                                showShortFtGaugeDialog.value = false
                            },
                            dismiss = { showShortFtGaugeDialog.value = false },
                            size = ideal_ratio
                    )
                }
            },
            bottomtoolbar = { ideal_ratio ->
                ToolbarButton(
                        action = {
                            model.clickedBack()
                        },
                        imageNormal = R.drawable.btn_back,
                        imagePressed = R.drawable.btn_back_pressed,
                        imageDisabled = R.drawable.btn_back_disabled,
                        enable = true,
                        textsize = ideal_ratio.width * toolbar_text_percent
                )
                ToolbarButton(
                        action = { },
                        imageNormal = R.drawable.btn_ch1_selected,
                        imagePressed = R.drawable.btn_ch1_pressed,
                        imageDisabled = R.drawable.btn_ch1,
                        enable = true,
                        textsize = ideal_ratio.width * toolbar_text_percent
                )
                ToolbarButton(
                        modifier = Modifier.fillMaxHeight(0.8f),
                        action = { model.clickedCH2Btn() },
                        imageNormal = R.drawable.btn_ch2,
                        imagePressed = R.drawable.btn_ch2_pressed,
                        imageDisabled = R.drawable.btn_ch2,
                        enable = true,
                        textsize = ideal_ratio.width * toolbar_text_percent
                )
                ToolbarButton(
                        modifier = Modifier.fillMaxHeight(0.8f),
                        action = { model.clickedCH3Btn() },
                        imageNormal = R.drawable.btn_ch3,
                        imagePressed = R.drawable.btn_ch3_pressed,
                        imageDisabled = R.drawable.btn_ch3,
                        enable = true,
                        textsize = ideal_ratio.width * toolbar_text_percent
                )
                ToolbarButton(
                        modifier = Modifier.fillMaxHeight(0.8f),
                        action = { model.clickedCH4Btn() },
                        imageNormal = R.drawable.btn_ch4,
                        imagePressed = R.drawable.btn_ch4_pressed,
                        imageDisabled = R.drawable.btn_ch4,
                        enable = true,
                        textsize = ideal_ratio.width * toolbar_text_percent
                )

                //
                //  Recording indicator is only visible while recording
                //
                Image(
                        painter = painterResource(id = R.drawable.ic_recording),
                        contentDescription = null,
                        modifier = Modifier
                                .fillMaxHeight(),
                        contentScale = ContentScale.FillHeight,
                        alpha = if (recordingstatus == MapConstants.RECORDING_STATUS.Recording) 1.0f else 0.0f
                )

                ToolbarButton(
                        action = { model.clickedLogIcon() },
                        imageNormal = R.drawable.ic_log,
                        imagePressed = R.drawable.ic_log_pressed,
                        imageDisabled = R.drawable.ic_log_disabled,
                        enable = recordingstatus != MapConstants.RECORDING_STATUS.Unavailable,
                        textsize = ideal_ratio.width * toolbar_text_percent
                )

                DiagnosticSingleView(
                        Modifier.weight(1f),
                        "Closed Loop",
                        if (closedloop == EFIDashboardCH1ViewModel.diagvalues_t.NOVALUE) {
                            // Maps the model's diagnostic value to a lamp state: NOVALUE shows
                            // off, OK and WARNING map directly, and every other value falls
                            // through to error.
                            radio_state_t.off
                        } else if (closedloop == EFIDashboardCH1ViewModel.diagvalues_t.OK) {
                            radio_state_t.ok
                        } else if (closedloop == EFIDashboardCH1ViewModel.diagvalues_t.WARNING) {
                            radio_state_t.warning
                        } else {
                            radio_state_t.error
                        },
                        true,
                        ideal_ratio.height * text_percent
                )
                DiagnosticSingleView(
                        Modifier.weight(1f),
                        "O2 Learn",
                        if (o2learn == EFIDashboardCH1ViewModel.diagvalues_t.NOVALUE) {
                            // Same mapping as the closed-loop lamp, applied to O2 learn.
                            radio_state_t.off
                        } else if (o2learn == EFIDashboardCH1ViewModel.diagvalues_t.OK) {
                            radio_state_t.ok
                        } else if (o2learn == EFIDashboardCH1ViewModel.diagvalues_t.WARNING) {
                            radio_state_t.warning
                        } else {
                            radio_state_t.error
                        },
                        true,
                        ideal_ratio.height * text_percent
                )

                Image(
                        painter = painterResource(id = R.drawable.telvomex_logo),
                        contentDescription = null,
                        modifier = Modifier
                                .fillMaxHeight()
                                .clickable(
                                        interactionSource = interaction_source_logo,
                                        indication = null,
                                        enabled = true,
                                        onClick = {
                                            model.clickedLogo()
                                        }
                                ),
                        contentScale = ContentScale.FillHeight
                )
            }
    )

    // System Back calls model.clickedBack, the same call as the toolbar back button, so the model
    // handles both the same way.
    BackHandler(
            enabled = true,
            onBack = { model.clickedBack() }
    )
}

/**
 * Previews at a large tablet size and at 1280 × 800 px. Each one renders the real screen with
 * empty navigation callbacks, so navigation requests do nothing in preview.
 */
@Composable
@Preview(device = Devices.NEXUS_9, showBackground = true)
@Preview(device = "spec:width=1280px,height=800px", showBackground = true)
fun EFIDashboardCH1PreViewBiggest()
{
    // The empty lambdas fill the five navigation parameters.
    EFIDashboardCH1View(
            navToHomeView = {},
            navBack = {},
            navToCH2 = {},
            navToCH3 = {},
            navToCH4 = {}
    )
}

/**
 * Preview at 1280 × 752 px with a 230 dpi density.
 */
@Composable
@Preview(device = "spec:width=1280px,height=752px,dpi=230", showBackground = true)
fun EFIDashboardCH1PreViewBig()
{
    EFIDashboardCH1View(
            navToHomeView = {},
            navBack = {},
            navToCH2 = {},
            navToCH3 = {},
            navToCH4 = {}
    )
}

/**
 * Previews for a portrait tablet at 1200 × 1920 px and for an 800 × 480 dp screen.
 */
@Composable
@Preview(device = "spec:width=1200px,height=1920px,dpi=240)", showBackground = true)
@Preview(device = "spec:shape=Normal,width=800,height=480,unit=dp,dpi=120)", showBackground = true)
fun EFIDashboardCH1PreViewSmall()
{
    EFIDashboardCH1View(
            navToHomeView = {},
            navBack = {},
            navToCH2 = {},
            navToCH3 = {},
            navToCH4 = {}
    )
}

/**
 * Previews for a tall portrait phone size and a 1920 × 1200 dp screen, both drawn without a
 * background.
 */
@Composable
@Preview(device = "spec:shape=Normal,width=720,height=1520,unit=dp,dpi=480)", showBackground = false)
@Preview(device = "spec:shape=Normal,width=1920,height=1200,unit=dp,dpi=240)", showBackground = false)
fun EFIDashboardCH1PreViewSmallest()
{
    EFIDashboardCH1View(
            navToHomeView = {},
            navBack = {},
            navToCH2 = {},
            navToCH3 = {},
            navToCH4 = {}
    )
}
