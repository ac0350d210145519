package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.emitCamshaftFallback(e: Throwable) {
    when(e) {
        is IOException -> {
            // With empty preferences every key reads as missing, so collectors keep running
            // instead of failing.
            val camshaftFailedPrefs: Preferences = emptyPreferences()
            emit(camshaftFailedPrefs)
        }
        else -> throw e
    }
}
