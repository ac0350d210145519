/*
 * Installs the air temperature gauge's pointer handling, sending long presses to
 * AirTempLongPressAction and taps to AirTempFocusToggleAction.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.airtempTapGestures(
    haptic: HapticFeedback,
    showAirtempGaugeDialog: MutableState<Boolean>,
    gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) {
    // Both handlers are built once per call and capture the state holders passed in, so a
    // different holder takes effect only when this function is called again.
    detectTapGestures(
        onLongPress = AirTempLongPressAction(haptic, showAirtempGaugeDialog),
        onTap = AirTempFocusToggleAction(gaugefocus)
    )
}
