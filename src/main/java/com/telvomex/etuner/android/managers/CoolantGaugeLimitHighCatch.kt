package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class CoolantGaugeLimitHighCatch {

    // A failed read falls back to empty preferences; any other error is rethrown.
    suspend operator fun invoke(it: FlowCollector<Preferences>, exception: Throwable) {
        // Cancellation is not an IOException, so it is rethrown and cancelling the collecting
        // coroutine still works.
        if (exception is IOException) {
            it.emit(emptyPreferences())
        } else {
            throw exception
        }
    }
}
