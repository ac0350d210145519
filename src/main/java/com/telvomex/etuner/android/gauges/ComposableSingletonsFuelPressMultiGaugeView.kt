/*
 * Holds a composable lambda that lays out four fuel pressure gauges as a two-by-two grid in a
 * column scope. Both rows take weight 1f, so they share the column height equally. The DpSize
 * argument is ignored, and each gauge asks for a 200 dp size.
 */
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
object ComposableSingletonsFuelPressMultiGaugeView {
  /**
   * The ColumnScope receiver is needed because Modifier.weight on each Row is a ColumnScope
   * member, so callers must run this inside a Column.
   */
  internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { _ ->
    Row(Modifier.weight(1f)) {

      // Weight 1f on both gauges splits the row width evenly. Each row pairs a gauge with digitalfont
      // false and one with digitalfont true.
      FuelPressMultiGaugeView(
        modifier = Modifier.weight(1f),
        value = 40f,
        enable = true,
        size = 200.dp,
        style = MapConstants.gauge_style_t.light_classic,
        bezel = MapConstants.bezel_style_t.dark_classic,
        warningHigh = 90f,
        warningLow = 20f,
        digitalfont = false
      )

      // The value 60 sits inside the same 20 to 90 warning band as the gauge on the left.
      FuelPressMultiGaugeView(
        modifier = Modifier.weight(1f),
        value = 60f,
        enable = true,
        size = 200.dp,
        style = MapConstants.gauge_style_t.dark_classic,
        bezel = MapConstants.bezel_style_t.chrome,
        warningHigh = 90f,
        warningLow = 20f,
        digitalfont = true
      )

    }

    Row(Modifier.weight(1f)) {
      // The second row moves the band to 30 to 95, and 70 stays inside it.
      FuelPressMultiGaugeView(
        modifier = Modifier.weight(1f),
        value = 70f,
        enable = true,
        size = 200.dp,
        style = MapConstants.gauge_style_t.legacy,
        bezel = MapConstants.bezel_style_t.light_classic,
        warningHigh = 95f,
        warningLow = 30f,
        digitalfont = false
      )

      // The value 66.3 is not a whole number and sits inside a narrower 30 to 80 band.
      FuelPressMultiGaugeView(
        modifier = Modifier.weight(1f),
        value = 66.3f,
        enable = true,
        size = 200.dp,
        style = MapConstants.gauge_style_t.numeric_round,
        bezel = MapConstants.bezel_style_t.light_classic,
        warningHigh = 80f,
        warningLow = 30f,
        digitalfont = true
      )

    }
  }

}
