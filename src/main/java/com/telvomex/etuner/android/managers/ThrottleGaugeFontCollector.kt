/*
 * Narrows each preference snapshot to the throttle gauge font bytes before passing them
 * downstream.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ThrottleGaugeFontCollector<T>(private val downstream: FlowCollector<ByteArray?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key emits null rather than being skipped.
        downstream.emit(value[DataStoreManager.USERDATA_THROTTLE_GAUGE_FONT])
    }
}
