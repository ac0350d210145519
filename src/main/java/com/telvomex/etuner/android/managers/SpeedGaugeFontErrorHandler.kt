/*
 * Lets a Preferences flow recover from an I/O read failure by emitting empty preferences instead
 * of failing.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleSpeedGaugeFontError(e: Throwable) {
    // Only IOException is absorbed; any other Throwable, cancellation included, is rethrown
    // unchanged.
    when (e) {
        is IOException -> emit(emptyPreferences())
        else -> throw e
    }
}
