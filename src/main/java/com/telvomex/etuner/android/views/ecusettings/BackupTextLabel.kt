/*
 * Composable content that shows the fixed label "Backup" through TelvomexText, sized from the
 * screen width.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.styles.TelvomexText

private class BackupTextLabel(
    private val screenSize: DpSize,
    private val headerTextSize: Float

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The size scales with the width: 400.dp times 0.05 gives 20.dp.
        TelvomexText("Backup", screenSize.width * headerTextSize)
    }
}
