/*
 * Draws two battery-voltage dial gauges, a light skin and a dark skin. Each stacks a dial image, a
 * centred numeric readout, a rotated needle image and two translucent red warning arcs in one Box.
 * Each gauge maps its value linearly from an 8–18 range onto needle degrees through its own
 * CalcRotation helper, and animateFloatAsState animates the result. CalcWarningStart and
 * CalcWarningLength turn the low and high warning limits into drawArc start and sweep angles. The
 * light and dark helper sets use identical formulas; only the constants passed in differ.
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
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.times

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexBlue
import com.telvomex.etuner.android.styles.telvomexBlueShadow
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * Light-skin battery gauge; size sets the square side of every layer. When enable is false the
 * readout shows "---" and the needle parks at 0 degrees. warningLow and warningHigh are in the
 * same units as value and bound the red arcs at each end of the scale.
 */
@Composable
fun BatteryGaugeLightClassicView(modifier: Modifier = Modifier,
                                 value: Float,
                                 enable: Boolean,
                                 size: Dp,
                                 warningHigh: Float,
                                 warningLow: Float,
                                 digitalfont: Boolean = false){
    // Needle angle for valueFrom; the scale spans 272 degrees, so each unit of value turns the
    // needle 272 / (18 - 8) = 27.2 degrees.
    val zeroAngleDeg = 9.5f
    val to = zeroAngleDeg + 272f
    val valueFrom = 8f
    val valueTo = 18f
    // shifts needle angles into the angle space used by drawArc
    val warningOffset = -235.5f
    // ringWidth is the stroke width as a fraction of size, and risk places the ring's outer edge.
    // The arc path has diameter (0.93 - 0.07) * size = 0.86 * size, and half the 0.07 stroke lies
    // outside it, so the outer edge sits at radius 0.465 * size.
    val ringWidth = 0.07f
    val risk = 0.93f
    // Each new target angle is tweened linearly over 200 ms, so the needle sweeps rather than
    // jumps, including the swing back to 0 when enable turns false.
    val realAngle by animateFloatAsState(targetValue = lightCalcRotation(zeroAngleDeg, valueFrom, to, valueTo, enable, value),
        animationSpec = tween(200, easing = LinearEasing),
        label = "needle animation"
    )
    Box(modifier = modifier,
        contentAlignment = Alignment.Center) {
        Image(painterResource(id = R.drawable.gauge_battery_light), "",
            modifier = Modifier.size(size), contentScale = ContentScale.FillHeight)
        // The equal weight-1 spacers on either side centre the readout column horizontally within
        // the gauge square.
        Row(
            Modifier.size(size),
            Arrangement.Start,
            Alignment.Top
        ) {
            Spacer(Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally){
                // Weights 70 above and 10 below split the column's leftover height, so the readout
                // sits low in the dial.
                Spacer(Modifier.weight(70f))
                // Values strictly between -0.05 and 0.05 are forced to 0.0, so -0.03 shows "0.0"
                // rather than "-0.0". String.format uses the default locale, so the decimal
                // separator follows it. The shadow's blur radius is 1% of size's dp number.
                GraphText(text = if (enable) String.format("%.1f", if (value > -0.05f && value < 0.05f) 0.0f else value) else "---",
                    textsize = 0.23f * size,
                    color = Color.telvomexBlue,
                    shadow = Shadow(
                        Color.telvomexBlueShadow,
                        offset = Offset.Zero,
                        size.value * 0.01f),
                    digital = digitalfont)
                Spacer(Modifier.weight(10f))
            }
            Spacer(Modifier.weight(1f))
        }
        // Modifier.rotate turns the needle image about the centre of its size-by-size box by the
        // animated angle.
        Image(painterResource(id = R.drawable.needle_battery_light), "",
            modifier = Modifier.size(size).rotate(realAngle), contentScale = ContentScale.FillHeight)
        Canvas(
            modifier = Modifier.size(size),
            onDraw = remember(size, risk, ringWidth, valueTo, to, warningOffset, valueFrom, zeroAngleDeg, warningLow, warningHigh){ {
                // Low warning arc: it starts at valueFrom's angle and sweeps over warningLow -
                // valueFrom units. With warningLow 11.5, start = 9.5 - 235.5 = -226 degrees and
                // sweep = 3.5 * 27.2 = 95.2 degrees. A warningLow below 8 gives a negative span
                // and so no arc. topLeft of 0.07 * size centres the 0.86 * size oval.
                drawArc(
                    color = Color.Red, startAngle = lightCalcWarningStart(valueTo,
                        to,
                        warningOffset,
                        valueFrom,
                        zeroAngleDeg,
                        valueFrom), sweepAngle = lightCalcWarningLength(valueTo, valueFrom, to, zeroAngleDeg, warningLow - valueFrom),
                    false, size = Size((size * (risk - ringWidth)).toPx(), (size * (risk - ringWidth)).toPx()),
                    style = Stroke(width = (size * ringWidth).toPx(), cap = StrokeCap.Butt), topLeft = Offset(
                        (size * 0.5f * (1f - (risk - ringWidth))).toPx(),
                        (size * 0.5f * (1f - (risk - ringWidth))).toPx()), alpha = 0.6f)
                // High warning arc: it starts at warningHigh's angle and sweeps the remaining
                // valueTo - warningHigh units. With warningHigh 15, start = 9.5 + 7 * 27.2 - 235.5
                // = -35.6 degrees and sweep = 3 * 27.2 = 81.6, ending at 46. A warningHigh above
                // 18 starts at the scale's top with zero sweep.
                drawArc(
                    color = Color.Red, startAngle = lightCalcWarningStart(valueTo,
                        to,
                        warningOffset,
                        valueFrom,
                        zeroAngleDeg,
                        warningHigh), sweepAngle = lightCalcWarningLength(valueTo, valueFrom, to, zeroAngleDeg, valueTo - warningHigh),
                    false, size = Size((size * (risk - ringWidth)).toPx(), (size * (risk - ringWidth)).toPx()),
                    style = Stroke(width = (size * ringWidth).toPx(), cap = StrokeCap.Butt), topLeft = Offset(
                        (size * 0.5f * (1f - (risk - ringWidth))).toPx(),
                        (size * 0.5f * (1f - (risk - ringWidth))).toPx()), alpha = 0.6f)
            }}
        )
    }
}

/**
 * Dark-skin variant with its own artwork, an orange readout with a red glow, and slightly
 * different angle and ring constants; the layer structure and warning logic match the light gauge.
 */
@Composable
fun BatteryGaugeDarkClassicView(modifier: Modifier = Modifier,
                                value: Float,
                                enable: Boolean,
                                size: Dp,
                                warningHigh: Float,
                                warningLow: Float,
                                digitalfont: Boolean = false){
    // Scale runs from 9 to 279.5 degrees, 270.5 degrees over 10 units, or 27.05 per unit; for
    // example, 12.6 gives 4.6 * 27.05 + 9 = 133.43 degrees.
    val zeroAngleDeg = 9.5f - 0.5f
    val to = zeroAngleDeg + 270.5f
    val valueFrom = 8f
    val valueTo = 18f
    // shifts needle angles into the angle space used by drawArc
    val warningOffset = -233.5f
    val ringWidth = 0.07f
    // With risk 0.94 the arc path diameter is 0.87 * size, inset 0.065 * size on each side, and
    // the ring's outer edge reaches 0.47 * size from the centre.
    val risk = 0.94f
    val realAngle by animateFloatAsState(targetValue = darkCalcRotation(zeroAngleDeg, valueFrom, to, valueTo, enable, value),
        animationSpec = tween(200, easing = LinearEasing),
        label = "needle animation"
    )
    Box(modifier = modifier,
        contentAlignment = Alignment.Center) {
        Image(painterResource(id = R.drawable.gauge_battery_dark), "",
            modifier = Modifier.size(size), contentScale = ContentScale.FillHeight)
        Row(
            Modifier.size(size),
            Arrangement.Start,
            Alignment.Top
        ) {
            Spacer(Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally){
                // Weights 60 to 10 place this readout slightly higher than the light skin's 70 to
                // 10.
                Spacer(Modifier.weight(60f))
                GraphText(text = if (enable) String.format("%.1f", if (value > -0.05f && value < 0.05f) 0.0f else value) else "---",
                    textsize = 0.21f * size,
                    color = Color.telvomexOrange,
                    shadow = Shadow(Color.Red,Offset.Zero, size.value * 0.01f),
                    digital = digitalfont)
                Spacer(Modifier.weight(10f))
            }
            Spacer(Modifier.weight(1f))
        }
        Image(painterResource(id = R.drawable.needle_battery_dark), "",
            modifier = Modifier.size(size).rotate(realAngle), contentScale = ContentScale.FillHeight)
        Canvas(
            modifier = Modifier.size(size),
            onDraw = remember(size, risk, ringWidth, valueTo, to, warningOffset, valueFrom, zeroAngleDeg, warningLow, warningHigh){ {
                // Low arc, as in the light gauge; with warningLow 11.5 the start is 9 - 233.5 =
                // -224.5 degrees and the sweep is 3.5 * 27.05 = 94.675 degrees.
                drawArc(
                    color = Color.Red, startAngle = darkCalcWarningStart(valueTo,
                        to,
                        warningOffset,
                        valueFrom,
                        zeroAngleDeg,
                        valueFrom), sweepAngle = darkCalcWarningLength(valueTo, valueFrom, to, zeroAngleDeg, warningLow - valueFrom),
                    false, size = Size((size * (risk - ringWidth)).toPx(), (size * (risk - ringWidth)).toPx()),
                    style = Stroke(width = (size * ringWidth).toPx(), cap = StrokeCap.Butt), topLeft = Offset(
                        (size * 0.5f * (1f - (risk - ringWidth))).toPx(),
                        (size * 0.5f * (1f - (risk - ringWidth))).toPx()), alpha = 0.6f)
                // High arc; warningHigh 15 starts at 9 + 7 * 27.05 - 233.5 = -35.15 degrees and
                // sweeps 3 * 27.05 = 81.15 degrees.
                drawArc(
                    color = Color.Red, startAngle = darkCalcWarningStart(valueTo,
                        to,
                        warningOffset,
                        valueFrom,
                        zeroAngleDeg,
                        warningHigh), sweepAngle = darkCalcWarningLength(valueTo, valueFrom, to, zeroAngleDeg, valueTo - warningHigh),
                    false, size = Size((size * (risk - ringWidth)).toPx(), (size * (risk - ringWidth)).toPx()),
                    style = Stroke(width = (size * ringWidth).toPx(), cap = StrokeCap.Butt), topLeft = Offset(
                        (size * 0.5f * (1f - (risk - ringWidth))).toPx(),
                        (size * 0.5f * (1f - (risk - ringWidth))).toPx()), alpha = 0.6f)
            }}
        )
    }
}

/**
 * Hosts only an empty BaseViewFullScreen; neither gauge is placed in it.
 */
@Preview
@Composable
fun BatteryGaugesPreview(){
    BaseViewFullScreen {
    }
}

/**
 * Maps value linearly from [valueFrom, valueTo] onto [from, to] degrees, then clamps it between
 * from * 0.5 and to + from. Readings slightly outside the range therefore still move the needle a
 * little past either end. A disabled gauge returns 0 whatever the value.
 */
private inline fun darkCalcRotation(from: Float,
                                    valueFrom: Float,
                                    to: Float,
                                    valueTo: Float,
                                    enabled: Boolean,
                                    value: Float): Float {
    // For the dark gauge at 20, (20 - 8) * 270.5 / 10 + 9 = 333.6, which is clamped to 288.5; at 5
    // it gives -72.15, which is clamped up to 4.5.
    val res = (value - valueFrom) * (to - from) / (valueTo - valueFrom) + from
    return if(!enabled) {
        0f
    }else if (res > to + from) {
        to + from
    } else if (res < from * 0.5f) {
        from * 0.5f
    } else {
        res
    }
}

/**
 * Converts a warning span in value units into degrees of sweep. A span larger than the full range
 * gives the whole scale, and a negative span gives 0, so an inverted limit draws nothing.
 */
private inline fun darkCalcWarningLength(valueTo: Float, valueFrom: Float, to: Float, from: Float, warning: Float): Float{
    val res = valueTo - valueFrom
    return if (warning > res) {
        to - from
    } else if (warning < 0f) {
        0f
    } else {
        warning * (to - from) / res
    }
}

/**
 * Returns a drawArc start angle: the needle angle of warning, clamped to the scale ends, plus
 * currentAngle. Both callers pass warningOffset there to move from needle rotation into drawArc's
 * angle frame.
 */
private inline fun darkCalcWarningStart(valueTo: Float,
                                        to: Float,
                                        currentAngle: Float,
                                        valueFrom: Float,
                                        from: Float,
                                        warning: Float): Float{
    // A warning exactly at valueFrom or valueTo falls through to the interpolation branch, which
    // yields the same angle as the clamp.
    return if(warning > valueTo)
        to + currentAngle
    else if (warning < valueFrom)
        from + currentAngle
    else
        from + ((warning - valueFrom) * (to - from) / (valueTo - valueFrom)) + currentAngle
}

/**
 * Same formula as darkCalcRotation; with the light constants the clamps are 4.75 and 291 degrees,
 * and 12.6 maps to 4.6 * 27.2 + 9.5 = 134.62.
 */
private inline fun lightCalcRotation(from: Float,
                                     valueFrom: Float,
                                     to: Float,
                                     valueTo: Float,
                                     enabled: Boolean,
                                     value: Float): Float {
    val res = (value - valueFrom) * (to - from) / (valueTo - valueFrom) + from
    return if(!enabled) {
        0f
    }else if (res > to + from) {
        to + from
    } else if (res < from * 0.5f) {
        from * 0.5f
    } else {
        res
    }
}

/**
 * Same rule as darkCalcWarningLength; with the light constants one unit of span is 27.2 degrees
 * and the cap is 272.
 */
private inline fun lightCalcWarningLength(valueTo: Float, valueFrom: Float, to: Float, from: Float, warning: Float): Float{
    val res = valueTo - valueFrom
    return if (warning > res) {
        to - from
    } else if (warning < 0f) {
        0f
    } else {
        warning * (to - from) / res
    }
}

/**
 * Same rule as darkCalcWarningStart; for example, warning 8 with offset -235.5 gives 9.5 - 235.5 =
 * -226 degrees.
 */
private inline fun lightCalcWarningStart(valueTo: Float,
                                        to: Float,
                                        currentAngle: Float,
                                        valueFrom: Float,
                                        from: Float,
                                        warning: Float): Float{
    return if(warning > valueTo)
        to + currentAngle
    else if (warning < valueFrom)
        from + currentAngle
    else
        from + ((warning - valueFrom) * (to - from) / (valueTo - valueFrom)) + currentAngle
}
