/*
 * Forwards, for each Preferences snapshot received, the Float stored under
 * USERDATA_AFR_GAUGE_LIMITLOW to the downstream collector, or null when that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AfrGaugeLimitLowCollector(
    private val downstream: FlowCollector<Float?>
):
    FlowCollector<Preferences>{

    override suspend fun emit(value: Preferences) {

        downstream.emit(
            value = value[DataStoreManager.USERDATA_AFR_GAUGE_LIMITLOW]
        )
    }
}
