package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

/**
 * Wraps the CH2 button handler as a () -> Unit callback object.
 */
class ClickedCH2BtnRef(private val viewModel: EFIDashboardCH4ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedCH2Btn()
    }
}
