/*
 * Emits empty preferences in place of an I/O error so readers of the style key get null; other
 * throwables are rethrown.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.rpmGaugeStyleErrorHandler(e: @ParameterName(name = "e") Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
