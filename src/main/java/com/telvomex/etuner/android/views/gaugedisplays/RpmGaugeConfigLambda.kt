/*
 * Applies an rpm gauge dialog's choices to the CH1 view model and then sets showDialog to false;
 * unlike the coolant, manifold and short FT gauges, only one limit reaches the update.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda

internal class RpmGaugeConfigLambda(
    private val viewModel: EFIDashboardCH1ViewModel,
    private val showDialog: MutableState<Boolean>
) : Lambda<Unit>(6), Function6<MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean, Unit> {
    override fun invoke(
        style: MapConstants.gauge_style_t,
        bezel: MapConstants.bezel_style_t,
        font: MapConstants.font_style_t,
        bottom: Float,
        peak: Float,
        linkMin: Boolean
    ) {
        // linkMin picks the value passed: with peak 8000, linkMin false sends 8000 and linkMin
        // true sends Float.NaN instead.
        viewModel.updateRpmGaugeConfig(style, bezel, font, if (linkMin) Float.NaN else peak)
        showDialog.value = false
    }
}
