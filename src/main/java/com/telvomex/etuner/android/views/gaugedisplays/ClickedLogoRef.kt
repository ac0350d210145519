/*
 * Wraps clickedLogo of the CH1 and CH2 view models as zero-argument actions; each call is passed
 * on, with no arguments, to its view model.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel

internal class ClickedLogoRef(viewModel: EFIDashboardCH1ViewModel) :
    FunctionReferenceImpl(0, viewModel, EFIDashboardCH1ViewModel::class.java, "clickedLogo", "clickedLogo()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as EFIDashboardCH1ViewModel).clickedLogo()
    }
}

/**
 * Field-based wrapper for the CH2 view model, so no cast or receiver lookup is involved.
 */
private class ClickedLogoRefCH2(private val viewModel: EFIDashboardCH2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickedLogo()
    }
}
