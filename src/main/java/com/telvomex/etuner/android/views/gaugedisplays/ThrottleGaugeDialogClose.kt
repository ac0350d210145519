/*
 * No-argument callback that sets the given MutableState flag to false, recomposing whatever reads
 * it.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class ThrottleGaugeDialogClose(private val showThrottleGaugeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showThrottleGaugeDialog.value = false
    }
}
