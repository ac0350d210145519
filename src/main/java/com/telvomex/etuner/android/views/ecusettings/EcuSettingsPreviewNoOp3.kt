/*
 * Object usable as a () -> Unit that performs no work when called.
 */
package com.telvomex.etuner.android.views.ecusettings

private object EcuSettingsPreviewNoOp3 : () -> Unit {
    override fun invoke() { }
}
