/*
 * Seeds the ECU's modifier words, connects through the older HomeActivity, opens
 * AltSparkControlActivity and reads back the points of its single ignitionCurve series. Each test
 * writes all five words before connecting so the screen reads them. It then compares the resulting
 * (rpm, degrees) points with those the words give.
 */
package com.telvomex.etuner.android.oldversion

import android.graphics.Rect
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.series.DataPointInterface
import com.telvomex.etuner.android.R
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

/** The ignition-curve graph of the older spark control screen, drawn from the ECU's values. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AltSparkGraphTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))

    /**
     * Writes a 16-bit value big-endian at MODIFIERS_ADDRESS + offset; for example, 5500 is 0x157C,
     * stored as 0x15 then 0x7C.
     */
    private fun word(offset: Int, value: Int) =
        host.ecu.write(StandInEcu.MODIFIERS_ADDRESS + offset, byteArrayOf((value shr 8).toByte(), value.toByte()))

    @Test
    fun ignitionCurveShowsTheEcuValues() {
        // Rev limit, idle rpm, total spark rpm, total and idle spark (0.25 deg), none of them the app's defaults.
        word(0, 5500); word(10, 900); word(12, 2500); word(14, 120); word(16, 48)
        // The three-second wait lets the screen read the ECU and draw the graph before the view is
        // inspected.
        host.run(connectFromOldHome + listOf("start AltSparkControlActivity", "wait 3000"))
        val graph = host.activity!!.findViewById<GraphView>(R.id.ignitionCurve)!!
        // single() fails unless the graph has exactly one series. The range 0 to 10000 covers
        // every rpm written, and each point is turned into an (x, y) pair.
        val points = graph.series.single().getValues(0.0, 10000.0).asSequence().map { (it as DataPointInterface).let { p -> p.x to p.y } }.toList()
        // Spark is in quarter degrees, so 48 gives 12 and 120 gives 30. The curve is flat at 12
        // from 0 to idle rpm 900, rises to 30 at 2500 and holds there to the rev limit at 5500.
        assertEquals(listOf(0.0 to 12.0, 900.0 to 12.0, 2500.0 to 30.0, 5500.0 to 30.0), points)
        // getGlobalVisibleRect returns true only if some part of the view is visible in its
        // window.
        assertTrue("the graph lies on screen", graph.isShown && graph.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun ignitionCurveDrawsAnAdvanceStartAboveTotalSparkRpm() {
        // Idle rpm (advance start) 3000 lies above total spark rpm 2500, which both steppers allow.
        word(0, 5500); word(10, 3000); word(12, 2500); word(14, 120); word(16, 48)
        host.run(connectFromOldHome + listOf("start AltSparkControlActivity", "wait 3000"))
        val graph = host.activity!!.findViewById<GraphView>(R.id.ignitionCurve)!!
        val points = graph.series.single().getValues(0.0, 10000.0).asSequence().map { (it as DataPointInterface).let { p -> p.x to p.y } }.toList()
        // Points are listed in rpm order. With 3000 above 2500, the curve climbs to 30 at 2500,
        // falls back to 12 at 3000 and climbs again to 30 at 5500.
        assertEquals(listOf(0.0 to 12.0, 2500.0 to 30.0, 3000.0 to 12.0, 5500.0 to 30.0), points)
    }
}
