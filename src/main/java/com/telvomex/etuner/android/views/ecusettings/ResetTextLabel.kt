/*
 * Composable content that draws the fixed label "Reset" through TelvomexText at a size scaled by
 * the screen width.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.styles.TelvomexText

private class ResetTextLabel(
    private val screenSize: DpSize,
    private val headerTextSize: Float

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, a 360.dp width times 0.1 gives 36.dp.
        TelvomexText("Reset", screenSize.width * headerTextSize)
    }
}
