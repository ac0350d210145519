/*
 * Emits emptyPreferences in place of an IOException, so the collector gets one snapshot with all
 * keys unset; non-IO throwables are rethrown.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun injtimeStyleFallback(
    collector: FlowCollector<Preferences>,
    e: Throwable,
) {
    if (e is IOException) collector.emit(emptyPreferences()) else throw e
}
