package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read failures fall back to empty preferences; any other error is rethrown.
internal suspend fun FlowCollector<Preferences>.onBezelReadError(e: Throwable) {
    // Only read failures are absorbed. Cancellation and every other error still propagate.
    if (e is IOException) {
        val emptyPrefs = emptyPreferences()
        // With empty preferences every key lookup downstream yields null, as if nothing was
        // stored.
        emit(emptyPrefs)
    } else { throw e }
} // onBezelReadError()
