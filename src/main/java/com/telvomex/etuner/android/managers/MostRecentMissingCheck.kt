/*
 * Returns true when any of the four USERDATA_MOST_RECENT keys for CID, camshaft, fuel pressure or
 * injector size is absent.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.preferences.core.Preferences

class MostRecentMissingCheck: suspend (Preferences)->Boolean {
    override suspend fun invoke(prefs: Preferences): Boolean {

        // These are the same four keys that the EDEV_SETTINGS branch of LegacyPreferencesMigration
        // writes together.
        return (
                prefs[DataStoreManager.USERDATA_MOST_RECENT_CID] == null ||
                        prefs[DataStoreManager.USERDATA_MOST_RECENT_CAMSHAFT] == null ||
                        prefs[DataStoreManager.USERDATA_MOST_RECENT_FUELPRESSURE] == null ||
                        prefs[DataStoreManager.USERDATA_MOST_RECENT_INJECTORSIZE] == null
                )

    }
}
