/*
 * Adapts a Preferences flow into a cold flow of nullable Float by routing each upstream value
 * through AirtempGaugeLimithighCollector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AirtempGaugeLimithighFlow(private val sourceFlow: Flow<Preferences>) : Flow<Float?> {

    override suspend fun collect(collector: FlowCollector<Float?>) {
        // Each collect call subscribes to the source anew with a fresh wrapper.
        sourceFlow.collect( AirtempGaugeLimithighCollector(collector) )
    }
}
