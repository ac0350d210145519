package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.catchGaugeFont(e: Throwable) {
    if (e is IOException) {
        // Every key lookup on empty preferences returns null.
        emit(emptyPreferences())
    } else {
        // Cancellation is not an IOException, so it still propagates.
        throw e
    }
}
