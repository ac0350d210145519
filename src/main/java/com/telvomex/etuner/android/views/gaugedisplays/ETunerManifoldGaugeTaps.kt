/*
 * Handles gestures on the manifold gauge: a long press gives haptic feedback and sets the dialog
 * flag, and a tap moves the shared dashboard focus onto or off this gauge.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectManifoldGaugeTaps(
    haptic: HapticFeedback,
    showManifoldGaugeDialog: MutableState<Boolean>,
    gaugeFocus: MutableState<ETunerDashGaugeFocus_t>
) {
    // Runs until cancelled, handling each gesture in turn on the shared focus and dialog state.
    detectTapGestures(
        onLongPress = {
            haptic.performHapticFeedback(
                HapticFeedbackType.LongPress
            )
            showManifoldGaugeDialog.value = true
        },
        onTap = {
            if (gaugeFocus.value == ETunerDashGaugeFocus_t.MANIFOLDGAUGE) {
                gaugeFocus.value = ETunerDashGaugeFocus_t.NONE
            } else {
                gaugeFocus.value = ETunerDashGaugeFocus_t.MANIFOLDGAUGE
            }
        }
    )
}
