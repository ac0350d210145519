package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedEcuAddressCatch{
    // Read failures caused by I/O fall back to empty preferences; anything else is rethrown.
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            // The empty fallback makes every downstream key lookup return null, so no stored
            // address is reported.
            collector.emit(emptyPreferences());
        } else {
            // Cancellation is not an IOException, so it is rethrown along with other failures.
            throw e
        }
    }
}
