/*
 * Draws four round gauges in Jetpack Compose: two vacuum dials and two combined boost/vacuum
 * dials, each in a dark and a light colour scheme. Each composable stacks four layers: a dial
 * image, a numeric readout, a needle image turned by an animated angle, and a Canvas with two
 * translucent red warning arcs. Private helper functions turn a reading into a needle rotation.
 * They also turn a warning threshold into an arc start angle and a sweep, using piecewise linear
 * interpolation between the calibration points the composables pass in. The rotation result goes
 * through animateFloatAsState, while the arc helpers run again on every draw.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexBlue
import com.telvomex.etuner.android.styles.telvomexBlueShadow
import com.telvomex.etuner.android.styles.telvomexOrange
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * Dark vacuum dial. vacDarkRotation maps value to a needle angle, the orange readout shows value
 * to one decimal, and red arcs mark readings from the bottom of the scale up to warningLow and
 * from warningHigh to the top. When enable is false, the needle goes to rotation 0 and the readout
 * shows "---", but both warning arcs are still drawn. Every layer is sized by the same size, so
 * the needle and the arcs share the centre of the dial image.
 */
@Composable
fun VacGaugeDarkClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false
) {
    //0inhg at -9*
    //-5inhg at -48*
    //-30inhg at -275*
    val needleRotationVacuum = animateFloatAsState(
        targetValue = vacDarkRotation(-30f, -5f, 0f, -48f, -275f, -9f, enable, value),
        label = "needle animation",
        animationSpec = tween(
            durationMillis = 200,//animation speed
            delayMillis = 0,
            easing = LinearEasing,
        ),
    )

    // Center alignment stacks the children in declaration order, so the needle and the warning
    // arcs are painted over the dial face and the readout.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Drawn first, the dial face sits under every other layer; FillHeight scales it to the
        // full gauge height.
        Image(
            painter = painterResource(id = R.drawable.gauge_vac_dark),
            contentDescription = "",
            modifier = Modifier.size(height = size, width = size),
            contentScale = ContentScale.FillHeight
        )
        // Equal side spacers centre the readout column horizontally, and the column's own weights
        // set its height on the face.
        Row(
            modifier = Modifier.size(height = size, width = size),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.weight(1f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // With weight 200 above the text and 10 below it, about 200/210 of the column's
                // free height lies above the readout, which puts it low on the dial.
                Spacer(modifier = Modifier.weight(200f))

                // Readings strictly between -0.05 and 0.05 are replaced by 0 before formatting, so
                // -0.04 prints as 0.0 rather than -0.0. The text height is a fifth of the gauge
                // size.
                GraphText(
                    text = if (enable) "%.1f".format(if(value > -0.05f && value < 0.05f) 0f else value) else "---",
                    textsize = (size) * 0.2f,
                    color = Color.telvomexOrange,
                    shadow = Shadow(
                        color = Color.Red,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.01f
                    ),
                    digital = digitalfont
                )

                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(Modifier.weight(1f))
        }
        // The needle image is the same size as the dial, so it turns about the dial centre. rotate
        // takes degrees clockwise, and the animated value reaches each new target over 200 ms at a
        // constant rate.
        Image(
            painter = painterResource(id = R.drawable.needle_vac),
            contentDescription = "",
            modifier = Modifier
                .size(height = size, width = size)
                .rotate(needleRotationVacuum.value),
            contentScale = ContentScale.FillHeight
        )
        // Both arcs share one ring: the path diameter is 0.83*size, topLeft is 0.085*size on each
        // axis, and the 0.07*size stroke is centred on the path, so the outer edge spans 0.9*size.
        // At 400dp that is a 332dp circle offset 34dp, with a 28dp stroke. The low arc's start is
        // computed from the threshold -30 and lands at -220 degrees.
        Canvas(modifier = Modifier.size(height = size, width = size), onDraw = {
            //low warning
            drawArc(
                color = Color.Red,
                startAngle = vacDarkWarningStart(-30f, -275f, 55f, -5f, -48f, 0f, -9f, -30f),
                sweepAngle = vacDarkLowWarningLength(-30f, -5f, -275f, -48f, 0f, -9f, warningLow),
                useCenter = false,
                topLeft = Offset(
                    ((size * 0.5f) * (1 - (0.9f - 0.07f))).toPx(),
                    ((size * 0.5f) * (1 - (0.9f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.9f - 0.07f)).toPx(),
                    (size * (0.9f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt)
            )
            //high warning
            drawArc(
                color = Color.Red,
                startAngle = vacDarkWarningStart(-30f, -275f, 55f, -5f, -48f, 0f, -9f, warningHigh),
                sweepAngle = vacDarkHighWarningLength(
                    -30f,
                    -9f,
                    -275f,
                    -5f,
                    -48f,
                    0f,
                    warningHigh
                ),
                useCenter = false,
                topLeft = Offset(
                    ((size * 0.5f) * (1 - (0.9f - 0.07f))).toPx(),
                    ((size * 0.5f) * (1 - (0.9f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.9f - 0.07f)).toPx(),
                    (size * (0.9f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt)
            )
        })
    }
}

/**
     Light Classic Gauge View
 */
@Composable
fun VacGaugeLightClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false
) {
    //0inhg at -9*
    //-5inhg at -48*
    //-30inhg at -275*

    val needleRotationVacuum = animateFloatAsState(
        targetValue = (vacLightRotation(-30f, -5f, 0f, -48f, -275f, -9f, enable, value)),
        label = "needle animation",
        animationSpec = tween(
            durationMillis = 200,//animation speed
            delayMillis = 0,
            easing = LinearEasing,
        ),
    )
    // The layer order and sizes match the dark vacuum dial; only the dial drawable, the blue text
    // colours and the Light helper functions differ.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.gauge_vac_light),
            contentDescription = "",
            modifier = Modifier.size(height = size, width = size),
            contentScale = ContentScale.FillHeight
        )
        // As on the dark dial, equal side weights centre the readout horizontally.
        Row(
            modifier = Modifier.size(height = size, width = size),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.weight(1f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The 200 to 10 weight split places the readout low on the face, as on the dark
                // dial.
                Spacer(modifier = Modifier.weight(200f))

                    // Values near zero collapse to 0.0 as on the dark dial, but here the text is
                    // blue with a blue shadow instead of orange on red.
                    GraphText(
                    text = if (enable) "%.1f".format(if(value > -0.05f && value < 0.05f) 0f else value) else "---",
                    textsize = (size) * 0.2f,
                    color = Color.telvomexBlue,
                    shadow = Shadow(
                        color = Color.telvomexBlueShadow,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.01f
                    ),
                    digital = digitalfont
                )

                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(Modifier.weight(1f))
        }
        // The needle drawable is shared with the dark vacuum dial and turns by the animated light
        // rotation.
        Image(
            painter = painterResource(id = R.drawable.needle_vac),
            contentDescription = "",
            modifier = Modifier
                .size(height = size, width = size)
                .rotate(needleRotationVacuum.value),
            contentScale = ContentScale.FillHeight
        )
        // The ring geometry is the same as on the dark vacuum dial. At size 200dp the path circle
        // is 166dp across, offset 17dp from the top-left corner, with a 14dp stroke.
        Canvas(modifier = Modifier.size(height = size, width = size), onDraw = {
            //low warning
            drawArc(
                color = Color.Red,
                startAngle = vacLightWarningStart(-30f, -275f, 55f, -5f, -48f, 0f, -9f, -30f),
                sweepAngle = vacLightLowWarningLength(-30f, -5f, -275f, -48f, 0f, -9f, warningLow),
                useCenter = false,
                topLeft = Offset(
                    ((size * 0.5f) * (1 - (0.9f - 0.07f))).toPx(),
                    ((size * 0.5f) * (1 - (0.9f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.9f - 0.07f)).toPx(),
                    (size * (0.9f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt)
            )
            //high warning
            drawArc(
                color = Color.Red,
                startAngle = vacLightWarningStart(-30f, -275f, 55f, -5f, -48f, 0f, -9f, warningHigh),
                sweepAngle = vacLightHighWarningLength(
                    -30f,
                    -9f,
                    -275f,
                    -5f,
                    -48f,
                    0f,
                    warningHigh
                ),
                useCenter = false,
                topLeft = Offset(
                    ((size * 0.5f) * (1 - (0.9f - 0.07f))).toPx(),
                    ((size * 0.5f) * (1 - (0.9f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.9f - 0.07f)).toPx(),
                    (size * (0.9f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt)
            )
        })
    }
}

/**
 * Dark combined boost/vacuum dial. Reading 0 maps to 98.5 degrees, +30 to 278 and -30 to 10, and
 * the needle is held between 5 and 288 degrees. The readout is 0.16 of the size, set higher and
 * slightly left compared with the vacuum dials. The warning ring is slightly smaller, and its arc
 * angles are shifted by -234 degrees from the needle scale.
 */
@Composable
fun BoostVacGaugeDarkClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false
) {
    //0 at 98.5*
    //30 at 278*
    //-30 at 10*
    //capped at 288*

    val needleRotationBoost = animateFloatAsState(
        targetValue = boostDarkRotation(98.5f, 278f, 30f, 10f, -30f, enable, 288f, value),
        label = "needle animation",
        animationSpec = tween(
            durationMillis = 200,//animation speed
            delayMillis = 0,
            easing = LinearEasing,
        ),
    )

    // As on the vacuum dials, the later children draw over the earlier ones inside the centred
    // Box.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.gauge_vacboost_dark),
            contentDescription = "",
            modifier = Modifier.size(height = size, width = size),
            contentScale = ContentScale.FillHeight
        )
        Row(
            modifier = Modifier.size(height = size, width = size),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // A left weight of 0.9 against a right weight of 1 shifts the readout slightly left of
            // centre, unlike the equal weights on the vacuum dials.
            Spacer(Modifier.weight(0.9f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Weights of 45 above and 10 below place the text at about 45/55 of the free
                // height, higher than on the vacuum dials.
                Spacer(modifier = Modifier.weight(45f))

                // Values near zero are rounded to 0.0 the same way, at a smaller text size of 0.16
                // of the gauge.
                GraphText(
                    text = if (enable) "%.1f".format(if(value > -0.05f && value < 0.05f) 0f else value) else "---",
                    textsize = (size) * 0.16f,
                    color = Color.telvomexOrange,
                    shadow = Shadow(
                        color = Color.Red,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.01f
                    ),
                    digital = digitalfont
                )

                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(Modifier.weight(1f))
        }
        // This needle uses its own drawable, sized like the dial so that it pivots at the centre.
        Image(
            painter = painterResource(id = R.drawable.needle_vacboost_dark),
            contentDescription = "",
            modifier = Modifier
                .size(height = size, width = size)
                .rotate(needleRotationBoost.value),
            contentScale = ContentScale.FillHeight
        )

        // The ring path diameter is 0.82*size with topLeft at 0.09*size, so the outer stroke edge
        // spans 0.89*size; at 400dp that is a 328dp circle offset 36dp. The low arc's start is
        // computed from the threshold -30, which gives 10 - 234 = -224 degrees.
        Canvas(modifier = Modifier.size(height = size, width = size), onDraw = {
            //low warning
            drawArc(
                color = Color.Red,
                startAngle = boostDarkWarningStart(
                    -30f,
                    10f,
                    -234f,
                    98.5f,
                    30f,
                    278f,
                    -30f
                ),
                sweepAngle = boostDarkLowWarningLength(
                    -30f,
                    98.5f,
                    10f,
                    30f,
                    278f,
                    warningLow
                ),
                useCenter = false,
                topLeft = Offset(
                    ((size * 0.5f) * (1 - (0.89f - 0.07f))).toPx(),
                    ((size * 0.5f) * (1 - (0.89f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.89f - 0.07f)).toPx(),
                    (size * (0.89f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt)
            )
            //high warning
            drawArc(
                color = Color.Red,
                startAngle = boostDarkWarningStart(
                    -30f,
                    10f,
                    -234f,
                    98.5f,
                    30f,
                    278f,
                    warningHigh
                ),
                sweepAngle = boostDarkHighWarningLength(
                    -30f,
                    278f,
                    10f,
                    98.5f,
                    30f,
                    warningHigh
                ),
                useCenter = false,
                topLeft = Offset(
                    ((size * 0.5f) * (1 - (0.89f - 0.07f))).toPx(),
                    ((size * 0.5f) * (1 - (0.89f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.89f - 0.07f)).toPx(),
                    (size * (0.89f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt)
            )
        })


    }
}

/**
 * Boost Vac Gauge Light Classic View
 */
@Composable
fun BoostVacGaugeLightClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false
) {
    //0 at 98.5*
    //30 at 278*
    //-30 at 10*
    //capped at 288*

    val needleRotationBoost = animateFloatAsState(
        targetValue = boostLightRotation(98.5f, 278f, 30f, 10f, -30f, enable, 288f, value),
        label = "needle animation",
        animationSpec = tween(
            durationMillis = 200,//animation speed
            delayMillis = 0,
            easing = LinearEasing,
        ),
    )

    // The layout matches the dark boost dial; only the drawables, the blue colours and the Light
    // helpers differ.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.gauge_vacboost_light),
            contentDescription = "",
            modifier = Modifier.size(height = size, width = size),
            contentScale = ContentScale.FillHeight
        )
        Row(
            modifier = Modifier.size(height = size, width = size),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The same 0.9 to 1 side weights place the readout slightly left of centre.
            Spacer(Modifier.weight(0.9f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The 45 to 10 split sets the readout at the same height as on the dark boost
                // dial.
                Spacer(modifier = Modifier.weight(45f))

                // Rounding near zero matches the other dials; the colours are blue with a blue
                // shadow.
                GraphText(
                    text = if (enable) "%.1f".format(if(value > -0.05f && value < 0.05f) 0f else value) else "---",
                    textsize = (size) * 0.16f,
                    color = Color.telvomexBlue,
                    shadow = Shadow(
                        color = Color.telvomexBlueShadow,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.01f
                    ),
                    digital = digitalfont
                )

                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(Modifier.weight(1f))
        }
        Image(
            painter = painterResource(id = R.drawable.needle_vacboost_light),
            contentDescription = "",
            modifier = Modifier
                .size(height = size, width = size)
                .rotate(needleRotationBoost.value),
            contentScale = ContentScale.FillHeight
        )
        // This uses the same 0.82*size ring as the dark boost dial. At 200dp the path circle is
        // 164dp across, offset 18dp, with a 14dp stroke.
        Canvas(modifier = Modifier.size(height = size, width = size), onDraw = {
            //low warning
            drawArc(
                color = Color.Red,
                startAngle = boostLightWarningStart(
                    -30f,
                    10f,
                    -234f,
                    98.5f,
                    30f,
                    278f,
                    -30f
                ),
                sweepAngle = boostLightLowWarningLength(
                    -30f,
                    98.5f,
                    10f,
                    30f,
                    278f,
                    warningLow
                ),
                useCenter = false,
                topLeft = Offset(
                    ((size * 0.5f) * (1 - (0.89f - 0.07f))).toPx(),
                    ((size * 0.5f) * (1 - (0.89f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.89f - 0.07f)).toPx(),
                    (size * (0.89f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt)
            )
            //high warning
            drawArc(
                color = Color.Red,
                startAngle = boostLightWarningStart(
                    -30f,
                    10f,
                    -234f,
                    98.5f,
                    30f,
                    278f,
                    warningHigh
                ),
                sweepAngle = boostLightHighWarningLength(
                    -30f,
                    278f,
                    10f,
                    98.5f,
                    30f,
                    warningHigh
                ),
                useCenter = false,
                topLeft = Offset(
                    ((size * 0.5f) * (1 - (0.89f - 0.07f))).toPx(),
                    ((size * 0.5f) * (1 - (0.89f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.89f - 0.07f)).toPx(),
                    (size * (0.89f - 0.07f)).toPx()
                ),
                alpha = 0.6f,
                style = Stroke(width = (size * 0.07f).toPx(), cap = StrokeCap.Butt)
            )
        })
    }
}

/**
 * Shows the light vacuum dial at 400dp with value 0. The high threshold of 15 lies above the scale
 * top and the low threshold equals -30, the scale bottom, so both warning arcs get zero sweep and
 * the needle sits at -9 degrees.
 */
@Composable
fun VacGaugesPreview() {
    BaseViewFullScreen {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            // remember keeps the flag across recompositions; it starts true, so the needle and the
            // readout are live.
            val enabled by remember { mutableStateOf(true) }
            VacGaugeLightClassicView(
                value = 0f, enable = enabled, size = 400.dp,
                warningHigh = 15f,
                warningLow = -30f
            )
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                Arrangement.Center,
                Alignment.CenterVertically
            ) {
            }
            Spacer(modifier = Modifier.weight(1f))
            Switch(
                checked = enabled,
                onCheckedChange = {
                }
            )
            Text("Enabled")
        }
    }
}

//Vac gauges work using 2 linear interpolations
// The first from zeroRotationDark to lowestOutputDark vs highestInputVac to zeroInputVac
// The second from lowestOutputDark to highestOutputDark vs zeroInputVac to lowestInputVac
// The light vac gauge uses the same ranges as the dark one.

private fun vacDarkRotation(
    lowestInputVac: Float,
    zeroInputVac: Float,
    highestInputVac: Float,
    lowestOutputDark: Float,
    highestOutputDark: Float,
    zeroRotationDark: Float,
    enabled: Boolean,
    value: Float
): Float {
    var inputValue = value
    var warningStart: Float
    //above zeroInputVac the needle moves between zeroRotationDark and lowestOutputDark, below it between lowestOutputDark and highestOutputDark
    if (inputValue > zeroInputVac) {
        // This is the upper segment. The result equals zeroRotationDark at highestInputVac and
        // lowestOutputDark at zeroInputVac. With the callers' numbers, value -2 gives -9 + (2 *
        // -39) / 5 = -24.6 degrees.
        warningStart =
            zeroRotationDark + (((highestInputVac - inputValue) * (lowestOutputDark - zeroRotationDark)) / (highestInputVac - zeroInputVac))
    } else {
        // This is the lower segment. The result equals highestOutputDark at lowestInputVac and
        // lowestOutputDark at zeroInputVac; value -20 gives -275 - (10 * -227) / 25 = -184.2
        // degrees. Readings below lowestInputVac extrapolate past highestOutputDark, so the clamp
        // below is what stops them.
        warningStart =
            highestOutputDark - (((inputValue - lowestInputVac) * (highestOutputDark - lowestOutputDark)) / (zeroInputVac - lowestInputVac))
    }
    // The angle is computed first, but a disabled gauge still returns rotation 0 whatever the
    // value.
    if (!enabled) {
        return 0f
    }
    //cap rotation to the range of the dial
    if (warningStart < (highestOutputDark + zeroRotationDark)) {
        // The lower cap is highestOutputDark + zeroRotationDark, which is -284 with the callers'
        // numbers and 9 degrees past the -30 mark. A reading of -31 gives -284.08 and is clamped
        // here.
        return (highestOutputDark + zeroRotationDark)
    } else if (warningStart > (0.5f * zeroRotationDark)) {
        // The upper cap is half of zeroRotationDark, -4.5. A reading of 1 gives -1.2 and is
        // clamped, so positive readings stop the needle 4.5 degrees past the 0 mark.
        return (0.5f * zeroRotationDark)
    }
    return warningStart
}

/**
 * Converts a threshold into a drawArc start angle: it uses the same two-segment interpolation as
 * vacDarkRotation, then adds OffsetVacToDark (55 from the callers). The callers pass the
 * calibration in a different order from the parameter names: lowestOutputDark receives -275,
 * zeroRotationDark -48 and highestOutputDark -9. Thresholds below lowestInputVac snap to -220
 * degrees, thresholds at or above highestInputVac snap to 46, and nothing in between is clamped.
 */
private fun vacDarkWarningStart(
    lowestInputVac: Float,
    lowestOutputDark: Float,
    OffsetVacToDark: Float,
    zeroInputVac: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    highestOutputDark: Float,
    warningHigh: Float
): Float {
    if (warningHigh < lowestInputVac) {
        return (lowestOutputDark + OffsetVacToDark)
    }
    if (warningHigh < zeroInputVac) {
        // Threshold -20 gives -275 - (10 * -227) / 25 + 55 = -129.2, the needle angle for -20
        // (-184.2) plus 55. The low arc passes -30 here, which gives -220.
        return lowestOutputDark - (((warningHigh - lowestInputVac) * (lowestOutputDark - zeroRotationDark)) / (zeroInputVac - lowestInputVac)) + OffsetVacToDark
    }
    if (warningHigh < highestInputVac) {
        // Threshold -2 gives -9 + (-2 * -39) / -5 + 55 = 30.4, again the needle angle -24.6 plus
        // the offset.
        return highestOutputDark + (((warningHigh - highestInputVac) * (zeroRotationDark - highestOutputDark)) / (zeroInputVac - highestInputVac)) + OffsetVacToDark
    }
    // A start at the top of the scale pairs with zero sweep from vacDarkHighWarningLength, so no
    // high arc is shown.
    return (highestOutputDark + OffsetVacToDark)
}

/**
 * Sweep of the low warning arc, which always starts at the bottom of the scale (-220 degrees). The
 * sweep carries the arc to where the start angle for warningLow would be. As with the start
 * helper, lowestOutputDark receives -275, zeroRotationDark -48 and highestOutputDark -9. The
 * result runs from 0 for a threshold below the scale to 266 for one at or above the top.
 */
private fun vacDarkLowWarningLength(
    lowestInputVac: Float,
    zeroInputVac: Float,
    lowestOutputDark: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    highestOutputDark: Float,
    warningLow: Float
): Float {
    val warningStart: Float
    if (warningLow < lowestInputVac) {
        // A threshold below the scale bottom gives zero sweep, so no low arc is drawn.
        warningStart = 0f
    } else if (warningLow < zeroInputVac) {
        // The lower segment is 9.08 degrees per unit: (warningLow + 30) * -227 / -25. warningLow
        // -20 gives 90.8, so the arc runs from -220 to -129.2.
        warningStart =
            (warningLow - lowestInputVac) * (lowestOutputDark - zeroRotationDark) / (lowestInputVac - zeroInputVac)
    } else if (warningLow < highestInputVac) {
        // The whole 227-degree lower segment is added to the upper part. warningLow -2 gives (3 *
        // -39) / -5 + 227 = 250.4, which ends at 30.4.
        warningStart = ((warningLow - zeroInputVac) * (zeroRotationDark - highestOutputDark) / (zeroInputVac - highestInputVac)) - (lowestOutputDark - zeroRotationDark)
    } else {
        // A threshold at or above highestInputVac covers the full 266-degree scale.
        warningStart = highestOutputDark - lowestOutputDark
    }

    return warningStart
}

/**
 * Sweep of the high warning arc from the start angle for warningHigh up to the top of the scale,
 * so start plus sweep always equals 46 degrees with the callers' numbers. Here highestOutputDark
 * receives -9, lowestOutputDark -275 and zeroRotationDark -48.
 */
private fun vacDarkHighWarningLength(
    lowestInputVac: Float,
    highestOutputDark: Float,
    lowestOutputDark: Float,
    zeroInputVac: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    warningHigh: Float
): Float {
    val warningStart: Float
    if (warningHigh < lowestInputVac) {
        // A threshold below the scale marks the full 266 degrees.
        warningStart = (highestOutputDark - lowestOutputDark)
    } else if (warningHigh < zeroInputVac) {
        // The remaining distance to zeroInputVac is covered at 9.08 degrees per unit, and the
        // 39-degree upper segment is added. warningHigh -20 gives 15 * 9.08 + 39 = 175.2, and
        // -129.2 + 175.2 = 46.
        warningStart =
            (zeroInputVac - warningHigh) * (lowestOutputDark - zeroRotationDark) / (lowestInputVac - zeroInputVac) - (zeroRotationDark - highestOutputDark)
    } else if (warningHigh < highestInputVac) {
        // warningHigh -2 gives (-2 * 39) / -5 = 15.6, and 30.4 + 15.6 = 46.
        warningStart =
            (warningHigh - highestInputVac) * (highestOutputDark - zeroRotationDark) / (zeroInputVac - highestInputVac)
    } else {
        // At or above the top of the scale there is nothing left to mark.
        warningStart = 0f
    }
    return warningStart
}

/**
 * Same computation as vacDarkRotation, including the 0 return when disabled and the clamp to the
 * range from -284 to -4.5 with the callers' numbers. With the light dial's calibration, reading
 * -10 falls in the lower segment: -275 - (20 * -227) / 25 = -93.4 degrees.
 */
private fun vacLightRotation(
    lowestInputVac: Float, zeroInputVac: Float, highestInputVac: Float, lowestOutputDark: Float, highestOutputDark: Float,
    zeroRotationDark: Float, enabled: Boolean, value: Float
): Float {
    var inputValue = value
    var warningStart: Float
    //above zeroInputVac the needle moves between zeroRotationDark and lowestOutputDark, below it between lowestOutputDark and highestOutputDark
    if (inputValue > zeroInputVac) {
        warningStart =
            zeroRotationDark + (((highestInputVac - inputValue) * (lowestOutputDark - zeroRotationDark)) / (highestInputVac - zeroInputVac))
    } else {
        warningStart =
            highestOutputDark - (((inputValue - lowestInputVac) * (highestOutputDark - lowestOutputDark)) / (zeroInputVac - lowestInputVac))
    }
    // Disabled gauges park the needle at rotation 0 whatever the computed angle.
    if (!enabled) {
        return 0f
    }//cap rotation to the range of the dial
    // Reading -35 extrapolates to -275 - (-5 * -227) / 25 = -320.4, so it is held at -284.
    if (warningStart < (highestOutputDark + zeroRotationDark)) {
        return (highestOutputDark + zeroRotationDark)
    } else if (warningStart > (0.5f * zeroRotationDark)) {
        // Readings above about 0.58 compute to more than -4.5 and are held there.
        return (0.5f * zeroRotationDark)
    }
    return warningStart
}

/**
 * Identical to vacDarkWarningStart and called with the same arguments, so the low arc again starts
 * at -220 degrees. Threshold -10 gives -93.4 + 55 = -38.4, and threshold -1 gives -9 + (-1 * -39)
 * / -5 + 55 = 38.2.
 */
private fun vacLightWarningStart(
    lowestInputVac: Float,
    lowestOutputDark: Float,
    OffsetVacToDark: Float,
    zeroInputVac: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    highestOutputDark: Float,
    warningHigh: Float
): Float {
    if (warningHigh < lowestInputVac) {
        return (lowestOutputDark + OffsetVacToDark)
    }
    if (warningHigh < zeroInputVac) {
        return lowestOutputDark - (((warningHigh - lowestInputVac) * (lowestOutputDark - zeroRotationDark)) / (zeroInputVac - lowestInputVac)) + OffsetVacToDark
    }
    if (warningHigh < highestInputVac) {
        return highestOutputDark + (((warningHigh - highestInputVac) * (zeroRotationDark - highestOutputDark)) / (zeroInputVac - highestInputVac)) + OffsetVacToDark
    }
    return (highestOutputDark + OffsetVacToDark)
}

/**
 * Identical to vacDarkLowWarningLength. warningLow -10 gives 20 * 9.08 = 181.6, so the arc spans
 * -220 to -38.4.
 */
private fun vacLightLowWarningLength(
    lowestInputVac: Float,
    zeroInputVac: Float,
    lowestOutputDark: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    highestOutputDark: Float,
    warningLow: Float
): Float {
    val warningStart: Float
    if (warningLow < lowestInputVac) {
        warningStart = 0f
    } else if (warningLow < zeroInputVac) {
        warningStart =
            (warningLow - lowestInputVac) * (lowestOutputDark - zeroRotationDark) / (lowestInputVac - zeroInputVac)
    } else if (warningLow < highestInputVac) {
        // warningLow -1 gives (4 * -39) / -5 + 227 = 258.2, which ends at 38.2, the start angle
        // for -1.
        warningStart = ((warningLow - zeroInputVac) * (zeroRotationDark - highestOutputDark) / (zeroInputVac - highestInputVac)) - (lowestOutputDark - zeroRotationDark)
    } else {
        warningStart = highestOutputDark - lowestOutputDark
    }

    return warningStart
}

/**
 * Identical to vacDarkHighWarningLength. warningHigh -10 gives 5 * 9.08 + 39 = 84.4, and -38.4 +
 * 84.4 = 46. warningHigh -1 gives 7.8, and 38.2 + 7.8 = 46.
 */
private fun vacLightHighWarningLength(
    lowestInputVac: Float,
    highestOutputDark: Float,
    lowestOutputDark: Float,
    zeroInputVac: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    warningHigh: Float
): Float {
    val warningStart: Float
    if (warningHigh < lowestInputVac) {
        warningStart = (highestOutputDark - lowestOutputDark)
    } else if (warningHigh < zeroInputVac) {
        warningStart =
            (zeroInputVac - warningHigh) * (lowestOutputDark - zeroRotationDark) / (lowestInputVac - zeroInputVac) - (zeroRotationDark - highestOutputDark)
    } else if (warningHigh < highestInputVac) {
        warningStart =
            (warningHigh - highestInputVac) * (highestOutputDark - zeroRotationDark) / (zeroInputVac - highestInputVac)
    } else {
        warningStart = 0f
    }
    return warningStart
}

//Starting rotation at 98.5*
private fun boostDarkRotation(
    zeroRotation: Float,
    highestOutputBoost: Float,
    highestInputBoost: Float,
    lowestOutputBoost: Float,
    lowestInputBoost: Float,
    enabled: Boolean,
    highestAngle: Float,
    value: Float
): Float {
    val inputValue = value
    var warningStart: Float
    //positive input moves toward highestOutputBoost, negative input toward lowestOutputBoost
    if (inputValue > 0) {
        // Positive readings move 179.5 degrees over 30 units, about 5.98 per unit; value 10 gives
        // 98.5 + 10 * 179.5 / 30 = about 158.33.
        warningStart =
            zeroRotation + inputValue * (highestOutputBoost - zeroRotation) / highestInputBoost
    } else {
        // Zero and negative readings divide by the negative lowestInputBoost, which turns the term
        // into a subtraction. Value -10 gives 98.5 - (-10 * 88.5) / -30 = 69, and -30 gives
        // exactly 10.
        warningStart =
            zeroRotation - inputValue * (zeroRotation - lowestOutputBoost) / lowestInputBoost
    }
    // A disabled needle returns 0, which lies below the lower clamp of 5 and so outside the range
    // an enabled gauge can reach.
    if (!enabled) {
        return 0f
    }//cap rotation between highest boost and lowest psi
    // The upper clamp is at highestAngle, 288, which readings above about 31.7 exceed.
    if (warningStart > highestAngle) {
        return highestAngle
    } else if (warningStart < (0.5f * lowestOutputBoost)) {
        // The lower clamp is half of lowestOutputBoost, 5 degrees, reached by readings below about
        // -31.7.
        return (0.5f * lowestOutputBoost)
    }
    return warningStart
}

/**
 * Turns a threshold into a boost-dial arc start angle, using the same interpolation as
 * boostDarkRotation plus OffsetVacToDark, which the callers set to -234. lowestOutputDark receives
 * 10, zeroRotationDark 98.5 and highestOutputDark 278. Out-of-range thresholds snap to 10 - 234 =
 * -224 or 278 - 234 = 44. Unlike the vacuum version, the split point is the literal 0, not a
 * parameter.
 */
private fun boostDarkWarningStart(
    lowestInputVac: Float,
    lowestOutputDark: Float,
    OffsetVacToDark: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    highestOutputDark: Float,
    warningHigh: Float
): Float {
    val warningStart: Float
    if (warningHigh < lowestInputVac) {
        return (lowestOutputDark + OffsetVacToDark)
    }
    warningStart = if (warningHigh < 0) {
        // Threshold -30, as passed for the low arc, gives 98.5 - (-30 * 88.5) / -30 = 10, so that
        // arc starts at -224. Threshold -10 gives 69 - 234 = -165.
        zeroRotationDark - (warningHigh * (zeroRotationDark - lowestOutputDark)) / lowestInputVac
    } else if (warningHigh < highestInputVac) {
        // Threshold 10 gives about 158.33 - 234 = -75.67.
        zeroRotationDark + (warningHigh * (highestOutputDark - zeroRotationDark)) / highestInputVac
    } else {
        // This branch returns directly, so the offset below is not added a second time.
        return (highestOutputDark + OffsetVacToDark)
    }
    // The offset is added once here for both interpolated branches.
    return (warningStart + OffsetVacToDark)
}

/**
 * Sweep of the boost dial's low arc, measured from its fixed -224 start. zeroRotationDark receives
 * 98.5, lowestOutputDark 10 and highestOutputDark 278. The result runs from 0 for a threshold
 * below -30 to 268 for one at or above 30.
 */
private fun boostDarkLowWarningLength(
    lowestInputVac: Float,
    zeroRotationDark: Float,
    lowestOutputDark: Float,
    highestInputVac: Float,
    highestOutputDark: Float,
    warningLow: Float
): Float {
    val warningStart: Float
    if (warningLow < lowestInputVac) {
        warningStart = 0f
    } else if (warningLow < 0) {
        // warningLow -10 gives 20 * 88.5 / 30 = 59, so the arc ends at -165, the start angle for
        // -10.
        warningStart =
            (warningLow - lowestInputVac) * (zeroRotationDark - lowestOutputDark) / (-1 * lowestInputVac)
    } else if (warningLow < highestInputVac) {
        // The whole 88.5-degree negative segment is added to the positive part. warningLow 10
        // gives 88.5 + 59.83 = about 148.33, which ends near -75.67.
        warningStart = ((zeroRotationDark - lowestOutputDark) + (warningLow * (highestOutputDark - zeroRotationDark)) / highestInputVac)
    } else {
        // 278 - 10 = 268 degrees, the whole scale.
        warningStart = highestOutputDark - lowestOutputDark
    }
    return warningStart
}

/**
 * Sweep of the boost dial's high arc from the start angle for warningHigh up to 44 degrees, the
 * top of the scale.
 */
private fun boostDarkHighWarningLength(
    lowestInputVac: Float,
    highestOutputDark: Float,
    lowestOutputDark: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    warningHigh: Float
): Float {
    val warningStart: Float
    if (warningHigh < lowestInputVac) {
        // A threshold below -30 marks all 268 degrees.
        warningStart = (highestOutputDark - lowestOutputDark)
    } else if (warningHigh < 0) {
        // warningHigh -10 gives 179.5 + (-10 * 88.5) / -30 = 209, and -165 + 209 = 44.
        warningStart =
            (highestOutputDark - zeroRotationDark + warningHigh * (zeroRotationDark - lowestOutputDark) / lowestInputVac)
    } else if (warningHigh < highestInputVac) {
        // warningHigh 10 gives 20 * 179.5 / 30 = about 119.67, and -75.67 + 119.67 = 44.
        warningStart =
            ((highestInputVac - warningHigh) * (highestOutputDark - zeroRotationDark) / highestInputVac)
    } else {
        // At or above 30 there is nothing left to mark.
        warningStart = 0f
    }
    return warningStart
}

//Starting rotation at 98.5*
private fun boostLightRotation(
    zeroRotation: Float,
    highestOutputBoost: Float,
    highestInputBoost: Float,
    lowestOutputBoost: Float,
    lowestInputBoost: Float,
    enabled: Boolean,
    highestAngle: Float,
    value: Float
): Float {
    val inputValue = value
    var warningStart: Float
    //positive input moves toward highestOutputBoost, negative input toward lowestOutputBoost
    if (inputValue > 0) {
        // The same mapping as the dark boost dial; value 20 gives 98.5 + 20 * 179.5 / 30 = about
        // 218.17 degrees.
        warningStart =
            zeroRotation + inputValue * (highestOutputBoost - zeroRotation) / highestInputBoost
    } else {
        // Value -20 gives 98.5 - (-20 * 88.5) / -30 = 39.5 degrees.
        warningStart =
            zeroRotation - inputValue * (zeroRotation - lowestOutputBoost) / lowestInputBoost
    }
    if (!enabled) {
        // A disabled needle returns 0, below the lower clamp of 5, as on the dark boost dial.
        return 0f
    }//cap rotation between highest boost and lowest psi
    // The needle is held between 5 and 288 degrees with the callers' numbers.
    if (warningStart > highestAngle) {
        return highestAngle
    } else if (warningStart < (0.5f * lowestOutputBoost)) {
        return (0.5f * lowestOutputBoost)
    }
    return warningStart
}

/**
 * Identical to boostDarkWarningStart and called with the same arguments, so the low arc starts at
 * -224 and thresholds at or above 30 snap to 44.
 */
private fun boostLightWarningStart(
    lowestInputVac: Float,
    lowestOutputDark: Float,
    OffsetVacToDark: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    highestOutputDark: Float,
    warningHigh: Float
): Float {
    val warningStart: Float
    if (warningHigh < lowestInputVac) {
        return (lowestOutputDark + OffsetVacToDark)
    }
    warningStart = if (warningHigh < 0) {
        // Threshold -20 gives 39.5 - 234 = -194.5.
        zeroRotationDark - (warningHigh * (zeroRotationDark - lowestOutputDark)) / lowestInputVac
    } else if (warningHigh < highestInputVac) {
        // Threshold 20 gives about 218.17 - 234 = -15.83.
        zeroRotationDark + (warningHigh * (highestOutputDark - zeroRotationDark)) / highestInputVac
    } else {
        return (highestOutputDark + OffsetVacToDark)
    }
    return (warningStart + OffsetVacToDark)
}

/**
 * Identical to boostDarkLowWarningLength. warningLow -20 gives 10 * 88.5 / 30 = 29.5, and -224 +
 * 29.5 = -194.5.
 */
private fun boostLightLowWarningLength(
    lowestInputVac: Float,
    zeroRotationDark: Float,
    lowestOutputDark: Float,
    highestInputVac: Float,
    highestOutputDark: Float,
    warningLow: Float
): Float {
    val warningStart: Float
    if (warningLow < lowestInputVac) {
        warningStart = 0f
    } else if (warningLow < 0) {
        warningStart =
            (warningLow - lowestInputVac) * (zeroRotationDark - lowestOutputDark) / (-1 * lowestInputVac)
    } else if (warningLow < highestInputVac) {
        // warningLow 20 gives 88.5 + 119.67 = about 208.17, which ends near -15.83.
        warningStart = ((zeroRotationDark - lowestOutputDark) + (warningLow * (highestOutputDark - zeroRotationDark)) / highestInputVac)
    } else {
        warningStart = highestOutputDark - lowestOutputDark
    }
    return warningStart
}

/**
 * Identical to boostDarkHighWarningLength; start plus sweep always reaches 44 degrees.
 */
private fun boostLightHighWarningLength(
    lowestInputVac: Float,
    highestOutputDark: Float,
    lowestOutputDark: Float,
    zeroRotationDark: Float,
    highestInputVac: Float,
    warningHigh: Float
): Float {
    val warningStart: Float
    if (warningHigh < lowestInputVac) {
        warningStart = (highestOutputDark - lowestOutputDark)
    } else if (warningHigh < 0) {
        // warningHigh -20 gives 179.5 + (-20 * 88.5) / -30 = 238.5, and -194.5 + 238.5 = 44.
        warningStart =
            (highestOutputDark - zeroRotationDark + warningHigh * (zeroRotationDark - lowestOutputDark) / lowestInputVac)
    } else if (warningHigh < highestInputVac) {
        // warningHigh 20 gives 10 * 179.5 / 30 = about 59.83, and -15.83 + 59.83 = 44.
        warningStart =
            ((highestInputVac - warningHigh) * (highestOutputDark - zeroRotationDark) / highestInputVac)
    } else {
        warningStart = 0f
    }
    return warningStart
}
