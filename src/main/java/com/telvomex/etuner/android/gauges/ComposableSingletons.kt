/*
 * Fills a ColumnScope with fixed sample gauges. One lambda lays out four RpmMultiGaugeView calls
 * in two rows, and the other lays out two ShortFtMultiGaugeView calls in one row. Each lambda
 * takes a DpSize parameter but never reads it, since every gauge size is a hard-coded dp value.
 * Every Row and every gauge carries weight(1f), so rows split the column's height evenly and
 * gauges split each row's width evenly.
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

import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t

/**
 * Each sample lambda is kept in an object property, so it is created once and the same instance is
 * reused on every access.
 */
internal object ComposableSingletonsGauges {
  internal object RpmMultiGaugeViewKt {
    /**
     * The two rows, each weighted 1f, take half of the column's height apiece. The top row holds
     * 200.dp gauges and the bottom row holds 100.dp gauges.
     */
    internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { dpSize: DpSize ->
      Row(modifier =
          Modifier.weight(1f),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        // Value 5000 sits below warning 7000 and above target 4000.
        RpmMultiGaugeView(
          modifier = Modifier.weight(1f),
          value = 5000f,
          target = 4000f,
          enable = true, size = 200.dp, style = gauge_style_t.legacy,
          bezel = bezel_style_t.dark_classic,
          warning = 7000f,
          digitalfont = true
        )
        // This matches the gauge above except for style and digitalfont, so the
        // two can be compared side by side.
        RpmMultiGaugeView(
          modifier = Modifier.weight(1f),
          value = 5000f,
          target = 4000f,
          enable = true, size = 200.dp, style = gauge_style_t.light_classic,
          bezel = bezel_style_t.dark_classic,
          warning = 7000f,
          digitalfont = false
        )
      }
      Row(modifier =
          Modifier.weight(1f),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        // This gauge shows a zero reading with warning 9000, while its neighbour reads 6000
        // against warning 7000.
        RpmMultiGaugeView(
          modifier = Modifier.weight(1f),
          value = 0f,
          target = 2000f,
          enable = true, size = 100.dp, style = gauge_style_t.legacy,
          bezel = bezel_style_t.light_classic,
          warning = 9000f,
          digitalfont = false
        )
        // target is not passed here, so this gauge takes the parameter's default value rather
        // than a range set in this sample.
        RpmMultiGaugeView(
          modifier = Modifier.weight(1f),
          value = 6000f,
              enable = true,
          size = 100.dp,
          style = gauge_style_t.numeric_round,
          bezel = bezel_style_t.chrome,
          warning = 7000f,
          digitalfont = true
        )
      }
    }
  }

  internal object ShortFtMultiGaugeViewKt {
    /**
     * There is only one row here, so its 1f weight gives it all the height the column hands to
     * weighted children.
     */
    internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { dpSize: DpSize ->
      Row(modifier =
          Modifier.weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // Value 18 lies between warningLow -19 and warningHigh 20. The second gauge's -15 likewise
        // lies inside its -20 to 20 bounds.
        ShortFtMultiGaugeView(
          modifier = Modifier.weight(1f),
          value = 18f,
          enable = true, size = 200.dp,
          style = gauge_style_t.legacy,
          bezel = bezel_style_t.light_classic,
          warningHigh = 20f,
          warningLow = -19f,
          digitalfont = true
        )
        // value is negative here, while the gauge above shows a positive value.
        ShortFtMultiGaugeView(
          modifier = Modifier.weight(1f),
          value = -15f,
          enable = true,
          size = 200.dp,
          style = gauge_style_t.light_classic,
          bezel = bezel_style_t.light_classic,
          warningHigh = 20f,
          warningLow = -20f,
          digitalfont = false
        )
      }
    }
  }
}
