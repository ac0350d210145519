package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each stored preferences snapshot to the fuel pressure gauge style.
class FuelPressGaugeStyleFlow(private val upstream: Flow<Preferences>) : Flow<ByteArray?> {
    /**
     * Every collect call starts a fresh upstream collection wrapped in a new adapter for that
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        upstream.collect(FuelPressGaugeStyleCollector(collector = collector))
    }
}
