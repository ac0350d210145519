package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.speedGaugeLimitCatch(e: Throwable) {
    // CancellationException is not an IOException, so cancellation still propagates instead of
    // turning into empty preferences.
    if (e !is IOException) throw e

    emit(emptyPreferences())
}
