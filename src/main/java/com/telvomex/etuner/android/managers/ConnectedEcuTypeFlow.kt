/*
 * Derives a flow of the most-recent ECU type, an Int or null, from upstream preferences.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedEcuTypeFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Each collect call re-collects upstream through a wrapper that maps snapshots.
        upstream.collect(ConnectedEcuTypeCollector<Any?>(collector));
    }
}
