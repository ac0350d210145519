/*
 * Forwards each no-argument call to the view model's start/stop button handler, for use as a click
 * callback.
 */
package com.telvomex.etuner.android.views.datalogging

import com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel

class DataloggingStartStopRef(private val viewModel: DataloggingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedStartStopBtn()
    }
}
