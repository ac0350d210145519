/*
 * Long-press handler that gives haptic feedback and then raises the shared flag that shows the AFR
 * gauge dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class AfrLongPressHandler(
    private val haptic: HapticFeedback,
    private val showAfrGaugeDialog: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // Only ever sets true, so the flag stays up until other code writes false; a repeat long
        // press while it is true changes nothing.
        showAfrGaugeDialog.value = true
    }
}
