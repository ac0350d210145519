/*
 * Long-press handler for the RPM gauge: gives haptic feedback, then opens the dialog by setting
 * the shared flag to true.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectRpmGaugeLongPress(
    haptic: HapticFeedback,
    showRpmGaugeDialog: MutableState<Boolean>
) {
    // Suspends until the pointer-input coroutine is cancelled; plain taps have no callback here,
    // so they are ignored.
    detectTapGestures(
        onLongPress = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress) //vibrate at long press length
            showRpmGaugeDialog.value = true
        }
    )
}
