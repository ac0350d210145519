/*
 * Supplies a dismiss callback whose empty body makes each call do nothing.
 */
package com.telvomex.etuner.android.styles

internal class DialogPreviewDismissAction : () -> Unit {
    override fun invoke() {}
}
