/*
 * Maps each Preferences snapshot to the stored speed gauge limit, emitting null whenever that
 * Float key is unset.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Preferences>.speedGaugeLimit(): Flow<Float?> =
    map { preferences -> preferences[DataStoreManager.USERDATA_SPEED_GAUGE_LIMIT] }
