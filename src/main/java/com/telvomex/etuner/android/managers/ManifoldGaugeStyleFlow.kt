/*
 * Wraps a preferences flow so that collectors receive only the gauge style bytes. Each collect
 * starts a new upstream collection with a new style collector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManifoldGaugeStyleFlow(private val upstream: Flow<Preferences>) : Flow<ByteArray?> {
    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        upstream.collect(ManifoldGaugeStyleCollector(collector))
    } // collect()
}
