/*
 * Maps the gauge dialog's confirm callback onto the AfrSp gauge config update of a CH2 or CH3
 * dashboard view model, then hides the dialog by writing false to the MutableState flag it shares
 * with the caller. Both classes satisfy the same six-argument function type, the CH3 one spelling
 * it out as Function6.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

private class AfrSpGaugeConfirm(private val viewmodel: EFIDashboardCH2ViewModel, private val showAfrSpGaugeDialog: MutableState<Boolean>): (MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean) -> Unit {
    override fun invoke(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, maxValue: Float, minValue: Float, disabledGauge: Boolean) {
            // The two floats keep their incoming positions and the closing Boolean is not passed
            // on; writing false afterwards makes Compose recompose whatever reads the flag.
            viewmodel.updateAfrSpGaugeConfig(style, bezel, font, maxValue, minValue)
            showAfrSpGaugeDialog.value = false
    }
}

class AfrSpGaugeConfirmCH3(private val viewmodel: EFIDashboardCH3ViewModel,
                        private val showAfrSpGaugeDialog: MutableState<Boolean>) :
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
        viewmodel.updateAfrSpGaugeConfig(style, bezel, font, lower, upper)
        showAfrSpGaugeDialog.value = false
    }
}
