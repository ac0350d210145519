/*
 * On an I/O error, emits one empty preferences value, which RpmGaugeLimitCollector would map to a
 * null limit; anything else is rethrown.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.rpmGaugeLimitErrorHandler(e: @ParameterName(name = "e") Throwable) {
    if (e is IOException) {
        emit(
            emptyPreferences()
        )
    } else {
        throw e
    }
}
