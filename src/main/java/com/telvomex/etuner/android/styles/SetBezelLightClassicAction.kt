/*
 * Sets the shared bezel state to light_classic on each call, ignoring isChecked, so even an
 * unchecked event selects it.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants

internal class SetBezelLightClassicAction(private val bezel: MutableState<MapConstants.bezel_style_t>) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        bezel.value = MapConstants.bezel_style_t.light_classic
    }
}
