package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/*
 * UI Logic to respond to a LONG PRESS on the ShortFT Gauge
 */
fun shortFtGaugeLongPress(
    haptic: HapticFeedback,
    showShortFtGaugeDialog: MutableState<Boolean>
): (Offset) -> Unit = {

    // Give haptic feedback
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    showShortFtGaugeDialog.value = true
}

/**
 * Handles long press on the short FT% gauge to trigger haptic feedback and show a dialog.
 */
class ShortFtGaugeLongPress(
    private val haptic: HapticFeedback,
    private val showShortFtGaugeDialog: MutableState<Boolean>
) : (Offset) -> Unit {
    /**
     * The offset is ignored, so a long press anywhere gives the same result.
     */
    override fun invoke(offset: Offset) {
        triggerHapticFeedback(haptic)
        // Only ever set to true here, so repeated long presses leave it true.
        showShortFtGaugeDialog.value = true
    }

    /**
     * Triggers haptic feedback for long press
     */
    private fun triggerHapticFeedback(haptic: HapticFeedback) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
