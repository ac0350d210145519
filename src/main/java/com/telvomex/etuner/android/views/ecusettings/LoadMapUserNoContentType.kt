package com.telvomex.etuner.android.views.ecusettings

// Default content type: no content type for any item
internal object LoadMapUserNoContentType : (Any) -> Nothing? {
    /**
     * Null puts every row in one shared content type for reuse.
     */
    override fun invoke(item: Any) = null
}
