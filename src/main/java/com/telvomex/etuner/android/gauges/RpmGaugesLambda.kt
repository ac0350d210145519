/*
 * Shows a light and a dark RPM gauge with fixed readings side by side, as a composable lambda run
 * inside a caller's Column; the row and both gauges use weight 1, so the gauges split the row's
 * width evenly.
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

val RpmGaugesLambda: @Composable (ColumnScope.(parentSize: DpSize) -> Unit) = {
    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        RpmGaugeLightClassicView(
            modifier = Modifier.weight(1f),
            size = 180.dp,
            value = 5000f,
            enable = true,
            warning = 6500f,
            digitalfont = true,
        )
        // Only this gauge passes a target, here 1200, along with a warning of 7500 that sits above
        // its reading of 6000.
        RpmGaugeDarkClassicView(
            modifier = Modifier.weight(1f),
            size = 180.dp,
            value = 6000f,
            target = 1200f,
            warning = 7500f,
            digitalfont = true,
            enable = true,
        )
    }
}
