/*
 * Maps gestures on the AfrSp gauge to UI state: a long press gives haptic feedback and sets the
 * dialog flag, and a tap toggles the shared focus between this gauge and NONE.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope

class EFIDashCH3AfrSpTapHandler(
    private val haptic: HapticFeedback,
    private val showAfrSpGaugeDialog: MutableState<Boolean>,
    private val gaugefocus :MutableState<EFIDashCH3GaugeFocus_t>
)
{

/**
 * Suspends while gestures are detected; a tap when another gauge has focus takes the focus over,
 * and nothing here clears the dialog flag.
 */
suspend fun pointerInput(scope: PointerInputScope) {
    scope.detectTapGestures (

        onLongPress = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    showAfrSpGaugeDialog.value = true
        },
        onTap = {
            if (gaugefocus.value == EFIDashCH3GaugeFocus_t.AFRSPGAUGE)
                gaugefocus.value = EFIDashCH3GaugeFocus_t.NONE
            else gaugefocus.value = EFIDashCH3GaugeFocus_t.AFRSPGAUGE

        }
    )
}
}
