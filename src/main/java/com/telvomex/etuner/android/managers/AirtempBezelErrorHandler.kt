/*
 * Turns read failures of a Preferences flow into one empty Preferences emission; its signature
 * matches the action of the Flow catch operator.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class AirtempBezelErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Preferences>, throwable: Throwable) {
        // An IOException emits empty Preferences, so every key reads as null; any other throwable
        // is rethrown.
        if (throwable is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw throwable
        }
    }

}
