/*
 * Maps a list index to the content type that the given function computes for that name.
 */
package com.telvomex.etuner.android.views.ecusettings

internal class LoadMapStandardItemContentType(
    private val items: List<String>,
    private val contentType: (String) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int) =
        contentType(items[index])
}
