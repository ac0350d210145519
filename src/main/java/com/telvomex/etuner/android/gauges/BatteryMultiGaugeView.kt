/*
 * Draws a battery voltage gauge by stacking a face, an optional warning overlay and a bezel inside
 * a centred Box. BatteryMultiGaugeView first maps the bezel style to a drawable, then dispatches
 * on the gauge style to a face composable. Each face is drawn at 83% of the requested size so the
 * full-size bezel frames it. The Box draws later children on top, so the order face, overlay,
 * bezel sets the stacking.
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

/**
 * The sample reading of 13.96 lies strictly between the warning bounds 10 and 15, so the preview
 * shows no warning overlay.
 */
@Preview
@Composable
fun BatteryMultiGaugePreview() {
    BaseViewFullScreen {
        BatteryMultiGaugeView(
            value = 13.96f,
            size = 300.0f.dp,
            enable = true,
            style = gauge_style_t.dark_classic,
            bezel = bezel_style_t.chrome,
            warningHigh = 15.0f,
            warningLow = 10.0f,
            digitalfont = true
        )
    }
}

/**
 * When enable is false, the legacy and numeric faces show "---" in place of the value, and no
 * style gets the warning overlay.
 */
@Composable
fun BatteryMultiGaugeView(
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

    // Any bezel style other than chrome or dark_classic falls back to the light bezel.
    val bezelimage = when (bezel) {
        bezel_style_t.chrome -> {
            R.drawable.bezel_chrome
        }
        bezel_style_t.dark_classic -> {
            R.drawable.bezel_dark
        }
        else -> {
            R.drawable.bezel_light
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (style) {
            gauge_style_t.dark_classic -> {
                // Every face uses the same 0.83 scale; a size of 300 dp gives a 249 dp face.
                BatteryGaugeDarkClassicView(
                    value = value,
                    enable = enable,
                    size = size * 0.83f,
                    warningHigh = warningHigh,
                    warningLow = warningLow,
                    digitalfont = digitalfont
                )
            }
            gauge_style_t.light_classic -> {
                BatteryGaugeLightClassicView(
                    value = value,
                    enable = enable,
                    size = size * 0.83f,
                    warningHigh = warningHigh,
                    warningLow = warningLow,
                    digitalfont = digitalfont
                )
            }
            // The legacy scale is fixed from 10 to 15 V with one decimal, whatever warning bounds
            // are passed in.
            gauge_style_t.legacy -> {
                SmallLegacyGaugeView(
                    value = value,
                    min = 10.0f,
                    max = 15.0f,
                    size = size * 0.83f,
                    warningHigh = warningHigh,
                    warningLow = warningLow,
                    range = R.drawable.range_battery_legacy,
                    title = "Battery",
                    unit = "V",
                    decimals = 1,
                    errormsg = if (enable) {
                        null
                    } else {
                        "---"
                    },
                    digitalfont = digitalfont
                )
            }
            else -> {
                // Every gauge style not matched above ends up here; this numeric face takes no
                // warning bounds, so they only affect the overlay.
                NumericDarkClassicView(
                    value = value,
                    size = size * 0.83f,
                    title = "Battery",
                    unit = "V",
                    decimals = 1,
                    errormsg = if (enable) {
                        null
                    } else {
                        "---"
                    },
                    digitalfont = digitalfont
                )
            }
        }

        // Highlight the gauge when the reading is outside the warning range
        if((value <= warningLow || value >= warningHigh) && enable) {
            // Both bounds are inclusive, so with warningLow at 10 a reading of exactly 10.0 shows
            // the overlay. It sits at full size over the face but under the bezel.
            Image(
                painter = painterResource(R.drawable.warningoverlay),
                contentDescription = "",
                modifier = Modifier.size(size, size),
                contentScale = ContentScale.FillHeight
            )
        }

        // The bezel is drawn last and at full size, so it covers the edges of the smaller face.
        Image(
            painter = painterResource(bezelimage),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight
        )
    }
}
