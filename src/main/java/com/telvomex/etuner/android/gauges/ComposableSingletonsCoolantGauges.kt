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
 * The single Row calls Modifier.weight, which needs the ColumnScope receiver. Its weight 1f fills
 * the column height, and the two gauges split its width equally. Both readings sit between warningLow
 * and warningHigh: 150 falls within 110 to 220, and 210 within 110 to 230.
 */
object ComposableSingletonsCoolantGauges {
    // Full-screen preview content: light and dark classic coolant gauges side by side
    internal val `lambda-1`: @Composable (ColumnScope.(DpSize) -> Unit) = {
            gaugesSize ->
        Row(modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                CoolantGaugeLightClassicView(modifier = Modifier.weight(1f),
                    value = 150f,
                    enable = true,
                    size = 180.dp,
                    warningHigh = 220f,
                    warningLow = 110f,
                    digitalfont = true
                )
                CoolantGaugeDarkClassicView(modifier = Modifier.weight(1f),
                    value = 210f,
                    enable = true,
                    size = 180.dp,
                    warningHigh = 230f,
                    warningLow = 110f,
                    digitalfont = true
                )
            })
    }
}
