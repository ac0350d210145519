package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

/**
 * Closes the short fuel trim dialog and leaves the gauge config untouched.
 */
private class ShortFtGaugeDismiss(private val showShortFtGaugeDialog: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
            showShortFtGaugeDialog.value = false
    }
}
