/*
 * Turns each Preferences snapshot into the stored high-limit float for the wrapped collector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class FuelPressGaugeLimitHighCollector(
    private val collector: FlowCollector<Float?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields null, not a default.
        collector.emit(value[DataStoreManager.USERDATA_FUELPRESS_GAUGE_LIMITHIGH])
    }
}
