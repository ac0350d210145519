/*
 * Maps a preferences flow to the saved RPM gauge limit, or null, by wrapping each downstream
 * collector in RpmGaugeLimitCollector.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RpmGaugeLimitFlow(
    private val flow: Flow<Preferences>
) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        flow.collect(RpmGaugeLimitCollector(collector))
    }
}
