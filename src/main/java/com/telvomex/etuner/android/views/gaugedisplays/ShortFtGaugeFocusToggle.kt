package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/*
 * UI Logic to toggle the focus of the ShortFT Gauge
 */
fun shortFtGaugeFocusToggle(
    gaugefocus: MutableState<EFIDashCH1GaugeFocus_t>
): (Offset) -> Unit = {


    gaugefocus.value = if (gaugefocus.value == EFIDashCH1GaugeFocus_t.SHORTFTGAUGE) {
        // Tapping the gauge that already holds focus clears it to NONE.
        EFIDashCH1GaugeFocus_t.NONE
    } else {
        // Focus on NONE or any other gauge moves here.
        EFIDashCH1GaugeFocus_t.SHORTFTGAUGE
    }
}
