/*
 * Handles a failed preferences read: an I/O error becomes one empty preferences value, so key
 * lookups downstream give null.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.rpmGaugeBezelErrorHandler(e: @ParameterName(name = "e") Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
