/*
 * Zero-argument callback whose invoke has an empty body, so calling it has no effect.
 */
package com.telvomex.etuner.android.views.ecusettings

internal object LoadMapPreviewLambda1 : () -> Unit {
    override fun invoke() {
    }
}
