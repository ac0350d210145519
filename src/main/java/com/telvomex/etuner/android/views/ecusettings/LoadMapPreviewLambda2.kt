/*
 * Zero-argument callback with an empty body, so any call to it has no effect.
 */
package com.telvomex.etuner.android.views.ecusettings

internal object LoadMapPreviewLambda2 : () -> Unit {
    override fun invoke() {
    }
}
