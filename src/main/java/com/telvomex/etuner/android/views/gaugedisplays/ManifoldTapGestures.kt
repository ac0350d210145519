/*
 * Installs the manifold gauge's pointer handling, routing long presses to ManifoldLongPressHandler
 * and taps to ManifoldFocusToggle.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.manifoldTapGestures(
    haptic: HapticFeedback,
    showManifoldGaugeDialog: MutableState<Boolean>,
    gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) {
    // The handlers capture the state holders passed in at call time; detectTapGestures keeps
    // listening until cancelled, and a long press does not also fire onTap.
    detectTapGestures(
        onLongPress = ManifoldLongPressHandler(haptic, showManifoldGaugeDialog),
        onTap = ManifoldFocusToggle(gaugefocus)
    )
}
