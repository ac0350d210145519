/*
 * Supplies a column-scoped composable whose row takes weight 1f of the parent column's height and
 * splits its width equally between two fixed-size 180.dp AFR gauges, each weighted 1f.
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

// Full-screen content showing the light and dark classic AFR gauges side by side.
internal val afrGaugesLambda1: @Composable (ColumnScope.(DpSize) -> Unit) = { it: DpSize ->
    Row(
        modifier = Modifier
            .weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The reading of 20 lies inside this gauge's 8 to 21 warning band, one below warningHigh.
        AfrGaugeLightClassicView(
            digitalfont = true,
            modifier = Modifier.weight(1f),
            value = 20f,
            enable = true,
            size = 180.dp,
            warningLow = 8f,
            warningHigh = 21f,
        )
        // The reading of 24 is 5 above warningHigh 19, so this gauge and its neighbour show values
        // on opposite sides of their upper limits.
        AfrGaugeDarkClassicView(
            modifier = Modifier.weight(1f),
            value = 24f,
            enable = true,
            size = 180.dp,
            warningLow = 11f,
            warningHigh = 19f,
            digitalfont = true,
        )
    }
}
