/*
 * A singleton no-argument function object whose invoke body is empty.
 */
package com.telvomex.etuner.android.views.setupwizard

internal object SetupWizardHomePreview2 : () -> Unit {
    override fun invoke() {
    }
}
