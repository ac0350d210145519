/*
 * Fills one weighted row with two speed gauges, a light and a dark classic view, given identical
 * fixed arguments so that only their look differs. The DpSize the block receives is never read.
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

/**
 * The ColumnScope receiver is what allows Modifier.weight(1f) on the Row, giving the row the
 * column's free height.
 */
internal val speedGaugesContent: @Composable ColumnScope.(DpSize) -> Unit = { _ ->
    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        SpeedGaugeLightClassicView(
            modifier = Modifier.weight(1f),
            value = 100F,
            size = 180.dp,
            warning = 110F,
            message = "No\nSignal",
            fontscale = 0.13F,
            digitalfont = true
        )
        // With weight(1f) on both gauges, each takes half the row's width.
        SpeedGaugeDarkClassicView(
            modifier = Modifier.weight(1f),
            value = 100F,
            size = 180.dp,
            warning = 110F,
            message = "No\nSignal",
            fontscale = 0.13F,
            digitalfont = true
        )
    }
}
