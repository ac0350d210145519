/*
 * Function object that passes each invocation straight to the view model's clickedRestoreSettings
 * and returns nothing.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class ClickedRestoreSettingsAction(
    private val viewModel:EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedRestoreSettings()
    }
}
