/*
 * Draws one row of the user firmware list: the index picks a File from the captured list, and that
 * row counts as selected when it equals selectedUserFile's current value.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.lists.FileListItemView
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel
import java.io.File

class UserFileItemContent(val items: List<File>, val screensize: DpSize, val listTextSize: Float, val selectedUserFile: State<File>, val viewmodel: LoadFirmwareViewModel) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, it: Int) {
        val file = items[it]
        // File equality compares paths, so a separate File object with the same path still marks
        // the row selected. The width argument scales as in the standard list: 400.dp × 0.05 =
        // 20.dp.
        FileListItemView(file, true, (selectedUserFile.value == file), screensize.width * listTextSize, SelectUserFileAction(viewmodel))
    }
}
