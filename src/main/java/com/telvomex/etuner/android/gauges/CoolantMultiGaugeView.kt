/*
 * Draws a coolant gauge as layers stacked in one centered Box: a face picked by style, an optional
 * warning overlay, then a bezel. Each face is drawn at 83% of the given size, while the overlay
 * and bezel images fill the full size and frame it. Later Box children paint over earlier ones, so
 * this order decides what stays visible.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.views.BaseViewFullScreen

/**
 * When enable is false, the legacy and numeric faces show "---" instead of a value, and no warning
 * overlay is drawn. The classic faces receive enable directly.
 */
@Composable
fun CoolantMultiGaugeView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    style: MapConstants.gauge_style_t,
    bezel: MapConstants.bezel_style_t,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false
) {
    // Only chrome and dark_classic get their own bezel. Every other bezel style falls back to the
    // light bezel.
    val bezelDrawable = when (bezel) {
        MapConstants.bezel_style_t.chrome -> R.drawable.bezel_chrome
        MapConstants.bezel_style_t.dark_classic -> R.drawable.bezel_dark
        else -> R.drawable.bezel_light
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (style) {
            MapConstants.gauge_style_t.dark_classic -> {
                CoolantGaugeDarkClassicView(
                    value = value,
                    enable = enable,
                    size = size * .83f,
                    warningHigh = warningHigh,
                    warningLow = warningLow,
                    digitalfont = digitalfont
                )
            }
            MapConstants.gauge_style_t.light_classic -> {
                CoolantGaugeLightClassicView(
                    value = value,
                    enable = enable,
                    size = size * .83f,
                    warningHigh = warningHigh,
                    warningLow = warningLow,
                    digitalfont = digitalfont
                )
            }
            // The legacy face uses a fixed scale of 100 to 250 labelled °F, so value is read on
            // that scale whatever the warning limits are.
            MapConstants.gauge_style_t.legacy -> {
                SmallLegacyGaugeView(
                    value = value,
                    min = 100.0f,
                    max = 250.0f,
                    size = size * .83f,
                    warningLow = warningLow,
                    warningHigh = warningHigh,
                    range = R.drawable.range_coolant_legacy,
                    title = "Coolant",
                    unit = "°F",
                    decimals = 0,
                    errormsg = if (enable) null else "---",
                    digitalfont = digitalfont
                )
            }
            else -> {
                // Any style not matched above, including ones added later to gauge_style_t, falls
                // through to a plain numeric readout.
                NumericDarkClassicView(
                    value = value,
                    size = size * .83f,
                    title = "Coolant",
                    unit = "°F",
                    decimals = 0,
                    errormsg = if (enable) null else "---",
                    digitalfont = digitalfont
                )
            }
        }

        // Both limits are inclusive. With warningHigh at 230, a value of exactly 230 already shows
        // the overlay.
        if ((value <= warningLow || value >= warningHigh) && enable) {
            Image(
                painter = painterResource(R.drawable.warningoverlay),
                contentDescription = "",
                modifier = Modifier.size(size, size),
                contentScale = ContentScale.FillHeight
            )
        }

        // The bezel is added last, so it covers the edges of both the face and the overlay.
        Image(
            painter = painterResource(bezelDrawable),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Preview(showSystemUi = true, showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun CoolantMultiGaugePreview() {
    // The preview shows only an empty full-screen base and no gauge.
    BaseViewFullScreen {
    }
}
