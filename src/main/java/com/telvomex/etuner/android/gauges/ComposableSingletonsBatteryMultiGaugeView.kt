package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.model.MapConstants

/**
 * The lambda needs a ColumnScope receiver because the Rows call Modifier.weight, which is a
 * ColumnScope member. Each Row takes weight 1f, so the two rows split the height equally, and each
 * gauge's weight 1f halves its row's width. Gauge sizes are fixed at 200.dp on top and 100.dp
 * below. The bottom-right gauge reads 15 against a warningHigh of 14, so it shows the
 * above-warning case, and it alone sets digitalfont to false.
 */
object ComposableSingletonsBatteryMultiGaugeView {
    // Full-screen preview content: two rows of battery gauges in different styles
    internal val `lambda-1`: @Composable (ColumnScope.(DpSize) -> Unit) = {
            gaugesSize ->
        Row(modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                BatteryMultiGaugeView(modifier = Modifier.weight(1f),
                    value=12f, enable = true,
                    size = 200.dp, style = MapConstants.gauge_style_t.dark_classic,
                    bezel = MapConstants.bezel_style_t.chrome, warningHigh = 17f, warningLow = 10f,
                    digitalfont = true)
                BatteryMultiGaugeView(modifier = Modifier.weight(1f),
                    value=12f, enable = true,
                    size = 200.dp, style = MapConstants.gauge_style_t.light_classic,
                    bezel = MapConstants.bezel_style_t.chrome, warningHigh = 17f, warningLow = 11f,
                    digitalfont = true)
            })
        Row(modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                BatteryMultiGaugeView(modifier = Modifier.weight(1f),
                    value=18.3f, enable = true,
                    size = 100.dp, style = MapConstants.gauge_style_t.legacy,
                    bezel = MapConstants.bezel_style_t.light_classic, warningHigh = 20f, warningLow = 11f,
                    digitalfont = true)
                BatteryMultiGaugeView(modifier = Modifier.weight(1f),
                    value=15f, enable = true,
                    size = 100.dp, style = MapConstants.gauge_style_t.numeric_round,
                    bezel = MapConstants.bezel_style_t.chrome, warningHigh = 14f, warningLow = 11f,
                    digitalfont = false)
            })
    }
}
