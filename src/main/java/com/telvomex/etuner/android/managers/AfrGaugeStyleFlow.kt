/*
 * Maps a Preferences flow to a flow of the AFR gauge style bytes. Each collect subscribes to
 * upstream afresh and wraps the caller's collector in AfrGaugeStyleCollector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfrGaugeStyleFlow(
    private val upstream: Flow<Preferences>
):
    Flow<ByteArray?>{

    override suspend fun collect(collector: FlowCollector<ByteArray?>)
    {
        upstream.collect(
            collector = AfrGaugeStyleCollector(
                downstream = collector
            )
        )
    }
}
