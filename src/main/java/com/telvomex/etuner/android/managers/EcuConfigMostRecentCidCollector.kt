/*
 * Forwards the most recent CID stored in each preferences snapshot downstream.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EcuConfigMostRecentCidCollector<in T>(private val collector: FlowCollector<Int?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields null.
        collector.emit(value[DataStoreManager.USERDATA_MOST_RECENT_CID])
    }
}
