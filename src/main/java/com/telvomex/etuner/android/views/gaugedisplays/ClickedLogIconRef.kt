/*
 * Turns clickedLogIcon on the CH1 and CH2 view models into zero-argument callables that a view can
 * keep and fire later.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

/**
 * Arity zero, with the view model bound as receiver; the name and signature strings describe that
 * bound method.
 */
internal class ClickedLogIconRef(viewModel: EFIDashboardCH1ViewModel) :
    FunctionReferenceImpl(0, viewModel, EFIDashboardCH1ViewModel::class.java, "clickedLogIcon", "clickedLogIcon()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as EFIDashboardCH1ViewModel).clickedLogIcon()
    }
}

private class ClickedLogIconRefCH2(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedLogIcon()
    }
}
