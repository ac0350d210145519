package com.telvomex.etuner.android.oldversion

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import com.telvomex.etuner.android.host.StandInEcu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/** An advanced-tuning value on the older screens, written to the ECU and read back from it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldTuningTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))

    private fun setRevLimit(rpm: Int) =
        host.ecu.write(StandInEcu.MODIFIERS_ADDRESS, byteArrayOf((rpm shr 8).toByte(), rpm.toByte()))

    private fun revLimit() = host.ecu.read(StandInEcu.MODIFIERS_ADDRESS, 2)
        .let { ((it[0].toInt() and 0xFF) shl 8) or (it[1].toInt() and 0xFF) }

    @Test
    fun revLimitIsWrittenAndReadBack() {
        // The ECU holds a limit the app can only learn by reading it.
        setRevLimit(5000)
        // The Rev Limit stepper's + button lies right of its value, in the left half of the screen.
        host.run(connectFromOldHome + listOf("tap Advanced Tuning", "tap Limiters", "wait 1000", "tap 346,211", "wait 2000"))
        assertEquals(5050, revLimit())
        val first = host.activity
        host.run(listOf("tap OK", "tap Limiters", "wait 1000"))
        assertNotSame("the screen was left and opened anew", first, host.activity)
        assertEquals("LimitersActivity", host.activity!!.javaClass.simpleName)
        assertTrue(host.screenTexts().toString(), "5050" in host.screenTexts())
    }

    @Test
    fun revLimitStopsAt8000() {
        setRevLimit(8000)
        host.run(connectFromOldHome + listOf("tap Advanced Tuning", "tap Limiters", "wait 1000", "tap 346,211", "wait 2000"))
        assertEquals(8000, revLimit())
        assertTrue(host.screenTexts().toString(), "8000" in host.screenTexts())
    }
}
