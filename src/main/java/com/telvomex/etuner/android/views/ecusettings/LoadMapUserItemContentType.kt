/*
 * Maps a list index to the content type that the given function computes for that File.
 */
package com.telvomex.etuner.android.views.ecusettings

import java.io.File

internal class LoadMapUserItemContentType(
    private val items: List<File>,
    private val contentType: (File) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int) =
        contentType(items[index])
}
