/*
 * Packages a low-limit decrement as a no-argument callback; each call forwards the step, minimum,
 * stepper model and low-limit state captured at construction, unchanged, to decLowlimit.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.steppers.StepperViewModel

internal class DecLowLimitAction(private val limitStep: Float,
                                 private val limitMin: Float,
                                 private val stepperLimitLow: StepperViewModel,
                                 private val limitLowDelegate: MutableState<Float>) : () -> Unit {
    override fun invoke() {
        decLowlimit(limitStep, limitMin, stepperLimitLow, limitLowDelegate)
    }
}
