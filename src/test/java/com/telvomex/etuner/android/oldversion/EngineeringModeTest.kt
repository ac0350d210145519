package com.telvomex.etuner.android.oldversion

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/** Long-pressing the logo on the older Gauge Displays opens Engineering mode, whose packet counters follow the ECU's packets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngineeringModeTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))

    /** The packets DatalogService has received, as the packet statistics show them. */
    private fun received(): Int {
        val stats = host.screenTexts().first { it.startsWith("sync cnt:") }
        return Regex("""pktrcvd:\s+(\d+)""").find(stats)!!.groupValues[1].toInt()
    }

    @Test
    fun logoLongPressOpensEngineeringModeWithCountingPacketStatistics() {
        host.run(connectFromOldHome + listOf("tap Gauge Displays", "longpress Logo"))
        assertEquals("EngineeringModeActivity", host.activity!!.javaClass.simpleName)
        // The live-data reads go on while the screen is open, so the count grows in every interval.
        var before = received()
        assertTrue("packets received: $before", before > 0)
        repeat(3) {
            host.run(listOf("wait 2000"))
            val now = received()
            assertTrue("packets received went from $before to $now", now > before)
            before = now
        }
    }

    @Test
    fun packetStatisticsCountOnAfterReturningToEngineeringMode() {
        host.run(connectFromOldHome + listOf("tap Gauge Displays", "longpress Logo"))
        val engineering = host.activity
        // Another screen covers Engineering mode, then Back twice closes it again.
        host.run(listOf("start DocumentActivity", "back", "back", "wait 500"))
        assertSame(engineering, host.activity)
        val before = received()
        host.run(listOf("wait 2000"))
        assertTrue("packets received stayed at $before", received() > before)
    }
}
