/*
 * A singleton function object taking no arguments and doing nothing.
 */
package com.telvomex.etuner.android.views.gaugedisplays

data object ETunerDisplayPreViewTabletCallback2: () -> (Unit) {
    override fun invoke() { }
}
