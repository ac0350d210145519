package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

/*
 * UI Extension Function for the RPM Gauge Long Press gesture.
 */
suspend fun PointerInputScope.rpmGaugeTapGestures(
    haptic: HapticFeedback, // Used to control the tactile feedback
    showRpmGaugeDialog : MutableState<Boolean> // Used to indicate if the RPM Dialog (user popup) is to be displayed
) {

    // No onTap is passed, so a short tap does nothing and never changes focus. Only a long press
    // acts.
    detectTapGestures(
        onLongPress = rpmGaugeLongPress(
            haptic = haptic,
            showRpmGaugeDialog = showRpmGaugeDialog
        )
    )
}
