package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

/*
 * UI Extension Function for the ShortFT Gauge Long Press and Tap gestures.
 */
suspend fun PointerInputScope.shortFtGaugeTapGestures(
    haptic: HapticFeedback, // Used to control the tactile feedback
    showShortFtGaugeDialog : MutableState<Boolean>, // Used to indicate if the ShortFT Dialog (user popup) is to be displayed
    gaugefocus: MutableState<EFIDashCH1GaugeFocus_t> // Used to indicate the "focused" gauge.
) {

    // Suspends for as long as the pointer input runs. A long press gives haptic feedback and opens
    // the dialog. A short tap only toggles this gauge's focus.
    detectTapGestures(
        onLongPress = shortFtGaugeLongPress(
            haptic = haptic,
            showShortFtGaugeDialog = showShortFtGaugeDialog
        ),
        onTap = shortFtGaugeFocusToggle(gaugefocus = gaugefocus)
    )
}
