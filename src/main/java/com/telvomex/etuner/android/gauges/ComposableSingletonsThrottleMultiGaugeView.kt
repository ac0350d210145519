/*
 * Supplies a fixed composable lambda that fills a caller's ColumnScope with one Row holding two
 * ThrottleMultiGaugeView calls. The DpSize it receives is discarded, so its layout depends only on
 * the space the column grants. The Row claims weight 1 of the column height, and each gauge claims
 * weight 1 of the row width, so the two split the row evenly.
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

import com.telvomex.etuner.android.model.MapConstants

object ComposableSingletonsThrottleMultiGaugeView {
    // Full-screen content: two throttle gauges side by side in one row
    @Suppress("NonSkippableComposable", "SpellCheckingInspection")
    internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { _ ->
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This call and the next differ only in the second argument (0f here, 100f next) and
            // in the gauge style (legacy here, light_classic next).
            ThrottleMultiGaugeView(
                Modifier.weight(1f),
                0f,
                true,
                200.dp,
                MapConstants.gauge_style_t.legacy,
                MapConstants.bezel_style_t.light_classic,
                false
            )
            ThrottleMultiGaugeView(
                Modifier.weight(1f),
                100f,
                true,
                200.dp,
                MapConstants.gauge_style_t.light_classic,
                MapConstants.bezel_style_t.light_classic,
                false
            )
        }
    }
}
