package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException

internal class CoolantGaugeBezelErrorHandler {
	// Read errors fall back to empty preferences; anything else is rethrown
	suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Preferences>, e: Throwable) {
		if (e is IOException) {
			// The empty preferences hold no keys, so every value mapped from this emission becomes
			// null.
			val preferences = emptyPreferences()
			collector.emit(preferences)
		} else {
			throw e
		}
	}
}
