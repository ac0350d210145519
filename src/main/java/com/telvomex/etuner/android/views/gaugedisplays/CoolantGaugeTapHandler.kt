/*
 * Tap callback that flips coolant focus between COOLANTGAUGE and NONE; a tap while another gauge
 * holds focus moves focus to coolant.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class CoolantGaugeTapHandler(
    private val gaugefocus: MutableState<EFIDashCH3GaugeFocus_t>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Example: AFRGAUGE goes to COOLANTGAUGE, and a second tap goes to NONE.
        if (gaugefocus.value == EFIDashCH3GaugeFocus_t.COOLANTGAUGE) {
            gaugefocus.value = EFIDashCH3GaugeFocus_t.NONE
        } else {
            gaugefocus.value = EFIDashCH3GaugeFocus_t.COOLANTGAUGE
        }
    }
}
