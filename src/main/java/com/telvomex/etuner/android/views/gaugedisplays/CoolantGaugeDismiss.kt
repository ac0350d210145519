/*
 * Sets the shared showDialog state to false when called, taking no arguments and touching no view
 * model.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CoolantGaugeDismiss(
    private val showDialog: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
