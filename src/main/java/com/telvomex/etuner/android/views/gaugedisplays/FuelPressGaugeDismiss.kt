/*
 * Passed as a plain function, it hides the dialog by clearing the shared state.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class FuelPressGaugeDismiss(private val showFuelPressGaugeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFuelPressGaugeDialog.value = false
    }
}
