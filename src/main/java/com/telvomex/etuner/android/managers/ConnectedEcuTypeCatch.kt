package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedEcuTypeCatch {
    // Read failures caused by I/O fall back to empty preferences; anything else is rethrown.
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            // Readers of the type key get null from this fallback, not a default number.
            collector.emit(emptyPreferences());
        } else {
            // Non-I/O failures, including cancellation, are rethrown rather than hidden.
            throw e
        }
    }
}
