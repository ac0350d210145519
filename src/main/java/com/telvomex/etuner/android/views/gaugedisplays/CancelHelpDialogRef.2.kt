package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

/**
 * Forwards to cancelHelpDialog; it holds no state besides the view model.
 */
private class CancelHelpDialogRef(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelHelpDialog()
    }
}
