/*
 * Installs the AFR gauge's pointer handling, sending long presses to AfrLongPressHandler and taps
 * to AfrFocusToggle.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.afrTapGestures(
    haptic: HapticFeedback,
    showAfrGaugeDialog: MutableState<Boolean>,
    gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) {
    // detectTapGestures suspends and keeps listening until the pointer input block is cancelled; a
    // press that becomes a long press does not also fire onTap.
    detectTapGestures(
        onLongPress = AfrLongPressHandler(haptic, showAfrGaugeDialog),
        onTap = AfrFocusToggle(gaugefocus)
    )
}
