/*
 * Callback object for a () -> Unit parameter; each invocation calls the view model's
 * clickedMotorIcon once.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

class ClickedMotorIconReference1(private val viewModel: EFIDashboardCH3ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedMotorIcon()
    }
}
