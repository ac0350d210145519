/*
 * Exposes the CH2 view model's motor icon click as a no-argument callback for one instance.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

private class MotorIconClickRef1(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
            viewModel.clickedMotorIcon()
    }
}
