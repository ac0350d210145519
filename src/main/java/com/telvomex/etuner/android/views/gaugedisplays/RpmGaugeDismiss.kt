/*
 * Invoked with no arguments, it writes false to the showDialog state passed in and does nothing
 * else.
 */
package com.telvomex.etuner.android.views.gaugedisplays

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RpmGaugeDismiss(
    private val showDialog: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
