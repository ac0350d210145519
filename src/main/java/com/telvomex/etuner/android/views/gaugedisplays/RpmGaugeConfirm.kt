/*
 * Converts the gauge dialog's confirm callback into an RPM gauge update on a CH2 or CH3 dashboard
 * view model, then hides the dialog via the shared MutableState flag. Unlike the other gauges, the
 * update takes a single limit, and the dialog's Boolean decides whether that limit is sent at all.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

private class RpmGaugeConfirm(private val viewmodel: EFIDashboardCH2ViewModel, private val showRpmGaugeDialog: MutableState<Boolean>): (MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean) -> Unit {
    override fun invoke(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, maxValue: Float, minValue: Float, disabledGauge: Boolean) {
        // Sends the fifth float, or NaN when the Boolean is true: with 6500 and false the view
        // model gets 6500, with true it gets NaN.
        viewmodel.updateRpmGaugeConfig(style, bezel, font, if (disabledGauge) Float.NaN else minValue)
        showRpmGaugeDialog.value = false
    }
}

class RpmGaugeConfirmCH3(private val viewmodel: EFIDashboardCH3ViewModel,
                      private val showRpmGaugeDialog: MutableState<Boolean>) :
    Function6<MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean, Unit> {
    override fun invoke(
        style: MapConstants.gauge_style_t,
        bezel: MapConstants.bezel_style_t,
        font: MapConstants.font_style_t,
        lower: Float,
        upper: Float,
        disableThresholds: Boolean
    ) {
        viewmodel.updateRpmGaugeConfig(style, bezel, font, if(disableThresholds) Float.NaN else upper)
        showRpmGaugeDialog.value = false
    }
}
