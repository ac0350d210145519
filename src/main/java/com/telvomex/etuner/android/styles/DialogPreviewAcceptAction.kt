/*
 * Supplies an accept callback with the same six-parameter type that GaugeConfigAcceptAction takes
 * as its acceptAction.
 */
package com.telvomex.etuner.android.styles

import com.telvomex.etuner.android.model.MapConstants

internal class DialogPreviewAcceptAction : (MapConstants.gauge_style_t, MapConstants.bezel_style_t, MapConstants.font_style_t, Float, Float, Boolean) -> Unit {
    /**
     * The body is empty, so the style, bezel, font, limits and flag passed in are dropped and no
     * state changes.
     */
    override fun invoke(gaugeStyle: MapConstants.gauge_style_t,
                        bezelStyle: MapConstants.bezel_style_t,
                        fontStyle: MapConstants.font_style_t,
                        limitLow: Float,
                        limitHigh: Float,
                        overrideWarningLimit: Boolean) {}
}
