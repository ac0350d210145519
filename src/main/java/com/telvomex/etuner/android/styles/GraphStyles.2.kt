package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

// Graph helpers: format axis labels, map a data point to a canvas offset,
// and pan the visible graph window.

private fun getNormalisedText(value: Float, decimals: Int): String
{
    var text:String

    if (decimals == 0)
    {
        // With no decimals, anything in (-0.5, 0.5) is printed from 0f so a "-0" label never
        // appears.
        text = if ((value > -0.5f) && (value < 0.5f) ) {
            String.format("%." + decimals.toString() + "f", 0f)
        } else {
            String.format("%." + decimals.toString() + "f", value)
        }
    }
    else
    {
        // For example, decimals = 2 gives fraction 20 and delta 0.00125.
        val fraction = decimals * 10f
        // Values this close to zero are shown as zero so no "-0.0" label appears
        val delta = 0.05f / fraction
        text = if ( (value > -delta) && (value < delta) ) {
            String.format("%." + decimals.toString() + "f", 0f)
        } else {
            String.format("%." + decimals.toString() + "f", value)
        }
    }

    return text
}

private fun calcGraphDataPoint(widthPx: Float, heightPx: Float, xScaleMinimum: Float, xScaleMaximum: Float, yScaleMinimum: Float, yScaleMaximum: Float, xPosition: Float, yPosition: Float): Offset
{
    // The scale maximum must differ from the minimum. For example, width 100 px on scale 0..50
    // maps x = 25 to 50 px.
    var xPx = widthPx * (xPosition - xScaleMinimum) / (xScaleMaximum - xScaleMinimum)
    // Y is flipped because canvas y grows downward, so yScaleMinimum lands at heightPx and
    // yScaleMaximum at 0.
    var yPx = heightPx - (heightPx * (yPosition - yScaleMinimum) / (yScaleMaximum - yScaleMinimum))

    return Offset(xPx, yPx)
}

fun panGraphWindow(min: MutableFloatState, axis: graphaxis, max: MutableFloatState, delta: Float)
{
    // A positive delta moves the window toward lower values. It stops at axis.min and keeps the
    // window width.
    if (delta > 0)
    {
        if ( (min.floatValue - delta) < axis.min )
        {
            val shift = min.floatValue - axis.min
            min.floatValue = axis.min
            max.floatValue = max.floatValue - shift
        }
        else
        {
            min.floatValue = min.floatValue - delta
            max.floatValue = max.floatValue - delta
        }
    }
    else
    {
        // A negative delta moves the window up. It stops at axis.max and keeps the width.
        if ( (max.floatValue - delta) > axis.max)
        {
            min.floatValue = min.floatValue + (axis.max - max.floatValue)
            max.floatValue = axis.max
        }
        else
        {
            min.floatValue = min.floatValue - delta
            max.floatValue = max.floatValue - delta
        }
    }
}
