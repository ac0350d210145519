package com.telvomex.etuner.android.oldversion

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import com.telvomex.etuner.android.model.CMapFile
import com.telvomex.etuner.android.model.ECUDevice
import com.telvomex.etuner.android.model.v10.EBDataLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/**
 * Starts the older HomeActivity and connects to the stand-in ECU. The search icon is the first view
 * under the top bar; the device list then offers the stand-in.
 */
internal val connectFromOldHome = listOf("start HomeActivity", "tap Connection Settings", "tap 60,80", "wait 1000",
    "tap PF4 STANDIN", "tap Connect", "wait 2000")

/** The older screens, started from their HomeActivity as a launcher would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldHomeTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))

    private fun texts() = host.screenTexts().map { it.replace(Regex("\\s+"), " ").trim() }

    @Test
    fun homeButtonsOpenTheirScreens() {
        val screens = listOf("Connection Settings" to "ConnectionSettingsActivity", "Gauge Displays" to "GaugeDisplaysActivity",
            "Setup Wizard" to "SetupWizardActivity", "Diagnostic" to "DiagnosticActivity",
            "ECU Settings" to "ECUSettingsActivity", "Advanced Tuning" to "AdvancedTuningActivity")
        for ((button, screen) in screens) {
            host.run(listOf("start HomeActivity", "tap $button"))
            assertEquals(button, screen, host.activity!!.javaClass.simpleName)
        }
    }

    @Test
    fun connectedEtunerDisplayShowsLiveValues() {
        host.run(connectFromOldHome)
        assertTrue(texts().toString(), "Serial: 4711" in texts())
        host.run(listOf("tap Gauge Displays", "tap Main Gauges", "wait 1000"))
        val before = texts()
        assertTrue(before.toString(), "Coolant" in before && "Manifold" in before)
        host.run(listOf("wait 2000"))
        assertNotEquals("values move with the ECU's", before, texts())
    }

    @Test
    fun livePacketTakesTheAfrTargetOfItsOwnZone() {
        val device = ECUDevice()
        val cmap = CMapFile()
        val log = EBDataLog().apply { setCurrentEcuDevice(device); setCurrentCmapFile(cmap) }
        val page = host.ecu.livePage().also { it[28] = 2 } // the cruise zone's flag
        log.convertPkt(byteArrayOf(0x3A, 0x41) + page)
        assertEquals(cmap.afr2Translated, device.afrSet, 0f)
    }

    @Test
    fun firmwareFlashEndsWithTheEcuBluetoothSetUpAgain() {
        host.run(connectFromOldHome + listOf("tap ECU Settings", "tap Load ECU Firmware", "tap 843,283", "tap 843,283",
            "tap Firmware_v65.HDR", "tap 807,383", "wait 3000"))
        assertTrue(texts().toString(), "Firmware loaded" in texts())
        // Back reconnects; the reflashed ECU is unpaired, found again by a scan and reconnected.
        host.run(listOf("tap 84,383", "wait 15000"))
        assertTrue(texts().toString(), texts().any { it.startsWith("The ECU's Bluetooth module has been set up") })
    }

    @Test
    fun backDuringFirmwareFlashStillDropsTheBootModeLink() {
        val myMaps = File(host.app.getExternalFilesDir(null), "My Maps").apply { mkdirs() }
        File(myMaps, "BIG.HDR").writeBytes(ByteArray(64 + 128 * 200))
        // Yes and Accept sit at one point; then My Firmware, Load and, while it writes, Back.
        host.run(connectFromOldHome + listOf("tap ECU Settings", "tap Load ECU Firmware", "tap 843,283", "tap 843,283",
            "tap 40,160", "tap 807,383", "tap 84,383", "wait 6000", "tap 84,383"))
        // As after a finished flash, the link the flash used is dropped, so Home shows no map.
        assertTrue(texts().toString(), "Map: none" in texts())
    }
}
