package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState

/** Sets the checked state of channel [i] in [channelStates]. */
internal class ChannelToggleRow(
    private val channelStates: List<MutableState<Boolean>>,
    private val i: Int,
) : (Boolean) -> Unit {
    /**
     * No four-per-row stride here: i indexes the flat list directly.
     */
    override operator fun invoke(v: Boolean) { channelStates[i].value = v }
}
