/*
 * Presents the low gauge limit as its own flow by collecting the upstream preferences through the
 * low-limit collector, giving one value per snapshot.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManifoldGaugeLimitLowFlow(private val upstream: Flow<Preferences>) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        upstream.collect(ManifoldGaugeLimitLowCollector(collector))
    } // collect()
}
