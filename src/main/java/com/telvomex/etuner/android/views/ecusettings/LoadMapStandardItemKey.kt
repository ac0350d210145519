/*
 * Turns a list index into the key computed for that list entry.
 */
package com.telvomex.etuner.android.views.ecusettings

internal class LoadMapStandardItemKey(
    private val items: List<String>,
    private val key: (String) -> Any,
) : (Int) -> Any {

    override fun invoke(index: Int) = key(items[index])
}
