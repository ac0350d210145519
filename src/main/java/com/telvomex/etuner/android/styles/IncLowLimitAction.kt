/*
 * Packages a low-limit increment as a no-argument callback; each call forwards the step, maximum,
 * stepper model and low-limit state captured at construction, unchanged, to incLowlimit.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.steppers.StepperViewModel

internal class IncLowLimitAction(private val limitStep: Float,
                                 private val limitMax: Float,
                                 private val stepperLimitLow: StepperViewModel,
                                 private val limitLowDelegate: MutableState<Float>) : () -> Unit {
    override fun invoke() {
        incLowlimit(limitStep, limitMax, stepperLimitLow, limitLowDelegate)
    }
}
