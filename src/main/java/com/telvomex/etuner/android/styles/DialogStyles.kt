/*
 * Builds the Compose dialogs for the app: yes/no, single-accept and two-page message dialogs,
 * Material OK and OK/Cancel alerts, a gauge configuration dialog and a start-engine warning. The
 * Dialog-based ones take a DpSize and derive their frame, text, button and scrollbar sizes as
 * fractions of its width and height, so the same layout scales to any window. Several repeat one
 * scrollbar pattern: a remembered ScrollState drives a column, and its viewportSize, maxValue and
 * value set the height and offset of a thumb over the fixed content height. GaugeConfigDialog
 * keeps every choice in remembered state and hands it out only through acceptaction when its
 * accept button is pressed. The helpers below it format a stepper's value text and clamp limits
 * held in MutableState before pushing them to a StepperViewModel.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telvomex.etuner.android.R
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.scale
import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.font_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.steppers.DynamicSteppingSpeed_t
import com.telvomex.etuner.android.steppers.StepperHorizontalView
import com.telvomex.etuner.android.steppers.StepperViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import androidx.compose.foundation.border
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.times
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

// A titled dialog with a scrollable message, a scrollbar for that message, and no and yes buttons.
@Composable
fun YesNoDialog( title: String, message: String, yesaction: () -> Unit, noaction: () -> Unit, dismiss: () -> Unit, size: DpSize)
{
    // Height left for the message after the title, the button row and some padding. For size 800 x
    // 500 dp: 500 - 85 - 52 - 36 = 327 dp. The same value sizes the message row and is the track
    // length used for the scrollbar thumb.
    val msgHeight = size.height - (size.height * .17f) - (size.width * .065f) - (size.width * .03f) * 1.5f

    // Remembered so the scroll position survives recomposition; the scrollbar below reads its
    // value, maxValue and viewportSize.
    val msgScrollState = rememberScrollState()

    // Dismissing by back or an outside tap calls dismiss, not noaction, so the caller can tell a
    // dismissal apart from a No answer. usePlatformDefaultWidth = false lets the explicit size
    // below take effect.
    Dialog(onDismissRequest = dismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The frame is width minus three times 17% of it, so 49% of the width, by height minus
        // 17%. For 800 x 500 dp that is 392 x 415 dp.
        Column(modifier = Modifier
            .size(size.width - ((size.width * 3) * .17f), size.height - (size.height * .17f))
            .clip(RoundedCornerShape(CornerSize(size.width * .025f)))
            .background(Color.Gray)) {
            // Title row, centred, with text at 3% of the width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                DialogText( title, size.width * .03f )
            }
            HorizontalDivider()
            // Fixed height so the message scrolls inside it instead of pushing the buttons out of
            // the frame.
            Row(
                modifier = Modifier.height(msgHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the message all the row width that the scrollbar does not take;
                // when no scrollbar is drawn it gets the full width.
                Column(modifier = Modifier.weight(1.0f).fillMaxHeight().padding(size.width * .01f, 0.dp).verticalScroll(
                    msgScrollState)) {
                    DialogText(message, size.width * .025f)
                }
                // The scrollbar appears only when the message is taller than its viewport. This
                // also keeps maxValue above zero for the division in the thumb offset.
                if (msgScrollState.maxValue > 0) {
                    Box( modifier = Modifier.width(size.width * .015f))
                    {
                        Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(CornerSize(size.width * .0075f))).alpha(.3f).background(Color.Black))
                        Column(modifier = Modifier.fillMaxWidth())
                        {
                            // Offset of the scrollbar thumb, proportional to the scroll position
                            val spacerHeightRat = (1.0f - (msgScrollState.viewportSize.toFloat() ) / ((msgScrollState.maxValue + msgScrollState.viewportSize).toFloat())) * msgHeight * ((msgScrollState.value.toFloat()) / (msgScrollState.maxValue).toFloat())

                            // Example: viewport 300 px and maxValue 600 px, so the content is 900
                            // px. At value 300 the offset is (1 - 300/900) * msgHeight * 300/600,
                            // which is a third of msgHeight. At value 600 it is two thirds, and
                            // the thumb's bottom then meets the end of the track.
                            Spacer(Modifier.height(spacerHeightRat))

                            // The thumb length is the visible share of the content times the
                            // track. With the numbers above it is msgHeight * 300/900, a third of
                            // the track.
                            val msgClipRec = msgHeight * ((msgScrollState.viewportSize.toFloat() ) / ((msgScrollState.maxValue + msgScrollState.viewportSize).toFloat()))
                            Box(modifier = Modifier.fillMaxWidth().height(msgClipRec).clip(RoundedCornerShape(CornerSize(size.width * .0075f))).alpha(.6f).background(Color.White))
                        }

                    }
                }

            }
            HorizontalDivider()
            // No sits at the left and Yes at the right. The weighted spacer between them takes all
            // the free width.
            Row(
                modifier = Modifier.padding(size.width * .01f, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons are always enabled, so the disabled image never shows and is simply
                // the normal one.
                MenuButton(
                    action = noaction,
                    imageNormal = R.drawable.ic_no,
                    imagePressed = R.drawable.ic_no_pressed,
                    imageDisabled = R.drawable.ic_no,
                    enable = true,
                    modifier = Modifier.width(size.width * .065f),
                    size = size.width * .065f,
                    textsize = size.width * .03f
                )
                Spacer(Modifier.weight(1f))
                MenuButton(
                    action = yesaction,
                    imageNormal = R.drawable.ic_yes,
                    imagePressed = R.drawable.ic_yes_pressed,
                    imageDisabled = R.drawable.ic_yes,
                    enable = true,
                    modifier = Modifier.width(size.width * .065f),
                    size = size.width * .065f,
                    textsize = size.width * .03f
                )
            }
        }
    }
}
/**
 * Draws a column with an optional tinted overlay image, a spacer and an optional menu button, all
 * sized from the given DpSize. A resource id of 0 for resins or button puts an empty spacer of the
 * same size in that slot.
 */
@Composable
@Suppress("unused")
fun DialogButton(resins: Int,
                 resinscolor: Color,
                 currentins: Int,
                 currentinscolor: Color,
                 button: Int,
                 pressed: Int,
                 disabled: Int,
                 enabled: Boolean,
                 action: () -> Unit,
                 size: DpSize) {

    // Both items and the middle spacer carry weight(1f) where a spacer is used, so the column
    // shares its height among them.
    Column {
        // resins == 0 means no overlay image; the spacer keeps the slot at least the minimum
        // interactive size.
        when (resins) {
            0 -> Spacer(Modifier.minimumInteractiveComponentSize().width(size.width * .08f).height(size.height * .08f).weight(1.0f))
            else -> InsSpecWidget(
                ins = resins,
                insscolor = resinscolor,
                currentins = currentins,
                currentinscolor = currentinscolor,
                action = action,
                width = size.width * .08f,
                height = size.height * .08f)
        }
        // The spacer's width is set but its height comes only from the weight it shares in the
        // column.
        Spacer(modifier = Modifier.width(size.width * .04f).weight(1.0f))
        // The overlay and the button both call the same action, so tapping either one does the
        // same thing.
        when (button) {
            0 -> Spacer(Modifier.minimumInteractiveComponentSize().width(size.width * .08f).height(size.height * .08f).weight(1.0f))
            else -> MenuButton(
                imageNormal = button,
                imagePressed = pressed,
                imageDisabled = disabled,
                action = action,
                modifier = Modifier.width(size.width * .08f),
                size = size.height * .08f,
                enable = enabled,
                textsize = size.height * .03f
            )
        }
    }
}

/**
 * The ins image tinted insscolor with the currentins image tinted currentinscolor over it, width by
 * height; a tap calls action.
 */
@Composable
fun InsSpecWidget(ins: Int, insscolor: Color, currentins: Int, currentinscolor: Color, action: () -> Unit, width: Dp, height: Dp) {
    // The whole box is clickable, so a tap anywhere on either image calls action.
    Box(modifier = Modifier.width(width).height(height).clickable { action() }) {
        Image(painterResource(ins), null, Modifier.fillMaxSize(), colorFilter = ColorFilter.tint(insscolor))
        // A Box stacks later children above earlier ones, so this image draws over the first; both
        // are tinted separately and scaled to fill the box.
        Image(painterResource(currentins), null, Modifier.fillMaxSize(), colorFilter = ColorFilter.tint(currentinscolor))
    }
}


// This part of the dialog styles file shows the checkmark dialog
//    which is a dialog box with displays a title and a message
@Composable
fun CheckmarkDialog(
    title: String,
    message: String,
    acceptaction: () -> Unit,
    size: DpSize
)
{
    // Every size below is a fraction of the DpSize width or height, so the dialog scales with the
    // window.
    val paddingSize = 0.17f
    val cornerSize = 0.025f
    // Like YesNoDialog but with the larger button fraction. For 800 x 500 dp: 500 - 85 - 60 - 36 =
    // 319 dp.
    val msgHeight = size.height - (size.height * (paddingSize)) - (size.width * 0.075f) - (size.width * 0.03f * 1.5f)
    val titleTextSize = 0.030f
    val textPadding = 0.01f
    val msgTextSize = 0.025f
    val scrollbarSize = 0.015f
    val scrollCornerSize = 0.0075f
    val buttonSize = 0.075f                            // The main button size
    val state = rememberScrollState()
    // Turning off the platform width lets the column size below decide the width. The Dialog's
    // dismiss request calls acceptaction, so back or an outside tap has the same effect as the
    // accept button.
    val properties = DialogProperties(usePlatformDefaultWidth = false)

    // This is the Jetpack Dialog Composable
    Dialog(onDismissRequest = acceptaction, properties = properties)
    {
        // Put the dialog in a column
        Column(Modifier.size(width = (size.width) - (size.width * (2) * (paddingSize)),
            height = size.height - (size.height * paddingSize))
            .clip(RoundedCornerShape(CornerSize(size.width * cornerSize)))
            .background(Color.Gray))
        {
            // Put the title in a row
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top)
            {
                // The title text is 3% of the width; the message below uses 2.5%.
                DialogText(title, size.width * titleTextSize)
            }

            // Put a thin line below it
            HorizontalDivider()

            // Display the message under the title
            Row(Modifier.height(msgHeight))
            {
                // The message column takes the row width the scrollbar leaves and scrolls with the
                // remembered state.
                Column(Modifier.weight(1f).fillMaxHeight().padding(horizontal = size.width * textPadding)
                    .verticalScroll(state))
                {
                    // Display the message in a column
                    DialogText(message, size.width * msgTextSize)
                }

                // Draw a scrollbar beside the message when it does not fit
                if (state.maxValue > 0)
                {
                    // The track is 1.5% of the width, and its corner radius is half that, so both
                    // ends are fully rounded.
                    Box(Modifier.width(size.width * scrollbarSize))
                    {
                        Box(Modifier.fillMaxSize().clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize))).alpha(0.3f).background(Color.Black))
                        Column (Modifier.fillMaxWidth()) {
                            // The thumb offset is the scrollable share of the track times the
                            // scroll fraction. Viewport 200 px, maxValue 200 px and value 100 px
                            // give 0.5 * msgHeight * 0.5, a quarter of msgHeight.
                            val topHeight = (1.0f - (state.viewportSize.toFloat() / (state.viewportSize.toFloat() + state.maxValue.toFloat()))) * msgHeight * (state.value.toFloat() / state.maxValue.toFloat())
                            Spacer(Modifier.height(topHeight))
                            // The thumb length is msgHeight times the visible share; with the
                            // numbers above it is half of msgHeight.
                            Box(Modifier.fillMaxWidth().height(msgHeight * (state.viewportSize.toFloat() / (state.viewportSize.toFloat() + state.maxValue.toFloat()))).clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize))).alpha(0.6f).background(Color.White))
                        }
                    }
                }
            }

            // Takes whatever height the fixed message row leaves, which pushes the divider and the
            // accept button to the bottom of the frame.
            Spacer(Modifier.weight(1F))

            // Put another thin line below the message
            HorizontalDivider()

            // Display the accept button in a row centered
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top)
            {
                // The accept button is the only control, always enabled, with its size derived
                // from 7.5% of the width.
                MenuButton(Modifier, null, acceptaction, R.drawable.ic_accept, R.drawable.ic_accept_pressed, R.drawable.ic_accept_disabled, true, size.width * buttonSize, size.width * buttonSize)
            }
        }
    }
}


/**
 * Shows two titled pages in one dialog. The first accept press switches to page two and the second
 * calls acceptaction. Dismissing by back or an outside tap calls acceptaction at once, even while
 * page one is shown.
 */
@Composable
fun TwoPageDialog(titleOne: String, titleTwo: String, pageOne: String, pageTwo: String, acceptaction: () -> Unit, size: DpSize) {
    val paddingSize = 0.17f
    val cornerSize = 0.025f
    val msgHeight = size.height - (size.height * paddingSize) - (size.width * 0.075f) - (size.width * 0.03f * 1.5f)
    val titleTextSize = 0.03f
    val textPadding = 0.01f
    val scrollBarSize = 0.015f
    val msgTextSize = 0.025f
    // Half the bar width, so the track and thumb ends round into semicircles.
    val scrollCornerSize = scrollBarSize / 2.0f
    val buttonSize = 0.075f

    // One state per page, so each page keeps its own scroll position, and the scrollbar always
    // measures the page that is currently shown.
    var pageOneScrollState = rememberScrollState()
    var pageTwoScrollState = rememberScrollState()
    // false shows page one. Once it is set true nothing in this dialog sets it back.
    var next by remember { mutableStateOf(false) }

    Dialog(onDismissRequest = acceptaction, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            modifier = Modifier
                .size(width = size.width - (size.width * 2.0f * paddingSize), height = size.height - (size.height * paddingSize))
                .clip(RoundedCornerShape(CornerSize(size.width * cornerSize)))
                .background(Color.Gray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The title follows the same flag as the page text, so title and body always
                // belong to the same page.
                if(next){
                    DialogText(text = titleTwo, textsize = size.width * titleTextSize)
                }
                else{
                        DialogText(text = titleOne, textsize = size.width * titleTextSize)
                }

            }

            HorizontalDivider()

            Row(
                modifier = Modifier.height(msgHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The scroll modifier swaps states with the page, so showing page two starts it
                // from that page's own state and not from page one's offset.
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .fillMaxHeight()
                        .padding(horizontal = size.width * textPadding, vertical = 0.dp)
                        .verticalScroll(if (next) pageTwoScrollState else pageOneScrollState)
                ) {
                    if(next) {
                        DialogText(
                            text = pageTwo,
                            textsize = size.width * msgTextSize
                        )
                    }
                    else{
                        DialogText(
                            text = pageOne,
                            textsize = size.width * msgTextSize
                        )
                    }
                }
                // Scrollbar track with a thumb sized and offset by the current scroll state
                if(next) {
                    // Page two's bar uses the same thumb arithmetic as the other dialogs, only
                    // with its own scroll state.
                    if (pageTwoScrollState.maxValue > 0) {
                        Box(
                            modifier = Modifier.width(size.width * scrollBarSize)
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize)))
                                    .alpha(0.3f)
                                    .background(Color.Black)
                            )
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Spacer(
                                    modifier = Modifier.height(
                                        (msgHeight * (1.0f - (pageTwoScrollState.viewportSize.toFloat() / (pageTwoScrollState.viewportSize + pageTwoScrollState.maxValue))))
                                                * (pageTwoScrollState.value.toFloat() / pageTwoScrollState.maxValue.toFloat())
                                    )
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(msgHeight * (pageTwoScrollState.viewportSize.toFloat() / (pageTwoScrollState.viewportSize + pageTwoScrollState.maxValue)))
                                        .clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize)))
                                        .alpha(0.6f)
                                        .background(Color.White)
                                )
                            }
                        }
                    }
                }
                else{
                    // Page one's bar is shown only when page one overflows, independent of whether
                    // page two does.
                    if (pageOneScrollState.maxValue > 0) {
                        Box(
                            modifier = Modifier.width(size.width * scrollBarSize)
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize)))
                                    .alpha(0.3f)
                                    .background(Color.Black)
                            )
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Spacer(
                                    modifier = Modifier.height(
                                        (msgHeight * (1.0f - (pageOneScrollState.viewportSize.toFloat() / (pageOneScrollState.viewportSize + pageOneScrollState.maxValue))))
                                                * (pageOneScrollState.value.toFloat() / pageOneScrollState.maxValue.toFloat())
                                    )
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(msgHeight * (pageOneScrollState.viewportSize.toFloat() / (pageOneScrollState.viewportSize + pageOneScrollState.maxValue)))
                                        .clip(RoundedCornerShape(CornerSize(size.width * scrollCornerSize)))
                                        .alpha(0.6f)
                                        .background(Color.White)
                                )
                            }
                        }
                    }
                }
            }

            // The button row sits straight after the message row with no weighted spacer, so any
            // leftover frame height stays below it.
            HorizontalDivider()

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // First press shows page two, the next one accepts
                MenuButton(Modifier, null, { if (next) acceptaction() else next = true }, R.drawable.ic_accept, R.drawable.ic_accept_pressed, R.drawable.ic_accept_disabled, true, size.width * buttonSize, size.width * buttonSize)
            }
        }
    }
}


// Button texts of the OK and OK/Cancel alert dialogs.
@Composable
fun OKButtonLabel() { Text("OK") }

/**
 * The label strings are fixed in code, not taken from resources.
 */
@Composable
fun CancelButtonLabel() { Text("Cancel") }

/**
 * Alert dialog with a single centered OK button; tapping it or dismissing the dialog calls [dismiss].
 */
@Composable
fun OKAlertDialog(message: String, dismiss: () -> Unit) {
    // Material AlertDialog with no title and no dismiss button. The confirm slot holds a
    // full-width row so the single button can be centred.
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            Row(
                verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                TextButton(
                    onClick = dismiss,
                    content = { OKButtonLabel() }
                )
            }
        },
        text = {
            Text(message)
        }
    )
}

/**
 * Alert dialog with Cancel on the left and OK on the right; dismissing the dialog counts as Cancel.
 */
@Composable
fun OKCancelAlertDialog(message: String, ok: () -> Unit, cancel: () -> Unit) {
    // Both buttons go in the confirm slot in one full-width row, so their order and spacing come
    // from this row and not from the dialog's own button layout.
    AlertDialog(
        onDismissRequest = cancel,
        confirmButton = {
            Row(
                verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // Cancel comes first, so it sits at the left edge.
                TextButton(
                    onClick = cancel,
                    content = { CancelButtonLabel() }
                )
                // The weighted spacer takes all the free width, which pushes OK to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                TextButton(
                    onClick = ok,
                    content = { OKButtonLabel() }
                )
            }
        },
        text = {
            Text(message)
        }
    )
}


// Dialog for choosing gauge, bezel and font styles and, optionally, the warning limits.
// acceptaction gets (style, bezel, font, low limit, high limit, override): the low limit first.
@Composable
fun GaugeConfigDialog(title: String, unit: String? = null,
                      decimals: Int,
                      gaugestyle: gauge_style_t, bezelstyle: bezel_style_t, fontstyle: font_style_t,
                      warninglimitHigh: Float? = null, warninglimitLow: Float? = null,
                      limitstep: Float, limitmin: Float, limitmax: Float,
                      overrideLimit: Boolean? = null,
                      overridemsg: String = "",
                      styles: Array<gauge_style_t>,
                      acceptaction: (gauge_style_t, bezel_style_t, font_style_t, Float, Float, Boolean) -> Unit, dismiss: () -> Unit,
                      size: DpSize) {
    // Each selection starts from its parameter and, being remembered without keys, keeps the
    // user's choice across recompositions. A new parameter value on a later call does not reset
    // it.
    val selectedGaugeStyle = remember {
        mutableStateOf(gaugestyle)
    }
    val selectedBezelStyle = remember {
        mutableStateOf(bezelstyle)
    }
    val selectedFontStyle = remember {
        mutableStateOf(fontstyle)
    }

    // A missing limit starts at 0f. That 0f is also what acceptaction receives for a limit that
    // the dialog never shows.
    var limitHigh by remember {
        mutableStateOf(warninglimitHigh ?: 0f)
    }
    var limitLow by remember {
        mutableStateOf(warninglimitLow ?: 0f)
    }
    // Without an overrideLimit this starts false and no checkbox can change it, so acceptaction
    // then always gets false.
    var overrideWarning = remember {
        mutableStateOf(overrideLimit ?: false)
    }

    val scrollState = rememberScrollState()
    // The label depends on whether a low limit exists. With unit "1/min" and no low limit it reads
    // "Warning (1/min)"; with a low limit it reads "Upper Warning (1/min)". The start text comes
    // from getValueString, so decimals 0 and 6000f give "6000".
    val limitHighStepper = remember {
        StepperViewModel(
            if (warninglimitLow == null) "Warning" + if (unit != null) " ($unit)" else ""
            else "Upper Warning" + if (unit != null) " ($unit)" else "",
            suggestion = null,
            value = getValueString(decimals, limitHigh),
            decimals = decimals,
            dynamicSpeed = DynamicSteppingSpeed_t.NORMAL
        )
    }

    // This stepper is built every time but is drawn only when warninglimitLow is non-null.
    val limitLowStepper = remember {
        StepperViewModel(
            "Lower Warning" + if (unit != null) " ($unit)" else "",
            suggestion = null,
            value = getValueString(decimals, limitLow),
            decimals = decimals,
            dynamicSpeed = DynamicSteppingSpeed_t.NORMAL
        )
    }
    // The title share is 17% of the height and the button row is 7.5% of the width, matching the
    // fractions used by the other dialogs.
    val titleHeight = size.height  * .17f
        val buttonHeight = size.width * .075f
    val padding = size.width * .03f
    // For the preview's 791 x 511 dp: 511 - 86.87 - 59.33 - 35.6 is about 329 dp. This sets both
    // the scrolling content row and the scrollbar track length.
    val contentHeight = size.height - titleHeight - buttonHeight - padding * 1.5f

    // Keyed on Unit, so it runs once when the dialog enters composition and installs the stepper
    // callbacks. Each callback reads the current limit state when it fires, not a copy taken here.
    LaunchedEffect(Unit) {
        with(limitHighStepper) {
            // Each step is clamped to the range. With step 100 and max 9000, a value of 8950 goes
            // to 9000 and not 9050. The new number is pushed back into the stepper so its text
            // matches the state.
            limitHighStepper.incrementPressed = {
                limitHigh = minOf(limitHigh + limitstep, limitmax)
                limitHighStepper.updateValue(limitHigh)
            }
            // The downward step clamps at limitmin in the same way: 50 - 100 with a minimum of 0
            // gives 0.
            limitHighStepper.decrementPressed = {
                limitHigh = maxOf(limitHigh - limitstep, limitmin)
                limitHighStepper.updateValue(limitHigh)
            }
        }
        with(limitLowStepper) {
            limitLowStepper.incrementPressed = {
                limitLow = minOf(limitLow + limitstep, limitmax)
                limitLowStepper.updateValue(limitLow)
            }
            limitLowStepper.decrementPressed = {
                limitLow = maxOf(limitLow - limitstep, limitmin)
                limitLowStepper.updateValue(limitLow)
            }
        }
    }

    // Dismissing calls dismiss and never acceptaction, so nothing that was chosen is reported
    // back.
    Dialog(onDismissRequest = dismiss, properties = DialogProperties(
        usePlatformDefaultWidth = false
    )) {
        // The frame is 66% of the width by 83% of the height. For 791 x 511 dp that is about 522 x
        // 424 dp.
        Column(modifier = Modifier
            .size(width = size.width - size.width * 2 * 0.17f, height = size.height - size.height * 0.17f)
            .clip(RoundedCornerShape(CornerSize(size.width * 0.025f)))
            .background(Color.Gray)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                DialogText(text = title, textsize = size.width * .03f)
            }
            HorizontalDivider()
            Row(modifier = Modifier
                .height(contentHeight)
            ) {
                Column(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = 0.dp, horizontal = size.width * 0.01f)
                    .verticalScroll(scrollState)

                ) {

                    // One row for each entry of styles, in array order. Styles this function has
                    // no case for fall into the empty else branch and get no row.
                    Column(modifier = Modifier
                        .padding(vertical = size.width * 0.01f, horizontal = 0.dp)) {
                        // Passing an array without the current gaugestyle leaves every box
                        // unticked, yet that style is still returned on accept unless the user
                        // picks another.
                        for (style in styles) {
                            when (style) {
                                gauge_style_t.legacy -> {
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.Black),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        // Each checkbox sets its own style whatever the new
                                        // checked value is, so the boxes behave like radio
                                        // buttons: ticking one clears the others, and tapping the
                                        // ticked box keeps it ticked. The scale is 0.2% of the
                                        // width in dp, about 1.58 for 791 dp.
                                        Checkbox(checked = selectedGaugeStyle.value == gauge_style_t.legacy, onCheckedChange = { selectedGaugeStyle.value = gauge_style_t.legacy },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true)
                                        GraphText(text = "Legacy Gauge", textsize = size.width * .026f, color =  Color.telvomexOrange)
                                    }
                                }
                                gauge_style_t.numeric_round -> {
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.Black),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Checkbox(checked = selectedGaugeStyle.value == gauge_style_t.numeric_round, onCheckedChange = { selectedGaugeStyle.value = gauge_style_t.numeric_round },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true )
                                        GraphText(text = "Numeric Gauge", textsize = size.width * .026f, color = Color.telvomexOrange)
                                    }
                                }
                                gauge_style_t.dark_classic -> {
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.Black),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Checkbox(checked = selectedGaugeStyle.value == gauge_style_t.dark_classic, onCheckedChange = { selectedGaugeStyle.value = gauge_style_t.dark_classic },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true)
                                        GraphText(text = "Classic Dark Gauge", textsize = size.width * .026f, color = Color.telvomexOrange)
                                    }
                                }
                                // The light style's row has a white background and blue text where
                                // the others use black and orange.
                                gauge_style_t.light_classic -> {
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Checkbox(checked = selectedGaugeStyle.value == gauge_style_t.light_classic, onCheckedChange = { selectedGaugeStyle.value = gauge_style_t.light_classic },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true )
                                        GraphText(text = "Classic Light Gauge", textsize = size.width * .026f, color = Color.telvomexBlue)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    HorizontalDivider()
                    Column(modifier = Modifier
                        .padding(vertical = size.width * 0.01f, horizontal = 0.dp)) {
                        // The three bezel rows are fixed and do not depend on any parameter, and
                        // they pick exactly one bezel the same radio-like way.
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = selectedBezelStyle.value == bezel_style_t.dark_classic, onCheckedChange = { selectedBezelStyle.value = bezel_style_t.dark_classic },
                                modifier = Modifier.scale(size.width.value * .002f),
                                enabled = true)
                            DialogText("Dark Bezel Ring", textsize = size.width * .026f)
                        }
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = selectedBezelStyle.value == bezel_style_t.light_classic, onCheckedChange = { selectedBezelStyle.value = bezel_style_t.light_classic },
                                modifier = Modifier.scale(size.width.value * .002f),
                                enabled = true )
                            DialogText("Light Bezel Ring", textsize = size.width * .026f)
                        }
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = selectedBezelStyle.value == bezel_style_t.chrome, onCheckedChange = { selectedBezelStyle.value = bezel_style_t.chrome },
                                modifier = Modifier.scale(size.width.value * .002f),
                                enabled = true)
                            DialogText("Chrome Bezel Ring", textsize = size.width * .026f)
                        }
                    }
                        // The limit section shows only when a high limit is passed. A low limit
                        // alone, without a high one, shows nothing.
                        if (warninglimitHigh != null) {
                            HorizontalDivider()
                            Column(modifier = Modifier
                                .padding(vertical = size.width * 0.01f, horizontal = 0.dp)) {
                                // The steppers are disabled only while an override checkbox exists
                                // and is ticked; with overrideLimit null they always stay enabled.
                                StepperHorizontalView(
                                    viewmodel = limitHighStepper,
                                    enable = !(overrideLimit != null && overrideWarning.value),
                                    available = true,
                                    size = size.height * .12f
                                )
                                // With both limits given, two steppers appear and share the same
                                // step, minimum and maximum, with nothing keeping low below high.
                                if (warninglimitLow != null) {
                                    StepperHorizontalView(
                                        viewmodel = limitLowStepper, enable = !(overrideLimit != null && overrideWarning.value),
                                        available = true,
                                        size = size.height * .12f)
                                }
                                // The override row appears only when overrideLimit is non-null.
                                // Its text is overridemsg, which is empty by default.
                                if (overrideLimit != null) {
                                    Row(modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        // Unlike the style boxes this one toggles, taking the new
                                        // checked value as given.
                                        Checkbox(checked = overrideWarning.value, onCheckedChange = { overrideWarning.value = it },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true)
                                        DialogText(overridemsg, textsize = size.width * .026f)
                                    }
                                }
                            }
                        }
                        HorizontalDivider()
                    Column(modifier = Modifier
                        .padding(vertical = size.width * 0.01f, horizontal = 0.dp)) {
                        // Walks every font_style_t value in declaration order; only normal and
                        // digital get a row.
                        for (fontStyle in font_style_t.values()) {
                            when (fontStyle) {
                                font_style_t.normal -> {
                                    Row(modifier = Modifier
                                        .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Checkbox(checked = selectedFontStyle.value == font_style_t.normal, onCheckedChange = { selectedFontStyle.value = font_style_t.normal },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true)
                                        GraphText(text = "default font 1234567890", textsize = size.width * .026f, color = Color.Black, digital = false)
                                    }
                                }
                                font_style_t.digital -> {
                                    Row(modifier = Modifier
                                        .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Checkbox(checked = selectedFontStyle.value == font_style_t.digital, onCheckedChange = { selectedFontStyle.value = font_style_t.digital },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true)
                                        // The digital sample text is drawn 1.2 times larger than
                                        // the normal one.
                                        GraphText(text = "digital font 1234567890", textsize = size.width * .026f * 1.2f, color = Color.Black, digital = true)
                                    }
                                }
                                else -> {}
                            }
                        }
                        }
                    }
                    // Scroll indicator: the thumb is offset and sized by the visible share of the content
                    if (scrollState.maxValue > 0) {
                        // Same thumb arithmetic as the other dialogs, with contentHeight as the
                        // track length and the whole settings column as the scrolled content.
                        Box(modifier = Modifier
                            .width(size.width * 0.015f)) {
                            Box(modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(CornerSize(size.width * 0.0075f)))
                                .alpha(0.3f)
                                .background(color = Color.Black))
                            Column(modifier = Modifier.fillMaxWidth()) {
                                // The thumb offset is the scrollable share of the track times the
                                // scroll fraction. Viewport 300 px, maxValue 300 px and half
                                // scrolled give contentHeight * 0.5 * 0.5.
                                Spacer(
                                    Modifier.height(
                                        contentHeight *
                                                (1f - scrollState.viewportSize.toFloat() / (scrollState.viewportSize + scrollState.maxValue)) *
                                                (scrollState.value.toFloat() / scrollState.maxValue)
                                    )
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(
                                            contentHeight *
                                                    (scrollState.viewportSize.toFloat() / (scrollState.viewportSize + scrollState.maxValue))
                                        )
                                        .clip(RoundedCornerShape(CornerSize(size.width * 0.0075f)))
                                        .alpha(0.6f)
                                        .background(color = Color.White)
                                )
                            }
                        }
                    }
                }
                // Takes the height left below the content row, which keeps the divider and accept
                // button at the bottom of the frame.
                Spacer(modifier = Modifier.weight(1f))
                HorizontalDivider()
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    // The low limit is passed before the high one, and both are the current state
                    // values, which are 0f for any limit that was not given.
                    MenuButton(
                        action = {
                            acceptaction(selectedGaugeStyle.value, selectedBezelStyle.value, selectedFontStyle.value, limitLow, limitHigh, overrideWarning.value)
                        },
                        imageNormal = R.drawable.ic_accept,
                        imagePressed = R.drawable.ic_accept_pressed,
                        imageDisabled = R.drawable.ic_accept_disabled,
                        enable = true,
                        modifier = Modifier.width(size.width * 0.075f),
                        size = size.width * 0.075f,
                        textsize = size.width * .03f
                    )
                }
            }

        }

}


//
// Function to generate formatted string used in decimal part of value display
//
private fun getValueString(dec:Int, num: Float) : String {
    // Builds the text a stepper shows for num, rounded to dec decimals. String.format uses the
    // default locale, so the decimal separator follows it.
    var tstr = ""

    // With dec 0, any num between -0.5 and 0.5 prints "0" instead of "-0". %.0f rounds half up, so
    // 2.5 gives "3" and -2.5 gives "-3".
    if(dec == 0) {
        // no decimal part - use rounded integer
        if((num > -0.5f) && (num < 0.5f)) tstr = String.format("%.0f", 0.0f) // remove '-'
        else tstr = String.format("%.0f", num)

    } else {
        // use formatted string
        val band = 0.5f / Math.pow(10.0, dec.toDouble()).toFloat()
        if((num > -band) && (num < band)) {
            // Values inside a small band around zero print as zero so a tiny negative never shows
            // a minus sign. The band is ±0.5/10^dec: for dec = 1 it is ±0.05, for dec = 2 it
            // is ±0.005.
            tstr = java.lang.String.format("%.${dec}f", 0.0f) // remove '-'
        } else {
            // Example: dec 2 and num 1.234 give "1.23"; dec 2 and num -0.004 fall inside the band
            // and give "0.00".
            tstr = java.lang.String.format("%.${dec}f", num)
        }
    }
    // Never empty on return: both branches always assign a formatted number.
    return tstr
}

//
// Accessors for the high and low limit states
//
internal fun readHighLimit(limitHigh: MutableState<Float>) : Float { return limitHigh.value }
/**
 * The writers are private, so code outside this file can read these limits through the accessors
 * but cannot write them through them.
 */
private fun writeHighLimit(limitHigh: MutableState<Float>, num: Float) { limitHigh.value = num }

internal fun readLowLimit(limitLow: MutableState<Float>): Float { return  limitLow.value }
private fun writeLowLimit(limitLow: MutableState<Float>, num: Float) { limitLow.value = num }

//
// Increment the high limit, clamped to the maximum
//
fun incHighlimit(
    delta: Float,
    maximum: Float,
    model: StepperViewModel,
    limitHigh: MutableState<Float>
) {
    // Does the same clamping as the dialog's increment lambda but on a caller-owned MutableState.
    // Value 8950, delta 100 and maximum 9000 give 9000.
    if (readHighLimit(limitHigh) + delta > maximum) {
        writeHighLimit(limitHigh, maximum)
    } else {
        writeHighLimit(limitHigh, readHighLimit(limitHigh) + delta)
    }
    // Pushes the stored, already clamped value to the model so the stepper text always matches the
    // state.
    model.updateValue(readHighLimit(limitHigh))
    // Logs every step with the resulting value under a shared tag.
    Log.d(
        "Stepper <etuner>",
        "GaugeConfigDialog - inc limitHigh -> " + readHighLimit(limitHigh)
    )
}

//
// Decrement the high limit, clamped to the minimum
//
fun decHighlimit(
    delta: Float,
    minimum: Float,
    model: StepperViewModel,
    limitHigh: MutableState<Float>
) {
    // Value 50, delta 100 and minimum 0 give 0, because 50 - 100 falls below the minimum.
    if (readHighLimit(limitHigh) - delta < minimum) {
        writeHighLimit(limitHigh, minimum)
    } else {
        writeHighLimit(limitHigh, readHighLimit(limitHigh) - delta)
    }
    model.updateValue(readHighLimit(limitHigh))
    Log.d(
        "Stepper <etuner>",
        "GaugeConfigDialog - dec limitHigh -> " + readHighLimit(limitHigh)
    )
}

//
// Increment the low limit, clamped to the maximum
//
fun incLowlimit(
    delta: Float,
    maximum: Float,
    model: StepperViewModel,
    limitLow: MutableState<Float>
) {
    // The low limit clamps against the maximum passed here; this function does not compare it with
    // the high limit.
    if (readLowLimit(limitLow) + delta > maximum) {
        writeLowLimit(limitLow, maximum)
    } else {
        writeLowLimit(limitLow, readLowLimit(limitLow) + delta)
    }
    model.updateValue(readLowLimit(limitLow))
    Log.d(
        "Stepper <etuner>",
        "GaugeConfigDialog - inc limitLow -> " + readLowLimit(limitLow)
    )
}

//
// Decrement the low limit, clamped to the minimum
//
fun decLowlimit(
    delta: Float,
    minimum: Float,
    model: StepperViewModel,
    limitLow: MutableState<Float>
) {
    // Same floor clamp as the high limit: any result below minimum is replaced by minimum.
    if (readLowLimit(limitLow) - delta < minimum) {
        writeLowLimit(limitLow, minimum)
    } else {
        writeLowLimit(limitLow, readLowLimit(limitLow) - delta)
    }
    model.updateValue(readLowLimit(limitLow))
    Log.d(
        "Stepper <etuner>",
        "GaugeConfigDialog - dec limitLow -> " + readLowLimit(limitLow)
    )
}

/**
 * A preview of GaugeConfigDialog with print-only callbacks. The accept lambda prints each of the
 * six values in the order acceptaction passes them, low limit before high.
 */
@Preview
@Composable
fun DialogPreview() {

    // Dummy implementation to save GaugeConfigDialog selections
    val DialogPreview1 = { dStyle: MapConstants.gauge_style_t,
                           bStyle: MapConstants.bezel_style_t,
                           fStyle: MapConstants.font_style_t,
                           low: Float, high: Float, wen: Boolean ->
        println("GaugeConfigDialog preview dummy - Save selection:")
        println("   Gauge Style = ${dStyle.value}")
        println("   Bezel Style = ${bStyle.value}")
        println("   Font Style  = ${fStyle.ordinal}")
        println("   Low limit = ${low.toInt()}")
        println("   High limit = ${high.toInt()}")
        println("   Warning enable = $wen")
    }

    // Dummy implementation of the second dialog callback
    val DialogPreview2 = { println("GaugeConfigDialog preview dummy - EditorControl") }

    // The starting selections: dark gauge, light bezel and normal font.
    val dStyle = MapConstants.gauge_style_t.dark_classic
    val bStyle = MapConstants.bezel_style_t.light_classic
    val fStyle = MapConstants.font_style_t.normal
    // Passed as the high limit with no low limit, so the preview shows a single "Warning (1/min)"
    // stepper starting at "6000", since decimals is 0.
    val value = 6000f
    val enable = true
    // numeric_round is missing from this array, so the preview lists only three gauge style rows.
    val styles = arrayOf(MapConstants.gauge_style_t.legacy,
        MapConstants.gauge_style_t.dark_classic,
        MapConstants.gauge_style_t.light_classic)

    // Step 100 in a range of 0 to 9000. The override starts true, so its checkbox shows ticked and
    // the stepper starts disabled.
    GaugeConfigDialog("RPM Gauge Set-up", "1/min", 0, dStyle, bStyle, fStyle, value, null,
        100f, 0f, 9000f, enable, "warning equals rev limiter", styles, DialogPreview1, DialogPreview2,
        DpSize(791.dp, 511.dp))
}

//**********************************************************************************************************************
// END OF DIALOG SUPPORT FUNCTIONS
//**********************************************************************************************************************


@Composable
fun StartEngineWarningDialog(
    acceptaction: () -> Unit,
    size: DpSize,
) {
    // Calculate height of individual parts
    val dialogPadding = size.height - size.height * 0.2f
    // dialogPadding is 80% of the height, so the info height is 30% of it: 150 dp for a 500 dp
    // height.
    val dialogInfoHeight =
        dialogPadding - (size.height * 0.5f)
    // Starts scrolled to the top.
    val dialogScrollState = rememberScrollState(0)

    // Back or an outside tap calls acceptaction, the same as pressing the accept button.
    Dialog(
        onDismissRequest = acceptaction,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ){
        // The frame is 80% of the width by 80% of the height on a white background, with a small
        // inner padding.
        Column(
            modifier = Modifier
                .size(
                    size.width - size.width * 0.2f,
                    size.height - size.height * 0.2f
                )
                .clip(
                    RoundedCornerShape(
                        CornerSize(size.width * 0.025f)
                    )
                )
                .background(Color.White)
                .padding(size.width * 0.008f)
        ) {
            // The top and bottom rows each carry weight 1, so they split the height the fixed info
            // row leaves. For 800 x 500 dp: (400 - 12.8 - 150) / 2 gives about 118.6 dp each.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = size.width * 0.005f,
                        color = Color.Gray,
                        shape = RoundedCornerShape(
                            CornerSize(size.width * 0.025f)
                        )
                    )
                    .clip(
                        RoundedCornerShape(
                            CornerSize(size.width * 0.025f)
                        )
                    )
                    .background(Color.White)
                    .padding(size.width * 0.008f)
            ) {
                ErrorText(
                    text = "IMPORTANT!",
                    textsize = size.width * 0.028f,
                )
                // Pushes the prompt text and the accept button to the right end of the top row,
                // leaving the heading at the left.
                Spacer(Modifier.weight(1f))
                // The newline breaks the prompt over two lines beside the button.
                DialogText(
                    text = "Press here\nto continue.",
                    textsize = size.width * 0.028f
                )
                // The only way to close the dialog other than dismissing it; its vertical padding
                // adds 3% of the width above and below the button.
                MenuButton(
                    action = acceptaction,
                    imageNormal = R.drawable.ic_accept,
                    imagePressed = R.drawable.ic_accept_pressed,
                    imageDisabled = R.drawable.ic_accept_disabled,
                    enable = true,
                    size = size.width * 0.1f,
                    modifier = Modifier.padding(vertical = size.width * 0.03f),
                    textsize = size.width * 0.028f
                )
            }
            // A fixed height of 30% of the size's height, so the two texts scroll instead of
            // crowding the bordered rows above and below.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .height(dialogInfoHeight)
                    .padding(size.width * 0.008f)
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(
                            horizontal = size.width * 0.008f,
                        )
                        .verticalScroll(dialogScrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The bold instruction comes first, followed by the plain description, in one
                    // scrolling column.
                    DialogText(
                        text = stringResource(R.string.startengineview_warninginstruction),
                        textsize = size.width * 0.022f,
                        weight = FontWeight.Bold
                    )
                    DialogText(
                        text = stringResource(R.string.startengineview_warningdescription),
                        textsize = size.width * 0.022f
                    )
                }
                // The bar appears only when the texts overflow, which also keeps maxValue above
                // zero in the offset division below.
                if (dialogScrollState.maxValue > 0){
                    // Scrollbar: dark track with a light thumb sized and placed from the scroll state
                    Box(
                        modifier = Modifier
                            .width(size.width * 0.015f)
                    ) {
                        // A dark, 30% alpha track filling the bar's box, with a light 60% alpha
                        // thumb drawn over it in the column below.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(
                                    RoundedCornerShape(
                                        CornerSize(size.width * 0.0075f)
                                    )
                                )
                                .alpha(0.3f)
                                .background(Color.Black)
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .height(
                                        dialogInfoHeight * (1 - //Offset of the thumb for the scroll position
                                                (dialogScrollState.viewportSize
                                                    .toFloat() / (dialogScrollState.viewportSize + dialogScrollState
                                                    .maxValue))) *
                                                (dialogScrollState.value
                                                    .toFloat() / dialogScrollState.maxValue)
                                    )
                            )
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()//set geometry for box to support clip
                                    .height(//Length to represent viewport content
                                        (dialogScrollState.viewportSize
                                            .toFloat() / (dialogScrollState.viewportSize + dialogScrollState.maxValue)) *
                                                dialogInfoHeight)
                                    .clip(RoundedCornerShape(
                                        CornerSize(size.width * 0.0075f)
                                    ))
                                    .alpha(.6f)
                                    .background(Color.White)
                            )
                        }
                    }
                }
            }
            // A bordered box matching the top row's weight, holding a single centred text with
            // triple the padding of the other rows.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .border(
                        width = size.width * 0.005f,
                        color = Color.Gray,
                        shape = RoundedCornerShape(
                            CornerSize(size.width * 0.025f)
                        )
                    )
                    .clip(
                        RoundedCornerShape(
                            CornerSize(size.width * 0.025f)
                        )
                    )
                    .background(Color.White)
                    .padding(size.width * 3 * 0.008f)
            ) {
                // The text is 2.4% of the width, slightly larger than the 2.2% used for the
                // scrolling texts above.
                DisplayText(
                    text = stringResource(R.string.startengineview_warningimportant),
                    textsize = size.width * 0.024f
                )
            }
        }
    }
}
