/*
 * Holds the current ECU setup, the selected maps, the datalog state and the per-page gauge
 * appearance as mutable public fields, and fills them from loaded values through a family of load
 * methods. Every loader follows one pattern: it logs what arrived (a null shows as "-"), then
 * overwrites a field only when the incoming value is non-null. For enum-coded data it also
 * overwrites only when fromInt or fromByte yields a value, so partial or unrecognised input leaves
 * the earlier setting in place. Gauge loaders walk one byte array each for style, bezel and font,
 * one byte per display page, bounded by both the array length and totalpages.value. reset puts the
 * engine-type fields back to their defaults. No method here reads the fields back; callers read
 * and write them directly between loader calls.
 */
package com.telvomex.etuner.android.model

import com.telvomex.etuner.android.managers.MDFManager
import com.telvomex.etuner.android.model.MapConstants.Camshaft_t
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CID_DISTRIBUTOR
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_TRIGGERWHEEL
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_AFR
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_AFRSET
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_AIRTEMP
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_BATTERY
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_FUELPRESS
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_WATERTEMP
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_AFR
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_AFRSET
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_AIRTEMP
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_BATTERY
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_FUELPRESS
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_WATERTEMP
import com.telvomex.etuner.android.model.MapConstants.FiringOrder_t
import com.telvomex.etuner.android.model.MapConstants.FuelInjectors_t
import com.telvomex.etuner.android.model.MapConstants.FuelPressure_t
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.model.MapConstants.MAPSensor_t
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.model.MapConstants.TriggerWheel_t
import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.displaypage_t.totalpages
import com.telvomex.etuner.android.model.MapConstants.font_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.utils.Log
import java.io.File
import javax.inject.Inject

/**
 * Built through a javax.inject constructor with no parameters, so the injection framework can
 * create it. All state lives in public var fields, and the loaders below only ever replace values;
 * nothing here validates or compares them.
 */
class EcuConfig @Inject constructor() {
    /**
     * Tag passed to Log.d by every loader, so all configuration loading can be filtered under one
     * name.
     */
    private val TAG = "EcuConfig <etuner>"

    var mdfManager: MDFManager? = null
    // Map elements
    var cid: Int = DEFAULTCONFIG_CID_DISTRIBUTOR
    /**
     * The initial values of cid and the next six engine fields are repeated word for word in
     * reset. Changing one default here means changing it there too, or a reset instance will
     * differ from a freshly built one.
     */
    var firingorder_type: FiringOrder_t = FiringOrder_t.Distributor
    var induction_type: Induction_t = Induction_t.NaturallyAspirated
    var camshaft_type: Camshaft_t = Camshaft_t.Stock
    var injector_type: FuelInjectors_t = FuelInjectors_t.LBHR29
    var trigger_type: TriggerWheel_t = DEFAULTCONFIG_TRIGGERWHEEL
    var mapsensor_type: MAPSensor_t = MAPSensor_t.Default
    /**
     * reset does not restore this field. Within this class only loadMostRecentECUConfig changes
     * it, and only when the incoming code decodes through FuelPressure_t.fromInt.
     */
    var fuelpressure_type: FuelPressure_t = FuelPressure_t.PSI43
    /**
     * Starts true, and no method in this class changes it; reset leaves it alone as well.
     */
    var isSetupWizardGenerated: Boolean = true

    /**
     * Three independent map selections: the first is held as a File, the other two as strings.
     * Nothing in this class sets or clears them, including reset.
     */
    var selectedMyMap: File? = null
    var selectedDefaultMap: String? = null
    var selectedOtherMap: String? = null

    // Datalog
    var selectedDatalog: File? = null
    var activeDatalog = ""
    /**
     * The datalog start time and marker count start at zero, and only outside callers change them;
     * no method here touches the datalog fields.
     */
    var startTimeDatalog: Long = 0;
    var markersDatalog: Int = 0;
    /**
     * Recording begins in the Unavailable state. reset does not return it there, so the state
     * persists across a reset.
     */
    var recordingState = RECORDING_STATUS.Unavailable

    // Gauge elements
    var rpmgauge_style = arrayOf(gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic)
    /**
     * Each gauge owns three five-entry arrays (style, bezel, font). The index is the display-page
     * position that the loaders walk from 0 upward. The arrays are fixed-size, so loaders
     * overwrite entries in place and never resize or replace an array.
     */
    var rpmgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var rpmgauge_font = arrayOf(font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal)
    /**
     * Stays NaN until loadRpmGaugeConfig receives a non-null limit. NaN compares false with every
     * number, so a test such as rpm > rpmgauge_limit is false while it is unset.
     */
    var rpmgauge_limit: Float = Float.NaN
    var speedgauge_style = arrayOf(gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic)
    var speedgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var speedgauge_font = arrayOf(font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal)
    /**
     * The speed gauge has one upper limit rather than a low/high pair, starting at 120 until
     * loadSpeedGaugeConfig supplies another.
     */
    var speedgauge_limit: Float = 120.0f
    var afrgauge_style = arrayOf(gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic)
    var afrgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var afrgauge_font = arrayOf(font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal)
    /**
     * Low/high pairs start from the matching DIAGLIMITMIN and DIAGLIMITMAX constants. Each loader
     * replaces the two sides separately, so after a load one side may still hold its default.
     */
    var afrgauge_limitlow: Float = DIAGLIMITMIN_AFR
    var afrgauge_limithigh: Float = DIAGLIMITMAX_AFR
    /**
     * The setpoint gauge starts as numeric_round with a digital font, unlike the dark_classic
     * gauges with normal fonts above it. The air temperature, fuel pressure, short-term, injector
     * time and throttle gauges share these numeric defaults.
     */
    var afrspgauge_style = arrayOf(gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round)
    var afrspgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var afrspgauge_font = arrayOf(font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital)
    var afrspgauge_limitlow: Float = DIAGLIMITMIN_AFRSET
    var afrspgauge_limithigh: Float = DIAGLIMITMAX_AFRSET
    var batterygauge_style = arrayOf(gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic)
    var batterygauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var batterygauge_font = arrayOf(font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal)
    /**
     * These two limits carry no declared type and take whatever type the DIAGLIMIT battery
     * constants have. loadBatteryGaugeConfig assigns Float values to them.
     */
    var batterygauge_limitlow = DIAGLIMITMIN_BATTERY
    var batterygauge_limithigh = DIAGLIMITMAX_BATTERY
    var manifoldgauge_style = arrayOf(gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic)
    var manifoldgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var manifoldgauge_font = arrayOf(font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal)
    var manifoldgauge_limitlow: Float = DIAGLIMITMIN_VACBOOST
    var manifoldgauge_limithigh: Float = DIAGLIMITMAX_VACBOOST
    var coolantgauge_style = arrayOf(gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic, gauge_style_t.dark_classic)
    var coolantgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var coolantgauge_font = arrayOf(font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal, font_style_t.normal)
    var coolantgauge_limitlow: Float = DIAGLIMITMIN_WATERTEMP
    var coolantgauge_limithigh: Float = DIAGLIMITMAX_WATERTEMP
    var airtempgauge_style = arrayOf(gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round)
    var airtempgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var airtempgauge_font = arrayOf(font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital)
    var airtempgauge_limitlow: Float = DIAGLIMITMIN_AIRTEMP
    var airtempgauge_limithigh: Float = DIAGLIMITMAX_AIRTEMP
    var fuelpressgauge_style = arrayOf(gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round)
    var fuelpressgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var fuelpressgauge_font = arrayOf(font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital)
    var fuelpressgauge_limitlow: Float = DIAGLIMITMIN_FUELPRESS
    var fuelpressgauge_limithigh: Float = DIAGLIMITMAX_FUELPRESS
    var shortftgauge_style = arrayOf(gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round)
    var shortftgauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var shortftgauge_font = arrayOf(font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital)
    var shortftgauge_limitlow: Float = DIAGLIMITMIN_SHORTTERM
    var shortftgauge_limithigh: Float = DIAGLIMITMAX_SHORTTERM
    /**
     * The injector-time and throttle gauges keep only style, bezel and font, with no limits. Their
     * loaders match this and take no limit parameters.
     */
    var injtimegauge_style = arrayOf(gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round)
    var injtimegauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var injtimegauge_font = arrayOf(font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital)
    var throttlegauge_style = arrayOf(gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round, gauge_style_t.numeric_round)
    var throttlegauge_bezel = arrayOf(bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic, bezel_style_t.light_classic)
    var throttlegauge_font = arrayOf(font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital, font_style_t.digital)

    /**
     * Restores the seven engine-type fields to the same values as their initialisers. Fuel
     * pressure, the wizard flag, the map and datalog selections, the recording state and every
     * gauge array and limit keep their current values.
     */
    fun reset() {
        cid = DEFAULTCONFIG_CID_DISTRIBUTOR
        firingorder_type = FiringOrder_t.Distributor
        induction_type = Induction_t.NaturallyAspirated
        camshaft_type = Camshaft_t.Stock
        injector_type = FuelInjectors_t.LBHR29
        trigger_type = DEFAULTCONFIG_TRIGGERWHEEL
        mapsensor_type = MAPSensor_t.Default
    }

    /**
     * Loads config info from the most recent map.
     * Values that are null or not recognised leave the current setting unchanged.
     */
    fun loadMostRecentECUConfig(newCid: Int?, newCamshaft: Int?, newFuelpressure: Int?, newInjectorsize: Int?) {
        // These three locals are typed Any: they hold the Int when one is present, otherwise the
        // "-" placeholder. They exist only to build the log line and play no part in the
        // assignments below.
        val cam = newCamshaft ?: "-"
        val pressure = newFuelpressure ?: "-"
        val injector = newInjectorsize ?: "-"
        Log.d(TAG, "loadMostRecentECUConfig cid:${newCid ?: "-"}, camshaft:${cam}, fuelpressure:${pressure}, injector:${injector}")

        // cid is stored as the raw Int with no decoding step. It is the only parameter here that
        // is not passed through an enum's fromInt.
        newCid?.let {
            cid = it
        }
        newCamshaft?.let {
            // Example: a call with (null, 2, null, null) can change only camshaft_type, and only
            // if Camshaft_t.fromInt(2) is non-null; otherwise the elvis reassigns the existing
            // value. Firing order, induction, trigger wheel and MAP sensor are never touched by
            // this method.
            val newCamshaftEnum = Camshaft_t.fromInt(it)
            camshaft_type = newCamshaftEnum ?: camshaft_type
        }
        newFuelpressure?.let {
            // Same decode-or-keep step for fuel pressure. A null result from
            // FuelPressure_t.fromInt leaves fuelpressure_type as it was.
            val newFuelpressEnum = FuelPressure_t.fromInt(it)
            fuelpressure_type = newFuelpressEnum ?: fuelpressure_type
        }
        newInjectorsize?.let {
            // Same decode-or-keep step for injector size, through FuelInjectors_t.fromInt.
            val newInjectorEnum = FuelInjectors_t.fromInt(it)
            injector_type = newInjectorEnum ?: injector_type
        }
    }

    /**
     * Applies saved RPM gauge appearance. styles, bezels and fonts each carry one byte per display
     * page, and limit replaces rpmgauge_limit. A null argument skips that attribute entirely. An
     * empty array runs its loop zero times, so both cases leave the stored arrays untouched. The
     * three attributes are handled independently, so one call can update fonts alone.
     */
    fun loadRpmGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limit: Float?) {
        // These Any-typed locals hold either the argument or "-" and are used only in the log
        // line.
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val lim = limit ?: "-"
        Log.d(TAG, "loadRpmGaugeConfig styles:$style, bezels:$bezel, fonts:$font,limit:$lim")
        styles?.let {
            // The loop covers the smaller of the array length and totalpages.value. If
            // totalpages.value is 5, a 3-byte array updates pages 0 to 2 and leaves pages 3 and 4
            // as they were, while a 7-byte array updates pages 0 to 4 and ignores bytes 5 and 6.
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    // When gauge_style_t.fromByte yields null, the entry already stored for that
                    // page is kept. One such byte therefore does not disturb the neighbouring
                    // pages.
                    rpmgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: rpmgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    // This branch runs when the array holds at least totalpages.value bytes. Only
                    // that many leading bytes are read, and any extra bytes are ignored.
                    rpmgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: rpmgauge_style[x]
                }
        }
        // Bezels follow the same bounded walk. bezel_style_t.fromByte decodes each byte, and the
        // page keeps its bezel when the result is null.
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    rpmgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: rpmgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    rpmgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: rpmgauge_bezel[x]
                }
        }
        // Fonts follow the same bounded walk through font_style_t.fromByte.
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    rpmgauge_font[x] = font_style_t.fromByte(it[x]) ?: rpmgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    rpmgauge_font[x] = font_style_t.fromByte(it[x]) ?: rpmgauge_font[x]
                }
        }
        // A null limit keeps the current value, which on a fresh instance is still NaN.
        limit?.let { rpmgauge_limit = it }
    }

    /**
     * Same per-page pattern as loadRpmGaugeConfig, applied to the three speed gauge arrays. limit
     * replaces the single speedgauge_limit, which otherwise stays at its current value (120 on a
     * fresh instance).
     */
    fun loadSpeedGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limit: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val lim = limit ?: "-"
        Log.d(TAG, "loadSpeedGaugeConfig styles:$style, bezels:$bezel, fonts:$font, limit:$lim")
        styles?.let {
            // Only the leading pages change for a short array. A 1-byte styles array, for example,
            // updates speedgauge_style[0] alone.
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    speedgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: speedgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    speedgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: speedgauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    speedgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: speedgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    speedgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: speedgauge_bezel[x]
                }
        }
        // The font bytes are decoded independently of the styles and bezels, so a mismatch in
        // array lengths between the three is allowed.
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    speedgauge_font[x] = font_style_t.fromByte(it[x]) ?: speedgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    speedgauge_font[x] = font_style_t.fromByte(it[x]) ?: speedgauge_font[x]
                }
        }
        limit?.let { speedgauge_limit = it }
    }

    /**
     * Same per-page pattern for the AFR gauge, plus a low and a high bound. Each bound is applied
     * on its own, so passing limitlow with a null limithigh moves only the low side.
     */
    fun loadAfrGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limitlow: Float?, limithigh: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val low = limitlow ?: "-"
        val hi = limithigh ?: "-"
        Log.d(TAG, "loadAfrGaugeConfig styles:$style, bezels:$bezel, fonts:$font, low limit:$low, high limit:$hi")
        // If totalpages.value is 5 and styles holds 4 bytes, afrgauge_style[0..3] may change and
        // afrgauge_style[4] keeps its earlier value.
        styles?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    afrgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: afrgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    afrgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: afrgauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    afrgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: afrgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    afrgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: afrgauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    afrgauge_font[x] = font_style_t.fromByte(it[x]) ?: afrgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    afrgauge_font[x] = font_style_t.fromByte(it[x]) ?: afrgauge_font[x]
                }
        }
        // The bounds are written after the arrays. They are not checked against each other or
        // against the gauge style.
        limitlow?.let { afrgauge_limitlow = it }
        limithigh?.let { afrgauge_limithigh = it }
    }

    /**
     * Same pattern for the setpoint gauge. Its arrays start with numeric_round and digital
     * defaults, which remain wherever a byte decodes to null or no byte is supplied.
     */
    fun loadAfrSpGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limitlow: Float?, limithigh: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val low = limitlow ?: "-"
        val hi = limithigh ?: "-"
        Log.d(TAG, "loadAfrSpGaugeConfig styles:$style, bezels:$bezel, fonts:$font, low limit:$low, high limit:$hi")
        styles?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    afrspgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: afrspgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    afrspgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: afrspgauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    afrspgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: afrspgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    afrspgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: afrspgauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    afrspgauge_font[x] = font_style_t.fromByte(it[x]) ?: afrspgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    afrspgauge_font[x] = font_style_t.fromByte(it[x]) ?: afrspgauge_font[x]
                }
        }
        // As with the AFR gauge, the low and high setpoint bounds are replaced independently of
        // one another.
        limitlow?.let { afrspgauge_limitlow = it }
        limithigh?.let { afrspgauge_limithigh = it }
    }

    /**
     * Same pattern for the battery gauge. The Float arguments are assigned to limit fields whose
     * type is inferred from the DIAGLIMIT battery constants.
     */
    fun loadBatteryGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limitlow: Float?, limithigh: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val low = limitlow ?: "-"
        val hi = limithigh ?: "-"
        Log.d(TAG, "loadBatteryGaugeConfig styles:$style, bezels:$bezel, fonts:$font, low limit:$low, high limit:$hi")
        styles?.let {
            // The size check is repeated for each attribute, so styles, bezels and fonts may each
            // cover a different number of pages in one call.
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    batterygauge_style[x] = gauge_style_t.fromByte(it[x]) ?: batterygauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    batterygauge_style[x] = gauge_style_t.fromByte(it[x]) ?: batterygauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    batterygauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: batterygauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    batterygauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: batterygauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    batterygauge_font[x] = font_style_t.fromByte(it[x]) ?: batterygauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    batterygauge_font[x] = font_style_t.fromByte(it[x]) ?: batterygauge_font[x]
                }
        }
        limitlow?.let { batterygauge_limitlow = it }
        limithigh?.let { batterygauge_limithigh = it }
    }

    /**
     * Same pattern for the manifold gauge, whose bounds start from the vacuum/boost DIAGLIMIT
     * constants. A call with all five arguments null only logs and changes nothing.
     */
    fun loadManifoldGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limitlow: Float?, limithigh: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val low = limitlow ?: "-"
        val hi = limithigh ?: "-"
        Log.d(TAG, "loadManifoldGaugeConfig styles:$style, bezels:$bezel, fonts:$font, low limit:$low, high limit:$hi")
        styles?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    manifoldgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: manifoldgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    manifoldgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: manifoldgauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    manifoldgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: manifoldgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    manifoldgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: manifoldgauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    manifoldgauge_font[x] = font_style_t.fromByte(it[x]) ?: manifoldgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    manifoldgauge_font[x] = font_style_t.fromByte(it[x]) ?: manifoldgauge_font[x]
                }
        }
        limitlow?.let { manifoldgauge_limitlow = it }
        limithigh?.let { manifoldgauge_limithigh = it }
    }

    /**
     * Same pattern for the coolant gauge, whose bounds start from the water temperature DIAGLIMIT
     * constants.
     */
    fun loadCoolantGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limitlow: Float?, limithigh: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val low = limitlow ?: "-"
        val hi = limithigh ?: "-"
        Log.d(TAG, "loadCoolantGaugeConfig styles:$style, bezels:$bezel, fonts:$font, low limit:$low, high limit:$hi")
        styles?.let {
            // x is the page position. Page x in the stored arrays always takes byte x of the
            // input, with no offset or reordering.
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    coolantgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: coolantgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    coolantgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: coolantgauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    coolantgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: coolantgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    coolantgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: coolantgauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    coolantgauge_font[x] = font_style_t.fromByte(it[x]) ?: coolantgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    coolantgauge_font[x] = font_style_t.fromByte(it[x]) ?: coolantgauge_font[x]
                }
        }
        limitlow?.let { coolantgauge_limitlow = it }
        limithigh?.let { coolantgauge_limithigh = it }
    }

    /**
     * Same pattern for the air temperature gauge, whose bounds start from the DIAGLIMIT air
     * temperature constants.
     */
    fun loadAirtempGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limitlow: Float?, limithigh: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val low = limitlow ?: "-"
        val hi = limithigh ?: "-"
        Log.d(TAG, "loadAirtempGaugeConfig styles:$style, bezels:$bezel, fonts:$font, low limit:$low, high limit:$hi")
        styles?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    airtempgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: airtempgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    airtempgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: airtempgauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    airtempgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: airtempgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    airtempgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: airtempgauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    airtempgauge_font[x] = font_style_t.fromByte(it[x]) ?: airtempgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    airtempgauge_font[x] = font_style_t.fromByte(it[x]) ?: airtempgauge_font[x]
                }
        }
        limitlow?.let { airtempgauge_limitlow = it }
        limithigh?.let { airtempgauge_limithigh = it }
    }

    /**
     * Same pattern for the fuel pressure gauge's display settings. It works separately from
     * fuelpressure_type, which only loadMostRecentECUConfig changes.
     */
    fun loadFuelPressGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limitlow: Float?, limithigh: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val low = limitlow ?: "-"
        val hi = limithigh ?: "-"
        Log.d(TAG, "loadFuelPressGaugeConfig styles:$style, bezels:$bezel, fonts:$font, low limit:$low, high limit:$hi")
        styles?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    fuelpressgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: fuelpressgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    fuelpressgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: fuelpressgauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    fuelpressgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: fuelpressgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    fuelpressgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: fuelpressgauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    fuelpressgauge_font[x] = font_style_t.fromByte(it[x]) ?: fuelpressgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    fuelpressgauge_font[x] = font_style_t.fromByte(it[x]) ?: fuelpressgauge_font[x]
                }
        }
        limitlow?.let { fuelpressgauge_limitlow = it }
        limithigh?.let { fuelpressgauge_limithigh = it }
    }

    /**
     * Same pattern for the short-term gauge, whose bounds start from the DIAGLIMIT short-term
     * constants.
     */
    fun loadShortFtGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?, limitlow: Float?, limithigh: Float?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        val low = limitlow ?: "-"
        val hi = limithigh ?: "-"
        Log.d(TAG, "loadShortFtGaugeConfig styles:$style, bezels:$bezel, fonts:$font, low limit:$low, high limit:$hi")
        styles?.let {
            // Worked case: if totalpages.value is 5 and styles is empty, the first branch runs
            // with the range 0..<0 and no entry changes.
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    shortftgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: shortftgauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    shortftgauge_style[x] = gauge_style_t.fromByte(it[x]) ?: shortftgauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    shortftgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: shortftgauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    shortftgauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: shortftgauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    shortftgauge_font[x] = font_style_t.fromByte(it[x]) ?: shortftgauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    shortftgauge_font[x] = font_style_t.fromByte(it[x]) ?: shortftgauge_font[x]
                }
        }
        limitlow?.let { shortftgauge_limitlow = it }
        limithigh?.let { shortftgauge_limithigh = it }
    }

    /**
     * Same per-page pattern for the injector-time gauge, but with no limit parameters, since that
     * gauge keeps only style, bezel and font arrays.
     */
    fun loadInjtimeGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        Log.d(TAG, "loadInjtimeGaugeConfig styles:$style, bezels:$bezel, fonts:$font")
        styles?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    injtimegauge_style[x] = gauge_style_t.fromByte(it[x]) ?: injtimegauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    injtimegauge_style[x] = gauge_style_t.fromByte(it[x]) ?: injtimegauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    injtimegauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: injtimegauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    injtimegauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: injtimegauge_bezel[x]
                }
        }
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    injtimegauge_font[x] = font_style_t.fromByte(it[x]) ?: injtimegauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    injtimegauge_font[x] = font_style_t.fromByte(it[x]) ?: injtimegauge_font[x]
                }
        }
    }

    /**
     * Same per-page pattern for the throttle gauge, again with no limits. A null or empty array
     * leaves that attribute's five entries as they were.
     */
    fun loadThrottleGaugeConfig(styles: ByteArray?, bezels: ByteArray?, fonts: ByteArray?) {
        val style = styles ?: "-"
        val bezel = bezels ?: "-"
        val font = fonts ?: "-"
        Log.d(TAG, "loadThrottleGaugeConfig styles:$style, bezels:$bezel, fonts:$font")
        styles?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    throttlegauge_style[x] = gauge_style_t.fromByte(it[x]) ?: throttlegauge_style[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    throttlegauge_style[x] = gauge_style_t.fromByte(it[x]) ?: throttlegauge_style[x]
                }
        }
        bezels?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    throttlegauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: throttlegauge_bezel[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    throttlegauge_bezel[x] = bezel_style_t.fromByte(it[x]) ?: throttlegauge_bezel[x]
                }
        }
        // As in every loader, fonts are processed last. The order does not matter, because the
        // three attributes write to separate arrays.
        fonts?.let {
            if (it.size < totalpages.value)
                for (x in 0..<it.size) {
                    throttlegauge_font[x] = font_style_t.fromByte(it[x]) ?: throttlegauge_font[x]
                }
            else
                for (x in 0..<totalpages.value) {
                    throttlegauge_font[x] = font_style_t.fromByte(it[x]) ?: throttlegauge_font[x]
                }
        }
    }

}
