/*
 * Builds the fourth dashboard page as a Compose screen and registers it as a navigation
 * destination under a fixed route. The composable collects every gauge reading and setting from a
 * Hilt view model as lifecycle-aware state. It lays out six tappable gauges in two rows to the
 * left of a fixed RPM gauge, and recomputes their sizes and offsets from animated focus weights.
 * Button presses and system back call the view model, which raises navigation flags that the
 * composable follows and then clears. A long press opens one gauge set-up dialog at a time, and
 * the dialog's result goes back through a view model update call.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.times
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
import com.telvomex.etuner.android.gauges.AirTempMultiGaugeView
import com.telvomex.etuner.android.gauges.BatteryMultiGaugeView
import com.telvomex.etuner.android.gauges.CoolantMultiGaugeView
import com.telvomex.etuner.android.gauges.FuelPressMultiGaugeView
import com.telvomex.etuner.android.gauges.ManifoldMultiGaugeView
import com.telvomex.etuner.android.gauges.RpmMultiGaugeView
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.GaugeConfigDialog
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel
import com.telvomex.etuner.android.views.BaseViewFullScreenBottomToolbar
import com.telvomex.etuner.android.views.DiagnosticSingleView
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Route string shared by the navigate call and the composable registration. Both must use the same
 * value, or navigation finds no destination.
 */
private const val EFIDashboardCH4ViewGraphRoute = "efidashboardch4view"
/**
 * Opens this screen. launchSingleTop stops a second copy from being pushed when this screen is
 * already on top. popUpTo first removes every entry above GaugeDisplayViewGraphRoute. That entry
 * itself stays, because inclusive is not set. As a result, moving between channel pages does not
 * grow the back stack.
 */
fun NavController.navigateToEFIDashboardCH4View() {
    navigate(EFIDashboardCH4ViewGraphRoute) {
        launchSingleTop = true
        popUpTo(GaugeDisplayViewGraphRoute)
    }
}
/**
 * Adds this screen to the nav graph and passes the five navigation callbacks through unchanged.
 * The caller decides where each one leads.
 */
fun NavGraphBuilder.efiDashboardCH4View(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCH1: () -> Unit,
    onNavigateToCH2: () -> Unit,
    onNavigateToCH3: () -> Unit
){
    // Logs once, when the graph is built, not each time the screen is shown.
    Log.d("NavGraphBuilder",  "composable(EFIDashboardCH4ViewGraphRoute)")
    composable(route = EFIDashboardCH4ViewGraphRoute) {
        EFIDashboardCH4View(
            navToHomeView = onNavigateToHomeView,
            navBack = onNavigateBack,
            navToCH1 = onNavigateToCH1,
            navToCH2 = onNavigateToCH2,
            navToCH3 = onNavigateToCH3
        )
    }
}

/**
 * Top-level screen. It navigates only through the five callbacks and never touches a NavController
 * itself, so it can run with no-op lambdas, as the previews do.
 */
@Composable
fun EFIDashboardCH4View(
    navToHomeView: () -> Unit,
    navBack: () -> Unit,
    navToCH1: () -> Unit,
    navToCH2: () -> Unit,
    navToCH3: () -> Unit
) {

    // hiltViewModel scopes the view model to this destination's back stack entry. Its readings and
    // flags therefore outlive recompositions and last until the entry is popped.
    val efiDashViewModel: EFIDashboardCH4ViewModel = hiltViewModel()

    //****************************************************************************************************************************
    //                                                                                                          COLLECT ALL STATES
    //****************************************************************************************************************************
    val idlevalue by efiDashViewModel.idlevalue.collectAsStateWithLifecycle()
    // Each collection pauses while the lifecycle is below STARTED and resumes with the latest
    // value. All of them are read at the top of this composable, so any change recomposes the
    // whole screen body.
    val rpmstyle by efiDashViewModel.rpmstyle.collectAsStateWithLifecycle()
    val rpmbezel by efiDashViewModel.rpmbezel.collectAsStateWithLifecycle()
    val rpmwarning by efiDashViewModel.rpmwarning.collectAsStateWithLifecycle()
    val rpmfont by efiDashViewModel.rpmfont.collectAsStateWithLifecycle()
    val manifoldvalue by efiDashViewModel.manifoldvalue.collectAsStateWithLifecycle()
    val manifoldwarninglow by efiDashViewModel.manifoldwarninglow.collectAsStateWithLifecycle()
    val manifoldwarninghigh by efiDashViewModel.manifoldwarninghigh.collectAsStateWithLifecycle()
    val manifoldstyle by efiDashViewModel.manifoldstyle.collectAsStateWithLifecycle()
    val manifoldbezel by efiDashViewModel.manifoldbezel.collectAsStateWithLifecycle()
    val manifoldfont by efiDashViewModel.manifoldfont.collectAsStateWithLifecycle()
    // Used only by the manifold gauge, which is the only gauge that takes this extra flag.
    val isboosted by efiDashViewModel.isboosted.collectAsStateWithLifecycle()
    val airtempvalue by efiDashViewModel.airtempvalue.collectAsStateWithLifecycle()
    val airtempwarninglow by efiDashViewModel.airtempwarninglow.collectAsStateWithLifecycle()
    val airtempwarninghigh by efiDashViewModel.airtempwarninghigh.collectAsStateWithLifecycle()
    val airtempstyle by efiDashViewModel.airtempstyle.collectAsStateWithLifecycle()
    val airtempbezel by efiDashViewModel.airtempbezel.collectAsStateWithLifecycle()
    val airtempfont by efiDashViewModel.airtempfont.collectAsStateWithLifecycle()
    val afrvalue by efiDashViewModel.afrvalue.collectAsStateWithLifecycle()
    val afrstyle by efiDashViewModel.afrstyle.collectAsStateWithLifecycle()
    val afrbezel by efiDashViewModel.afrbezel.collectAsStateWithLifecycle()
    val afrwarninglow by efiDashViewModel.afrwarninglow.collectAsStateWithLifecycle()
    val afrwarninghigh by efiDashViewModel.afrwarninghigh.collectAsStateWithLifecycle()
    val afrfont by efiDashViewModel.afrfont.collectAsStateWithLifecycle()
    val fuelpressvalue by efiDashViewModel.fuelpressvalue.collectAsStateWithLifecycle()
    val fuelpresswarninglow by efiDashViewModel.fuelpresswarninglow.collectAsStateWithLifecycle()
    val fuelpresswarninghigh by efiDashViewModel.fuelpresswarninghigh.collectAsStateWithLifecycle()
    val fuelpressstyle by efiDashViewModel.fuelpressstyle.collectAsStateWithLifecycle()
    val fuelpressbezel by efiDashViewModel.fuelpressbezel.collectAsStateWithLifecycle()
    val fuelpressfont by efiDashViewModel.fuelpressfont.collectAsStateWithLifecycle()
    val batteryvalue by efiDashViewModel.batteryvalue.collectAsStateWithLifecycle()
    val batterywarninglow by efiDashViewModel.batterywarninglow.collectAsStateWithLifecycle()
    val batterywarninghigh by efiDashViewModel.batterywarninghigh.collectAsStateWithLifecycle()
    val batterystyle by efiDashViewModel.batterystyle.collectAsStateWithLifecycle()
    val batterybezel by efiDashViewModel.batterybezel.collectAsStateWithLifecycle()
    val batteryfont by efiDashViewModel.batteryfont.collectAsStateWithLifecycle()
    val coolantvalue by efiDashViewModel.coolantvalue.collectAsStateWithLifecycle()
    val coolantwarninglow by efiDashViewModel.coolantwarninglow.collectAsStateWithLifecycle()
    val coolantwarninghigh by efiDashViewModel.coolantwarninghigh.collectAsStateWithLifecycle()
    val coolantstyle by efiDashViewModel.coolantstyle.collectAsStateWithLifecycle()
    val coolantbezel by efiDashViewModel.coolantbezel.collectAsStateWithLifecycle()
    val coolantfont by efiDashViewModel.coolantfont.collectAsStateWithLifecycle()
    // Diagnostic states for the two toolbar lamps. They are mapped to radio states where the lamps
    // are built.
    val o2learn by efiDashViewModel.o2learn.collectAsStateWithLifecycle()
    val closedloop by efiDashViewModel.closedloop.collectAsStateWithLifecycle()
    // Passed to every gauge, including the RPM gauge, as its availability argument.
    val page1available by efiDashViewModel.page1available.collectAsStateWithLifecycle()
    // Chooses which motor icon is drawn: connected, connecting (animated) or disconnected.
    val connectionstatus by efiDashViewModel.connectionstatus.collectAsStateWithLifecycle()
    // Controls whether the recording icon is visible and whether the log button is enabled.
    val recordingstatus by efiDashViewModel.recordingstatus.collectAsStateWithLifecycle()
    // One-shot navigation flags raised by the view model's click handlers. They are checked below
    // in a fixed priority order.
    val goToHomeView by efiDashViewModel.goToHomeView.collectAsStateWithLifecycle()
    val goBack by efiDashViewModel.goBack.collectAsStateWithLifecycle()
    val goToCH1 by efiDashViewModel.goToCH1.collectAsStateWithLifecycle()
    val goToCH2 by efiDashViewModel.goToCH2.collectAsStateWithLifecycle()
    val goToCH3 by efiDashViewModel.goToCH3.collectAsStateWithLifecycle()
    // Nullable. Any non-null value is shown in an OK dialog and takes priority over every other
    // dialog.
    val showAlertDialog by efiDashViewModel.showAlertDialog.collectAsStateWithLifecycle()
    val showHelpDialog by efiDashViewModel.showHelpDialog.collectAsStateWithLifecycle()

    //****************************************************************************************************************************
    //                                                                                                          GAUGE DIALOG STATES
    //****************************************************************************************************************************
    val showRpmGaugeDialog = remember { mutableStateOf(false) }
    // The dialog flags live in this composable, not in the view model. remember keeps them across
    // recompositions, but they start as false again whenever this part of the composition is
    // recreated. A long press sets a flag, and that dialog's confirm or cancel clears it.
    val showBatteryGaugeDialog = remember { mutableStateOf(false) }
    val showManifoldGaugeDialog = remember { mutableStateOf(false) }
    val showCoolantGaugeDialog = remember { mutableStateOf(false) }
    val showAirtempGaugeDialog = remember { mutableStateOf(false) }
    val showAfrGaugeDialog = remember { mutableStateOf(false) }
    val showFuelPressGaugeDialog = remember { mutableStateOf(false) }

    // Haptic handle used by every long-press handler just before it opens a dialog.
    val feedback = LocalHapticFeedback.current

    //****************************************************************************************************************************
    //                                                                                                          INTERACTIONS
    //****************************************************************************************************************************
    val interactionSourceMotorIcon = remember { MutableInteractionSource() }
    // Remembered interaction sources for the motor icon and the logo. Both are clickable with
    // indication set to null, so a tap shows no ripple.
    val interactionSourceLogo = remember { MutableInteractionSource() }
    // Needed both to build the image loader and to build the request for the animated connecting
    // icon.
    val context = LocalContext.current
    // Loader used only for the connecting animation. Coil needs an extra decoder to play animated
    // images, and this loader picks one by API level.
    val imageLoader = ImageLoader.Builder(context)
        .components{
            // ImageDecoderDecoder relies on android.graphics.ImageDecoder, which exists from API
            // 28. Older devices use GifDecoder instead.
            if (Build.VERSION.SDK_INT >= 28) {
                add(ImageDecoderDecoder.Factory())
            }
            else{
                add(GifDecoder.Factory())
            }
        }
        .build()

    //****************************************************************************************************************************
    //                                                                                                          GAUGE FOCUS
    //****************************************************************************************************************************
    val gaugeFocus = remember { mutableStateOf(EFIDashCH4GaugeFocus_t.NONE) }

    // Each of the six weights animates toward 1 when its gauge is the focused one and toward 0
    // otherwise. gaugeFocus holds a single value, so at rest at most one weight is 1. During a
    // switch, the old weight falls while the new one rises, and the layout below blends every size
    // and offset by these weights. The RPM gauge has no weight.
    val airtempFocus by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.AIRTEMPGAUGE) 1f else 0f,
        label = "AirtempFocusAnimation")
    val batteryFocus by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.BATTERYGAUGE) 1f else 0f,
        label = "BatteryFocusAnimation")
    val manifoldFocus by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.MANIFOLDGAUGE) 1f else 0f,
        label = "ManifoldFocusAnimation")
    val afrFocus by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.AFRGAUGE) 1f else 0f,
        label = "AfrFocusAnimation")
    val fuelpressFocus by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.FUELPRESSGAUGE) 1f else 0f,
        label = "FuelPressFocusAnimation")
    val coolantFocus by animateFloatAsState(
        targetValue = if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.COOLANTGAUGE) 1f else 0f,
        label = "CoolantFocusAnimation")

    //****************************************************************************************************************************
    //                                                                                                          SCREEN NAVIGATION
    //****************************************************************************************************************************
    if (goToHomeView) {
        // Home is checked before back and the channel pages. Only one branch runs per composition,
        // even if several flags are set.
        navToHomeView()
    }else if (goBack){
        navBack()
    }else if (goToCH1){
        // Only CH1 to CH3 have branches; this screen is CH4, so it has no flag for itself.
        navToCH1()
    }else if (goToCH2){
        navToCH2()
    }
    else if (goToCH3){
        navToCH3()
    }
    // navigated() clears the flags once one has been followed, so navigation runs once.
    efiDashViewModel.navigated()

    //****************************************************************************************************************************
    //                                                                                                          BUILD SCREEN
    //****************************************************************************************************************************
    val PADDINGSIZE = 0.01f
    // Screen-relative factors. ICONBUTTONSIZE is multiplied by the content height for the help and
    // motor icons. PADDINGSIZE is multiplied by the height for margins and also feeds the RPM
    // width rule. At 400dp height, icons are 48dp and the margin is 4dp.
    val ICONBUTTONSIZE = 0.12f
    // Toolbar button text is sized as a fraction of the toolbar width, not its height.
    val TOOLBARTEXTSIZE = 0.020000001f
    // Diagnostic label text is sized as a fraction of the toolbar height.
    val TEXTSIZE = 0.045f

    // Takes two lambdas: the first fills the main area and the second fills the bottom toolbar.
    // Each lambda receives a screensize, and its width and height, as Dp, drive every size inside
    // it.
    BaseViewFullScreenBottomToolbar(
        { screensize ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {

                // Sizes and start offsets of the six gauges; a focused gauge grows while the others shrink
                val focusactive = airtempFocus + batteryFocus + manifoldFocus + afrFocus + fuelpressFocus + coolantFocus
                // RPM gauge side. It is 34.2% of the width when the height allows, otherwise 98%
                // of the height. At 800×400dp, 400 > 280, so the side is 800 × 0.342 = 273.6dp. At
                // 1000×300dp, 300 < 350, so the side is 294dp.
                val rpmgaugesize = if (screensize.height > screensize.width * 0.35f)
                    screensize.width * (0.35f - 0.8f * PADDINGSIZE)
                else
                    screensize.height * (1 - PADDINGSIZE * 2f)
                // The RPM centre sits at 49% of the height, which is 196dp at 400dp height. With a
                // radius of 136.8dp, rpmtopspace = 59.2dp, and that value feeds the closed-form
                // size formulas below.
                val rpmverticalcenter = screensize.height * (0.5f - 1.0f * PADDINGSIZE)
                val rpmradius = rpmgaugesize * 0.5f
                val rpmtopspace = rpmverticalcenter - rpmradius
                // heightfactor removes a 1% margin at the top and the bottom. Of the remaining
                // height, the focused size is 75%, the cap is 50% and the mini size is 25%. At
                // 400dp height these are 294, 196 and 98dp.
                val heightfactor = 1 - PADDINGSIZE * 2f
                val maxgaugesize = screensize.height * heightfactor * 0.5f
                val focusgaugesize = screensize.height * heightfactor * 0.75f
                val minigaugesize = screensize.height * heightfactor * 0.25f
                // Width left after five height-based margins: 800 − 20 = 780dp in the 800×400
                // example.
                val gaugeareawidth = screensize.width - screensize.height * PADDINGSIZE * 5f

                // Unfocused size shared by all six gauges, from a closed-form expression in the
                // RPM geometry and the area width. For 800×400, the term under the root is 920736,
                // whose root is about 959.6; times √2 that is about 1357.0. Then (−1357.0 − 410.4
                // + 59.2 + 3900) × 0.08 ≈ 175.3dp, which is below the 196dp cap.
                var gaugesize = ((-1 * sqrt(2f) * sqrt(-8 * rpmradius.value.pow(2)
                        - 14f * rpmgaugesize.value * rpmtopspace.value
                        + 5f * rpmgaugesize.value * gaugeareawidth.value
                        - rpmtopspace.value * 12f
                        + rpmtopspace.value * 5f * gaugeareawidth.value)
                        - 1.5f * rpmgaugesize.value + rpmtopspace.value + 5f * gaugeareawidth.value) * 0.08f).dp
                // Width available to a focused layout after subtracting the RPM radius and a
                // second RPM-derived term. In the example: 780 − 136.8 − √156282.9 / √2 ≈ 780 −
                // 136.8 − 279.5 ≈ 363.7dp.
                val focusareawidth = gaugeareawidth - rpmradius - (sqrt(rpmradius.value.pow(2) * 6f
                        + 2.5f * rpmgaugesize.value * rpmtopspace.value
                        + rpmtopspace.value.pow(2)) / sqrt(2f)).dp
                // Size of the two gauges that share the focused gauge's row while it is focused.
                // In the example: (−853.2 + 294 + 1091.0) × 0.2222 ≈ 118.2dp.
                var topsidegaugesize = ((sqrt((focusgaugesize.value * 0.5f).pow(2)
                        + 1.5f * focusgaugesize.value * focusareawidth.value) * -2f
                        + focusgaugesize.value + 3f * focusareawidth.value) * 0.22222222f).dp
                // Size of the side gauges in the other row while a gauge is focused. In the
                // example: (−2443.2 + 1176 + 3272.9) × 0.0741 ≈ 148.6dp.
                var bottomsidegaugesize = ((sqrt(4.5f * focusgaugesize.value * focusareawidth.value
                        - (focusgaugesize.value * 0.5f).pow(2) * 5f) * -4f
                        + 4f * focusgaugesize.value + 9f * focusareawidth.value) * 0.074074075f).dp
                // Each of the three computed sizes is capped at half the usable height, 196dp in
                // the example, so two stacked rows still fit in the height.
                if (gaugesize > maxgaugesize) {
                    gaugesize = maxgaugesize
                }
                if (topsidegaugesize > maxgaugesize) {
                    topsidegaugesize = maxgaugesize
                }
                if (bottomsidegaugesize > maxgaugesize) {
                    bottomsidegaugesize = maxgaugesize
                }

                // Width between the left margin and the RPM gauge, keeping a margin on each side:
                // 800 − 8 − 273.6 = 518.4dp.
                val rowwidth = screensize.width - screensize.height * PADDINGSIZE * 2f - rpmgaugesize
                // Each overflow is zero or negative and measures how far the content would run
                // past its width. In the example, the unfocused row gives 518.4 − 3 × 175.3 ≈
                // −7.5dp. Since 0.75 × maxgaugesize is half the focused size, the top and bottom
                // checks give 363.7 − 147 − 236.4 ≈ −19.7dp and 363.7 − 147 − 297.1 ≈ −80.5dp.
                val rowoverflow = min(rowwidth - 3f * gaugesize, 0.dp)
                val topoverflow = min(focusareawidth - 0.75f * maxgaugesize - topsidegaugesize * 2f, 0.dp)
                val bottomoverflow = min(focusareawidth - 0.75f * maxgaugesize - bottomsidegaugesize * 2f, 0.dp)
                // Weight of the plain three-per-row layout: 1 with nothing focused, and 0 once a
                // focus animation has finished.
                val unfocused = 1 - focusactive

                // Free width in the top row. The focused block (the focused size, one overflow and
                // two side sizes) is subtracted by the weight of the focused gauge's row. Top-row
                // focus uses the top-side terms, and bottom-row focus uses the bottom-side terms,
                // because the gauge above or below a focused one shrinks to a mini gauge inside
                // its span.
                val toprowspace = rowwidth -
                        (focusgaugesize + topoverflow + topsidegaugesize * 2f) * (airtempFocus + batteryFocus + manifoldFocus) -
                        (focusgaugesize + bottomoverflow + bottomsidegaugesize * 2f) * (afrFocus + fuelpressFocus + coolantFocus)
                // Gap placed once before the second gauge and twice before the third. With nothing
                // focused, this reduces to max(0, rowwidth − 3 × gaugesize) / 4, because
                // rowoverflow cancels any shortfall; in the example that is 0, so the three gauges
                // touch. With air temp fully focused, toprowspace ≈ 518.4 − 510.7 = 7.7, and the
                // gap is (7.7 + 7.5) / 4 ≈ 3.8dp.
                val toprowgap = (toprowspace - (3f * gaugesize * unfocused + rowoverflow)) / 4f
                // Same gap calculation for the bottom row, with the top-side and bottom-side terms
                // swapped.
                val bottomrowgap = (rowwidth -
                        (focusgaugesize + bottomoverflow + bottomsidegaugesize * 2f) * (airtempFocus + batteryFocus + manifoldFocus) -
                        (focusgaugesize + topoverflow + topsidegaugesize * 2f) * (afrFocus + fuelpressFocus + coolantFocus) -
                        (3f * gaugesize * unfocused + rowoverflow)) / 4f

                // Each size blends seven cases by the focus weights. Air temp takes the focused
                // size when it is focused, the top-side size when battery or manifold is focused,
                // the mini size when AFR below it is focused, the bottom-side size for fuel press
                // or coolant, and gaugesize when nothing is focused.
                val airtempsize = airtempFocus * focusgaugesize + batteryFocus * topsidegaugesize +
                        manifoldFocus * topsidegaugesize + afrFocus * minigaugesize +
                        fuelpressFocus * bottomsidegaugesize + coolantFocus * bottomsidegaugesize +
                        gaugesize * unfocused
                // Starts at the left margin and moves right by half a mini gauge (49dp in the
                // example) as AFR gains focus.
                val airtempstart = screensize.height * PADDINGSIZE + minigaugesize * 0.5f * afrFocus

                // Battery pairs with fuel press: it takes the mini size when fuel press is
                // focused, and fuel press takes the mini size when battery is focused.
                val batterysize = airtempFocus * topsidegaugesize + batteryFocus * focusgaugesize +
                        manifoldFocus * topsidegaugesize + afrFocus * bottomsidegaugesize +
                        fuelpressFocus * minigaugesize + coolantFocus * bottomsidegaugesize +
                        gaugesize * unfocused
                // Battery's left offset is one unfocused gauge when nothing is focused. Otherwise
                // it is the width taken by whatever sits to its left in the focused layout. With
                // air temp fully focused: 4 + 294 − 9.85 ≈ 288.2dp, plus toprowgap at the call
                // site.
                val batterystart = screensize.height * PADDINGSIZE + 1.0f * gaugesize * unfocused +
                        (focusgaugesize + 0.5f * topoverflow) * airtempFocus +
                        (focusgaugesize + bottomoverflow * 1.0f) * afrFocus +
                        (topsidegaugesize + 0.5f * topoverflow) * batteryFocus +
                        (topsidegaugesize + 0.5f * topoverflow + minigaugesize) * fuelpressFocus +
                        manifoldFocus * topsidegaugesize +
                        coolantFocus * bottomsidegaugesize

                // Manifold pairs with coolant and takes the mini size when coolant is focused.
                val manifoldsize = airtempFocus * topsidegaugesize + batteryFocus * topsidegaugesize +
                        manifoldFocus * focusgaugesize + afrFocus * bottomsidegaugesize +
                        fuelpressFocus * bottomsidegaugesize + coolantFocus * minigaugesize +
                        gaugesize * unfocused
                // Manifold comes after the first two gauges. With air temp fully focused: 4 + 294
                // − 9.85 + 118.2 ≈ 406.3dp, plus twice toprowgap at the call site.
                val manifoldstart = screensize.height * PADDINGSIZE + gaugesize * 2f * unfocused +
                        (focusgaugesize + 0.5f * topoverflow + topsidegaugesize) * airtempFocus +
                        (focusgaugesize + bottomoverflow * 1.0f + bottomsidegaugesize) * afrFocus +
                        (focusgaugesize + 1.0f * topoverflow + topsidegaugesize) * batteryFocus +
                        (focusgaugesize + bottomoverflow * 1.0f + bottomsidegaugesize) * fuelpressFocus +
                        (topsidegaugesize * 2f + topoverflow) * manifoldFocus +
                        (topsidegaugesize * 2f + topoverflow + 1.5f * minigaugesize) * coolantFocus

                // AFR is the bottom-row counterpart of air temp, with the top-side and bottom-side
                // sizes swapped.
                val afrsize = airtempFocus * minigaugesize + batteryFocus * bottomsidegaugesize +
                        manifoldFocus * bottomsidegaugesize + afrFocus * focusgaugesize +
                        fuelpressFocus * topsidegaugesize + coolantFocus * topsidegaugesize +
                        gaugesize * unfocused
                // Mirrors airtempstart: it moves half a mini gauge right as air temp gains focus,
                // giving 4 + 49 = 53dp in the example.
                val afrstart = screensize.height * PADDINGSIZE + minigaugesize * 0.5f * airtempFocus

                // Fuel press is the counterpart of battery and takes the mini size when battery is
                // focused.
                val fuelpresssize = airtempFocus * bottomsidegaugesize + batteryFocus * minigaugesize +
                        manifoldFocus * bottomsidegaugesize + afrFocus * topsidegaugesize +
                        fuelpressFocus * focusgaugesize + coolantFocus * topsidegaugesize +
                        gaugesize * unfocused
                // With air temp fully focused: 4 + 294 − 80.5 ≈ 217.5dp, before bottomrowgap is
                // added at the call site.
                val fuelpressstart = screensize.height * PADDINGSIZE + 1.0f * gaugesize * unfocused +
                        (focusgaugesize + bottomoverflow * 1.0f) * airtempFocus +
                        (focusgaugesize + 0.5f * topoverflow) * afrFocus +
                        (topsidegaugesize + 0.5f * topoverflow + minigaugesize) * batteryFocus +
                        (topsidegaugesize + 0.5f * topoverflow) * fuelpressFocus +
                        manifoldFocus * bottomsidegaugesize +
                        coolantFocus * topsidegaugesize

                // maxgaugesize × 1.5 equals focusgaugesize (0.5 × 1.5 = 0.75 of the usable
                // height), so a focused coolant gauge reaches the same size as the others.
                val coolantsize = airtempFocus * bottomsidegaugesize + batteryFocus * bottomsidegaugesize +
                        minigaugesize * manifoldFocus + afrFocus * topsidegaugesize +
                        fuelpressFocus * topsidegaugesize + maxgaugesize * 1.5f * coolantFocus +
                        gaugesize * unfocused
                // Coolant is the counterpart of manifold. With air temp fully focused: 217.5 +
                // 148.6 ≈ 366.1dp, before twice bottomrowgap.
                val coolantstart = screensize.height * PADDINGSIZE + gaugesize * 2f * unfocused +
                        (focusgaugesize + bottomoverflow * 1.0f + bottomsidegaugesize) * airtempFocus +
                        (focusgaugesize + 0.5f * topoverflow + topsidegaugesize) * afrFocus +
                        (focusgaugesize + bottomoverflow * 1.0f + bottomsidegaugesize) * batteryFocus +
                        (focusgaugesize + 1.0f * topoverflow + topsidegaugesize) * fuelpressFocus +
                        (topsidegaugesize * 2f + topoverflow + 1.5f * minigaugesize) * manifoldFocus +
                        (topsidegaugesize * 2f + topoverflow) * coolantFocus

                // Each gauge sits in its own full-height Row, and all the Rows are stacked in the
                // Box. A gauge's horizontal position comes only from its start padding, never from
                // the other gauges.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = airtempstart, top = screensize.height * PADDINGSIZE),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A tap toggles focus: tapping the focused gauge clears focus, and tapping
                    // another gauge moves focus to it. A long press gives haptic feedback and
                    // opens this gauge's set-up dialog. The font setting reaches the gauge only as
                    // a Boolean: digital or not.
                    AirTempMultiGaugeView(
                        Modifier.pointerInput(Unit) {
                            // pointerInput(Unit) keeps one gesture coroutine for as long as the
                            // gauge stays composed. The handlers write to remembered MutableState
                            // objects, which remain the same instances, so the captured handlers
                            // stay current.
                            detectTapGestures(
                                onLongPress = {
                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    showAirtempGaugeDialog.value = true
                                },
                                onTap = {
                                    gaugeFocus.value =
                                        if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.AIRTEMPGAUGE) EFIDashCH4GaugeFocus_t.NONE
                                        else EFIDashCH4GaugeFocus_t.AIRTEMPGAUGE
                                }
                            )
                        },
                        airtempvalue,
                        page1available,
                        airtempsize,
                        airtempstyle,
                        airtempbezel,
                        airtempwarninghigh,
                        airtempwarninglow,
                        airtempfont == MapConstants.font_style_t.digital
                    )
                }
                // Top-row Rows align their gauge to the top of the area, and bottom-row Rows align
                // to the bottom, so the two rows share the height.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = batterystart + toprowgap, top = screensize.height * PADDINGSIZE),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Second slot of the top row. Its start padding adds one toprowgap.
                    BatteryMultiGaugeView(
                        Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = {
                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    showBatteryGaugeDialog.value = true
                                },
                                onTap = {
                                    gaugeFocus.value =
                                        if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.BATTERYGAUGE) EFIDashCH4GaugeFocus_t.NONE
                                        else EFIDashCH4GaugeFocus_t.BATTERYGAUGE
                                }
                            )
                        },
                        batteryvalue,
                        page1available,
                        batterysize,
                        batterystyle,
                        batterybezel,
                        batterywarninghigh,
                        batterywarninglow,
                        batteryfont == MapConstants.font_style_t.digital
                    )
                }
                // The third gauge gets the gap twice: once for the space before the second gauge
                // and once for the space before itself.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = manifoldstart + toprowgap * 2f, top = screensize.height * PADDINGSIZE),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The manifold gauge takes isboosted as its third argument, ahead of the size.
                    ManifoldMultiGaugeView(
                        Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = {
                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    showManifoldGaugeDialog.value = true
                                },
                                onTap = {
                                    gaugeFocus.value =
                                        if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.MANIFOLDGAUGE) EFIDashCH4GaugeFocus_t.NONE
                                        else EFIDashCH4GaugeFocus_t.MANIFOLDGAUGE
                                }
                            )
                        },
                        manifoldvalue,
                        page1available,
                        isboosted,
                        manifoldsize,
                        manifoldstyle,
                        manifoldbezel,
                        manifoldwarninghigh,
                        manifoldwarninglow,
                        manifoldfont == MapConstants.font_style_t.digital
                    )
                }
                // Bottom-row alignment. The top padding still applies, but the gauge rests on the
                // bottom edge.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = afrstart, top = screensize.height * PADDINGSIZE),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The AFR gauge takes the font flag before the warning limits, unlike the
                    // other gauges.
                    AfrMultiGaugeView(
                        Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = {
                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    showAfrGaugeDialog.value = true
                                },
                                onTap = {
                                    gaugeFocus.value =
                                        if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.AFRGAUGE) EFIDashCH4GaugeFocus_t.NONE
                                        else EFIDashCH4GaugeFocus_t.AFRGAUGE
                                }
                            )
                        },
                        afrvalue,
                        page1available,
                        afrsize,
                        afrstyle,
                        afrbezel,
                        afrfont == MapConstants.font_style_t.digital,
                        afrwarninghigh,
                        afrwarninglow
                    )
                }
                // The bottom row uses its own gap, computed with the side terms swapped.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = fuelpressstart + bottomrowgap, top = screensize.height * PADDINGSIZE),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    FuelPressMultiGaugeView(
                        Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = {
                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    showFuelPressGaugeDialog.value = true
                                },
                                onTap = {
                                    gaugeFocus.value =
                                        if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.FUELPRESSGAUGE) EFIDashCH4GaugeFocus_t.NONE
                                        else EFIDashCH4GaugeFocus_t.FUELPRESSGAUGE
                                }
                            )
                        },
                        fuelpressvalue,
                        page1available,
                        fuelpresssize,
                        fuelpressstyle,
                        fuelpressbezel,
                        fuelpresswarninghigh,
                        fuelpresswarninglow,
                        fuelpressfont == MapConstants.font_style_t.digital
                    )
                }
                // Third gauge of the bottom row, with twice bottomrowgap.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = coolantstart + bottomrowgap * 2f, top = screensize.height * PADDINGSIZE),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    CoolantMultiGaugeView(
                        Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = {
                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    showCoolantGaugeDialog.value = true
                                },
                                onTap = {
                                    gaugeFocus.value =
                                        if (gaugeFocus.value == EFIDashCH4GaugeFocus_t.COOLANTGAUGE) EFIDashCH4GaugeFocus_t.NONE
                                        else EFIDashCH4GaugeFocus_t.COOLANTGAUGE
                                }
                            )
                        },
                        coolantvalue,
                        page1available,
                        coolantsize,
                        coolantstyle,
                        coolantbezel,
                        coolantwarninghigh,
                        coolantwarninglow,
                        coolantfont == MapConstants.font_style_t.digital
                    )
                }
                // The RPM gauge is pinned to the right edge by a full-width Row with End
                // arrangement. Its size is fixed, and no focus weight changes it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = screensize.height * PADDINGSIZE),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Only a long press is handled, with no tap, so the RPM gauge never takes
                    // focus. It receives idlevalue as its reading and null as its second argument.
                    RpmMultiGaugeView(
                        Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = {
                                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    showRpmGaugeDialog.value = true
                                }
                            )
                        },
                        idlevalue,
                        null,
                        page1available,
                        rpmgaugesize,
                        rpmstyle,
                        rpmbezel,
                        rpmwarning,
                        rpmfont == MapConstants.font_style_t.digital
                    )
                }
                // Shares the RPM gauge's right margin and is top-aligned, so the help button sits
                // over the RPM gauge's top-right corner.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = screensize.height * PADDINGSIZE),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The pressed and disabled images are the same, and the button is always
                    // enabled.
                    MenuButton(
                        Modifier,
                        null,
                        { efiDashViewModel.clickedHelpIcon() },
                        R.drawable.ic_help,
                        R.drawable.ic_help_pressed,
                        R.drawable.ic_help_pressed,
                        true,
                        screensize.height * ICONBUTTONSIZE,
                        1.dp
                    )
                }
                // The end padding puts the motor icon's left edge at width − rpmgaugesize − margin
                // − rowoverflow. That is the RPM gauge's left edge when the row fits, or the end
                // of the overflowing unfocused row otherwise. Example: 800 − 273.6 − 4 + 7.5 ≈
                // 529.9dp, exactly where three 175.3dp gauges starting at 4dp end.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = rpmgaugesize + screensize.height * PADDINGSIZE * 1.0f + rowoverflow - screensize.height * ICONBUTTONSIZE),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Three icons by connection state, all clickable to the same handler.
                    // CONNECTED draws the static connected icon, CONNECTING draws the animation,
                    // and every other state draws the disconnected icon.
                    if (connectionstatus == BluetoothClient.CONNECTION_STATUS_T.CONNECTED) {
                        Image(
                            painter = painterResource(R.drawable.ic_motor_connected),
                            contentDescription = null,
                            modifier = Modifier
                                .size(screensize.height * ICONBUTTONSIZE, screensize.height * ICONBUTTONSIZE)
                                .clickable(
                                    interactionSource = interactionSourceMotorIcon,
                                    indication = null,
                                    enabled = true,
                                    onClick = { efiDashViewModel.clickedMotorIcon() }
                                ),
                            contentScale = ContentScale.FillHeight
                        )
                    } else if (connectionstatus == BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
                        // Size.ORIGINAL asks Coil to decode at the image's own size rather than
                        // the view's size. The custom imageLoader supplies the decoder that makes
                        // the image animate.
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(context)
                                    .data(R.drawable.btn_connecting_animating)
                                    .apply { size(Size.ORIGINAL) }
                                    .build(),
                                imageLoader = imageLoader
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(screensize.height * ICONBUTTONSIZE, screensize.height * ICONBUTTONSIZE)
                                .clickable(
                                    interactionSource = interactionSourceMotorIcon,
                                    indication = null,
                                    enabled = true,
                                    onClick = { efiDashViewModel.clickedMotorIcon() }
                                ),
                            contentScale = ContentScale.FillHeight
                        )
                    } else {
                        Image(
                            painter = painterResource(R.drawable.ic_motor_disconnected),
                            contentDescription = null,
                            modifier = Modifier
                                .size(screensize.height * ICONBUTTONSIZE, screensize.height * ICONBUTTONSIZE)
                                .clickable(
                                    interactionSource = interactionSourceMotorIcon,
                                    indication = null,
                                    enabled = true,
                                    onClick = { efiDashViewModel.clickedMotorIcon() }
                                ),
                            contentScale = ContentScale.FillHeight
                        )
                    }
                }
            }

            // The dialogs form an if/else chain, so at most one shows at a time. The alert wins,
            // then help, then the gauge set-ups in the order listed. A lower flag stays set, and
            // its dialog appears once every dialog above it is dismissed.
            if (showAlertDialog != null) {
                // !! is needed because Kotlin does not smart-cast a delegated property after the
                // null check.
                OKAlertDialog(showAlertDialog!!, { efiDashViewModel.cancelAlertDialog() })
            } else if (showHelpDialog) {
                CheckmarkDialog(
                    "HELP",
                    stringResource(R.string.efidashboardview_helpdialog),
                    { efiDashViewModel.cancelHelpDialog() },
                    screensize
                )
            } else if (showRpmGaugeDialog.value) {
                // RPM has a single limit. rpmwarning goes in the first limit slot and null in the
                // second, so the confirm callback hands it back as warninghigh. The override box
                // starts from isRpmGaugeWarningOverride(), and when it is ticked, NaN is sent in
                // place of the limit.
                GaugeConfigDialog(
                    "RPM Gauge Set-Up", "1/min", 0,
                    rpmstyle, rpmbezel, rpmfont,
                    rpmwarning, null, 100f,
                    MapConstants.WARNINGLIMITMIN_RPM, MapConstants.WARNINGLIMITMAX_RPM,
                    efiDashViewModel.isRpmGaugeWarningOverride(), "warning equals rev limiter",
                    arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round,
                        MapConstants.gauge_style_t.dark_classic,
                        MapConstants.gauge_style_t.light_classic
                    ),
                    { style, bezel, font, warninglow, warninghigh, override ->
                        efiDashViewModel.updateRpmGaugeConfig(style, bezel, font, if (override) Float.NaN else warninghigh)
                        // Clearing the flag after saving closes the dialog on the next
                        // recomposition.
                        showRpmGaugeDialog.value = false
                    },
                    { showRpmGaugeDialog.value = false },
                    screensize
                )
            } else if (showBatteryGaugeDialog.value) {
                // Limits go into the dialog high first, then low. The callback returns them low
                // first, then high, which is the order the update call takes.
                GaugeConfigDialog(
                    "Battery Gauge Set-Up", "V", 2,
                    batterystyle, batterybezel, batteryfont,
                    batterywarninghigh, batterywarninglow, 0.25f,
                    MapConstants.WARNINGLIMITMIN_BATTERY, MapConstants.WARNINGLIMITMAX_BATTERY,
                    null, "",
                    arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round,
                        MapConstants.gauge_style_t.dark_classic,
                        MapConstants.gauge_style_t.light_classic
                    ),
                    { style, bezel, font, warninglow, warninghigh, _ ->
                        efiDashViewModel.updateBatteryGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showBatteryGaugeDialog.value = false
                    },
                    { showBatteryGaugeDialog.value = false },
                    screensize
                )
            } else if (showManifoldGaugeDialog.value) {
                // Same layout as the battery dialog, with the manifold limits and ranges.
                GaugeConfigDialog(
                    "Manifold Gauge Set-Up", "InHg/PSI", 1,
                    manifoldstyle, manifoldbezel, manifoldfont,
                    manifoldwarninghigh, manifoldwarninglow, 0.25f,
                    MapConstants.WARNINGLIMITMIN_MANIFOLD, MapConstants.WARNINGLIMITMAX_MANIFOLD,
                    null, "",
                    arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round,
                        MapConstants.gauge_style_t.dark_classic,
                        MapConstants.gauge_style_t.light_classic
                    ),
                    { style, bezel, font, warninglow, warninghigh, _ ->
                        efiDashViewModel.updateManifoldGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showManifoldGaugeDialog.value = false
                    },
                    { showManifoldGaugeDialog.value = false },
                    screensize
                )
            } else if (showCoolantGaugeDialog.value) {
                // Coolant set-up, using the water temperature limit range.
                GaugeConfigDialog(
                    "Coolant Gauge Set-Up", "\u00b0F", 0,
                    coolantstyle, coolantbezel, coolantfont,
                    coolantwarninghigh, coolantwarninglow, 1.0f,
                    MapConstants.WARNINGLIMITMIN_WATERTEMP, MapConstants.WARNINGLIMITMAX_WATERTEMP,
                    null, "",
                    arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round,
                        MapConstants.gauge_style_t.dark_classic,
                        MapConstants.gauge_style_t.light_classic
                    ),
                    { style, bezel, font, warninglow, warninghigh, _ ->
                        efiDashViewModel.updateCoolantGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showCoolantGaugeDialog.value = false
                    },
                    { showCoolantGaugeDialog.value = false },
                    screensize
                )
            } else if (showAirtempGaugeDialog.value) {
                // Air temp offers only two styles, while the other set-up dialogs list four.
                GaugeConfigDialog(
                    "Air Temp Gauge Set-Up", "\u00b0F", 0,
                    airtempstyle, airtempbezel, airtempfont,
                    airtempwarninghigh, airtempwarninglow, 1.0f,
                    MapConstants.WARNINGLIMITMIN_AIRTEMP, MapConstants.WARNINGLIMITMAX_AIRTEMP,
                    null, "",
                    arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round
                    ),
                    { style, bezel, font, warninglow, warninghigh, _ ->
                        efiDashViewModel.updateAirtempGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showAirtempGaugeDialog.value = false
                    },
                    { showAirtempGaugeDialog.value = false },
                    screensize
                )
            } else if (showAfrGaugeDialog.value) {
                // AFR passes null where the other dialogs pass a unit label.
                GaugeConfigDialog(
                    "AFR Gauge Set-Up", null, 1,
                    afrstyle, afrbezel, afrfont,
                    afrwarninghigh, afrwarninglow, 0.1f,
                    MapConstants.WARNINGLIMITMIN_AFR, MapConstants.WARNINGLIMITMAX_AFR,
                    null, "",
                    arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round,
                        MapConstants.gauge_style_t.dark_classic,
                        MapConstants.gauge_style_t.light_classic
                    ),
                    { style, bezel, font, warninglow, warninghigh, _ ->
                        efiDashViewModel.updateAfrGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showAfrGaugeDialog.value = false
                    },
                    { showAfrGaugeDialog.value = false },
                    screensize
                )
            } else if (showFuelPressGaugeDialog.value) {
                // Fuel pressure set-up, with limits in the same high-then-low order as the others.
                GaugeConfigDialog(
                    "Fuel Press Gauge Set-Up", "PSI", 1,
                    fuelpressstyle, fuelpressbezel, fuelpressfont,
                    fuelpresswarninghigh, fuelpresswarninglow, 1.0f,
                    MapConstants.WARNINGLIMITMIN_FUELPRESS, MapConstants.WARNINGLIMITMAX_FUELPRESS,
                    null, "",
                    arrayOf(
                        MapConstants.gauge_style_t.legacy,
                        MapConstants.gauge_style_t.numeric_round,
                        MapConstants.gauge_style_t.dark_classic,
                        MapConstants.gauge_style_t.light_classic
                    ),
                    { style, bezel, font, warninglow, warninghigh, _ ->
                        efiDashViewModel.updateFuelPressGaugeConfig(style, bezel, font, warninglow, warninghigh)
                        showFuelPressGaugeDialog.value = false
                    },
                    { showFuelPressGaugeDialog.value = false },
                    screensize
                )
            }
        },
        { screensize ->
            ToolbarButton(
                Modifier, null,
                { efiDashViewModel.clickedBack() },
                R.drawable.btn_back,
                R.drawable.btn_back_pressed,
                R.drawable.btn_back_disabled,
                true,
                screensize.width * TOOLBARTEXTSIZE
            )
            // The channel buttons reuse their normal image as the disabled image and are always
            // enabled. A click only raises a flag in the view model.
            ToolbarButton(
                Modifier.fillMaxHeight(0.8f), null,
                { efiDashViewModel.clickedCH1Btn() },
                R.drawable.btn_ch1,
                R.drawable.btn_ch1_pressed,
                R.drawable.btn_ch1,
                true,
                screensize.width * TOOLBARTEXTSIZE
            )
            ToolbarButton(
                Modifier.fillMaxHeight(0.8f), null,
                { efiDashViewModel.clickedCH2Btn() },
                R.drawable.btn_ch2,
                R.drawable.btn_ch2_pressed,
                R.drawable.btn_ch2,
                true,
                screensize.width * TOOLBARTEXTSIZE
            )
            ToolbarButton(
                Modifier.fillMaxHeight(0.8f), null,
                { efiDashViewModel.clickedCH3Btn() },
                R.drawable.btn_ch3,
                R.drawable.btn_ch3_pressed,
                R.drawable.btn_ch3,
                true,
                screensize.width * TOOLBARTEXTSIZE
            )
            // CH4 is the current page, so its normal image is the selected one and its click does
            // nothing.
            ToolbarButton(
                Modifier, null,
                { },
                R.drawable.btn_ch4_selected,
                R.drawable.btn_ch4_pressed,
                R.drawable.btn_ch4,
                true,
                screensize.width * TOOLBARTEXTSIZE
            )
            // Alpha 0 hides the recording icon but keeps its space, so the toolbar does not shift
            // when recording starts or stops.
            Image(
                painter = painterResource(R.drawable.ic_recording),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                contentScale = ContentScale.FillHeight,
                alpha = if (recordingstatus == MapConstants.RECORDING_STATUS.Recording) 1.0f else 0.0f
            )
            // The log button is disabled only when the recording status is Unavailable.
            ToolbarButton(
                Modifier, null,
                { efiDashViewModel.clickedLogIcon() },
                R.drawable.ic_log,
                R.drawable.ic_log_pressed,
                R.drawable.ic_log_disabled,
                recordingstatus != MapConstants.RECORDING_STATUS.Unavailable,
                screensize.width * TOOLBARTEXTSIZE
            )
            // weight(1f) on both diagnostic views splits the leftover toolbar width evenly between
            // them. NOVALUE shows off, OK shows ok and WARNING shows warning; any other value
            // shows error.
            DiagnosticSingleView(
                Modifier.weight(1f),
                "Closed Loop",
                if (closedloop == EFIDashboardCH4ViewModel.diagvalues_t.NOVALUE) radio_state_t.off
                else if (closedloop == EFIDashboardCH4ViewModel.diagvalues_t.OK) radio_state_t.ok
                else if (closedloop == EFIDashboardCH4ViewModel.diagvalues_t.WARNING) radio_state_t.warning
                else radio_state_t.error,
                true,
                screensize.height * TEXTSIZE
            )
            // Same status mapping, applied to the O2 learn state.
            DiagnosticSingleView(
                Modifier.weight(1f),
                "O2 Learn",
                if (o2learn == EFIDashboardCH4ViewModel.diagvalues_t.NOVALUE) radio_state_t.off
                else if (o2learn == EFIDashboardCH4ViewModel.diagvalues_t.OK) radio_state_t.ok
                else if (o2learn == EFIDashboardCH4ViewModel.diagvalues_t.WARNING) radio_state_t.warning
                else radio_state_t.error,
                true,
                screensize.height * TEXTSIZE
            )
            // The logo is tappable with no ripple, and a tap goes to clickedLogo().
            Image(
                painter = painterResource(R.drawable.telvomex_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = interactionSourceLogo,
                        indication = null,
                        enabled = true,
                        onClick = { efiDashViewModel.clickedLogo() }
                    ),
                contentScale = ContentScale.FillHeight
            )
        }
    )

    // Sends system back to the same view model handler as the toolbar back button, so both follow
    // the same path.
    BackHandler(enabled = true, onBack = efiDashViewModel::clickedBack)

}

@Composable
@Preview
fun EFIDashboardCH4PreViewBiggest() {
    EFIDashboardCH4View({}, {}, {}, {}, {})
}

/**
 * Same call as the preview above, with the same default preview settings.
 */
@Composable
@Preview
fun EFIDashboardCH4PreViewBig() {
    EFIDashboardCH4View({}, {}, {}, {}, {})
}

/**
 * Same call again; only the function name differs.
 */
@Composable
@Preview
fun EFIDashboardCH4PreViewSmall() {
    EFIDashboardCH4View({}, {}, {}, {}, {})
}

/**
 * Same call again, with no-op callbacks.
 */
@Composable
@Preview
fun EFIDashboardCH4PreViewSmallest() {
    EFIDashboardCH4View({}, {}, {}, {}, {})
}

// --- State Helper Functions ---
private fun EFIDashboardCH4View_rpmViewScale(state: State<Float>): Float {
    // Returns the State's value unchanged. Every helper below has this same one-line body and adds
    // no conversion or default.
    return state.value
}

/**
 * Returns the gauge style held by the State.
 */
private fun EFIDashboardCH4View_rpmViewGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_rpmViewBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_rpmValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_rpmFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

/**
 * Returns the float held by the State as is, with no scaling of its own.
 */
private fun EFIDashboardCH4View_mapViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapViewHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapViewLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapViewGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapViewBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapViewFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

/**
 * Returns the Boolean held by the State.
 */
private fun EFIDashboardCH4View_mapViewEnabled(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

/**
 * Returns the float held by the State, unchanged.
 */
private fun EFIDashboardCH4View_batteryViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_batteryGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_batteryBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_batteryLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_batteryHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_batteryFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

/**
 * Returns the float held by the State, unchanged.
 */
private fun EFIDashboardCH4View_afrViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_totalAfrTarget(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_afrLastValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_afrGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_afrBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_afrFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

/**
 * Returns the float held by the State, unchanged.
 */
private fun EFIDashboardCH4View_mapGaugeScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapGaugeLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapGaugeHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

private fun EFIDashboardCH4View_mapFontStyle(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

/**
 * Returns the float held by the State, unchanged.
 */
private fun EFIDashboardCH4View_tpsViewScale(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_tpsLoValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_tpsHiValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_tpsGaugeStyle(state: State<MapConstants.gauge_style_t>): MapConstants.gauge_style_t {
    return state.value
}

private fun EFIDashboardCH4View_tpsBezelStyle(state: State<MapConstants.bezel_style_t>): MapConstants.bezel_style_t {
    return state.value
}

/**
 * Returns a font_style_t value.
 */
private fun EFIDashboardCH4View_ttBezelFont(state: State<MapConstants.font_style_t>): MapConstants.font_style_t {
    return state.value
}

/**
 * Returns the nullable diagnostic value as is; null is passed through and is not turned into
 * NOVALUE.
 */
private fun EFIDashboardCH4View_diagnosticData(state: State<EFIDashboardCH4ViewModel.diagvalues_t?>): EFIDashboardCH4ViewModel.diagvalues_t? {
    return state.value
}

private fun EFIDashboardCH4View_diagnosticData1(state: State<EFIDashboardCH4ViewModel.diagvalues_t?>): EFIDashboardCH4ViewModel.diagvalues_t? {
    return state.value
}

private fun EFIDashboardCH4View_sdk31Converted(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * Returns the connection status held by the State.
 */
private fun EFIDashboardCH4View_connectionStatus(state: State<BluetoothClient.CONNECTION_STATUS_T>): BluetoothClient.CONNECTION_STATUS_T {
    return state.value
}

/**
 * Returns the recording status held by the State.
 */
private fun EFIDashboardCH4View_recordingStatus(state: State<MapConstants.RECORDING_STATUS>): MapConstants.RECORDING_STATUS {
    return state.value
}

private fun EFIDashboardCH4View_showCounter(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_showTripInfo(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_showSdCard(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_showiatClt(state: State<Boolean>): Boolean {
    return state.value
}

private fun EFIDashboardCH4View_showDiagnosticLogged(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * Returns the String held by the State.
 */
private fun EFIDashboardCH4View_diagnosticLogged(state: State<String>): String {
    return state.value
}

private fun EFIDashboardCH4View_showTemperature(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * Returns whatever the State holds. Any animation belongs to whoever produced that State.
 */
private fun EFIDashboardCH4View_rpmAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_mapAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_vehicleSpeedAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_batteryAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_afrAnimatedValue(state: State<Float>): Float {
    return state.value
}

private fun EFIDashboardCH4View_tpsAnimatedValue(state: State<Float>): Float {
    return state.value
}
