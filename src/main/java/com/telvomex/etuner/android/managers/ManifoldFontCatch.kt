/*
 * Catch handler for a DataStore preferences flow that recovers only from I/O failures.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal val manifoldFontCatch: suspend FlowCollector<Preferences>.(Throwable) -> Unit = {
    if (it is IOException) {
        // Readers then see every key as null rather than an error.
        emit(emptyPreferences())
    } else {
        throw it
    }
}
