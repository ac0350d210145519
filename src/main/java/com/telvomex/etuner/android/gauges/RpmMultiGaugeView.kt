/*
 * Composes an RPM gauge by stacking three layers in a centered Box: a dial chosen by style and
 * drawn at 83% of the requested size, an optional warning overlay, and a bezel image at full size.
 * The style enum selects the dark classic, light classic or legacy dial, with a numeric readout
 * for any other style. The bezel enum is mapped to a drawable. A preview drives three gauges with
 * an animated value to exercise the warning threshold, the disabled state and the font switch.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.views.BaseViewFullScreen

@Composable
fun RpmMultiGaugeView(
    modifier: Modifier = Modifier,
    value: Float,
    target: Float? = null,
    enable: Boolean,
    size: Dp,
    style: MapConstants.gauge_style_t,
    bezel: MapConstants.bezel_style_t,
    warning: Float,
    digitalfont: Boolean = false
){
    val newsize = size
    // The parameter is shadowed by a drawable resource id: chrome and dark_classic have their own
    // images, and every other bezel style falls back to the light bezel.
    val bezel = when (bezel) {
        MapConstants.bezel_style_t.chrome -> R.drawable.bezel_chrome
        MapConstants.bezel_style_t.dark_classic -> R.drawable.bezel_dark
        else -> R.drawable.bezel_light
    }
    // Box draws its children in declaration order, so the bezel, added last, sits above both the
    // dial and the overlay.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        when (style) {
            MapConstants.gauge_style_t.dark_classic -> {
                // Dials are scaled to 0.83 of the size so they sit inside the bezel; for example,
                // 400.dp gives a 332.dp dial.
                RpmGaugeDarkClassicView(size = size * 0.83f, value = value, target = target, enable = enable, warning = warning, digitalfont = digitalfont)
            }
            MapConstants.gauge_style_t.light_classic -> {
                RpmGaugeLightClassicView(size = size * 0.83f, value = value, target = target, enable = enable, warning = warning, digitalfont = digitalfont)
            }
            MapConstants.gauge_style_t.legacy -> {
                // The legacy dial uses a fixed 0 to 8000 range, and a disabled gauge passes "---"
                // as its error message.
                BigLegacyGaugeView(value = value, target = target, min = 0f, max = 8000f,
                    size = size * 0.83f, warning = warning, range = R.drawable.range_rpm_legacy, title = "RPM", errormsg = if (enable) null else "---", digitalfont = digitalfont)
            }
            else -> {
                // The numeric fallback takes no target or warning level and shows whole numbers
                // only.
                NumericDarkClassicView(size = size * 0.83f, value = value, title = "RPM", unit = "1/min", decimals = 0, errormsg = if (enable) null else "---", digitalfont = digitalfont)
            }
        }

        // Warning overlay only while the gauge is enabled and at or above the warning level
        if (value >= warning) {
            if (enable)
                // The overlay uses the full size, like the bezel, rather than the smaller dial
                // size.
                Image(painter = painterResource(id = R.drawable.warningoverlay),
            contentDescription = "",
            modifier = Modifier.size(newsize),
                contentScale = ContentScale.FillHeight)
        }

        Image(painter = painterResource(id = bezel),
            contentDescription = "",
            modifier = Modifier.size(newsize),
            contentScale = ContentScale.FillHeight)

    }
}

@Preview(showBackground = true, showSystemUi = false, name = "RPM Digital")
@Composable
fun RpmMultiGaugePreview(){
    BaseViewFullScreen {
        var value by remember { mutableStateOf(0f) }
        var enable by remember { mutableStateOf(true) }
        var digitalfont by remember { mutableStateOf(false) }
        var time: Float by remember { mutableStateOf(0f) }
        // Time grows by one each time this block recomposes, which happens as the animated value
        // changes, so it counts recompositions rather than seconds.
        time += 1f
        val infiniteTransition = rememberInfiniteTransition()
        // Sweeps from 9000 down to 1000 over 2000 ms and back, crossing the 4000 warning level
        // both ways and going past the legacy 8000 maximum.
        val p2 = infiniteTransition.animateFloat(
            initialValue = 9000f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(2000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
        value = p2.value
        // The gauge is enabled for 10 counts and disabled for the next 10, while the font flips
        // every 20 counts.
        enable = time.toInt() % 20 < 10
        digitalfont = time.toInt() % 40 < 20

        // Only the legacy instance below receives digitalfont; these two use the default false.
        RpmMultiGaugeView(Modifier, value = value, size = (400.dp), style = MapConstants.gauge_style_t.dark_classic, bezel = MapConstants.bezel_style_t.chrome, warning = 4000f, enable = enable)
        RpmMultiGaugeView(Modifier, value = value, size = (400.dp), style = MapConstants.gauge_style_t.light_classic, bezel = MapConstants.bezel_style_t.chrome, warning = 4000f, enable = enable)
        RpmMultiGaugeView(Modifier, value = value, size = (400.dp), style = MapConstants.gauge_style_t.legacy, bezel = MapConstants.bezel_style_t.dark_classic, warning = 4000f, enable = enable, digitalfont = digitalfont)
    }
}
