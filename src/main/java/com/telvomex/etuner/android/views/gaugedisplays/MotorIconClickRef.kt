/*
 * Holds clickedMotorIcon of a CH1 view model as a bound zero-argument reference; invoking it casts
 * the stored receiver back and calls that method once.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MotorIconClickRef(viewModel: EFIDashboardCH1ViewModel) :
    FunctionReferenceImpl(0, viewModel, EFIDashboardCH1ViewModel::class.java, "clickedMotorIcon", "clickedMotorIcon()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as EFIDashboardCH1ViewModel).clickedMotorIcon()
    }
}
