package com.telvomex.etuner.android.oldversion

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import org.junit.Assert.assertArrayEquals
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

/** Save Current Map on the older screens: the map read from the ECU goes to a .TAB file in My Maps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldSaveMapTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))
    // The bottom bar's right button: Read until the map was read, then Save.
    private val readOrSave = "tap 863,383"

    private fun savedFile() = File(host.activity!!.getExternalFilesDir(null), "My Maps/mytune.TAB")

    /** Runs [lines], then lets the map read they start run to its end. */
    private fun readMap(lines: List<String>) {
        host.run(lines)
        repeat(40) {
            if (host.screenTexts().none { it.startsWith("Reading") }) return
            host.run(listOf("wait 1000"))
        }
    }

    @Test
    fun savedFileHoldsTheEcusMap() {
        for (i in 32 until host.ecu.map.size) host.ecu.map[i] = (i * 31 + 7).toByte()
        readMap(connectFromOldHome + listOf("tap ECU Settings", "tap Save Current Map", readOrSave, "tap Continue"))
        host.run(listOf("type mytune", readOrSave, "wait 1000"))
        assertTrue(host.screenTexts().toString(), "Saved as mytune.TAB." in host.screenTexts())
        // The file keeps the ECU's map, with the file name in the map-name bytes.
        val expected = "mytune".padEnd(32).toByteArray() + host.ecu.map.copyOfRange(32, host.ecu.map.size)
        assertArrayEquals(expected, savedFile().readBytes())
    }

    @Test
    fun failedReadWithoutEcuSavesNothing() {
        readMap(listOf("start HomeActivity", "tap ECU Settings", "tap Save Current Map", readOrSave, "tap Continue"))
        host.run(listOf("type mytune", readOrSave))
        // Nothing was read, so Save asks to check the connection again instead of writing a file.
        assertTrue(host.screenTexts().toString(), "Check connection" in host.screenTexts())
        assertFalse(savedFile().exists())
    }
}
