/*
 * Shows one row of two fuel pressure gauges with fixed values, a light classic and a dark classic
 * variant, both at 180.dp with the digital font. The row fills the column's weighted space, and
 * the two gauges split its width equally.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The lambda's receiver is ColumnScope, so it must be called inside a Column for the Row's weight
 * to apply.
 */
val FuelPressGaugesContent: @Composable ColumnScope.(DpSize) -> Unit = {
    Row(modifier = androidx.compose.ui.Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Both gauges share the 10..90 range; values 20 and 60 fall inside it.
        FuelPressGaugeLightClassicView(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            value = 20f,
            enable = true,
            size = 180.dp,
            warningHigh = 90f,
            warningLow = 10f,
            digitalfont = true
        )
        // Value 60 is 50 above 10 in the 80-wide range, so it sits five eighths of the way from 10
        // to 90.
        FuelPressGaugeDarkClassicView(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            value = 60f,
            enable = true,
            size = 180.dp,
            warningHigh = 90f,
            warningLow = 10f,
            digitalfont = true
        )
    }
}
