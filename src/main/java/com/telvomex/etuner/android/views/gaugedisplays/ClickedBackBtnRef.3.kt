package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

/**
 * Wraps the back button handler as a () -> Unit callback object.
 */
class ClickedBackBtnRef(private val viewModel: EFIDashboardCH4ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedBackBtn()
    }
}
