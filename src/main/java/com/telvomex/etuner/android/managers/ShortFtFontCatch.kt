/*
 * Handles read errors in a Preferences flow: an IOException is replaced by a single emission of
 * empty Preferences.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.shortFtFontCatch(e: Throwable) {
    if (e is IOException) {
        emit(
            value = emptyPreferences()
        )
    } else {
        // Exceptions that are not IOException are rethrown and end the flow.
        throw e
    }
}
