package com.telvomex.etuner.android.views.gaugedisplays

/**
 * Shared no-op click handler.
 */
private object NoOpClick : () -> Unit {
    /**
     * As an object it has one instance, so every use is the same reference.
     */
    override fun invoke() {}
}
