package com.telvomex.etuner.android.managers

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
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

        // Starts from the current data, so existing keys survive unless a legacy entry overwrites
        // them.
        val prefs = currentData.toMutablePreferences()
        val reader = sharedPreferencesView.all

        // Legacy keys not named below are not carried over into the result.
        reader.entries.forEach { entry ->

            when(entry.key){

                "BLUETOOTH_ADDRESS_SETTINGS" -> {

                    // A non-String value here throws ClassCastException, which the JSON catch
                    // further down does not cover.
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

                    try{

                        val legacy_json =
                            JSONObject(entry.value as String)

                        // All four fields are read before any is written, so one missing or
                        // mistyped field leaves all four targets unchanged rather than half-set.
                        val camProfile = legacy_json.getInt("camProfile")

                        val fuelSysType = legacy_json.getInt("fuelSysType")

                        val injectorSize = legacy_json.getInt("injectorSize")

                        // The count may hold a fraction; toInt truncates toward zero, so 350.9 is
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

                        // The other legacy entries still migrate; only the four config values keep
                        // whatever they held before.
                        Log.d(manager.TAG, "not able to decode JSON string of LEGACY_ECUCONFIG")
                    }
                }
            }
        }

        return prefs.toPreferences()
    }
}
