package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Preference Datastore error handler function for Battery Gauge high limit data.  Emits empty preferences
 * on an IOException and rethrows any other error.
 */
internal suspend fun FlowCollector<in Preferences>.limitHighErrorHandler (e: Throwable) {
    // An IOException is replaced by one empty Preferences, so reading the high limit yields null.
    // Any other throwable, including cancellation, propagates.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
