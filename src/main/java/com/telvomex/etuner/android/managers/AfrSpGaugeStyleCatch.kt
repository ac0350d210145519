package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.afrSpGaugeStyleCatch(e: Throwable) {
    // Cancellation and other non-IO errors still propagate, because only IOException is swallowed.
    if (e is IOException) emit(emptyPreferences()) else throw e
}
