package com.telvomex.etuner.android.gaugedisplays

import com.telvomex.etuner.android.MainActivity
import com.telvomex.etuner.android.gaugedisplays.GaugeDisplaysTest.Companion.texts
import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import com.telvomex.etuner.android.model.MapConstants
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

/**
 * A long press on a dashboard gauge opens GaugeConfigDialog; what it hands back reaches the gauge in
 * order (low as low, high as high), is stored, and is loaded again after a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GaugeConfigTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))
    private val ch1 = MapConstants.displaypage_t.efidash_ch1.value

    private fun config() = (host.activity as MainActivity).mEcuConfig

    private fun openShortFtDialog() {
        host.run(listOf("tap Gauge Displays", "tap EFI Dashboard", "wait 1000", "longpress $SHORT_FT", "wait 300"))
        assertTrue("dialog: ${host.texts()}", "Short FT Gauge Set-Up" in host.texts())
    }

    @Test
    fun newStyleAndLimitsReachTheGaugeInOrderAndOutlastARestart() {
        host.launch()
        openShortFtDialog()
        host.run(listOf("tap $LEGACY", "scroll Upper Warning", "tap $UPPER_MINUS", "tap $UPPER_MINUS", "tap $LOWER_PLUS",
            "tap $ACCEPT", "wait 500"))
        // The gauge is handed the limits its page warns at: 30 - 2 above, -30 + 1 below.
        assertEquals(28f, config().shortftgauge_limithigh)
        assertEquals(-29f, config().shortftgauge_limitlow)
        assertEquals(MapConstants.gauge_style_t.legacy, config().shortftgauge_style[ch1])

        host.run(listOf("restart", "wait 500"))
        assertEquals(28f, config().shortftgauge_limithigh)
        assertEquals(-29f, config().shortftgauge_limitlow)
        assertEquals(MapConstants.gauge_style_t.legacy, config().shortftgauge_style[ch1])
        openShortFtDialog()
        // The limits lie below the dialog's edge until it is scrolled.
        host.run(listOf("scroll Upper Warning"))
        assertTrue("stored limits shown: ${host.texts()}", "28" in host.texts() && "-29" in host.texts())
    }

    @Test
    fun highLimitBelowTheLowOneIsKeptAsGiven() {
        host.launch()
        openShortFtDialog()
        // Held down, the upper limit runs to the dialog's minimum, -40: below the lower limit, -30.
        host.run(listOf("scroll Upper Warning", "longpress $UPPER_MINUS 9000", "tap $ACCEPT", "wait 500"))
        assertEquals(-40f, config().shortftgauge_limithigh)
        assertEquals(-30f, config().shortftgauge_limitlow)

        host.run(listOf("restart", "wait 500"))
        assertEquals(-40f, config().shortftgauge_limithigh)
        assertEquals(-30f, config().shortftgauge_limitlow)
    }

    companion object {
        const val SHORT_FT = "296,100"
        const val LEGACY = "33,65"
        const val UPPER_MINUS = "495,92"
        const val LOWER_PLUS = "537,141"
        const val ACCEPT = "295,307"
    }
}
