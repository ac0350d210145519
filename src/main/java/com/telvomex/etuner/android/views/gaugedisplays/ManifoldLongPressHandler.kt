/*
 * Long-press handler that triggers haptic feedback and then raises the shared flag that shows the
 * manifold gauge dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class ManifoldLongPressHandler(
    private val haptic: HapticFeedback,
    private val showManifoldGaugeDialog: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // Only ever sets true, so the flag stays true until other code writes false; a repeat
        // press while it is true changes nothing.
        showManifoldGaugeDialog.value = true
    }
}
