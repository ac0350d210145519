/*
 * Reads nothing until collected; then each Preferences snapshot from source passes through
 * InjtimeGaugeBezelCollector, yielding the stored bezel bytes or null.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InjtimeGaugeBezelFlow(
    private val source: Flow<Preferences>,
) : Flow<ByteArray?> {
    override suspend fun collect(collector: FlowCollector<ByteArray?>) =
        source.collect(InjtimeGaugeBezelCollector(collector))
}
