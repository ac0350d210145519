package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

/**
 * Forwards a CH4 button click to clickedCH4Btn on the view model.
 */
private class ClickedCH4BtnRef(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedCH4Btn()
    }
}
