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
            enable = true,
            size = 200.dp,
            style = MapConstants.gauge_style_t.dark_classic,
            bezel = MapConstants.bezel_style_t.dark_classic,
            digitalfont = true,
            warningHigh = 19f,
            warningLow = 10f,
        )
        // Same dark_classic bezel as its neighbour; only the gauge style, reading, warningHigh
        // and digitalfont change.
        AfrMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 11f,
            enable = true,
            size = 200.dp,
            style = MapConstants.gauge_style_t.light_classic,
            bezel = MapConstants.bezel_style_t.dark_classic,
            digitalfont = false,
            warningHigh = 18f,
            warningLow = 10f,
        )
    }
    Row(
        modifier = Modifier
            .weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The second row drops size to 180.dp and sets setpoint explicitly: false here,
        // true beside it.
        AfrMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 17.8f,
            enable = true,
            size = 180.dp,
            style = MapConstants.gauge_style_t.legacy,
            bezel = MapConstants.bezel_style_t.chrome,
            digitalfont = false,
            warningHigh = 19.5f,
            warningLow = 11f,
            setpoint = false,
        )
        // Chrome bezel again, so this gauge differs only in gauge style, reading, warning limits,
        // digitalfont and the setpoint flag.
        AfrMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 18.23f,
            enable = true,
            size = 180.dp,
            style = MapConstants.gauge_style_t.numeric_round,
            bezel = MapConstants.bezel_style_t.chrome,
            digitalfont = true,
            warningHigh = 18f,
            warningLow = 10f,
            setpoint = true,
        )
    }
}
