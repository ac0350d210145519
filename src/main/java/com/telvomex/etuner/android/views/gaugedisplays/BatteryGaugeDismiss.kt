/*
 * Closes the dialog by setting the shared Boolean state false; no settings are saved.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class BatteryGaugeDismiss(private val showBatteryGaugeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showBatteryGaugeDialog.value = false
    }
}
