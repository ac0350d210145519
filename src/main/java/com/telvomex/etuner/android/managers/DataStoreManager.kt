/*
 * Keeps the last connected ECU, the engine setup and each gauge's display settings in a
 * Preferences DataStore file named userdata, which is seeded once from three keys of the app's
 * default SharedPreferences. Every store function runs one edit transaction that hands the
 * MutablePreferences to a small store or edit object built from its arguments. Every load function
 * reads its values one at a time and passes them in a single call to BluetoothClient or EcuConfig.
 * Each value comes from a fresh collection of dataStore.data, guarded by a catch handler, wrapped
 * in a flow that yields one setting and cut off by first(). Nothing here caches values, so each
 * load call reads the store again.
 */
package com.telvomex.etuner.android.managers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.telvomex.etuner.android.model.EcuConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The user's stored data: the most recent ECU and engine config and the gauge settings. On first
 * use the old version's settings are carried over (LegacyPreferencesMigration). The load functions
 * read the stored values once and hand them to BluetoothClient / EcuConfig.
 */
@Singleton
class DataStoreManager @Inject constructor(@ApplicationContext context: Context) {
    val TAG = "DataStoreManager <etuner>"

    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        migrations = listOf(SharedPreferencesMigration(context, context.packageName + "_preferences",
            setOf("BLUETOOTH_ADDRESS_SETTINGS", "BLUETOOTH_NAME_SETTINGS", "EDEV_SETTINGS"),
            MostRecentMissingCheck(), LegacyPreferencesMigration(this)))
    ) { context.preferencesDataStoreFile("userdata") }

    /**
     * The name, address and type are committed together in one atomic edit, so if the store object
     * throws, none of them is written. The call suspends until the new preferences are persisted.
     */
    suspend fun storeConnectedEcu(name: String, address: String, type: Int) {
        dataStore.edit { with(ConnectedEcuStore(name, address, type)) { it() } }
    }

    /**
     * Same single-transaction write for the four engine settings, which are stored as plain ints
     * exactly as given.
     */
    suspend fun storeEcuConfig(cid: Int, camshaft: Int, fuelPressure: Int, injectorSize: Int) {
        dataStore.edit { with(EcuConfigStore(cid, camshaft, fuelPressure, injectorSize)) { it() } }
    }

    /**
     * Unlike the lambda form above, the RpmGaugeConfigEdit object is passed as the edit transform
     * itself, so it is invoked directly with the MutablePreferences. The RPM gauge keeps three
     * byte arrays and one upper limit.
     */
    suspend fun storeRpmGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limit: Float) {
        dataStore.edit(RpmGaugeConfigEdit(style, bezel, font, limit))
    }

    /**
     * Speed settings use the same direct-transform form as the RPM write, with three byte arrays
     * and one limit.
     */
    suspend fun storeSpeedGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limit: Float) {
        dataStore.edit(SpeedGaugeConfigEdit(style, bezel, font, limit))
    }

    /**
     * Banded gauges take a low and a high limit. This class stores both as given, with no check
     * that limitLow is below limitHigh.
     */
    suspend fun storeAfrGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limitLow: Float, limitHigh: Float) {
        dataStore.edit { with(AfrGaugeConfigStore(style, bezel, font, limitLow, limitHigh)) { it() } }
    }

    suspend fun storeAfrSpGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limitLow: Float, limitHigh: Float) {
        dataStore.edit { with(AfrSpGaugeConfigStore(style, bezel, font, limitLow, limitHigh)) { it() } }
    }

    suspend fun storeBatteryGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limitLow: Float, limitHigh: Float) {
        dataStore.edit { with(BatteryGaugeConfigStore(style, bezel, font, limitLow, limitHigh)) { it() } }
    }

    /**
     * Manifold, fuel pressure and short-term trim pass their edit object straight to edit, while
     * the other banded gauges wrap a store object in a lambda. The result is the same single
     * transaction.
     */
    suspend fun storeManifoldGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limitLow: Float, limitHigh: Float) {
        dataStore.edit(ManifoldGaugeConfigEdit(style, bezel, font, limitLow, limitHigh))
    }

    suspend fun storeCoolantGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limitLow: Float, limitHigh: Float) {
        dataStore.edit { with(CoolantGaugeConfigStore(style, bezel, font, limitLow, limitHigh)) { it() } }
    }

    suspend fun storeAirtempGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limitLow: Float, limitHigh: Float) {
        dataStore.edit { with(AirtempGaugeConfigStore(style, bezel, font, limitLow, limitHigh)) { it() } }
    }

    suspend fun storeFuelPressGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limitLow: Float, limitHigh: Float) {
        dataStore.edit(FuelPressGaugeConfigEdit(style, bezel, font, limitLow, limitHigh))
    }

    suspend fun storeShortFtGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray, limitLow: Float, limitHigh: Float) {
        dataStore.edit(ShortFtGaugeConfigEdit(style, bezel, font, limitLow, limitHigh))
    }

    /**
     * The injection-time and throttle gauges keep only style, bezel and font, with no limits.
     */
    suspend fun storeInjtimeGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray) {
        dataStore.edit(InjtimeGaugeConfigEdit(style, bezel, font))
    }

    suspend fun storeThrottleGaugeConfig(style: ByteArray, bezel: ByteArray, font: ByteArray) {
        dataStore.edit(ThrottleGaugeConfigEdit(style, bezel, font))
    }

    /**
     * Arguments are evaluated left to right, so the name, address and type are read by three
     * separate first() calls, one after another. Each call collects dataStore.data from scratch
     * and cancels it after one value. If an edit lands between two reads, the later values come
     * from the newer snapshot. If a catch handler rethrows, first() throws and the client is never
     * called.
     */
    suspend fun loadConnectedEcu(client: BluetoothClient) = client.loadMostRecentConnectedEcu(
        ConnectedEcuNameFlow(dataStore.data.catch { ConnectedEcuNameCatch()(this, it) }).first(),
        ConnectedEcuAddressFlow(dataStore.data.catch { ConnectedEcuAddressCatch()(this, it) }).first(),
        ConnectedEcuTypeFlow(dataStore.data.catch { ConnectedEcuTypeCatch()(this, it) }).first())

    /**
     * The four engine values are read in the order that loadMostRecentECUConfig takes them, each
     * through its own guarded collection and first().
     */
    suspend fun loadEcuConfig(ecuConfig: EcuConfig) = ecuConfig.loadMostRecentECUConfig(
        EcuConfigMostRecentCidFlow(dataStore.data.catch { emitCidFallback(it) }).first(),
        EcuConfigMostRecentCamshaftFlow(dataStore.data.catch { emitCamshaftFallback(it) }).first(),
        EcuConfigFuelPressureFlow(dataStore.data.catch { emitFuelPressFallback(it) }).first(),
        InjectorSizeFlow(dataStore.data.catch { emitInjectorSizeFallback(it) }).first())

    /**
     * Style, bezel and font come through extension properties on Flow<Preferences>. The limit goes
     * through RpmGaugeLimitFlow, which yields null when no limit was saved, for example before
     * storeRpmGaugeConfig has ever run.
     */
    suspend fun loadRpmGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadRpmGaugeConfig(
        dataStore.data.catch { rpmGaugeStyleErrorHandler(it) }.RpmGaugeStyleFlow.first(),
        dataStore.data.catch { rpmGaugeBezelErrorHandler(it) }.RpmBezelStyleFlow.first(),
        dataStore.data.catch { rpmGaugeFontErrorHandler(it) }.RpmGaugeFontFlow.first(),
        RpmGaugeLimitFlow(dataStore.data.catch { rpmGaugeLimitErrorHandler(it) }).first())

    /**
     * The style and limit handlers turn an IOException into an empty Preferences snapshot and
     * rethrow anything else. A failed read therefore still reaches first() as a snapshot in which
     * none of the settings is present. The bezel and font reads use handlers of their own.
     */
    suspend fun loadSpeedGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadSpeedGaugeConfig(
        dataStore.data.catch { speedGaugeStyleCatch(it) }.speedGaugeStyle().first(),
        dataStore.data.catch { handleSpeedGaugeBezelError(it) }.speedGaugeBezelStyle().first(),
        dataStore.data.catch { handleSpeedGaugeFontError(it) }.speedGaugeFont().first(),
        dataStore.data.catch { speedGaugeLimitCatch(it) }.speedGaugeLimit().first())

    /**
     * The low limit is read through a flow builder. Its receiver, the FlowCollector that first()
     * collects from, is handed to AfrGaugeLimitLowCollector, so whatever that collector emits
     * becomes the value first() returns. first() then aborts the inner collection along with the
     * builder.
     */
    suspend fun loadAfrGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadAfrGaugeConfig(
        AfrGaugeStyleFlow(dataStore.data.catch { afrGaugeStyleCatch(this, it) }).first(),
        AfrBezelStyleFlow(dataStore.data.catch { afrGaugeBezelCatch(this, it) }).first(),
        AfrGaugeFontFlow(dataStore.data.catch { afrGaugeFontCatch(this, it) }).first(),
        flow { dataStore.data.catch { afrGaugeLimitLowCatch(this, it) }.collect(AfrGaugeLimitLowCollector(this)) }.first(),
        AfrGaugeLimitHighFlow(dataStore.data.catch { afrGaugeLimitHighCatch(this, it) }).first())

    /**
     * Five reads, one per argument, with the two limits passed low then high to match the order
     * loadAfrSpGaugeConfig takes.
     */
    suspend fun loadAfrSpGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadAfrSpGaugeConfig(
        AfrSpGaugeStyleFlow(dataStore.data.catch { afrSpGaugeStyleCatch(it) }).first(),
        AfrSpBezelStyleFlow(dataStore.data.catch { bezelErrorHandler(it) }).first(),
        AfrSpGaugeFontFlow(dataStore.data.catch { fontErrorHandler(it) }).first(),
        AfrSpGaugeLimitLowFlow(dataStore.data.catch { afrSpGaugeLimitlowCatch(it) }).first(),
        AfrSpGaugeLimitHighFlow(dataStore.data.catch { limitHighErrorHandler(it) }).first())

    /**
     * The style read creates a fresh BatteryGaugeStyleCatch and invokes it with the collector and
     * the error. The other four reads call handler functions.
     */
    suspend fun loadBatteryGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadBatteryGaugeConfig(
        BatteryGaugeStyleFlow(dataStore.data.catch { BatteryGaugeStyleCatch()(this, it) }).first(),
        BatteryBezelStyleFlow(dataStore.data.catch { catchBezelStyle(it) }).first(),
        BatteryGaugeFontFlow(dataStore.data.catch { catchGaugeFont(it) }).first(),
        BatteryGaugeLimitLowFlow(dataStore.data.catch { limitLowErrorHandler(it) }).first(),
        BatteryGaugeLimitHighFlow(dataStore.data.catch { catchGaugeLimitHigh(it) }).first())

    /**
     * manifoldStyleCatch, manifoldFontCatch and both limit handlers are function values given
     * straight to catch. catch calls each with the collector as receiver and the error as
     * argument. Only the bezel read wraps its handler in a lambda.
     */
    suspend fun loadManifoldGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadManifoldGaugeConfig(
        ManifoldGaugeStyleFlow(dataStore.data.catch(manifoldStyleCatch)).first(),
        ManifoldBezelStyleFlow(dataStore.data.catch { onBezelReadError(it) }).first(),
        ManifoldGaugeFontFlow(dataStore.data.catch(manifoldFontCatch)).first(),
        ManifoldGaugeLimitLowFlow(dataStore.data.catch(manifoldLimitLowCatch)).first(),
        ManifoldGaugeLimitHighFlow(dataStore.data.catch(manifoldLimitHighCatch)).first())

    /**
     * A new handler object is created for each read and invoked once with the collector and the
     * error.
     */
    suspend fun loadCoolantGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadCoolantGaugeConfig(
        CoolantGaugeStyleFlow(dataStore.data.catch { CoolantGaugeStyleCatch()(this, it) }).first(),
        CoolantGaugeBezelStyleFlow(dataStore.data.catch { CoolantGaugeBezelErrorHandler()(this, it) }).first(),
        CoolantGaugeFontFlow(dataStore.data.catch { CoolantGaugeFontCatch()(this, it) }).first(),
        CoolantGaugeLimitLowFlow(dataStore.data.catch { CoolantGaugeLimitLowCatch()(this, it) }).first(),
        CoolantGaugeLimitHighFlow(dataStore.data.catch { CoolantGaugeLimitHighCatch()(this, it) }).first())

    /**
     * This uses the same per-read handler objects as the coolant load, in the order style, bezel,
     * font, low, high.
     */
    suspend fun loadAirtempGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadAirtempGaugeConfig(
        AirtempGaugeStyleFlow(dataStore.data.catch { AirtempStyleErrorHandler()(this, it) }).first(),
        AirtempBezelStyleFlow(dataStore.data.catch { AirtempBezelErrorHandler()(this, it) }).first(),
        AirtempGaugeFontFlow(dataStore.data.catch { AirtempFontErrorHandler()(this, it) }).first(),
        AirtempGaugeLimitlowFlow(dataStore.data.catch { AirtempLimitLowErrorHandler()(this, it) }).first(),
        AirtempGaugeLimithighFlow(dataStore.data.catch { AirtempLimitHighErrorHandler()(this, it) }).first())

    /**
     * with(...) { invoke(it) } calls each handler object's invoke while the catch block's
     * collector stays available as an outer implicit receiver. The style read instead passes the
     * collector explicitly.
     */
    suspend fun loadFuelPressGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadFuelPressGaugeConfig(
        FuelPressGaugeStyleFlow(dataStore.data.catch { fuelPressStyleFallback(this, it) }).first(),
        FuelPressBezelStyleFlow(dataStore.data.catch { with(FuelPressGaugeBezelCatch()) { invoke(it) } }).first(),
        FuelPressGaugeFontFlow(dataStore.data.catch { with(FuelPressGaugeFontCatch()) { invoke(it) } }).first(),
        FuelPressGaugeLimitLowFlow(dataStore.data.catch { with(FuelPressGaugeLimitLowCatch()) { invoke(it) } }).first(),
        FuelPressGaugeLimitHighFlow(dataStore.data.catch { with(FuelPressGaugeLimitHighCatch()) { invoke(it) } }).first())

    /**
     * Style and bezel go through wrapper flows, and the font and both limits through extension
     * functions on the guarded flow. Either way, there is one first() per value.
     */
    suspend fun loadShortFtGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadShortFtGaugeConfig(
        ShortFtGaugeStyleFlow(dataStore.data.catch { handleShortFtGaugeStyleError(it) }).first(),
        ShortFtBezelStyleFlow(dataStore.data.catch { shortFtBezelCatch(it) }).first(),
        dataStore.data.catch { shortFtFontCatch(it) }.shortFtFont().first(),
        dataStore.data.catch { shortFtLimitLowCatch(it) }.shortFtLimitLow().first(),
        dataStore.data.catch { shortFtLimitHighCatch(it) }.shortFtLimitHigh().first())

    /**
     * Only three reads are made, since the injection-time gauge stores no limits.
     */
    suspend fun loadInjtimeGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadInjtimeGaugeConfig(
        InjtimeGaugeStyleFlow(dataStore.data.catch { injtimeStyleFallback(this, it) }).first(),
        InjtimeGaugeBezelFlow(dataStore.data.catch { injtimeBezelFallback(this, it) }).first(),
        InjtimeGaugeFontFlow(dataStore.data.catch { injtimeFontFallback(this, it) }).first())

    /**
     * The bezel and font handlers replace an IOException with an empty Preferences snapshot and
     * rethrow every other error, cancellation included.
     */
    suspend fun loadThrottleGaugeConfig(ecuConfig: EcuConfig) = ecuConfig.loadThrottleGaugeConfig(
        ThrottleGaugeStyleFlow(dataStore.data.catch { with(ThrottleGaugeStyleCatch()) { invoke(it) } }).first(),
        ThrottleBezelStyleFlow(dataStore.data.catch { throttleGaugeBezelCatch(it) }).first(),
        ThrottleGaugeFontFlow(dataStore.data.catch { throttleGaugeFontCatch(it) }).first())

    /**
     * These keys name the entries in the userdata file. Changing a key's string leaves values
     * saved under the old name unreachable, so reads then find nothing.
     */
    companion object {
        // Strings hold the last ECU's name and address, and an int holds its type.
        val USERDATA_MOST_RECENT_ECUNAME = stringPreferencesKey("most_recent_ecuname")
        val USERDATA_MOST_RECENT_ECUADDRESS = stringPreferencesKey("most_recent_ecuaddress")
        val USERDATA_MOST_RECENT_ECUTYPE = intPreferencesKey("most_recent_ecutype")
        // The engine settings are kept as ints.
        val USERDATA_MOST_RECENT_CID = intPreferencesKey("most_recent_cid")
        val USERDATA_MOST_RECENT_CAMSHAFT = intPreferencesKey("most_recent_camshaft")
        val USERDATA_MOST_RECENT_FUELPRESSURE = intPreferencesKey("most_recent_fuelpressure")
        val USERDATA_MOST_RECENT_INJECTORSIZE = intPreferencesKey("most_recent_injectorsize")

        // Each gauge has byte-array entries for style, bezel and font, plus float entries for its
        // limits: one limit for RPM and speed, a low and a high for the banded gauges, and none
        // for injection time and throttle.
        val USERDATA_RPM_GAUGE_STYLE = byteArrayPreferencesKey("rpm_gauge_style")
        val USERDATA_RPM_BEZEL_STYLE = byteArrayPreferencesKey("rpm_bezel_style")
        val USERDATA_RPM_GAUGE_FONT = byteArrayPreferencesKey("rpm_gauge_font")
        // RpmGaugeLimitCollector reads this key for loadRpmGaugeConfig, and with nothing saved the
        // lookup yields null.
        val USERDATA_RPM_GAUGE_LIMIT = floatPreferencesKey("rpm_gauge_limit")
        val USERDATA_SPEED_GAUGE_STYLE = byteArrayPreferencesKey("speed_gauge_style")
        val USERDATA_SPEED_BEZEL_STYLE = byteArrayPreferencesKey("speed_bezel_style")
        val USERDATA_SPEED_GAUGE_FONT = byteArrayPreferencesKey("speed_gauge_font")
        val USERDATA_SPEED_GAUGE_LIMIT = floatPreferencesKey("speed_gauge_limit")
        val USERDATA_AFR_GAUGE_STYLE = byteArrayPreferencesKey("afr_gauge_style")
        val USERDATA_AFR_BEZEL_STYLE = byteArrayPreferencesKey("afr_bezel_style")
        val USERDATA_AFR_GAUGE_FONT = byteArrayPreferencesKey("afr_gauge_font")
        val USERDATA_AFR_GAUGE_LIMITLOW = floatPreferencesKey("afr_gauge_limitlow")
        val USERDATA_AFR_GAUGE_LIMITHIGH = floatPreferencesKey("afr_gauge_limithigh")
        val USERDATA_AFRSP_GAUGE_STYLE = byteArrayPreferencesKey("afrsp_gauge_style")
        val USERDATA_AFRSP_BEZEL_STYLE = byteArrayPreferencesKey("afrsp_bezel_style")
        val USERDATA_AFRSP_GAUGE_FONT = byteArrayPreferencesKey("afrsp_gauge_font")
        val USERDATA_AFRSP_GAUGE_LIMITLOW = floatPreferencesKey("afrsp_gauge_limitlow")
        val USERDATA_AFRSP_GAUGE_LIMITHIGH = floatPreferencesKey("afrsp_gauge_limithigh")
        val USERDATA_BATTERY_GAUGE_STYLE = byteArrayPreferencesKey("battery_gauge_style")
        val USERDATA_BATTERY_BEZEL_STYLE = byteArrayPreferencesKey("battery_bezel_style")
        val USERDATA_BATTERY_GAUGE_FONT = byteArrayPreferencesKey("battery_gauge_font")
        val USERDATA_BATTERY_GAUGE_LIMITLOW = floatPreferencesKey("battery_gauge_limitlow")
        val USERDATA_BATTERY_GAUGE_LIMITHIGH = floatPreferencesKey("battery_gauge_limithigh")
        val USERDATA_MANIFOLD_GAUGE_STYLE = byteArrayPreferencesKey("manifold_gauge_style")
        val USERDATA_MANIFOLD_BEZEL_STYLE = byteArrayPreferencesKey("manifold_bezel_style")
        val USERDATA_MANIFOLD_GAUGE_FONT = byteArrayPreferencesKey("manifold_gauge_font")
        val USERDATA_MANIFOLD_GAUGE_LIMITLOW = floatPreferencesKey("manifold_gauge_limitlow")
        val USERDATA_MANIFOLD_GAUGE_LIMITHIGH = floatPreferencesKey("manifold_gauge_limithigh")
        val USERDATA_COOLANT_GAUGE_STYLE = byteArrayPreferencesKey("coolant_gauge_style")
        val USERDATA_COOLANT_BEZEL_STYLE = byteArrayPreferencesKey("coolant_bezel_style")
        val USERDATA_COOLANT_GAUGE_FONT = byteArrayPreferencesKey("coolant_gauge_font")
        val USERDATA_COOLANT_GAUGE_LIMITLOW = floatPreferencesKey("coolant_gauge_limitlow")
        val USERDATA_COOLANT_GAUGE_LIMITHIGH = floatPreferencesKey("coolant_gauge_limithigh")
        val USERDATA_AIRTEMP_GAUGE_STYLE = byteArrayPreferencesKey("airtemp_gauge_style")
        val USERDATA_AIRTEMP_BEZEL_STYLE = byteArrayPreferencesKey("airtemp_bezel_style")
        val USERDATA_AIRTEMP_GAUGE_FONT = byteArrayPreferencesKey("airtemp_gauge_font")
        val USERDATA_AIRTEMP_GAUGE_LIMITLOW = floatPreferencesKey("airtemp_gauge_limitlow")
        val USERDATA_AIRTEMP_GAUGE_LIMITHIGH = floatPreferencesKey("airtemp_gauge_limithigh")
        val USERDATA_FUELPRESS_GAUGE_STYLE = byteArrayPreferencesKey("fuelpress_gauge_style")
        val USERDATA_FUELPRESS_BEZEL_STYLE = byteArrayPreferencesKey("fuelpress_bezel_style")
        val USERDATA_FUELPRESS_GAUGE_FONT = byteArrayPreferencesKey("fuelpress_gauge_font")
        val USERDATA_FUELPRESS_GAUGE_LIMITLOW = floatPreferencesKey("fuelpress_gauge_limitlow")
        val USERDATA_FUELPRESS_GAUGE_LIMITHIGH = floatPreferencesKey("fuelpress_gauge_limithigh")
        val USERDATA_SHORTFT_GAUGE_STYLE = byteArrayPreferencesKey("shortft_gauge_style")
        val USERDATA_SHORTFT_BEZEL_STYLE = byteArrayPreferencesKey("shortft_bezel_style")
        val USERDATA_SHORTFT_GAUGE_FONT = byteArrayPreferencesKey("shortft_gauge_font")
        val USERDATA_SHORTFT_GAUGE_LIMITLOW = floatPreferencesKey("shortft_gauge_limitlow")
        val USERDATA_SHORTFT_GAUGE_LIMITHIGH = floatPreferencesKey("shortft_gauge_limithigh")
        val USERDATA_INJTIME_GAUGE_STYLE = byteArrayPreferencesKey("injtime_gauge_style")
        val USERDATA_INJTIME_BEZEL_STYLE = byteArrayPreferencesKey("injtime_bezel_style")
        val USERDATA_INJTIME_GAUGE_FONT = byteArrayPreferencesKey("injtime_gauge_font")
        val USERDATA_THROTTLE_GAUGE_STYLE = byteArrayPreferencesKey("throttle_gauge_style")
        val USERDATA_THROTTLE_BEZEL_STYLE = byteArrayPreferencesKey("throttle_bezel_style")
        val USERDATA_THROTTLE_GAUGE_FONT = byteArrayPreferencesKey("throttle_gauge_font")
    }
}
