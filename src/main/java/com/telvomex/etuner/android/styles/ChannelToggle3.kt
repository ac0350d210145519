package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState

/** Sets the checked state of the fourth channel (`i * 4 + 3`) of row [i] in [channelStates]. */
internal class ChannelToggle3(
    private val channelStates: List<MutableState<Boolean>>,
    private val i: Int,
) : (Boolean) -> Unit {
    /**
     * Row 2 writes index 11, the last slot before row 3 starts at 12.
     */
    override operator fun invoke(v: Boolean) { channelStates[i * 4 + 3].value = v }
}
