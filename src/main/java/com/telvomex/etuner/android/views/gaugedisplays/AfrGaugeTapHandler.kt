/*
 * Tap callback that toggles AFR focus: tapping an already focused AFR gauge clears focus, and
 * tapping from any other focus state selects it.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class AfrGaugeTapHandler(private val gaugefocus: MutableState<EFIDashCH3GaugeFocus_t>) :
    (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Example: COOLANTGAUGE goes to AFRGAUGE on the first tap, then to NONE on the next tap.
        if (gaugefocus.value == EFIDashCH3GaugeFocus_t.AFRGAUGE) {
            gaugefocus.value = EFIDashCH3GaugeFocus_t.NONE
        } else {
            gaugefocus.value = EFIDashCH3GaugeFocus_t.AFRGAUGE
        }
    }
}
