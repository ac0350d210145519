/*
 * Turns each preferences snapshot into the float stored under the low limit key, emitting null
 * whenever that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class CoolantGaugeLimitLowCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Float?>): kotlinx.coroutines.flow.FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		collector.emit(value[DataStoreManager.USERDATA_COOLANT_GAUGE_LIMITLOW])
	}
}
