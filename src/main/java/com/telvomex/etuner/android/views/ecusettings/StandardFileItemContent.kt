/*
 * Draws one row of the standard firmware list: the index picks a name from the captured list, and
 * that row counts as selected when the name equals selectedStandardFile's current value.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.lists.FileListItemView
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel

class StandardFileItemContent(val items: List<String>, val screensize: DpSize, val listTextSize: Float, val selectedStandardFile: State<String>, val viewmodel: LoadFirmwareViewModel) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, it: Int) {
        val file = items[it]
        // Reading the State here makes the row recompose when the selection changes. The fourth
        // argument is the screen width times listTextSize, e.g. 400.dp × 0.05 = 20.dp.
        FileListItemView(file, true, (selectedStandardFile.value == file), screensize.width * listTextSize, SelectStandardFileAction(viewmodel))
    }
}
