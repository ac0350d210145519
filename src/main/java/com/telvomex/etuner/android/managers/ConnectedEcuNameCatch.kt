package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedEcuNameCatch{
    // Read failures caused by I/O fall back to empty preferences; anything else is rethrown.
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            // Readers of the name key get null from this fallback, just as when nothing is stored.
            collector.emit(emptyPreferences());
        } else {
            // Anything other than an I/O failure, including cancellation, reaches the caller
            // unchanged.
            throw e
        }
    }
}
