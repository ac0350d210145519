/*
 * Wraps the view model's cancelLoadMapDialog call as a () -> Unit callback and runs it on each
 * invoke.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class CancelLoadMapDialogAction(
    private val viewModel:EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelLoadMapDialog()
    }
}
