package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.emitInjectorSizeFallback(e: Throwable) {
    when(e) {
        is IOException -> {
            // Empty preferences make the injector size key read as missing, so downstream gets
            // null values.
            val injectorSizeFailedPrefs: Preferences = emptyPreferences()
            emit(injectorSizeFailedPrefs)
        }
        else -> throw e
    }
}
