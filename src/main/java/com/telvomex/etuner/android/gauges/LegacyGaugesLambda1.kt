/*
 * Fills a column with a fixed two-by-two grid of legacy gauges in two equal-weight rows, each row
 * splitting its width evenly between two gauges fed literal values. The top row holds the big RPM
 * and MPH gauges with targets. The bottom row holds the small Manifold and Vacuum gauges with low
 * and high warnings.
 */
package com.telvomex.etuner.android.gauges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.telvomex.etuner.android.R

/**
 * The ColumnScope receiver is what makes Modifier.weight available to the rows. The maxSize
 * parameter is never read, so every gauge stays at 180.dp whatever space is offered.
 */
internal val legacyGaugesLambda1: @Composable
ColumnScope.(DpSize)->Unit = { maxSize ->
    Row(
        modifier = Modifier.weight(1f)
    ) {
        // The value 5000 is above the target of 4000 but below the warning at 7000, inside the 0
        // to 8000 range.
        BigLegacyGaugeView(
            modifier = Modifier.weight(1f),
            value = 5000f,
            target = 4000f,
            min = 0f,
            max = 8000f,
            size = 180.dp,
            warning = 7000f,
            range = R.drawable.range_rpm_legacy,
            title = "RPM",
            errormsg = null,
            digitalfont = false
        )
        // Only this big gauge uses the digital font. The \n in errormsg splits the message over two lines.
        BigLegacyGaugeView(
            modifier = Modifier.weight(1f),
            value = 100f,
            target = 110f,
            min = 0f,
            max = 120f,
            size = 180.dp,
            warning = 115f,
            range = R.drawable.range_speed_legacy,
            title = "MPH",
            errormsg = "Location\nDenied",
            errortxtsize = 0.09f,
            digitalfont = true
        )
    }
    Row(
        modifier = Modifier.weight(1f)
    ) {
        // unitsize here is 7.0f / 100f = 0.07f. The Vacuum gauge below omits unitsize, so it
        // gets the parameter's default.
        SmallLegacyGaugeView(
            modifier = Modifier.weight(1f),
            value = -25.5f,
            min = -30f,
            max = 20.0F,
            size = 180.dp,
            warningLow = -25f,
            warningHigh = 10f,
            range = R.drawable.range_vacboost_legacy,
            title = "Manifold",
            unit = "InHg/PSI",
            unitsize = 7.0f / 100f,
            decimals = 1,
            errormsg = null,
            digitalfont = true
        )
        // Its range of -30 to 0 stops at zero, where the Manifold range runs up to 20. The value
        // -11.5 lies between warningLow -20 and warningHigh -5.
        SmallLegacyGaugeView(
            modifier = Modifier.weight(1f),
            value = -11.5f,
            min = -30f,
            max = 0.0F,
            size = 180.dp,
            warningLow = -20f,
            warningHigh = -5f,
            range = R.drawable.range_vac_legacy,
            title = "Vacuum",
            unit = "InHg",
            decimals = 1,
            errormsg = null,
            digitalfont = false
        )
    }
}
