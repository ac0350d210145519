/*
 * Reads the high gauge limit as a Float from each upstream Preferences snapshot, giving null if it
 * was never stored.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AfrSpGaugeLimitHighFlow(
    private val upstream: Flow<Preferences>
) : Flow<Float?> {

    override suspend fun collect(collector: FlowCollector<Float?>) {
        // A missing key yields null rather than a default, so collectors must supply their own
        // fallback.
        upstream.collect { preferences ->
            collector.emit(preferences[DataStoreManager.USERDATA_AFRSP_GAUGE_LIMITHIGH])
        }
    }
}
