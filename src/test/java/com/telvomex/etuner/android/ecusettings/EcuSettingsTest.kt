/*
 * Scripts ECU Settings jobs through Host against StandInEcu and then checks both the files in the
 * app's My Maps folder and the ECU's memory. The jobs are saving and loading maps, saving and
 * restoring learn tables, export and import through a picked folder, resets, firmware writes and
 * emailing a file. openEcuSettings connects with the engine off and opens the screen, and
 * RIGHT_BUTTON and YES are tap points on the 891x411 dp screen. A second class checks that empty
 * names and malformed files are refused and that resetting the modifiers keeps the values it
 * should.
 */
package com.telvomex.etuner.android.ecusettings

import android.content.Intent
import android.net.Uri
import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import com.telvomex.etuner.android.host.StandInEcu
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/** Connects to the stand-in ECU, its engine stopped with the ignition on, and opens ECU Settings. */
internal val openEcuSettings = listOf(
    "engine off", "tap Connection Settings", "tap ECU Search", "wait 2000", "tap OK", "wait 3000",
    "tap ECU Settings", "wait 500")

/** The right-hand toolbar button (Read, Save, Load, Finish) and the Yes of a yes/no dialog. */
internal const val RIGHT_BUTTON = "tap 859,386"
internal const val YES = "tap 398,305"

/**
 * Collapses whitespace runs to one space and trims the ends, so labels match whole strings.
 */
internal fun Host.texts() = screenTexts().map { it.replace(Regex("\\s+"), " ").trim() }

/** The app's "My Maps" folder, where saved maps, learn tables and firmware files live. */
internal fun Host.myMaps() = File(app.getExternalFilesDir(null), "My Maps")

/** Each job of ECU Settings, from the start command against the stand-in ECU. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EcuSettingsTest {
    // JUnit gives each test a fresh temporary folder, which serves as the outside folder for
    // export and import.
    @get:Rule val folder = TemporaryFolder()
    private val host by lazy { Host(PrintStream(OutputStream.nullOutputStream()), File(".")) }

    @Test
    fun savedMapShowsInMyMapsAndLoadsBackIntoTheEcu() {
        // RIGHT_BUTTON is first Read, with the ten-second wait covering the map's transfer, and
        // after the name is typed it is Save.
        host.run(openEcuSettings + listOf("tap Save Current Map", RIGHT_BUTTON, "wait 10000", "type MYMAP1",
            RIGHT_BUTTON, "wait 500"))
        assertTrue(host.texts().toString(), "your Base Map: MYMAP1 was saved to the My Maps Folder" in host.texts())
        assertTrue(File(host.myMaps(), "MYMAP1.TAB").exists())
        val saved = host.ecu.map.copyOf()
        // Only the name changes here, so loading the file must bring the name back.
        host.ecu.setMapName("SOMETHING ELSE")
        host.run(listOf("tap OK", RIGHT_BUTTON, "tap Load Map", YES, "tap My Maps"))
        assertTrue(host.texts().toString(), "MYMAP1.TAB" in host.texts())
        host.run(listOf("tap MYMAP1.TAB", "tap Load Map", "wait 8000"))
        assertEquals("MYMAP1", host.ecu.mapName())
        // Bytes from 32 onward are compared, because the first 32 hold the name block, which is
        // checked through mapName.
        assertArrayEquals(saved.copyOfRange(32, saved.size), host.ecu.map.copyOfRange(32, saved.size))
    }

    @Test
    fun savedLearnTableIsRestoredToTheEcu() {
        // Filling with i % 251 gives a pattern that does not repeat every 256 bytes, so a shifted
        // or misaligned restore shows up.
        for (i in host.ecu.learn.indices) host.ecu.learn[i] = (i % 251).toByte()
        val learned = host.ecu.learn.copyOf()
        host.run(openEcuSettings + listOf("tap Save ECU Settings", RIGHT_BUTTON, "wait 5000", "type LEARN1",
            RIGHT_BUTTON, "wait 500"))
        assertTrue(File(host.myMaps(), "LEARN1.LRN").exists())
        // 128 is the value a self-learn reset writes, so the restore must overwrite every byte
        // that is compared.
        host.ecu.learn.fill(128.toByte())
        host.run(listOf("tap OK", RIGHT_BUTTON, "tap Restore ECU Settings", YES))
        assertTrue(host.texts().toString(), "LEARN1.LRN" in host.texts())
        host.run(listOf(RIGHT_BUTTON, "wait 5000"))
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("ECU Settings: LEARN1.LRN was succesfully Loaded!") })
        // The learn file also holds the modifiers, which follow the learn table in the ECU's memory.
        val size = (StandInEcu.MODIFIERS_ADDRESS - StandInEcu.LEARN_ADDRESS).toInt()
        assertArrayEquals(learned.copyOfRange(0, size), host.ecu.learn.copyOfRange(0, size))
    }

    @Test
    fun saveNameWithAccentsKeepsTheMapAfterTheNameBlock() {
        for (i in 32 until host.ecu.map.size) host.ecu.map[i] = (i * 31 + 7).toByte()
        // ß, ü, Ü and ü each take two bytes in UTF-8, so 32 letters fill 36 bytes, more than a
        // 32-byte name block.
        val name = "Straßenkarte für Übungsfahrt Süd" // 32 letters, 36 bytes in UTF-8
        host.run(openEcuSettings + listOf("tap Save Current Map", RIGHT_BUTTON, "wait 10000", "type $name",
            RIGHT_BUTTON, "wait 500"))
        // The .TAB file is whitespace-separated decimal numbers, one per byte; toInt and then
        // toByte turn 200 into -56 so the values match the signed array.
        val saved = File(host.myMaps(), "$name.TAB").readText().trim().split(Regex("\\s+")).map { it.toInt().toByte() }
        // drop(32) skips the name block and leaves the bytes that must equal the map's.
        assertArrayEquals(host.ecu.map.copyOfRange(32, host.ecu.map.size), saved.drop(32).toByteArray())
    }

    @Test
    fun exportedMapIsDeletedAndImportedBack() {
        host.myMaps().mkdirs()
        File(host.myMaps(), "MINE.TAB").writeText("   1   2   3\n")
        val outside = folder.newFolder("export")
        // 58,252 is the export button on the save screen, and pick answers the folder picker with
        // the temporary folder's path.
        host.run(openEcuSettings + listOf("tap Save Current Map", "tap 58,252", "pick ${outside.path}"))
        assertEquals("   1   2   3\n", File(outside, "MINE.TAB").readText())
        host.run(listOf("back", "back", "tap Load Map", YES, "tap My Maps", "tap Delete Map"))
        assertFalse(File(host.myMaps(), "MINE.TAB").exists())
        assertFalse(host.texts().toString(), "MINE.TAB" in host.texts())
        // 108,308 imports from a picked folder, and the file must come back both on disk and in
        // the list.
        host.run(listOf("tap 108,308", "pick ${outside.path}", "back"))
        assertTrue(File(host.myMaps(), "MINE.TAB").exists())
        assertTrue(host.texts().toString(), "MINE.TAB" in host.texts())
    }

    @Test
    fun resetsReachTheEcuAsTheirCommands() {
        host.ecu.learn.fill(7)
        host.run(openEcuSettings + listOf("tap Reset Self Learn", YES, "wait 1000"))
        assertTrue(host.texts().toString(), "Self Learn has been reset!" in host.texts())
        assertTrue(StandInEcu.RESET_SELF_LEARN in host.ecu.commands)
        // The reset must set every learn byte to 128, replacing the 7 written above.
        assertTrue(host.ecu.learn.all { it == 128.toByte() })
        host.run(listOf("tap OK", "tap Reset ECU Modifiers", YES, "wait 2000"))
        assertTrue(StandInEcu.RESET_MODIFIERS in host.ecu.commands)
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Advanced Tuning Modifiers have been reset to defaults.") })
    }

    @Test
    fun firmwareIsWrittenInBootModeAndTheEcuReconnects() {
        // Yes on the caution, the warning's checkmark (its dismiss), then Load with the first firmware selected.
        host.run(openEcuSettings + listOf("tap Load ECU Firmware", YES, "back", RIGHT_BUTTON, "wait 3000"))
        assertTrue(host.ecu.bootMode)
        // The firmware asset starts with a 64-byte header, and only the bytes after it must land
        // in the ECU's firmware memory from offset 0.
        val image = host.app.assets.open("firmwares/Firmware_v65.HDR").readBytes()
        assertArrayEquals(image.copyOfRange(64, image.size), host.ecu.firmware.copyOfRange(0, image.size - 64))
        // Then its Bluetooth chip is reset to also speak Low Energy, and the ECU is found and connected again.
        assertTrue(StandInEcu.RESET_BT_CONFIG in host.ecu.commands)
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Firmware: Firmware_v65.HDR was succesfully Loaded! Bluetooth Settings") })
    }

    @Test
    fun emailedLearnFileGoesToSupportWithTheFileAttached() {
        host.myMaps().mkdirs()
        File(host.myMaps(), "MINE.LRN").writeText(" 128\n")
        host.run(openEcuSettings + listOf("tap Restore ECU Settings", YES, "tap Tech Support"))
        val send = host.startedIntents.last()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("techsupport@vendor.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        val attached = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(" 128\n", host.app.contentResolver.openInputStream(attached)!!.reader().readText())
    }
}

/** The rules the ECU Settings jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EcuSettingsRulesTest {
    private val host by lazy { Host(PrintStream(OutputStream.nullOutputStream()), File(".")) }

    @Test
    fun saveWithAnEmptyNameIsRefused() {
        // The second press of the right button comes with no name typed, so it tries to save an
        // empty name.
        host.run(openEcuSettings + listOf("tap Save Current Map", RIGHT_BUTTON, "wait 10000", RIGHT_BUTTON, "wait 500"))
        assertTrue(host.texts().toString(), "Enter your save." in host.texts())
        assertFalse(host.texts().toString(), host.texts().any { it.startsWith("your Base Map") })
        assertTrue(host.myMaps().listFiles().isNullOrEmpty())
    }

    @Test
    fun firmwareFileWithNothingAfterItsHeaderIsRefused() {
        host.myMaps().mkdirs()
        // A file that holds only the 64-byte header has no firmware in it, so the load must stop
        // before boot mode.
        File(host.myMaps(), "CUT.HDR").writeBytes(ByteArray(64))
        host.run(openEcuSettings + listOf("tap Load ECU Firmware", YES, "back", "tap My Firmware", RIGHT_BUTTON, "wait 3000"))
        assertTrue(host.texts().toString(), "Failed to load Firmware: CUT.HDR, invalid size: 64 bytes" in host.texts())
        assertFalse(host.ecu.bootMode)
    }

    @Test
    fun learnFileWithCommasIsRefused() {
        host.myMaps().mkdirs()
        // Values must be separated by whitespace alone, so a comma makes the file invalid.
        File(host.myMaps(), "BAD.LRN").writeText(" 128, 128\n")
        host.run(openEcuSettings + listOf("tap Restore ECU Settings", YES, RIGHT_BUTTON, "wait 500"))
        assertTrue(host.texts().toString(), "Failed to load ECU Settings: BAD.LRN, invalid data" in host.texts())
    }

    @Test
    fun mapFileWithAValueOverAByteIsRefused() {
        host.myMaps().mkdirs()
        // 300 does not fit in a byte, so the whole file is refused and the map stays byte for byte
        // as before.
        File(host.myMaps(), "BAD.TAB").writeText("   1 300   3\n")
        val before = host.ecu.map.copyOf()
        host.run(openEcuSettings + listOf("tap Load Map", YES, "tap My Maps", "tap BAD.TAB", "tap Load Map", "wait 2000"))
        assertTrue(host.texts().toString(), "Failed to load Calibration: BAD.TAB, invalid data" in host.texts())
        assertArrayEquals(before, host.ecu.map)
    }

    @Test
    fun resetModifiersKeepsInductionFiringOrderMapSensorAndEngineType() {
        host.ecu.firmwareVersion = 65 // the app itself keeps these values before firmware 68
        host.ecu.modifiers[86] = 3     // firing order Ford2, which the stand-in reports as engine type 3
        host.ecu.modifiers[91] = 1     // forced induction
        host.ecu.modifiers[95] = 2     // GM 2 bar MAP sensor
        // 0x13 and 0x88 read big-endian give 0x1388, which is 5000.
        host.ecu.modifiers[0] = 0x13; host.ecu.modifiers[1] = 0x88.toByte() // rev limiter 5000 rpm
        host.run(openEcuSettings + listOf("tap Reset ECU Modifiers", YES, "wait 3000"))
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Advanced Tuning Modifiers have been reset to defaults.") })
        val word = { o: Int -> ((host.ecu.modifiers[o].toInt() and 0xFF) shl 8) or (host.ecu.modifiers[o + 1].toInt() and 0xFF) }
        // The reset returns the rev limiter to 6000 but keeps bytes 86, 91 and 95 as they were set
        // above.
        assertEquals(6000, word(0))
        assertEquals(3, host.ecu.modifiers[86].toInt())
        assertEquals(1, host.ecu.modifiers[91].toInt())
        assertEquals(2, host.ecu.modifiers[95].toInt())
        // Word 12's default depends on the engine type, which byte 86 set to 3 above.
        assertEquals(4500, word(12)) // total spark rpm for engine types above 2
    }
}
