/*
 * No-argument callback that sets the given MutableState flag to false, recomposing whatever reads
 * it.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class RpmGaugeDialogClose(private val showRpmGaugeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showRpmGaugeDialog.value = false
    }
}
