/*
 * Wraps the CH1 button click of a CH2 or CH4 dashboard view model as a no-argument callback; each
 * invoke reaches the view model held at construction.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

private class ClickedCH1BtnRef(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedCH1Btn()
    }
}

class ClickedCH1BtnRefCH4(private val viewModel: EFIDashboardCH4ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedCH1Btn()
    }
}
