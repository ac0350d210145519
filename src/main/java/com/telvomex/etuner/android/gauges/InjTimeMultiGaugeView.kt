/*
 * Draws an injection-time gauge in milliseconds. A centered Box holds either a legacy dial or a
 * numeric readout, and a bezel image sits on top of it. The inner gauge is scaled to 83% of the
 * bezel size so it fits inside the frame. When enable is false, "---" is passed as the error
 * message; otherwise null is passed.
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
fun InjTimeMultiGaugeView(modifier: Modifier = Modifier, value: Float, enable: Boolean, size: Dp, style: gauge_style_t, bezel: bezel_style_t, digitalfont: Boolean = false)
{
    // Chrome and dark_classic each map to their own drawable, and every other bezel style falls
    // back to the light bezel.
    val bezelId =  when (bezel) { bezel_style_t.chrome -> R.drawable.bezel_chrome; bezel_style_t.dark_classic -> R.drawable.bezel_dark; else -> R.drawable.bezel_light }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Every style except legacy shows the numeric view.
        when (style)
        {
            // The legacy dial covers 0 to 10 ms and shows two decimals. At a size of 120.dp, the
            // dial is drawn at 99.6.dp.
            gauge_style_t.legacy -> SmallLegacyGaugeView(Modifier, value,0f, 10f,size*0.83f, 0f, 10f, R.drawable.range_injtime_legacy,
                "Injection", "msec", decimals = 2, errormsg = if (enable) null else "---", digitalfont = digitalfont)

            else -> NumericDarkClassicView(Modifier, value, size*0.83f, "Injection", "msec", 2, if (enable) null else "---", digitalfont = digitalfont)
        }

        // This is composed after the gauge, so the full-size bezel overlays it.
        Image( painter= painterResource(id = bezelId), contentDescription ="", modifier = Modifier.size(size, size), contentScale = ContentScale.FillHeight)
    }

}

@Preview
@Composable
fun InjTimeMultiGaugePreview() {
    BaseViewFullScreen{
        // The preview shows one numeric_round gauge and two identical legacy gauges on a chrome
        // bezel.
        InjTimeMultiGaugeView(value = 7.3f, enable = true, size = 120.dp, style = gauge_style_t.numeric_round, bezel = bezel_style_t.chrome, digitalfont = true)
        InjTimeMultiGaugeView(value = 4.29f, enable = true, size = 120.dp, style = gauge_style_t.legacy, bezel = bezel_style_t.chrome, digitalfont = true)
        InjTimeMultiGaugeView(value = 4.29f, enable = true, size = 120.dp, style = gauge_style_t.legacy, bezel = bezel_style_t.chrome, digitalfont = true)
    }
}
