/*
 * Turns each Preferences emission into the Float stored under
 * DataStoreManager.USERDATA_AFR_GAUGE_LIMITHIGH, emitting null while that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfrGaugeLimitHighFlow5(private val source: Flow<Preferences>) : Flow<Float?> {
    /**
     * Each collector triggers its own collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Float?>) = source.collect() { preferences ->
        collector.emit(preferences[DataStoreManager.USERDATA_AFR_GAUGE_LIMITHIGH])
    }
}
