/*
 * Turns each preferences snapshot into the byte array stored under the gauge style key, emitting
 * null whenever that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class CoolantGaugeStyleCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<ByteArray?>): kotlinx.coroutines.flow.FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		collector.emit(value[DataStoreManager.USERDATA_COOLANT_GAUGE_STYLE])
	}
}
