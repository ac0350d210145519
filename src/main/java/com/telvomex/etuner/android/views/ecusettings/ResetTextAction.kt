/*
 * Callback object that forwards every invoke to the view model's onPressedResetText method, taking
 * no arguments.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class ResetTextAction(
    private val viewModel:EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPressedResetText()
    }
}
