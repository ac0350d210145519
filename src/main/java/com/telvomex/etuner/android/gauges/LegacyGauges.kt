/*
 * Draws two round gauges in Compose, a large one and a small one, by stacking drawables, text and
 * a needle image in a Box and painting translucent red warning arcs on a Canvas on top. Each gauge
 * maps its value linearly from min..max onto a 260-degree sweep, clamps the result and animates
 * the needle there with a 200 ms linear tween. The private helpers hold the angle math: the
 * rotation helpers turn the needle and the warning helpers give drawArc its start and sweep. A
 * non-empty errormsg replaces the value text and sends the needle to 0 degrees.
 */
package com.telvomex.etuner.android.gauges

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * Large gauge with an optional second "target" needle and one warning arc that runs from warning
 * up to max; range is a drawable resource drawn over the plain dial.
 */
@Composable
fun BigLegacyGaugeView(
    modifier: Modifier = Modifier,
    value: Float,
    target: Float? = null,
    min: Float,
    max: Float,
    size: Dp,
    warning: Float,
    @DrawableRes range: Int,
    title: String,
    errormsg: String? = null,
    errortxtsize: Float = 0.17f,
    digitalfont: Boolean = false
) {
    // Needle rotation in degrees at value == min; maxPos is the rotation at max, so the scale
    // spans 272 - 12 = 260 degrees.
    val startPos = 12f
    // Canvas angle at min for drawArc, where 0 degrees points right and angles grow clockwise;
    // with the 260-degree span, max lands at 40 degrees.
    val startWarning = -220f
    val maxPos = 272f
    // Recomputed on every recomposition, and animateFloatAsState then tweens from the current
    // angle to the new one, so frequent value updates keep the needle moving instead of jumping.
    val rotation by animateFloatAsState(
        targetValue = calcBigRotation(startPos, min, maxPos, max, errormsg, value),
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "needle animation"
    )

    // Computed even when target is null, using 0f in its place, but the target image is only drawn
    // when target is non-null.
    val targetrotation by animateFloatAsState(
        targetValue = calcBigRotation(startPos, min, maxPos, max, errormsg, target ?: 0f),
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "target needle animation"
    )

    // Box draws its children in order, so the dial, range overlay, texts, target, needle and
    // finally the warning arc are layered bottom to top.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        
        Image(
            modifier = Modifier.size(size),
            painter = painterResource(R.drawable.gauge_big_legacy),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            alignment = Alignment.Center
        )

        Image(
            modifier = Modifier.size(size),
            painter = painterResource(range),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            alignment = Alignment.Center
        )

        // gauge text value
        Row(
            modifier = Modifier.size(size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The equal-weight spacers on both sides centre the text column horizontally within
            // the gauge square.
            Spacer(Modifier.weight(1f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The height left over after the text is split 24 to 10 above and below it, which
                // puts the value in the lower part of the dial.
                Spacer(Modifier.weight(24f))
                val isError = !errormsg.isNullOrEmpty()
                // Values strictly between -0.5 and 0.5 are printed as 0f, because "%.0f" on a
                // small negative such as -0.3 gives "-0". The shadow blur is the size's dp number
                // taken as pixels, so 200.dp gives a 2 px blur.
                GraphText(
                    text = if (isError) errormsg!! else String.format(
                        "%.0f",
                        if (value > -0.5 && value < 0.5) 0f else value
                    ),
                    textsize = if (isError) size * errortxtsize else size * 0.21f,
                    color = Color.telvomexOrange,
                    digital = if (isError) false else digitalfont,
                    shadow = Shadow(
                        color = Color.Red,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.01f,
                    ),
                    alignment = if (isError) TextAlign.Center else TextAlign.Right
                )
                Spacer(Modifier.weight(10f))
            }
            Spacer(Modifier.weight(1f))
        }

        // gauge text title
        Row(
            modifier = Modifier.size(size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.weight(1f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // An 84 to 10 split pushes the title close to the bottom edge, below the value
                // text.
                Spacer(Modifier.weight(84f))
                GraphText(
                    text = title,
                    textsize = size * 0.15f,
                    color = Color.White,
                    digital = false
                )
                Spacer(Modifier.weight(10f))
            }
            Spacer(Modifier.weight(1f))
        }

        // setup target
        if (target != null) {
            // Uses the same size, zero offset and animation spec as the needle, so both needles
            // turn about the same centre.
            Image(
                modifier = Modifier
                    .size(size)
                    .offset(0.dp, 0.dp)
                    .rotate(targetrotation),
                painter = painterResource(R.drawable.target_big_legacy),
                contentDescription = "",
                contentScale = ContentScale.FillHeight
            )
        }

        // setup needle
        Image(
            modifier = Modifier
                .size(size)
                .offset(0.dp, 0.dp)
                .rotate(rotation),
            painter = painterResource(R.drawable.needle_big_legacy),
            contentDescription = "",
            contentScale = ContentScale.FillHeight
        )

        // Setup custom canvas path based on values
        Canvas(modifier = Modifier.size(size)) {
            // Inside this lambda, size still means the Dp parameter, because a parameter shadows
            // the DrawScope size property; that is why toPx() can be called on it.
            val canvasCenter = size * 0.5f
            val arcThickness = size * 0.07f
            // Used as the side of the arc's bounding square rather than as a true radius: 0.87 of
            // the gauge size.
            val arcRadius = size * (0.94f - 0.07f)
            val arcSize = Size(arcRadius.toPx(), arcRadius.toPx())
            // Insets the square by half of the remaining 13% on each side so that it sits centred.
            // For 200.dp that is a 174 dp square at 13 dp.
            val arcOffset = Offset(
                (canvasCenter * (1f - (0.94f - 0.07f))).toPx(),
                (canvasCenter * (1f - (0.94f - 0.07f))).toPx()
            )

            // Example with min 0, max 8000 and warning 6000: start = 6000 * 260 / 8000 - 220 = -25
            // degrees and sweep = 2000 * 260 / 8000 = 65, so the arc ends at the 40-degree max
            // mark.
            drawArc(
                color = Color.Red,
                startAngle = calcBigWarningStart(max, maxPos, startWarning, min, startPos, warning),
                sweepAngle = calcBigWarningLength(max, min, maxPos, startPos, max - warning),
                useCenter = false,
                topLeft = arcOffset,
                size = arcSize,
                style = Stroke(width = arcThickness.toPx(), cap = StrokeCap.Butt),
                alpha = .6f
            )
        }
    }
}

/**
 * Small gauge that shows a unit label and a value with a chosen number of decimals, and paints two
 * warning arcs, one from min to warningLow and one from warningHigh to max.
 */
@Composable
fun SmallLegacyGaugeView(
    modifier: Modifier = Modifier,
    value: Float,
    min: Float,
    max: Float,
    size: Dp,
    warningLow: Float,
    warningHigh: Float,
    @DrawableRes range: Int,
    title: String,
    unit: String,
    unitsize: Float = 0.13f,
    decimals: Int,
    errormsg: String? = null,
    errortxtsize: Float = 0.2f,
    digitalfont: Boolean = false
) {
    // Same 260-degree needle span as the big gauge, shifted by one degree to suit the small
    // drawables.
    val startPos = 11f
    val maxPos = 271f
    // Follows the same clamping and error rules as the big needle; see calcSmallRotation.
    val rotation by animateFloatAsState(
        targetValue = calcSmallRotation(startPos, min, maxPos, max, errormsg, value),
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "needle animation"
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        Image(
            modifier = Modifier.size(size),
            painter = painterResource(R.drawable.gauge_small_legacy),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            alignment = Alignment.Center
        )

        Image(
            modifier = Modifier.size(size),
            painter = painterResource(range),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
            alignment = Alignment.Center
        )

        // gauge text value
        Row(
            modifier = Modifier.size(size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.weight(1f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Equal 1 to 1 weights centre the value text vertically in the dial.
                Spacer(Modifier.weight(1f))
                val isError = !errormsg.isNullOrEmpty()

                // The shadow blur scales with the value text size: 200.dp gives 200 * 0.23 * 0.2 =
                // 9.2 px.
                GraphText(
                    text = if (isError) errormsg!! else valueText(decimals, value),
                    textsize = if (isError) size * errortxtsize else size * 0.23f,
                    color = Color.telvomexOrange,
                    digital = if (isError) false else digitalfont,
                    shadow = Shadow(
                        color = Color.Red,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.23f * 0.2f,
                    ),
                    alignment = if (isError) TextAlign.Center else TextAlign.Right
                )
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.weight(1f))
        }

        // gauge text units
        Row(
            modifier = Modifier.size(size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.weight(1f))
            // Weight 8 between two weight-1 spacers gives the unit and title column 80% of the
            // gauge width.
            Column(
                modifier = Modifier.weight(8f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Unit and title stack in the lower part of the dial, with the leftover height
                // split 6 to 1 above and below them.
                Spacer(Modifier.weight(6f))
                GraphText(
                    text = unit,
                    textsize = size * unitsize,
                    color = Color.telvomexOrange,
                    digital = false
                )
                GraphText(
                    text = title,
                    textsize = size * 0.13f,
                    color = Color.White,
                    digital = false
                )
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.weight(1f))
        }

        // setup needle
        Image(
            modifier = Modifier
                .size(size)
                .offset(0.dp, 0.dp)
                .rotate(rotation),
            painter = painterResource(R.drawable.needle_small_legacy),
            contentDescription = "",
            contentScale = ContentScale.FillHeight
        )

        // Setup custom canvas path based on values
        Canvas(modifier = Modifier.size(size)) {
            val canvasCenter = size * 0.5f
            val arcThickness = size * 0.07f
            val arcRadius = size * (0.93f - 0.07f)
            val arcSize = Size(arcRadius.toPx(), arcRadius.toPx())
            val arcOffset = Offset(
                (canvasCenter * (1f - (0.93f - 0.07f))).toPx(),
                (canvasCenter * (1f - (0.93f - 0.07f))).toPx()
            )
            // Combined with startPos 11, these give canvas angles from 11 - 231 = -220 at min to
            // 271 - 231 = 40 at max. Example with min 0, max 100, warningLow 10 and warningHigh
            // 90: the low arc starts at -220 and sweeps 26, and the high arc starts at 11 + 234 -
            // 231 = 14 and sweeps 26.
            val minWarning = -231f
            val baseWarning = 271f

            // handle low warning
            drawArc(
                color = Color.Red,
                startAngle = calcSmallWarningStart(
                    max,
                    baseWarning,
                    minWarning,
                    min,
                    startPos,
                    min
                ),
                sweepAngle = calcSmallWarningLength(max, min, baseWarning, startPos, warningLow - min),
                useCenter = false,
                topLeft = arcOffset,
                size = arcSize,
                style = Stroke(width = arcThickness.toPx(), cap = StrokeCap.Butt),
                alpha = .6f
            )

            // handle hi warning
            drawArc(
                color = Color.Red,
                startAngle = calcSmallWarningStart(
                    max,
                    baseWarning,
                    minWarning,
                    min,
                    startPos,
                    warningHigh
                ),
                sweepAngle = calcSmallWarningLength(
                    max,
                    min,
                    baseWarning,
                    startPos,
                    max - warningHigh
                ),
                useCenter = false,
                topLeft = arcOffset,
                size = arcSize,
                style = Stroke(width = arcThickness.toPx(), cap = StrokeCap.Butt),
                alpha = .6f
            )
        }
    }
}

/**
 * Returns the needle rotation in degrees for the small gauge; the formula matches calcBigRotation.
 */
private fun calcSmallRotation(
    startPos: Float,
    min: Float,
    maxPos: Float,
    max: Float,
    errormsg: String?,
    value: Float
): Float {

    // Linear map from min..max onto startPos..maxPos. With startPos 11, maxPos 271, min 0, max 100
    // and value 50, calc = 50 * 260 / 100 + 11 = 141.
    val calc = (value - min) * (maxPos - startPos) / (max - min) + startPos
    // An error overrides the computed angle, so the needle rests at its unrotated drawable
    // position.
    if (!errormsg.isNullOrEmpty()) {
        return 0f
    }
    // The clamp limits are maxPos + startPos and startPos * 0.5 (282 and 5.5 here), not the scale
    // ends themselves, so the needle can go slightly past either end. A value of 120 on a 0..100
    // scale gives 323, which is clamped to 282.
    if (calc > maxPos + startPos) {
        return maxPos + startPos
    } else if (calc < startPos * .5f) {
        return startPos * .5f
    }
    return calc
}

/**
 * Formats the small gauge's value with decimals places, printing zero instead of a negative zero
 * such as "-0.00". String.format uses the default locale, so the decimal separator follows it.
 */
private fun valueText(decimals: Int, value: Float): String {
    return if (decimals == 0) {
        if (value > -.5 && value < .5) String.format("%.0f", 0f)
        else String.format("%.0f", value)
    } else {
        // Values strictly inside ±0.5 / 10^decimals print as zero. With decimals 2, that is
        // ±0.005, formatted with "%.2f".
        val decstep = Math.pow(10.0, decimals.toDouble()).toFloat()
        // "%%" becomes a literal percent sign, so a decimals of 2 builds the pattern "%.2f";
        // decimals is expected to be zero or more.
        val format = String.format("%%.%df", decimals)
        if (value > -.5f / decstep && value < .5f / decstep) String.format(format, 0f)
        else String.format(format, value)
    }
}

/**
 * Converts a span of value units into a sweep in degrees, clamped from 0 up to the full scale of
 * maxpos - startpos.
 */
private fun calcSmallWarningLength(max: Float, min: Float, maxpos: Float, startpos: Float, warningvalue: Float): Float {

    val warningRange = max - min
    // A span wider than the whole range gives a full sweep, and a negative span gives 0 with no
    // visible arc. For example, a warningLow below min draws nothing.
    return if (warningvalue > warningRange) {
        maxpos - startpos
    } else if (warningvalue < 0) {
        0f
    } else {
        warningvalue * (maxpos - startpos) / warningRange
    }

}

/**
 * Converts a value into the drawArc start angle, offset by minwarning from the needle's angle
 * scale into canvas angles. Values outside min..max snap to the scale ends.
 */
private fun calcSmallWarningStart(
    max: Float,
    basecalc: Float,
    minwarning: Float,
    min: Float,
    startpos: Float,
    warningvalue: Float
): Float {

    return if (warningvalue > max) {
        basecalc + minwarning
    } else if (warningvalue < min) {
        startpos + minwarning
    } else {
        // Example with min 0, max 100, basecalc 271, startpos 11, minwarning -231 and warningvalue
        // 90: 11 + 90 * 260 / 100 - 231 = 14 degrees.
        startpos + (warningvalue - min) * (basecalc - startpos) / (max - min) + minwarning
    }

}

/**
 * Unlike calcSmallWarningStart, the in-range branch does not add startpos, because minwarning
 * alone is already the canvas angle of min.
 */
private fun calcBigWarningStart(
    max: Float,
    basecalc: Float,
    minwarning: Float,
    min: Float,
    startpos: Float,
    warningvalue: Float
): Float {
    // In range, the start is (warningvalue - min) * 260 / (max - min) - 220. Above max it is 272 -
    // 220 = 52°, and below min it is -220°, the start of the scale.
    return if (warningvalue > max) {
        basecalc + minwarning
    } else if (warningvalue < min) {
        minwarning
    } else {
        (warningvalue - min) * (basecalc - startpos) / (max - min) + minwarning
    }
}

/**
 * Same clamped conversion as calcSmallWarningLength. With max 8000, min 0 and a 2000-unit span, it
 * gives 2000 * 260 / 8000 = 65 degrees.
 */
private fun calcBigWarningLength(max: Float, min: Float, maxpos: Float, startpos: Float, warningvalue: Float): Float {

    val warningRange = max - min
    return if (warningvalue > warningRange) {
        maxpos - startpos
    } else if (warningvalue < 0) {
        0f
    } else {
        warningvalue * (maxpos - startpos) / warningRange
    }

}

/**
 * Maps a value to the big gauge's needle angle. It is used for both the main needle and the target
 * needle, so both share its error and clamp rules.
 */
private fun calcBigRotation(
    startPos: Float,
    min: Float,
    maxPos: Float,
    max: Float,
    errormsg: String?,
    value: Float
): Float {

    // With startPos 12, maxPos 272, min 0, max 8000 and value 4000, calc = 4000 * 260 / 8000 + 12
    // = 142 degrees.
    val calc = (value - min) * (maxPos - startPos) / (max - min) + startPos
    if (!errormsg.isNullOrEmpty()) {
        return 0f
    }
    // Clamps to 284 at the top and 6 at the bottom. A value of -500 gives -16.25 + 12 = -4.25,
    // which is raised to 6.
    if (calc > maxPos + startPos) {
        return maxPos + startPos
    } else if (calc < startPos * .5f) {
        return startPos * .5f
    }
    return calc
}

@Preview
@Composable
fun LegacyGaugesPreview() {
    BaseViewFullScreen { }
}
