/*
 * Recovers from a failed preferences read by emitting empty preferences when the error is an I/O
 * error.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.rpmGaugeFontErrorHandler(e: @ParameterName(name = "e") Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        // Any other failure is rethrown and reaches the collector.
        throw e
    }
}
