/*
 * Exposes clickedCH3Btn of the CH1 and CH2 view models as zero-argument actions, each forwarding a
 * call to its own view model.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

internal class ClickedCh3BtnRef(viewModel: EFIDashboardCH1ViewModel) :
    FunctionReferenceImpl(0, viewModel, EFIDashboardCH1ViewModel::class.java, "clickedCH3Btn", "clickedCH3Btn()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as EFIDashboardCH1ViewModel).clickedCH3Btn()
    }
}

/**
 * Holds the CH2 view model in a field, so invoke calls it without a cast.
 */
private class ClickedCH3BtnRefCH2(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedCH3Btn()
    }
}
