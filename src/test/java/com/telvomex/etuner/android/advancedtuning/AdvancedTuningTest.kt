/*
 * Holds shared script pieces and helpers for the Advanced Tuning tests, plus a test class that
 * checks each table's reads, writes and page moves against StandInEcu's modifier bytes. The script
 * lists and tap points are fed to Host.run, which performs them in order. texts and valueAfter
 * read the screen back, while word and setWord read and write two-byte values in the modifiers
 * array, so a test can set the ECU's state before opening a page and then check what the page
 * wrote. The tap coordinates only hold for the 891x411 dp landscape qualifiers given in each
 * @Config.
 */
package com.telvomex.etuner.android.advancedtuning

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import com.telvomex.etuner.android.host.StandInEcu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/** Connects to the stand-in ECU and opens Home → Advanced Tuning. */
internal val openAdvancedTuning = listOf(
    "tap Connection Settings", "tap ECU Search", "wait 1000", "tap OK", "wait 2000", "tap Advanced Tuning", "wait 500")

/** Points on the 891x411 dp screen: the bottom toolbar's buttons and the stepper buttons used here. */
internal const val toolbarBack = "tap 80,386"
internal const val toolbarAdvanced = "tap 129,386"
internal const val toolbarOk = "tap 859,386"
internal const val dialogNo = "tap 38,305"
internal const val dialogYes = "tap 398,305"

/**
 * Collapses whitespace runs to one space and trims the ends, so labels split over lines match the
 * plain strings the tests use.
 */
internal fun Host.texts() = screenTexts().map { it.replace(Regex("\\s+"), " ").trim() }

/** The text shown right after [label]: a stepper's value after its suggestion, a coolant band's after its range. */
internal fun Host.valueAfter(label: String) = texts().let { it[it.indexOf(label) + 1] }

/** The stand-in's big-endian two-byte modifier at [offset]. */
internal fun StandInEcu.word(offset: Int) =
    ((modifiers[offset].toInt() and 0xFF) shl 8) or (modifiers[offset + 1].toInt() and 0xFF)

/**
 * Writes the high byte first and then the low one; toByte keeps only the low 8 bits, so 14800
 * (0x39D0) stores 0x39 and then 0xD0, and any bits above 0xFFFF are lost.
 */
internal fun StandInEcu.setWord(offset: Int, value: Int) {
    modifiers[offset] = (value shr 8).toByte(); modifiers[offset + 1] = value.toByte()
}

/** Home → Advanced Tuning: every table shows the ECU's values, writes a change and its pages lead where they say. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdvancedTuningTest {
    private val host by lazy { Host(PrintStream(OutputStream.nullOutputStream()), File(".")) }

    /**
     * Each expected string must equal one whole text on screen; a substring inside a longer label
     * does not count.
     */
    private fun assertShows(vararg shown: String) =
        host.texts().let { texts -> shown.forEach { assertTrue("screen shows $it: $texts", it in texts) } }

    @Test
    fun everyTableOpensShowingTheEcusValues() {
        with(host.ecu) {
            // The AFR words are in thousandths, so 13200 should show as 13.2.
            setWord(0, 5500); setWord(2, 13200); setWord(4, 14100); setWord(6, 12300); setWord(96, 11600)
            modifiers[8] = 150.toByte(); modifiers[9] = 155.toByte()            // fans 201.2 and 210.2 °F
            setWord(10, 750); setWord(12, 3200); setWord(14, 122); setWord(16, 59) // spark in 0.25 degrees
            modifiers[18] = 0x8d.toByte(); modifiers[19] = 0x73; modifiers[20] = 0x86.toByte(); modifiers[94] = 0x7a
            setWord(22, 900); setWord(26, 1100); setWord(28, 950); modifiers[31] = 1
            modifiers[40] = 140.toByte(); modifiers[47] = 115                   // cold start 9.8 %, -9.8 %
            modifiers[56] = 102; modifiers[63] = 51                             // crank fuel -20 %, -60 %
            modifiers[72] = 153.toByte(); modifiers[79] = 204.toByte()          // acceleration fuel 20 %, 60 %
            setWord(84, 2500); modifiers[87] = 115; setWord(88, 10); setWord(92, 5); setWord(98, 690)
            modifiers[91] = 1                                                   // forced induction
        }
        host.run(openAdvancedTuning + listOf("tap Air Fuel Ratios", "wait 1000"))
        assertShows("13.2", "14.1", "12.3", "11.6")
        host.run(listOf("back", "tap Fan Controls", "wait 1000"))
        assertShows("201", "210")
        host.run(listOf("back", "tap Fuel Modifiers", "wait 1000"))
        assertShows("11", "-10", "5", "-4", "Self-Learn Enabled")
        host.run(listOf("back", "tap Idle Tuning", "wait 1000"))
        assertShows("900")
        host.run(listOf("back", "tap Limiters", "wait 1000"))
        assertShows("5500", "10")
        host.run(listOf("back", "tap Self-Learn Settings", "wait 1000"))
        assertShows("1100", "950")
        host.run(listOf("back", "tap Base Timing", "wait 1000"))
        // Base Timing opens locked because byte 31 was set to 1 above; Unlock Timing in the next
        // step sets it back to 0.
        assertShows("Timing Locked", "Unlock Timing")
        host.run(listOf("tap Unlock Timing", "wait 500", "back", "tap Acceleration Fuel", "wait 1000"))
        assertShows("60", "10", "2500")
        host.run(listOf(toolbarAdvanced, "wait 1000"))
        // The advanced page shows one value per temperature band, and this reads the value after
        // the first band's range label.
        assertEquals("20", host.valueAfter("[0°F - 25°F]"))
        // toolbarOk on an advanced page goes back to Advanced Tuning, where the next table is
        // picked.
        host.run(listOf(toolbarOk, "tap Crank Fuel", "wait 1000"))
        assertShows("-60")
        host.run(listOf(toolbarAdvanced, "wait 1000"))
        assertEquals("-20", host.valueAfter("[0°F - 25°F]"))
        host.run(listOf(toolbarOk, "tap Cold Start Enrichment", "wait 1000"))
        assertShows("-10")
        host.run(listOf(toolbarAdvanced, "wait 1000"))
        assertEquals("10", host.valueAfter("[0°F - 25°F]"))
        host.run(listOf(toolbarOk, "tap Spark Control", "wait 1000"))
        // Spark words are in quarter degrees, so 59 shows as 14.75 and 122 as 30.50, while 750 and
        // 3200 show unchanged.
        assertShows("14.75", "750", "30.50", "3200")
        host.run(listOf(toolbarAdvanced, "wait 1000"))
        // Words 88 and 92, which hold 10 and 5, show on the same quarter-degree scale as 2.50 and
        // 1.25.
        assertShows("1.25", "2.50")
    }

    @Test
    fun aChangedValueIsWrittenToTheEcuAndReadBackAfterRestart() {
        // At 0.25 degrees a step, a word of 129 is 32.25 degrees.
        host.run(openAdvancedTuning + listOf("tap Spark Control", "wait 1000", "tap 614,260", "wait 500"))
        assertEquals(129, host.ecu.word(14))                                   // total spark 32.25 degrees
        host.run(listOf("back", "tap Cold Start Enrichment", "wait 1000", "tap 732,264", "wait 500"))
        assertEquals((40..47).map { 0x81.toByte() }, (40..47).map { host.ecu.modifiers[it] }) // every band +1 %
        // restart relaunches the app and the motor icon reconnects to the stored ECU, so the
        // values shown afterwards can only come from the ECU's memory.
        host.run(listOf("restart", "tap 700,25", "wait 2000", "tap Advanced Tuning", "tap Spark Control", "wait 1000"))
        assertShows("32.25")
        host.run(listOf("back", "tap Cold Start Enrichment", "wait 1000", toolbarAdvanced, "wait 1000"))
        // A band other than the first shows 1, so the single tap reached every band.
        assertEquals("1", host.valueAfter("[51°F - 75°F]"))
    }

    @Test
    fun advancedPagesOkAndBackGoWhereTheirCodeSays() {
        // Back on an advanced page returns to its own table, while OK returns to Advanced Tuning,
        // and each title confirms where the app landed.
        host.run(openAdvancedTuning + listOf("tap Acceleration Fuel", "wait 500", toolbarAdvanced, "wait 500", toolbarBack, "wait 500"))
        assertShows("ACCELERATION FUEL")
        host.run(listOf(toolbarAdvanced, "wait 500", toolbarOk, "wait 500"))
        assertShows("ADVANCED TUNING")
        host.run(listOf("tap Spark Control", "wait 500", toolbarAdvanced, "wait 500", toolbarBack, "wait 500"))
        assertShows("SPARK CONTROL")
        host.run(listOf(toolbarAdvanced, "wait 500", toolbarOk, "wait 500"))
        assertShows("ADVANCED TUNING")
        // From Base Timing, Spark Control opens once timing has been locked and unlocked, and its pages lead back there.
        host.run(listOf("tap Base Timing", "wait 500", "tap Set Base Timing", "wait 500"))
        assertEquals(1, host.ecu.modifiers[31].toInt())
        host.run(listOf("tap Unlock Timing", "wait 500"))
        assertEquals(0, host.ecu.modifiers[31].toInt())
        host.run(listOf("tap Spark Control", "wait 500"))
        assertShows("SPARK CONTROL")
        host.run(listOf(toolbarAdvanced, "wait 500", toolbarBack, "wait 500"))
        assertShows("SPARK CONTROL")
        host.run(listOf(toolbarAdvanced, "wait 500", toolbarOk, "wait 500"))
        // When Spark Control is reached from Base Timing, OK on its advanced page leads back to
        // Set Base Timing and not to Advanced Tuning.
        assertShows("SET BASE TIMING")
        host.run(listOf("tap Spark Control", "wait 500", toolbarBack, "wait 500"))
        assertShows("SET BASE TIMING")
        host.run(listOf(toolbarBack, "wait 500"))
        assertShows("ADVANCED TUNING")
    }
}
