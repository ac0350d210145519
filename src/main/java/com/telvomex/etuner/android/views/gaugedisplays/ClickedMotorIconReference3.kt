/*
 * Zero-argument callback that forwards each call to clickedMotorIcon on the held view model.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

class ClickedMotorIconReference3(private val viewModel: EFIDashboardCH3ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedMotorIcon()
    }
}
