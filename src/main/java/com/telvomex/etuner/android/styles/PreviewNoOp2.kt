package com.telvomex.etuner.android.styles

/** Empty callback used by the graph styles preview. */
internal object PreviewNoOp2 : () -> Unit {
    /**
     * Invoking this does nothing, so preview taps change no state.
     */
    override operator fun invoke() {}
}
