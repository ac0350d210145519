/*
 * Returns the CH1 view model's clickedMotorIcon as a bound no-argument callback.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel

fun clickedMotorIconReference(
    viewModel: EFIDashboardCH1ViewModel
): () -> Unit {

    return viewModel::clickedMotorIcon
}
