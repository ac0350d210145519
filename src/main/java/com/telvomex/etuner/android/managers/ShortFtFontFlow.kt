/*
 * Maps each Preferences emission to the byte array stored under USERDATA_SHORTFT_GAUGE_FONT.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Preferences>.shortFtFont(): Flow<ByteArray?> {
    // An absent key, as in empty Preferences, maps to null.
    return map { preferences ->
        preferences[DataStoreManager.USERDATA_SHORTFT_GAUGE_FONT]
    }
}
