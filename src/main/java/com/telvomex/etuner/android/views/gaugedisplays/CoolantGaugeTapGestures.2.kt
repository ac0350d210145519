package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectCoolantGaugeTaps(
    haptic: HapticFeedback,
    showCoolantGaugeDialog: MutableState<Boolean>,
    gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) {
    // Suspends while pointer input runs; a long press fires onLongPress instead of onTap, so one
    // gesture never both toggles focus and opens the dialog.
    detectTapGestures(
        onLongPress = CoolantGaugeLongPressAction(
            haptic = haptic,
            showCoolantGaugeDialog = showCoolantGaugeDialog
        ),
        onTap = CoolantGaugeFocusToggle(
            gaugefocus = gaugefocus
        )
    )
}
