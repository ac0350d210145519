package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState

/** Sets the checked state of the first channel (`i * 4`) of row [i] in [channelStates]. */
internal class ChannelToggle0(
    private val channelStates: List<MutableState<Boolean>>,
    private val i: Int,
) : (Boolean) -> Unit {
    /**
     * Row 2 writes index 8; the list must hold at least i * 4 + 1 states.
     */
    override operator fun invoke(v: Boolean) { channelStates[i * 4 + 0].value = v }
}
