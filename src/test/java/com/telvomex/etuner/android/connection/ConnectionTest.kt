/*
 * Checks the connection flows against StandInEcu, reached through the shadowed Bluetooth device.
 * It covers searching and picking the device, storing the last one used, toggling the connection
 * with the top-bar motor icon, the firmware prompt, demo mode, and replies reaching whichever
 * screen is on top. Each test runs tap scripts through Host and reads the screen texts, the app's
 * preference file or the ECU's command list.
 */
package com.telvomex.etuner.android.connection

import com.telvomex.etuner.android.host.EcuBluetooth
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

/** Connecting to the ECU from Connection Settings and the top bar, and what Home shows of it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectionTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))
    private val connect = listOf("tap Connection Settings", "tap ECU Search", "wait 1000", "tap OK", "wait 2000")
    private val motorIcon = "tap 700,25"
    private val dialogYes = "tap 398,305"

    private fun texts() = host.screenTexts().map { it.replace(Regex("\\s+"), " ").trim() }

    private fun assertShows(text: String) = texts().let { assertTrue("screen shows $text: $it", text in it) }

    @Test
    fun searchListsTheEcuAndOkConnects() {
        host.run(listOf("tap Connection Settings", "tap ECU Search", "wait 1000"))
        // The search lists the device by both its name and its address, as StandInEcu reports
        // them.
        assertShows("PF4 STANDIN")
        assertShows("00:11:22:33:44:55")
        host.run(listOf("tap PF4 STANDIN", "tap OK", "wait 2000"))
        assertShows("Serial: 4711")
        assertShows("Firmware version: 68")
        assertShows("Map: STAND-IN BASE MAP")
        assertFalse("no firmware prompt for firmware 68", "FIRMWARE UPDATE REQUIRED" in texts())
    }

    @Test
    fun okWithNoEcuSelectedConnectsNothing() {
        // OK with no device picked keeps Connection Settings open, and Home then still shows no
        // serial.
        host.run(listOf("tap Connection Settings", "tap OK", "wait 2000"))
        assertShows("CONNECTION SETTINGS")
        host.run(listOf("back", "wait 500"))
        assertShows("Serial: ---")
    }

    @Test
    fun lastEcuIsStoredAndOfferedAfterRestart() {
        host.run(connect)
        // Reads the DataStore preferences file as ISO 8859-1, where each byte maps to one
        // character, so the stored name and address can be found as substrings without parsing the
        // protobuf.
        val stored = File(host.app.filesDir, "datastore/userdata.preferences_pb").readBytes().toString(Charsets.ISO_8859_1)
        assertTrue("stored: $stored", "PF4 STANDIN" in stored && "00:11:22:33:44:55" in stored)
        host.run(listOf("restart", "wait 500"))
        // After a restart nothing connects on its own; the motor icon then connects to the stored
        // device.
        assertShows("Serial: ---")
        host.run(listOf(motorIcon, "wait 2000"))
        assertShows("Serial: 4711")
    }

    @Test
    fun motorIconDisconnectsAndReconnects() {
        host.run(connect)
        // A first tap on the motor icon disconnects and a second one reconnects.
        host.run(listOf(motorIcon, "wait 500"))
        assertShows("Serial: ---")
        host.run(listOf(motorIcon, "wait 2000"))
        assertShows("Serial: 4711")
    }

    @Test
    fun firmwareBelow65PromptsForAnUpdate() {
        // Set before connecting, so the version read on connect is 64, which is below the limit of
        // 65 given in the test name.
        host.ecu.firmwareVersion = 64
        host.run(connect)
        assertShows("Firmware version: 64")
        assertShows("FIRMWARE UPDATE REQUIRED")
    }

    @Test
    fun demoModeShowsDemoValuesWithoutAnEcuAndStops() {
        // With no device behind EcuBluetooth, the serial and firmware values shown can only come
        // from demo mode.
        EcuBluetooth.ecu = null
        // The icon at 505,25 turns demo on with Yes; the second tap, answered with No at 38,305,
        // turns it off.
        host.run(listOf("tap 505,25", dialogYes, "wait 1000"))
        assertShows("Serial: 9999")
        assertShows("Firmware version: 99")
        host.run(listOf("tap 505,25", "tap 38,305", "wait 1000"))
        assertShows("Serial: ---")
        assertShows("Firmware version: ---")
    }

    @Test
    fun screenBackOnTopGetsTheEcuReplies() {
        // Save Current Map opens and then leaves a screen before the reset, so the reset's reply
        // must reach whichever screen is on top at that moment.
        host.run(connect + listOf("tap ECU Settings", "wait 500", "tap Save Current Map", "wait 500", "back", "wait 500",
            "tap Reset Self Learn", dialogYes, "wait 2000"))
        assertTrue(StandInEcu.RESET_SELF_LEARN in host.ecu.commands)
        assertShows("Self Learn has been reset!")
    }
}
