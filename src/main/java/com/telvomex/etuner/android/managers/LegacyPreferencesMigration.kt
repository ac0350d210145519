/*
 * Migrates legacy SharedPreferences values into DataStore Preferences as a suspend function that
 * takes a view of the old store and the current data. It copies the current data, walks every
 * legacy entry and maps three known keys onto USERDATA_MOST_RECENT_* keys: the Bluetooth address
 * plus a default ECU type, the Bluetooth name, and a JSON configuration split into CID, camshaft,
 * fuel pressure and injector size. Any other legacy key is ignored. Each mapping is logged under
 * the manager's TAG.
 */
package com.telvomex.etuner.android.managers

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.telvomex.etuner.android.model.MapConstants.Camshaft_t
import com.telvomex.etuner.android.model.MapConstants.FuelInjectors_t.*
import com.telvomex.etuner.android.model.MapConstants.FuelPressure_t
import com.telvomex.etuner.android.utils.Log
import org.json.JSONException
import org.json.JSONObject

class LegacyPreferencesMigration(
    private val manager: DataStoreManager
):
    suspend (androidx.datastore.migrations.SharedPreferencesView, Preferences)->Preferences {

    override suspend fun invoke(
        sharedPreferencesView: androidx.datastore.migrations.SharedPreferencesView,
        currentData: Preferences
    ): Preferences {

        // A mutable copy of currentData, so values that no legacy key touches pass through
        // unchanged into the returned Preferences.
        val prefs = currentData.toMutablePreferences()
        val reader = sharedPreferencesView.getAll()

        // Each branch writes its own distinct target keys, so the order in which the legacy
        // entries arrive does not change the result. Keys matching no branch are skipped.
        reader.entries.forEach { entry ->

            when(entry.key){

                "BLUETOOTH_ADDRESS_SETTINGS" -> {

                    val legacy_bt_address = entry.value as String

                    Log.d(manager.TAG, "SharedPreferencesMigration, mapping LEGACY_ECUADDRESS to USERDATA_MOST_RECENT_ECUADDRESS: $legacy_bt_address")

                    prefs[DataStoreManager.USERDATA_MOST_RECENT_ECUADDRESS] = entry.value as String

                    // legacy entries carry no ECU type, so default it to type 0

                    prefs[DataStoreManager.USERDATA_MOST_RECENT_ECUTYPE] = 0
                }

                "BLUETOOTH_NAME_SETTINGS" -> {

                    val legacy_bt_name = entry.value as String

                    prefs[DataStoreManager.USERDATA_MOST_RECENT_ECUNAME] = legacy_bt_name

                    Log.d(manager.TAG, "SharedPreferencesMigration, mapping LEGACY_ECUNAME to USERDATA_MOST_RECENT_ECUNAME: $legacy_bt_name")
                }

                "EDEV_SETTINGS" -> {

                    val legacy_config = entry.value as String

                    Log.d(manager.TAG, "SharedPreferencesMigration, mapping LEGACY_ECUCONFIG\n: $legacy_config")

                    // Only a JSONException is caught here. When it is thrown, the four targets
                    // keep their values from currentData and the other legacy keys are still
                    // migrated.
                    try{

                        val legacy_json =
                            JSONObject(entry.value as String)

                        // All four fields are read before any is written, so one missing or
                        // mistyped field leaves all four targets unchanged rather than half-set.
                        // The legacy codes (camProfile 0-2 = stock, mild, race; fuelSysType 3-5 =
                        // 43, 58, 65 psi; injectorSize 0-3 = 29-60 lb/hr, 4 = 26, 5 = 80) become the
                        // MapConstants codes the readers take; an unknown code is kept as it is.
                        val camProfile = legacy_json.getInt("camProfile").let { Camshaft_t.entries.getOrNull(it)?.value ?: it }

                        // Legacy codes are shifted down by three before indexing. For example, 4
                        // becomes index 1, which maps to that entry's value. A code of 2 gives
                        // index -1, so getOrNull returns null and 2 is kept.
                        val fuelSysType = legacy_json.getInt("fuelSysType").let { FuelPressure_t.entries.getOrNull(it - 3)?.value ?: it }

                        // The list order sets the mapping. For example, 4 picks LBHR26's value,
                        // while 6 falls past the six entries and is kept as 6.
                        val injectorSize = legacy_json.getInt("injectorSize").let { listOf(LBHR29, LBHR35, LBHR42, LBHR60, LBHR26, LBHR80).getOrNull(it)?.value ?: it }

                        // nCid is read as a double and then truncated toward zero, so 350.7 is
                        // stored as 350.
                        val cid = legacy_json.getDouble("nCid").toInt()

                        Log.d(manager.TAG, "SharedPreferencesMigration, mapping LEGACY_ECUCONFIG to USERDATA_MOST_RECENT_CID: $cid")
                        prefs[DataStoreManager.USERDATA_MOST_RECENT_CID] = cid

                        Log.d(manager.TAG, "SharedPreferencesMigration, mapping LEGACY_ECUCONFIG to USERDATA_MOST_RECENT_CAMSHAFT: $camProfile")
                        prefs[DataStoreManager.USERDATA_MOST_RECENT_CAMSHAFT] = camProfile

                        Log.d(manager.TAG, "SharedPreferencesMigration, mapping LEGACY_ECUCONFIG to USERDATA_MOST_RECENT_FUELPRESSURE: $fuelSysType")
                        prefs[DataStoreManager.USERDATA_MOST_RECENT_FUELPRESSURE] = fuelSysType

                        Log.d(manager.TAG, "SharedPreferencesMigration, mapping LEGACY_ECUCONFIG to USERDATA_MOST_RECENT_INJECTORSIZE: $injectorSize")
                        prefs[DataStoreManager.USERDATA_MOST_RECENT_INJECTORSIZE] = injectorSize
                    }
                    catch (exception: JSONException){

                        Log.d(manager.TAG, "not able to decode JSON string of LEGACY_ECUCONFIG")
                    }
                }
            }
        }

        // Freezes the edited copy back into read-only Preferences, which becomes the migrated
        // data.
        return prefs.toPreferences()
    }
}
