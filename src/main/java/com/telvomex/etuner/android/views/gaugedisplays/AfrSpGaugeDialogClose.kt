/*
 * No-argument callback that writes false into the supplied MutableState, so Compose readers of
 * that flag recompose.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class AfrSpGaugeDialogClose(private val showAfrSpGaugeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showAfrSpGaugeDialog.value = false
    }
}
