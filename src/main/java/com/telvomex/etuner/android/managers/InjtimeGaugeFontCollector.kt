/*
 * For every incoming Preferences snapshot, forwards just the injtime gauge font value to
 * downstream, emitting null if that key is absent.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InjtimeGaugeFontCollector(
    private val downstream: FlowCollector<ByteArray?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = downstream.emit(value[DataStoreManager.USERDATA_INJTIME_GAUGE_FONT])
}
