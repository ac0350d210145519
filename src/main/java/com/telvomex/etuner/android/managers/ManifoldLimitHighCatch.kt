/*
 * Handler shaped for Flow.catch on a preferences flow, absorbing only IOException failures.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal val manifoldLimitHighCatch: suspend FlowCollector<Preferences>.(Throwable) -> Unit = {
    if (it is IOException) {
        emit(emptyPreferences())
    } else {
        // Any other throwable, cancellation included, still ends the flow.
        throw it
    }
}
