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
