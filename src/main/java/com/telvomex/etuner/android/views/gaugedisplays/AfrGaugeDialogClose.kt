/*
 * No-argument callback that sets the given MutableState flag to false, recomposing whatever reads
 * it.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class AfrGaugeDialogClose(private val showAfrGaugeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showAfrGaugeDialog.value = false
    }
}
