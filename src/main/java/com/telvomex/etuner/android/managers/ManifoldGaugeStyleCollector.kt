/*
 * Takes the gauge style bytes from each Preferences snapshot and hands them downstream, or null if
 * that entry is absent.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ManifoldGaugeStyleCollector(private val collector: FlowCollector<ByteArray?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreManager.USERDATA_MANIFOLD_GAUGE_STYLE])
    } // emit()
}
