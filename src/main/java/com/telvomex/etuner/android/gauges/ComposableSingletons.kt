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
 * Each lambda is a val in an object, so it is created once and the same instance is used every
 * time.
 */
internal object ComposableSingletons {
  internal object RpmMultiGaugeViewKt {
    /**
     * The receiver is ColumnScope, so Modifier.weight(1f) on each Row splits the column's height
     * equally between the two rows.
     */
    internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { dpSize: DpSize ->
      Row(modifier =
          Modifier.weight(1f),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        // Inside a Row the weight resolves to RowScope, so the two gauges in each row share its
        // width equally.
        RpmMultiGaugeView(
          modifier = Modifier.weight(1f),
          rpm = 5000f,
          rpm_range = 4000f,
          lock_range = true, size = 200.dp, main_gauge_style = gauge_style_t.legacy,
          warning_gauge_style = bezel_style_t.dark_classic,
          warning_range = 7000f,
          lock_warning_range = true
        )
        // This matches the gauge above except for main_gauge_style and lock_warning_range, so the
        // two can be compared side by side.
        RpmMultiGaugeView(
          modifier = Modifier.weight(1f),
          rpm = 5000f,
          rpm_range = 4000f,
          lock_range = true, size = 200.dp, main_gauge_style = gauge_style_t.light_classic,
          warning_gauge_style = bezel_style_t.dark_classic,
          warning_range = 7000f,
          lock_warning_range = false
        )
      }
      Row(modifier =
          Modifier.weight(1f),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        RpmMultiGaugeView(
          modifier = Modifier.weight(1f),
          rpm = 0f,
          rpm_range = 2000f,
          lock_range = true, size = 100.dp, main_gauge_style = gauge_style_t.legacy,
          warning_gauge_style = bezel_style_t.light_classic,
          warning_range = 9000f,
          lock_warning_range = false
        )
        // rpm_range is not passed here, so this gauge takes the parameter's default value rather
        // than a range set in this sample.
        RpmMultiGaugeView(
          modifier = Modifier.weight(1f),
          rpm = 6000f,
              lock_range = true,
          size = 100.dp,
          main_gauge_style = gauge_style_t.numeric_round,
          warning_gauge_style = bezel_style_t.chrome,
          warning_range = 7000f,
          lock_warning_range = true
        )
      }
    }
  }

  internal object ShortFtMultiGaugeViewKt {
    internal val lambda_1: @Composable ColumnScope.(DpSize) -> Unit = { dpSize: DpSize ->
      Row(modifier =
          Modifier.weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        ShortFtMultiGaugeView(
          modifier = Modifier.weight(1f),
          short_ft = 18f,
          lock_range = true, size = 200.dp,
          main_gauge_style = gauge_style_t.legacy,
          warning_gauge_style = bezel_style_t.light_classic,
          range = 20f,
          lock_min_max = -19f,
          lock_warning_range = true
        )
        // short_ft is negative here, while the gauge above shows a positive value.
        ShortFtMultiGaugeView(
          modifier = Modifier.weight(1f),
          short_ft = -15f,
          lock_range = true,
          size = 200.dp,
          main_gauge_style = gauge_style_t.light_classic,
          warning_gauge_style = bezel_style_t.light_classic,
          range = 20f,
          lock_min_max = -20f,
          lock_warning_range = false
        )
      }
    }
  }
}
