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
 * The top pair shares the light_classic/dark_classic style pair and differs only in value and lo.
 */
internal val manifoldMultiGaugeViewLambda1: @Composable
ColumnScope.(DpSize)->Unit = { maxSize ->
    Row(modifier = Modifier.weight(1f)) {
        ManifoldMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = -20f,
            bimaps = true,
            bigText = false,
            startAngle = 180.dp,
            style = MapConstants.gauge_style_t.light_classic,
            bezelStyle = MapConstants.bezel_style_t.dark_classic,
            pressure = 55f,
            lo = -55f,
            enabled = true
        )
        ManifoldMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 0f,
            bimaps = true,
            bigText = false,
            startAngle = 180.dp,
            style = MapConstants.gauge_style_t.light_classic,
            bezelStyle = MapConstants.bezel_style_t.dark_classic,
            pressure = 55f,
            lo = -25f,
            enabled = true
        )
    }
    Row(modifier = Modifier.weight(1f)) {
        // This is the only gauge with enabled = false and bigText = true. Its neighbour uses the
        // same legacy/light_classic style pair.
        ManifoldMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = -20f,
            bimaps = true,
            bigText = true,
            startAngle = 180.dp,
            style = MapConstants.gauge_style_t.legacy,
            bezelStyle = MapConstants.bezel_style_t.light_classic,
            pressure = 3f,
            lo = -65f,
            enabled = false
        )
        ManifoldMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 0f,
            bimaps = true,
            bigText = false,
            startAngle = 180.dp,
            style = MapConstants.gauge_style_t.legacy,
            bezelStyle = MapConstants.bezel_style_t.light_classic,
            pressure = 5f,
            lo = -30f,
            enabled = true
        )
    }
}
