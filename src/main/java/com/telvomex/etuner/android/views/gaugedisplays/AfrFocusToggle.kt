/*
 * Tap handler that switches the shared gauge focus between the AFR gauge and no focus.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class AfrFocusToggle(
    private val gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) : (Offset) -> Unit {
    /**
     * The tap offset is ignored, so a tap anywhere in the region toggles the focus.
     */
    override fun invoke(offset: Offset) {
        if (gaugefocus.value == EFIDashCH4GaugeFocus_t.AFRGAUGE) {
            gaugefocus.value = EFIDashCH4GaugeFocus_t.NONE
        } else {
            // Any other focus, including another gauge's, is replaced by AFRGAUGE.
            gaugefocus.value = EFIDashCH4GaugeFocus_t.AFRGAUGE
        }
    }
}
