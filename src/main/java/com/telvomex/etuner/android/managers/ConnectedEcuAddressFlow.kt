/*
 * Derives a flow of the most-recent ECU address from an upstream preferences flow.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedEcuAddressFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call re-collects upstream through a wrapper that maps every snapshot.
        upstream.collect(ConnectedEcuAddressCollector<Any?>(collector));
    }

}
