/*
 * Maps each Preferences snapshot to its stored most-recent ECU name and forwards that value to the
 * downstream collector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ConnectedEcuNameCollector<T>(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A snapshot without the key emits null, so every upstream value yields one emission.
        downstream.emit(value[DataStoreManager.USERDATA_MOST_RECENT_ECUNAME])
    }
}
