/*
 * Maps the preferences flow to USERDATA_AIRTEMP_GAUGE_STYLE bytes, one value per snapshot, through
 * AirtempGaugeStyleCollector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AirtempGaugeStyleFlow(private val unsafeTransform: Flow<Preferences>) : Flow<ByteArray?> {

    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        // Each collect call starts a fresh upstream collection.
        return unsafeTransform.collect(
            AirtempGaugeStyleCollector(collector)
        )
    }
}
