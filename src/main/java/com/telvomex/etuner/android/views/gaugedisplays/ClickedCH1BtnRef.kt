package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

/**
 * Forwards a CH1 button click to clickedCH1Btn on the view model.
 */
private class ClickedCH1BtnRef(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedCH1Btn()
    }
}
