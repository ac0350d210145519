/*
 * Installs the battery gauge's pointer handling, routing long presses to BatteryLongPressHandler
 * and taps to BatteryFocusToggle.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.batteryTapGestures(
    haptic: HapticFeedback,
    showBatteryGaugeDialog: MutableState<Boolean>,
    gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) {
    // Suspends for as long as the pointer input block runs; a press held long enough fires
    // onLongPress instead of onTap, never both.
    detectTapGestures(
        onLongPress = BatteryLongPressHandler(haptic, showBatteryGaugeDialog),
        onTap = BatteryFocusToggle(gaugefocus)
    )
}
