package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.afrSpGaugeLimitlowCatch(e: Throwable) {
    // Emitting empty preferences keeps the flow running, so keyed reads downstream get null
    // instead of an error.
    if (e is IOException) emit(emptyPreferences()) else throw e
}
