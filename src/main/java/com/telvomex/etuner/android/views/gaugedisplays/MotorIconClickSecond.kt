package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel

/**
 * Motor icon click callback: like MotorIconClickFirst, each press forwards to the view model's
 * clickedMotorIcon.
 */
class MotorIconClickSecond (private val viewmodel : ETunerDisplayViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedMotorIcon()
    }
}
