/*
 * Private singleton of a no-argument function type whose invoke does nothing.
 */
package com.telvomex.etuner.android.views.gaugedisplays

private object EFIDashboardCH3PreViewSmallestLambda4 : () -> Unit {
    override fun invoke() {
    }
}
