package com.telvomex.etuner.android.styles

import androidx.compose.runtime.MutableState

/**
 * acceptAction runs only from the second page; the first press only moves the dialog forward.
 */
internal class TwoPageDialogNextAction(private val acceptAction: () -> Unit, private val nextDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // On the second page accept, otherwise move on to the second page
        if (nextDelegate.value)
            acceptAction()
        else
            nextDelegate.value = true
    }
}
