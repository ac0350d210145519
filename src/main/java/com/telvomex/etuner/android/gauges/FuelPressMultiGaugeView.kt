/*
 * Draws a fuel pressure gauge by stacking three layers in a centered Box: a dial picked by gauge
 * style, an optional warning overlay, and a bezel image picked by bezel style. Box paints later
 * children on top, so the order of the calls below sets which layer covers which. The dial gets
 * 83% of the given size, while the overlay and bezel get the full size, so the bezel ring frames
 * the smaller dial.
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
import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.views.BaseViewFullScreen
import com.telvomex.etuner.android.R

@Composable
fun FuelPressMultiGaugeView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    style: gauge_style_t,
    bezel: bezel_style_t,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false,
) {
    // Only chrome and dark_classic have their own bezel images; every other bezel style falls back
    // to the light one.
    val bezelRes = when (bezel) {
        bezel_style_t.chrome -> {
            com.telvomex.etuner.android.R.drawable.bezel_chrome
        }
        bezel_style_t.dark_classic -> {
            com.telvomex.etuner.android.R.drawable.bezel_dark
        }
        else -> com.telvomex.etuner.android.R.drawable.bezel_light
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Each branch scales the dial by the same 0.83 factor; for example, a size of 200.dp gives
        // a 166.dp dial inside a 200.dp overlay and bezel.
        when (style) {
            gauge_style_t.dark_classic -> {
                FuelPressGaugeDarkClassicView(
                    value = value,
                    enable = enable,
                    size = size * .83f,
                    warningHigh = warningHigh,
                    warningLow = warningLow,
                    digitalfont = digitalfont
                )

            }
            gauge_style_t.light_classic -> {
                FuelPressGaugeLightClassicView(
                    value = value,
                    enable = enable,
                    size = size * .83f,
                    warningHigh = warningHigh,
                    warningLow = warningLow,
                    digitalfont = digitalfont
                )
            }
            // The legacy dial uses a fixed 25 to 100 range with one decimal, and enable only
            // decides whether "---" replaces the reading.
            gauge_style_t.legacy -> {
                SmallLegacyGaugeView(
                    size = size * .83f,
                    value = value,
                    max = 100f,
                    min = 25f,
                    warningHigh = warningHigh,
                    warningLow = warningLow,
                    range = com.telvomex.etuner.android.R.drawable.range_fuelpress_legacy,
                    title = "Fuel Press",
                    unit = "PSI",
                    decimals = 1,
                    errormsg = if (enable) null else "---",
                    digitalfont = digitalfont
                )
            }
            else -> {
                // Any remaining style falls to a plain numeric readout that takes no warning
                // limits, so the overlay below is its only out-of-range cue.
                NumericDarkClassicView(
                    value = value,
                    size = size * .83f,
                    title = "Fuel Press",
                    unit = "PSI",
                    decimals = 1,
                    errormsg = if (enable) null else "---",
                    digitalfont = digitalfont
                )
            }

        }

        // Both limits are inclusive: with warningLow 30 and warningHigh 80, readings of exactly 30
        // or 80 show the overlay, and a disabled gauge never shows it.
        if ((value <= warningLow || value >= warningHigh) && enable) {
            Image(
                painter = painterResource(id = R.drawable.warningoverlay),
                contentDescription = "",
                modifier = Modifier.size(size),
                contentScale = ContentScale.FillHeight
            )
        }

        // The bezel is drawn last so it sits above both the dial and the warning overlay.
        Image(
            painter = painterResource(id = bezelRes),
            contentDescription = "",
            modifier = Modifier.size(size),
            contentScale = ContentScale.FillHeight
        )

    }

}

@Preview
@Composable
fun FuelPressMultiGaugePreview() {
    BaseViewFullScreen {
    }
}
