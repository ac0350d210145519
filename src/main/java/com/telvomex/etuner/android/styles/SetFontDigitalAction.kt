/*
 * Sets the shared font state to digital on each call, ignoring isChecked, so even an unchecked
 * event selects it.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState
import com.telvomex.etuner.android.model.MapConstants

internal class SetFontDigitalAction(private val font: MutableState<MapConstants.font_style_t>) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        font.value = MapConstants.font_style_t.digital
    }
}
