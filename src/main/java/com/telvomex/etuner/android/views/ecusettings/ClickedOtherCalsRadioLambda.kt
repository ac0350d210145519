/*
 * Zero-argument callback that forwards each invocation to the view model's clickedOtherCalsRadio
 * handler and does nothing else.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel

internal class ClickedOtherCalsRadioLambda(private val viewmodel: LoadMapViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedOtherCalsRadio()
    }
}
