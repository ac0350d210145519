/*
 * Collecting this flow collects source through InjtimeGaugeFontCollector, so one font byte array,
 * or null, is emitted per Preferences snapshot.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InjtimeGaugeFontFlow(
    private val source: Flow<Preferences>,
) : Flow<ByteArray?> {
    override suspend fun collect(collector: FlowCollector<ByteArray?>) =
        source.collect(InjtimeGaugeFontCollector(collector))
}
