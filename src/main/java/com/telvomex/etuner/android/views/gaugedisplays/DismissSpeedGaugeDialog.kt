/*
 * Dismiss callback: hides the speed gauge dialog by clearing its shared visibility flag.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

class DismissSpeedGaugeDialog (private val showSpeedGaugeDialog : MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSpeedGaugeDialog.value = false
    }
}
