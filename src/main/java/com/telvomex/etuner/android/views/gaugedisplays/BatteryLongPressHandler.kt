/*
 * Long-press handler that triggers haptic feedback and then raises the shared flag that shows the
 * battery gauge dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class BatteryLongPressHandler(
    private val haptic: HapticFeedback,
    private val showBatteryGaugeDialog: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // Nothing here clears the flag, so it stays true until other code writes false; repeat
        // presses leave it unchanged.
        showBatteryGaugeDialog.value = true
    }
}
