/*
 * Draws a round coolant dial in a light style and a dark style. Each dial shows a background
 * image, the reading as whole-number text, a needle image rotated to match the reading, and two
 * translucent red arcs that mark the low and high warning ranges. Each view maps the value to a
 * needle angle along piecewise linear segments through the value points 100, 150, 210 and 250,
 * each view with its own angles, and animates the needle toward that angle over 200 ms. The arc
 * helpers turn warningLow and warningHigh into a start angle and sweep on the same segments,
 * shifted by warningSpace into drawArc's angle frame. The Light-prefixed helpers serve the light
 * view and the unprefixed ones serve the dark view.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexBlue
import com.telvomex.etuner.android.styles.telvomexBlueShadow
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * Needle, text and arcs each fill the same size-by-size square, and the Box centres them over the
 * background image. When enable is false, the needle rests at 0° and the text shows "---", but
 * both warning arcs are still drawn.
 */
@Composable
fun CoolantGaugeLightClassicView(modifier: Modifier = Modifier, value : Float, enable : Boolean, size : Dp, warningHigh : Float, warningLow : Float, digitalfont : Boolean  = false){

    // Positional arguments follow calcLightRotation's parameter names, not the Canvas names below:
    // 210/92 is its high point, 150/43 its neutral-high point, 100/24 its neutral-low point and
    // 250/112 the max. For example, value 180 falls between 150 and 210, giving 43 + 30 * 49 / 60
    // = 67.5°.
    val rotation = calcLightRotation(
        210f, 92f, 112f, 250f, 150f, 43f, 24f, 100f,enable,
        value )
    // Each new target starts a 200 ms linear tween from the needle's current angle, so a changing
    // reading makes the needle sweep instead of jump.
    val needleRotation = animateFloatAsState(targetValue = rotation,
        animationSpec = tween(
            200,
            delayMillis = 0,
            easing = LinearEasing
        ),label = "needle animation")

    Box( modifier = modifier, contentAlignment = Alignment.Center ) {
        Image(
            painter = painterResource(R.drawable.gauge_coolant_light),
            contentDescription = "",
            modifier = Modifier
                .size(size, size),
            contentScale = ContentScale.FillHeight
        )

        // The 1f spacers on each side share the leftover width equally, which centres the Column
        // horizontally in the square.
        Row(
            modifier = Modifier.size(size, size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.weight(1f))

            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Equal 10f spacers above and below split the remaining height evenly, so the text
                // sits at the vertical centre.
                Spacer(modifier = Modifier.weight(10f))
                // Readings within 0.5 of zero print as 0 rather than "-0".
                val valueF : Float = if (value > -0.5f && value < 0.5f) 0f else value
                // "%.0f" rounds to a whole number using the default locale. A disabled gauge shows
                // "---" instead of a number.
                val text = if(enable) "%.0f".format(valueF) else "---"
                // The shadow's blur radius is size.value * 0.01f with no offset, so a 200.dp gauge
                // gets a blur of 2.
                GraphText(text = text, size * 0.24f, Color.telvomexBlue,
                    digital = digitalfont,
                    shadow = Shadow(Color.telvomexBlueShadow, Offset.Zero, size.value * 0.01f)
                )
                Spacer(modifier = Modifier.weight(10f))
            }

            Spacer(modifier = Modifier.weight(1f))
        }

        // offset moves the needle down by 0.17 * size before rotate, so the needle turns about the
        // centre of the shifted square. That pivot lies 0.17 * size below the gauge centre, near
        // the centre of the arcs drawn below.
        Image(
            painter = painterResource(R.drawable.needle_coolant_light),
            contentDescription = "",
            modifier = Modifier
                .size(size, size)
                .offset( x = 0.dp, y = size * 0.17f)
                .rotate(needleRotation.value)
            ,
            contentScale = ContentScale.FillHeight
        )

        // These constants repeat the calibration points given to calcLightRotation under different
        // names: values 100/150/210/250 map to rotations 24/43/92/112, so the arcs line up with
        // the needle's travel.
        Canvas(modifier = Modifier.size(size, size)){
            val neutralHighRotation : Float = 92f
            val maxRotation : Float = 112f
            val neutralLowRotation : Float = 43f
            val minRotation : Float = 24f
            val maxValue = 250f
            val neutralHightValue = 210f
            val neutralLowValue = 150f
            val minValue = 100f

            // The stroke is centred on an oval whose diameter is (warningSize - warningThickness)
            // * size, and its width is warningThickness * size. The outer edge therefore lands on
            // diameter warningSize * size: 0.80 + 0.08 = 0.88.
            val warningSize : Float = 0.88f
            // Adding this to a needle rotation gives a drawArc angle, where 0° points to 3 o'clock
            // and angles grow clockwise. For example, rotation 24 becomes -135°.
            val warningSpace : Float = -159f
            val warningThickness : Float = 0.08f// of radius
            // Places the oval's centre at y = size * 0.5 * rotationOffset = 0.665 * size, about
            // 0.165 * size below the square's centre and close to the needle's 0.17 * size pivot
            // shift. The x centre stays at size / 2.
            val rotationOffset = 1.33f
            // Passing minValue as the value pins the low arc's start to the bottom of the scale:
            // 24 - 159 = -135°.
            val startAngleHigh = calcLightWarningStart( minValue, minRotation, warningSpace, neutralLowValue,neutralLowRotation,
                neutralHightValue, neutralHighRotation, maxValue, maxRotation, minValue)
            // The sweep grows from the scale's start up to warningLow. For example, warningLow 120
            // gives (120 - 100) * 19 / 50 = 7.6°, a band over readings 100 to 120. Below 100 the
            // sweep is 0, and at 250 or above it is the full 88°.
            val sweepAngleHigh = calcLightLowWarningLength( minValue, neutralLowValue,neutralLowRotation,minRotation,
                neutralHightValue, neutralHighRotation, maxValue, maxRotation, warningLow)
            drawArc(
                Color.Red,
                startAngle = startAngleHigh,
                sweepAngle = sweepAngleHigh, useCenter = false, size = Size(
                    (size * (warningSize - warningThickness)).toPx(),(size * (warningSize - warningThickness)).toPx()),
                alpha = 0.6f,
                topLeft = Offset(( size * 0.5f * (1f - (warningSize - warningThickness))).toPx(), ( size * 0.5f * (rotationOffset - warningSize + warningThickness)).toPx() ),
                style = Stroke(width = (size * warningThickness).toPx(), cap = StrokeCap.Butt)
            )
            // The high arc starts at warningHigh's angle. For example, warningHigh 230 gives 92 +
            // 20 * 20 / 40 - 159 = -57°.
            val startAngle = calcLightWarningStart( minValue, minRotation, warningSpace, neutralLowValue,neutralLowRotation,
                neutralHightValue, neutralHighRotation, maxValue, maxRotation, warningHigh)
            // The sweep runs from warningHigh to the top of the scale, so start plus sweep always
            // ends at 112 - 159 = -47°. For example, 230 gives (250 - 230) * 20 / 40 = 10°. At 250
            // or above the sweep is 0 and no arc is visible.
            val sweepAngle = calcLightHighWarningLength(
                minValue, maxRotation, minRotation, neutralLowValue,neutralLowRotation,
                neutralHightValue, neutralHighRotation, maxValue, warningHigh)
            drawArc(
                Color.Red,
                startAngle = startAngle,
                sweepAngle = sweepAngle, useCenter = false, size = Size(
                    (size * (warningSize - warningThickness)).toPx(),(size * (warningSize - warningThickness)).toPx()),
                alpha = 0.6f,
                topLeft = Offset(( size * 0.5f * (1f - (warningSize - warningThickness))).toPx(), ( size * 0.5f * (rotationOffset - warningSize + warningThickness)).toPx() ),
                style = Stroke(width = (size * warningThickness).toPx(), cap =  StrokeCap.Butt)
            )
        }
    }
}

/**
 * Same structure as the light view, but with the dark images, orange text with a red shadow, and
 * its own angles: values 100/150/210/250 map to rotations 28/46.5/95.5/115.
 */
@Composable
fun CoolantGaugeDarkClassicView(modifier: Modifier = Modifier, value : Float, enable : Boolean, size : Dp , warningHigh: Float, warningLow: Float, digitalfont : Boolean  = false){

    // For example, value 180 gives 46.5 + 30 * 49 / 60 = 71°. calcRotation clamps the enabled
    // needle between 14° and 143°.
    val rotation = calcRotation(
        210f, 95.5f, 115f, 250f, 150f, 46.5f, 28f, 100f,enable,
        value )
    val needleRotation = animateFloatAsState(targetValue = rotation,
        animationSpec = tween(
            200,
            delayMillis = 0,
            easing = LinearEasing
        ),label = "needle animation")

    Box( modifier = modifier, contentAlignment = Alignment.Center ) {
        Image(
            painter = painterResource(R.drawable.gauge_coolant_dark),
            contentDescription = "",
            modifier = Modifier
                .size(size, size),
            contentScale = ContentScale.FillHeight
        )

        Row(
            modifier = Modifier.size(size, size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.weight(1f))

            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Weights of 12 above and 10 below set the text slightly below the vertical
                // centre, unlike the light view's even split.
                Spacer(modifier = Modifier.weight(12f))
                val valueF : Float = if (value > -0.5f && value < 0.5f) 0f else value
                val text = if(enable) "%.0f".format(valueF) else "---"
                GraphText(text = text, size * 0.26f, Color.telvomexOrange,
                    digital = digitalfont,
                    shadow = Shadow(Color.Red, Offset.Zero, size.value * 0.01f)
                )
                Spacer(modifier = Modifier.weight(10f))
            }

            Spacer(modifier = Modifier.weight(1f))
        }

        // The larger 0.225 * size shift lowers the pivot further than in the light view, to sit
        // near the dark arcs' centre at 0.715 * size.
        Image(
            painter = painterResource(R.drawable.needle_coolant_dark),
            contentDescription = "",
            modifier = Modifier
                .size(size, size)
                .offset( x = 0.dp, y = size * 0.225f)
                .rotate(needleRotation.value)
            ,
            contentScale = ContentScale.FillHeight
        )

        Canvas(modifier = Modifier.size(size, size)){
            val neutralHighRotation : Float = 95.5f
            val maxRotation : Float = 115f
            val neutralLowRotation : Float = 46.5f
            val minRotation : Float = 28f
            val maxValue = 250f
            val neutralHightValue = 210f
            val neutralLowValue = 150f
            val minValue = 100f

            // The outer arc edge reaches 0.99 * size, nearly the whole square. The oval's centre
            // sits at 0.5 * 1.43 = 0.715 * size.
            val warningSize : Float = 0.99f
            // With this offset, the low arc starts at 28 - 162.5 = -134.5°, and the high arc
            // always ends at 115 - 162.5 = -47.5°.
            val warningSpace : Float = -162.5f
            val warningThickness : Float = 0.07f// of radius
            val rotationOffset = 1.43f
            val startAngleHigh = calcWarningStart( minValue, minRotation, warningSpace, neutralLowValue,neutralLowRotation,
                neutralHightValue, neutralHighRotation, maxValue, maxRotation, minValue)
            val sweepAngleHigh = calcLowWarningLength( minValue, neutralLowValue,neutralLowRotation,minRotation,
                neutralHightValue, neutralHighRotation, maxValue, maxRotation, warningLow)
            drawArc(
                Color.Red,
                startAngle = startAngleHigh,
                sweepAngle = sweepAngleHigh, useCenter = false, size = Size(
                    (size * (warningSize - warningThickness)).toPx(),(size * (warningSize - warningThickness)).toPx()),
                alpha = 0.6f,
                topLeft = Offset(( size * 0.5f * (1f - (warningSize - warningThickness))).toPx(), ( size * 0.5f * (rotationOffset - warningSize + warningThickness)).toPx() ),
                style = Stroke(width = (size * warningThickness).toPx(), cap = StrokeCap.Butt)
            )
            val startAngle = calcWarningStart( minValue, minRotation, warningSpace, neutralLowValue,neutralLowRotation,
                neutralHightValue, neutralHighRotation, maxValue, maxRotation, warningHigh)
            val sweepAngle = calcHighWarningLength(
                minValue, maxRotation, minRotation, neutralLowValue,neutralLowRotation,
                neutralHightValue, neutralHighRotation, maxValue, warningHigh)
            drawArc(
                Color.Red,
                startAngle = startAngle,
                sweepAngle = sweepAngle, useCenter = false, size = Size(
                    (size * (warningSize - warningThickness)).toPx(),(size * (warningSize - warningThickness)).toPx()),
                alpha = 0.6f,
                topLeft = Offset(( size * 0.5f * (1f - (warningSize - warningThickness))).toPx(), ( size * 0.5f * (rotationOffset - warningSize + warningThickness)).toPx() ),
                style = Stroke(width = (size * warningThickness).toPx(), cap = StrokeCap.Butt)
            )
        }
    }
}

/**
 * Returns the angle from the bottom of the scale up to value: the full spans of the segments below
 * value, plus a linear share of the segment that holds it. Values below min give 0, and values at
 * or above max give maxRotation - minRotation. Breakpoints must increase strictly, or a segment
 * divides by zero. For example, in the dark view warningLow 170 gives 18.5 + 20 * 49 / 60 ≈ 34.8°.
 */
private fun calcLowWarningLength(
    min: Float,
    neutralLowValue: Float,
    neutralLowRotation: Float,
    minRotation: Float,
    neutralHightValue: Float,
    neutralHighRotation: Float,
    max: Float,
    maxRotation: Float,
    value: Float
): Float {
    if(value < min)
        return 0f
    if(value < neutralLowValue)
        return (value - min) * (neutralLowRotation - minRotation) / (neutralLowValue - min)
    if(value < neutralHightValue)
        return neutralLowRotation - minRotation + (value - neutralLowValue) * (neutralHighRotation - neutralLowRotation) / (neutralHightValue - neutralLowValue)
    if(value < max)
        return neutralHighRotation - minRotation + (value - neutralHightValue) * (maxRotation - neutralHighRotation) / (max - neutralHightValue)
    return (maxRotation - minRotation)
}

/**
 * Measures the opposite way, from value up to the top of the scale: the share of value's segment
 * that lies above it, plus the full spans of the segments above that one. Its parameter order
 * differs from calcLowWarningLength, with maxRotation and minRotation in second and third place.
 * For example, in the dark view warningHigh 230 gives (250 - 230) * 19.5 / 40 = 9.75°.
 */
private fun calcHighWarningLength(
    min: Float,
    maxRotation: Float,
    minRotation: Float,
    neutralLowValue: Float,
    neutralLowRotation: Float,
    neutralHightValue: Float,
    neutralHighRotation: Float,
    max: Float,
    value: Float
): Float {
    if(value < min)
        return maxRotation - minRotation
    if(value < neutralLowValue)
        return maxRotation - neutralLowRotation + (neutralLowValue - value) * (neutralLowRotation - minRotation) / (neutralLowValue - min)
    if(value < neutralHightValue)
        return maxRotation - neutralHighRotation + (neutralHightValue - value) * (neutralHighRotation - neutralLowRotation) / (neutralHightValue - neutralLowValue)
    if(value < max)
        return ( max - value) * (maxRotation - neutralHighRotation) / (max - neutralHightValue)
    return 0f
}

/**
 * Converts value to a needle rotation on the same segments, clamped to minRotation below min and
 * to maxRotation at or above max, then adds warningSpace to move it into drawArc's frame. Unlike
 * calcRotation, it never extrapolates past either end. For example, in the dark view value 150
 * gives 46.5 - 162.5 = -116°.
 */
private fun calcWarningStart(
    min : Float,
    minRotation: Float,
    warningSpace: Float,
    neutralLowValue: Float,
    neutralLowRotation: Float,
    neutralHightValue: Float,
    neutralHighRotation: Float,
    max: Float,
    maxRotation: Float,
    value: Float
): Float {
    if(value < min)
        return minRotation + warningSpace
    if(value < neutralLowValue)
        return minRotation + (value - min) * (neutralLowRotation - minRotation) / (neutralLowValue - min) + warningSpace
    if(value < neutralHightValue)
        return neutralLowRotation + (value - neutralLowValue) * (neutralHighRotation - neutralLowRotation) / (neutralHightValue - neutralLowValue) + warningSpace
    if(value < max)
        return neutralHighRotation + (value - neutralHightValue) * (maxRotation - neutralHighRotation) / (max - neutralHightValue) + warningSpace
    return (maxRotation + warningSpace)
}
/**
 * Same body as calcLowWarningLength; only the light view calls it.
 */
private fun calcLightLowWarningLength(
    min: Float,
    neutralLowValue: Float,
    neutralLowRotation: Float,
    minRotation: Float,
    neutralHightValue: Float,
    neutralHighRotation: Float,
    max: Float,
    maxRotation: Float,
    value: Float
): Float {
    if(value < min)
        return 0f
    if(value < neutralLowValue)
        return (value - min) * (neutralLowRotation - minRotation) / (neutralLowValue - min)
    if(value < neutralHightValue)
        return neutralLowRotation - minRotation + (value - neutralLowValue) * (neutralHighRotation - neutralLowRotation) / (neutralHightValue - neutralLowValue)
    if(value < max)
        return neutralHighRotation - minRotation + (value - neutralHightValue) * (maxRotation - neutralHighRotation) / (max - neutralHightValue)
    return (maxRotation - minRotation)
}

/**
 * Same body as calcHighWarningLength; only the light view calls it.
 */
private fun calcLightHighWarningLength(
    min: Float,
    maxRotation: Float,
    minRotation: Float,
    neutralLowValue: Float,
    neutralLowRotation: Float,
    neutralHightValue: Float,
    neutralHighRotation: Float,
    max: Float,
    value: Float
): Float {
    if(value < min)
        return maxRotation - minRotation
    if(value < neutralLowValue)
        return maxRotation - neutralLowRotation + (neutralLowValue - value) * (neutralLowRotation - minRotation) / (neutralLowValue - min)
    if(value < neutralHightValue)
        return maxRotation - neutralHighRotation + (neutralHightValue - value) * (neutralHighRotation - neutralLowRotation) / (neutralHightValue - neutralLowValue)
    if(value < max)
        return ( max - value) * (maxRotation - neutralHighRotation) / (max - neutralHightValue)
    return 0f
}

/**
 * Same body as calcWarningStart; only the light view calls it.
 */
private fun calcLightWarningStart(
    min : Float,
    minRotation: Float,
    warningSpace: Float,
    neutralLowValue: Float,
    neutralLowRotation: Float,
    neutralHightValue: Float,
    neutralHighRotation: Float,
    max: Float,
    maxRotation: Float,
    value: Float
): Float {
    if(value < min)
        return minRotation + warningSpace
    if(value < neutralLowValue)
        return minRotation + (value - min) * (neutralLowRotation - minRotation) / (neutralLowValue - min) + warningSpace
    if(value < neutralHightValue)
        return neutralLowRotation + (value - neutralLowValue) * (neutralHighRotation - neutralLowRotation) / (neutralHightValue - neutralLowValue) + warningSpace
    if(value < max)
        return neutralHighRotation + (value - neutralHightValue) * (maxRotation - neutralHighRotation) / (max - neutralHightValue) + warningSpace
    return (maxRotation + warningSpace)
}

/**
 * Chooses a segment with strict > tests. The last branch also covers readings at or below
 * neutralHightValue, so values under neutralLowValue extrapolate downward along the lowest slope,
 * and values above maxValue extrapolate along the top slope. For example, in the dark view value 0
 * gives 28 - 100 * 18.5 / 50 = -9°, and value 300 gives 95.5 + 90 * 19.5 / 40 ≈ 139.4°.
 */
private fun calcRotation(highValue : Float, highRotation : Float, maxRotation : Float, maxValue : Float,
                         neutralHightValue : Float, neutralHighRotation : Float, neutralLowRotation : Float, neutralLowValue : Float,
                         enable : Boolean,
                         value: Float ): Float{
    val rotation = if(value > highValue){
        highRotation + (value - highValue) * (maxRotation - highRotation) / (maxValue - highValue)
    }else if(value > neutralHightValue){
        neutralHighRotation + (value - neutralHightValue) * (highRotation - neutralHighRotation) / (highValue - neutralHightValue)
    } else {
        neutralLowRotation + (value - neutralLowValue) * (neutralHighRotation - neutralLowRotation) / (neutralHightValue - neutralLowValue)
    }
    if (enable)
        // Clamps to maxRotation + neutralLowRotation at the top and half of neutralLowRotation at
        // the bottom, so the needle can pass the scale ends but stays within limits. For example,
        // the dark view's -9° becomes 14°. A disabled gauge always returns 0.
        return if (rotation > maxRotation + neutralLowRotation) maxRotation + neutralLowRotation else if(rotation < neutralLowRotation * 0.5f) neutralLowRotation * 0.5f else rotation
    else
        return 0f
}
/**
 * Same body as calcRotation, called by the light view. With its arguments the needle clamps
 * between 12° and 136°. For example, 300 gives 92 + 90 * 0.5 = 137, clamped to 136.
 */
private fun calcLightRotation(
    highValue: Float,
    highRotation: Float,
    maxRotation: Float,
    maxValue: Float,
    neutralHightValue: Float,
    neutralHighRotation: Float,
    neutralLowRotation: Float,
    neutralLowValue: Float,
    enable: Boolean,
    value: Float
): Float {
    val rotation = if(value > highValue){
        highRotation + (value - highValue) * (maxRotation - highRotation) / (maxValue - highValue)
    }else if(value > neutralHightValue){
        neutralHighRotation + (value - neutralHightValue) * (highRotation - neutralHighRotation) / (highValue - neutralHightValue)
    } else {
        neutralLowRotation + (value - neutralLowValue) * (neutralHighRotation - neutralLowRotation) / (neutralHightValue - neutralLowValue)
    }
    if (enable)
        return if (rotation > maxRotation + neutralLowRotation) maxRotation + neutralLowRotation else if(rotation < neutralLowRotation * 0.5f) neutralLowRotation * 0.5f else rotation
    else
        return 0f
}

@Preview
@Composable
fun CoolantGaugesPreview(){
    BaseViewFullScreen() {

    }
}
