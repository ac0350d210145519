/*
 * Turns cancelAlertDialog on three dashboard view models into zero-argument callables a view can
 * hold; each call forwards to its view model and keeps no state of its own.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

/**
 * The view model passed here becomes the superclass's bound receiver, which invoke casts back
 * before calling; arity is zero.
 */
internal class CancelAlertDialogRef(viewModel: EFIDashboardCH1ViewModel) :
    FunctionReferenceImpl(0, viewModel, EFIDashboardCH1ViewModel::class.java, "cancelAlertDialog", "cancelAlertDialog()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as EFIDashboardCH1ViewModel).cancelAlertDialog()
    }
}

private class CancelAlertDialogRefCH2(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelAlertDialog()
    }
}

class CancelAlertDialogRefCH4(private val viewModel: EFIDashboardCH4ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelAlertDialog()
    }
}
