/*
 * Hides the AfrSp gauge dialog by clearing its shared flag; no gauge config changes.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

private class AfrSpGaugeDismiss(private val showAfrSpGaugeDialog: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
            showAfrSpGaugeDialog.value = false
    }
}
