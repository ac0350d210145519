/*
 * Keeps the view model as a public property and calls its onPressedRestoreText on every invoke.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class OnPressedRestoreTextAction(
    val viewModel: EcuSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPressedRestoreText()
    }
}
