/*
 * A second no-argument callback with the same body, calling the CH2 view model's motor icon
 * handler.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

private class MotorIconClickRef2(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
            viewModel.clickedMotorIcon()
    }
}
