/*
 * Adapts the view model's clickedLoadFirmware into a () -> Unit object, and every invoke makes
 * that one call.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class ClickedLoadFirmwareAction(
    private val viewModel: EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedLoadFirmware()
    }
}
