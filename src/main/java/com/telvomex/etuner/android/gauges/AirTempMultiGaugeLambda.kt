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

// BaseViewFullScreen content: two air temperature gauges side by side.
val airTempMultiGaugeLambda: @Composable ColumnScope.(DpSize) -> Unit =
    {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weight with its sibling gives each gauge half the row's width, while size
            // stays a fixed 200.dp. 165 lies inside the 40..190 span, 125 above warningLow.
            AirTempMultiGaugeView(
                modifier = Modifier.weight(1f),
                value = 165f,
                enable = true,
                size = 200.dp,
                style = MapConstants.gauge_style_t.legacy,
                bezel = MapConstants.bezel_style_t.light_classic,
                warningHigh = 190f,
                warningLow = 40f,
                digitalfont = false
            )
            // 30 is 10 below warningLow, so this gauge gets a reading outside its own range. Its style
            // and bezel differ from its sibling's.
            AirTempMultiGaugeView(
                modifier = Modifier.weight(1f),
                value = 30f,
                enable = true,
                size = 200.dp,
                style = MapConstants.gauge_style_t.light_classic,
                bezel = MapConstants.bezel_style_t.chrome,
                warningHigh = 190f,
                warningLow = 40f,
                digitalfont = false
            )
        }
    }
