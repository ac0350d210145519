/*
 * Turns a list index into the key computed for the File at that index.
 */
package com.telvomex.etuner.android.views.ecusettings

import java.io.File

internal class LoadMapUserItemKey(
    private val items: List<File>,
    private val key: (File) -> Any,
) : (Int) -> Any {

    override fun invoke(index: Int) = key(items[index])
}
