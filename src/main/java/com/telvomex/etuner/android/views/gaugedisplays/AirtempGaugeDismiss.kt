/*
 * A no-argument callback that closes the dialog by setting its shared Compose flag false.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class AirtempGaugeDismiss(private val showAirtempGaugeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAirtempGaugeDialog.value = false
    }
}
