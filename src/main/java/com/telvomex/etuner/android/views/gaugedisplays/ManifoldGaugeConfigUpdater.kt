/*
 * Confirm callback for the manifold gauge dialog, typed as a Function6 so the dialog can call it
 * with the chosen style, bezel, font and range. It pushes the first five values to the view model,
 * then closes the dialog by clearing the shared flag.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

class ManifoldGaugeConfigUpdater(
    private val viewmodel: EFIDashboardCH3ViewModel,
    private val showManifoldGaugeDialog: MutableState<Boolean>
) :
    Function6<MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean, Unit> {
    override fun invoke(
        gaugeStyle: MapConstants.gauge_style_t,
        bezelStyle: MapConstants.bezel_style_t,
        fontStyle: MapConstants.font_style_t,
        maxValue: Float,
        minValue: Float,
        isMetric: Boolean
    ) {
        // Arguments keep their order, with maxValue before minValue in both this signature and
        // this call.
        viewmodel.updateManifoldGaugeConfig(
            gaugeStyle,
            bezelStyle,
            fontStyle,
            maxValue,
            minValue
        )
        // The dialog closes only after the update returns, so an exception thrown by the update
        // leaves the dialog open.
        showManifoldGaugeDialog.value = false
    }
}
