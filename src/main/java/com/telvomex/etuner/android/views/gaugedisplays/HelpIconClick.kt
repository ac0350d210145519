/*
 * Wraps help-icon clicks as no-argument callbacks that forward to the matching view model, with
 * one class for each view model type.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel

class HelpIconClick(
    private val viewModel: EFIDashboardCH2ViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clickedHelpIcon()
    }
}

/**
 * This gives the same forwarding for the ETuner display view model.
 */
class HelpIconClickETuner (private val viewmodel : ETunerDisplayViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedHelpIcon()
    }
}
