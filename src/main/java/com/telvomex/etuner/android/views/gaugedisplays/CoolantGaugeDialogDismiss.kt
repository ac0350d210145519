/*
 * A dismiss callback: it only sets the shared flag false, so nothing is saved.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class CoolantGaugeDialogDismiss(private val showCoolantGaugeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCoolantGaugeDialog.value = false
    }
}
