/*
 * Turns a preferences flow into a flow of throttle bezel style bytes, one per snapshot.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThrottleBezelStyleFlow(private val upstream: Flow<Preferences>) : Flow<ByteArray?> {
    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        // Each collect call collects upstream again through a fresh adapter.
        upstream.collect(ThrottleBezelStyleCollector<Preferences>(collector))
    }
}
