package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel.selectedradio_t
import java.io.File

internal class LoadFirmwareListBuilder(val selectedRadio: State<selectedradio_t>, val standardFileList: State<SnapshotStateList<String>>, val screensize: DpSize, val listTextSize: Float, val selectedStandardFile: State<String>, val viewmodel: LoadFirmwareViewModel, val userFileList: State<SnapshotStateList<File>>, val selectedUserFile: State<File>) : (LazyListScope) -> Unit {

    // The ProFlo 4 radio lists the standard firmware files, otherwise the user's own files are listed.
    override fun invoke(lazyColumn: LazyListScope) {
        if (selectedRadio.value == selectedradio_t.proflo4) {
            // The count and both index lookups use this one list, so every index stays within its
            // bounds.
            val list: List<String> = standardFileList.value
            // A null key keys rows by position, and every row has a null content type, so all rows
            // are interchangeable. The row is called from a lambda: the compiler gives a class that
            // implements a composable function type no bridge for the list to call it through.
            lazyColumn.items(list.size, null, StandardContentTypeOf(NoStandardContentType, list), { index -> StandardFileItemContent(list, screensize, listTextSize, selectedStandardFile, viewmodel)(this, index) })
        } else {
            val list: List<File> = userFileList.value
            lazyColumn.items(list.size, null, UserContentTypeOf(NoUserContentType, list), { index -> UserFileItemContent(list, screensize, listTextSize, selectedUserFile, viewmodel)(this, index) })
        }
    }
}
