/*
 * Turns a per-file content-type function into a lookup by index; an out-of-range index throws.
 */
package com.telvomex.etuner.android.views.ecusettings

import java.io.File

class UserContentTypeOf(private val contentType: (File) -> Any?, private val items: List<File>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
