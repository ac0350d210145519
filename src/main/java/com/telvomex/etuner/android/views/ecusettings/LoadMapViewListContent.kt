/*
 * Fills a lazy column with file rows and picks one of two lists from the current radio choice.
 * When the choice is mymaps, it lists the user's File entries. Otherwise it lists the standard
 * file names. Each list is read from its State when the column content runs. Every row gets a null
 * content type, so all rows share one type. Rows hand clicks to the view model through the select
 * callbacks.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel.selectedradio_t

import java.io.File

internal class LoadMapViewListContent(
    private val selectedRadio: State<selectedradio_t>,
    private val userFileList: State<SnapshotStateList<File>>,
    private val screensize: DpSize,
    private val listTextSize: Float,
    private val selectedUserFile: State<File?>,
    private val viewmodel: LoadMapViewModel,
    private val standardFileList: State<SnapshotStateList<String>>,
    private val selectedStandardFile: State<String?>,
) :
    (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Only mymaps picks the user list. Every other radio value falls through to the standard
        // list.
        when (selectedRadio.value) {
            selectedradio_t.mymaps -> {
                with(lazyColumn) {
                    // The list is read once and shared by count, content type and rows, so every
                    // index from 0 until items.size is valid for items[index].
                    val items = userFileList.value

                    // key = null ties each row to its position, not to its file. An empty list
                    // produces no rows. The row is called from a lambda: the compiler gives a
                    // class that implements a composable function type no bridge for the list.
                    items(
                        count = items.size,
                        key = null,
                        contentType = LoadMapUserItemContentType(items, LoadMapUserNoContentType),
                        itemContent = { index -> LoadMapUserItemContent(
                            items,
                            screensize,
                            listTextSize,
                            selectedUserFile,
                            viewmodel,
                        )(this, index) },
                    )
                }
            }
            else -> {
                with(lazyColumn) {
                    // Same pattern as the user branch, but with String names in place of File
                    // objects.
                    val items = standardFileList.value
                    // The content-type wrapper passes each name to LoadMapStandardNoContentType,
                    // which returns null. A new row object is built for each index every time that
                    // row is composed.
                    items(
                        count = items.size,
                        key = null,
                        contentType = LoadMapStandardItemContentType(items, LoadMapStandardNoContentType),
                        itemContent = { index -> LoadMapStandardItemContent(
                            items,
                            screensize,
                            listTextSize,
                            selectedStandardFile,
                            viewmodel,
                        )(this, index) },
                    )
                }
            }
        }
    }
}
