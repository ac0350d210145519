/*
 * Zero-argument callback that forwards each invocation to the view model's clickedMyMapsRadio
 * handler and does nothing else.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel

internal class ClickedMyMapsRadioLambda(private val viewmodel: LoadMapViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedMyMapsRadio()
    }
}
