/*
 * Exposes clickedCH2Btn of the CH1 and CH4 view models as zero-argument actions that forward each
 * call unchanged.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel

/**
 * Bound reference form: the view model is stored as the superclass receiver and cast back to CH1
 * when invoked.
 */
internal class ClickedCh2BtnRef(viewModel: EFIDashboardCH1ViewModel) :
    FunctionReferenceImpl(0, viewModel, EFIDashboardCH1ViewModel::class.java, "clickedCH2Btn", "clickedCH2Btn()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as EFIDashboardCH1ViewModel).clickedCH2Btn()
    }
}

class ClickedCH2BtnRefCH4(private val viewModel: EFIDashboardCH4ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedCH2Btn()
    }
}
