package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.model.MapConstants

/**
 * Full-screen content showing the fuel pressure gauge in several styles, two gauges per row.
 */
object `ComposableSingletons$FuelPressMultiGaugeViewKt` {
  /**
   * The DpSize argument is ignored, so every gauge asks for a fixed 200.dp. Both rows weigh 1f, so
   * each takes half the column height.
   */
  internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { _ ->
    Row(Modifier.weight(1f)) {

      // Weight 1f on both gauges splits the row width evenly. Each row pairs a gauge with isStatic
      // false and one with isStatic true.
      FuelPressMultiGaugeView(
        modifier = Modifier.weight(1f),
        animateValue = 40f,
        hasBezel = true,
        size = 200.dp,
        gaugeStyle = MapConstants.gauge_style_t.light_classic,
        bezelStyle = MapConstants.bezel_style_t.dark_classic,
        maxValue = 90f,
        minValue = 20f,
        isStatic = false
      )

      FuelPressMultiGaugeView(
        modifier = Modifier.weight(1f),
        animateValue = 60f,
        hasBezel = true,
        size = 200.dp,
        gaugeStyle = MapConstants.gauge_style_t.dark_classic,
        bezelStyle = MapConstants.bezel_style_t.chrome,
        maxValue = 90f,
        minValue = 20f,
        isStatic = true
      )

    }

    Row(Modifier.weight(1f)) {
      FuelPressMultiGaugeView(
        modifier = Modifier.weight(1f),
        animateValue = 70f,
        hasBezel = true,
        size = 200.dp,
        gaugeStyle = MapConstants.gauge_style_t.legacy,
        bezelStyle = MapConstants.bezel_style_t.light_classic,
        maxValue = 95f,
        minValue = 30f,
        isStatic = false
      )

      // Its 30 to 80 range differs from its neighbour's 30 to 95, and 66.3 falls inside both.
      FuelPressMultiGaugeView(
        modifier = Modifier.weight(1f),
        animateValue = 66.3f,
        hasBezel = true,
        size = 200.dp,
        gaugeStyle = MapConstants.gauge_style_t.numeric_round,
        bezelStyle = MapConstants.bezel_style_t.light_classic,
        maxValue = 80f,
        minValue = 30f,
        isStatic = true
      )

    }
  }

}
