package com.telvomex.etuner.android.styles

/** Empty callback used by the graph styles preview. */
internal object PreviewNoOp1 : () -> Unit {
    /**
     * Invoking this has no effect and changes no state.
     */
    override operator fun invoke() {}
}
