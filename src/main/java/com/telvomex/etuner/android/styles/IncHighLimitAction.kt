/*
 * Packages a high-limit increment as a no-argument callback; each call forwards the step, maximum,
 * stepper model and high-limit state captured at construction, unchanged, to incHighlimit.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.steppers.StepperViewModel

internal class IncHighLimitAction(private val limitStep: Float,
                                  private val limitMax: Float,
                                  private val stepperLimitHigh: StepperViewModel,
                                  private val limitHighDelegate: MutableState<Float>) : () -> Unit {
    override fun invoke() {
        incHighlimit(limitStep, limitMax, stepperLimitHigh, limitHighDelegate)
    }
}
