/*
 * Sets the shared gauge style state to light_classic on each call, ignoring isChecked, so even an
 * unchecked event selects it.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants

internal class SetGaugeStyleLightClassicAction(private val style: MutableState<MapConstants.gauge_style_t>) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        style.value = MapConstants.gauge_style_t.light_classic
    }
}
