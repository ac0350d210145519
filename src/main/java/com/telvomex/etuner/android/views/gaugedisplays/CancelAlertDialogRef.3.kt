package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

/**
 * Wraps the view model call as a () -> Unit callback object.
 */
class CancelAlertDialogRef(private val viewModel: EFIDashboardCH4ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelAlertDialog()
    }
}
