/*
 * Shows two numeric gauges with fixed readings side by side, as a composable lambda run inside a
 * caller's Column.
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

val NumericGaugesLambda: @Composable (ColumnScope.(parentSize: DpSize) -> Unit) = {
    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        NumericDarkClassicView(
            modifier = Modifier.weight(1f),
            size = 180.dp,
            title = "Fuel Press",
            unit = "PSI",
            decimals = 1,
            errormsg = null,
            value = 14f,
            digitalfont = true
        )
        // Unlike the fuel gauge, which passes a null error message, this one passes a message and
        // a text size for it.
        NumericDarkClassicView(
            modifier = Modifier.weight(1f),
            size = 180.dp,
            title = "RPM",
            unit = "1/min",
            decimals = 0,
            errormsg = "No Signal",
            value = 7000f,
            errortxtsize = 0.17f,
            digitalfont = false
        )
    }
}
