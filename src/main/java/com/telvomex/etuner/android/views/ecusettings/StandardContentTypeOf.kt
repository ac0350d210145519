/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.telvomex.etuner.android.views.ecusettings

class StandardContentTypeOf(private val contentType: (String) -> Any?, private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
