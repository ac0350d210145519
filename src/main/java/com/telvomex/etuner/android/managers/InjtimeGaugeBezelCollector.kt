/*
 * Adapts a Preferences collector into a byte-array one: each snapshot forwards only the injtime
 * bezel style entry, or null when unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InjtimeGaugeBezelCollector(
    private val downstream: FlowCollector<ByteArray?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = downstream.emit(value[DataStoreManager.USERDATA_INJTIME_BEZEL_STYLE])
}
