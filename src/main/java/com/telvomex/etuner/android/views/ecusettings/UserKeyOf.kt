/*
 * Turns a per-file key function into a key lookup by index, returning a File.
 */
package com.telvomex.etuner.android.views.ecusettings

import java.io.File

class UserKeyOf(private val key: (File) -> File, private val items: List<File>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
