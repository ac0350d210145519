/*
 * Routes AFR gauge gestures: a long press gives haptic feedback and sets the dialog flag, while a
 * tap toggles the shared focus between the AFR gauge and none.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Detects taps and long press to trigger interactions on the AFR gauge.
 */
suspend fun PointerInputScope.detectAfrGaugeTaps(
    haptic: HapticFeedback,
    showAfrGaugeDialog: MutableState<Boolean>,
    gaugeFocus: MutableState<EFIDashCH2GaugeFocus_t>
) {
    // This suspends, handling each gesture until the pointer input is cancelled.
    detectTapGestures(
        onLongPress = AfrGaugeLongPress(haptic, showAfrGaugeDialog),
        onTap = AfrGaugeTapToggle(gaugeFocus)
    )
}
