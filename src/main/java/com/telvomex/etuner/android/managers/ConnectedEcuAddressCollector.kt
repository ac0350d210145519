/*
 * Maps each Preferences snapshot to its stored most-recent ECU address and forwards that value to
 * the downstream collector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ConnectedEcuAddressCollector<T>(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits null; the snapshot is not skipped.
        downstream.emit(value[DataStoreManager.USERDATA_MOST_RECENT_ECUADDRESS])
    }
}
