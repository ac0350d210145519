/*
 * Six-argument callback for a gauge settings dialog: it passes the chosen style, bezel, font and
 * lower and upper bounds to the view model, then clears the shared visibility flag.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

class CoolantGaugeConfirm(private val viewmodel: EFIDashboardCH3ViewModel,
                          private val showCoolantGaugeDialog: MutableState<Boolean>) :
    Function6<MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean, Unit> {
    override fun invoke(
        style: MapConstants.gauge_style_t,
        bezel: MapConstants.bezel_style_t,
        font: MapConstants.font_style_t,
        lower: Float,
        upper: Float,
        disableThresholds: Boolean
    ) {
        viewmodel.updateCoolantGaugeConfig(style, bezel, font, lower, upper)
        // Cleared only after the update call returns, so if updateCoolantGaugeConfig throws, the
        // flag stays true.
        showCoolantGaugeDialog.value = false
    }
}
