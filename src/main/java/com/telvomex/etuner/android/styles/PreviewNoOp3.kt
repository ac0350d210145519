package com.telvomex.etuner.android.styles

/** Empty callback used by the graph styles preview. */
internal object PreviewNoOp3 : () -> Unit {
    /**
     * Has no body, so calling it leaves every state as it was.
     */
    override operator fun invoke() {}
}
