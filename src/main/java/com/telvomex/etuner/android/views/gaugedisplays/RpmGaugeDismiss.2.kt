package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

/**
 * Closes the RPM dialog and leaves the gauge config untouched.
 */
private class RpmGaugeDismiss(private val showRpmGaugeDialog: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        showRpmGaugeDialog.value = false
    }
}
