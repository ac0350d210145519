package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * [Flow] implementation that returns an optional [ByteArray] containing Battery Gauge font data
 */
class BatteryGaugeFontFlow (private val flow: Flow<Preferences>) :
    Flow<ByteArray?> {
    /**
     * Emits on every upstream Preferences change, even when only other keys changed. Null means
     * the font key is not set.
     */
    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        flow.collect { preferences ->
            collector.emit(preferences[DataStoreManager.USERDATA_BATTERY_GAUGE_FONT])
        }
    }
}
