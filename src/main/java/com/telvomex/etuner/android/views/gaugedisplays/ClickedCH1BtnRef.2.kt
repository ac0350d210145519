package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

/**
 * Wraps the CH1 button handler as a () -> Unit callback object.
 */
class ClickedCH1BtnRef(private val viewModel: EFIDashboardCH4ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedCH1Btn()
    }
}
