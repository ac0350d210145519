package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.model.MapConstants

/**
 * Same two-by-two split as the legacy grid: equal-weight rows and equal-weight gauges in each row.
 * The top pair shares the light_classic/dark_classic style pair and differs only in value and warningLow.
 */
internal val manifoldMultiGaugeViewLambda1: @Composable
ColumnScope.(DpSize)->Unit = { maxSize ->
    Row(modifier = Modifier.weight(1f)) {
        ManifoldMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = -20f,
            enable = true,
            boost = false,
            size = 180.dp,
            style = MapConstants.gauge_style_t.light_classic,
            bezel = MapConstants.bezel_style_t.dark_classic,
            warningHigh = 55f,
            warningLow = -55f,
            digitalfont = true
        )
        ManifoldMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 0f,
            enable = true,
            boost = false,
            size = 180.dp,
            style = MapConstants.gauge_style_t.light_classic,
            bezel = MapConstants.bezel_style_t.dark_classic,
            warningHigh = 55f,
            warningLow = -25f,
            digitalfont = true
        )
    }
    Row(modifier = Modifier.weight(1f)) {
        // This is the only gauge with digitalfont = false and boost = true. Its neighbour uses the
        // same legacy/light_classic style pair.
        ManifoldMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = -20f,
            enable = true,
            boost = true,
            size = 180.dp,
            style = MapConstants.gauge_style_t.legacy,
            bezel = MapConstants.bezel_style_t.light_classic,
            warningHigh = 3f,
            warningLow = -65f,
            digitalfont = false
        )
        ManifoldMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 0f,
            enable = true,
            boost = false,
            size = 180.dp,
            style = MapConstants.gauge_style_t.legacy,
            bezel = MapConstants.bezel_style_t.light_classic,
            warningHigh = 5f,
            warningLow = -30f,
            digitalfont = true
        )
    }
}
