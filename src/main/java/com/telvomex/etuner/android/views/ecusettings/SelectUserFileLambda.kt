/*
 * Single-argument callback that passes the given File straight to the view model's selectUserFile
 * method.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel

import java.io.File

internal class SelectUserFileLambda(private val viewmodel: LoadMapViewModel) : (File) -> Unit {

    override fun invoke(file: File) {
        viewmodel.selectUserFile(file)
    }
}
