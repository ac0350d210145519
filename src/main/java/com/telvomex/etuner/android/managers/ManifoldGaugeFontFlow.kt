/*
 * Turns a preferences flow into a gauge font flow. Collecting it collects upstream through the
 * font collector, so each snapshot yields one value.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManifoldGaugeFontFlow(private val upstream: Flow<Preferences>) : Flow<ByteArray?> {
    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        upstream.collect(ManifoldGaugeFontCollector(collector))
    } // collect()
}
