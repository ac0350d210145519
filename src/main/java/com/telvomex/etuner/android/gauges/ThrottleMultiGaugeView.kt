/*
 * Draws a throttle-percentage gauge as layers stacked in a centred Box: a face chosen by style,
 * then an optional warning overlay, then a bezel on top. Both faces are drawn at 83% of the
 * overall size, so the full-size overlay and bezel frame them. When the gauge is disabled, the
 * face shows "---" and no warning overlay is drawn.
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
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_TPS
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_TPS
import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.views.BaseViewFullScreen

@Composable
fun ThrottleMultiGaugeView(
    modifier: Modifier = Modifier,
    value: Float, //value to be gauged
    enable: Boolean, //is gauge enabled?
    size: Dp, //overall size of the multigauge
    style: gauge_style_t,
    bezel: bezel_style_t, //which bezel style to use,
    digitalfont: Boolean = false
) {
    // Chrome and dark_classic get their own drawables; every other bezel style falls back to the
    // light bezel, including light_classic as used in the preview.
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

    // Children are drawn in declaration order, so each later image covers the earlier ones.
    // Centring keeps the smaller face in the middle of the full-size layers.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // Only the legacy style gets the dial; every other style value uses the numeric view.
        if (style == gauge_style_t.legacy) {
            // The warning band is set to the whole 0–100 range. For example, a size of 200.dp
            // gives a face of 166.dp.
            SmallLegacyGaugeView(
                value = value,
                min = 0f,
                max = 100f,
                size = size * 0.83f,
                warningLow = 0f,
                warningHigh = 100f,
                range = R.drawable.range_throttle_legacy,
                title = "Throttle",
                unit = "%",
                decimals = 0,
                errormsg = if (enable) null else "---",
                digitalfont = digitalfont
            )
        } else {
            // When disabled, the value is still passed, but the errormsg shows "---".
            NumericDarkClassicView(
                value = value,
                size = size * 0.83f,
                title = "Throttle",
                unit = "%",
                decimals = 0,
                errormsg = if (enable) null else "---",
                digitalfont = digitalfont
            )
        }

        // warning overlay when the reading is outside the diagnostic limits
        if ((value <= DIAGLIMITMIN_TPS || value >= DIAGLIMITMAX_TPS) && (enable)) {
            // Both limit checks are inclusive, so a reading exactly equal to either limit also
            // shows the overlay.
            Image(
                painter = painterResource(id = R.drawable.warningoverlay),
                contentDescription = "",
                modifier = Modifier
                    .size(size),
                contentScale = ContentScale.FillHeight
            )
        }
        //bezel image
        Image(
            painter = painterResource(id = bezelimage),
            contentDescription = "",
            modifier = Modifier
                .size(size),
            contentScale = ContentScale.FillHeight
        )

    }
}

@Preview
@Composable
fun ThrottleMultiGaugePreview() {
    // Shows an enabled legacy gauge at 25% with the light_classic style, which resolves to the
    // light bezel.
    BaseViewFullScreen {
        ThrottleMultiGaugeView(
            modifier = Modifier,
            value = 25f,
            enable = true,
            size = 200.dp,
            style = gauge_style_t.legacy,
            bezel = bezel_style_t.light_classic,
            digitalfont = false
        )
    }
}
