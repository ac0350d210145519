/*
 * Wraps the help-icon action of two dashboard view models as callbacks of type () -> Unit.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel

fun clickedHelpIconReference(
    viewModel: EFIDashboardCH1ViewModel
): () -> Unit {

    // The bound reference captures this viewModel instance, so each call runs clickedHelpIcon on
    // it.
    return viewModel::clickedHelpIcon
}

class ClickedHelpIconReference(private val viewModel: EFIDashboardCH3ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedHelpIcon()
    }
}
