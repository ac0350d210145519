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

// Full-screen content showing the multi-style AFR gauge in two rows of gauge/bezel style combinations.
internal val afrMultiGaugeViewLambda1: @Composable (ColumnScope.(DpSize) -> Unit) = { it: DpSize ->
    Row(
        modifier = Modifier
            .weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each Row takes weight 1f of the column, so the two rows split the height evenly, and
        // each gauge takes half of its row's width.
        AfrMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 16f,
            animate = true,
            size = 200.dp,
            gauge_style = MapConstants.gauge_style_t.dark_classic,
            bezel_style = MapConstants.bezel_style_t.dark_classic,
            third_rounded = true,
            apex_cut_right = 19f,
            apex_cut_left = 10f,
        )
        // Same dark_classic bezel as its neighbour; only the gauge style, reading, apex_cut_right
        // and third_rounded change.
        AfrMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 11f,
            animate = true,
            size = 200.dp,
            gauge_style = MapConstants.gauge_style_t.light_classic,
            bezel_style = MapConstants.bezel_style_t.dark_classic,
            third_rounded = false,
            apex_cut_right = 18f,
            apex_cut_left = 10f,
        )
    }
    Row(
        modifier = Modifier
            .weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The second row drops size to 180.dp and sets show_tope_suffix explicitly: false here,
        // true beside it.
        AfrMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 17.8f,
            animate = true,
            size = 180.dp,
            gauge_style = MapConstants.gauge_style_t.legacy,
            bezel_style = MapConstants.bezel_style_t.chrome,
            third_rounded = false,
            apex_cut_right = 19.5f,
            apex_cut_left = 11f,
            show_tope_suffix = false,
        )
        // Chrome bezel again, so this gauge differs only in gauge style, reading, apex cuts,
        // rounding and the suffix flag.
        AfrMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 18.23f,
            animate = true,
            size = 180.dp,
            gauge_style = MapConstants.gauge_style_t.numeric_round,
            bezel_style = MapConstants.bezel_style_t.chrome,
            third_rounded = true,
            apex_cut_right = 18f,
            apex_cut_left = 10f,
            show_tope_suffix = true,
        )
    }
}
