/*
 * Forwards the gauge font entry from each Preferences snapshot to a wrapped byte-array collector,
 * emitting null whenever that key is missing.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ManifoldGaugeFontCollector(private val collector: FlowCollector<ByteArray?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreManager.USERDATA_MANIFOLD_GAUGE_FONT])
    } // emit()
}
