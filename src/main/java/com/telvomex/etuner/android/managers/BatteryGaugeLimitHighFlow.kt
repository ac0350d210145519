package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * [Flow] implementation that returns an optional [Float] containing Battery Gauge high limit data
 */
class BatteryGaugeLimitHighFlow (private val flow: Flow<Preferences>) :
    Flow<Float?> {
    /**
     * Each upstream Preferences value produces one emission, even when this limit is unchanged.
     * Null is emitted when the key is absent.
     */
    override suspend fun collect(collector: FlowCollector<Float?>) {
        flow.collect { preferences ->
            collector.emit(preferences[DataStoreManager.USERDATA_BATTERY_GAUGE_LIMITHIGH])
        }
    }
}
