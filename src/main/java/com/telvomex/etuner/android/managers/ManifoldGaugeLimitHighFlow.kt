/*
 * Maps the preferences flow to the high gauge limit. Nothing is read until collect runs, and an
 * unchanged value is emitted again on every upstream snapshot.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManifoldGaugeLimitHighFlow(private val upstream: Flow<Preferences>) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        upstream.collect(ManifoldGaugeLimitHighCollector(collector))
    } // collect()
}
