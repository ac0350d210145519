/*
 * Takes the coolant gauge dialog's chosen style, bezel, font and two float values and passes them
 * to the view model's coolant gauge update. It then closes the dialog by clearing the visibility
 * flag it shares with the screen.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

internal class CoolantGaugeConfigUpdate(
    private val viewmodel: EFIDashboardCH4ViewModel,
    private val showCoolantGaugeDialog: MutableState<Boolean>
) : Function6<MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean, Unit> {
    override fun invoke(
        style: MapConstants.gauge_style_t,
        bezel: MapConstants.bezel_style_t,
        font: MapConstants.font_style_t,
        p5: Float,
        p4: Float,
        p6: Boolean
    ) {
                    // The dialog hands the low limit, then the high one, in the order the update takes them.
                    viewmodel.updateCoolantGaugeConfig(style, bezel, font, p5, p4)
                    // This is cleared only after the update call returns, so an exception from the
                    // view model leaves the dialog on screen.
                    showCoolantGaugeDialog.value = false
                }
}
