package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Transform gesture on the graph: zoom the visible x window around the centroid (zoom factor
 *  capped at the current span, edges clamped to the axis min/max), then pan it by the x pan delta. */
internal class GraphXYViewDragPan(
    private val graphmax: MutableFloatState,
    private val graphmin: MutableFloatState,
    private val scope: PointerInputScope,
    private val xaxis: graphaxis,
) : (Offset, Offset, Float, Float) -> Unit {
    override operator fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        val span = graphmax.floatValue - graphmin.floatValue
        // With a span of 40 over 800 px and the centroid at 400 px, dxScaled is 20, putting midX
        // halfway.
        val dxScaled = (centroid.x * span) / scope.size.width
        // Only horizontal pan is used, and rotation is ignored.
        val dyScaled = (pan.x * span) / scope.size.width
        val midX = graphmin.floatValue + dxScaled
        // Zoom 2 then gives min midX - 10 and max midX + 10, halving the span around the centroid.
        val minX = midX - (dxScaled / zoom.coerceAtMost(span))
        if (minX < xaxis.min) graphmin.floatValue = xaxis.min else graphmin.floatValue = minX
        val maxX = midX + ((span - dxScaled) / zoom.coerceAtMost(span))
        if (maxX > xaxis.max) graphmax.floatValue = xaxis.max else graphmax.floatValue = maxX
        panGraphWindow(graphmin, xaxis, graphmax, dyScaled)
    }
}
