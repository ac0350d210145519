/*
 * Passes a chosen user File to selectUserFile; UserFileItemContent hands a new instance to each
 * row it draws.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel
import java.io.File

internal class SelectUserFileAction(val viewmodel: LoadFirmwareViewModel) : (File) -> Unit {
    override fun invoke(file: File) {
        viewmodel.selectUserFile(file)
    }
}
