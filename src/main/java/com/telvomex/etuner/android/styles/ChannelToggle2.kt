package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState

/** Sets the checked state of the third channel (`i * 4 + 2`) of row [i] in [channelStates]. */
internal class ChannelToggle2(
    private val channelStates: List<MutableState<Boolean>>,
    private val i: Int,
) : (Boolean) -> Unit {
    /**
     * Row 2 writes index 10; four states per row keep rows from overlapping.
     */
    override operator fun invoke(v: Boolean) { channelStates[i * 4 + 2].value = v }
}
