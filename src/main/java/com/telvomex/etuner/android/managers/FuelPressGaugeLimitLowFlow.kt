/*
 * Derives a flow of the stored low-limit float from a flow of Preferences snapshots.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FuelPressGaugeLimitLowFlow(
    private val upstream: Flow<Preferences>
) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        // Every collect starts a fresh upstream collection through the adapter; upstream
        // exceptions propagate as is.
        upstream.collect(
            FuelPressGaugeLimitLowCollector(collector)
        )
    }
}
