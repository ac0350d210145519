/*
 * A long-press handler that ignores the pressed Offset, plays the long-press haptic, then raises a
 * shared Compose state flag.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class GaugeLongPressListener constructor(private val haptic: HapticFeedback,
                                         private val showThrottleGaugeDialog: MutableState<Boolean>)
    : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // Only ever sets true, so repeated long presses leave the flag true.
        showThrottleGaugeDialog.value = true
    }

}
