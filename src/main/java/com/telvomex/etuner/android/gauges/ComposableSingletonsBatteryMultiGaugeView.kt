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

/**
 * The lambda needs a ColumnScope receiver because the Rows call Modifier.weight, which is a
 * ColumnScope member. Each Row takes weight 1f, so the two rows split the height equally, and each
 * gauge's weight 1f halves its row's width. Gauge sizes are fixed at 200.dp on top and 100.dp
 * below. The bottom-right gauge reads 15 against a warningVoltage of 14, so it shows the
 * above-warning case, and it alone sets reverse_color to false.
 */
object `ComposableSingletons$BatteryMultiGaugeViewKt` {
    // Full-screen preview content: two rows of battery gauges in different styles
    internal val `lambda-1`: @Composable (ColumnScope.(DpSize) -> Unit) = {
            gaugesSize ->
        Row(modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                BatteryMultiGaugeView(modifier = Modifier.weight(1f),
                    currentVoltage=12f, engineIsRunning = true,
                    gaugeSize = 200.dp, gauge_style = MapConstants.gauge_style_t.dark_classic,
                    border_style = MapConstants.bezel_style_t.chrome, warningVoltage = 17f, lowVoltageWarning = 10f,
                    reverse_color = true)
                BatteryMultiGaugeView(modifier = Modifier.weight(1f),
                    currentVoltage=12f, engineIsRunning = true,
                    gaugeSize = 200.dp, gauge_style = MapConstants.gauge_style_t.light_classic,
                    border_style = MapConstants.bezel_style_t.chrome, warningVoltage = 17f, lowVoltageWarning = 11f,
                    reverse_color = true)
            })
        Row(modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                BatteryMultiGaugeView(modifier = Modifier.weight(1f),
                    currentVoltage=18.3f, engineIsRunning = true,
                    gaugeSize = 100.dp, gauge_style = MapConstants.gauge_style_t.legacy,
                    border_style = MapConstants.bezel_style_t.light_classic, warningVoltage = 20f, lowVoltageWarning = 11f,
                    reverse_color = true)
                BatteryMultiGaugeView(modifier = Modifier.weight(1f),
                    currentVoltage=15f, engineIsRunning = true,
                    gaugeSize = 100.dp, gauge_style = MapConstants.gauge_style_t.numeric_round,
                    border_style = MapConstants.bezel_style_t.chrome, warningVoltage = 14f, lowVoltageWarning = 11f,
                    reverse_color = false)
            })
    }
}
