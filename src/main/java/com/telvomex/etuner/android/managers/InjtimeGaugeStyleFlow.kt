/*
 * Wraps a Preferences flow so that collecting it yields one ByteArray or null per source emission,
 * by way of InjtimeGaugeStyleCollector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps stored preferences to the injtime gauge style value
 */

    class InjtimeGaugeStyleFlow(
        private val source: Flow<Preferences>,
    ) : Flow<ByteArray?> {
        /**
         * Errors thrown by source reach the caller uncaught, since nothing here handles them.
         */
        override suspend fun collect(collector: FlowCollector<ByteArray?>) =
            source.collect(InjtimeGaugeStyleCollector(collector))
    }
