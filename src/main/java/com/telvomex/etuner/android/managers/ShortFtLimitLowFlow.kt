/*
 * Maps each Preferences emission to the Float stored under USERDATA_SHORTFT_GAUGE_LIMITLOW.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Preferences>.shortFtLimitLow(): Flow<Float?> {
    // Yields null when the key is missing, as with empty Preferences.
    return map { preferences ->
        preferences[DataStoreManager.USERDATA_SHORTFT_GAUGE_LIMITLOW]
    }
}
