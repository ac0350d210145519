/*
 * A six-argument save callback for the manifold gauge dialog. It forwards the chosen style, bezel,
 * font and limits to the view model, then clears the shared flag so the dialog closes.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

class ManifoldGaugeSave(private val viewModel: EFIDashboardCH4ViewModel, private val showManifoldGaugeDialog: MutableState<Boolean>) : (MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean) -> Unit {
    override fun invoke(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, min: Float, max: Float, auto: Boolean) {
        viewModel.updateManifoldGaugeConfig(style, bezel, font, min, max)
        // Set only after the update returns, so an exception thrown by the update leaves the
        // dialog open.
        showManifoldGaugeDialog.value = false
    }
}
