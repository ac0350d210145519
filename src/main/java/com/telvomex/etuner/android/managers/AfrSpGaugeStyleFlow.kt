/*
 * Turns each Preferences emission into the ByteArray stored under
 * DataStoreManager.USERDATA_AFRSP_GAUGE_STYLE, emitting null while that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfrSpGaugeStyleFlow(private val source : Flow<Preferences>) : Flow<ByteArray?> {
    /**
     * Each collector triggers its own collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<ByteArray?>) = source.collect(){ preferences ->
        collector.emit(preferences[DataStoreManager.USERDATA_AFRSP_GAUGE_STYLE])
    }
}
