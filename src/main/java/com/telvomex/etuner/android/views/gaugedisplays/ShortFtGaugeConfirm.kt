/*
 * Bridges the gauge dialog's confirm callback to the ShortFt gauge config update on a CH2 or CH3
 * dashboard view model and then hides the dialog through its shared MutableState flag. Both
 * classes share one six-argument function type, so a screen can pass whichever matches its view
 * model.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

private class ShortFtGaugeConfirm(private val viewmodel: EFIDashboardCH2ViewModel, private val showShortFtGaugeDialog: MutableState<Boolean>): (MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean) -> Unit {
    override fun invoke(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, maxValue: Float, minValue: Float, disabledGauge: Boolean) {
            // Passes style, bezel, font and both floats through unchanged in their incoming order;
            // the update finishes before the flag is cleared.
            viewmodel.updateShortFtGaugeConfig(style, bezel, font, maxValue, minValue)
            showShortFtGaugeDialog.value = false
    }
}

class ShortFtGaugeConfirmCH3(private val viewmodel: EFIDashboardCH3ViewModel,
                          private val showShortFtGaugeDialog: MutableState<Boolean>) :
    Function6<MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean, Unit> {
    override fun invoke(
        style: MapConstants.gauge_style_t,
        bezel: MapConstants.bezel_style_t,
        font: MapConstants.font_style_t,
        lower: Float,
        upper: Float,
        disableThresholds: Boolean
    ) {
        // The dialog hands the low limit, then the high one, in the order the update takes them.
        viewmodel.updateShortFtGaugeConfig(style, bezel, font, lower, upper)
        // Clearing the flag last leaves the dialog open if the update call throws.
        showShortFtGaugeDialog.value = false
    }
}
