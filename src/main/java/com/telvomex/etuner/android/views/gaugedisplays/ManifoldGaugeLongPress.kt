package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/*
 * UI Logic to respond to a LONG PRESS on the Manifold Gauge
 */
fun manifoldGaugeLongPress(
    haptic: HapticFeedback,
    showManifoldGaugeDialog: MutableState<Boolean>
): (Offset) -> Unit = {

    // Give haptic feedback
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    showManifoldGaugeDialog.value = true
}
