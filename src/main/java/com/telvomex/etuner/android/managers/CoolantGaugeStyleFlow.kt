/*
 * Exposes the gauge style value as its own flow: each collect wraps the collector, so every
 * upstream snapshot yields one emission, repeats included.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class CoolantGaugeStyleFlow(private val flow: kotlinx.coroutines.flow.Flow<Preferences>): kotlinx.coroutines.flow.Flow<ByteArray?> {
	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ByteArray?>) {
		flow.collect(CoolantGaugeStyleCollector(collector))
	}

}
