package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

public class FuelPressGaugeLimitHighCatch {

    // Read errors fall back to empty preferences; anything else is rethrown.
    suspend operator fun FlowCollector<in Preferences>.invoke(e: Throwable) {
        // Cancellation is not an IOException, so it is rethrown; after fallback the high-limit
        // collector emits null.
        when (e) {
            is IOException -> emit(emptyPreferences())
            else -> throw e
        }
    }
}
