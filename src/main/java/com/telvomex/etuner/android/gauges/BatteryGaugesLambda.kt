package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

// BaseViewFullScreen content: light and dark classic battery gauges side by side.
val batteryGaugesLambda: @Composable ColumnScope.(DpSize) -> Unit =
    {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both battery gauges share the 10..17 span and weight 1f, so each takes half the row.
            // 12 lies 2 above warningLow.
            BatteryGaugeLightClassicView(
                modifier = Modifier.weight(1f),
                value = 12f,
                enable = true,
                size = 180.dp,
                warningHigh = 17f,
                warningLow = 10f,
                digitalfont = true
            )
            // 14 is 4 above warningLow and 3 below warningHigh. Both gauges in this row are
            // editable.
            BatteryGaugeDarkClassicView(
                modifier = Modifier.weight(1f),
                value = 14f,
                enable = true,
                size = 180.dp,
                warningHigh = 17f,
                warningLow = 10f,
                digitalfont = true
            )
        }
    }
