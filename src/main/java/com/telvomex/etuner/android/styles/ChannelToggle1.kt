package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState

/** Sets the checked state of the second channel (`i * 4 + 1`) of row [i] in [channelStates]. */
internal class ChannelToggle1(
    private val channelStates: List<MutableState<Boolean>>,
    private val i: Int,
) : (Boolean) -> Unit {
    /**
     * Row 2 writes index 9; a list shorter than i * 4 + 2 throws here.
     */
    override operator fun invoke(v: Boolean) { channelStates[i * 4 + 1].value = v }
}
