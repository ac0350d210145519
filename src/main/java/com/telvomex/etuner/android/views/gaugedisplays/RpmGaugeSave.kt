/*
 * A save callback for the RPM gauge dialog that fits the same six-argument shape as the other
 * gauge saves. It pushes the chosen settings to the view model, then closes the dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

class RpmGaugeSave(private val viewModel: EFIDashboardCH4ViewModel, private val showRpmGaugeDialog: MutableState<Boolean>) : (MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean) -> Unit {
    /**
     * The update takes one limit: with auto false and max 8000 it gets 8000, with auto true it
     * gets NaN whatever max holds.
     */
    override fun invoke(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, min: Float, max: Float, auto: Boolean) {
        // NaN is passed as the maximum when auto is selected
        viewModel.updateRpmGaugeConfig(style, bezel, font, if (auto) Float.NaN else max)
        // The dialog closes only after the update call returns.
        showRpmGaugeDialog.value = false
    }
}
