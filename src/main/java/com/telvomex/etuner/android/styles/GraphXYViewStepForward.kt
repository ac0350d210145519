package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** Step the cursor one column to the right. If the cursor's value is now past the right edge
 *  of the visible window, pan the window by `graphmax - values[cursor]`.
 */
internal class GraphXYViewStepForward(
    private val cursor: MutableIntState,
    private val xaxis: graphaxis,
    private val graphmax: MutableFloatState,
    private val graphmin: MutableFloatState,
) : () -> Unit {
    override operator fun invoke() {
        // The cursor stops at the last column, so the index read below stays in range.
        if (cursor.intValue < xaxis.values.lastIndex) cursor.intValue += 1
        if (xaxis.values[cursor.intValue] > graphmax.floatValue) {
            // The delta is negative here: max 100 and value 110 give -10.
            panGraphWindow(graphmin, xaxis, graphmax, graphmax.floatValue - xaxis.values[cursor.intValue])
        }
    }
}
