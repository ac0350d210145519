package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * One emission per upstream snapshot, even when the stored bytes are unchanged; there is no
 * deduplication.
 */
internal class ShortFtBezelStyleCollector(private val collector: FlowCollector<ByteArray?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Passes on the stored bezel style, or null when none has been saved
        collector.emit(
            value[DataStoreManager.USERDATA_SHORTFT_BEZEL_STYLE]
        )
    }
}
