/*
 * Declares a private no-argument callback whose invocation does nothing.
 */
package com.telvomex.etuner.android.views.gaugedisplays

private object EFIDashboardCH2PreViewBiggest2 : () -> Unit {
    override operator fun invoke() {
    }
}
