package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class BatteryGaugeStyleCatch{
    // Read failures caused by I/O fall back to empty preferences; anything else is rethrown.
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            // Every key looked up in the empty fallback yields null, so readers see missing values
            // instead of an error.
            collector.emit(emptyPreferences());
        } else {
            // Cancellation and non-I/O failures are not IOExceptions, so they still propagate.
            throw e
        }
    }
}
