/*
 * Collects the dialog's current choices and hands them to a caller-supplied accept callback in a
 * single call. The constructor takes that callback plus six Compose state holders for gauge style,
 * bezel, font, override flag and the two limits. None of them is read until invoke runs, so the
 * callback receives the values held at the moment of acceptance, not those at construction. The
 * two limits are the only arguments not taken straight from .value.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants

internal class GaugeConfigAcceptAction(private val acceptAction: (MapConstants.gauge_style_t,
                                                                  MapConstants.bezel_style_t,
                                                                  MapConstants.font_style_t,
                                                                  Float,
                                                                  Float,
                                                                  Boolean) -> Unit,
                                       private val style: MutableState<MapConstants.gauge_style_t>,
                                       private val bezel: MutableState<MapConstants.bezel_style_t>,
                                       private val font: MutableState<MapConstants.font_style_t>,
                                       private val overrideWarningLimit: MutableState<Boolean>,
                                       private val limitHighDelegate: MutableState<Float>,
                                       private val limitLowDelegate: MutableState<Float>) : () -> Unit {
    /**
     * The class keeps no state of its own, so two calls pass the same values unless the state
     * holders changed between them.
     */
    override fun invoke() {
        // Order must match acceptAction: low limit before high. Both are Float, so swapping them
        // compiles but passes crossed limits. Limits go through readLowLimit and readHighLimit
        // rather than the raw delegate values.
        acceptAction(
            style.value,
            bezel.value,
            font.value,
            readLowLimit(limitLowDelegate),
            readHighLimit(limitHighDelegate),
            overrideWarningLimit.value
        )
    }
}
