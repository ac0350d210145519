package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

/**
 * Forwards to cancelAlertDialog; it holds no state besides the view model.
 */
private class CancelAlertDialogRef(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelAlertDialog()
    }
}
