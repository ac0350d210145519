/*
 * Each collect subscribes to the wrapped preferences flow anew and forwards the ShortFt gauge
 * style bytes from every update, null when unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShortFtGaugeStyleFlow(
    private val flow: Flow<Preferences>
) : Flow<ByteArray?> {
    override suspend fun collect(collector: FlowCollector<ByteArray?>) {
        flow.collect(ShortFtGaugeStyleCollector(collector))
    }
}
