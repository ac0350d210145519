/*
 * Attaches tap and long-press handling to the AFR gauge's pointer input. A long press opens the
 * AFR gauge dialog. A tap toggles AFR focus. Both work through MutableState values owned by the
 * caller.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.afrGaugeGestureDetector(
    haptic: HapticFeedback,
    showAfrGaugeDialog: MutableState<Boolean>,
    gaugefocus: MutableState<EFIDashCH3GaugeFocus_t>
) {
    // detectTapGestures keeps handling gestures until its pointer input coroutine is cancelled, so
    // this function does not return while the gauge is active.
    detectTapGestures(
        onLongPress = AfrGaugeLongPressHandler(haptic, showAfrGaugeDialog),
        onTap = AfrGaugeTapHandler(gaugefocus)
    )
}
