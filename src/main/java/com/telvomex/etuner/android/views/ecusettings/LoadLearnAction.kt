/*
 * Forwards each invoke of this () -> Unit object to the view model's LoadLearn method.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class LoadLearnAction(
    private val viewModel: EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.LoadLearn()
    }
}
