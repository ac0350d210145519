/*
 * Turns the view model's clickedLoadMap into a callable () -> Unit, forwarding each invoke with no
 * arguments.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class ClickedLoadMapAction(
    private val viewModel: EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedLoadMap()
    }
}
