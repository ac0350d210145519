/*
 * Two tap handlers, usable as functions of an Offset that they ignore, flip a shared focus state
 * between COOLANTGAUGE and NONE; one works on the CH1 focus enum, the other on the internal CH4
 * enum.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class CoolantGaugeFocusToggle(private val gaugefocus:MutableState<EFIDashCH1GaugeFocus_t>): (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Any other focus, including another gauge, is replaced by COOLANTGAUGE, so the first tap
        // focuses this gauge and the second tap clears focus.
        if(gaugefocus.value == EFIDashCH1GaugeFocus_t.COOLANTGAUGE) {
            gaugefocus.value = EFIDashCH1GaugeFocus_t.NONE
        }
        else {
            gaugefocus.value = EFIDashCH1GaugeFocus_t.COOLANTGAUGE
        }
    }
}

internal class CoolantGaugeFocusToggleCH4(
    private val gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) : (@ParameterName(name = "it") Offset) -> Unit {
    override fun invoke(it: Offset) {
                    if(gaugefocus.value == EFIDashCH4GaugeFocus_t.COOLANTGAUGE)
                        gaugefocus.value = EFIDashCH4GaugeFocus_t.NONE
                    else
                        gaugefocus.value = EFIDashCH4GaugeFocus_t.COOLANTGAUGE
                }
}
