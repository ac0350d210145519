/*
 * Each invoke of this () -> Unit object calls clickedSaveSettings on the view model passed at
 * construction.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class ClickedSaveSettingsAction(
    private val viewModel:EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedSaveSettings()
    }
}
