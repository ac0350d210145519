/*
 * Launches the app through the Host harness and checks both its first screen and its way out. The
 * first test takes the started activity and the on-screen texts from Host. The second runs a
 * scripted tap and then searches the harness's printed output for the line that marks the app as
 * closed.
 */
package com.telvomex.etuner.android

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/** The manifest's launcher activity starts the app on Home; Home's EXIT icon closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherActivityShowsHome() {
        val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))
        val activity = host.launch()
        assertTrue(activity is MainActivity)
        // Runs of whitespace, including line breaks inside a label, collapse to one space so that
        // multi-line labels compare as single strings.
        val texts = host.screenTexts().map { it.replace(Regex("\\s+"), " ") }
        for (item in listOf("Setup Wizard", "Gauge Displays", "ECU Settings", "Datalogging", "Map: ---")) {
            assertTrue("Home shows $item: $texts", texts.any { it == item })
        }
    }

    @Test
    fun exitIconOnHomeClosesTheApp() {
        val output = ByteArrayOutputStream()
        // Autoflush is on so every line Host prints is already in the buffer when the test reads
        // it.
        val host = Host(PrintStream(output, true), File("."))
        // The EXIT icon stands in the top bar between INFO and the motor.
        host.run(listOf("tap 651,25"))
        assertTrue(output.toString(), "= app closed" in output.toString().lines())
    }
}
