/*
 * Maps the preferences flow to USERDATA_AIRTEMP_GAUGE_LIMITLOW floats, one value per snapshot,
 * through AirtempGaugeLimitlowCollector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AirtempGaugeLimitlowFlow(private val unsafeTransform: Flow<Preferences>) : Flow<Float?> {

    override suspend fun collect(collector: FlowCollector<Float?>) {
        // Each collect call starts a fresh upstream collection.
        return unsafeTransform.collect(
            AirtempGaugeLimitlowCollector(collector)
        )
    }
}
