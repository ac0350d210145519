/*
 * Turns each upstream Preferences snapshot into the stored gauge-font byte array, emitting null
 * while the key is missing.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AfrSpGaugeFontFlow(
    private val upstream: Flow<Preferences>
) : Flow<ByteArray?> {

    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        // Each collect call starts a fresh upstream collection that runs in the caller's
        // coroutine.
        upstream.collect { preferences ->
            collector.emit(preferences[DataStoreManager.USERDATA_AFRSP_GAUGE_FONT])
        }
    }
}
