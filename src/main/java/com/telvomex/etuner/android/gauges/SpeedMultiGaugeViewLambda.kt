/*
 * Lays out four SpeedMultiGaugeView instances as a two-by-two grid of fixed samples. Each Row
 * takes weight(1f) inside the column, and each gauge takes weight(1f) inside its row, so every
 * gauge gets a quarter of the area. All four pass locenable_t.LOCATIONON and vary only value,
 * size, warning, digitalfont and the gauge_style_t and bezel_style_t choices imported from
 * GpsManager and MapConstants. The DpSize parameter is ignored, so sizing comes only from the
 * weights and the fixed dp sizes.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.managers.GpsManager.locenable_t
import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t

/**
 * With two weighted rows in the column receiver, each row gets half of the available height.
 */
internal val speedMultiGaugeViewContent: @Composable ColumnScope.(DpSize) -> Unit = { _ ->
    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // This gauge and the next share enable, size and the light_classic bezel, so their visible
        // differences come from style, warning and digitalfont.
        SpeedMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 100F,
            enable = locenable_t.LOCATIONON,
            size = 200.dp,
            style = gauge_style_t.light_classic,
            bezel = bezel_style_t.light_classic,
            warning = 230F,
            digitalfont = true
        )
        // 35 of 80 is about the same dial fraction as 100 of 230 (about 44%). The two top gauges
        // then differ mainly in style, scale and digitalfont.
        SpeedMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 35.0F,
            enable = locenable_t.LOCATIONON,
            size = 200.dp,
            style = gauge_style_t.dark_classic,
            bezel = bezel_style_t.light_classic,
            warning = 80F,
            digitalfont = false
        )
    }
    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // This row leaves digitalfont unset, so the view's default applies. Its 100.dp
        // dials are half the top row's size.
        SpeedMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 80.0F,
            enable = locenable_t.LOCATIONON,
            size = 100.dp,
            style = gauge_style_t.legacy,
            bezel = bezel_style_t.light_classic,
            warning = 100F
        )
        // This is the only gauge with the dark_classic bezel. Its value of 60 against a warning of
        // 120 is exactly half, while the legacy gauge beside it shows 80 of 100, or 80%.
        SpeedMultiGaugeView(
            modifier = Modifier.weight(1f),
            value = 60.0F,
            enable = locenable_t.LOCATIONON,
            size = 100.dp,
            style = gauge_style_t.numeric_round,
            bezel = bezel_style_t.dark_classic,
            warning = 120F
        )
    }
}
