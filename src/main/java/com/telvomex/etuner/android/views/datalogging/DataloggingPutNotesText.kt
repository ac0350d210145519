/*
 * Draws the notes placeholder as subtle text sized by screen width times a factor, e.g. 360dp ×
 * 0.05 gives 18.
 */
package com.telvomex.etuner.android.views.datalogging

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.styles.SubtileText

class DataloggingPutNotesText(
    private val screenSize: DpSize,
    private val notesTextSize: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubtileText("Put Notes here...",
            screenSize.width * notesTextSize,
        )
    }
}
