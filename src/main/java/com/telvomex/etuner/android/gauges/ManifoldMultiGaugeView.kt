/*
 * Draws a square manifold pressure gauge: it picks a bezel image, renders one gauge face chosen by
 * style and boost mode, then layers an optional warning overlay and the bezel on top inside a
 * centered Box. Later children of the Box draw over earlier ones, so the face sits at the bottom
 * and the bezel on top. Boost mode changes the face variant, the label and units text, and the
 * legacy dial range. The preview shows a dark classic boost gauge inside a full-screen base view.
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
fun ManifoldMultiGaugeView(modifier: Modifier = Modifier,
                           value: Float, enable: Boolean, boost: Boolean,
                           size: Dp, style: gauge_style_t, bezel: bezel_style_t,
                           warningHigh: Float, warningLow: Float, digitalfont:Boolean = false) {

    // Chrome and dark_classic get their own bezels, and every other bezel style falls back to the
    // light bezel.
    val bezelImage: Int =
    when (bezel) {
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

    // Only the legacy and numeric faces use the label and units, and the classic faces ignore
    // them.
    val label   = if (boost) "Manifold" else "Vacuum"
    val units   = if (boost) "InHg/PSI" else "InHg"

    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // Each face is drawn at 0.83 of the given size, so a 140dp gauge gets a 116.2dp face,
        // while the overlay and bezel use the full size.
        when (style) {
            gauge_style_t.light_classic -> {
                if (boost) {
                    BoostVacGaugeLightClassicView(
                        value = value,
                        enable = enable,
                        size = size * 0.83f,
                        warningHigh = warningHigh,
                        warningLow = warningLow,
                        digitalfont = digitalfont
                    )
                } else {
                    VacGaugeLightClassicView(value = value, enable = enable, size = size * 0.83f, warningHigh = warningHigh, warningLow = warningLow, digitalfont = digitalfont)
                }
            }
            gauge_style_t.dark_classic -> {
                if (boost) {
                    BoostVacGaugeDarkClassicView(value = value, enable = enable, size = size * 0.83f, warningHigh = warningHigh, warningLow = warningLow, digitalfont = digitalfont)
                } else {
                    VacGaugeDarkClassicView(value = value, enable = enable, size = size * 0.83f, warningHigh = warningHigh, warningLow = warningLow, digitalfont = digitalfont)
                }

            }
            gauge_style_t.legacy -> {
                // In boost mode the legacy scale runs from -30 to 20, and in vacuum mode it runs
                // from -30 to 0, with a matching range image.
                val gaugeMaxValue = if(boost) 20f else 0f
                val gaugeMinValue = -30f
                val image = if(boost) R.drawable.range_vacboost_legacy else R.drawable.range_vac_legacy
                // This value is passed to the legacy face as unitsize: 0.07 in boost mode and 0.13
                // in vacuum mode.
                val dialisthick = if(boost) 0.07f else 0.13f

                SmallLegacyGaugeView(value = value, min = gaugeMinValue, max = gaugeMaxValue, size = size * 0.83f,
                    warningLow = warningLow,
                    warningHigh = warningHigh,
                    range = image,
                    title = label,
                    unit = units,
                    unitsize = dialisthick,
                    decimals = 1,
                    errormsg = if(enable) null else "---",
                    digitalfont = digitalfont)
            }
            else -> {
                // This branch covers any remaining style; it gets no warning thresholds and shows
                // "---" when the gauge is disabled.
                NumericDarkClassicView(value = value, size = size * 0.83f, title = label, unit = units, decimals = 1, errormsg = if(enable) null else "---", digitalfont = digitalfont)
            }
        } // when - style

        // The bounds are inclusive, so with warningLow -25 and warningHigh 15 the overlay appears
        // at -25 or 15 but not at -10. A disabled gauge never shows the overlay.
        if((value <= warningLow || value >= warningHigh) && enable) { // Check rules for warning overlay
            Image(painter = painterResource(id = R.drawable.warningoverlay),
                contentDescription = "",
                modifier = Modifier.size(size, size),
                contentScale = ContentScale.FillHeight)
        }

        // The bezel is drawn last, so it covers the edges of both the face and the overlay.
        Image(painter = painterResource(id = bezelImage),
            contentDescription = "",
            modifier = Modifier.size(size, size),
            contentScale = ContentScale.FillHeight)
    }

}

@Preview(widthDp = 140, heightDp = 140)
@Composable
fun ManifoldMultiGaugePreview() {
    BaseViewFullScreen {
        // The value -10 lies between the thresholds -25 and 15, so the preview shows no warning
        // overlay.
        ManifoldMultiGaugeView(value = -10f, enable = true, boost = true, size = 140.dp,
            style = gauge_style_t.dark_classic, bezel = bezel_style_t.chrome,
            warningHigh = 15f, warningLow = -25f)
    }
}
