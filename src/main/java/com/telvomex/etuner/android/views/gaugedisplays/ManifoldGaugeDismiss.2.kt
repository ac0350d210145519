package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState

/**
 * Hides the manifold dialog by clearing its flag, without saving anything.
 */
class ManifoldGaugeDismiss(private val showManifoldGaugeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showManifoldGaugeDialog.value = false
    }
}
