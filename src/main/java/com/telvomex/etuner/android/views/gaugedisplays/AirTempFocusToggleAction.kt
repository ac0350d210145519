/*
 * Each call, with its Offset ignored, flips the shared gauge focus between AIRTEMPGAUGE and NONE.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class AirTempFocusToggleAction(val gaugefocus:MutableState<EFIDashCH4GaugeFocus_t>) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        // A second call clears focus to NONE, but any other focused gauge is replaced by
        // AIRTEMPGAUGE rather than cleared.
        if (gaugefocus.value == EFIDashCH4GaugeFocus_t.AIRTEMPGAUGE) {
            gaugefocus.value = EFIDashCH4GaugeFocus_t.NONE
        } else {
            gaugefocus.value = EFIDashCH4GaugeFocus_t.AIRTEMPGAUGE
        }
    }
}
