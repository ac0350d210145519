/*
 * Zero-argument callback with an empty invoke; calling it changes nothing at all.
 */
package com.telvomex.etuner.android.views.ecusettings

internal object LoadMapPreviewLambda3 : () -> Unit {
    override fun invoke() {
    }
}
