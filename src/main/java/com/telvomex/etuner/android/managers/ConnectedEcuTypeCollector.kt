/*
 * Maps each Preferences snapshot to its stored most-recent ECU type as an Int and forwards it
 * downstream.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ConnectedEcuTypeCollector<T>(private val downstream: FlowCollector<Int?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits null; the snapshot is still passed on.
        downstream.emit(value[DataStoreManager.USERDATA_MOST_RECENT_ECUTYPE])
    }
}
