/*
 * Keeps the view model as a public property and forwards each invoke to its onPressedBackupText.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class OnPressedBackupTextAction(
    val viewModel: EcuSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPressedBackupText()
    }
}
