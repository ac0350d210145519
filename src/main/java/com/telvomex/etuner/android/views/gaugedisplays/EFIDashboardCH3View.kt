/*
 * Shows one dashboard page of seven engine gauges above a bottom toolbar and registers that page
 * with Compose navigation. Every gauge value, style, bezel, font and warning limit is collected
 * from a Hilt view model as lifecycle-aware state. The rpm gauge is pinned to the right edge, and
 * six smaller gauges sit in two rows of three to its left. Those six are resized and moved by
 * animated focus weights that only their tap handlers can change. Each gauge handler also gets its
 * own dialog flag; while that flag is set, a configuration dialog shows and its accept callback
 * sends the new settings back through the view model. Navigation runs on flags the view model
 * raises, which are checked during composition and then cleared.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
import com.telvomex.etuner.android.gauges.CoolantMultiGaugeView
import com.telvomex.etuner.android.gauges.ManifoldMultiGaugeView
import com.telvomex.etuner.android.gauges.RpmMultiGaugeView
import com.telvomex.etuner.android.gauges.ShortFtMultiGaugeView
import com.telvomex.etuner.android.gauges.ThrottleMultiGaugeView
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.model.MapConstants.font_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.styles.CheckmarkDialog
import com.telvomex.etuner.android.styles.GaugeConfigDialog
import com.telvomex.etuner.android.styles.MenuButton
import com.telvomex.etuner.android.styles.OKAlertDialog
import com.telvomex.etuner.android.styles.ToolbarButton
import com.telvomex.etuner.android.styles.radio_state_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel.diagvalues_t
import com.telvomex.etuner.android.views.BaseViewFullScreenBottomToolbar
import com.telvomex.etuner.android.views.DiagnosticSingleView
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The navigate call and the composable registration below both use this string, so they must stay
 * equal or navigation finds no destination.
 */
private const val EFIDashboardCH3ViewGraphRoute = "efidashboardch3view"

// Navigation Controller: navigating to EFIDashboardCH3View
fun NavController.navigateToEFIDashboardCH3View() {
    // launchSingleTop stops a second copy of this page being pushed when it is already on top.
    // popUpTo first removes the back-stack entries above GaugeDisplayViewGraphRoute. That route
    // stays because inclusive is not set, so this page lands directly above it.
    navigate(EFIDashboardCH3ViewGraphRoute) {
        launchSingleTop = true
        popUpTo(GaugeDisplayViewGraphRoute)
    }
}

// Navigation Controller: creating the graph for EFIDashboardCH3View
fun NavGraphBuilder.efiDashboardCH3View(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCH1: () -> Unit,
    onNavigateToCH2: () -> Unit,
    onNavigateToCH4: () -> Unit
) {
    // Runs when the graph is built, not each time the destination is shown.
    Log.d("NavGraphBuilder", "composable(EFIDashboardCH3ViewGraphRoute)")
    composable(EFIDashboardCH3ViewGraphRoute) {
        // The five callbacks are passed by position, so their order must match this composable's
        // parameters: home, back, CH1, CH2, CH4.
        EFIDashboardCH3View(
            onNavigateToHomeView,
            onNavigateBack,
            onNavigateToCH1,
            onNavigateToCH2,
            onNavigateToCH4
        )
    }
}

/**
 * Persistent values come from the view model. Only dialog visibility, gauge focus and the click
 * interaction sources live here as remembered state, so they start fresh whenever this destination
 * enters composition again.
 */
@Composable
fun EFIDashboardCH3View(
	navToHomeView: () -> Unit,
	navBack: () -> Unit,
	navToCH1: () -> Unit,
	navToCH2: () -> Unit,
	navToCH4: () -> Unit
) {
	// hiltViewModel binds the view model to the nearest ViewModelStoreOwner, which inside a
	// NavHost is this back-stack entry. It therefore outlives recomposition and configuration
	// changes.
	val viewModel: EFIDashboardCH3ViewModel = hiltViewModel()

	// Each State collects its flow only while the lifecycle is at least STARTED. Reading .value in
	// the layout below makes that part recompose when the view model emits.
	val idlevalue                = viewModel.idlevalue.collectAsStateWithLifecycle()
	val rpmstyle                 = viewModel.rpmstyle.collectAsStateWithLifecycle()
	val rpmbezel                 = viewModel.rpmbezel.collectAsStateWithLifecycle()
	val rpmwarning               = viewModel.rpmwarning.collectAsStateWithLifecycle()
	val rpmfont                  = viewModel.rpmfont.collectAsStateWithLifecycle()
	val manifoldvalue            = viewModel.manifoldvalue.collectAsStateWithLifecycle()
	val manifoldwarninglow       = viewModel.manifoldwarninglow.collectAsStateWithLifecycle()
	val manifoldwarninghigh      = viewModel.manifoldwarninghigh.collectAsStateWithLifecycle()
	val manifoldstyle            = viewModel.manifoldstyle.collectAsStateWithLifecycle()
	val manifoldbezel            = viewModel.manifoldbezel.collectAsStateWithLifecycle()
	val manifoldfont             = viewModel.manifoldfont.collectAsStateWithLifecycle()
	// Feeds only the manifold gauge's boost flag.
	val isboosted                = viewModel.isboosted.collectAsStateWithLifecycle()
	val throttlevalue            = viewModel.throttlevalue.collectAsStateWithLifecycle()
	val throttlestyle            = viewModel.throttlestyle.collectAsStateWithLifecycle()
	val throttlebezel            = viewModel.throttlebezel.collectAsStateWithLifecycle()
	val throttlefont             = viewModel.throttlefont.collectAsStateWithLifecycle()
	val afrvalue                 = viewModel.afrvalue.collectAsStateWithLifecycle()
	val afrstyle                 = viewModel.afrstyle.collectAsStateWithLifecycle()
	val afrbezel                 = viewModel.afrbezel.collectAsStateWithLifecycle()
	val afrwarninglow            = viewModel.afrwarninglow.collectAsStateWithLifecycle()
	val afrwarninghigh           = viewModel.afrwarninghigh.collectAsStateWithLifecycle()
	val afrfont                  = viewModel.afrfont.collectAsStateWithLifecycle()
	val afrspvalue               = viewModel.afrspvalue.collectAsStateWithLifecycle()
	val afrspstyle               = viewModel.afrspstyle.collectAsStateWithLifecycle()
	val afrspbezel               = viewModel.afrspbezel.collectAsStateWithLifecycle()
	val afrspwarninglow          = viewModel.afrspwarninglow.collectAsStateWithLifecycle()
	val afrspwarninghigh         = viewModel.afrspwarninghigh.collectAsStateWithLifecycle()
	val afrspfont                = viewModel.afrspfont.collectAsStateWithLifecycle()
	val shortftvalue             = viewModel.shortftvalue.collectAsStateWithLifecycle()
	val shortftwarninglow        = viewModel.shortftwarninglow.collectAsStateWithLifecycle()
	val shortftwarninghigh       = viewModel.shortftwarninghigh.collectAsStateWithLifecycle()
	val shortftstyle             = viewModel.shortftstyle.collectAsStateWithLifecycle()
	val shortftbezel             = viewModel.shortftbezel.collectAsStateWithLifecycle()
	val shortftfont              = viewModel.shortftfont.collectAsStateWithLifecycle()
	val coolantvalue             = viewModel.coolantvalue.collectAsStateWithLifecycle()
	val coolantwarninglow        = viewModel.coolantwarninglow.collectAsStateWithLifecycle()
	val coolantwarninghigh       = viewModel.coolantwarninghigh.collectAsStateWithLifecycle()
	val coolantstyle             = viewModel.coolantstyle.collectAsStateWithLifecycle()
	val coolantbezel             = viewModel.coolantbezel.collectAsStateWithLifecycle()
	val coolantfont              = viewModel.coolantfont.collectAsStateWithLifecycle()
	// These two are not gauges. They drive the Closed Loop and O2 Learn indicators in the bottom
	// toolbar.
	val o2learn                  = viewModel.o2learn.collectAsStateWithLifecycle()
	val closedloop               = viewModel.closedloop.collectAsStateWithLifecycle()
	// Passed as enable to every gauge.
	val page1available           = viewModel.page1available.collectAsStateWithLifecycle()
	// connectionstatus picks which motor icon shows near the rpm gauge. recordingstatus sets the
	// recording icon's alpha and enables the log button.
	val connectionstatus         = viewModel.connectionstatus.collectAsStateWithLifecycle()
	val recordingstatus          = viewModel.recordingstatus.collectAsStateWithLifecycle()
	// These five flags are read only by the navigation check below.
	val goToHomeView             = viewModel.goToHomeView.collectAsStateWithLifecycle()
	val goBack                   = viewModel.goBack.collectAsStateWithLifecycle()
	val goToCH1                  = viewModel.goToCH1.collectAsStateWithLifecycle()
	val goToCH2                  = viewModel.goToCH2.collectAsStateWithLifecycle()
	val goToCH4                  = viewModel.goToCH4.collectAsStateWithLifecycle()
	// A nullable message: non-null means an alert is pending, and it outranks every other dialog.
	val showAlertDialog          = viewModel.showAlertDialog.collectAsStateWithLifecycle()
	val showHelpDialog           = viewModel.showHelpDialog.collectAsStateWithLifecycle()

	// Gauge dialog visibility is kept here rather than in the view model. Each flag is set through
	// its gauge's tap handler and cleared by that dialog's accept or dismiss callback.
	val showRpmGaugeDialog       = remember { mutableStateOf(false) }
	val showAfrGaugeDialog       = remember { mutableStateOf(false) }
	val showAfrSpGaugeDialog     = remember { mutableStateOf(false) }
	val showManifoldGaugeDialog  = remember { mutableStateOf(false) }
	val showCoolantGaugeDialog   = remember { mutableStateOf(false) }
	val showShortFtGaugeDialog   = remember { mutableStateOf(false) }
	val showThrottleGaugeDialog  = remember { mutableStateOf(false) }

	// The pointerInput blocks below are keyed on Unit, so they keep whatever they captured first.
	// The remembered state objects they receive stay the same across recompositions.
	val localHapticFeedback      = LocalHapticFeedback.current
	// All three connection icons share one interaction source, and the logo has its own. Both are
	// used with indication = null, so no ripple is drawn.
	val interactionSource 	     = remember { MutableInteractionSource() }
	val interactionSourceLogo    = remember { MutableInteractionSource() }
	val context                  = LocalContext.current
	// This loader is only handed to the animated connecting icon, so the only component it needs
	// is an animated-image decoder.
	val imageLoader              =  ImageLoader.Builder(context)
		.components {
			// API 28 and newer decode animations through the platform ImageDecoder; older devices
			// fall back to Coil's GIF decoder.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				add(ImageDecoderDecoder.Factory())
			} else {
				add(GifDecoder.Factory())
			}
		}
		.build()

	// Holds the focused gauge, or NONE. The rpm gauge has no entry because its tap handler never
	// receives this state. Only the six smaller gauges' handlers get it, and nothing else in this
	// composable writes it.
	val gaugeFocus 			 	= remember { mutableStateOf(EFIDashCH3GaugeFocus_t.NONE) }
	// Each weight animates toward 1 when its gauge is focused and toward 0 otherwise. With NONE,
	// every weight settles at 0, so unfocused is 1 and each small gauge takes the plain resting
	// size gaugeHeight.
	val throttleGaugeFocus      = animateFloatAsState(targetValue = if (gaugeFocus.value == EFIDashCH3GaugeFocus_t.THROTTLEGAUGE) 1.0f else 0.0f, label = "ThrottleFocusAnimation")
	val shortftGaugeFocus       = animateFloatAsState(targetValue = if (gaugeFocus.value == EFIDashCH3GaugeFocus_t.SHORTFTGAUGE) 1.0f else 0.0f, label = "ShortFtFocusAnimation")
	val manifoldGaugeFocus 	    = animateFloatAsState(targetValue = if (gaugeFocus.value == EFIDashCH3GaugeFocus_t.MANIFOLDGAUGE) 1.0f else 0.0f, label = "ManifoldFocusAnimation")
	val afrspGaugeFocus 	    = animateFloatAsState(targetValue = if (gaugeFocus.value == EFIDashCH3GaugeFocus_t.AFRSPGAUGE) 1.0f else 0.0f, label = "AfrSpFocusAnimation")
	val afrGaugeFocus 		    = animateFloatAsState(targetValue = if (gaugeFocus.value == EFIDashCH3GaugeFocus_t.AFRGAUGE) 1.0f else 0.0f, label = "AfrFocusAnimation")
	val coolantGaugeFocus 	    = animateFloatAsState(targetValue = if (gaugeFocus.value == EFIDashCH3GaugeFocus_t.COOLANTGAUGE) 1.0f else 0.0f, label = "CoolantFocusAnimation")

	// Only the first raised flag is acted on, in this order: home, back, CH1, CH2, CH4. The check
	// runs during composition; navigated() then clears the flags, so it runs once.
	if (goToHomeView.value) { navToHomeView() }
	else if (goBack.value) { navBack() }
	else if (goToCH1.value) { navToCH1() }
	else if (goToCH2.value) { navToCH2() }
	else if (goToCH4.value) { navToCH4() }
	// Runs on every composition, whether or not a flag was raised.
	viewModel.navigated()

	// gaugePadSpace is the edge margin as a share of screen height, and gaugeScaler is the largest
	// share of width the rpm gauge may take. iconSymbolScaler sets the icon edge as a share of
	// height. The last two scale toolbar text by width and diagnostic text by height.
	val gaugePadSpace 				= 0.01f
	val gaugeScaler 				= 0.350f
	val iconSymbolScaler			= 0.120f
	val textButtonHeightCompensator = 0.020000001f
	val textScaler					= 0.045f

	// The toolbar lambda places, in order: back, CH1, CH2, a CH3 button with an empty action and
	// the selected image, CH4, the recording icon, the log button, two diagnostics sharing the
	// leftover width by weight, and a clickable logo. The recording icon stays in its slot at
	// alpha 0 when idle, so the other items never shift. CH1, CH2 and CH4 are drawn at 80% height.
	BaseViewFullScreenBottomToolbar(
		content 	= { screenSize ->

			val totalAnimationValue	= throttleGaugeFocus.value +
										shortftGaugeFocus.value +
										manifoldGaugeFocus.value +
										afrspGaugeFocus.value +
										afrGaugeFocus.value +
										coolantGaugeFocus.value

			val w : Float = screenSize.width.value
			val h : Float = screenSize.height.value

			val rpmTargetWidth : Float

			if (h > w * gaugeScaler) {
				// The rpm gauge is a square limited by width or by height, whichever is tighter.
				// Example: w = 800, h = 360 gives w × gaugeScaler = 280, which is below 360. Width
				// limits, so rpmTargetWidth = 800 × (0.35 − 0.008) = 273.6.
				rpmTargetWidth 	= w * (gaugeScaler - 0.8f * gaugePadSpace)
			} else {
				// Example: w = 800, h = 200. 200 is not above 280, so the gauge fills the height
				// minus both margins: 200 × 0.98 = 196.
				rpmTargetWidth 	= h * (1.0f - (gaugePadSpace * 2.0f))
			}

			// Gauge sizes follow from the room left beside the rpm gauge; a focused gauge grows
			// and the rest of its row shrinks, blended by the focus animation values.
			val rpmTargetOffset	= (h * (0.5f - (gaugePadSpace * 1.0f))) - rpmTargetWidth * 0.5f
			val vertSpace		= (h * (1.0f - (gaugePadSpace * 2.0f))) * 0.5f
			val horizSpace		= (h * (1.0f - (gaugePadSpace * 2.0f))) * 0.75f
			val smallSpace		= (h * (1.0f - (gaugePadSpace * 2.0f))) * 0.25f
			val gaugeWidth		= w - (h * gaugePadSpace) * 5.0f
			var gaugeHeight		= (-1.0f * sqrt(2.0f) * sqrt(-8.0f * (rpmTargetWidth * 0.5f).pow(2) - 14.0f * rpmTargetWidth * rpmTargetOffset + rpmTargetWidth * 5.0f * gaugeWidth - rpmTargetOffset * 12.0f + rpmTargetOffset * 5.0f * gaugeWidth) - 1.5f * rpmTargetWidth + rpmTargetOffset + gaugeWidth * 5.0f) * 0.08000f
			val remainingWidth	= (gaugeWidth - rpmTargetWidth * 0.5f) - sqrt((rpmTargetWidth * 0.5f).pow(2) * 6.0f + 2.5f * rpmTargetWidth * rpmTargetOffset + rpmTargetOffset.pow(2)) / sqrt(2.0f)
			var remainingHeight = (sqrt((horizSpace * 0.5f).pow(2) + 1.5f * horizSpace * remainingWidth) * -2f + horizSpace + 3.0f * remainingWidth) * 0.222222222f
			var centerRowRemainingWidth = (sqrt(4.5f * horizSpace * remainingWidth - (horizSpace * 0.5f).pow(2) * 5.0f) * -4f + 4.0f * horizSpace + 9.0f * remainingWidth) * 0.0740740747f

			if (gaugeHeight > vertSpace) { gaugeHeight = vertSpace }
			if (remainingHeight > vertSpace) { remainingHeight = vertSpace }
			if (centerRowRemainingWidth > vertSpace) { centerRowRemainingWidth = vertSpace }

			val availableWidth			= (w - (h * gaugePadSpace) * 2.0f) - rpmTargetWidth
			val centerRowGap			= min(availableWidth - 3.0f * gaugeHeight, 0.0f)
			val sameRowGap				= min((remainingWidth - 0.75f * vertSpace) - remainingHeight * 2.0f, 0.0f)
			val otherRowGap				= min((remainingWidth - 0.75f * vertSpace) - centerRowRemainingWidth * 2.0f, 0.0f)

			val topRowFocus				= throttleGaugeFocus.value + shortftGaugeFocus.value + manifoldGaugeFocus.value
			val bottomRowFocus			= afrspGaugeFocus.value + afrGaugeFocus.value + coolantGaugeFocus.value
			val unfocused				= 1.0f - totalAnimationValue
			val sameRowWidth			= (horizSpace + sameRowGap) + remainingHeight * 2.0f
			val otherRowWidth			= (horizSpace + otherRowGap) + centerRowRemainingWidth * 2.0f
			val restingGauges			= 3.0f * gaugeHeight * unfocused + centerRowGap

			val topRowSpacing			= (availableWidth - sameRowWidth * topRowFocus - otherRowWidth * bottomRowFocus - restingGauges) / 4.0f
			val bottomRowSpacing		= (availableWidth - otherRowWidth * topRowFocus - sameRowWidth * bottomRowFocus - restingGauges) / 4.0f

			val restingSize				= gaugeHeight * unfocused
			val throttleGaugeSize	 	= throttleGaugeFocus.value * horizSpace + shortftGaugeFocus.value * remainingHeight + manifoldGaugeFocus.value * remainingHeight + afrspGaugeFocus.value * smallSpace + afrGaugeFocus.value * centerRowRemainingWidth + coolantGaugeFocus.value * centerRowRemainingWidth + restingSize
			val shortftGaugeSize 		= throttleGaugeFocus.value * remainingHeight + shortftGaugeFocus.value * horizSpace + manifoldGaugeFocus.value * remainingHeight + afrspGaugeFocus.value * centerRowRemainingWidth + afrGaugeFocus.value * smallSpace + coolantGaugeFocus.value * centerRowRemainingWidth + restingSize
			val manifoldGaugeSize 		= throttleGaugeFocus.value * remainingHeight + shortftGaugeFocus.value * remainingHeight + manifoldGaugeFocus.value * horizSpace + afrspGaugeFocus.value * centerRowRemainingWidth + afrGaugeFocus.value * centerRowRemainingWidth + coolantGaugeFocus.value * smallSpace + restingSize
			val afrspGaugeSize 			= throttleGaugeFocus.value * smallSpace + shortftGaugeFocus.value * centerRowRemainingWidth + manifoldGaugeFocus.value * centerRowRemainingWidth + afrspGaugeFocus.value * horizSpace + afrGaugeFocus.value * remainingHeight + coolantGaugeFocus.value * remainingHeight + restingSize
			val afrGaugeSize 			= throttleGaugeFocus.value * centerRowRemainingWidth + shortftGaugeFocus.value * smallSpace + manifoldGaugeFocus.value * centerRowRemainingWidth + afrspGaugeFocus.value * remainingHeight + afrGaugeFocus.value * horizSpace + coolantGaugeFocus.value * remainingHeight + restingSize
			val coolantGaugeSize 		= throttleGaugeFocus.value * centerRowRemainingWidth + shortftGaugeFocus.value * centerRowRemainingWidth + smallSpace * manifoldGaugeFocus.value + afrspGaugeFocus.value * remainingHeight + afrGaugeFocus.value * remainingHeight + (vertSpace * 1.5f) * coolantGaugeFocus.value + restingSize

			val throttleGaugeStart		= (h * gaugePadSpace) + smallSpace * 0.5f * afrspGaugeFocus.value
			val shortftGaugeStart		= (h * gaugePadSpace) + gaugeHeight * 1.0f * unfocused + (horizSpace + sameRowGap * 0.5f) * throttleGaugeFocus.value + (horizSpace + otherRowGap) * afrspGaugeFocus.value + (remainingHeight + sameRowGap * 0.5f) * shortftGaugeFocus.value + ((remainingHeight + sameRowGap * 0.5f) + smallSpace) * afrGaugeFocus.value + manifoldGaugeFocus.value * remainingHeight + coolantGaugeFocus.value * centerRowRemainingWidth
			val manifoldGaugeStart		= (h * gaugePadSpace) + gaugeHeight * 2.0f * unfocused + ((horizSpace + sameRowGap * 0.5f) + remainingHeight) * throttleGaugeFocus.value + ((horizSpace + otherRowGap) + centerRowRemainingWidth) * afrspGaugeFocus.value + ((horizSpace + sameRowGap) + remainingHeight) * shortftGaugeFocus.value + ((horizSpace + otherRowGap) + centerRowRemainingWidth) * afrGaugeFocus.value + (remainingHeight * 2.0f + sameRowGap) * manifoldGaugeFocus.value + ((remainingHeight * 2.0f + sameRowGap) + 1.5f * smallSpace) * coolantGaugeFocus.value
			val afrspGaugeStart			= (h * gaugePadSpace) + smallSpace * 0.5f * throttleGaugeFocus.value
			val afrGaugeStart			= (h * gaugePadSpace) + gaugeHeight * 1.0f * unfocused + (horizSpace + otherRowGap) * throttleGaugeFocus.value + (horizSpace + sameRowGap * 0.5f) * afrspGaugeFocus.value + ((remainingHeight + sameRowGap * 0.5f) + smallSpace) * shortftGaugeFocus.value + (remainingHeight + sameRowGap * 0.5f) * afrGaugeFocus.value + manifoldGaugeFocus.value * centerRowRemainingWidth + coolantGaugeFocus.value * remainingHeight
			val coolantGaugeStart		= (h * gaugePadSpace) + gaugeHeight * 2.0f * unfocused + ((horizSpace + otherRowGap) + centerRowRemainingWidth) * throttleGaugeFocus.value + ((horizSpace + sameRowGap * 0.5f) + remainingHeight) * afrspGaugeFocus.value + ((horizSpace + otherRowGap) + centerRowRemainingWidth) * shortftGaugeFocus.value + ((horizSpace + sameRowGap) + remainingHeight) * afrGaugeFocus.value + ((remainingHeight * 2.0f + sameRowGap) + 1.5f * smallSpace) * manifoldGaugeFocus.value + (remainingHeight * 2.0f + sameRowGap) * coolantGaugeFocus.value


			Box(
				modifier 	  	    = Modifier
					.fillMaxSize(),
				contentAlignment 	= Alignment.CenterStart )
			{

				// THROTTLE POSITION GAUGE
				Row(
					modifier			  =	Modifier
						.fillMaxHeight()
						.padding(start = throttleGaugeStart.dp, top = (h * gaugePadSpace).dp),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment 	  = Alignment.Top
				) {
					// Throttle starts the top row and gets no row spacing. It shifts right only as
					// the AFR setpoint gauge below it gains focus, by up to half of smallSpace.
					// Worked at w = 800, h = 360 with nothing focused: gaugeHeight ≈ 174.5, so
					// three gauges need 523.4. availableWidth is only 519.2, so centerRowGap ≈
					// −4.2 and restingGauges = 519.2. That makes topRowSpacing 0, and the three
					// gauges sit edge to edge.
					ThrottleMultiGaugeView(
						modifier 		  =	Modifier.pointerInput(Unit) { EFIDashCH3ThrottleTapHandler(localHapticFeedback, showThrottleGaugeDialog, gaugeFocus).pointerInput(this) },
						value 			  =	throttlevalue.value,
						enable 		  = page1available.value,
						size 		  =	throttleGaugeSize.dp,
						style 		  =	throttlestyle.value,
						bezel 		  =	throttlebezel.value,
						digitalfont 	  = throttlefont.value == font_style_t.digital
					)
				}

				// SHORT FUEL TRIM GAUGE
				Row(
					modifier 			  =	Modifier
						.fillMaxHeight()
						.padding(start = (shortftGaugeStart + topRowSpacing).dp, top = (h * gaugePadSpace).dp),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment 	  = Alignment.Top
				) {
					// At rest, shortftGaugeStart = 3.6 + 174.5 = 178.1, and topRowSpacing is added
					// once. If the three gauges fit, the gaps are 0 and each spacing is a quarter
					// of the leftover. Since only one and then two spacings are added, half of the
					// leftover stays right of the manifold gauge.
					ShortFtMultiGaugeView(
						modifier 		  =	Modifier.pointerInput(Unit) { EFIDashCH3ShortFtTapHandler(localHapticFeedback, showShortFtGaugeDialog, gaugeFocus).pointerInput(this) },
						value 			  =	shortftvalue.value,
						enable 		  = page1available.value,
						size 		  =	shortftGaugeSize.dp,
						style 		  =	shortftstyle.value,
						bezel 		  =	shortftbezel.value,
						warningHigh 	  =	shortftwarninghigh.value,
						warningLow 		  =	shortftwarninglow.value,
						digitalfont 	  = shortftfont.value == font_style_t.digital
					)
				}

				// MANIFOLD GAUGE
				Row(
					modifier 			  = Modifier
						.fillMaxHeight()
						.padding(start = (manifoldGaugeStart + topRowSpacing * 2.0f).dp, top = (h * gaugePadSpace).dp),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment 	  = Alignment.Top
				) {
					// Gets topRowSpacing twice. In the example it starts at 3.6 + 2 × 174.5 =
					// 352.5 and ends at 527.0. The rpm gauge begins at 800 − 3.6 − 273.6 = 522.8,
					// so the 4.2 overlap equals the negative centerRowGap.
					ManifoldMultiGaugeView(
						modifier 		  =	Modifier.pointerInput(Unit) { EFIDashCH3ManifoldTapHandler(localHapticFeedback, showManifoldGaugeDialog, gaugeFocus).pointerInput(this) },
						value 			  =	manifoldvalue.value,
						enable 		  = page1available.value,
						boost 		  =	isboosted.value,
						size 		  =	manifoldGaugeSize.dp,
						style 		  =	manifoldstyle.value,
						bezel 		  =	manifoldbezel.value,
						warningHigh 	  =	manifoldwarninghigh.value,
						warningLow 		  =	manifoldwarninglow.value,
						digitalfont 	  = manifoldfont.value == font_style_t.digital
					)
				}

				// AFRSP GAUGE
				Row(
					modifier 			  =	Modifier
						.fillMaxHeight()
						.padding(start = afrspGaugeStart.dp, top = (h * gaugePadSpace).dp),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment 	  = Alignment.Bottom
				) {
					// The only gauge given setpoint = true; AFR below uses the same view
					// without it. The bottom row aligns to the bottom edge, the top row to the
					// top.
					AfrMultiGaugeView(
						modifier 		  =	Modifier.pointerInput(Unit) { EFIDashCH3AfrSpTapHandler(localHapticFeedback, showAfrSpGaugeDialog, gaugeFocus).pointerInput(this) },
						value 		  =	afrspvalue.value,
						enable 		  = page1available.value,
						size 		  =	afrspGaugeSize.dp,
						style 		  =	afrspstyle.value,
						bezel 		  =	afrspbezel.value,
						digitalfont 	  = afrspfont.value == font_style_t.digital,
						warningHigh		  = afrspwarninghigh.value,
						warningLow		  = afrspwarninglow.value,
						setpoint   =	true
					)
				}

				// AFR GAUGE
				Row(
					modifier 			  =	Modifier
						.fillMaxHeight()
						.padding(start = (afrGaugeStart + bottomRowSpacing).dp, top = (h * gaugePadSpace).dp),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment 	  = Alignment.Bottom
				) {
					// AFR and coolant call afrGaugeGestureDetector and coolantGaugeGestureDetector
					// directly in the pointer scope, while the other four gauges wrap a handler
					// object and call its pointerInput. All six still get haptics, their own
					// dialog flag and the shared focus state.
					AfrMultiGaugeView(
						modifier 		  =	Modifier.pointerInput(Unit) { afrGaugeGestureDetector(localHapticFeedback, showAfrGaugeDialog, gaugeFocus) },
						value 		  =	afrvalue.value,
						enable 		  = page1available.value,
						size 		  =	afrGaugeSize.dp,
						style 		  =	afrstyle.value,
						bezel 		  =	afrbezel.value,
						digitalfont 	  = afrfont.value == font_style_t.digital,
						warningHigh		  = afrwarninghigh.value,
						warningLow		  = afrwarninglow.value
					)
				}

				// COOLANT GAUGE
				Row(
					modifier 			  =	Modifier
						.fillMaxHeight()
						.padding(start = (coolantGaugeStart + bottomRowSpacing * 2.0f).dp, top = (h * gaugePadSpace).dp),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment 	  = Alignment.Bottom
				) {
					// When coolant is focused, its size uses vertSpace × 1.5, which equals
					// horizSpace: 176.4 × 1.5 = 264.6 = 352.8 × 0.75. It matches how the other
					// five take horizSpace when focused. In every focus case, row-mates shrink to
					// remainingHeight, the gauge in the same column to smallSpace (88.2 in the
					// example), and the other two to centerRowRemainingWidth.
					CoolantMultiGaugeView(
						modifier 		  =	Modifier.pointerInput(Unit) { coolantGaugeGestureDetector(localHapticFeedback, showCoolantGaugeDialog, gaugeFocus) },
						value 			  =	coolantvalue.value,
						enable 		  = page1available.value,
						size 		  =	coolantGaugeSize.dp,
						style 		  =	coolantstyle.value,
						bezel 		  =	coolantbezel.value,
						warningHigh 	  =	coolantwarninghigh.value,
						warningLow 		  =	coolantwarninglow.value,
						digitalfont 	  = coolantfont.value == font_style_t.digital
					)
				}

				// RPM GAUGE
				Row(
					modifier            = Modifier
						.fillMaxWidth()
						.padding(end = (h * gaugePadSpace).dp),
					horizontalArrangement = Arrangement.End,
					verticalAlignment   = Alignment.Top
				) {
					// Pinned to the right edge at a fixed size. Focus changes never resize it. Its
					// value comes from idlevalue, and its tap handler gets only haptics and the
					// rpm dialog flag.
					RpmMultiGaugeView(
						modifier                  =       Modifier.pointerInput(Unit) { detectRpmGaugeTaps(localHapticFeedback, showRpmGaugeDialog) },
						value                     =       idlevalue.value,
						enable                  =       page1available.value,
						size                 = 		rpmTargetWidth.dp,
						style                =       rpmstyle.value,
						bezel                =       rpmbezel.value,
						warning                =       rpmwarning.value,
						digitalfont    =       rpmfont.value == font_style_t.digital
					)
				}

				// Drawn after the rpm gauge in the same Box with the same end padding, so the help
				// button sits over the rpm gauge's top-right corner. It calls clickedHelpIcon, and
				// the dialog flag itself comes from the view model.
				Row(
					modifier            = Modifier
						.fillMaxSize()
						.padding(end = (h * gaugePadSpace).dp),
					horizontalArrangement = Arrangement.End,
					verticalAlignment   = Alignment.Top
				) {
					MenuButton(
						title                              = null,
						action                             = { viewModel.clickedHelpIcon() },
						imageNormal                   = R.drawable.ic_help,
						imagePressed                      = R.drawable.ic_help_pressed,
						imageDisabled                     = R.drawable.ic_help_pressed,
						enable                             = true,
						size								= (iconSymbolScaler * h).dp,
						textsize					= 1.dp
					)
				}

				// The end padding places the icon inside the rpm square's top-left corner.
				// Example: 273.6 + 3.6 − 4.2 − 43.2 = 229.8, so the icon spans 527.0 to 570.2. Its
				// left edge is |centerRowGap| right of the rpm gauge's left edge at 522.8.
				Row(
					modifier            = Modifier
						.fillMaxSize()
						.padding(end = (rpmTargetWidth + (h * gaugePadSpace) * 1.0f + centerRowGap - iconSymbolScaler * h).dp),
					horizontalArrangement = Arrangement.End,
					verticalAlignment   = Alignment.Top
				) {
					// CONNECTED and CONNECTING get their own images, and every other status shows
					// the disconnected icon. All three call clickedMotorIcon.
					when (connectionstatus.value) {
						BluetoothClient.CONNECTION_STATUS_T.CONNECTED -> {
							Image(
								painter = painterResource(id = R.drawable.ic_motor_connected),
								contentDescription = null,
								modifier = Modifier
									.size((iconSymbolScaler * h).dp, (iconSymbolScaler * h).dp)
									.clickable(
										interactionSource = interactionSource,
										indication = null,
										enabled = true,
										onClick = {
											viewModel.clickedMotorIcon()
										}
									),
								contentScale = ContentScale.FillHeight
							)
						}
						BluetoothClient.CONNECTION_STATUS_T.CONNECTING -> {
							// Size.ORIGINAL decodes the animation at its own size before
							// FillHeight scales it. The custom imageLoader supplies the decoder
							// picked above.
							Image(
								painter = rememberAsyncImagePainter(
									ImageRequest.Builder(context)
									.data(data = R.drawable.btn_connecting_animating)
									.apply(block = { size(Size.ORIGINAL) }).build(), imageLoader
								),
								contentDescription = null,
								modifier = Modifier
									.size((iconSymbolScaler * h).dp, (iconSymbolScaler * h).dp)
									.clickable(
										interactionSource = interactionSource,
										indication = null,
										enabled = true,
										onClick = {
											viewModel.clickedMotorIcon()
										}
									),
								contentScale = ContentScale.FillHeight
							)
						}
						else -> {
							Image(
								painter = painterResource(id = R.drawable.ic_motor_disconnected),
								contentDescription = null,
								modifier = Modifier
									.size((iconSymbolScaler * h).dp, (iconSymbolScaler * h).dp)
									.clickable(
										interactionSource = interactionSource,
										indication = null,
										enabled = true,
										onClick = {
											viewModel.clickedMotorIcon()
										}
									),
								contentScale = ContentScale.FillHeight
							)
						}
					}
				}

			}


			when {
				// Only the first true branch shows, in this order: alert, help, rpm, AFR, AFR
				// setpoint, manifold, coolant, short FT, throttle. A later flag that is also set
				// stays set, and its dialog appears once the earlier ones close.
				showAlertDialog.value != null -> { OKAlertDialog(
						showAlertDialog.value!!,
						dismiss = { viewModel.cancelAlertDialog() } )
					}
				// Unlike the gauge dialogs, this flag lives in the view model and is cleared
				// through cancelHelpDialog.
				showHelpDialog.value -> {
						CheckmarkDialog(
							title = "HELP",
							message = stringResource(R.string.efidashboardview_helpdialog),
							acceptaction = { viewModel.cancelHelpDialog() },
							size = screenSize
						)
				} // end [showHelpDialog.value]
				// Only a high limit applies to rpm; with the override it is stored as NaN, so the
				// warning follows the rev limiter. The flag closes before the viewmodel update,
				// and it closes even if that update throws.
				showRpmGaugeDialog.value -> {
						// Offers four styles and a high limit stepped by 100 between the
						// MapConstants rpm bounds. The accept callback discards the low-limit
						// argument.
						GaugeConfigDialog(
							title = "RPM Gauge Set-Up",
							unit = "1/min",
							decimals = 0,
							gaugestyle = rpmstyle.value,
							bezelstyle = rpmbezel.value,
							fontstyle = rpmfont.value,
							warninglimitHigh = rpmwarning.value,
							limitstep = 100f,
							limitmin = MapConstants.WARNINGLIMITMIN_RPM,
							limitmax = MapConstants.WARNINGLIMITMAX_RPM,
							overrideLimit = viewModel.isRpmGaugeWarningOverride(),
							overridemsg = "warning equals rev limiter",
							styles = arrayOf(
								gauge_style_t.legacy,
								gauge_style_t.numeric_round,
								gauge_style_t.dark_classic,
								gauge_style_t.light_classic
							),
							acceptaction = {
								gaugeStyle, bezelStyle, fontStyle, _, warningHigh, warningOverride ->
									showRpmGaugeDialog.value = false
									viewModel.updateRpmGaugeConfig(
									gaugeStyle,
									bezelStyle,
									fontStyle,
									if (warningOverride) Float.NaN else warningHigh
								)
							},
							dismiss = { showRpmGaugeDialog.value = false },
							size = screenSize
						)
				}
				showAfrGaugeDialog.value -> {
						// One decimal, a 0.1 step and no unit. The override argument is discarded
						// on accept.
						GaugeConfigDialog(
							title = "AFR Gauge Set-Up",
							unit = null,
							decimals = 1,
							gaugestyle = afrstyle.value,
							bezelstyle = afrbezel.value,
							fontstyle = afrfont.value,
							warninglimitHigh = afrwarninghigh.value,
							warninglimitLow = afrwarninglow.value,
							limitstep = 0.1f,
							limitmin = MapConstants.WARNINGLIMITMIN_AFR,
							limitmax = MapConstants.WARNINGLIMITMAX_AFR,
							styles = arrayOf(
								gauge_style_t.legacy,
								gauge_style_t.numeric_round,
								gauge_style_t.dark_classic,
								gauge_style_t.light_classic
							),
							acceptaction = {
								gaugeStyle, bezelStyle, fontStyle, warningLow, warningHigh, _ ->
									showAfrGaugeDialog.value = false
									viewModel.updateAfrGaugeConfig(
									gaugeStyle,
									bezelStyle,
									fontStyle,
									warningLow,
									warningHigh
								)
							},
							dismiss = { showAfrGaugeDialog.value = false },
							size = screenSize
						)
				}
				showAfrSpGaugeDialog.value -> {
						// Uses the same AFR limit bounds and step as the AFR dialog but offers
						// only two styles.
						GaugeConfigDialog(
							title = "AFR SP Gauge Set-Up",
							unit = null,
							decimals = 1,
							gaugestyle = afrspstyle.value,
							bezelstyle = afrspbezel.value,
							fontstyle = afrspfont.value,
							warninglimitHigh = afrspwarninghigh.value,
							warninglimitLow = afrspwarninglow.value,
							limitstep = 0.1f,
							limitmin = MapConstants.WARNINGLIMITMIN_AFR,
							limitmax = MapConstants.WARNINGLIMITMAX_AFR,
							styles = arrayOf(
								gauge_style_t.legacy,
								gauge_style_t.numeric_round
							),
							acceptaction = {
								gaugeStyle, bezelStyle, fontStyle, warningLow, warningHigh, _ ->
									showAfrSpGaugeDialog.value = false
									viewModel.updateAfrSpGaugeConfig(
									gaugeStyle,
									bezelStyle,
									fontStyle,
									warningLow,
									warningHigh
								)
							},
							dismiss = { showAfrSpGaugeDialog.value = false },
							size = screenSize
						)
				}
				showManifoldGaugeDialog.value -> {
					// Steps limits by 0.25 within the manifold bounds and offers four styles.
					GaugeConfigDialog(
						title = "Manifold Gauge Set-Up",
						unit = "InHg/PSI",
						decimals = 1,
						gaugestyle = manifoldstyle.value,
						bezelstyle = manifoldbezel.value,
						fontstyle = manifoldfont.value,
						warninglimitHigh = manifoldwarninghigh.value,
						warninglimitLow = manifoldwarninglow.value,
						limitstep = 0.25f,
						limitmin = MapConstants.WARNINGLIMITMIN_MANIFOLD,
						limitmax = MapConstants.WARNINGLIMITMAX_MANIFOLD,
						styles = arrayOf(
							gauge_style_t.legacy,
							gauge_style_t.numeric_round,
							gauge_style_t.dark_classic,
							gauge_style_t.light_classic
						),
						acceptaction = {
								gaugeStyle, bezelStyle, fontStyle, warningLow, warningHigh, _ ->
								showManifoldGaugeDialog.value = false
								viewModel.updateManifoldGaugeConfig(
									gaugeStyle,
									bezelStyle,
									fontStyle,
									warningLow,
									warningHigh
								)
							},
						dismiss = { showManifoldGaugeDialog.value = false },
						size = screenSize
					)
				}
				showCoolantGaugeDialog.value -> {
						// Whole-degree steps between the water-temperature bounds, with four
						// styles.
						GaugeConfigDialog(
							title = "Coolant Gauge Set-Up",
							unit = "°F",
							decimals = 0,
							gaugestyle = coolantstyle.value,
							bezelstyle = coolantbezel.value,
							fontstyle = coolantfont.value,
							warninglimitHigh = coolantwarninghigh.value,
							warninglimitLow = coolantwarninglow.value,
							limitstep = 1f,
							limitmin = MapConstants.WARNINGLIMITMIN_WATERTEMP,
							limitmax = MapConstants.WARNINGLIMITMAX_WATERTEMP,
							styles = arrayOf(
								gauge_style_t.legacy,
								gauge_style_t.numeric_round,
								gauge_style_t.dark_classic,
								gauge_style_t.light_classic
							),
							acceptaction = {
									gaugeStyle, bezelStyle, fontStyle, warningLow, warningHigh, _ ->
									showCoolantGaugeDialog.value = false
									viewModel.updateCoolantGaugeConfig(
										gaugeStyle,
										bezelStyle,
										fontStyle,
										warningLow,
										warningHigh
									)
								},
							dismiss = { showCoolantGaugeDialog.value = false },
							size = screenSize
						)
				}
				showShortFtGaugeDialog.value -> {
						// Whole-percent steps between the CLC bounds. Like the AFR setpoint and
						// throttle dialogs, it offers only two styles.
						GaugeConfigDialog(
							title = "Short FT Gauge Set-Up",
							unit = "%",
							decimals = 0,
							gaugestyle = shortftstyle.value,
							bezelstyle = shortftbezel.value,
							fontstyle = shortftfont.value,
							warninglimitHigh = shortftwarninghigh.value,
							warninglimitLow = shortftwarninglow.value,
							limitstep = 1f,
							limitmin = MapConstants.WARNINGLIMITMIN_CLC,
							limitmax = MapConstants.WARNINGLIMITMAX_CLC,
							styles = arrayOf(
								gauge_style_t.legacy,
								gauge_style_t.numeric_round
							),
							acceptaction = {
									gaugeStyle, bezelStyle, fontStyle, warningLow, warningHigh, _ ->
									showShortFtGaugeDialog.value = false
									viewModel.updateShortFtGaugeConfig(
										gaugeStyle,
										bezelStyle,
										fontStyle,
										warningLow,
										warningHigh
									)
								},
							dismiss = { showShortFtGaugeDialog.value = false },
							size = screenSize
						)
				}
				showThrottleGaugeDialog.value -> {
						// Passes no warning limits, only a fixed 0 to 100 range. The accept
						// callback drops the low, high and override arguments, since
						// updateThrottleGaugeConfig takes only the three style values.
						GaugeConfigDialog(
							title = "Throttle Gauge Set-Up",
							unit = "%",
							decimals = 0,
							gaugestyle = throttlestyle.value,
							bezelstyle = throttlebezel.value,
							fontstyle = throttlefont.value,
							limitstep = 1f,
							limitmin = 0f,
							limitmax = 100f,
							styles = arrayOf(
								gauge_style_t.legacy,
								gauge_style_t.numeric_round
							),
							acceptaction = {
									gaugeStyle, bezelStyle, fontStyle, _, _, _ ->
									showThrottleGaugeDialog.value = false
									viewModel.updateThrottleGaugeConfig(
										gaugeStyle,
										bezelStyle,
										fontStyle
									)
								},
							dismiss = { showThrottleGaugeDialog.value = false },
							size = screenSize
						)
				}
				else -> { /* Do nothing */ }
			}

		},
		bottomtoolbar	= { screenSize ->
			ToolbarButton(
				action 					= { viewModel.clickedBack() },
				imageNormal			= R.drawable.btn_back,
				imagePressed				= R.drawable.btn_back_pressed,
				imageDisabled				= R.drawable.btn_back_disabled,
				enable 					= true,
				textsize			= (screenSize.width.value * textButtonHeightCompensator).dp
			)

			ToolbarButton(
				modifier					= Modifier.fillMaxHeight(0.8f),
				action 					= { viewModel.clickedCH1Btn() },
				imageNormal			= R.drawable.btn_ch1,
				imagePressed				= R.drawable.btn_ch1_pressed,
				imageDisabled				= R.drawable.btn_ch1,
				enable 					= true,
				textsize			= (screenSize.width.value * textButtonHeightCompensator).dp
			)

			ToolbarButton(
				modifier					= Modifier.fillMaxHeight(0.8f),
				action 					= { viewModel.clickedCH2Btn() },
				imageNormal			= R.drawable.btn_ch2,
				imagePressed				= R.drawable.btn_ch2_pressed,
				imageDisabled				= R.drawable.btn_ch2,
				enable 					= true,
				textsize			= (screenSize.width.value * textButtonHeightCompensator).dp
			)

			ToolbarButton(
				action 					= {  },
				imageNormal			= R.drawable.btn_ch3_selected,
				imagePressed				= R.drawable.btn_ch3_pressed,
				imageDisabled				= R.drawable.btn_ch3,
				enable 					= true,
				textsize			= (screenSize.width.value * textButtonHeightCompensator).dp
			)

			ToolbarButton(
				modifier					= Modifier.fillMaxHeight(0.8f),
				action 					= { viewModel.clickedCH4Btn() },
				imageNormal			= R.drawable.btn_ch4,
				imagePressed				= R.drawable.btn_ch4_pressed,
				imageDisabled				= R.drawable.btn_ch4,
				enable 					= true,
				textsize			= (screenSize.width.value * textButtonHeightCompensator).dp
			)

			Image(
				modifier            = Modifier.fillMaxHeight(),
				painter             = painterResource(id = R.drawable.ic_recording ),
				contentDescription  = null,
				contentScale        = ContentScale.FillHeight,
				alpha               = if(recordingstatus.value == RECORDING_STATUS.Recording) 1.0f else 0.0f
			)

			ToolbarButton(
				action 					= { viewModel.clickedLogIcon() },
				imageNormal			= R.drawable.ic_log,
				imagePressed				= R.drawable.ic_log_pressed,
				imageDisabled				= R.drawable.ic_log_disabled,
				enable 					= recordingstatus.value != RECORDING_STATUS.Unavailable,
				textsize			= (screenSize.width.value * textButtonHeightCompensator).dp
			)

			DiagnosticSingleView(
				modifier 					= Modifier.weight(1.0f),
				title 						= "Closed Loop",
				state 						= when(closedloop.value){
					// Any diagnostic value other than NOVALUE, OK or WARNING shows as error.
					diagvalues_t.NOVALUE -> radio_state_t.off
					diagvalues_t.OK -> radio_state_t.ok
					diagvalues_t.WARNING -> radio_state_t.warning
					else -> radio_state_t.error
				},
				available	 			= true,
				size			= (screenSize.height.value * textScaler).dp
			)

			DiagnosticSingleView(
				modifier 					= Modifier.weight(1.0f),
				title 						= "O2 Learn",
				state 						= when(o2learn.value){
					// Same mapping as Closed Loop; a change to one should be made to both.
					diagvalues_t.NOVALUE -> radio_state_t.off
					diagvalues_t.OK -> radio_state_t.ok
					diagvalues_t.WARNING -> radio_state_t.warning
					else -> radio_state_t.error
				},
				available	 			= true,
				size			= (screenSize.height.value * textScaler).dp
			)

			Image(
				modifier            = Modifier
					.fillMaxHeight()
					.clickable(
						interactionSource   = interactionSourceLogo,
						indication          = null,
						enabled             = true,
						onClick             = {
							viewModel.clickedLogo()
						}
					),
				painter             = painterResource(id = R.drawable.telvomex_logo ),
				contentDescription  = null,
				contentScale        = ContentScale.FillHeight
			)

		}
    )

	// Always enabled, so the system back key goes through the same view-model call as the toolbar
	// back button.
	BackHandler(true) {
		viewModel.clickedBack()
	}
	
}
