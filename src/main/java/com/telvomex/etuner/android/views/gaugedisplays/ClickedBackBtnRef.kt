/*
 * Packages clickedBackBtn of three dashboard view models as stored zero-argument actions; invoking
 * one simply runs that view model's method, so any effect comes from the view model.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

/**
 * Receiver is the view model given here; invoke reads it back through a cast rather than from a
 * field of its own.
 */
internal class ClickedBackBtnRef(viewModel: EFIDashboardCH1ViewModel) :
    FunctionReferenceImpl(0, viewModel, EFIDashboardCH1ViewModel::class.java, "clickedBackBtn", "clickedBackBtn()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as EFIDashboardCH1ViewModel).clickedBackBtn()
    }
}

private class ClickedBackBtnRefCH2(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedBackBtn()
    }
}

class ClickedBackBtnRefCH4(private val viewModel: EFIDashboardCH4ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedBackBtn()
    }
}
