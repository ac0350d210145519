/*
 * Draws round gauges in Compose by stacking drawable images, two needle bars rotated from stepped
 * lookup tables, a numeric readout and two red warning arcs on a canvas. Each view takes a
 * reading, an enable flag, a square size and low and high warning thresholds. Private helpers turn
 * the reading into bar angles, and turn the thresholds into arc start and sweep angles on a
 * 9-to-20 scale mapped onto -228 to 49 degrees. The dark and light views differ only in their face
 * drawable and one spacer weight, and each calls its own set of helpers that return the same
 * results. A preview lays out four gauges side by side.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * Children of the Box paint in declaration order, each over the earlier ones: LEDs, left bar,
 * right bar, face, readout, then warning arcs. When enable is false both bars stay at 0 degrees
 * and the readout shows "---", but the warning arcs are still drawn from warningLow and
 * warningHigh. digitalfont only changes the text size and the digital flag passed to GraphText.
 */
@Composable
fun AfrGaugeDarkClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false
) {
    // Both angles are recomputed from value on each recomposition; for readings above 14.3 and
    // below 14.7 both come back as 0, so neither bar moves.
    val rotationLeft = calcRotationLeftBar(enable, value)
    val rotationRight = calcRotationRightBar(enable, value)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // Drawn first so the bars and face sit above it; with a square size, FillHeight fills the
        // whole gauge.
        Image(
            painter = painterResource(id = R.drawable.gauge_afr_leds),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .size(size)
        )

        // Positive rotate angles turn clockwise, so the left bar's negative angles turn it
        // counterclockwise, down to -138 for readings of 9.0 or less.
        Image(
            painter = painterResource(id = R.drawable.needle_afr_leftbar),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .size(size)
                .rotate(rotationLeft)
        )

        // Positive angles from calcRotationRightBar turn this bar clockwise, up to 142 for
        // readings of 20.0 or more.
        Image(
            painter = painterResource(id = R.drawable.needle_afr_rightbar),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .size(size)
                .rotate(rotationRight)
        )

        // The face is drawn after both bars, so it paints over them wherever it is opaque.
        Image(
            painter = painterResource(id = R.drawable.gauge_afr_dark),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .size(size)
        )

        // Weights place the readout so that it scales with size: the column spans 80 of 95 weight
        // units, starting 5 units in, so its centre sits at 45/95, about 47% across, slightly left
        // of the gauge centre.
        Row(
            modifier = Modifier.size(size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.weight(5f))
            Column(
                modifier = Modifier
                    .weight(80f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The column measures the text first, then splits the leftover height 13:10 above
                // and below, so the number sits a little below the middle.
                Spacer(modifier = Modifier.weight(13f))
                GraphText(
                    text = if (enable) {
                        // Readings within 0.05 of zero are snapped to exactly 0.0, so that "%.1f"
                        // prints "0.0" rather than a signed zero such as "-0.0" for -0.03.
                        val printValue = if (value > -0.05f && value < 0.05f) {
                            0.0f
                        } else {
                            value
                        }
                        // One decimal place in the default locale, so the decimal separator
                        // follows device settings; for example, 14.67 prints as "14.7".
                        String.format("%.1f", printValue)
                    } else {
                        "---"
                    },
                    color = Color.telvomexOrange,
                    textsize = if (digitalfont) {
                        // The text is a third of the gauge size, 10% larger with the digital font:
                        // at 150.dp that is 49.5.dp, or 54.45.dp when digital. The red shadow's
                        // blur takes size.value, the raw dp number, times 0.066, which gives 9.9
                        // at 150.dp.
                        size.times(0.33f).times(1.1f)
                    } else {
                        size.times(0.33f)
                    },
                    digital = digitalfont,
                    shadow = Shadow(
                        color = Color.Red,
                        offset = Offset.Zero,
                        blurRadius = size.value.times(0.33f).times(0.2f)
                    )
                )
                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(modifier = Modifier.weight(10f))
        }

        // The Canvas has the gauge size and is the last child, so the arcs paint over the face and
        // the readout.
        Canvas(modifier = Modifier.size(size)) {

            // Readings from min to max map onto drawArc angles from minRotation to maxRotation,
            // where 0 degrees points right and angles grow clockwise. The full sweep is 49 -
            // (-228) = 277 degrees, so one reading unit spans about 25.2 degrees.
            val max = 20.0f
            val min = 9.0f
            val maxRotation = 49.0f
            val minRotation = -228.0f
            // warningSize is the arc's outer diameter as a fraction of size. Because a stroke is
            // centred on the oval outline, the oval is inset to a diameter of 0.83 with its corner
            // at 0.085; half of the 0.06 stroke added to that puts the outer edge at radius 0.445,
            // which is diameter 0.89.
            val warningSize = 0.89f
            val warningThickness = 0.06f

            // The low arc starts where min maps (-228) and covers warningLow - min units. With
            // warningLow 11.2 that is 2.2 * 277 / 11 = 55.4 degrees, ending near -172.6. A
            // warningLow at or below min gives zero sweep, and one above max is capped at the full
            // 277.
            drawArc(
                color = Color.Red,
                startAngle = calcWarningStart(max, maxRotation, min, minRotation, min),
                sweepAngle = calcWarningLength(
                    max,
                    min,
                    maxRotation,
                    minRotation,
                    warningLow - min
                ),
                useCenter = false,
                topLeft = Offset(
                    (size * 0.5f * (1 - (warningSize - warningThickness))).toPx(),
                    (size * 0.5f * (1 - (warningSize - warningThickness))).toPx()
                ),
                size = Size(
                    (size * (warningSize - warningThickness)).toPx(),
                    (size * (warningSize - warningThickness)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * warningThickness).toPx(), cap = StrokeCap.Butt),
            )

            // The high arc starts where warningHigh falls and runs to max. With 15.2 it starts at
            // -228 + 6.2 * 277 / 11 ≈ -71.9 and sweeps 4.8 * 277 / 11 ≈ 120.9, ending at 49. If
            // warningLow exceeds warningHigh the arcs overlap, and the overlap is painted twice at
            // 0.6 alpha.
            drawArc(
                color = Color.Red,
                startAngle = calcWarningStart(max, maxRotation, min, minRotation, warningHigh),
                sweepAngle = calcWarningLength(
                    max,
                    min,
                    maxRotation,
                    minRotation,
                    max - warningHigh
                ),
                useCenter = false,
                topLeft = Offset(
                    (size * 0.5f * (1 - (warningSize - warningThickness))).toPx(),
                    (size * 0.5f * (1 - (warningSize - warningThickness))).toPx()
                ),
                size = Size(
                    (size * (warningSize - warningThickness)).toPx(),
                    (size * (warningSize - warningThickness)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * warningThickness).toPx(), cap = StrokeCap.Butt),
            )
        }
    }
}

/**
 * Same layer stack, scale and arc geometry as the dark view, but with the light face drawable and
 * the ...Light helpers. A left spacer weight of 4 puts the readout's centre at 44/94 units instead
 * of 45/95.
 */
@Composable
fun AfrGaugeLightClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false
) {
    val rotationLeft = calcRotationLeftBarLight(enable, value)
    val rotationRight = calcRotationRightBarLight(enable, value)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        Image(
            painter = painterResource(id = R.drawable.gauge_afr_leds),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .size(size)
        )

        Image(
            painter = painterResource(id = R.drawable.needle_afr_leftbar),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .size(size)
                .rotate(rotationLeft)
        )

        Image(
            painter = painterResource(id = R.drawable.needle_afr_rightbar),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .size(size)
                .rotate(rotationRight)
        )

        Image(
            painter = painterResource(id = R.drawable.gauge_afr_light),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .size(size)
        )

        Row(
            modifier = Modifier.size(size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.weight(4f))
            Column(
                modifier = Modifier
                    .weight(80f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.weight(13f))
                GraphText(
                    text = if (enable) {
                        val printValue = if (value > -0.05f && value < 0.05f) {
                            0.0f
                        } else {
                            value
                        }
                        String.format("%.1f", printValue)
                    } else {
                        "---"
                    },
                    color = Color.telvomexOrange,
                    textsize = if (digitalfont) {
                        size.times(0.33f).times(1.1f)
                    } else {
                        size.times(0.33f)
                    },
                    digital = digitalfont,
                    shadow = Shadow(
                        color = Color.Red,
                        offset = Offset.Zero,
                        blurRadius = size.value.times(0.33f).times(0.2f)
                    )
                )
                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(modifier = Modifier.weight(10f))
        }

        Canvas(modifier = Modifier.size(size)) {

            val max = 20.0f
            val min = 9.0f
            val maxRotation = 49.0f
            val minRotation = -228.0f
            val warningSize = 0.89f
            val warningThickness = 0.06f

            drawArc(
                color = Color.Red,
                startAngle = calcWarningStartLight(max, maxRotation, min, minRotation, min),
                sweepAngle = calcWarningLengthLight(
                    max,
                    min,
                    maxRotation,
                    minRotation,
                    warningLow - min
                ),
                useCenter = false,
                topLeft = Offset(
                    (size * 0.5f * (1 - (warningSize - warningThickness))).toPx(),
                    (size * 0.5f * (1 - (warningSize - warningThickness))).toPx()
                ),
                size = Size(
                    (size * (warningSize - warningThickness)).toPx(),
                    (size * (warningSize - warningThickness)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * warningThickness).toPx(), cap = StrokeCap.Butt),
            )

            drawArc(
                color = Color.Red,
                startAngle = calcWarningStartLight(max, maxRotation, min, minRotation, warningHigh),
                sweepAngle = calcWarningLengthLight(
                    max,
                    min,
                    maxRotation,
                    minRotation,
                    max - warningHigh
                ),
                useCenter = false,
                topLeft = Offset(
                    (size * 0.5f * (1 - (warningSize - warningThickness))).toPx(),
                    (size * 0.5f * (1 - (warningSize - warningThickness))).toPx()
                ),
                size = Size(
                    (size * (warningSize - warningThickness)).toPx(),
                    (size * (warningSize - warningThickness)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * warningThickness).toPx(), cap = StrokeCap.Butt),
            )
        }
    }
}


/**
 * Warnings are set at 11.2 and 15.2, and the readings exercise the bar tables. 9.0 swings the left
 * bar to its full -138. 14.7 moves the right bar to its first 11.5 step, shown in the digital
 * font. 20.0 sends the right bar to 142, and 12.67 lands exactly on the left bar's -48.5 bound.
 */
@Composable
@Preview(device = "id:medium_phone")
fun AfrGaugesPreview() {
    BaseViewFullScreen {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier.fillMaxWidth()
        ) {
            AfrGaugeDarkClassicView(
                value = 9.0f,
                warningHigh = 15.2f,
                warningLow = 11.2f,
                size = 150.dp,
                enable = true
            )
            AfrGaugeDarkClassicView(
                value = 14.7f,
                warningHigh = 15.2f,
                warningLow = 11.2f,
                size = 150.dp,
                enable = true,
                digitalfont = true
            )
            AfrGaugeLightClassicView(
                value = 20.0f,
                warningHigh = 15.2f,
                warningLow = 11.2f,
                size = 150.dp,
                enable = true
            )
            AfrGaugeLightClassicView(
                value = 12.67f,
                warningHigh = 15.2f,
                warningLow = 11.2f,
                size = 150.dp,
                enable = true
            )
        }
    }
}

/**
 * Converts a span x in reading units into sweep degrees, clamped to 0..(maxRotation -
 * minRotation). Its argument order (max, min, maxRotation, minRotation) differs from
 * calcWarningStart's (max, maxRotation, min, minRotation), so each call must follow its own
 * signature.
 */
private fun calcWarningLength(max: Float, min: Float, maxRotation: Float, minRotation: Float, x: Float): Float {
    val range = max - min
    return when {
        // Spans longer than the whole scale are capped at the full sweep; for example, x = 12 with
        // a range of 11 gives 277.
        x > range ->
            maxRotation - minRotation
        // A negative span, as when a threshold lies beyond the scale end it is measured from,
        // draws no arc.
        x < 0.0f ->
            0.0f
        else ->
            x.times(maxRotation - minRotation) / range
    }
}

/**
 * Maps reading x linearly onto an angle, clamped to minRotation below min and to maxRotation above
 * max.
 */
private fun calcWarningStart(max: Float, maxRotation: Float, min: Float, minRotation: Float, x: Float): Float {
    return when {
        x > max -> {
            maxRotation
        }
        x < min -> {
            minRotation
        }
        else -> {
            // For example, x = 14.7 gives (14.7 - 9) * 277 / 11 ≈ 143.5, so the angle is about
            // -84.5.
            val result = minRotation + ((x.minus(min)).times(maxRotation - minRotation) / (max - min))
            result
        }
    }
}

/**
 * Uses a stepped lookup, not interpolation. The first upper bound the value does not exceed picks
 * the angle; for example, 12.5 passes 12.26 and stops at 12.67, giving -48.5. Bounds are about
 * 0.41 apart, but angle steps vary from 9 to 11.5 degrees. Disabled, above 14.3 or NaN (which
 * fails every comparison) returns 0.
 */
private fun calcRotationLeftBar(enable: Boolean, value: Float): Float = if (!enable) {
    0.0f
} else {
    when {
        // Readings at or below 9.0, negative ones included, pin the bar at -138.
        value <= 9.0f -> -138.0f
        value <= 9.41f -> -126.5f
        value <= 9.81f -> -117.0f
        value <= 10.22f -> -107.5f
        value <= 10.63f -> -98.0f
        value <= 11.04f -> -88.5f
        value <= 11.44f -> -78.5f
        value <= 11.85f -> -68.0f
        value <= 12.26f -> -57.5f
        value <= 12.67f -> -48.5f
        value <= 13.07f -> -39.5f
        value <= 13.48f -> -30.5f
        value <= 13.88f -> -21.5f
        value <= 14.3f -> -11.5f
        else -> 0.0f
    }
}
/**
 * Checks lower bounds from the top down, so the first bound the value reaches picks the angle; for
 * example, 16.0 fails 16.33 and matches 15.93, giving 39.5. Readings of 20.0 or more pin it at
 * 142. Values below 14.7, NaN, or a disabled gauge give 0.
 */
private fun calcRotationRightBar(enable: Boolean, value: Float): Float = if (!enable) {
    0.0f
} else {
    when {
        value >= 20.0f -> 142.0f
        value >= 19.59f -> 129.5f
        value >= 19.19f -> 120.0f
        value >= 18.78f -> 110.0f
        value >= 18.37f -> 100.5f
        value >= 17.96f -> 90.5f
        value >= 17.56f -> 80.5f
        value >= 17.15f -> 69.0f
        value >= 16.74f -> 59.0f
        value >= 16.33f -> 48.5f
        value >= 15.93f -> 39.5f
        value >= 15.52f -> 30.5f
        value >= 15.11f -> 21.5f
        value >= 14.7f -> 11.5f
        else ->  0.0f
    }
}

/**
 * Returns the same angle as calcRotationLeftBar for every input; the light view calls this one, so
 * keeping the two views in step means changing both tables alike.
 */
private fun calcRotationLeftBarLight(enable: Boolean, value: Float): Float = if (!enable) {
    0.0f
} else {
    when {
        value <= 9.0f -> -138.0f
        value <= 9.41f -> -126.5f
        value <= 9.81f -> -117.0f
        value <= 10.22f -> -107.5f
        value <= 10.63f -> -98.0f
        value <= 11.04f -> -88.5f
        value <= 11.44f -> -78.5f
        value <= 11.85f -> -68.0f
        value <= 12.26f -> -57.5f
        value <= 12.67f -> -48.5f
        value <= 13.07f -> -39.5f
        value <= 13.48f -> -30.5f
        value <= 13.88f -> -21.5f
        value <= 14.3f -> -11.5f
        else -> 0.0f
    }
}
/**
 * Returns the same angle as calcRotationRightBar for every input and is the table the light view's
 * right bar uses.
 */
private fun calcRotationRightBarLight(enable: Boolean, value: Float): Float = if (!enable) {
    0.0f
} else {
    when {
        value >= 20.0f -> 142.0f
        value >= 19.59f -> 129.5f
        value >= 19.19f -> 120.0f
        value >= 18.78f -> 110.0f
        value >= 18.37f -> 100.5f
        value >= 17.96f -> 90.5f
        value >= 17.56f -> 80.5f
        value >= 17.15f -> 69.0f
        value >= 16.74f -> 59.0f
        value >= 16.33f -> 48.5f
        value >= 15.93f -> 39.5f
        value >= 15.52f -> 30.5f
        value >= 15.11f -> 21.5f
        value >= 14.7f -> 11.5f
        else ->  0.0f
    }
}

/**
 * Same clamped span-to-sweep conversion, with the same argument order, as calcWarningLength, for
 * the light view's arcs.
 */
private fun calcWarningLengthLight(max: Float, min: Float, maxRotation: Float, minRotation: Float, x: Float): Float {
    val range = max - min
    return when {
        x > range ->
            maxRotation - minRotation
        x < 0.0f ->
            0.0f
        else ->
            x.times(maxRotation - minRotation) / range
    }
}

/**
 * Same clamped reading-to-angle mapping as calcWarningStart, with the same (max, maxRotation, min,
 * minRotation) argument order.
 */
private fun calcWarningStartLight(max: Float, maxRotation: Float, min: Float, minRotation: Float, x: Float): Float {
    return when {
        x > max -> {
            maxRotation
        }
        x < min -> {
            minRotation
        }
        else -> {
            val result = minRotation + ((x.minus(min)).times(maxRotation - minRotation) / (max - min))
            result
        }
    }
}
