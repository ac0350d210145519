/*
 * Renders a single localized description string into the caller's Column, sized relative to the
 * screen width.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.styles.DisplayText

//Description content of the status view
@Composable
internal fun ColumnScope.firingOrderLsContent(
    screenSize: DpSize,
    textSize: Float,
) {
    // The font size is the screen width times the textSize fraction, so a 400.dp wide screen with
    // 0.05f gives 20.dp.
    DisplayText(
        text = stringResource(R.string.startengineview_LSdescription),
        textsize = screenSize.width * textSize
    )
}
