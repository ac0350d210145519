/*
 * Draws a speed gauge in Compose as four layers stacked in a Box of side size: the dial image, the
 * speed or message text, the needle image turned by an animated angle, and a Canvas arc marking
 * the warning range. The two public variants only pick the dial and needle drawables and the text
 * and shadow colours, then hand everything to the private SpeedGaugeClassicView. speedCalcRotation
 * turns a speed into an angle for both the needle and the arc, which keeps them on the same scale.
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
import androidx.compose.ui.unit.Dp
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.GraphText
import com.telvomex.etuner.android.styles.telvomexBlue
import com.telvomex.etuner.android.styles.telvomexBlueShadow
import com.telvomex.etuner.android.styles.telvomexOrange

/**
 * The Speed Gauge is a circular PNG design with a rotating needle and a numeric readout, laid out
 * like the RPM gauges. There is a dark and a light version; both needles sweep 0 to 120 MPH, the
 * scale of the legacy speed dial.
 *
 * A message (location off or denied, no or bad GPS signal) replaces the readout at size * fontscale
 * and parks the needle.
 *
 * Warning region: a red internal arc drawn from the warning speed up to the maximum speed.
 */

@Composable
fun SpeedGaugeDarkClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    size: Dp,
    warning: Float,
    message: String?,
    fontscale: Float,
    digitalfont: Boolean = false
) {
    SpeedGaugeClassicView(modifier, value, size, warning, message, fontscale, digitalfont,
        R.drawable.gauge_speed_dark, R.drawable.needle_speed_dark, Color.telvomexOrange, Color.Red)
}

@Composable
fun SpeedGaugeLightClassicView(
    modifier: Modifier = Modifier,
    value: Float,
    size: Dp,
    warning: Float,
    message: String?,
    fontscale: Float,
    digitalfont: Boolean = false
) {
    SpeedGaugeClassicView(modifier, value, size, warning, message, fontscale, digitalfont,
        R.drawable.gauge_speed_light, R.drawable.needle_speed_light, Color.telvomexBlue, Color.telvomexBlueShadow)
}

@Composable
private fun SpeedGaugeClassicView(
    modifier: Modifier,
    value: Float,
    size: Dp,
    warning: Float,
    message: String?,
    fontscale: Float,
    digitalfont: Boolean,
    @DrawableRes gauge: Int,
    @DrawableRes needle: Int,
    textcolor: Color,
    shadowcolor: Color
) {
    // maxSpeed bounds the needle, the warning arc and the clamp; the readout text is not limited
    // by it.
    val maxSpeed = 120f
    // An empty string counts as no message, so the speed is shown.
    val isMessage = !message.isNullOrEmpty()
    // The needle moves to each new target over 200 ms at a constant rate; with a message the
    // target is 0°, so the needle swings back instead of jumping.
    val rotation by animateFloatAsState(
        targetValue = speedCalcRotation(!isMessage, maxSpeed, value),
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "needle animation"
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Gauge
        Image(painter = painterResource(id = gauge), contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight
        )
        // Text Readout
        Row(
            modifier = Modifier.size(size, size),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The weight 1 spacers on both sides centre the text column across the gauge.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The column's free height is split 44 to 10 between the spacers above and below
                // the text, which places the readout low on the dial.
                Spacer(modifier = Modifier.weight(44f))
                // message!! cannot throw, because isMessage is true only for a non-null message.
                // Values strictly between -0.5 and 0.5 print as 0, since %.0f would turn -0.3 into
                // "-0". The text is not clamped, so 150 reads 150 while the needle stops at the
                // 120 end.
                GraphText(
                    text = if (isMessage) message!! else String.format("%.0f", if (value > -0.5f && value < 0.5f) 0f else value),
                    textsize = if (isMessage) size * fontscale else size * 0.16f,
                    color = textcolor,
                    digital = if (isMessage) false else digitalfont,
                    shadow = Shadow(
                        shadowcolor,
                        offset = Offset.Zero,
                        blurRadius = size.value * 0.01f
                    ),
                    alignment = if (isMessage) TextAlign.Center else TextAlign.Right
                )
                Spacer(modifier = Modifier.weight(10f))
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        // Needle
        Image(
            painter = painterResource(id = needle),
            contentDescription = "",
            modifier = Modifier
                .size(size, size)
                .rotate(rotation),
            contentScale = ContentScale.FillHeight
        )
        // Warning Region, in drawArc's frame: the needle angle minus 236°, as on the RPM gauges.
        Canvas(
            modifier = Modifier.size(size, size)
        ) {
            // The warning speed goes through the same clamp: a warning of 150 becomes 120, giving
            // a zero sweep and no visible arc, and one below 0 marks the whole scale. The arc is
            // drawn even while a message shows.
            val warningRotation = speedCalcRotation(true, maxSpeed, warning)
            // Example: warning 90 gives 10 + 90 × 272 / 120 = 214°, so the arc starts at 214 − 236
            // = −22° and sweeps 282 − 214 = 68°. The oval is 88% of size, inset 6% on each side,
            // and the 7% stroke is centred on it, so the band runs from 81% to 95% of the gauge
            // diameter.
            drawArc(
                color = Color.Red,
                startAngle = warningRotation - 236f,
                sweepAngle = speedCalcRotation(true, maxSpeed, maxSpeed) - warningRotation,
                useCenter = false,
                topLeft = Offset(
                    (size * 0.5f * (1.0f - (0.95f - 0.07f))).toPx(),
                    (size * 0.5f * (1.0f - (0.95f - 0.07f))).toPx()
                ),
                size = Size(
                    (size * (0.95f - 0.07f)).toPx(),
                    (size * (0.95f - 0.07f)).toPx()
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

private fun speedCalcRotation(enable: Boolean, maxSpeed: Float, value: Float): Float {
    // Maps 0..maxSpeed linearly onto 10°..282°, clamped at both ends; a disabled gauge returns 0°.
    if (!enable) {
        return 0f
    }
    // Example: 60 gives 10 + 60 × 272 / 120 = 146°; -5 gives 10° and 200 gives 282°.
    return 10f + value.coerceIn(0f, maxSpeed) * (282f - 10f) / maxSpeed
}
