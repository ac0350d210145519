package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

/**
 * Forwards a back-button click to clickedBackBtn on the view model.
 */
private class ClickedBackBtnRef(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedBackBtn()
    }
}
