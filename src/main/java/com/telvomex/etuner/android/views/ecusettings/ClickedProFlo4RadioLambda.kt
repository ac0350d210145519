/*
 * Zero-argument callback that forwards each invocation to the view model's clickedProFlo4Radio
 * handler and does nothing else.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel

internal class ClickedProFlo4RadioLambda(private val viewmodel: LoadMapViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedProFlo4Radio()
    }
}
