package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

/**
 * Hides the RPM dialog by clearing its flag, without saving anything.
 */
class RpmGaugeDismiss(private val showRpmGaugeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showRpmGaugeDialog.value = false
    }
}
