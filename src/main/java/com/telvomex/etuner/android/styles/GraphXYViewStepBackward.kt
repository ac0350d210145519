package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** Step the cursor one column to the left. If the cursor's value is now before the left edge
 *  of the visible window, pan the window by `graphmin - values[cursor]`.
 */
internal class GraphXYViewStepBackward(
    private val cursor: MutableIntState,
    private val xaxis: graphaxis,
    private val graphmin: MutableFloatState,
    private val graphmax: MutableFloatState,
) : () -> Unit {
    override operator fun invoke() {
        // Stops at column 0, so the read below never uses a negative index.
        if (cursor.intValue > 0) cursor.intValue -= 1
        if (xaxis.values[cursor.intValue] < graphmin.floatValue) {
            // The delta is positive here: min 20 and value 15 give 5.
            panGraphWindow(graphmin, xaxis, graphmax, graphmin.floatValue - xaxis.values[cursor.intValue])
        }
    }
}
