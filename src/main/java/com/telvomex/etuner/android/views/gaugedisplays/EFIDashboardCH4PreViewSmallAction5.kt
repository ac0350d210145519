/*
 * A callback visible only in this file; invoking it does nothing.
 */
package com.telvomex.etuner.android.views.gaugedisplays

private object EFIDashboardCH4PreViewSmallAction5 : () -> Unit {
    override fun invoke() {}
}
