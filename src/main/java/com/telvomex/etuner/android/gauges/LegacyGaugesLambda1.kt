package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.R

/**
 * A fixed-value grid: each Row takes weight 1 of the column and each gauge takes weight 1 of its
 * row, so the four gauges get equal quarters. maxSize is not read.
 */
internal val legacyGaugesLambda1: @Composable
ColumnScope.(DpSize)->Unit = { maxSize ->
    Row(
        modifier = Modifier.weight(1f)
    ) {
        BigLegacyGaugeView(
            modifier = Modifier.weight(1f),
            value = 5000f,
            warning = 4000f,
            minScale = 0f,
            maxScale = 8000f,
            startAngle = 180.dp,
            endAngle = 7000f,
            resource = R.drawable.range_rpm_legacy,
            units = "RPM",
            warnText = null,
            warnable = false
        )
        // Only this big gauge is warnable. The \n in warnText splits the message over two lines.
        BigLegacyGaugeView(
            modifier = Modifier.weight(1f),
            value = 100f,
            warning = 110f,
            minScale = 0f,
            maxScale = 120f,
            startAngle = 180.dp,
            endAngle = 115f,
            resource = R.drawable.range_speed_legacy,
            units = "MPH",
            warnText = "Location\nDenied",
            warnRatio = 0.09f,
            warnable = true
        )
    }
    Row(
        modifier = Modifier.weight(1f)
    ) {
        // warnRatio here is 7.0f / 100f = 0.07f. The Vacuum gauge below omits warnRatio, so it
        // gets the parameter's default.
        SmallLegacyGaugeView(
            modifier = Modifier.weight(1f),
            value = -25.5f,
            warning = -30f,
            minScale = 20.0F,
            startAngle = 180.dp,
            endAngle = -25f,
            redline = 10f,
            resource = R.drawable.range_vacboost_legacy,
            label = "Manifold",
            units = "InHg/PSI",
            warnRatio = 7.0f / 100f,
            precision = 1,
            warnText = null,
            warnable = true
        )
        SmallLegacyGaugeView(
            modifier = Modifier.weight(1f),
            value = -11.5f,
            warning = -30f,
            minScale = 0.0F,
            startAngle = 180.dp,
            endAngle = -20f,
            redline = -5f,
            resource = R.drawable.range_vac_legacy,
            label = "Vacuum",
            units = "InHg",
            precision = 1,
            warnText = null,
            warnable = false
        )
    }
}
