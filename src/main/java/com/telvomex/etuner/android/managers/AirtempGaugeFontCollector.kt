/*
 * Passes each preferences snapshot downstream as its USERDATA_AIRTEMP_GAUGE_FONT bytes, or as null
 * when that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AirtempGaugeFontCollector(private val unsafeFlow: FlowCollector<ByteArray?>?) : FlowCollector<Preferences> {

    private suspend fun airtempGaugeFontFlowCollect(preferences: Preferences) {
        // A null downstream collector fails here on the first snapshot, not at construction.
        return unsafeFlow!!.emit(preferences[DataStoreManager.USERDATA_AIRTEMP_GAUGE_FONT])
    }

    override suspend fun emit(value: Preferences) = airtempGaugeFontFlowCollect(value)
}
