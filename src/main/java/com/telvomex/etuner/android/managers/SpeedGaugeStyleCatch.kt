package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read errors fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.speedGaugeStyleCatch(e: Throwable) {
    if (e !is IOException) throw e

    // Every key read from an empty Preferences returns null, so downstream sees all settings
    // unset.
    emit(emptyPreferences())
}
