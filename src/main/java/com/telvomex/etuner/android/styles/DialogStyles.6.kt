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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.font_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.steppers.DynamicSteppingSpeed_t
import com.telvomex.etuner.android.steppers.StepperHorizontalView
import com.telvomex.etuner.android.steppers.StepperViewModel

// Dialog for choosing gauge, bezel and font styles and, optionally, the warning limits.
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
    // The selections are remembered without keys. They keep their initial arguments for as long as
    // the dialog stays composed, even if the caller passes new styles.
    val selectedGaugeStyle = remember {
        mutableStateOf(gaugestyle)
    }
    val selectedBezelStyle = remember {
        mutableStateOf(bezelstyle)
    }
    val selectedFontStyle = remember {
        mutableStateOf(fontstyle)
    }

    // A missing limit starts at 0f, and acceptaction still receives that 0f when the caller passed
    // null.
    var limitHigh by remember {
        mutableStateOf(warninglimitHigh ?: 0f)
    }
    var limitLow by remember {
        mutableStateOf(warninglimitLow ?: 0f)
    }
    // With no override flag this starts false, and the steppers are disabled only when
    // overrideLimit is non-null and the box is checked.
    var overrideWarning = remember {
        mutableStateOf(overrideLimit ?: false)
    }

    val scrollState = rememberScrollState()
    // This is remembered without keys. The title, the decimals and the first label are fixed from
    // the initial arguments and limitHigh. The title reads "Warning" when there is no lower limit
    // and "Upper Warning" when there is one.
    val limitHighStepper = remember {
        StepperViewModel(
            if (warninglimitLow == null) "Warning" + if (unit != null) " ($unit)" else ""
            else "Upper Warning" + if (unit != null) " ($unit)" else "",
            systemImage = null,
            labelText = getValueString(decimals, limitHigh),
            decimals = decimals,
            dynamicSteppingSpeed = DynamicSteppingSpeed_t.NORMAL
        )
    }

    val limitLowStepper = remember {
        StepperViewModel(
            "Lower Warning" + if (unit != null) " ($unit)" else "",
            systemImage = null,
            labelText = getValueString(decimals, limitLow),
            decimals = decimals,
            dynamicSteppingSpeed = DynamicSteppingSpeed_t.NORMAL
        )
    }
    // These heights are derived from the dialog size. For 800×480 dp: the title is 81.6, the
    // button 60 and the padding 24, so contentHeight = 480 - 81.6 - 60 - 36 = 302.4 dp.
    val titleHeight = size.height  * .17f
        val buttonHeight = size.width * .075f
    val padding = size.width * .03f
    val contentHeight = size.height - titleHeight - buttonHeight - padding * 1.5f

    // This runs once, so the handlers keep limitstep, limitmin and limitmax from the first
    // composition. Each limit is clamped on its own to [limitmin, limitmax], and nothing here
    // orders the lower limit against the upper one.
    LaunchedEffect(Unit) {
        with(limitHighStepper) {
            limitHighStepper.setIncrementPressed {
                // A step that would pass limitmax lands on it. For example, 95 + 10 with a maximum
                // of 100 gives 100.
                limitHigh = minOf(limitHigh + limitstep, limitmax)
                limitHighStepper.updateValue(limitHigh)
            }
            limitHighStepper.setDecrementPressed {
                // A step that would pass limitmin lands on it. For example, 3 - 5 with a minimum
                // of 0 gives 0. A starting value already below limitmin is pulled up to limitmin
                // on the first decrement.
                limitHigh = maxOf(limitHigh - limitstep, limitmin)
                limitHighStepper.updateValue(limitHigh)
            }
        }
        with(limitLowStepper) {
            limitLowStepper.setIncrementPressed {
                limitLow = minOf(limitLow + limitstep, limitmax)
                limitLowStepper.updateValue(limitLow)
            }
            limitLowStepper.setDecrementPressed {
                limitLow = maxOf(limitLow - limitstep, limitmin)
                limitLowStepper.updateValue(limitLow)
            }
        }
    }

    // With the platform default width turned off, the explicit size set below takes effect instead
    // of the platform's dialog width.
    Dialog(onDismissRequest = dismiss, properties = DialogProperties(
        usePlatformDefaultWidth = false
    )) {
        // The dialog is 66% of size.width (17% trimmed on each side) and 83% of size.height. For
        // 800×480 dp this gives 528×398.4 dp.
        Column(modifier = Modifier
            .size(width = size.width - size.width * 2 * 0.17f, height = size.height - size.height * 0.17f)
            .clip(RoundedCornerShape(CornerSize(size.width * 0.025f)))
            .background(Color.Gray)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                DialogText(text = title, fontSize = size.width * .03f)
            }
            HorizontalDivider()
            Row(modifier = Modifier
                .height(contentHeight)
            ) {
                // The weight lets this column take whatever row width the scroll indicator leaves.
                Column(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = 0.dp, horizontal = size.width * 0.01f)
                    .verticalScroll(scrollState)

                ) {

                    Column(modifier = Modifier
                        .padding(vertical = size.width * 0.01f, horizontal = 0.dp)) {
                        // Only the gauge styles in styles are listed, in their array order. Styles
                        // without a branch below are skipped.
                        for (style in styles) {
                            when (style) {
                                gauge_style_t.legacy -> {
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.Black),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        // Each style checkbox ignores the checked flag it is given
                                        // and sets its own style. The boxes therefore behave like
                                        // radio buttons, and tapping the checked one keeps it
                                        // selected.
                                        Checkbox(checked = selectedGaugeStyle.value == gauge_style_t.legacy, onCheckedChange = { selectedGaugeStyle.value = gauge_style_t.legacy },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true)
                                        GraphText(text = "Legacy Gauge", fontSize = size.width * .026f, color =  Color.telvomexOrange)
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
                                        GraphText(text = "Numeric Gauge", fontSize = size.width * .026f, color = Color.telvomexOrange)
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
                                        GraphText(text = "Classic Dark Gauge", fontSize = size.width * .026f, color = Color.telvomexOrange)
                                    }
                                }
                                // The light style is previewed on white with blue text, unlike the
                                // other styles, which use black with orange.
                                gauge_style_t.light_classic -> {
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Checkbox(checked = selectedGaugeStyle.value == gauge_style_t.light_classic, onCheckedChange = { selectedGaugeStyle.value = gauge_style_t.light_classic },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true )
                                        GraphText(text = "Classic Light Gauge", fontSize = size.width * .026f, color = Color.telvomexBlue)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    HorizontalDivider()
                    Column(modifier = Modifier
                        .padding(vertical = size.width * 0.01f, horizontal = 0.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = selectedBezelStyle.value == bezel_style_t.dark_classic, onCheckedChange = { selectedBezelStyle.value = bezel_style_t.dark_classic },
                                modifier = Modifier.scale(size.width.value * .002f),
                                enabled = true)
                            DialogText("Dark Bezel Ring", fontSize = size.width * .026f)
                        }
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = selectedBezelStyle.value == bezel_style_t.light_classic, onCheckedChange = { selectedBezelStyle.value = bezel_style_t.light_classic },
                                modifier = Modifier.scale(size.width.value * .002f),
                                enabled = true )
                            DialogText("Light Bezel Ring", fontSize = size.width * .026f)
                        }
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = selectedBezelStyle.value == bezel_style_t.chrome, onCheckedChange = { selectedBezelStyle.value = bezel_style_t.chrome },
                                modifier = Modifier.scale(size.width.value * .002f),
                                enabled = true)
                            DialogText("Chrome Bezel Ring", fontSize = size.width * .026f)
                        }
                    }
                        // The limit section appears only when an upper limit is given. The lower
                        // stepper sits inside it, so a lower limit on its own is never shown.
                        if (warninglimitHigh != null) {
                            HorizontalDivider()
                            Column(modifier = Modifier
                                .padding(vertical = size.width * 0.01f, horizontal = 0.dp)) {
                                // While the override box is checked, both stepper buttons are
                                // disabled. The limits keep their current values and are still
                                // passed to acceptaction.
                                StepperHorizontalView(
                                    model = limitHighStepper,
                                    increaseEnabled = !(overrideLimit != null && overrideWarning.value),
                                    decreaseEnabled = !(overrideLimit != null && overrideWarning.value),
                                    vpadding = size.height * .12f
                                )
                                if (warninglimitLow != null) {
                                    StepperHorizontalView(
                                        model = limitLowStepper, increaseEnabled = !(overrideLimit != null && overrideWarning.value),
                                        decreaseEnabled = !(overrideLimit != null && overrideWarning.value),
                                        vpadding = size.height * .12f)
                                }
                                // The override row appears only when the caller passes a flag.
                                if (overrideLimit != null) {
                                    Row(modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        // Unlike the style boxes, this checkbox toggles on and
                                        // off.
                                        Checkbox(checked = overrideWarning.value, onCheckedChange = { overrideWarning.value = it },
                                            modifier = Modifier.scale(size.width.value * .002f),
                                            enabled = true)
                                        DialogText(overridemsg, fontSize = size.width * .026f)
                                    }
                                }
                            }
                        }
                        HorizontalDivider()
                    Column(modifier = Modifier
                        .padding(vertical = size.width * 0.01f, horizontal = 0.dp)) {
                        // All font_style_t values are walked, but only normal and digital get a
                        // row.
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
                                        GraphText(text = "default font 1234567890", fontSize = size.width * .026f, color = Color.Black, digitalFont = false)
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
                                        // The digital preview is drawn 1.2× larger than the
                                        // default font row.
                                        GraphText(text = "digital font 1234567890", fontSize = size.width * .026f * 1.2f, color = Color.Black, digitalFont = true)
                                    }
                                }
                                else -> {}
                            }
                        }
                        }
                    }
                    // Scroll indicator: the thumb is offset and sized by the visible share of the content
                    if (scrollState.maxValue > 0) {
                        Box(modifier = Modifier
                            .width(size.width * 0.015f)) {
                            Box(modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(CornerSize(size.width * 0.0075f)))
                                .alpha(0.3f)
                                .background(color = Color.Black))
                            Column(modifier = Modifier.fillMaxWidth()) {
                                // The spacer offsets the thumb by the track length the thumb does
                                // not cover, scaled by scroll progress. For a 300 px viewport and
                                // a maxValue of 100, the thumb covers 300/400 = 0.75 of
                                // contentHeight. At value 50 the spacer is contentHeight × 0.25 ×
                                // 0.5, and at value 100 the thumb's end lands exactly on
                                // contentHeight. maxValue is above zero inside this branch, so the
                                // division is defined.
                                Spacer(
                                    Modifier.height(
                                        contentHeight *
                                                (1f - scrollState.viewportSize.toFloat() / (scrollState.viewportSize + scrollState.maxValue)) *
                                                (scrollState.value.toFloat() / scrollState.maxValue)
                                    )
                                )
                                // The thumb height is the visible share of the content, viewport /
                                // (viewport + maxValue), applied to contentHeight, which is also
                                // the track height.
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
                // The weighted spacer pushes the divider and accept button to the bottom of the
                // dialog column.
                Spacer(modifier = Modifier.weight(1f))
                HorizontalDivider()
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    // Accepting only calls acceptaction and does not call dismiss. Closing the
                    // dialog is left to the caller.
                    MenuButton(
                        onPress = {
                            acceptaction(selectedGaugeStyle.value, selectedBezelStyle.value, selectedFontStyle.value, limitHigh, limitLow, overrideWarning.value)
                        },
                        icon = R.drawable.ic_accept,
                        iconPressed = R.drawable.ic_accept_pressed,
                        iconDisabled = R.drawable.ic_accept_disabled,
                        enabled = true,
                        width = size.width * 0.075f,
                        height = size.width * 0.075f
                    )
                }
            }

        }

}
