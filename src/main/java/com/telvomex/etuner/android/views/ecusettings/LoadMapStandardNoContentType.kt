package com.telvomex.etuner.android.views.ecusettings

// Default content type: no content type for any item
internal object LoadMapStandardNoContentType : (String) -> Nothing? {
    /**
     * Null puts every row in one shared content type for reuse.
     */
    override fun invoke(item: String) = null
}
