/*
 * A stateless singleton callback that does nothing when invoked, usable wherever a () -> Unit is
 * required.
 */
package com.telvomex.etuner.android.views.setupwizard

internal object StartEnginePreviewCallbackOne : () -> Unit {
    override fun invoke() {
        //no-op
    }
}
