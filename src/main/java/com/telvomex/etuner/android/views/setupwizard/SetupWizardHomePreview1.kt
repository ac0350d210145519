/*
 * A singleton no-argument function object whose invoke body is empty.
 */
package com.telvomex.etuner.android.views.setupwizard

internal object SetupWizardHomePreview1 : () -> Unit {
    override fun invoke() {
    }
}
