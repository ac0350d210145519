/*
 * Exposes the low limit value as its own flow: each collect wraps the collector, so every upstream
 * snapshot yields one emission, repeats included.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class CoolantGaugeLimitLowFlow(private val flow: kotlinx.coroutines.flow.Flow<Preferences>): kotlinx.coroutines.flow.Flow<Float?> {
	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Float?>) {
		flow.collect(CoolantGaugeLimitLowCollector(collector))
	}

}
