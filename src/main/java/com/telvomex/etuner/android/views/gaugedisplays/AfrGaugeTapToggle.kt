package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Handles tap on the AFR gauge to toggle focus between AFR gauge and none.
 */
class AfrGaugeTapToggle(
    private val gaugeFocus: MutableState<EFIDashCH2GaugeFocus_t>
) : (Offset) -> Unit
{
    override fun invoke(offset: Offset) {
        // A tap on the focused AFR gauge clears focus; from NONE or another gauge it takes focus.
        if(gaugeFocus.value == EFIDashCH2GaugeFocus_t.AFRGAUGE)
        {
            gaugeFocus.value = EFIDashCH2GaugeFocus_t.NONE
        }
        else
        {
            gaugeFocus.value = EFIDashCH2GaugeFocus_t.AFRGAUGE
        }
    }
}
