/*
 * A tap handler that ignores the tap Offset and flips the shared focus state held in a Compose
 * MutableState.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Toggles focus on the throttle gauge
private class ThrottleGaugeTapListener constructor(private val gaugefocus: MutableState<EFIDashCH3GaugeFocus_t>)
    : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Any value other than THROTTLEGAUGE, not just NONE, becomes THROTTLEGAUGE; only
        // THROTTLEGAUGE goes back to NONE.
        if (gaugefocus.value == EFIDashCH3GaugeFocus_t.THROTTLEGAUGE) {
            gaugefocus.value = EFIDashCH3GaugeFocus_t.NONE
        } else {
            gaugefocus.value = EFIDashCH3GaugeFocus_t.THROTTLEGAUGE
        }
    }
}
