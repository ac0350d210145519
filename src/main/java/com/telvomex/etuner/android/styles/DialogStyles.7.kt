package com.telvomex.etuner.android.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.steppers.StepperViewModel
import com.telvomex.etuner.android.utils.Log

//
// Function to generate formatted string used in decimal part of value display
//
private fun getValueString(dec:Int, num: Float) : String {
    var tstr = ""

    // With no decimals, anything strictly between -0.5 and 0.5 prints as "0", so -0.3 shows "0"
    // rather than "-0". String.format uses the default locale, so the decimal separator can differ
    // by device.
    if(dec == 0) {
        // no decimal part - use rounded integer
        if((num > -0.5f) && (num < 0.5f)) tstr = String.format("%.0f", 0.0f) // remove '-'
        else tstr = String.format("%.0f", num)

    } else {
        // use formatted string
        if((num > -(0.05f/(dec*10f))) && (num < (0.05f/(dec*10f)))) {
            // Values inside a small band around zero print as zero so a tiny negative never shows
            // a minus sign. The band is ±0.05/(dec*10): for dec = 1 it is ±0.005, for dec = 2 it
            // is ±0.0025.
            tstr = java.lang.String.format("%.${dec}f", 0.0f) // remove '-'
        } else {
            tstr = java.lang.String.format("%.${dec}f", num)
        }
    }
    return tstr
}

//
// Accessors for the high and low limit states
//
private fun readHighLimit(limitHigh: MutableState<Float>) : Float { return limitHigh.value }
private fun writeHighLimit(limitHigh: MutableState<Float>, num: Float) { limitHigh.value = num }

private fun readLowLimit(limitLow: MutableState<Float>): Float { return  limitLow.value }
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
    // A step that would overshoot snaps to the maximum exactly. For example, 8950 + 100 with a
    // maximum of 9000 stores 9000, not 9050.
    if (readHighLimit(limitHigh) + delta > maximum) {
        writeHighLimit(limitHigh, maximum)
    } else {
        writeHighLimit(limitHigh, readHighLimit(limitHigh) + delta)
    }
    // The model receives the clamped value read back from the state, so the model and the dialog
    // state hold the same number.
    model.updateValue(readHighLimit(limitHigh))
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
    // A step that would undershoot snaps to the minimum exactly. For example, 40 - 100 with a
    // minimum of 0 stores 0.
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
    // Same clamping rule as the high limit, applied only to the low limit state.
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
    // Same clamping rule as the high limit, applied only to the low limit state.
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

@Preview
@Composable
fun DialogPreview() {

    // Dummy implementation to save GaugeConfigDialog selections
    val DialogPreview1 = { dStyle: MapConstants.gauge_style_t,
                           bStyle: MapConstants.bezel_style_t,
                           fStyle: MapConstants.font_style_t,
                           low: Float, high: Float, wen: Boolean ->
        println("GaugeConfigDialog preview dummy - Save selection:")
        println("   Gauge Style = ${dStyle.index}")
        println("   Bezel Style = ${bStyle.index}")
        println("   Font Style  = ${fStyle.ordinal}")
        println("   Low limit = ${low.toInt()}")
        println("   High limit = ${high.toInt()}")
        println("   Warning enable = $wen")
    }

    // Dummy implementation of the second dialog callback
    val DialogPreview2 = { println("GaugeConfigDialog preview dummy - EditorControl") }

    val dStyle = MapConstants.gauge_style_t.dark_classic
    val bStyle = MapConstants.bezel_style_t.light_classic
    val fStyle = MapConstants.font_style_t.normal
    val value = 6000f
    val enable = true
    val styles = arrayOf(MapConstants.gauge_style_t.legacy,
        MapConstants.gauge_style_t.dark_classic,
        MapConstants.gauge_style_t.light_classic)

    GaugeConfigDialog("RPM Gauge Set-up", "1/min", 0, dStyle, bStyle, fStyle, value, null,
        100f, 0f, 9000f, enable, "warning equals rev limiter", styles, DialogPreview1, DialogPreview2,
        DpSize(791.dp, 511.dp))
}

//**********************************************************************************************************************
// END OF DIALOG SUPPORT FUNCTIONS
//**********************************************************************************************************************
