package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Preference Datastore error handler function for Font data.  Emits empty preferences on an IOException
 * and rethrows any other error.
 */
internal suspend fun FlowCollector<in Preferences>.fontErrorHandler (e: Throwable) {
    // A read failure of type IOException turns into empty Preferences, so font lookups get null.
    // Other throwables, cancellation included, are rethrown.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
