package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class CoolantGaugeFocusToggle(
    private val gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) : (@ParameterName(name = "it") Offset) -> Unit {
    override fun invoke(it: Offset) {
                    // Tapping the focused gauge clears focus to NONE; tapping while another gauge
                    // or none holds focus takes it here.
                    if(gaugefocus.value == EFIDashCH4GaugeFocus_t.COOLANTGAUGE)
                        gaugefocus.value = EFIDashCH4GaugeFocus_t.NONE
                    else
                        gaugefocus.value = EFIDashCH4GaugeFocus_t.COOLANTGAUGE
                }
}
