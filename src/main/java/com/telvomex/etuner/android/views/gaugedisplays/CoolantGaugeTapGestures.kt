package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

/*
 * UI Extension Function for the CoolantTemp Gauge Long Press and Tap gestures.
 */
suspend fun PointerInputScope.coolantGaugeTapGestures(
    haptic: HapticFeedback, // Used to control the tactile feedback
    showCoolantGaugeDialog : MutableState<Boolean>, // Used to indicate if the Coolant Dialog (user popup) is to be displayed
    gaugefocus: MutableState<EFIDashCH1GaugeFocus_t> // Used to indicate the "focused" gauge.
) {

    // Suspends for as long as the pointer input runs. A press held past the long-press timeout
    // opens the dialog and does not also toggle focus.
    detectTapGestures(
        onLongPress = CoolantGaugeLongPress(
            haptic = haptic,
            showCoolantGaugeDialog = showCoolantGaugeDialog
        ),
        onTap = CoolantGaugeFocusToggle(gaugefocus = gaugefocus)
    )
}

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
        onTap = CoolantGaugeFocusToggleCH4(
            gaugefocus = gaugefocus
        )
    )
}
