package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Preference Datastore error handler function for Battery Gauge low limit data.  Emits empty preferences
 * on an IOException and rethrows any other error.
 */
internal suspend fun FlowCollector<in Preferences>.limitLowErrorHandler (e: Throwable) {
    // An IOException emits empty Preferences instead of failing, so reading the low limit gives
    // null. All other errors, including cancellation, are rethrown.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
