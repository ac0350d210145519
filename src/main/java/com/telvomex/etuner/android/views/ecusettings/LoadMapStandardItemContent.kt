/*
 * Draws one row of the standard-file list. It looks up the name at the given index and shows it
 * with FileListItemView. The row is marked as selected when that name equals the chosen standard
 * file.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.lists.FileListItemView
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel

internal class LoadMapStandardItemContent(
    private val items: List<String>,
    private val screensize: DpSize,
    private val listTextSize: Float,
    private val selectedStandardFile: State<String?>,
    private val viewmodel: LoadMapViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in 0 until items.size, which the caller's count = items.size
        // guarantees.
        val item = items[index]
        // Row height is screen width times listTextSize, so 400.dp by 0.1 gives 40.dp. If two
        // names are equal, both rows show as selected.
        FileListItemView(
            filename = item,
            enabled = true,
            selected = selectedStandardFile.value == item,
            height = screensize.width * listTextSize,
            onClick = SelectStandardFileLambda(viewmodel)
        )
    }
}
