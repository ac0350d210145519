/*
 * Flips the shared gauge focus between AFRSPGAUGE and NONE on each call, ignoring the Offset it is
 * given.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class EFIDashboardCH2ViewAfrSpToggle(private val gaugefocus: MutableState<EFIDashCH2GaugeFocus_t>) :
    (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        // Any focus other than AFRSPGAUGE, not only NONE, is replaced by AFRSPGAUGE, so a call
        // always leaves one of those two values.
        if (gaugefocus.value == EFIDashCH2GaugeFocus_t.AFRSPGAUGE) {
            gaugefocus.value = EFIDashCH2GaugeFocus_t.NONE
        } else {
            gaugefocus.value = EFIDashCH2GaugeFocus_t.AFRSPGAUGE
        }
    }
}
