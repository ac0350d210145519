package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectRpmGaugeTaps(
    haptic: HapticFeedback,
    showRpmGaugeDialog: MutableState<Boolean>
) {
    // Only long press is handled here; a plain tap does nothing and never changes gauge focus.
    detectTapGestures(
        onLongPress = RpmGaugeLongPressAction(
            haptic = haptic,
            showRpmGaugeDialog = showRpmGaugeDialog
        )
    )
}
