/*
 * Maps each Preferences snapshot to the stored speed gauge style bytes, emitting null whenever the
 * key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Preferences>.speedGaugeStyle(): Flow<ByteArray?> =
    map { preferences -> preferences[DataStoreManager.USERDATA_SPEED_GAUGE_STYLE] }
