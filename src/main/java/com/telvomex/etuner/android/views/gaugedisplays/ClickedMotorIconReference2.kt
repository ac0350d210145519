/*
 * Wraps the view model as a () -> Unit that calls clickedMotorIcon on every invocation.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

class ClickedMotorIconReference2(private val viewModel: EFIDashboardCH3ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedMotorIcon()
    }
}
