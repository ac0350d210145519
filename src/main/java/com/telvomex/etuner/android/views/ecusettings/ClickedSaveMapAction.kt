/*
 * Wraps clickedSaveMap on the given view model so that it can be handed around as a () -> Unit.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class ClickedSaveMapAction(
    private val viewModel:EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedSaveMap()
    }
}
