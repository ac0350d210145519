/*
 * Long-press handler, usable as a function of an Offset it ignores, that plays the long-press
 * haptic and then sets the shared flag that asks for the coolant gauge dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class CoolantGaugeLongPress(private val haptic: HapticFeedback, private val showCoolantGaugeDialog:MutableState<Boolean>) : (Offset) -> Unit{
    override fun invoke(offset: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        showCoolantGaugeDialog.value = true
    }
}
