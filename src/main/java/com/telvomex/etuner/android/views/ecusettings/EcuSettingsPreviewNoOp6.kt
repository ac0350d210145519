/*
 * Empty callback object that can be passed wherever a () -> Unit is expected.
 */
package com.telvomex.etuner.android.views.ecusettings

private object EcuSettingsPreviewNoOp6 : () -> Unit {
    override fun invoke() { }
}
