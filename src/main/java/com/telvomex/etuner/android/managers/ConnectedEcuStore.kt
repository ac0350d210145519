/*
 * Records the most recently connected ECU by writing its name, address and type into the
 * MOST_RECENT keys of a preferences object.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.MutablePreferences

class ConnectedEcuStore(
    private val name: String,
    private val address: String,
    private val type: Int
) {
    /**
     * Each call replaces the ECU saved before it.
     */
    operator fun MutablePreferences.invoke() {
        set(DataStoreManager.USERDATA_MOST_RECENT_ECUNAME, name)
        set(DataStoreManager.USERDATA_MOST_RECENT_ECUADDRESS, address)
        set(DataStoreManager.USERDATA_MOST_RECENT_ECUTYPE, type)
    }
}
