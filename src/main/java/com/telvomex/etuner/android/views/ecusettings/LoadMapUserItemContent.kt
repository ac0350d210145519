/*
 * Draws one row of the user-file list. It takes the File at the given index and shows it through
 * FileListItemView. The row is marked as selected when that File equals the chosen user file.
 */
package com.telvomex.etuner.android.views.ecusettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.DpSize

import com.telvomex.etuner.android.lists.FileListItemView
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel

import java.io.File

internal class LoadMapUserItemContent(
    private val items: List<File>,
    private val screensize: DpSize,
    private val listTextSize: Float,
    private val selectedUserFile: State<File?>,
    private val viewmodel: LoadMapViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Selection uses File.equals, which compares pathnames. Height is screen width times
        // listTextSize, so 400.dp by 0.1 gives 40.dp.
        FileListItemView(
            file = item,
            enabled = true,
            selected = selectedUserFile.value == item,
            height = screensize.width * listTextSize,
            onClick = SelectUserFileLambda(viewmodel)
        )
    }
}
