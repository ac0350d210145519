/*
 * Passes each preferences snapshot downstream as its USERDATA_AIRTEMP_GAUGE_LIMITLOW float, or as
 * null when that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AirtempGaugeLimitlowCollector(private val unsafeFlow: FlowCollector<Float?>?) : FlowCollector<Preferences> {

    private suspend fun airtempGaugeLimitlowFlowCollect(preferences: Preferences) {
        // A null downstream collector fails here on the first snapshot, not at construction.
        return unsafeFlow!!.emit(preferences[DataStoreManager.USERDATA_AIRTEMP_GAUGE_LIMITLOW])
    }

    override suspend fun emit(value: Preferences) = airtempGaugeLimitlowFlowCollect(value)
}
