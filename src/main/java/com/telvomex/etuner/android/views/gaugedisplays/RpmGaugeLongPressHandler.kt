/*
 * Long-press callback for the RPM gauge: it plays haptic feedback, then sets the state flag that
 * shows the RPM gauge dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class RpmGaugeLongPressHandler(
    private val haptic: HapticFeedback,
    private val showRpmGaugeDialog: MutableState<Boolean>
) : (Offset) -> Unit {
    /**
     * The offset is unused, so every long press on the gauge has the same effect.
     */
    override fun invoke(offset: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // Only sets true; this handler never resets the flag.
        showRpmGaugeDialog.value = true
    }
}
