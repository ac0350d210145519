/*
 * Derives a flow of the stored font bytes from a flow of Preferences snapshots.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FuelPressGaugeFontFlow(
    private val upstream: Flow<Preferences>
) : Flow<ByteArray?> {
    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        // Every collect starts a fresh upstream collection through the adapter, so upstream errors
        // reach the caller unchanged.
        upstream.collect(
            FuelPressGaugeFontCollector(collector)
        )
    }
}
