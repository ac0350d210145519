/*
 * Draws a round fuel-pressure gauge in Jetpack Compose in two variants, dark and light, which
 * differ only in their images and readout colours. Each view maps a value on a 0–100 scale to a
 * needle angle between 10 and 281 degrees and animates the needle toward it. It layers a dial
 * image, a numeric readout, the rotated needle, two red warning arcs and an overlay image in one
 * Box. The arc start and sweep come from helper functions that use the same 271-degree span as the
 * needle, shifted into the Canvas angle frame. Each variant calls its own copy of the three
 * helpers, and the copies compute the same results.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.times
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexBlue
import com.telvomex.etuner.android.styles.telvomexBlueShadow
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**********************************************************************************************************************/
/***                                     Generic Needle and Warning Set Gauge                                       ***/
/**********************************************************************************************************************/
// Warning envelope set the start and end of the arc
// on input value voltage, units, min, max are rotation scale
// return rotation angle according to min to max where 0 deg is up and notches are CW

// for minRotation = 10
// putin = max, return = 281
// putin = min, return = 10

private fun darkCalcRotation(minRotation:Float,min:Float,maxRotation:Float,max:Float,enable:Boolean,value:Float):Float {
    // Linear map from value to needle angle; with the views' arguments this is value*2.71 + 10, so
    // 50 gives 145.5.
    var rotate =  (value - min) * (maxRotation - minRotation) / (max - min) + minRotation
    // A disabled gauge always returns 0 degrees whatever the value, so the animated needle sweeps
    // back to 0.
    if (!enable) {
        rotate = 0.0f
    }
    else if (rotate > maxRotation + minRotation) {
        // Overshoot is allowed up to maxRotation + minRotation (291 here), so values up to about
        // 103.7 still move the needle past full scale before it stops.
        rotate = maxRotation + minRotation
    } else if (rotate < minRotation * 0.5f) {
        // Low values stop at half of minRotation (5 degrees here), reached near -1.85, so a
        // slightly negative reading still drops the needle a little below the zero mark.
        rotate = minRotation * 0.5f
    }
    return rotate
}
// Takes in warning setpoint and outputs arc length
private fun darkCalcWarningLength(max:Float,min:Float, maxRotation:Float,minRotation:Float,value:Float) : Float {
    // Takes a span in value units, not an absolute setpoint, and turns it into a sweep angle using
    // the same degrees per unit as the needle.
    var rotate = 0.0f
    // clip
    if (value > max - min) {
        // A span wider than the whole range is capped to the full sweep, 271 degrees with the
        // views' arguments.
        rotate = maxRotation - minRotation
    } else if (value < 0.0f) {
        // A negative span draws nothing, for example when warningHigh is above 100 for the high
        // arc.
        rotate = 0.0f
    } else {
        // Example: a span of 20 gives 20*271/100 = 54.2 degrees.
        rotate = (value) * (maxRotation - minRotation) / (max - min)
    }
    return rotate
}

/**
 * Maps an absolute value x to the Canvas angle where an arc starts. It clamps x to [min, max] and
 * adds offset to move from the needle's rotation frame into drawArc's frame, where 0 degrees is at
 * 3 o'clock and angles grow clockwise.
 */
private fun darkCalcWarningStart(max:Float,maxRotation:Float,offset:Float, min:Float, minRotation:Float,x:Float) : Float {
    var rotation = 0.0f
    if (x > max) {
        rotation = maxRotation + offset
    } else if (x < min) {
        rotation = minRotation + offset
    }
    else {
        // With the views' arguments this is -225 + 2.71*x, so x=0 gives -225, x=80 gives -8.2 and
        // x=100 gives 46, the end of the scale.
        rotation = offset + minRotation+ (x - min) * (maxRotation - minRotation) / (max - min)
    }
    return rotation
}
/**
 * Computes the target needle angle and animates toward it. The Box children draw in order, later
 * ones on top: dial image, readout, needle, warning arcs, and finally the liquid overlay image.
 */
@Composable
fun FuelPressGaugeDarkClassicView(modifier:Modifier = Modifier,
                  value:Float,
                  enable:Boolean,
                  size: Dp,
                  warningHigh:Float,
                  warningLow:Float,
                  digitalfont:Boolean = false) {

    // Each new value retargets the animation, which runs linearly for 200 ms from the needle's
    // current angle, so fast updates restart the sweep from wherever the needle is.
    val animationDuration = 200 // total time for sweep to complete
    // These scale constants (10, 0, 281, 100) must stay in step with the arguments passed to the
    // warning helpers in the Canvas below, or the arcs and the needle will disagree.
    val rawDegree = darkCalcRotation(10.0f, 0.0f, 281.0f, 100.0f, enable, value)
    // remember animation initial value
    val rotationFloat = animateFloatAsState(
        targetValue = rawDegree,
        label = "needle animation",
        animationSpec = tween(
            delayMillis = 0,
            durationMillis = animationDuration,
            easing = LinearEasing
        )
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.gauge_fuelpress_dark),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight
        )

        // The Column has no weight, so it takes its content width, and the two side spacers split
        // the remaining width 0.9:1.0, which puts the readout slightly left of centre.
        Row(
            modifier = Modifier.size(size, size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.weight(0.9f)) // pushes the box to center
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                // The weighted spacers share the free height 150:10, so the readout sits close to
                // the bottom of the dial.
                Spacer(modifier = Modifier.weight(150.0f)) // pushes the box to center
                // The text is a fifth of the gauge size, and the shadow blur uses the plain dp
                // number of size, so 200.dp gives a blur radius of 2.0.
                GraphText(
                    text = if (enable) {
                        // Readings within ±0.05 are shown as 0.0, so "%.1f" never prints "-0.0"
                        // for tiny negative values.
                        if (value > -0.05f && value < 0.05f) {
                            "%.1f".format(0.0f)
                        } else {
                            "%.1f".format(value)
                        }
                    } else {
                        "---"
                    },
                    textsize = size * 0.2f,
                    color = Color.telvomexOrange,
                    digital = digitalfont,
                    shadow = Shadow(color = Color.Red, offset = Offset.Zero, blurRadius = size.value * 0.01f)
                )
                Spacer(modifier = Modifier.weight(10.0f)) // pushes the box to center
            }
            Spacer(modifier = Modifier.weight(1.0f)) // pushes the box to center

        }


        // The needle image is the full gauge size and Modifier.rotate turns it about its centre,
        // clockwise for positive degrees.
        Image(
            painter = painterResource(R.drawable.needle_fuelpress),
            contentDescription = "",
            modifier = Modifier
                .size(size, size)
                .rotate(
                    rotationFloat.value
                ),
            contentScale = ContentScale.FillHeight
        )


        // Both arcs trace a circle of diameter 0.83*size inset by 0.085*size, and the 0.07*size
        // stroke straddles that circle, so the outer edge of the band reaches 0.9*size; for 200.dp
        // this is a 166 dp circle, a 17 dp inset, a 14 dp band and a 180 dp outer diameter. The
        // first arc starts at value 0 (-225 degrees) and sweeps warningLow, so 20 covers -225 to
        // -170.8.
        Canvas(modifier = Modifier.size(size, size)) {

            // Warnning Marker
            drawArc(
                color = Color.Red,
                startAngle = darkCalcWarningStart(100.0f,281.0f,-235.0f,0.0f,10.0f,0.0f) ,
                sweepAngle = darkCalcWarningLength(100.0f,0.0f,281.0f,10.0f,warningLow-0.0f) ,
                useCenter = false, // optional, connects arc's ends to center if true
                topLeft = Offset((0.5f * size * (1.0f-(0.9f-0.07f))).toPx(), (0.5f * size * (1.0f-(0.9f-0.07f))).toPx()),
                size = Size(
                    (size * (0.9f-0.07f)).toPx(), (size * (0.9f-0.07f)).toPx()
                ),
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt), // stroke = border
                alpha = 0.6f
            )
            // The high band starts at warningHigh and sweeps 100 - warningHigh, so it always ends
            // at the 46-degree end of the scale; with 80 it runs from -8.2 for 54.2 degrees.
            drawArc(
                color = Color.Red,
                startAngle = darkCalcWarningStart(100.0f,281.0f,-235.0f,0.0f,10.0f,warningHigh) ,
                sweepAngle = darkCalcWarningLength(100.0f,0.0f,281.0f,10.0f,100.0f-warningHigh) ,
                useCenter = false, // optional, connects arc's ends to center if true
                topLeft = Offset((0.5f * size * (1.0f-(0.9f-0.07f))).toPx(), (0.5f * size * (1.0f-(0.9f-0.07f))).toPx()),
                size = Size(
                    (size * (0.9f-0.07f)).toPx(), (size * (0.9f-0.07f)).toPx()
                ),
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt), // stroke = border
                alpha = 0.6f
            )
        }

        // Drawn last, so it lies over the needle and the warning arcs.
        Image(
            painter = painterResource(R.drawable.liquid_fuelpress_dark),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight
        )


    }

}

/**
 * Uses the same layout, scale and arc geometry as the dark view; only the dial and overlay
 * drawables and the readout colour and shadow differ, and it calls the light helpers.
 */
@Composable
fun FuelPressGaugeLightClassicView(modifier:Modifier = Modifier,
                                                 value:Float,
                                                 enable:Boolean,
                                                 size: Dp,
                                                 warningHigh:Float,
                                                 warningLow:Float,
                                                 digitalfont:Boolean = false) {

    val animationDuration = 200 // total time for sweep to complete
    // These scale constants must match the arguments passed to lightCalcWarningStart and
    // lightCalcWarningLength in the Canvas below.
    val rawDegree = lightCalcRotation(10.0f, 0.0f, 281.0f, 100.0f, enable, value)
    // remember animation initial value
    val rotationFloat = animateFloatAsState(
        targetValue = rawDegree,
        label = "needle animation",
        animationSpec = tween(
            delayMillis = 0,
            durationMillis = animationDuration,
            easing = LinearEasing
        )
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.gauge_fuelpress_light),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight
        )

        Row(
            modifier = Modifier.size(size, size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.weight(0.9f)) // pushes the box to center
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                Spacer(modifier = Modifier.weight(150.0f)) // pushes the box to center
                GraphText(
                    text = if (enable) {
                        if (value > -0.05f && value < 0.05f) {
                            "%.1f".format(0.0f)
                        } else {
                            "%.1f".format(value)
                        }
                    } else {
                        "---"
                    },
                    textsize = size * 0.2f,
                    color = Color.telvomexBlue,
                    digital = digitalfont,
                    shadow = Shadow(color = Color.telvomexBlueShadow, offset = Offset.Zero, blurRadius = size.value * 0.01f)
                )
                Spacer(modifier = Modifier.weight(10.0f)) // pushes the box to center
            }
            Spacer(modifier = Modifier.weight(1.0f)) // pushes the box to center

        }


        Image(
            painter = painterResource(R.drawable.needle_fuelpress),
            contentDescription = "",
            modifier = Modifier
                .size(size, size)
                .rotate(
                    rotationFloat.value
                ),
            contentScale = ContentScale.FillHeight
        )


        // The arc geometry matches the dark view: a 0.83*size circle, a 0.07*size band and an
        // outer edge at 0.9*size.
        Canvas(modifier = Modifier.size(size, size)) {

            // Warnning Marker
            drawArc(
                color = Color.Red,
                startAngle = lightCalcWarningStart(100.0f,281.0f,-235.0f,0.0f,10.0f,0.0f) ,
                sweepAngle = lightCalcWarningLength(100.0f,0.0f,281.0f,10.0f,warningLow-0.0f) ,
                useCenter = false, // optional, connects arc's ends to center if true
                topLeft = Offset((0.5f * size * (1.0f-(0.9f-0.07f))).toPx(), (0.5f * size * (1.0f-(0.9f-0.07f))).toPx()),
                size = Size(
                    (size * (0.9f-0.07f)).toPx(), (size * (0.9f-0.07f)).toPx()
                ),
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt), // stroke = border
                alpha = 0.6f
            )
            drawArc(
                color = Color.Red,
                startAngle = lightCalcWarningStart(100.0f,281.0f,-235.0f,0.0f,10.0f,warningHigh) ,
                sweepAngle = lightCalcWarningLength(100.0f,0.0f,281.0f,10.0f,100.0f-warningHigh) ,
                useCenter = false, // optional, connects arc's ends to center if true
                topLeft = Offset((0.5f * size * (1.0f-(0.9f-0.07f))).toPx(), (0.5f * size * (1.0f-(0.9f-0.07f))).toPx()),
                size = Size(
                    (size * (0.9f-0.07f)).toPx(), (size * (0.9f-0.07f)).toPx()
                ),
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt), // stroke = border
                alpha = 0.6f
            )
        }

        Image(
            painter = painterResource(R.drawable.liquid_fuelpress_light),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight
        )


    }

}

/**
 * Renders the dark gauge at 200 dp with value 50 (needle at 145.5 degrees) and warning bands up to
 * 20 and from 80, inside BaseViewFullScreen.
 */
@Composable
fun FuelPressGaugesPreview() {
    BaseViewFullScreen {
        FuelPressGaugeDarkClassicView(value = 50.0f, enable = true, size = 200.dp, warningHigh = 80.0f, warningLow = 20.0f)
    }
}

// Warning envelope set the start and end of the arc
private fun lightCalcRotation(minRotation:Float,min:Float,maxRotation:Float,max:Float,enable:Boolean,value:Float):Float {
    // Gives the same results as darkCalcRotation: value*2.71 + 10 with the light view's arguments,
    // 0 when disabled, and clamped to the range 5 to 291.
    var rotate =  (value - min) * (maxRotation - minRotation) / (max - min) + minRotation
    if (!enable) {
        rotate = 0.0f
    }
    else if (rotate > maxRotation + minRotation) {
        rotate = maxRotation + minRotation
    } else if (rotate < minRotation * 0.5f) {
        rotate = minRotation * 0.5f
    }
    return rotate
}
// Takes in warning setpoint and outputs arc length
private fun lightCalcWarningLength(max:Float,min:Float, maxRotation:Float,minRotation:Float,value:Float) : Float {
    // Gives the same results as darkCalcWarningLength: a span in value units becomes degrees,
    // limited to 0 to 271 here.
    var rotate = 0.0f
    // clip
    if (value > max - min) {
        rotate = maxRotation - minRotation
    } else if (value < 0.0f) {
        rotate = 0.0f
    } else {
        rotate = (value) * (maxRotation - minRotation) / (max - min)
    }
    return rotate
}

/**
 * Gives the same results as darkCalcWarningStart; with the light view's arguments it returns -225
 * + 2.71*x, clamped to -225 to 46.
 */
private fun lightCalcWarningStart(max:Float,maxRotation:Float,offset:Float, min:Float, minRotation:Float,x:Float) : Float {
    var rotation = 0.0f
    if (x > max) {
        rotation = maxRotation + offset
    } else if (x < min) {
        rotation = minRotation + offset
    }
    else {
        rotation = offset + minRotation+ (x - min) * (maxRotation - minRotation) / (max - min)
    }
    return rotation
}
