/*
 * Shows the engine CID beneath its label in the caller's column, with both texts sized by the same
 * fraction of screen width.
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
internal fun ColumnScope.configCidContent(screensize: DpSize, textSize: Float, cid: String) {
    // Example: a 320dp-wide screen with textSize 0.05 gives 16dp text.
    TelvomexText(text = "Engine CID:", textsize = (screensize.width * textSize))
    DisplayText(text = cid, textsize = (screensize.width * textSize))
}
