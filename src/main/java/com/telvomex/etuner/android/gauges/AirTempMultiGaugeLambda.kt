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
            // Equal weight with its sibling gives each gauge half the row's width, while dimen
            // stays a fixed 200.dp. 165 lies inside the 40..190 span, 125 above minAir.
            AirTempMultiGaugeView(
                modifier = Modifier.weight(1f),
                gaugeValue = 165f,
                unit = true,
                dimen = 200.dp,
                gaugeStyle = MapConstants.gauge_style_t.legacy,
                bezelStyle = MapConstants.bezel_style_t.light_classic,
                maxAir = 190f,
                minAir = 40f,
                editable = false
            )
            // 30 is 10 below minAir, so this gauge gets a reading outside its own range. Its style
            // and bezel differ from its sibling's.
            AirTempMultiGaugeView(
                modifier = Modifier.weight(1f),
                gaugeValue = 30f,
                unit = true,
                dimen = 200.dp,
                gaugeStyle = MapConstants.gauge_style_t.light_classic,
                bezelStyle = MapConstants.bezel_style_t.chrome,
                maxAir = 190f,
                minAir = 40f,
                editable = false
            )
        }
    }
