/*
 * Stateless singleton callback that has no effect when it is invoked.
 */
package com.telvomex.etuner.android.views.ecusettings

private object EcuSettingsPreviewNoOp2 : () -> Unit {
    override fun invoke() { }
}
