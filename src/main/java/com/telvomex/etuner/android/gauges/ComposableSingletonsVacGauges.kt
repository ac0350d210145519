/*
 * Supplies a fixed composable lambda that fills a caller's ColumnScope with a two-by-two grid of
 * gauges. Each of the two Rows takes weight 1, so they split the column height evenly, and within
 * a row each gauge takes weight 1 of the width. The DpSize argument is ignored. All four calls
 * pass the same size of 180.dp and the same trailing -5f, -25f and true.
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

object ComposableSingletonsVacGauges {
    // Full-screen content: boost/vacuum gauges in the first row, vacuum gauges in the second
    @Suppress("NonSkippableComposable")
    internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { _ ->
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both calls in this row draw boost/vacuum gauges and differ only in the second
            // argument (-20f here, -15f next) and in light versus dark styling.
            BoostVacGaugeLightClassicView(
                Modifier.weight(1f),
                -20f,
                true,
                180.dp,
                -5f,
                -25f,
                true
            )

            // Same arguments as the light version above except the second argument, -15f instead
            // of -20f.
            BoostVacGaugeDarkClassicView(
                Modifier.weight(1f),
                -15f,
                true,
                180.dp,
                -5f,
                -25f,
                true
            )
        }

        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The second row repeats the first row's arguments, -20f for light and -15f for dark,
            // on the vacuum-only gauges.
            VacGaugeLightClassicView(
                Modifier.weight(1f),
                -20f,
                true,
                180.dp,
                -5f,
                -25f,
                true
            )

            // Dark vacuum gauge, fed the same arguments as the dark boost/vacuum gauge above it.
            VacGaugeDarkClassicView(
                Modifier.weight(1f),
                -15f,
                true,
                180.dp,
                -5f,
                -25f,
                true
            )
        }
    }
}
