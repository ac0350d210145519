/*
 * Derives a flow of the most-recent ECU name from an upstream preferences flow.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedEcuNameFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Every collect call subscribes upstream again, wrapping the caller's collector for
        // mapping.
        upstream.collect(ConnectedEcuNameCollector<Any?>(collector))
    }
}
