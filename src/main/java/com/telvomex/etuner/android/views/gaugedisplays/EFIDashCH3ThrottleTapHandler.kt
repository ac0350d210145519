/*
 * Reacts to gestures on the throttle gauge: a long press gives haptic feedback and sets the flag
 * that shows its dialog, and a tap toggles the shared focus between this gauge and NONE.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope

class EFIDashCH3ThrottleTapHandler(
    private val haptic: HapticFeedback,
    private val showThrottleGaugeDialog: MutableState<Boolean>,
    private val gaugefocus :MutableState<EFIDashCH3GaugeFocus_t>
)  {

    suspend fun pointerInput(scope: PointerInputScope) {
        scope.detectTapGestures (

            onLongPress = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                showThrottleGaugeDialog.value = true
            },
            onTap = {
                if (gaugefocus.value == EFIDashCH3GaugeFocus_t.THROTTLEGAUGE)
                    gaugefocus.value = EFIDashCH3GaugeFocus_t.NONE
                 else gaugefocus.value = EFIDashCH3GaugeFocus_t.THROTTLEGAUGE
            }
        )
    }
}
