package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits once per upstream snapshot, with no deduplication, so an unchanged limit is emitted again.
 */
internal class RpmGaugeLimitCollector(private val collector: FlowCollector<Float?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Passes on the stored limit, or null when none has been saved
        collector.emit(
            value[DataStoreManager.USERDATA_RPM_GAUGE_LIMIT]
        )
    }
}
