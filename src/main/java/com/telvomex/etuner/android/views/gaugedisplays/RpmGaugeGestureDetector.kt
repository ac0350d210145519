/*
 * Adds long-press handling to the RPM gauge that opens its dialog; no onTap is passed, so taps on
 * this gauge leave focus unchanged.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.rpmGaugeGestureDetector(
    haptic: HapticFeedback,
    showRpmGaugeDialog: MutableState<Boolean>
) {
    detectTapGestures(
        onLongPress = RpmGaugeLongPressHandler(haptic, showRpmGaugeDialog)
    )
}
