/*
 * Holds a view model and, when invoked as a () -> Unit, calls its clickedResetSelfLearn once per
 * invocation.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class ClickedResetSelfLearnAction(
    private val viewModel: EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedResetSelfLearn()
    }
}
