package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the required field for injtime style values
 */

    class InjtimeGaugeStyleCollector(
        private val downstream: FlowCollector<ByteArray?>,
    ) : FlowCollector<Preferences> {
        /**
         * Emits null when the key is missing, so downstream must handle an unset style.
         */
        override suspend fun emit(value: Preferences) = downstream.emit(value[DataStoreManager.USERDATA_INJTIME_GAUGE_STYLE])
    }
