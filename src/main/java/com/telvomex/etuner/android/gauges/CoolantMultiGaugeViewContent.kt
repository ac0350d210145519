/*
 * Arranges four coolant gauges with fixed values in a two-by-two grid: each Row takes weight 1f of
 * the enclosing column, so the two rows get equal height. The top row draws 200.dp gauges in the
 * dark_classic and light_classic styles, and the bottom row draws 100.dp gauges in the legacy and
 * numeric_round styles. All four use the light_classic bezel, and digitalfont alternates true and
 * false within each row. Nothing is read from state, so the grid stays the same on every
 * recomposition.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.model.MapConstants

/**
 * The lambda's receiver is ColumnScope, so it can only run inside a Column, which is what lets
 * each Row call Modifier.weight.
 */
val CoolantMultiGaugeViewContent: @Composable ColumnScope.(DpSize) -> Unit = {
    Row(modifier = androidx.compose.ui.Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Each gauge has weight 1f, so the two in a row split its width equally. All four share
        // the 110..230 range, and each value lies inside it.
        CoolantMultiGaugeView(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            value = 165f,
            enable = true,
            size = 200.dp,
            style = MapConstants.gauge_style_t.dark_classic,
            bezel = MapConstants.bezel_style_t.light_classic,
            warningHigh = 230f,
            warningLow = 110f,
            digitalfont = true
        )
        // This gauge matches the first in value, size and range, and differs only in style
        // (light_classic) and in digitalfont (false).
        CoolantMultiGaugeView(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            value = 165f,
            enable = true,
            size = 200.dp,
            style = MapConstants.gauge_style_t.light_classic,
            bezel = MapConstants.bezel_style_t.light_classic,
            warningHigh = 230f,
            warningLow = 110f,
            digitalfont = false
        )
    }
    Row(modifier = androidx.compose.ui.Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // This row halves size to 100.dp; value 195 and 130 sit near opposite ends of the
        // range.
        CoolantMultiGaugeView(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            value = 195f,
            enable = true,
            size = 100.dp,
            style = MapConstants.gauge_style_t.legacy,
            bezel = MapConstants.bezel_style_t.light_classic,
            warningHigh = 230f,
            warningLow = 110f,
            digitalfont = true
        )
        // Here 130 is 20 above warningLow (110), while 195 in the gauge before it is 35 below
        // warningHigh (230).
        CoolantMultiGaugeView(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            value = 130f,
            enable = true,
            size = 100.dp,
            style = MapConstants.gauge_style_t.numeric_round,
            bezel = MapConstants.bezel_style_t.light_classic,
            warningHigh = 230f,
            warningLow = 110f,
            digitalfont = false
        )
    }
}
