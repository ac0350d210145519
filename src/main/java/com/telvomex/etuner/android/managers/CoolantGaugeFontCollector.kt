/*
 * Turns each preferences snapshot into the byte array stored under the gauge font key, emitting
 * null when it is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class CoolantGaugeFontCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<ByteArray?>): kotlinx.coroutines.flow.FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		collector.emit(value[DataStoreManager.USERDATA_COOLANT_GAUGE_FONT])
	}
}
