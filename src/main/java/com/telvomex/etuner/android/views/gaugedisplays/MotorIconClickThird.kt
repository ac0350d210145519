package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel

/**
 * Motor icon click callback: like the other two, each press forwards to the view model's
 * clickedMotorIcon.
 */
class MotorIconClickThird (private val viewmodel : ETunerDisplayViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedMotorIcon()
    }
}
