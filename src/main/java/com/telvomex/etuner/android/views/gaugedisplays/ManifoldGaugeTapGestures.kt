package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

/*
 * UI Extension Function for the Manifold Gauge Long Press and Tap gestures.
 */
suspend fun PointerInputScope.manifoldGaugeTapGestures(
    haptic: HapticFeedback, // Used to control the tactile feedback
    showManifoldGaugeDialog : MutableState<Boolean>, // Used to indicate if the Manifold Dialog (user popup) is to be displayed
    gaugefocus: MutableState<EFIDashCH1GaugeFocus_t> // Used to indicate the "focused" gauge.
) {

    // Suspends for as long as the pointer input runs. A long press opens the dialog, and that
    // press is not also counted as a focus-toggling tap.
    detectTapGestures(
        onLongPress = manifoldGaugeLongPress(
            haptic = haptic,
            showManifoldGaugeDialog = showManifoldGaugeDialog
        ),
        onTap = manifoldGaugeFocusToggle(gaugefocus = gaugefocus)
    )
}
