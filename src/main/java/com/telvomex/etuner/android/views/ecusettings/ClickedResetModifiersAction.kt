/*
 * Callable object that forwards every invoke to clickedResetModifiers on the view model it was
 * built with.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class ClickedResetModifiersAction(
    private val viewModel:EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedResetModifiers()
    }
}
