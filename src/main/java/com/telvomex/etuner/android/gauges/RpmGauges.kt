/*
 * Draws two circular RPM gauges in Jetpack Compose, stacking a dial image, a numeric readout, an
 * optional target needle, the value needle and a translucent red warning arc inside one Box. Each
 * composable turns RPM into angles through a private linear-mapping helper, then eases both needle
 * rotations toward them with 200 ms linear tweens. The warning arc's start and sweep come from a
 * second pair of helpers that use the needle's degrees-per-RPM slope, so the red band follows the
 * needle scale. The dark and light variants differ in range, angles, colours and readout
 * placement, and each has its own private helpers.
 */
package com.telvomex.etuner.android.gauges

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexBlue
import com.telvomex.etuner.android.styles.telvomexBlueShadow
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * The RPM Gauge is a circular PNG design with a rotating needle and a numeric readout.
 * There is a dark and a light version of the gauge.
 *
 * Dark Background — "RPM Gauge - Dark"
 *   The needle arm rotates from 0 RPM up to 8000 RPM.
 *
 * Light Background — "RPM Gauge - Light"
 *   The needle arm rotates from 0 RPM up to 10000 RPM.
 *
 * Warning region: a red internal arc drawn from the warning RPM up to the maximum RPM.
 */

@Composable
fun RpmGaugeDarkClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    target: Float? = null,
    enable: Boolean,
    size: Dp,
    warning: Float,
    digitalfont: Boolean = false
) {
    // Animations
    val darkMaxRpm = 8000f
    // The 10 is passed as the needle angle at 0 RPM and as minRot to the warning helpers, so the
    // needle sweeps 282 - 10 = 272 degrees over 0..8000 RPM, 0.034 degrees per RPM.
    val darkMaxValue = 10f
    // With enable set, 4000 RPM maps to 10 + 4000 * 272 / 8000 = 146 degrees. When disabled the
    // target angle is 0, so the needle eases back to its rest pose.
    val darkValueState = animateFloatAsState(
        targetValue = darkCalcRotation(darkMaxValue,0f,282f,darkMaxRpm,enable,value),
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearEasing
        ), label = "needle animation"
    )
    // Evaluated on every composition, with a null target treated as 0 RPM, although its angle is
    // only used when target is non-null.
    val darkTargetValueState = animateFloatAsState(
        targetValue = darkCalcRotation(darkMaxValue,0f,282f,darkMaxRpm,enable,target?:0f),
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearEasing
        ), label = "target needle animation"
    )

    // View
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Gauge
        Image(painter = painterResource(id = R.drawable.gauge_rpm_dark), contentDescription = "",
            modifier = Modifier.size(size,size),
            contentScale = ContentScale.FillHeight
        )
        // Text Readout
        Row(
            modifier = Modifier.size(size,size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Equal weights on both sides centre the unweighted readout column horizontally.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Column has weighted children, so it fills the Row's height. The height left
                // after the text is split 44 to 10 between this spacer and the one below, which
                // places the readout low on the dial.
                Spacer(modifier = Modifier.weight(44f))
                GraphText(
                    text = if(enable) {
                        // Values strictly between -0.5 and 0.5 are forced to 0 so "%.0f" prints
                        // "0" rather than "-0". Other values are rounded to whole RPM without
                        // clamping, so a reading past the scale still shows its own number.
                        String.format("%.0f", if(value>-0.5f && value<0.5f) 0f else value)
                    } else "---",
                    textsize = size * 0.16f,
                    color = Color.telvomexOrange,
                    digital = digitalfont,
                    shadow = Shadow(
                        Color.Red,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.01f
                    )
                )
                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        // Target Needle
        if(target!=null) {
            // Drawn before the value needle, so the value needle covers it where they overlap.
            Image(
                painter = painterResource(id = R.drawable.target_rpm),
                contentDescription = "",
                modifier = Modifier
                    .size(size, size)
                    .offset(0.dp, 0.dp)
                    .rotate(darkTargetValueState.value),
                contentScale = ContentScale.FillHeight
            )
        }
        // Needle
        Image(
            painter = painterResource(id = R.drawable.needle_rpm_dark),
            contentDescription = "",
            modifier = Modifier
                .size(size, size)
                .rotate(darkValueState.value),
            contentScale = ContentScale.FillHeight
        )
        // Warning Region
        Canvas(
            modifier = Modifier.size(size, size)
        ) {
            // Drawn last in the Box, so the 60% alpha band lies over both needles, and it does not
            // depend on enable. The oval is 0.88 of size wide and inset by 0.06 on each side, so
            // it is centred. The 0.07 stroke is centred on that path, so the band runs from radius
            // 0.405 to 0.475 of size, with its outer edge on the 95% circle.
            drawArc(
                color = Color.Red,
                startAngle = darkCalcWarningStart(darkMaxRpm,282f,-226f,0f,10f,warning),
                sweepAngle = darkCalcWarningLength(darkMaxRpm,0f,282f,10f,darkMaxRpm - warning),
                useCenter = false,
                topLeft = Offset (
                    x = (size * 0.5f * (1.0f - (0.95f - 0.07f))).toPx(),
                    y = (size * 0.5f * (1.0f - (0.95f - 0.07f))).toPx()
                ),
                size = Size (
                    width = (size * (0.95f - 0.07f)).toPx(),
                    height = (size * (0.95f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(
                    width = (size * 0.07f).toPx(),
                    cap = StrokeCap.Butt
                )
            )
        }
    }
}

/**
 * Same layering as the dark gauge, but over 0..10000 RPM with a 270.5-degree sweep from 11 to
 * 281.5 degrees. It uses blue text, and its needle is capped by a fixed angle limit.
 */
@Composable
fun RpmGaugeLightClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    target: Float? = null,
    enable: Boolean,
    size: Dp,
    warning: Float,
    digitalfont: Boolean = false
) {
    // Animation
    val lightMaxRpm = 10000f
    val lightMaxValue = 11f
    // Upper clamp for the needle angle. 11 + 10684 * 270.5 / 10000 ≈ 300, so the needle travels
    // about 18.5 degrees past the 10000 mark before it stops.
    val lightMaxAngle = 300f
    // Example: 5000 RPM gives 11 + 5000 * 270.5 / 10000 = 146.25 degrees.
    val lightValueState = animateFloatAsState(
        targetValue = lightCalcRotation(
            lightMaxValue,
            0f,
            281.5f,
            lightMaxRpm,
            enable,
            lightMaxAngle,
            value
        ),
        animationSpec = tween(
                durationMillis = 200,
                delayMillis = 0,
                easing = LinearEasing
        ), label = "needle animation"
    )
    val lightTargetValueState = animateFloatAsState(
        targetValue = lightCalcRotation(
            lightMaxValue,
            0f,
            281.5f,
            lightMaxRpm,
            enable,
            lightMaxAngle,
            target?:0f
        ),
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearEasing
        ), label = "target needle animation"
    )

    // View
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Gauge
        Image(
            painter = painterResource(id = R.drawable.gauge_rpm_light), contentDescription = "",
            modifier = Modifier.size(size,size),
            contentScale = ContentScale.FillHeight
        )
        // Text Readout
        Row(modifier = Modifier.size(size,size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // A left weight of 0.91 against 1 on the right shifts the readout slightly left of
            // centre.
            Spacer(modifier = Modifier.weight(0.91f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The split here is 40 to 10, so this readout sits a little higher than the dark
                // gauge's 44 to 10.
                Spacer(modifier = Modifier.weight(40f))
                GraphText(
                    text = if(enable) {
                        String.format("%.0f", if(value>-0.5f && value<0.5f) 0f else value)
                    } else "---",
                    textsize = size * 0.14f,
                    color = Color.telvomexBlue,
                    digital = digitalfont,
                    shadow = Shadow(
                        Color.telvomexBlueShadow,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.01f
                    )
                )
                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        // Target Needle
        if(target!=null) {
            Image(
                painter = painterResource(id = R.drawable.target_rpm),
                contentDescription = "",
                modifier = Modifier
                    .size(size, size)
                    .offset(0.dp, 0.dp)
                    .rotate(lightTargetValueState.value),
                contentScale = ContentScale.FillHeight
            )
        }
        // Needle
        Image(
            painter = painterResource(id = R.drawable.needle_rpm_light),
            contentDescription = "",
            modifier = Modifier
                .size(size, size)
                .rotate(lightValueState.value),
            contentScale = ContentScale.FillHeight
        )
        // Warning Region
        Canvas(
            modifier = Modifier.size(size, size)
        ) {

            // For warning 8000 the start is -225 + 8000 * 270.5 / 10000 = -8.6 and the sweep is
            // 2000 * 270.5 / 10000 = 54.1, ending at 45.5 degrees. The oval is 0.87 of size, so
            // with the 0.07 stroke its outer edge lies on the 94% circle.
            drawArc(
                color = Color.Red,
                startAngle = lightCalcWarningStart(lightMaxRpm,281.5f,-225f,0f,lightMaxValue,warning),
                sweepAngle = lightCalcWarningLength(lightMaxRpm,0f,281.5f,lightMaxValue,lightMaxRpm - warning),
                useCenter = false,
                topLeft = Offset(
                    (size * 0.5f * (1.0f - (0.94f-0.07f))).toPx(),
                    (size * 0.5f * (1.0f - (0.94f-0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.94f-0.07f)).toPx(),
                    (size * (0.94f-0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(
                    width = (size * 0.07f).toPx(),
                    cap = StrokeCap.Butt
                )
            )
        }
    }
}

/**
 * Returns a Canvas arc angle (0 at three o'clock, clockwise positive) by adding warning * (maxRot
 * - minRot) / (max - min) to minWarn. With the light gauge's arguments this is the needle's slope,
 * so the arc start stays 236 degrees behind the needle angle for the same RPM (-225 against 11).
 */
private fun lightCalcWarningStart(max: Float, maxRot: Float, minWarn: Float, min: Float, minRot: Float, warning: Float): Float {
    // Above max, the start is maxRot + minWarn (56.5 here). This pairs with the zero sweep that
    // lightCalcWarningLength returns for the same case.
    if(warning > max) {
        return maxRot+minWarn
    }
    // A negative warning starts the arc at minWarn, the 0 RPM position.
    if(warning < min){
        return minWarn
    }
    val maxRotRange = maxRot - minRot
    val wMin = warning - min
    val maxMin = max - min
    return minWarn + (wMin * maxRotRange / maxMin)
}

/**
 * Converts the RPM span from warning to max into degrees, using the same slope as the start. The
 * arc therefore ends at the same angle for every warning within 0..max: -225 + 270.5 = 45.5 for
 * the light gauge.
 */
private fun lightCalcWarningLength(max: Float, min: Float, maxRot: Float, minRot: Float, max_warning: Float): Float {
    val maxRotRange = maxRot - minRot
    val maxMin = max - min
    // A span larger than max - min means warning was below min, so the full 270.5-degree sweep is
    // used.
    if(max_warning > maxMin) {
        return maxRot-minRot
    }
    // A negative span means warning is above max, so the sweep is 0.
    if(max_warning < 0f) {
        return 0f
    }
    return max_warning * maxRotRange / maxMin
}

/**
 * Maps value linearly so that minValue lands on minDegree and maxValue on maxDegree, then clamps
 * the result to minDegree..limit. The call passes the 11-degree offset as minDegree.
 */
private fun lightCalcRotation(minDegree: Float, minValue: Float, maxDegree: Float, maxValue: Float, enable: Boolean, limit: Float, value: Float): Float {
    val valueRotation = minDegree + (((value - minValue) * (maxDegree - minDegree))/(maxValue - minValue))
    // The mapped angle is computed first but discarded here, so a disabled gauge always returns 0,
    // below the 11-degree floor that applies when enabled.
    if(!enable) {
        return 0f
    }
    if(valueRotation > limit) {
        return limit
    }
    // Negative RPM therefore rests at the 0 RPM angle.
    if(valueRotation < minDegree) {
        return minDegree
    }
    return valueRotation
}

/**
 * Same mapping as lightCalcWarningStart. With the dark gauge's arguments, warning 6000 gives -226
 * + 6000 * 272 / 8000 = -22 degrees, and a warning above 8000 gives 282 - 226 = 56. The slope
 * matches the needle's 0.034 degrees per RPM, keeping the arc start 236 degrees behind the needle
 * angle.
 */
private fun darkCalcWarningStart(max: Float, maxRot: Float, minWarn: Float, min: Float, minRot: Float, warning: Float): Float {
    if(warning > max) {
        return maxRot+minWarn
    }
    if(warning < min){
        return minWarn
    }
    val maxRotRange = maxRot - minRot
    val wMin = warning - min
    val maxMin = max - min
    return minWarn + (wMin * maxRotRange / maxMin)
}

/**
 * Warning 6000 leaves a 2000 RPM span, so the sweep is 2000 * 272 / 8000 = 68 degrees and the arc
 * ends at -22 + 68 = 46. That end is the same for any warning within 0..8000. A warning below 0
 * gives the full 272 degrees, and one above 8000 gives 0.
 */
private fun darkCalcWarningLength(max: Float, min: Float, maxRot: Float, minRot: Float, max_warning: Float): Float {
    val maxRotRange = maxRot - minRot
    val maxMin = max - min

    if(max_warning > maxMin) {
        return maxRot-minRot
    }
    if(max_warning < 0f) {
        return 0f
    }
    return max_warning * maxRotRange / maxMin
}

/**
 * Unlike lightCalcRotation, clamps to a floor of half minDegree and a ceiling of maxDegree plus
 * minDegree. With 10 and 282 that is 5..292 degrees. The needle can dip 5 degrees below the 0 RPM
 * mark and reaches its cap at about 8294 RPM.
 */
private fun darkCalcRotation(minDegree: Float, minValue: Float, maxDegree: Float, maxValue: Float, enable: Boolean, value: Float): Float {

    val valueRotation = minDegree + (((value - minValue) * (maxDegree - minDegree))/(maxValue - minValue))
    if(!enable) {
        return 0f
    }
    if(valueRotation > maxDegree+minDegree) {
        return maxDegree+minDegree
    }
    // A reading of -1000 RPM maps to 10 - 34 = -24 and is raised to 5.
    if(valueRotation < minDegree*0.5f) {
        return minDegree*0.5f
    }
    return valueRotation
}

/**
 * Hosts only BaseViewFullScreen with an empty lambda; neither gauge is called here directly.
 */
@Composable
fun RpmGaugesPreview() {
    BaseViewFullScreen({})
}
