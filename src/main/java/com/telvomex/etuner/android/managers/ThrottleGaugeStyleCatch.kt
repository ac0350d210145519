package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ThrottleGaugeStyleCatch {
    // A read failure yields empty preferences; any other error is rethrown.
    suspend operator fun FlowCollector<Preferences>.invoke(cause: Throwable) {
        // Collectors then receive preferences with no keys, so every lookup on them returns null.
        if (cause is IOException) emit(emptyPreferences())
        else throw cause
    }

}
