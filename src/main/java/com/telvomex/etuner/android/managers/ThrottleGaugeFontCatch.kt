package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.throttleGaugeFontCatch(e: Throwable) {
    if (e !is IOException) throw e

    // After this fallback, key lookups such as the throttle font bytes yield null.
    emit(emptyPreferences())
}
