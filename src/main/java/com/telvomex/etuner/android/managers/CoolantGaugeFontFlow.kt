/*
 * Exposes the gauge font value as its own flow: each collect wraps the collector, so every
 * upstream snapshot yields one emission, repeats included.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class CoolantGaugeFontFlow(private val flow: kotlinx.coroutines.flow.Flow<Preferences>): kotlinx.coroutines.flow.Flow<ByteArray?> {
	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ByteArray?>) {
		flow.collect(CoolantGaugeFontCollector(collector))
	}

}
