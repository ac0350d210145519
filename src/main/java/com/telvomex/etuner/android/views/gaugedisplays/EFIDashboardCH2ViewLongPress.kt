/*
 * Handles a press that reports an Offset, which it ignores, by giving long-press haptic feedback
 * and then setting the shared showAfrSpGaugeDialog state to true.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class EFIDashboardCH2ViewLongPress(private val haptic: HapticFeedback,
                                           private val showAfrSpGaugeDialog: MutableState<Boolean>) :
    (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // This class only ever sets the flag to true and never resets it to false, so calling it
        // again while the flag is true changes nothing.
        showAfrSpGaugeDialog.value = true
    }
}
