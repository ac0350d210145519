/*
 * Forwards each no-argument call to the view model's import-button handler, for use as a click
 * callback.
 */
package com.telvomex.etuner.android.views.datalogging

import com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel

class DataloggingImportRef(private val viewModel: DataloggingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedImportBtn()
    }
}
