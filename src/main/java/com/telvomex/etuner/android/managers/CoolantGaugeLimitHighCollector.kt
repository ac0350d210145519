/*
 * Turns each preferences snapshot into the float stored under the high limit key, emitting null
 * whenever that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class CoolantGaugeLimitHighCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Float?>): kotlinx.coroutines.flow.FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		collector.emit(value[DataStoreManager.USERDATA_COOLANT_GAUGE_LIMITHIGH])
	}
}
