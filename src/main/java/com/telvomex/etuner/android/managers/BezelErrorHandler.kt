package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Preference Datastore error handler function for Bezel data.  Emits empty preferences on an IOException
 * and rethrows any other error.
 */
internal suspend fun FlowCollector<in Preferences>.bezelErrorHandler (e: Throwable) {
    // An IOException becomes one empty Preferences, so downstream key lookups read null. Every
    // other error, including cancellation, propagates.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
