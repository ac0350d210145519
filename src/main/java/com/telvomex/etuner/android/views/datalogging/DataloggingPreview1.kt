/*
 * A parameterless callback with an empty body, so invoking it changes nothing.
 */
package com.telvomex.etuner.android.views.datalogging

object DataloggingPreview1 : () -> Unit {
    override fun invoke() {
    }
}
