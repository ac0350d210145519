/*
 * Tap handler that switches the shared gauge focus between the manifold gauge and no focus.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ManifoldFocusToggle(
    private val gaugefocus: MutableState<EFIDashCH4GaugeFocus_t>
) : (Offset) -> Unit {
    /**
     * The offset parameter is unused; the toggle depends only on the current focus value.
     */
    override fun invoke(offset: Offset) {
        if (gaugefocus.value == EFIDashCH4GaugeFocus_t.MANIFOLDGAUGE) {
            gaugefocus.value = EFIDashCH4GaugeFocus_t.NONE
        } else {
            // Any other focus, including another gauge's, is replaced by MANIFOLDGAUGE.
            gaugefocus.value = EFIDashCH4GaugeFocus_t.MANIFOLDGAUGE
        }
    }
}
