/*
 * Maps a Preferences flow to a flow of the AFR gauge font bytes. Each collect subscribes upstream
 * and wraps the caller's collector in AfrGaugeFontCollector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfrGaugeFontFlow(
    private val upstream: Flow<Preferences>
):
    Flow<ByteArray?>{

    override suspend fun collect(collector: FlowCollector<ByteArray?>) {

        upstream.collect(
            collector = AfrGaugeFontCollector(
                downstream = collector
            )
        )
    }
}
