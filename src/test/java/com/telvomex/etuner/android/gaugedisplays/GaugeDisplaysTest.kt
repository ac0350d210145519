/*
 * Drives the app from Home to each gauge display through Host scripts and checks that the numbers
 * shown follow the ECU's live data. Each test launches the app, connects with CONNECT and opens a
 * display. It then changes the idle target bytes in host.ecu's modifiers, or feeds two GPS fixes,
 * and waits for the screen to refresh before reading texts(). The companion's helpers normalise
 * screen text, match numbers within a tolerance and set the idle target. GaugeConfigTest imports
 * texts() from here.
 */
package com.telvomex.etuner.android.gaugedisplays

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import com.telvomex.etuner.android.host.StandInEcu
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import kotlin.math.abs

/** Home → Gauge Displays: each display shows the stand-in ECU's live data; the EFI dashboard pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GaugeDisplaysTest {
    /**
     * Each test instance gets its own Host, and anything printed to its stream is discarded.
     */
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))

    @Test
    fun digitalDisplayFollowsLiveData() {
        host.launch()
        host.run(CONNECT + listOf("tap Gauge Displays", "tap Digital Display", "wait 1500"))
        // A check with `in` compares whole list elements, so this needs a view whose entire text
        // is 850, not one that merely contains it.
        assertTrue("idle target 850: ${host.texts()}", "850" in host.texts())
        host.ecu.setIdleTarget(2500)
        host.run(listOf("wait 1500"))
        assertTrue("idle target 2500: ${host.texts()}", "2500" in host.texts())
    }

    @Test
    fun eTunerDisplayFollowsLiveData() {
        host.launch()
        host.run(CONNECT + listOf("tap Gauge Displays", "tap E-Tuner Display", "wait 1500"))
        // The E-Tuner display's rpm is matched within 45 rather than exactly, so any reading from
        // 805 to 895 passes.
        assertTrue("rpm near 850: ${host.texts()}", host.showsNear(850, 45))
        host.ecu.setIdleTarget(2500)
        host.run(listOf("wait 1500"))
        assertTrue("rpm near 2500: ${host.texts()}", host.showsNear(2500, 45))
    }

    @Test
    fun efiDashboardPagesReplaceEachOther() {
        host.launch()
        // The idle target is set before connecting, so the first dashboard page already reads
        // about 2500 and every page switch can be checked against that same value.
        host.ecu.setIdleTarget(2500)
        host.run(CONNECT + listOf("tap Gauge Displays", "tap EFI Dashboard", "wait 1500"))
        assertTrue("CH1: ${host.texts()}", "Actual AFR" in host.texts() && host.showsNear(2500, 45))
        // Each page must show its own label and drop the previous page's label, while still
        // showing about 2500.
        host.run(listOf("tap $CH2", "wait 1500"))
        assertTrue("CH2: ${host.texts()}", "Manifold" in host.texts() && "Actual AFR" !in host.texts() && host.showsNear(2500, 45))
        host.run(listOf("tap $CH3", "wait 1500"))
        assertTrue("CH3: ${host.texts()}", "Throttle" in host.texts() && "Manifold" !in host.texts() && host.showsNear(2500, 45))
        host.run(listOf("tap $CH4", "wait 1500"))
        assertTrue("CH4: ${host.texts()}", "Air Temp" in host.texts() && host.showsNear(2500, 45))
        // Each page took the place of the one before: Back leaves the dashboard.
        host.run(listOf("back", "wait 1000"))
        assertTrue("gauge display menu: ${host.texts()}", "SELECT A GAUGE DISPLAY" in host.texts())
        assertFalse("no dashboard page left: ${host.texts()}", "Air Temp" in host.texts() || "Throttle" in host.texts())
    }

    @Test
    fun gpsSpeedFromTwoFixesIsShownInMph() {
        host.launch()
        host.run(CONNECT + listOf("tap Gauge Displays", "tap E-Tuner Display", "wait 1000"))
        // 0.000899 degrees of latitude is about 100 m: in 10 s that is 10 m/s, 22.4 mph.
        host.run(listOf("gps 40.0 -83.0 1000000", "wait 500", "gps 40.000899 -83.0 1010000"))
        // The check needs a view whose text is exactly 22, a whole number of mph.
        assertTrue("22 mph: ${host.texts()}", "22" in host.texts())
    }

    companion object {
        /** Connects from Home; OK brings Home back by itself. */
        val CONNECT = listOf("tap Connection Settings", "tap ECU Search", "wait 2000", "tap OK", "wait 3000")
        const val CH2 = "124,385"
        const val CH3 = "163,385"
        const val CH4 = "202,385"

        /**
         * Collapses each run of whitespace, newlines included, to one space and trims, so a label
         * wrapped over two lines still compares equal to its one-line form.
         */
        fun Host.texts() = screenTexts().map { it.replace(Regex("\\s+"), " ").trim() }

        /** A whole number within [span] of [value] is on screen. */
        fun Host.showsNear(value: Int, span: Int) = texts().mapNotNull { it.toIntOrNull() }.any { abs(it - value) <= span }

        /** The stand-in's idle target modifier, which its live rpm follows. */
        fun StandInEcu.setIdleTarget(rpm: Int) {
            // The value is stored big-endian over two bytes. For example, 2500 is 0x09C4, which
            // gives 9 here and 0xC4 (the signed Byte -60) in the next byte, because toByte keeps
            // only the low eight bits.
            modifiers[22] = (rpm shr 8).toByte()
            modifiers[23] = rpm.toByte()
        }
    }
}
