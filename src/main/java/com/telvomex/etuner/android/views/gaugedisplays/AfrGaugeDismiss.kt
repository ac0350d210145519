/*
 * Hides the AFR gauge dialog by clearing its shared visibility flag, with no config update.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

private class AfrGaugeDismiss(private val showAfrGaugeDialog: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
            showAfrGaugeDialog.value = false
    }
}
