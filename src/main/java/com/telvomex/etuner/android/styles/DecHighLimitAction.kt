/*
 * Packages a high-limit decrement as a no-argument callback; each call forwards the step, minimum,
 * stepper model and high-limit state captured at construction, unchanged, to decHighlimit.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.steppers.StepperViewModel

internal class DecHighLimitAction(private val limitStep: Float,
                                  private val limitMin: Float,
                                  private val stepperLimitHigh: StepperViewModel,
                                  private val limitHighDelegate: MutableState<Float>) : () -> Unit {
    override fun invoke() {
        decHighlimit(limitStep, limitMin, stepperLimitHigh, limitHighDelegate)
    }
}
