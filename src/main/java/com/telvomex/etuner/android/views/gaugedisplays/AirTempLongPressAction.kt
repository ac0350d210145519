/*
 * Each call, with its Offset ignored, gives long-press haptic feedback and then raises the shared
 * flag that shows the air temperature gauge dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class AirTempLongPressAction(val haptic:HapticFeedback,
                                     val showAirtempGaugeDialog:MutableState<Boolean>) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // This class only ever sets the flag to true and never sets it back to false.
        showAirtempGaugeDialog.value = true
    }
}
