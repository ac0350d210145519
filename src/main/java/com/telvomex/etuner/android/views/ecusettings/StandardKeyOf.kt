/*
 * Turns a per-item key function into a key lookup by index.
 */
package com.telvomex.etuner.android.views.ecusettings

class StandardKeyOf(private val key: (String) -> String, private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
