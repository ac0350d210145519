/*
 * On an IOException the collector receives one empty Preferences, making each key lookup return
 * null; any other error propagates unchanged.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun injtimeBezelFallback(
    collector: FlowCollector<Preferences>,
    e: Throwable,
) {
    if (e is IOException) collector.emit(emptyPreferences()) else throw e
}
