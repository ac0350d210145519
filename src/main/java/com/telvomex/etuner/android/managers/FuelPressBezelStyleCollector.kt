/*
 * Adapts a preferences collector so each snapshot reaches the wrapped collector as its fuel
 * pressure bezel style bytes.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FuelPressBezelStyleCollector(private val collector: FlowCollector<ByteArray?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key emits null.
        collector.emit(value[DataStoreManager.USERDATA_FUELPRESS_BEZEL_STYLE])
    }
}
