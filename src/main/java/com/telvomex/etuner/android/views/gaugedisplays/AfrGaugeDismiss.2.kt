package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

/**
 * Hides the AFR dialog by clearing its flag, without saving anything.
 */
class AfrGaugeDismiss(private val showAfrGaugeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAfrGaugeDialog.value = false
    }
}
