/*
 * Handles a long press on the RPM gauge by playing long-press haptic feedback and then setting the
 * shared flag that shows the RPM gauge dialog.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class RpmGaugeLongPressAction(
    private val haptic: HapticFeedback,
    private val showRpmGaugeDialog: MutableState<Boolean>
) : (@ParameterName(name = "it") Offset) -> Unit {
    override fun invoke(it: Offset) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    showRpmGaugeDialog.value = true
                }
}
