/*
 * Exposes the bezel style entry as its own flow. Each collect subscribes to the upstream
 * preferences flow and relays one value per snapshot, including repeats of an unchanged value.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManifoldBezelStyleFlow(private val upstream: Flow<Preferences>) : Flow<ByteArray?> {
    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        upstream.collect(ManifoldBezelStyleCollector(collector))
    } // collect()
}
