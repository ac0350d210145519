/*
 * Collects fixed limits, unit conversion factors, engine defaults and the enums that turn raw
 * integer or byte codes into named settings. Each coded enum pairs a name with a numeric value,
 * and most have a companion lookup that scans every entry and returns the first match, or null for
 * an unknown code, so callers must handle null. The minmax class is the only mutable piece, and it
 * keeps a running lower and upper bound of Float samples.
 */
package com.telvomex.etuner.android.model

object MapConstants {
    /**
     * Each DIAGLIMIT pair is a lower and upper bound for one channel; TPS runs from -1 to 101, so
     * readings of exactly 0 or 100 still fall inside.
     */
    val DIAGLIMITMAX_RPM = 10000f
    val DIAGLIMITMIN_RPM = 0f
    val DIAGLIMITMIN_BATTERY = 11.5f
    val DIAGLIMITMAX_BATTERY = 16.5f
    val DIAGLIMITMIN_TPS = -1.0f
    val DIAGLIMITMAX_TPS = 101.0f
    val DIAGLIMITMIN_VACUUM = -30.05f
    val DIAGLIMITMAX_VACUUM = 1.0f
    val DIAGLIMITMIN_FUELPRESS = 25f
    val DIAGLIMITMAX_FUELPRESS = 70.0f
    val DIAGLIMITMIN_AIRTEMP = -20f
    val DIAGLIMITMAX_AIRTEMP = 180.0f
    val DIAGLIMITMIN_WATERTEMP = -20.0f
    val DIAGLIMITMAX_WATERTEMP = 230.0f
    val DIAGLIMITMIN_AFR = 9.5f
    val DIAGLIMITMAX_AFR = 18.0f
    val DIAGLIMITMIN_AFRSET = 9.5f
    val DIAGLIMITMAX_AFRSET = 17.5f
    val DIAGLIMITMIN_LONGTERM = -25.0f
    val DIAGLIMITMAX_LONGTERM = 25.0f
    val DIAGLIMITMIN_SHORTTERM = -30.0f
    val DIAGLIMITMAX_SHORTTERM = 30.0f
    val DIAGLIMITMIN_VACBOOST = -30.05f
    val DIAGLIMITMAX_VACBOOST = 14.7f
    /**
     * The WARNINGLIMIT pairs are wider than the DIAGLIMIT pairs for the same channel, for example
     * battery 4 to 20 against 11.5 to 16.5.
     */
    val WARNINGLIMITMAX_RPM = 10000f
    val WARNINGLIMITMIN_RPM = 0f
    val WARNINGLIMITMIN_SPEED = 0f
    val WARNINGLIMITMIN_BATTERY = 4f
    val WARNINGLIMITMAX_BATTERY = 20f
    val WARNINGLIMITMIN_MANIFOLD = -40f
    val WARNINGLIMITMAX_MANIFOLD = 40f
    val WARNINGLIMITMIN_FUELPRESS = 5f
    val WARNINGLIMITMAX_FUELPRESS = 100f
    val WARNINGLIMITMIN_AIRTEMP = -40f
    val WARNINGLIMITMAX_AIRTEMP = 200f
    val WARNINGLIMITMIN_WATERTEMP = -40f
    val WARNINGLIMITMAX_WATERTEMP = 250f
    val WARNINGLIMITMIN_AFR = 8f
    val WARNINGLIMITMAX_AFR = 20.0f
    val WARNINGLIMITMIN_CLC = -40f
    val WARNINGLIMITMAX_CLC = 40f
    val WARNINGLIMITMAX_SPEED = 200f
	/**
	 * Multiplying a millibar value by these factors converts it; for example 1013 times
	 * MBAR_TO_PSI_CONVERSION gives about 14.69 psi, and 1013 times INCHES_OF_MERCURY_CONVERSION
	 * gives about 29.91.
	 */
	val ATMOSPHERIC_PRESSURE = 1013f
	val INCHES_OF_MERCURY_CONVERSION = 0.02953f
	val MBAR_TO_PSI_CONVERSION = 14.503774f / 1000f
	val PSI_TO_MBAR_CONVERSION = 68.91156f
	/**
	 * Byte-scale factors map 0 to 255 linearly: a raw 128 gives about 9.04 volts, and a raw 51
	 * gives 20 percent.
	 */
	val VOLTAGE_CONVERSION = 18.0f / 255.0f
	val PERCENTAGE_CONVERSION = 100f / 255.0f
	/**
	 * Dividing by a literal Float keeps each result a Float; raw 147 becomes 14.7, and raw 40
	 * becomes 10.0 under DEGREES_CONVERSION.
	 */
	val AFR_CONVERSION = 1 / 10.0f
	val MSEC_CONVERSION = 1 / 1000.0f
	val CORRPERCENTAGE_CONVERSION = 1 / 20.0f
	val DEGREES_CONVERSION = 1 / 4.0f

	val ENGINE_RUNNING_MIN_RPM = 250
	val ENGINE_WARMED_UP_TEMP = 165

    /**
     * Each default size lies inside its family's range: 350 is inside 280 to 565, and 323 is
     * inside 260 to 430.
     */
    val DEFAULTCONFIG_CIDMIN_DISTRIBUTOR = 280
    val DEFAULTCONFIG_CIDMAX_DISTRIBUTOR = 565
    val DEFAULTCONFIG_CIDMIN_LS = 260
    val DEFAULTCONFIG_CIDMAX_LS = 430
	val DEFAULTCONFIG_CID_DISTRIBUTOR = 350
	val DEFAULTCONFIG_CID_LS = 323
	val DEFAULTCONFIG_CID_FORD1 = 390
	val DEFAULTCONFIG_CID_FORD2 = 302
	val DEFAULTCONFIG_TRIGGERWHEEL = TriggerWheel_t.Single
	val DEFAULTCONFIG_TRIGGERWHEEL_LS = TriggerWheel_t.Wheel58X

	val FIRMWAREVERSION_CALIBRATIONUPDATE = 65 //This marks the firmware version that has changes to the calibration

    /**
     * Codes start at 0xA1, so fromInt(0) returns null rather than Stock.
     */
    enum class Camshaft_t(val value: Int) {
        Stock(0xA1),
        Mild(0xA2),
        Race(0xA3);

        companion object {
            /**
             * values() builds a fresh array on each call, and the search is a linear scan.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    enum class EnableType_t(val value: Int) {
        Disabled(0),
        Enabled(1);

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    /**
     * The lookup compares Byte values, so an Int code has to be converted with toByte before
     * calling fromByte.
     */
    enum class font_style_t(val value: Byte) {
        normal(0),
        digital(1);

        companion object {
            fun fromByte(value: Byte) = font_style_t.values().firstOrNull { it.value == value }
        }
    }

    enum class FiringOrder_t(val value: Int) {
        LS(0),
        Distributor(1),
        Ford1(2),
        Ford2(3);

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    /**
     * The injector codes are the consecutive values 0x78 to 0x7D.
     */
    enum class FuelInjectors_t(val value: Int) {
        LBHR26(0x78),
        LBHR29(0x79),
        LBHR35(0x7A),
        LBHR42(0x7B),
        LBHR60(0x7C),
        LBHR80(0x7D);
        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    enum class FuelPressure_t(val value: Int) {
        PSI43(0x64),
        PSI58(0x65),
        PSI65(0x66);
        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    enum class FuelPump_t(val value: Int) {
        OnOff(1),
        Pwm(2);
        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    enum class gauge_style_t(val value: Byte) {
        dark_classic(0),
        light_classic(1),
        legacy(2),
        numeric_round(3);

        companion object {
            fun fromByte(value: Byte) = gauge_style_t.values().firstOrNull { it.value == value }
        }
    }

    /**
     * Because of the else-if, one call moves at most one bound, and a value equal to a bound
     * changes nothing. Starting at min 5 and max 5, update(3) sets min to 3, then update(8) sets
     * max to 8.
     */
    class minmax(var min: Float, var max: Float) {
        fun update(value: Float) {
            if (value < min)
                min = value
            else if (value > max)
                max = value
        }
    }

    enum class bezel_style_t(val value: Byte) {
        dark_classic(0),
        light_classic(1),
        chrome(2);

        companion object {
            fun fromByte(value: Byte) = bezel_style_t.values().firstOrNull { it.value == value }
        }
    }

    enum class Induction_t(val value: Int) {
        NaturallyAspirated(0),
        ForcedInduction(1);
        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    enum class MAPSensor_t(val value: Int) {
        Default(0),
        Bosch2Bar5(1),
        GM2Bar(2);
        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    enum class SelfLearnSpeed_t(val value: Int) {
        Fast(0),
        Medium(1),
        Slow(2);
        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    enum class TriggerWheel_t(val value: Int) {
        Single(0x8D),
        Wheel24X(0x8E),
        Wheel58X(0x8F);
        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    /**
     * The codes are the single bits 1, 2, 4 and 8, but fromInt only matches one exact value, so a
     * combined mask such as 0x03 returns null.
     */
    enum class Zoneflag_t(val value: Int) {
        Idle(0x01),
        Cruise(0x02),
        Accel(0x04),
        Boost(0x08);

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }
        }
    }

    /**
     * totalpages holds 5, the count of the five pages listed before it, and this enum has no
     * lookup function.
     */
    enum class displaypage_t(val value: Int) {
        etuner_dash(0),
        efidash_ch1(1),
        efidash_ch2(2),
        efidash_ch3(3),
        efidash_ch4(4),
        totalpages(5)
    }

    /**
     * The recording states carry no numeric code, only their declared order.
     */
    enum class RECORDING_STATUS {
        Unavailable,
        Standby,
        Recording
    }
}
