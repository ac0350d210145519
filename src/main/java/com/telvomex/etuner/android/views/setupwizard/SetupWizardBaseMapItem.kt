/*
 * Shows the base map name beneath its label in the caller's column, with both texts sized by the
 * same fraction of screen width.
 */
package com.telvomex.etuner.android.views.setupwizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.styles.DisplayText
import com.telvomex.etuner.android.styles.TelvomexText

/**
 * The label is a fixed English literal, not a string resource.
 */
@Composable
internal fun ColumnScope.configMapNameContent(screensize: DpSize, textSize: Float, mapName: String) {
    // Example: a 400dp-wide screen with textSize 0.05 gives 20dp text.
    TelvomexText(text = "Base Map:", textsize = (screensize.width * textSize))
    DisplayText(text = mapName, textsize = (screensize.width * textSize))
}
