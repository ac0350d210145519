/*
 * Receives the six values a ShortFt gauge dialog reports, forwards style, bezel, font and both
 * limits to updateShortFtGaugeConfig on the CH1 view model, and afterwards sets showDialog to
 * false.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda

internal class ShortFtGaugeConfigLambda(
    private val viewModel: EFIDashboardCH1ViewModel,
    private val showDialog: MutableState<Boolean>
) : Lambda<Unit>(6), Function6<MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean, Unit> {
    override fun invoke(
        style: MapConstants.gauge_style_t,
        bezel: MapConstants.bezel_style_t,
        font: MapConstants.font_style_t,
        bottom: Float,
        peak: Float,
        bool: Boolean
    ) {
        // The dialog hands the low limit, then the high one, in the order the update takes them.
        viewModel.updateShortFtGaugeConfig(style, bezel, font, bottom, peak)
        // Written only once the update has returned; an exception from the view model would skip
        // this write.
        showDialog.value = false
    }
}
