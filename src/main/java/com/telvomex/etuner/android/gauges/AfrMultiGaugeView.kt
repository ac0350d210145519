/*
 * Draws an air-fuel ratio gauge as layers stacked in a centered Box: a face chosen by style, an
 * optional warning overlay, then the bezel image on top. The face is sized to 83% of size, so the
 * full-size bezel frames it. When enable is false, the legacy and numeric faces show "---" and the
 * warning overlay is hidden.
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
fun AfrMultiGaugeView(modifier: Modifier = Modifier, value: Float, enable: Boolean, size: Dp, style: gauge_style_t, bezel: bezel_style_t, digitalfont: Boolean, warningHigh: Float, warningLow: Float, setpoint: Boolean = false) {
    // Only chrome and dark_classic have their own bezel; every other bezel style falls back to the
    // light image.
    val bezelResource =
        when (bezel) {
            bezel_style_t.chrome -> R.drawable.bezel_chrome
            bezel_style_t.dark_classic -> R.drawable.bezel_dark
            else -> R.drawable.bezel_light
        }

    // Only the legacy and numeric faces take this title; the two classic AFR faces are given no
    // label.
    val label = if (setpoint) "AFR SP" else "AFR"
    Box(modifier,contentAlignment = Alignment.Center) {
        // Any style other than the three listed falls to the numeric readout.
        when (style) {
            gauge_style_t.dark_classic -> AfrGaugeDarkClassicView(value = value, enable = enable, size = size * .83f,  warningHigh = warningHigh, warningLow = warningLow, digitalfont = digitalfont)
            gauge_style_t.light_classic -> AfrGaugeLightClassicView(value = value, enable = enable, size = size * .83f,  warningHigh = warningHigh, warningLow = warningLow, digitalfont = digitalfont)
            // The legacy scale is fixed from 10 to 20 whatever limits are passed, while the
            // warning limits are still forwarded.
            gauge_style_t.legacy -> SmallLegacyGaugeView(value = value, min = 10f, max = 20f, size = size * .83f, warningLow = warningLow, warningHigh = warningHigh, range = R.drawable.range_afr_legacy, title = label, unit = "", decimals = 1, errormsg = if (!enable) "---"  else null, digitalfont = digitalfont)
            else -> NumericDarkClassicView(value = value, size = size * .83f, title = label, unit = "", decimals = 1, errormsg = if (!enable) "---"  else null, digitalfont = digitalfont)
        }
        // Overlay shown while the reading is outside the warning limits
        if (((value <= warningLow) || (value >= warningHigh)) && enable)
            // Both limits are inclusive, so a value of exactly 18 with warningHigh 18 shows the
            // overlay.
            Image(modifier = Modifier.size(size), painter = painterResource(R.drawable.warningoverlay), contentDescription = "", contentScale = ContentScale.FillHeight)

        // The bezel is declared last so it is drawn above both the face and the overlay.
        Image(modifier = Modifier.size(size), painter = painterResource(bezelResource), contentDescription = "", contentScale = ContentScale.FillHeight)
    }

}

@Preview
@Composable
fun AfrMultiGaugePreview() {
    BaseViewFullScreen {
        // 14.7 lies between 9 and 18, so this preview shows no warning overlay.
        AfrMultiGaugeView(value = 14.7f, enable = true, size = 300.dp, style = gauge_style_t.dark_classic, bezel = bezel_style_t.chrome, digitalfont = false,  warningHigh = 18f, warningLow = 9f)
    }
}
