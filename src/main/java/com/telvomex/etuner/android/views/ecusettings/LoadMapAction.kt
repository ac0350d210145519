/*
 * Callable wrapper that runs the view model's LoadMap method every time it is invoked.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel

private class LoadMapAction(
    private val viewModel: EcuSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.LoadMap()
    }
}
