package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Handles tap on the short FT% gauge to toggle focus between short FT% gauge and none.
 */
class ShortFtGaugeTapToggle(
    private val gaugeFocus: MutableState<EFIDashCH2GaugeFocus_t>
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // A tap on the focused short FT% gauge clears focus; from NONE or another gauge it takes
        // focus.
        if(gaugeFocus.value == EFIDashCH2GaugeFocus_t.SHORTFTGAUGE) {
            gaugeFocus.value = EFIDashCH2GaugeFocus_t.NONE
        } else {
            gaugeFocus.value = EFIDashCH2GaugeFocus_t.SHORTFTGAUGE
        }
    }
}
