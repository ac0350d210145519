package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.telvomex.etuner.android.model.MapConstants

/**
 * Full-screen content showing the injector time gauge in two styles side by side.
 */
object ComposableSingletonsInjTimeMultiGaugeView {
  /**
   * The DpSize argument is ignored. Each gauge asks for 200.dp, and weight 1f gives each half the
   * row width.
   */
  internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { _ ->
    Row(Modifier.weight(1f)) {

      // digitalfont is true here and false on the right, so the pair shows both modes.
      InjTimeMultiGaugeView(
        modifier = Modifier.weight(1f),
        value = 8.88f,
        enable = true,
        size = 200.dp,
        style = MapConstants.gauge_style_t.legacy,
        bezel = MapConstants.bezel_style_t.light_classic,
        digitalfont = true
      )

      InjTimeMultiGaugeView(
        modifier = Modifier.weight(1f),
        value = 1.88f,
        enable = true,
        size = 200.dp,
        style = MapConstants.gauge_style_t.light_classic,
        bezel = MapConstants.bezel_style_t.light_classic,
        digitalfont = false
      )

    }
  }

}
