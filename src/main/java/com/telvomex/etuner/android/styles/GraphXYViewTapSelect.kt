package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Map a tap (in graph-canvas pixels) to an x value in the visible window and move the cursor
 *  to the last column whose value is below it, or to column 0 if there is none. */
internal class GraphXYViewTapSelect(
    private val graphmax: MutableFloatState,
    private val graphmin: MutableFloatState,
    private val scope: PointerInputScope,
    private val xaxis: graphaxis,
    private val cursor: MutableIntState,
) : (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        val span = graphmax.floatValue - graphmin.floatValue
        // Linear pixel-to-axis map: width 1000 px, window 0..50, tap at 200 px gives 10.
        val xVal = graphmin.floatValue + (offset.x * span) / scope.size.width
        // Stays 0 when no value is below xVal, including on an empty axis.
        var bestIdx = 0
        for (idx in xaxis.values.indices.reversed()) {
            // Strict comparison, so a tap exactly on a column value picks an earlier column.
            if (xVal > xaxis.values[idx]) { bestIdx = idx; break }
        }
        cursor.intValue = bestIdx
    }
}
