/*
 * Renders a short fuel trim gauge as layers stacked in one centred Box, where each later child
 * draws over the earlier ones. The bezel style selects a bezel image, and the gauge style selects
 * either a legacy dial or a numeric readout, both sized to 83% of the outer size. A warning
 * overlay is added when the value reaches either threshold, and the bezel is drawn last.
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
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.views.BaseViewFullScreen

@Composable
fun ShortFtMultiGaugeView(
    modifier: Modifier = Modifier,
    value: Float,
    enable: Boolean,
    size: Dp,
    style: gauge_style_t,
    bezel: bezel_style_t,
    warningHigh: Float,
    warningLow: Float,
    digitalfont: Boolean = false
) {
    // Only chrome and dark_classic have their own bezel images; every other style, such as
    // light_classic in the preview, falls through to the light bezel.
    val bezelDrawable: Int

    when (bezel) {
        bezel_style_t.chrome -> {
            bezelDrawable = R.drawable.bezel_chrome
        }

        bezel_style_t.dark_classic -> {
            bezelDrawable = R.drawable.bezel_dark
        }

        else -> {
            bezelDrawable = R.drawable.bezel_light
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        when(style) {
            gauge_style_t.legacy -> {
                // The dial covers -25 to 25 percent. At 0.83 of size, a 300 dp gauge gets a 249 dp
                // dial inside the bezel ring. When disabled, "---" is passed as errormsg.
                SmallLegacyGaugeView(
                    value = value,
                    min = -25f,
                    max = 25f,
                    size = size * 0.83f,
                    warningLow = warningLow,
                    warningHigh = warningHigh,
                    range = R.drawable.range_shortft_legacy,
                    title = "Short FT",
                    unit = "%",
                    decimals = 0,
                    errormsg = if (enable) null else "---",
                    digitalfont = digitalfont
                )
            }

            else -> {
                // Any style other than legacy, including dark_classic, lands here.
                NumericDarkClassicView(
                    value = value,
                    size = size * 0.83f,
                    title = "Short FT",
                    unit = "%",
                    decimals = 0,
                    errormsg = if (enable) null else "---",
                    digitalfont = digitalfont
                )
            }
        }

        // Both comparisons are inclusive. With thresholds of -10 and 10, a value of -5 shows no
        // overlay, while -10 or 10 does. A disabled gauge never shows it.
        if (((value <= warningLow) || (value >= warningHigh)) && enable) {
            Image(
                painter = painterResource(id = R.drawable.warningoverlay),
                contentDescription = "",
                modifier = Modifier.size(size, size),
                contentScale = ContentScale.FillHeight,
            )
        }

        // This image comes last, so the bezel covers both the gauge and the overlay.
        Image(
            painter = painterResource(id = bezelDrawable),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Preview(showSystemUi = true, showBackground = true, name = "PortraitPreview")
@Composable
fun ShortFtMultiGaugePreview() {
    BaseViewFullScreen() {
        ShortFtMultiGaugeView(
            value = -5f,
            enable = true,
            size = 300.dp,
            style = gauge_style_t.dark_classic,
            bezel = bezel_style_t.light_classic,
            warningHigh = 10f,
            warningLow = -10f,
        )
    }
}
