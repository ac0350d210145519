/*
 * Converts gestures on the ShortFt gauge into state: a long press plays haptic feedback and sets
 * the dialog flag to true, and a tap toggles the shared focus between SHORTFTGAUGE and NONE.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope

class EFIDashCH3ShortFtTapHandler(
    private val haptic: HapticFeedback,
    private val showShortFtGaugeDialog: MutableState<Boolean>,
    private val gaugefocus :MutableState<EFIDashCH3GaugeFocus_t>
 )
{

    suspend fun pointerInput(scope: PointerInputScope) {
        scope.detectTapGestures (

            onLongPress = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                showShortFtGaugeDialog.value = true
            },
            onTap = {
                if (gaugefocus.value == EFIDashCH3GaugeFocus_t.SHORTFTGAUGE)
                    gaugefocus.value = EFIDashCH3GaugeFocus_t.NONE
                else gaugefocus.value = EFIDashCH3GaugeFocus_t.SHORTFTGAUGE
            }
        )
    }
}
