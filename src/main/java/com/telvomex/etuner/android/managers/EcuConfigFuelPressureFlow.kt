/*
 * Exposes the fuel pressure preference as a flow of nullable ints, one value per upstream
 * snapshot.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EcuConfigFuelPressureFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Every collect call starts a new upstream collection.
        upstream.collect(EcuConfigFuelPressureCollector<Preferences>(collector))
    }
}
