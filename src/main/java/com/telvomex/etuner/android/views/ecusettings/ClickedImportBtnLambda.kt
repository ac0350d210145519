/*
 * Zero-argument callback that forwards each invocation to the view model's clickedImportBtn
 * handler.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel

internal class ClickedImportBtnLambda(private val viewmodel: LoadMapViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.clickedImportBtn()
    }
}
