package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AirtempBezelStyleFlow(private val unsafeTransform: Flow<Preferences>) : Flow<ByteArray?> {

    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        // The cast only widens to nullable; the collector passed in is never null here.
        return unsafeTransform.collect(
            AirtempBezelStyleCollector(collector as FlowCollector<ByteArray?>?)
        )
    }
}
