/*
 * No-argument callback that sets the given MutableState flag to false, recomposing whatever reads
 * it.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class CoolantGaugeDialogClose(private val showCoolantGaugeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showCoolantGaugeDialog.value = false
    }
}
