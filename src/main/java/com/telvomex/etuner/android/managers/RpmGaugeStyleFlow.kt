package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Provides the stored RPM gauge style bytes
 */
internal val Flow<Preferences>.RpmGaugeStyleFlow get() = map {
    // Emits null whenever this key is absent, including after empty preferences were emitted.
    it[DataStoreManager.USERDATA_RPM_GAUGE_STYLE]
}
