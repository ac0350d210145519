/*
 * Forwards, for each Preferences snapshot received, the byte array stored under
 * USERDATA_AFR_GAUGE_FONT to the downstream collector, or null when unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AfrGaugeFontCollector(
    private val downstream: FlowCollector<ByteArray?>
):
    FlowCollector<Preferences>{

    override suspend fun emit(value: Preferences) {

        downstream.emit(
            value = value[DataStoreManager.USERDATA_AFR_GAUGE_FONT]
        )
    }
}
