/*
 * Fills a lazy list with log file rows. Each State is read when the builder runs, so the rows
 * follow the current demo mode, file list, logging flag and selection. Tapping a real file row
 * hands that file to the view model's selection handler.
 */
package com.telvomex.etuner.android.views.datalogging

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telvomex.etuner.android.lists.FileListItemView
import com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel
import androidx.compose.ui.unit.DpSize
import java.io.File

class DataloggingListContent(
    private val demoModeDelegate: State<Boolean>,
    private val screenSize: DpSize,
    private val listTextSize: Float,
    private val fileListDelegate: State<SnapshotStateList<File>>,
    private val dataloggingDelegate: State<Boolean>,
    private val selectedFileDelegate: State<File?>,
    private val viewModel: DataloggingViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Demo mode shows a single fixed, non-selectable entry instead of the real log files
        if (demoModeDelegate.value) {
            val demoList = listOf("PF4Log_Demo")

            // The demo row gets false where real rows get the not-logging flag, and true in the
            // is-selected position. It therefore shows as selected, and its click handler is
            // empty.
            lazyColumn.items(demoList) { name ->
                FileListItemView(
                    name,
                    false,
                    true,
                    screenSize.width * listTextSize,
                ) {}
            }
        } else {
            // While logging runs, every row gets false in the position the demo row always fills
            // with false. Selection uses File equality, which compares paths. Text size scales
            // with width: 400dp × 0.04 gives 16.
            lazyColumn.items(fileListDelegate.value) { file ->
                FileListItemView(
                    file,
                    !dataloggingDelegate.value,
                    selectedFileDelegate.value == file,
                    screenSize.width * listTextSize
                ) {
                    viewModel.selectFile(it)
                }
            }
        }
    }
}
