/*
 * Adapts a preferences collector so each snapshot reaches the wrapped collector as its most recent
 * injector size.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InjectorSizeCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key emits null.
        collector.emit(value[DataStoreManager.USERDATA_MOST_RECENT_INJECTORSIZE])
    }
}
