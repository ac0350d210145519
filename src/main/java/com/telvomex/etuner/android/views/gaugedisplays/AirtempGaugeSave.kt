package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

class AirtempGaugeSave(private val viewModel: EFIDashboardCH4ViewModel, private val showAirtempGaugeDialog: MutableState<Boolean>) : (MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean) -> Unit {
    override fun invoke(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, min: Float, max: Float, auto: Boolean) {
        // The dialog hands the low limit, then the high one, in the order the update takes them.
        viewModel.updateAirtempGaugeConfig(style, bezel, font, min, max)
        // Closed only after the update returns, so a throw leaves the dialog shown.
        showAirtempGaugeDialog.value = false
    }
}
