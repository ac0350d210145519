/*
 * Recovers a failing Preferences flow: an IOException becomes one emission of empty Preferences,
 * so key lookups downstream read null.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun afrGaugeFontCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    if (exception is IOException) {
        val preferences = emptyPreferences()
        collector.emit(preferences)
    } else {
        // Other errors, including cancellation, propagate unchanged.
        throw exception
    }
}
