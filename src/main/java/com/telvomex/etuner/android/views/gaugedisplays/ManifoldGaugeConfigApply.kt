/*
 * Apply callback for the manifold gauge dialog: passes the chosen gauge, bezel and font styles and
 * both millisecond timings to the view model, then closes the dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel

class ManifoldGaugeConfigApply (private val viewmodel : ETunerDisplayViewModel, private val showManifoldGaugeDialog : MutableState<Boolean>) : (MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean) -> Unit {
    override fun invoke(
        gaugeStyle : MapConstants.gauge_style_t,
        bezelStyle : MapConstants.bezel_style_t,
        font : MapConstants.font_style_t,
        keepAliveMs : Float,
        cmdWaitMs : Float,
        prefsOnly : Boolean
    ) {
        viewmodel.updateManifoldGaugeConfig(
            gaugeStyle,
            bezelStyle,
            font,
            keepAliveMs,
            cmdWaitMs
        )
        // The flag is cleared only after the update call returns, so if that call throws, the
        // dialog stays open.
        showManifoldGaugeDialog.value = false
    }
}
