/*
 * An I/O error becomes a single empty Preferences value, and other errors propagate.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal val manifoldLimitLowCatch: suspend FlowCollector<Preferences>.(Throwable) -> Unit = {
    if (it is IOException) {
        // Under Flow.catch the upstream has already ended, so this is the last value.
        emit(emptyPreferences())
    } else {
        throw it
    }
}
