package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each stored preferences snapshot to the most recent injector size.
class InjectorSizeFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {
    /**
     * Each collect call opens its own upstream collection, so collectors never share adapter
     * state.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(InjectorSizeCollector(collector = collector))
    }
}
