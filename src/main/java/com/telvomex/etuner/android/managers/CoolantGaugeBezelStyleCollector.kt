/*
 * Turns each preferences snapshot into the byte array stored under the bezel style key, emitting
 * null whenever that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class CoolantGaugeBezelStyleCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<ByteArray?>): kotlinx.coroutines.flow.FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		collector.emit(value[DataStoreManager.USERDATA_COOLANT_BEZEL_STYLE])
	}
}
