/*
 * Saves the latest engine settings, cid, camshaft, fuel pressure and injector size, as four Int
 * entries under the MOST_RECENT keys of DataStoreManager.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

class EcuConfigStore(
    private val cid: Int,
    private val camshaft: Int,
    private val fuelPressure: Int,
    private val injectorSize: Int,
) {
    /**
     * Each call overwrites the previously stored set of four values.
     */
    operator fun MutablePreferences.invoke() {
        set(DataStoreManager.USERDATA_MOST_RECENT_CID, cid)
        set(DataStoreManager.USERDATA_MOST_RECENT_CAMSHAFT, camshaft)
        set(DataStoreManager.USERDATA_MOST_RECENT_FUELPRESSURE, fuelPressure)
        set(DataStoreManager.USERDATA_MOST_RECENT_INJECTORSIZE, injectorSize)
    }
}
