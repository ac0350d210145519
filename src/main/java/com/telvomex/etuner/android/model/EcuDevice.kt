/*
 * Decodes the ECU's live-data page and its tunable modifier map into typed fields, and encodes
 * both back into bytes. processLiveDataPage1 reads fixed little-endian offsets from a page and
 * stores each raw value. It then derives display units, vacBoost and the fan states, and feeds the
 * min/max ranges; getLiveDataPage1Raw runs the same conversions backwards from the converted
 * fields. Modifiers use a separate big-endian layout keyed by the offset_* positions:
 * processModifier walks a block of bytes from a given offset into the mod_* fields, and
 * getModifierRaw encodes one entry back. One instance holds all of this as shared mutable state,
 * and while demomode is set, reset does nothing until disableDemoValues clears the flag.
 */
package com.telvomex.etuner.android.model

import com.telvomex.etuner.android.model.MapConstants.AFR_CONVERSION
import com.telvomex.etuner.android.model.MapConstants.ATMOSPHERIC_PRESSURE
import com.telvomex.etuner.android.model.MapConstants.CORRPERCENTAGE_CONVERSION
import com.telvomex.etuner.android.model.MapConstants.DEGREES_CONVERSION
import com.telvomex.etuner.android.model.MapConstants.EnableType_t
import com.telvomex.etuner.android.model.MapConstants.FiringOrder_t
import com.telvomex.etuner.android.model.MapConstants.FuelPump_t
import com.telvomex.etuner.android.model.MapConstants.INCHES_OF_MERCURY_CONVERSION
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.model.MapConstants.MAPSensor_t
import com.telvomex.etuner.android.model.MapConstants.MBAR_TO_PSI_CONVERSION
import com.telvomex.etuner.android.model.MapConstants.MSEC_CONVERSION
import com.telvomex.etuner.android.model.MapConstants.PERCENTAGE_CONVERSION
import com.telvomex.etuner.android.model.MapConstants.SelfLearnSpeed_t
import com.telvomex.etuner.android.model.MapConstants.VOLTAGE_CONVERSION
import com.telvomex.etuner.android.model.MapConstants.Zoneflag_t
import com.telvomex.etuner.android.model.MapConstants.minmax
import com.telvomex.etuner.android.utils.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Has an empty injectable constructor and keeps every reading and setting in public mutable
 * fields, which callers read directly after calling the process methods; the class does no
 * synchronization of its own.
 */
class EcuDevice @Inject constructor() {

    /**
     * Log tag used by processModifier when it stops on a position it does not recognise.
     */
    private val TAG = "EcuDevice <etuner>"

    /**
     * Byte offsets into the live-data page, used with absolute ByteBuffer gets and puts. WORD
     * entries take two little-endian bytes, so the next offset skips one position: RPM uses bytes
     * 0 and 1, and TPS sits at 2. The highest offset is 50, so processLiveDataPage1 needs at least
     * 51 bytes.
     */
    private var V10_RPM = 0 // short WORD
    private val V10_TPS = 2 // byte BYTE
    private val V10_MAP = 3 // short WORD
    private val V10_PFUEL = 5 // short WORD
    private val V10_TH2O = 7 // byte BYTE
    private val V10_TAIR = 8 // byte BYTE
    private val V10_TECU = 9 //byte BYTE
    private val V10_VBATT = 10 // byte BYTE
    private val V10_IGNSW = 11 // byte BYTE
    private val V10_AF_LSU = 12 // byte BYTE
    private val V10_LAMBDA_TEMP = 13 // short WORD
    private val V10_TEROG = 15 // short WORD
    private val V10_MAX_INJ_TIME = 17 // byte BYTE
    private val V10_PHASE = 18 //byte BYTE
    private val V10_RPM_TARGET_IDLE = 19 // short WORD
    private val V10_IDLE_OUT = 21 // byte BYTE
    private val V10_CLC = 22 // short WORD
    private val V10_K_FUEL_LEARN = 24 // byte BYTE
    private val V10_AFR_TARGET = 25 // byte BYTE
    private val V10_SA = 26 // short WORD
    private val V10_ZONE_FLAGS = 28 // byte BYTE
    private val V10_AE = 29 // short WORD
    /**
     * Each diagnostic byte carries two channels: the high nibble for the lower-numbered output and
     * the low nibble for the next one, as decoded in processLiveDataPage1.
     */
    private val V10_DIAG_OUT1_2 = 31 // byte for ignition 1&2
    private val V10_DIAG_OUT3_4 = 32 // byte for ignition 3&4
    private val V10_DIAG_INJ1_2 = 33 // byte for injector 1&2
    private val V10_DIAG_INJ3_4 = 34 // byte for injector 3&4
    private val V10_DIAG_INJ5_6 = 35 // byte for injector 5&6
    private val V10_DIAG_INJ7_8 = 36 // byte for injector 7&8
    private val V10_VACUUM = 37 // short WORD
    /**
     * SERIAL and FIRMWARE carry no width note, but the code reads and writes them as two-byte
     * shorts (39-40 and 41-42); every entry after them is a single byte.
     */
    private val V10_SERIAL = 39
    private val V10_FIRMWARE = 41
    private val V10_TPS1A = 43
    private val V10_LEARN_NEAR_BREAK = 44
    private val V10_CLC1_FLAG = 45
    private val V10_CLC2_FLAG = 46
    private val V10_CRANK_COUNT = 47
    private val V10_ANGLE_CRANK_STATUS = 48
    private val V10_ANGLE_LAST_STATE = 49
    private val V10_ENGINE_TYPE = 50

    var checkFirmwareVersion = true

    /**
     * Each reading is kept twice: the *_raw field as read from the page, and the plain field after
     * unit conversion. getLiveDataPage1Raw encodes only from the converted fields, and reset and
     * setDemoValues touch only the converted ones.
     */
    var rpm_raw: UShort = 0u
    var rpm = 0
    var pedal_raw: UByte = 0u
    var pedal = 0F // percentage
    var map_raw: UShort = 0u
    var map = 0F // pressure
    var fuelpress_raw: UShort = 0u
    var fuelpress = 0F // pressure
    var coolant_raw: UByte = 0u
    var coolant = 0F // Fahrenheit
    var airtemp_raw: UByte = 0u
    var airtemp = 0F // Fahrenheit
    var ecutemp_raw: UByte = 0u
    var ecutemp = 0F // Fahrenheit
    var vbatt_raw: UByte = 0u
    var vbatt = 0F // Volts
    var vign_raw: UByte = 0u
    var vign = 0F // Volts
    var afr_raw: UByte = 0u
    var afr = 0F // AFR
    var o2temp_raw: UShort = 0u
    var o2temp = 0F // Fahrenheit
    var inj_raw: UShort = 0u
    var inj = 0F // msec
    var injduty_raw: UByte = 0u
    var injduty = 0F // percentage
    var injphase_raw: UByte = 0u
    var injphase = 0F // degrees
    var idletarget_raw: UShort = 0u
    var idletarget = 0 // RPM
    var iac_raw: UByte = 0u
    var iac = 0F // percentage
    /**
     * Kept as a signed Short, unlike most WORD entries which are widened as unsigned, so a
     * negative short-term trim keeps its sign; sparkadv_raw below is handled the same way.
     */
    var shortft_raw = 0.toShort()
    var shortft = 0F // percentage
    var longft_raw: UByte = 0u
    var longft = 0F // percentage
    var afrtarget_raw: UByte = 0u
    var afrtarget = 0F // AFR
    var sparkadv_raw = 0.toShort()
    var sparkadv = 0F // Degrees
    /**
     * Kept as a signed Byte and passed to Zoneflag_t.fromInt; zoneflags keeps its previous value
     * whenever fromInt yields null.
     */
    var zoneflags_raw = 0.toByte()
    var zoneflags = Zoneflag_t.Idle
    var accelenrich_raw: UShort = 0u
    var accelenrich = 0F // msec
    /**
     * Set from the diagnostic bytes: true when the channel's nibble falls below the threshold
     * tested in processLiveDataPage1, false when it reaches it.
     */
    var errorinj1_global = false
    var errorinj2_global = false
    var errorinj3_global = false
    var errorinj4_global = false
    var errorinj5_global = false
    var errorinj6_global = false
    var errorinj7_global = false
    var errorinj8_global = false
    var errorign1_global = false
    var errorign2_global = false
    var errorign3_global = false
    var errorign4_global = false
    var vacuum_raw: UShort = 0u
    var vacuum = 0F // negative inches Hg
    var serial_raw: UShort = 0u
    var serial = 0 // Ecu Serial Number
    var firmware_raw: UShort = 0u
    var firmware = 0 // Ecu firmware version
    var tps1a_raw: UByte = 0u
    var tps1a = 0F // percentage
    var o2learn_raw: UByte = 0u
    var o2learn = false
    var closedloop1_raw: UByte = 0u
    var closedloop1 = false
    var closedloop2_raw: UByte = 0u
    var closedloop2 = false
    var crankcount_raw: UByte = 0u
    var crankcount = 0
    var anglecrankstatus_raw: UByte = 0u
    var anglecrankstatus = 0
    var anglelaststate_raw: UByte = 0u
    var anglelaststate = 0
    var enginetype_raw: UByte = 0u
    var enginetype = 0
    /**
     * Holds vacuum when vacuum is below zero and map otherwise, as chosen in processLiveDataPage1.
     */
    var vacBoost = 0F // negative PSI (vacuum) or positive PSI (boost).
    /**
     * vacBoost divided back by MBAR_TO_PSI_CONVERSION, rounded and clamped to the Short range; it
     * is not written into the page built by getLiveDataPage1Raw.
     */
    var vacboost_raw = 0.toShort()
    var fan1on = false
    var fan2on = false
    /**
     * GPS speed in tenths, truncated; only processGpsData sets it.
     */
    var speed_raw: UShort = 0u
    var speed = 0F
    /**
     * Filled by setMapName, null until then, and null again after reset.
     */
    var mapname: String? = null

    /**
     * Positions in the modifier map, compared exactly by getModifierRaw and processModifier.
     * Two-byte entries also occupy the next position (revlimiter covers 0 and 1), while one-byte
     * entries sit side by side, as fan1 at 8 and fan2 at 9.
     */
    val offset_revlimiter = 0u
    val offset_afr1 = 2u
    val offset_afr2 = 4u
    val offset_afr3 = 6u
    val offset_fan1 = 8u
    val offset_fan2 = 9u
    val offset_idlerpm = 10u
    val offset_totalrpm = 12u
    val offset_totalspark = 14u
    val offset_idlespark = 16u
    val offset_trim1 = 18u
    val offset_trim2 = 19u
    val offset_trim3 = 20u
    val offset_enidle = 21u
    val offset_idletarget = 22u
    val offset_enlearn = 24u
    val offset_selflearnspeed = 25u
    val offset_selflearnrpm = 26u
    val offset_closedlooprpm = 28u
    val offset_enclosedloop = 30u
    val offset_basetiming = 31u
    /**
     * Positions 32 to 39 have no entry, so a processModifier block that reaches them stops there;
     * the same holds for 48-55 after the cold-start bytes and 64-71 after the crank-fuel bytes.
     */
    val offset_coldstart1 = 40u
    val offset_coldstart2 = 41u
    val offset_coldstart3 = 42u
    val offset_coldstart4 = 43u
    val offset_coldstart5 = 44u
    val offset_coldstart6 = 45u
    val offset_coldstart7 = 46u
    val offset_coldstart8 = 47u
    /**
     * Crank fuel, like cold start and accel fuel, is eight consecutive one-byte entries that use
     * the same percent scaling as the trims.
     */
    val offset_crankfuel1 = 56u
    val offset_crankfuel2 = 57u
    val offset_crankfuel3 = 58u
    val offset_crankfuel4 = 59u
    val offset_crankfuel5 = 60u
    val offset_crankfuel6 = 61u
    val offset_crankfuel7 = 62u
    val offset_crankfuel8 = 63u
    val offset_accelfuel1 = 72u
    val offset_accelfuel2 = 73u
    val offset_accelfuel3 = 74u
    val offset_accelfuel4 = 75u
    val offset_accelfuel5 = 76u
    val offset_accelfuel6 = 77u
    val offset_accelfuel7 = 78u
    val offset_accelfuel8 = 79u
    val offset_mintps = 80u
    val offset_maxtps = 82u
    val offset_decelfuelcut = 84u
    val offset_firingorder = 86u
    val offset_accelduration = 87u
    val offset_vacadvance = 88u
    val offset_fuelpump = 90u
    val offset_inductiontype = 91u
    val offset_boostadvance = 92u
    val offset_trim4 = 94u
    val offset_mapsensor = 95u
    val offset_afr4 = 96u
    /**
     * Last entry, two bytes at 98 and 99, so no modifier reaches past position 99.
     */
    val offset_boostlimiter = 98u

    // Tunable modifier map
    var mod_revlimiter: Int? = null
    /**
     * Modifier values in user units. Each stays null until processModifier or setDemoValues sets
     * it, and reset returns it to null. getModifierRaw encodes null as zero in user units, and the
     * fan triggers use 250 F while mod_fan1 or mod_fan2 is null.
     */
    var mod_afr1: Float? = null
    var mod_afr2: Float? = null
    var mod_afr3: Float? = null
    var mod_fan1: Float? = null
    var mod_fan2: Float? = null
    var mod_idlerpm: Int? = null
    var mod_totalrpm: Int? = null
    var mod_totalspark: Float? = null
    var mod_idlespark: Float? = null
    var mod_trim1: Float? = null
    var mod_trim2: Float? = null
    var mod_trim3: Float? = null
    /**
     * Enum-typed modifiers are filled through each enum's fromInt; a byte that fromInt does not
     * recognise leaves the previous value in place.
     */
    var mod_enidle: EnableType_t? = null
    var mod_idletarget: Int? = null
    var mod_enlearn: EnableType_t? = null
    var mod_selflearnspeed: SelfLearnSpeed_t? = null
    var mod_selflearnrpm: Int? = null
    var mod_closedlooprpm: Int? = null
    var mod_enclosedloop: EnableType_t? = null
    var mod_basetiming: EnableType_t? = null
    var mod_coldstart1: Float? = null
    var mod_coldstart2: Float? = null
    var mod_coldstart3: Float? = null
    var mod_coldstart4: Float? = null
    var mod_coldstart5: Float? = null
    var mod_coldstart6: Float? = null
    var mod_coldstart7: Float? = null
    var mod_coldstart8: Float? = null
    var mod_crankfuel1: Float? = null
    var mod_crankfuel2: Float? = null
    var mod_crankfuel3: Float? = null
    var mod_crankfuel4: Float? = null
    var mod_crankfuel5: Float? = null
    var mod_crankfuel6: Float? = null
    var mod_crankfuel7: Float? = null
    var mod_crankfuel8: Float? = null
    var mod_accelfuel1: Float? = null
    var mod_accelfuel2: Float? = null
    var mod_accelfuel3: Float? = null
    var mod_accelfuel4: Float? = null
    var mod_accelfuel5: Float? = null
    var mod_accelfuel6: Float? = null
    var mod_accelfuel7: Float? = null
    var mod_accelfuel8: Float? = null
    var mod_mintps: Int? = null
    var mod_maxtps: Int? = null
    var mod_decelfuelcut: Int? = null
    var mod_firingorder: FiringOrder_t? = null
    var mod_accelduration: Int? = null
    var mod_vacadvance: Float? = null
    var mod_fuelpump: FuelPump_t? = null
    var mod_inductiontype: Induction_t? = null
    var mod_boostadvance: Float? = null
    var mod_trim4: Float? = null
    var mod_mapsensor: MAPSensor_t? = null
    var mod_afr4: Float? = null
    var mod_boostlimiter: Float? = null

    // Page 1 has been read, data available to use.
    var page1_available = false

    // Min and max values being recorded for the user
    var rpm_minmax = minmax(0F, 0F)
    /**
     * The ranges hold display units. processLiveDataPage1 feeds them on every page, processGpsData
     * also feeds speed_minmax, and resetMinMaxValues replaces each range with one seeded at the
     * current reading.
     */
    var pedal_minmax = minmax(0F, 0F)
    var fuelpress_minmax = minmax(0F, 0F)
    var coolant_minmax = minmax(0F, 0F)
    var airtemp_minmax = minmax(0F, 0F)
    var ecutemp_minmax = minmax(0F, 0F)
    var vbatt_minmax = minmax(0F, 0F)
    var vign_minmax = minmax(0F, 0F)
    var afr_minmax = minmax(0F, 0F)
    var o2temp_minmax = minmax(0F, 0F)
    var inj_minmax = minmax(0F, 0F)
    var injduty_minmax = minmax(0F, 0F)
    var injphase_minmax = minmax(0F, 0F)
    var idletarget_minmax = minmax(0F, 0F)
    var iac_minmax = minmax(0F, 0F)
    var shortft_minmax = minmax(0F, 0F)
    var longft_minmax = minmax(0F, 0F)
    var afrtarget_minmax = minmax(0F, 0F)
    var sparkadv_minmax = minmax(0F, 0F)
    var accelenrich_minmax = minmax(0F, 0F)
    var vacboost_minmax = minmax(0F, 0F)
    var speed_minmax = minmax(0F, 0F)

    /**
     * While true, reset returns at once, so values from setDemoValues survive reset calls; only
     * disableDemoValues clears it.
     */
    var demomode = false

    /**
     * Parses one live-data page into the raw fields, then derives the converted fields, vacBoost,
     * vacboost_raw and both fan states, feeds the min/max ranges and marks page 1 available. Reads
     * use absolute indexes, so data must hold at least 51 bytes. A shorter array makes ByteBuffer
     * throw IndexOutOfBoundsException partway, which leaves the fields read so far updated and
     * page1_available as it was.
     */
    @ExperimentalUnsignedTypes
    fun processLiveDataPage1(data: ByteArray) {

        // wrap shares the caller's array without copying, and only absolute gets follow, so the
        // buffer's position never moves.
        val buffer = ByteBuffer.wrap(data)
        // Little-endian for this page; the modifier map in getModifierRaw and processModifier is
        // big-endian instead.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // Shorts are read signed and reinterpreted as UShort, so bytes FF FF become 65535 rather
        // than -1; single bytes go through UByte the same way, so 0xFF becomes 255.
        rpm_raw = buffer.getShort(V10_RPM).toUShort()
        pedal_raw = buffer.get(V10_TPS).toUByte()
        map_raw = buffer.getShort(V10_MAP).toUShort()
        fuelpress_raw = buffer.getShort(V10_PFUEL).toUShort()
        coolant_raw = buffer.get(V10_TH2O).toUByte()
        airtemp_raw = buffer.get(V10_TAIR).toUByte()
        ecutemp_raw = buffer.get(V10_TECU).toUByte()
        vbatt_raw = buffer.get(V10_VBATT).toUByte()
        vign_raw = buffer.get(V10_IGNSW).toUByte()
        afr_raw = buffer.get(V10_AF_LSU).toUByte()
        o2temp_raw = buffer.getShort(V10_LAMBDA_TEMP).toUShort()
        inj_raw = buffer.getShort(V10_TEROG).toUShort()
        injduty_raw = buffer.get(V10_MAX_INJ_TIME).toUByte()
        injphase_raw = buffer.get(V10_PHASE).toUByte()
        idletarget_raw = buffer.getShort(V10_RPM_TARGET_IDLE).toUShort()
        iac_raw = buffer.get(V10_IDLE_OUT).toUByte()
        // Short-term trim and spark advance stay signed so that negative corrections keep their
        // sign through the conversion.
        shortft_raw = buffer.getShort(V10_CLC)
        longft_raw = buffer.get(V10_K_FUEL_LEARN).toUByte()
        afrtarget_raw = buffer.get(V10_AFR_TARGET).toUByte()
        sparkadv_raw = buffer.getShort(V10_SA)
        zoneflags_raw = buffer.get(V10_ZONE_FLAGS)
        accelenrich_raw = buffer.getShort(V10_AE).toUShort()
        // The six diagnostic bytes stay local; only the twelve flags derived from them are stored.
        val errors1 = buffer.get(V10_DIAG_OUT1_2)
        val errors2 = buffer.get(V10_DIAG_OUT3_4)
        val errors3 = buffer.get(V10_DIAG_INJ1_2)
        val errors4 = buffer.get(V10_DIAG_INJ3_4)
        val errors5 = buffer.get(V10_DIAG_INJ5_6)
        val errors6 = buffer.get(V10_DIAG_INJ7_8)
        vacuum_raw = buffer.getShort(V10_VACUUM).toUShort()
        serial_raw = buffer.getShort(V10_SERIAL).toUShort()
        firmware_raw = buffer.getShort(V10_FIRMWARE).toUShort()
        tps1a_raw = buffer.get(V10_TPS1A).toUByte()
        o2learn_raw = buffer.get(V10_LEARN_NEAR_BREAK).toUByte()
        closedloop1_raw = buffer.get(V10_CLC1_FLAG).toUByte()
        closedloop2_raw = buffer.get(V10_CLC2_FLAG).toUByte()
        crankcount_raw = buffer.get(V10_CRANK_COUNT).toUByte()
        anglecrankstatus_raw = buffer.get(V10_ANGLE_CRANK_STATUS).toUByte()
        anglelaststate_raw = buffer.get(V10_ANGLE_LAST_STATE).toUByte()
        enginetype_raw = buffer.get(V10_ENGINE_TYPE).toUByte()

        // Apply the conversions from raw values
        rpm = rpm_raw.toUShort().toInt()
        // Every conversion starts from the raw fields just read, so each converted field reflects
        // this page only; rpm and idletarget are used without scaling.
        pedal = pedal_raw.toUByte().toFloat() * PERCENTAGE_CONVERSION
        // The raw pressure times MBAR_TO_PSI_CONVERSION, minus ATMOSPHERIC_PRESSURE under the same
        // factor. map is therefore zero when the raw reading equals ATMOSPHERIC_PRESSURE and
        // negative below it.
        map = (map_raw.toUShort().toFloat() * MBAR_TO_PSI_CONVERSION) - (ATMOSPHERIC_PRESSURE * MBAR_TO_PSI_CONVERSION)
        // Raw fuel pressure is multiplied by ten before the pressure factor, so one raw count here
        // is worth ten map counts.
        fuelpress = fuelpress_raw.toUShort().toFloat() * 10.0F * MBAR_TO_PSI_CONVERSION // converted to SAE
        // The raw value minus 56 is treated as Celsius and converted to Fahrenheit: raw 138 gives
        // (138 - 56) x 1.8 + 32 = 179.6 F. Air and ECU temperature use the same formula.
        coolant = ((coolant_raw.toUByte().toFloat() - 56.0F) * (9.0F/5.0F)) + 32.0F // converted to Fahrenheit
        airtemp = ((airtemp_raw.toUByte().toFloat()-56.0F) * (9.0F/5.0F)) + 32.0F
        ecutemp = ((ecutemp_raw.toUByte().toFloat()-56.0F) * (9.0F/5.0F)) + 32.0F
        vbatt = vbatt_raw.toUByte().toFloat() * VOLTAGE_CONVERSION
        vign = vign_raw.toUByte().toFloat() * VOLTAGE_CONVERSION
        // 0.05 per count above a base of 10.0: raw 64 gives 64 x 0.05 + 10 = 13.2, raw 0 gives
        // 10.0 and raw 255 gives 22.75.
        afr = (afr_raw.toUByte().toFloat() * 0.05F) + 10.0F
        // A plain Celsius-to-Fahrenheit conversion without the 56 offset used for the byte
        // temperatures: raw 100 gives 212.
        o2temp = (o2temp_raw.toUShort().toFloat() * (9F/5F)) + 32F
        inj = inj_raw.toUShort().toFloat() * MSEC_CONVERSION
        injduty = injduty_raw.toUByte().toFloat()
        // 128 counts per 360 degrees: raw 64 gives 180 degrees, and raw 255 gives about 717.2.
        injphase = injphase_raw.toUByte().toFloat() * (360.0F/128.0F) // degrees
        idletarget = idletarget_raw.toUShort().toInt()
        iac = iac_raw.toUByte().toFloat() * PERCENTAGE_CONVERSION
        shortft = shortft_raw.toFloat() * CORRPERCENTAGE_CONVERSION
        // Centred on 100: raw 96 gives -4 percent, raw 100 gives 0 and raw 255 gives +155.
        longft = longft_raw.toUByte().toFloat()-100.0F// percent
        afrtarget = afrtarget_raw.toUByte().toFloat() * AFR_CONVERSION
        sparkadv = sparkadv_raw.toFloat() * DEGREES_CONVERSION
        // An unrecognised zone code leaves zoneflags at its previous value rather than resetting
        // it.
        Zoneflag_t.fromInt(zoneflags_raw.toInt())?.let { zoneflags = it }
        accelenrich = accelenrich_raw.toUShort().toFloat() * MSEC_CONVERSION
        // The high nibble (odd channel) counts as an error below 0x30 and the low nibble (even
        // channel) below 0x03. Byte 0x33 clears both flags, 0x13 flags channel 1 only, and 0x00
        // flags both. The ignition bytes below follow the same rule.
        errorinj1_global = (errors3.toUByte().toInt() and 0xf0).toUByte() < 0x30.toUByte()
        errorinj2_global = (errors3.toUByte().toInt() and 0x0f).toUByte() < 0x03.toUByte()
        errorinj3_global = (errors4.toUByte().toInt() and 0xf0).toUByte() < 0x30.toUByte()
        errorinj4_global = (errors4.toUByte().toInt() and 0x0f).toUByte() < 0x03.toUByte()
        errorinj5_global = (errors5.toUByte().toInt() and 0xf0).toUByte() < 0x30.toUByte()
        errorinj6_global = (errors5.toUByte().toInt() and 0x0f).toUByte() < 0x03.toUByte()
        errorinj7_global = (errors6.toUByte().toInt() and 0xf0).toUByte() < 0x30.toUByte()
        errorinj8_global = (errors6.toUByte().toInt() and 0x0f).toUByte() < 0x03.toUByte()
        errorign1_global = (errors1.toUByte().toInt() and 0xf0).toUByte() < 0x30.toUByte()
        errorign2_global = (errors1.toUByte().toInt() and 0x0f).toUByte() < 0x03.toUByte()
        errorign3_global = (errors2.toUByte().toInt() and 0xf0).toUByte() < 0x30.toUByte()
        errorign4_global = (errors2.toUByte().toInt() and 0x0f).toUByte() < 0x03.toUByte()
        // The raw reading is negated, so any non-zero raw vacuum gives a value below zero, and
        // vacBoost below then takes vacuum instead of map.
        vacuum = 0F - (vacuum_raw.toUShort().toFloat() * INCHES_OF_MERCURY_CONVERSION) // inches Hg, signed negative.
        serial = serial_raw.toUShort().toInt()
        firmware = firmware_raw.toUShort().toInt()
        // Four percent per count: raw 25 gives 100.
        tps1a = (tps1a_raw.toUByte().toFloat() * 4.0F) // percentage
        // Each flag matches one exact value: o2learn only raw 1, and each closed-loop flag only
        // raw 2; every other raw value reads as false.
        o2learn = o2learn_raw.toUByte().toInt() == 1
        closedloop1 = (closedloop1_raw.toUByte().toInt() == 2)
        closedloop2 = (closedloop2_raw.toUByte().toInt() == 2)
        crankcount = crankcount_raw.toUByte().toInt()
        anglecrankstatus = anglecrankstatus_raw.toUByte().toInt()
        anglelaststate = anglelaststate_raw.toUByte().toInt()
        enginetype = enginetype_raw.toUByte().toInt()

        // vacBoost conversion, vac is negative, boost is positive.
        vacBoost = if (vacuum < 0.0F) vacuum else map

        // Convert vacBoost to short, clamped to the short range.
        if((vacBoost / MBAR_TO_PSI_CONVERSION).roundToInt() > Short.MAX_VALUE) {
            // The rounded value is compared before narrowing, so anything outside -32768..32767
            // saturates at the limit instead of wrapping the way toShort alone would.
            vacboost_raw = Short.MAX_VALUE
        } else if ((vacBoost / MBAR_TO_PSI_CONVERSION).roundToInt() < Short.MIN_VALUE) {
            vacboost_raw = Short.MIN_VALUE
        } else {
            vacboost_raw = (vacBoost / MBAR_TO_PSI_CONVERSION).roundToInt().toShort()
        }

        // Fan triggers...
        fan1on = (rpm > MapConstants.ENGINE_RUNNING_MIN_RPM && coolant > (mod_fan1 ?: 250F))
        // Each fan needs rpm above ENGINE_RUNNING_MIN_RPM and coolant above its threshold, which
        // is 250 F while mod_fan1 or mod_fan2 is null. With coolant at 180 F and no modifiers
        // loaded, both fans stay off.
        fan2on = (rpm > MapConstants.ENGINE_RUNNING_MIN_RPM && coolant > (mod_fan2 ?: 250F))

        //
        // Update minmax values
        //
        rpm_minmax.update(rpm.toFloat())
        pedal_minmax.update(pedal)
        fuelpress_minmax.update(fuelpress)
        coolant_minmax.update(coolant)
        airtemp_minmax.update(airtemp)
        ecutemp_minmax.update(ecutemp)
        // Battery and ignition voltage each feed both ranges, so vbatt_minmax and vign_minmax
        // receive the same pair of readings on every page.
        vbatt_minmax.update(vbatt)
        vbatt_minmax.update(vign)
        vign_minmax.update(vign)
        vign_minmax.update(vbatt)
        // afr and afrtarget are cross-fed the same way, so afr_minmax and afrtarget_minmax each
        // see both measured and target AFR.
        afr_minmax.update(afr)
        afr_minmax.update(afrtarget)
        o2temp_minmax.update(o2temp)
        inj_minmax.update(inj)
        injduty_minmax.update(injduty)
        injphase_minmax.update(injphase)
        idletarget_minmax.update(idletarget.toFloat())
        iac_minmax.update(iac)
        shortft_minmax.update(shortft)
        longft_minmax.update(longft)
        afrtarget_minmax.update(afrtarget)
        afrtarget_minmax.update(afr)
        sparkadv_minmax.update(sparkadv)
        accelenrich_minmax.update(accelenrich)
        vacboost_minmax.update(vacBoost)
        // speed comes from processGpsData, not from this page, so this repeats the latest GPS
        // reading once per page.
        speed_minmax.update(speed)

        // Set last, so it becomes true only after every read and conversion above has completed.
        page1_available = true
    }

    // Same conversions but in reverse.
    @ExperimentalUnsignedTypes
    fun getLiveDataPage1Raw(): ByteArray {

        // Builds a 63-byte page by reversing each conversion, rounding with roundToInt and
        // narrowing with toByte or toShort. Only bytes 0-50 are written, so the last twelve stay
        // zero. Because it reads the converted fields, not the *_raw ones, it also encodes values
        // from setDemoValues. A NaN field makes roundToInt throw IllegalArgumentException.
        val buffer = ByteBuffer.allocate(63)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // Absolute puts, like the reads, so the order of these calls does not matter and each
        // offset is written once.
        buffer.putShort(V10_RPM, rpm.toShort())
        buffer.put(V10_TPS, (pedal / PERCENTAGE_CONVERSION).roundToInt().toByte())
        // Inverse of the map formula: add the atmospheric term back, then divide out
        // MBAR_TO_PSI_CONVERSION.
        buffer.putShort(V10_MAP, ((map + (ATMOSPHERIC_PRESSURE * MBAR_TO_PSI_CONVERSION)) / MBAR_TO_PSI_CONVERSION).roundToInt().toShort()) // convert to DIZ and shift ATMOSPHERIC_PRESSURE
        buffer.putShort(V10_PFUEL, (fuelpress / (MBAR_TO_PSI_CONVERSION * 10.0F)).roundToInt().toShort()) // convert from SAE to DIZ
        // Fahrenheit back to the raw scale: 180 F gives (180 - 32) x 5/9 + 56 = 138.2, stored as
        // 138.
        buffer.put(V10_TH2O, (((coolant - 32.0F) * (5.0F/9.0F)) + 56.0F).roundToInt().toByte())
        buffer.put(V10_TAIR, (((airtemp - 32.0F) * (5.0F/9.0F)) + 56.0F).roundToInt().toByte())
        buffer.put(V10_TECU, (((ecutemp - 32.0F) * (5.0F/9.0F)) + 56.0F).roundToInt().toByte())
        buffer.put(V10_VBATT, (vbatt / VOLTAGE_CONVERSION).roundToInt().toByte())
        buffer.put(V10_IGNSW, (vign / VOLTAGE_CONVERSION).roundToInt().toByte())
        // AFR values below 10.0 are clamped to raw 0; 13.2 gives 3.2 / 0.05 = 64.
        buffer.put(V10_AF_LSU, ((if( afr < 10.0F ) 0.0F else afr - 10.0F) / 0.05F).roundToInt().toByte())
        // No 56 offset here, matching the read side: 212 F gives 100.
        buffer.putShort(V10_LAMBDA_TEMP, ((o2temp - 32.0F) * (5F/9F)).roundToInt().toShort())
        buffer.putShort(V10_TEROG, (inj / MSEC_CONVERSION).roundToInt().toShort())
        buffer.put(V10_MAX_INJ_TIME, injduty.roundToInt().toByte())
        // 180 degrees gives 180 x 128 / 360 = 64.
        buffer.put(V10_PHASE, (injphase * (128F / 360F)).roundToInt().toByte())
        buffer.putShort(V10_RPM_TARGET_IDLE, idletarget.toShort())
        buffer.put(V10_IDLE_OUT, (iac / PERCENTAGE_CONVERSION).roundToInt().toByte())
        buffer.putShort(V10_CLC, (shortft / CORRPERCENTAGE_CONVERSION).roundToInt().toShort())
        buffer.put(V10_K_FUEL_LEARN, (longft + 100.0F).roundToInt().toByte())
        buffer.put(V10_AFR_TARGET, (afrtarget / AFR_CONVERSION).roundToInt().toByte())
        buffer.putShort(V10_SA, (sparkadv / DEGREES_CONVERSION).roundToInt().toShort())
        // Writes the enum's own value, so a page built here always carries a code that Zoneflag_t
        // knows.
        buffer.put(V10_ZONE_FLAGS, zoneflags.value.toByte())
        buffer.putShort(V10_AE, (accelenrich / MSEC_CONVERSION).roundToInt().toShort())
        // A channel without an error writes its no-error pattern (0x30 in the high nibble, 0x03 in
        // the low one), and a channel with an error writes zero there, so reading the page again
        // gives back the same flags.
        buffer.put(V10_DIAG_OUT1_2, ((if(!errorign2_global) 3 else 0) or (if(!errorign1_global) 0x30 else 0)).toByte())
        buffer.put(V10_DIAG_OUT3_4, ((if(!errorign4_global) 3 else 0) or (if(!errorign3_global) 0x30 else 0)).toByte())
        buffer.put(V10_DIAG_INJ1_2, ((if(!errorinj2_global) 3 else 0) or (if(!errorinj1_global) 0x30 else 0)).toByte())
        buffer.put(V10_DIAG_INJ3_4, ((if(!errorinj4_global) 3 else 0) or (if(!errorinj3_global) 0x30 else 0)).toByte())
        buffer.put(V10_DIAG_INJ5_6, ((if(!errorinj6_global) 3 else 0) or (if(!errorinj5_global) 0x30 else 0)).toByte())
        buffer.put(V10_DIAG_INJ7_8, ((if(!errorinj8_global) 3 else 0) or (if(!errorinj7_global) 0x30 else 0)).toByte())
        // vacuum is negated back to a positive count before dividing out
        // INCHES_OF_MERCURY_CONVERSION.
        buffer.putShort(V10_VACUUM, ((0.0F - vacuum) / INCHES_OF_MERCURY_CONVERSION).roundToInt().toShort())
        buffer.putShort(V10_SERIAL, serial.toShort())
        buffer.putShort(V10_FIRMWARE, firmware.toShort())
        buffer.put(V10_TPS1A, (tps1a / 4.0F).roundToInt().toByte())
        // Writes exactly the values the read side tests for: 1 for o2learn and 2 for each
        // closed-loop flag, otherwise 0.
        buffer.put(V10_LEARN_NEAR_BREAK, (if (o2learn) 1.toByte() else 0.toByte()))
        buffer.put(V10_CLC1_FLAG, (if (closedloop1) 2.toByte() else 0.toByte()))
        buffer.put(V10_CLC2_FLAG, (if (closedloop2) 2.toByte() else 0.toByte()))
        buffer.put(V10_CRANK_COUNT, crankcount.toByte())
        buffer.put(V10_ANGLE_CRANK_STATUS, anglecrankstatus.toByte())
        buffer.put(V10_ANGLE_LAST_STATE, anglelaststate.toByte())
        buffer.put(V10_ENGINE_TYPE, enginetype.toByte())

        // Returns the buffer's backing array, all 63 bytes.
        return buffer.array()
    }

    // The raw speed is kept in tenths.
    fun processGpsData(gpsdata: Float) {

        // Stores the speed as given and feeds speed_minmax. speed_raw keeps tenths: 60.0 becomes
        // 600, and 12.34 becomes 123 because toInt drops the fraction.
        speed = gpsdata
        speed_minmax.update(speed)
        speed_raw = (speed * 10F).toInt().toUShort()
    }

    /**
     * Decodes the whole array as UTF-8 through decodeToString, which replaces malformed sequences;
     * any padding bytes in the array stay in the resulting name.
     */
    fun setMapName(name: ByteArray) {
        mapname = name.decodeToString()
    }

    /**
     * Encodes one modifier in the map's big-endian layout: two bytes for word entries, one for
     * byte entries, using the inverse of processModifier's scaling. A null modifier is encoded as
     * zero in user units. An offset that is not exactly one of the offset_* positions, such as 1
     * (the second byte of revlimiter), returns an empty array.
     */
    fun getModifierRaw(offset: UInt): ByteArray {
        when (offset) {
            offset_revlimiter -> {
                // Integers above 32767 wrap when narrowed to Short, but processModifier reads the
                // same two bytes back as unsigned, so 0..65535 round-trips.
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_revlimiter ?: 0).toShort()).array()
            }
            offset_afr1 -> {
                // Thousandths: 13.4 becomes 13400. toInt drops any fraction left after the
                // multiply instead of rounding it.
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_afr1 ?: 0F) * 1_000F).toInt().toShort()).array()
            }
            offset_afr2 -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_afr2 ?: 0F) * 1_000F).toInt().toShort()).array()
            }
            offset_afr3 -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_afr3 ?: 0F) * 1_000F).toInt().toShort()).array()
            }
            offset_fan1 -> {
                // Inverse of processModifier's raw x 1.8 - 68.8: 183.2 gives (183.2 + 68.8) / 1.8
                // = 140. A null value gives 68.8 / 1.8, about 38.2, stored as 38.
                return byteArrayOf(((mod_fan1 ?: 0F) + 68.8F).div(1.8F).roundToInt().toByte())
            }
            offset_fan2 -> {
                return byteArrayOf(((mod_fan2 ?: 0F) + 68.8F).div(1.8F).roundToInt().toByte())
            }
            offset_idlerpm -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_idlerpm ?: 0).toShort()).array()
            }
            offset_totalrpm -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_totalrpm ?: 0).toShort()).array()
            }
            offset_totalspark -> {
                // Quarter-degree counts: 36 becomes 144, with any fraction dropped by toInt.
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_totalspark ?: 0F) * 4F).toInt().toShort()).array()
            }
            offset_idlespark -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_idlespark ?: 0F) * 4F).toInt().toShort()).array()
            }
            offset_trim1 -> {
                // Maps -100..+100 percent onto 0..255: +1 gives 101 x 255 / 200 = 128.775, stored
                // as 129, and a null trim gives 127.5, rounded to 128. Cold start, crank fuel,
                // accel fuel and trim4 use the same formula.
                return byteArrayOf(((mod_trim1 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_trim2 -> {
                return byteArrayOf(((mod_trim2 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_trim3 -> {
                return byteArrayOf(((mod_trim3 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_enidle -> {
                // Enum modifiers write the enum's value, and null writes 0.
                return byteArrayOf((mod_enidle?.value ?: 0).toByte())
            }
            offset_idletarget -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_idletarget ?: 0).toShort()).array()
            }
            offset_enlearn -> {
                return byteArrayOf((mod_enlearn?.value ?: 0).toByte())
            }
            offset_selflearnspeed -> {
                return byteArrayOf((mod_selflearnspeed?.value ?: 0).toByte())
            }
            offset_selflearnrpm -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_selflearnrpm ?: 0).toShort()).array()
            }
            offset_closedlooprpm -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_closedlooprpm ?: 0).toShort()).array()
            }
            offset_enclosedloop -> {
                return byteArrayOf((mod_enclosedloop?.value ?: 0).toByte())
            }
            offset_basetiming -> {
                return byteArrayOf((mod_basetiming?.value ?: 0).toByte())
            }
            offset_coldstart1 -> {
                return byteArrayOf(((mod_coldstart1 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_coldstart2 -> {
                return byteArrayOf(((mod_coldstart2 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_coldstart3 -> {
                return byteArrayOf(((mod_coldstart3 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_coldstart4 -> {
                return byteArrayOf(((mod_coldstart4 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_coldstart5 -> {
                return byteArrayOf(((mod_coldstart5 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_coldstart6 -> {
                return byteArrayOf(((mod_coldstart6 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_coldstart7 -> {
                return byteArrayOf(((mod_coldstart7 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_coldstart8 -> {
                return byteArrayOf(((mod_coldstart8 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_crankfuel1 -> {
                return byteArrayOf(((mod_crankfuel1 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_crankfuel2 -> {
                return byteArrayOf(((mod_crankfuel2 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_crankfuel3 -> {
                return byteArrayOf(((mod_crankfuel3 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_crankfuel4 -> {
                return byteArrayOf(((mod_crankfuel4 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_crankfuel5 -> {
                return byteArrayOf(((mod_crankfuel5 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_crankfuel6 -> {
                return byteArrayOf(((mod_crankfuel6 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_crankfuel7 -> {
                return byteArrayOf(((mod_crankfuel7 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_crankfuel8 -> {
                return byteArrayOf(((mod_crankfuel8 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_accelfuel1 -> {
                return byteArrayOf(((mod_accelfuel1 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_accelfuel2 -> {
                return byteArrayOf(((mod_accelfuel2 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_accelfuel3 -> {
                return byteArrayOf(((mod_accelfuel3 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_accelfuel4 -> {
                return byteArrayOf(((mod_accelfuel4 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_accelfuel5 -> {
                return byteArrayOf(((mod_accelfuel5 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_accelfuel6 -> {
                return byteArrayOf(((mod_accelfuel6 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_accelfuel7 -> {
                return byteArrayOf(((mod_accelfuel7 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_accelfuel8 -> {
                return byteArrayOf(((mod_accelfuel8 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_mintps -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_mintps ?: 0).toShort()).array()
            }
            offset_maxtps -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_maxtps ?: 0).toShort()).array()
            }
            offset_decelfuelcut -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((mod_decelfuelcut ?: 0).toShort()).array()
            }
            offset_firingorder -> {
                return byteArrayOf((mod_firingorder?.value ?: 0).toByte())
            }
            offset_accelduration -> {
                val value = mod_accelduration ?: 0
                // The setting is bucketed by integer division by ten, which truncates toward zero:
                // 25 and 29 both select case 2, and -15 selects case -1. Each bucket writes one
                // fixed byte.
                return when ( value / 10 ) {
                    -5 -> {
                        byteArrayOf(-64)
                    }
                    -4 -> {
                        byteArrayOf(-75)
                    }
                    -3 -> {
                        byteArrayOf(-87)
                    }
                    -2 -> {
                        byteArrayOf(-100)
                    }
                    -1 -> {
                        byteArrayOf(-113)
                    }
                    0 -> {
                        byteArrayOf(-128)
                    }
                    1 -> {
                        byteArrayOf(115)
                    }
                    2 -> {
                        byteArrayOf(100)
                    }
                    3 -> {
                        byteArrayOf(85)
                    }
                    4 -> {
                        byteArrayOf(73)
                    }
                    5 -> {
                        byteArrayOf(64)
                    }
                    else -> {
                        // Settings whose bucket lies outside -5..5, that is beyond -59..59, fall
                        // here and produce the same byte as the 0 case, as does a null setting.
                        byteArrayOf(-128)
                    }
                }
            }
            offset_vacadvance -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_vacadvance ?: 0F) * 4F).toInt().toShort()).array()
            }
            offset_fuelpump -> {
                return byteArrayOf((mod_fuelpump?.value ?: 0).toByte())
            }
            offset_inductiontype -> {
                return byteArrayOf((mod_inductiontype?.value ?: 0).toByte())
            }
            offset_boostadvance -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_boostadvance ?: 0F) * 4F).toInt().toShort()).array()
            }
            offset_trim4 -> {
                return byteArrayOf(((mod_trim4 ?: 0F) + 100.0F).times(255.0F).div(200.0F).roundToInt().toByte())
            }
            offset_mapsensor -> {
                return byteArrayOf((mod_mapsensor?.value ?: 0).toByte())
            }
            offset_afr4 -> {
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_afr4 ?: 0F) * 1_000F).toInt().toShort()).array()
            }
            offset_boostlimiter -> {
                // The stored value is divided by MBAR_TO_PSI_CONVERSION and rounded with
                // roundToInt, unlike the other word entries, which truncate with toInt.
                return ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(((mod_boostlimiter ?: 0F) / MapConstants.MBAR_TO_PSI_CONVERSION).roundToInt().toShort()).array()
            }
            else -> {
            }
        }
        // Reached only when the offset matches no entry.
        return ByteArray(0)
    }


    /**
     * Decodes a block of modifier bytes that starts at map position offset_in. start indexes into
     * value, and offset_in + start is the map position it stands for. Each recognised entry turns
     * its one or two big-endian bytes into the matching mod_* field. The first position that
     * matches nothing, or a word entry with one byte left, logs and ends the call, leaving later
     * bytes unread. Example: offset_in 8 with four bytes fills fan1, fan2, then idlerpm.
     */
    fun processModifier(offset_in: UInt, value: ByteArray) {

        // start only moves forward, by 1 after byte entries and 2 after word entries, so the loop
        // ends once it reaches value.size; an empty array does nothing.
        var start = 0

        while (start < value.size) {

            // Positions are compared exactly, so a block starting in the middle of a word entry,
            // such as offset_in 1, matches nothing and stops at once.
            val offset = (offset_in + start.toUInt())
            val remaining = (value.size - start)
            when {
                // Word entries fall through to the shared start += 2 at the bottom of the loop;
                // byte entries advance by one and continue, which skips it.
                offset == offset_revlimiter && remaining >= 2 -> {
                    // wrap(value, start, 2) sets the position to start, so .short reads the two
                    // bytes there; reading it as unsigned turns FF FF into 65535 rather than -1.
                    mod_revlimiter = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_afr1 && remaining >= 2 -> {
                    mod_afr1 = (ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat() / 1_000F)
                }
                offset == offset_afr2 && remaining >= 2 -> {
                    mod_afr2 = (ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat() / 1_000F)
                }
                offset == offset_afr3 && remaining >= 2 -> {
                    mod_afr3 = (ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat() / 1_000F)
                }
                offset == offset_fan1 && remaining >= 1 -> {
                    // Raw 140 gives 140 x 1.8 - 68.8 = 183.2; raw 0 gives -68.8 and raw 255 gives
                    // 390.2.
                    mod_fan1 = (value[start].toUByte().toInt() * 1.8F) - 68.8F
                    start += 1
                    continue
                }
                offset == offset_fan2 && remaining >= 1 -> {
                    mod_fan2 = (value[start].toUByte().toInt() * 1.8F) - 68.8F
                    start += 1
                    continue
                }
                offset == offset_idlerpm && remaining >= 2 -> {
                    mod_idlerpm = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_totalrpm && remaining >= 2 -> {
                    mod_totalrpm = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_totalspark && remaining >= 2 -> {
                    // Quarter-degree counts: raw 144 becomes 36.0.
                    mod_totalspark = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat().times(0.25F)
                }
                offset == offset_idlespark && remaining >= 2 -> {
                    mod_idlespark = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat().times(0.25F)
                }
                offset == offset_trim1 && remaining >= 1 -> {
                    // Raw 0 gives -100, raw 255 gives +100, and raw 128 gives about +0.39; no raw
                    // value lands exactly on zero.
                    mod_trim1 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_trim2 && remaining >= 1 -> {
                    mod_trim2 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_trim3 && remaining >= 1 -> {
                    mod_trim3 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_enidle && remaining >= 1 -> {
                    // value[start].toInt() keeps the byte's sign, so bytes 0x80 and above reach
                    // fromInt as negative numbers. When fromInt returns null, the field keeps its
                    // earlier value.
                    mod_enidle = EnableType_t.fromInt(value[start].toInt()) ?: mod_enidle
                    start += 1
                    continue
                }
                offset == offset_idletarget && remaining >= 2 -> {
                    mod_idletarget = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_enlearn && remaining >= 1 -> {
                    mod_enlearn = EnableType_t.fromInt(value[start].toInt()) ?: mod_enlearn
                    start += 1
                    continue
                }
                offset == offset_selflearnspeed && remaining >= 1 -> {
                    mod_selflearnspeed = SelfLearnSpeed_t.fromInt(value[start].toInt()) ?: mod_selflearnspeed
                    start += 1
                    continue
                }
                offset == offset_selflearnrpm && remaining >= 2 -> {
                    mod_selflearnrpm = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_closedlooprpm && remaining >= 2 -> {
                    mod_closedlooprpm = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_enclosedloop && remaining >= 1 -> {
                    mod_enclosedloop = EnableType_t.fromInt(value[start].toInt()) ?: mod_enclosedloop
                    start += 1
                    continue
                }
                offset == offset_basetiming && remaining >= 1 -> {
                    mod_basetiming = EnableType_t.fromInt(value[start].toInt()) ?: mod_basetiming
                    start += 1
                    continue
                }
                offset == offset_coldstart1 && remaining >= 1 -> {
                    mod_coldstart1 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_coldstart2 && remaining >= 1 -> {
                    mod_coldstart2 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_coldstart3 && remaining >= 1 -> {
                    mod_coldstart3 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_coldstart4 && remaining >= 1 -> {
                    mod_coldstart4 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_coldstart5 && remaining >= 1 -> {
                    mod_coldstart5 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_coldstart6 && remaining >= 1 -> {
                    mod_coldstart6 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_coldstart7 && remaining >= 1 -> {
                    mod_coldstart7 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_coldstart8 && remaining >= 1 -> {
                    mod_coldstart8 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_crankfuel1 && remaining >= 1 -> {
                    mod_crankfuel1 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_crankfuel2 && remaining >= 1 -> {
                    mod_crankfuel2 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_crankfuel3 && remaining >= 1 -> {
                    mod_crankfuel3 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_crankfuel4 && remaining >= 1 -> {
                    mod_crankfuel4 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_crankfuel5 && remaining >= 1 -> {
                    mod_crankfuel5 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_crankfuel6 && remaining >= 1 -> {
                    mod_crankfuel6 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_crankfuel7 && remaining >= 1 -> {
                    mod_crankfuel7 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_crankfuel8 && remaining >= 1 -> {
                    mod_crankfuel8 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_accelfuel1 && remaining >= 1 -> {
                    mod_accelfuel1 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_accelfuel2 && remaining >= 1 -> {
                    mod_accelfuel2 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_accelfuel3 && remaining >= 1 -> {
                    mod_accelfuel3 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_accelfuel4 && remaining >= 1 -> {
                    mod_accelfuel4 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_accelfuel5 && remaining >= 1 -> {
                    mod_accelfuel5 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_accelfuel6 && remaining >= 1 -> {
                    mod_accelfuel6 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_accelfuel7 && remaining >= 1 -> {
                    mod_accelfuel7 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_accelfuel8 && remaining >= 1 -> {
                    mod_accelfuel8 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_mintps && remaining >= 2 -> {
                    mod_mintps = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_maxtps && remaining >= 2 -> {
                    mod_maxtps = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_decelfuelcut && remaining >= 2 -> {
                    mod_decelfuelcut = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toInt()
                }
                offset == offset_firingorder && remaining >= 1 -> {
                    mod_firingorder = FiringOrder_t.fromInt(value[start].toInt()) ?: mod_firingorder
                    start += 1
                    continue
                }
                offset == offset_accelduration && remaining >= 1 -> {
                    // Integer arithmetic that truncates toward zero: byte 128 gives -25600 / 256 +
                    // 100 = 0, byte 64 gives -50 + 100 = 50, and byte 100 gives -78 + 100 = 22.
                    mod_accelduration = (((value[start].toUByte().toInt() * -200) / 256) + 100)
                    // The result is then cut down to a multiple of ten, so 22 becomes 20, which
                    // getModifierRaw maps back to byte 100; any results within the same ten
                    // collapse together.
                    mod_accelduration = (mod_accelduration ?: 0) / 10 * 10
                    start += 1
                    continue
                }
                offset == offset_vacadvance && remaining >= 2 -> {
                    mod_vacadvance = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat().times(0.25F)
                }
                offset == offset_fuelpump && remaining >= 1 -> {
                    mod_fuelpump = FuelPump_t.fromInt(value[start].toInt()) ?: mod_fuelpump
                    start += 1
                    continue
                }
                offset == offset_inductiontype && remaining >= 1 -> {
                    mod_inductiontype = Induction_t.fromInt(value[start].toInt()) ?: mod_inductiontype
                    start += 1
                    continue
                }
                offset == offset_boostadvance && remaining >= 2 -> {
                    mod_boostadvance = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat().times(0.25F)
                }
                offset == offset_trim4 && remaining >= 1 -> {
                    mod_trim4 = (value[start].toUByte().toInt() * 200.0F / 255.0F) - 100.0F
                    start += 1
                    continue
                }
                offset == offset_mapsensor && remaining >= 1 -> {
                    mod_mapsensor = MAPSensor_t.fromInt(value[start].toInt()) ?: mod_mapsensor
                    start += 1
                    continue
                }
                offset == offset_afr4 && remaining >= 2 -> {
                    mod_afr4 = (ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat() / 1_000F)
                }
                offset == offset_boostlimiter && remaining >= 2 -> {
                    // Raw word times MBAR_TO_PSI_CONVERSION; getModifierRaw divides by the same
                    // factor and rounds.
                    mod_boostlimiter = ByteBuffer.wrap(value, start, 2).order(ByteOrder.BIG_ENDIAN).short.toUShort().toFloat().times(MapConstants.MBAR_TO_PSI_CONVERSION)
                }
                else -> {
                    // Unknown parameter or too few bytes left.
                    Log.d(TAG, "processModifier, ignore modifiers offset ${offset_in + start.toUInt()}, ${(value.size - start)} bytes")
                    // Returns instead of skipping, so entries after the unrecognised position keep
                    // their earlier values even when they are known.
                    return
                }
            }
            // Shared advance for the two-byte entries.
            start += 2
        }
    }

    /**
     * Outside demo mode, clears every converted reading, the derived values, the map name and all
     * modifiers, and marks page 1 unavailable. The *_raw fields, speed_raw, vacboost_raw, the
     * min/max ranges and checkFirmwareVersion keep their values.
     */
    fun reset() {
        // In demo mode the whole call does nothing; disableDemoValues clears the flag before it
        // calls here.
        if (!demomode) {
            page1_available = false
            rpm = 0
            pedal = 0F
            map = 0F
            fuelpress = 0F
            coolant = 0F
            airtemp = 0F
            ecutemp = 0F
            vbatt = 0F
            vign = 0F
            afr = 0F
            o2temp = 0F
            inj = 0F
            injduty = 0F
            injphase = 0F
            idletarget = 0
            iac = 0F
            shortft = 0F
            longft = 0F
            afrtarget = 0F
            sparkadv = 0F
            zoneflags = Zoneflag_t.Idle
            accelenrich = 0F
            errorign1_global = false
            errorign2_global = false
            errorign3_global = false
            errorign4_global = false
            errorinj1_global = false
            errorinj2_global = false
            errorinj3_global = false
            errorinj4_global = false
            errorinj5_global = false
            errorinj6_global = false
            errorinj7_global = false
            errorinj8_global = false
            vacuum = 0F
            serial = 0
            firmware = 0
            tps1a = 0F
            o2learn = false
            closedloop1 = false
            closedloop2 = false
            crankcount = 0
            anglecrankstatus = 0
            anglelaststate = 0
            enginetype = 0

            // Calculated values
            vacBoost = 0F
            fan1on = false
            fan2on = false
            // speed is cleared along with the page readings, although it comes from
            // processGpsData.
            speed = 0F
            mapname = null

            // modifiers map
            mod_revlimiter = null
            // With mod_* back to null, getModifierRaw encodes zeros and the fan triggers fall back
            // to 250 F.
            mod_afr1 = null
            mod_afr2 = null
            mod_afr3 = null
            mod_fan1 = null
            mod_fan2 = null
            mod_idlerpm = null
            mod_totalrpm = null
            mod_totalspark = null
            mod_idlespark = null
            mod_trim1 = null
            mod_trim2 = null
            mod_trim3 = null
            mod_enidle = null
            mod_idletarget = null
            mod_enlearn = null
            mod_selflearnspeed = null
            mod_selflearnrpm = null
            mod_closedlooprpm = null
            mod_enclosedloop = null
            mod_basetiming = null
            mod_coldstart1 = null
            mod_coldstart2 = null
            mod_coldstart3 = null
            mod_coldstart4 = null
            mod_coldstart5 = null
            mod_coldstart6 = null
            mod_coldstart7 = null
            mod_coldstart8 = null
            mod_crankfuel1 = null
            mod_crankfuel2 = null
            mod_crankfuel3 = null
            mod_crankfuel4 = null
            mod_crankfuel5 = null
            mod_crankfuel6 = null
            mod_crankfuel7 = null
            mod_crankfuel8 = null
            mod_accelfuel1 = null
            mod_accelfuel2 = null
            mod_accelfuel3 = null
            mod_accelfuel4 = null
            mod_accelfuel5 = null
            mod_accelfuel6 = null
            mod_accelfuel7 = null
            mod_accelfuel8 = null
            mod_mintps = null
            mod_maxtps = null
            mod_decelfuelcut = null
            mod_firingorder = null
            mod_accelduration = null
            mod_vacadvance = null
            mod_fuelpump = null
            mod_inductiontype = null
            mod_boostadvance = null
            mod_trim4 = null
            mod_mapsensor = null
            mod_afr4 = null
            mod_boostlimiter = null
        }
    }

    // Quick function to get some dummy demo values to display in UI
    fun setDemoValues() {
        // Set first, so any later reset leaves these values alone. Only converted fields are
        // filled, and the *_raw fields keep whatever the last page left; getLiveDataPage1Raw can
        // still encode the demo values because it reads the converted fields.
        demomode = true
        page1_available = true
        rpm = 800
        pedal = 5.0F
        map = -5.6F
        fuelpress = 58.0F
        coolant = 180.0F
        airtemp = 83.0F
        ecutemp = 80.0F
        vbatt = 13.8F
        vign = 13.5F
        afr = 13.2F
        o2temp = 180.0F
        inj = 2.2F
        injduty = 3.0F
        injphase = 67.0F
        idletarget = 700
        iac = 10.0F
        shortft = -23.0F
        longft = -4.0F
        afrtarget = 13.4F
        sparkadv = 18.0F
        zoneflags = Zoneflag_t.Idle
        accelenrich = 4.6F
        errorign1_global = false
        errorign2_global = false
        errorign3_global = true
        errorign4_global = false
        errorinj1_global = false
        errorinj2_global = false
        errorinj3_global = false
        errorinj4_global = true
        errorinj5_global = false
        errorinj6_global = false
        errorinj7_global = true
        errorinj8_global = false
        vacuum = -15.7F
        serial = 9999
        firmware = 99
        tps1a = 5.0F
        o2learn = true
        closedloop1 = true
        closedloop2 = true
        crankcount = 0
        anglecrankstatus = 0
        anglelaststate = 0
        enginetype = 0
        // vacBoost copies map (-5.6) directly instead of applying processLiveDataPage1's rule,
        // which with vacuum at -15.7 would have chosen vacuum.
        vacBoost = map
        fan1on = false
        fan2on = false
        speed = 60.0F
        mapname = "Default_Map.TAB"
        mod_revlimiter = 6000
        mod_afr1 = 13.4F
        mod_afr2 = 13.9F
        mod_afr3 = 12.8F
        mod_fan1 = 181F
        mod_fan2 = 181F
        mod_idlerpm = 1_200
        mod_totalrpm = 3_000
        mod_totalspark = 36F
        mod_idlespark = 15F
        mod_trim1 = 1F
        mod_trim2 = 1F
        mod_trim3 = 1F
        mod_enidle = EnableType_t.Enabled
        mod_idletarget = 700
        mod_enlearn = EnableType_t.Enabled
        mod_selflearnspeed = SelfLearnSpeed_t.Fast
        // Both take the idle RPM modifier set just above, 1200.
        mod_selflearnrpm = mod_idlerpm
        mod_closedlooprpm = mod_idlerpm
        mod_enclosedloop = EnableType_t.Enabled
        mod_basetiming = EnableType_t.Disabled
        mod_coldstart1 = 0F
        mod_coldstart2 = 0F
        mod_coldstart3 = 0F
        mod_coldstart4 = 0F
        mod_coldstart5 = 0F
        mod_coldstart6 = 0F
        mod_coldstart7 = 0F
        mod_coldstart8 = 0F
        mod_crankfuel1 = 0F
        mod_crankfuel2 = 0F
        mod_crankfuel3 = 0F
        mod_crankfuel4 = 0F
        mod_crankfuel5 = 0F
        mod_crankfuel6 = 0F
        mod_crankfuel7 = 0F
        mod_crankfuel8 = 0F
        mod_accelfuel1 = 0F
        mod_accelfuel2 = 0F
        mod_accelfuel3 = 0F
        mod_accelfuel4 = 0F
        mod_accelfuel5 = 0F
        mod_accelfuel6 = 0F
        mod_accelfuel7 = 0F
        mod_accelfuel8 = 0F
        mod_mintps = 0
        mod_maxtps = 100
        mod_decelfuelcut = 1500
        mod_firingorder = FiringOrder_t.Distributor
        mod_accelduration = 10
        mod_vacadvance = 5F
        mod_fuelpump = FuelPump_t.OnOff
        mod_inductiontype = Induction_t.ForcedInduction
        mod_boostadvance = 2F
        mod_trim4 = 1F
        mod_mapsensor = MAPSensor_t.GM2Bar
        mod_afr4 = 11.6F
        mod_boostlimiter = 6F
    }

    /**
     * Order matters: demomode has to be false before reset runs, or reset would return without
     * clearing anything.
     */
    fun disableDemoValues() {
        demomode = false
        reset()
    }

    /**
     * Each range is replaced by a new minmax whose min and max both equal the current reading, so
     * a reference to an old range taken earlier no longer receives updates.
     */
    fun resetMinMaxValues() {
        // rpm, and idletarget below, are converted to Float here just as in the live update.
        rpm_minmax = minmax(rpm.toFloat(), rpm.toFloat())
        pedal_minmax = minmax(pedal, pedal)
        fuelpress_minmax = minmax(fuelpress, fuelpress)
        coolant_minmax = minmax(coolant, coolant)
        airtemp_minmax = minmax(airtemp, airtemp)
        ecutemp_minmax = minmax(ecutemp, ecutemp)
        vbatt_minmax = minmax(vbatt, vbatt)
        vign_minmax = minmax(vign, vign)
        afr_minmax = minmax(afr, afr)
        o2temp_minmax = minmax(o2temp, o2temp)
        inj_minmax = minmax(inj, inj)
        injduty_minmax = minmax(injduty, injduty)
        injphase_minmax = minmax(injphase, injphase)
        idletarget_minmax = minmax(idletarget.toFloat(), idletarget.toFloat())
        iac_minmax = minmax(iac, iac)
        shortft_minmax = minmax(shortft, shortft)
        longft_minmax = minmax(longft, longft)
        afrtarget_minmax = minmax(afrtarget, afrtarget)
        sparkadv_minmax = minmax(sparkadv, sparkadv)
        accelenrich_minmax = minmax(accelenrich, accelenrich)
        vacboost_minmax = minmax(vacBoost, vacBoost)
        speed_minmax = minmax(speed, speed)
    }
}
