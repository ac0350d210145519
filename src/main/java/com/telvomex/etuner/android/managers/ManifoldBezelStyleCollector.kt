/*
 * Adapts a downstream collector of nullable bytes so that each Preferences snapshot passes on only
 * the bezel style entry, or null when that entry is absent.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ManifoldBezelStyleCollector(private val collector: FlowCollector<ByteArray?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreManager.USERDATA_MANIFOLD_BEZEL_STYLE])
    } // emit()
}
