/*
 * Holds the speed gauge's long-press action as a function object taking an Offset, so it can be
 * passed wherever such a callback is expected.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class SpeedGaugeLongPressHandler(
    private val haptic: HapticFeedback,
    private val showSpeedGaugeDialog: MutableState<Boolean>
) : (Offset) -> Unit {
    /**
     * The press position is ignored, and only the haptic feedback and the flag change.
     */
    override fun invoke(it: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        showSpeedGaugeDialog.value = true
    }
}
