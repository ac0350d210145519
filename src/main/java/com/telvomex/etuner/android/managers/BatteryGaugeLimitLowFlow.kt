package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * [Flow] implementation that returns an optional [Float] containing Battery Gauge low limit data
 */
class BatteryGaugeLimitLowFlow (private val flow: Flow<Preferences>) :
    Flow<Float?> {
    /**
     * Emits once per upstream Preferences value, repeating an unchanged limit. An absent key,
     * including in empty preferences, yields null.
     */
    override suspend fun collect(collector: FlowCollector<Float?>) {
        flow.collect { preferences ->
            collector.emit(preferences[DataStoreManager.USERDATA_BATTERY_GAUGE_LIMITLOW])
        }
    }
}
