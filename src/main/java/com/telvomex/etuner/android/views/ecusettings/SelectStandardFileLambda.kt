/*
 * Single-argument callback that passes the given standard file name straight to the view model's
 * selectStandardFile.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel

internal class SelectStandardFileLambda(private val viewmodel: LoadMapViewModel) :
    (String) -> Unit {

    override fun invoke(file: String) {
        viewmodel.selectStandardFile(file)
    }
}
