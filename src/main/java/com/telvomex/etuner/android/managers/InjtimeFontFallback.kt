/*
 * Handles only IOException, by emitting empty Preferences that downstream mappers read as null
 * values; every other Throwable is thrown again.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun injtimeFontFallback(
    collector: FlowCollector<Preferences>,
    e: Throwable,
) {
    if (e is IOException) collector.emit(emptyPreferences()) else throw e
}
