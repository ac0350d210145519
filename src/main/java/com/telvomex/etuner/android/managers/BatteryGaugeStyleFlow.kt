/*
 * Adapts a Preferences flow into a cold flow of nullable byte arrays by routing each upstream
 * value through BatteryGaugeStyleCollector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryGaugeStyleFlow(private val sourceFlow: Flow<Preferences>) : Flow<ByteArray?> {

    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        // Each collect call subscribes to the source anew with a fresh wrapper.
        sourceFlow.collect( BatteryGaugeStyleCollector(collector) )
    }
}
