package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.throttleGaugeBezelCatch(e: Throwable) {
    // Only IOException is absorbed; every other failure, including cancellation, still reaches the
    // caller.
    if (e !is IOException) throw e

    emit(emptyPreferences())
}
