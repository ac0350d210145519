/*
 * Passes each preferences snapshot downstream as its USERDATA_AIRTEMP_BEZEL_STYLE bytes, or as
 * null when that key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AirtempBezelStyleCollector(private val unsafeFlow: FlowCollector<ByteArray?>?) : FlowCollector<Preferences> {

    private suspend fun airtempBezelStyleFlowCollect(preferences: Preferences) {
        // A null downstream collector fails here on the first snapshot, not at construction.
        return unsafeFlow!!.emit(preferences[DataStoreManager.USERDATA_AIRTEMP_BEZEL_STYLE])
    }

    override suspend fun emit(value: Preferences) = airtempBezelStyleFlowCollect(value)
}
