package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Provides the stored RPM bezel style bytes
 */
internal val Flow<Preferences>.RpmBezelStyleFlow get() = map {
    // Null means no bezel style has been stored in the given preferences.
    it[DataStoreManager.USERDATA_RPM_BEZEL_STYLE]
}
