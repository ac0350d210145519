/*
 * Shows a spark advance value above a fixed "Degrees" label in the caller's Column, each scaled by
 * its own fraction of the screen width.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText

//Base timing content of the status view
@Composable
internal fun ColumnScope.sparkAdvanceContent(
    screenSize: DpSize,
    displayTextSize: Float,
    textSize: Float,
    sparkAdvance: String,
) {
    // The value string is shown exactly as passed, with no formatting or unit conversion here.
    DisplayText(
        text = sparkAdvance,
        textsize = screenSize.width * displayTextSize
    )

    // The label uses textSize rather than displayTextSize, so value and label can differ in size.
    TelvomexText(
        text = "Degrees",
        textsize = screenSize.width * textSize
    )
}
