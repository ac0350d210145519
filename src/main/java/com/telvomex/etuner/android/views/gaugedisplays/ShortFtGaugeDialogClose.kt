/*
 * No-argument callback that writes false into the supplied MutableState, so Compose readers of
 * that flag recompose.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class ShortFtGaugeDialogClose(private val showShortFtGaugeDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showShortFtGaugeDialog.value = false
    }
}
