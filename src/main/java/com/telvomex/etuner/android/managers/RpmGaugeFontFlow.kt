package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Provides the stored RPM gauge font bytes
 */
internal val Flow<Preferences>.RpmGaugeFontFlow get() = map {
    // Null when the key is unset; each new preferences value emits again.
    it[DataStoreManager.USERDATA_RPM_GAUGE_FONT]
}
