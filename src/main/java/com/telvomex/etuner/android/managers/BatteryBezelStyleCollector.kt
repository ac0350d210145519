/*
 * Maps each Preferences snapshot to the byte array under the battery bezel style key and forwards
 * it downstream.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BatteryBezelStyleCollector(
    private val downstream: FlowCollector<ByteArray?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields null, which is still emitted.
        downstream.emit(value[DataStoreManager.USERDATA_BATTERY_BEZEL_STYLE])
    }

}
