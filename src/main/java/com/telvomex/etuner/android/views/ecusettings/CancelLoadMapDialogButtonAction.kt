/*
 * Callback object that forwards each invocation to the view model's cancelLoadMapDialog, keeping
 * only the view model reference.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class CancelLoadMapDialogButtonAction(
    private val viewModel:EcuSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelLoadMapDialog()
    }
}
