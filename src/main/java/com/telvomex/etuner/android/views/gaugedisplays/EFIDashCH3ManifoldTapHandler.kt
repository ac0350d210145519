/*
 * Handles gestures on the manifold gauge: a long press triggers haptic feedback and sets the flag
 * for its dialog, while a tap switches the shared focus state between this gauge and NONE.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope

class EFIDashCH3ManifoldTapHandler(
    private val haptic: HapticFeedback,
    private val showManifoldGaugeDialog: MutableState<Boolean>,
    private val gaugefocus :MutableState<EFIDashCH3GaugeFocus_t>
) {

    /**
     * Needs a PointerInputScope, such as the one Compose's pointerInput modifier provides, and
     * suspends there for as long as gestures are detected.
     */
    suspend fun pointerInput(scope: PointerInputScope) {
        scope.detectTapGestures (

            onLongPress = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                showManifoldGaugeDialog.value = true
            },
            onTap = {
                if (gaugefocus.value == EFIDashCH3GaugeFocus_t.MANIFOLDGAUGE)
                    gaugefocus.value = EFIDashCH3GaugeFocus_t.NONE
                else gaugefocus.value = EFIDashCH3GaugeFocus_t.MANIFOLDGAUGE
            }
        )
    }
}
