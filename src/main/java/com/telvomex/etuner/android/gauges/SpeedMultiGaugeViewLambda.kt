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
 * The DpSize argument is ignored. The two rows of weight(1f) split the column height evenly, and
 * each gauge takes half its row's width.
 */
internal val speedMultiGaugeViewContent: @Composable ColumnScope.(DpSize) -> Unit = { _ ->
    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        SpeedMultiGaugeView(
            modifier = Modifier.weight(1f),
            speed = 100F,
            dist_loc_enable = locenable_t.LOCATIONON,
            dial_pixel_dimension = 200.dp,
            gauge_style = gauge_style_t.light_classic,
            bezel_style = bezel_style_t.light_classic,
            max_speed = 230F,
            is_kpower_installed = true
        )
        // 35 of 80 is about the same dial fraction as 100 of 230 (about 44%). The two top gauges
        // then differ mainly in style, scale and is_kpower_installed.
        SpeedMultiGaugeView(
            modifier = Modifier.weight(1f),
            speed = 35.0F,
            dist_loc_enable = locenable_t.LOCATIONON,
            dial_pixel_dimension = 200.dp,
            gauge_style = gauge_style_t.dark_classic,
            bezel_style = bezel_style_t.light_classic,
            max_speed = 80F,
            is_kpower_installed = false
        )
    }
    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // This row leaves is_kpower_installed unset, so the view's default applies. Its 100.dp
        // dials are half the top row's size.
        SpeedMultiGaugeView(
            modifier = Modifier.weight(1f),
            speed = 80.0F,
            dist_loc_enable = locenable_t.LOCATIONON,
            dial_pixel_dimension = 100.dp,
            gauge_style = gauge_style_t.legacy,
            bezel_style = bezel_style_t.light_classic,
            max_speed = 100F
        )
        SpeedMultiGaugeView(
            modifier = Modifier.weight(1f),
            speed = 60.0F,
            dist_loc_enable = locenable_t.LOCATIONON,
            dial_pixel_dimension = 100.dp,
            gauge_style = gauge_style_t.numeric_round,
            bezel_style = bezel_style_t.dark_classic,
            max_speed = 120F
        )
    }
}
