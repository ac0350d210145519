/*
 * Shows the EFI system value beneath its label in the caller's column, with both texts sized by
 * the same fraction of screen width.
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
internal fun ColumnScope.configEfiSystemContent(screensize: DpSize, textSize: Float, efiSystem: String) {
    // Example: a 400dp-wide screen with textSize 0.04 gives 16dp text.
    TelvomexText(text = "EFI System:", textsize = (screensize.width * textSize))
    DisplayText(text = efiSystem, textsize = (screensize.width * textSize))
}
