package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.emitCidFallback(e: Throwable) {
    when(e) {
        is IOException -> {
            // Empty preferences make every key read as missing, so downstream continues instead of
            // failing.
            val cidFailedPrefs: Preferences = emptyPreferences()
            emit(cidFailedPrefs)
        }
        else -> throw e
    }
}
