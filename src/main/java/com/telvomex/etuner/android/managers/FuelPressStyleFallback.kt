/*
 * Converts an IOException into a single empty Preferences emission, so every key lookup yields
 * null; other throwables are rethrown.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun fuelPressStyleFallback(
    collector: FlowCollector<Preferences>,
    e: Throwable,
) {
    if (e is IOException) collector.emit(emptyPreferences()) else throw e
}
