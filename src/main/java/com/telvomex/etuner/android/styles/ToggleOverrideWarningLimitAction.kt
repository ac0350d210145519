/*
 * Flips the shared override flag on each call, ignoring isChecked, so true becomes false and false
 * becomes true.
 */
package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState

internal class ToggleOverrideWarningLimitAction(private val overrideWarningLimit: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        overrideWarningLimit.value = !overrideWarningLimit.value
    }
}
