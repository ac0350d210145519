/*
 * Lets a preferences flow survive unreadable storage by emitting empty Preferences on IOException.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal val manifoldStyleCatch: suspend FlowCollector<Preferences>.(Throwable) -> Unit = {
    if (it is IOException) {
        emit(emptyPreferences())
    } else {
        // Non-I/O errors reach the collector unchanged.
        throw it
    }
}
