/*
 * Passes each preferences snapshot downstream as its USERDATA_AIRTEMP_GAUGE_LIMITHIGH float, or as
 * null when that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AirtempGaugeLimithighCollector(private val unsafeFlow: FlowCollector<Float?>?) : FlowCollector<Preferences> {

    private suspend fun airtempGaugeLimithighFlowCollect(preferences: Preferences) {
        // A null downstream collector fails here on the first snapshot, not at construction, so
        // the caller must supply one.
        return unsafeFlow!!.emit(preferences[DataStoreManager.USERDATA_AIRTEMP_GAUGE_LIMITHIGH])
    }

    override suspend fun emit(value: Preferences) = airtempGaugeLimithighFlowCollect(value)
}
