/*
 * Binds long-press and tap gestures on the AFR Sp gauge to handler objects, passing them the
 * haptic feedback, the dialog flag and the shared focus state.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectAfrSpGaugeTaps(
    haptic: HapticFeedback,
    showAfrSpGaugeDialog: MutableState<Boolean>,
    gaugeFocus: MutableState<EFIDashCH2GaugeFocus_t>
) {
    // Both handlers are built fresh each time this runs; it only passes state in.
    detectTapGestures(
        onLongPress = EFIDashboardCH2ViewLongPress(
            haptic = haptic,
            showAfrSpGaugeDialog = showAfrSpGaugeDialog
        ),
        onTap = EFIDashboardCH2ViewAfrSpToggle(gaugefocus = gaugeFocus)
    )
}
