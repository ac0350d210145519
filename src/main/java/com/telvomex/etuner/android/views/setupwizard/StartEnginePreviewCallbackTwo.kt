/*
 * A stateless singleton callback that does nothing when invoked, usable wherever a () -> Unit is
 * required.
 */
package com.telvomex.etuner.android.views.setupwizard

internal object StartEnginePreviewCallbackTwo : () -> Unit {
    override fun invoke() {
        //no-op
    }
}
