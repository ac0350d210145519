/*
 * Passes a chosen standard file name to selectStandardFile; StandardFileItemContent hands a new
 * instance to each row it draws.
 */
package com.telvomex.etuner.android.views.ecusettings

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel

internal class SelectStandardFileAction(val viewmodel: LoadFirmwareViewModel) : (String) -> Unit {
    override fun invoke(file: String) {
        viewmodel.selectStandardFile(file)
    }
}
