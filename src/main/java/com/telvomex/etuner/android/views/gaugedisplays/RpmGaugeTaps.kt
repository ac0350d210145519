package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Detects taps and long press to trigger interactions on the RPM gauge.
 */
suspend fun PointerInputScope.detectRpmGaugeTaps(
    haptic: HapticFeedback,
    showRpmGaugeDialog: MutableState<Boolean>
) {
    // No onTap is passed, so a short tap on this gauge never changes focus.
    detectTapGestures(
        onLongPress = RpmGaugeLongPress(haptic, showRpmGaugeDialog)
    )
}
