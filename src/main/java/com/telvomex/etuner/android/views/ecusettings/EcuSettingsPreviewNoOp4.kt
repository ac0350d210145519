/*
 * Single shared instance whose invoke body is empty, so calls have no effect.
 */
package com.telvomex.etuner.android.views.ecusettings

private object EcuSettingsPreviewNoOp4 : () -> Unit {
    override fun invoke() { }
}
