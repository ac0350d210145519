/*
 * Maps each Preferences snapshot to the stored speed bezel style bytes, emitting null whenever the
 * key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Preferences>.speedGaugeBezelStyle(): Flow<ByteArray?> =
    map { preferences -> preferences[DataStoreManager.USERDATA_SPEED_BEZEL_STYLE] }
