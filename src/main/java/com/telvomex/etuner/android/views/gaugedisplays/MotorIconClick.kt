/*
 * Adapts a motor-icon click into a no-argument callback that forwards to the dashboard view model.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

class MotorIconClick(
    private val viewModel: EFIDashboardCH2ViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedMotorIcon()
    }
}
