/*
 * Gives every user file a null content type, whatever the argument.
 */
package com.telvomex.etuner.android.views.ecusettings

object NoUserContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
