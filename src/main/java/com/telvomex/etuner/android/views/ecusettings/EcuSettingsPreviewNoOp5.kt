/*
 * Do-nothing () -> Unit singleton: invoking it changes no state and returns Unit.
 */
package com.telvomex.etuner.android.views.ecusettings

private object EcuSettingsPreviewNoOp5 : () -> Unit {
    override fun invoke() { }
}
