/*
 * Composable content that draws the fixed label "Restore" through TelvomexText, with a size
 * derived from the screen width.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.styles.TelvomexText

private class RestoreTextLabel(
    private val screenSize: DpSize,
    private val headerTextSize: Float

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, a 420.dp width times 0.05 passes 21.dp.
        TelvomexText("Restore", screenSize.width * headerTextSize)
    }
}
