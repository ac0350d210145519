/*
 * Singleton () -> Unit callback whose invoke returns at once and does nothing.
 */
package com.telvomex.etuner.android.views.ecusettings

private object EcuSettingsPreviewNoOp1 : () -> Unit {
    override fun invoke() { }
}
