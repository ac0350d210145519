/*
 * Passes the low gauge limit from each Preferences snapshot to the wrapped Float collector,
 * sending null when that key holds no value.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ManifoldGaugeLimitLowCollector(private val collector: FlowCollector<Float?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreManager.USERDATA_MANIFOLD_GAUGE_LIMITLOW])
    } // emit()
}
