/*
 * Tap handler that switches the shared gauge focus between the battery gauge and no focus.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class BatteryFocusToggle(
    private val gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) : (Offset) -> Unit {
    /**
     * Only whether a tap happened matters; its position is not read.
     */
    override fun invoke(offset: Offset) {
        if (gaugefocus.value == EFIDashCH4GaugeFocus_t.BATTERYGAUGE) {
            gaugefocus.value = EFIDashCH4GaugeFocus_t.NONE
        } else {
            // Replaces whatever gauge held focus before, so one focus value is shared across
            // gauges.
            gaugefocus.value = EFIDashCH4GaugeFocus_t.BATTERYGAUGE
        }
    }
}
