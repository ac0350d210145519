package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The DpSize argument is unused; the weighted Row fills the column and each gauge gets half its
 * width.
 */
val FuelPressGaugesContent: @Composable ColumnScope.(DpSize) -> Unit = {
    Row(modifier = androidx.compose.ui.Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Both gauges share the 10..90 range; progress 20 and 60 fall inside it.
        FuelPressGaugeLightClassicView(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            progress = 20f,
            editable = true,
            scaleSize = 180.dp,
            max = 90f,
            min = 10f,
            psi = true
        )
        FuelPressGaugeDarkClassicView(
            modifier = androidx.compose.ui.Modifier.weight(1f),
            progress = 60f,
            editable = true,
            scaleSize = 180.dp,
            max = 90f,
            min = 10f,
            psi = true
        )
    }
}
