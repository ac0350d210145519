/*
 * Passes each string it receives to the view model's notes setter, matching a text-change
 * callback.
 */
package com.telvomex.etuner.android.views.datalogging

import com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel

class DataloggingNotesRef(private val viewModel: DataloggingViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.setNotes(p1)
    }
}
