/*
 * Drives Advanced Tuning screens through Host scripts and then reads StandInEcu's memory to see
 * what the app wrote. The assertions check the modifier bytes and the command list, so they show
 * whether a write happened or was held back by a dialog answer or a range limit. Tap points and
 * script pieces come from the shared declarations in AdvancedTuningTest.kt.
 */
package com.telvomex.etuner.android.advancedtuning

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

/** Advanced tuning's rules: confirmations before risky writes, steppers held inside their range. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdvancedTuningRulesTest {
    private val host by lazy { Host(PrintStream(OutputStream.nullOutputStream()), File(".")) }

    @Test
    fun fuelPumpPwmIsWrittenOnlyOnYes() {
        val warning = "WARNING!"
        host.run(openAdvancedTuning + listOf("tap On/Off Options", "wait 1000", "tap Fuel Pump PWM", "wait 300"))
        assertTrue(host.texts().toString(), warning in host.texts())
        // No on the warning must leave byte 90 at its earlier value, so it is checked before any
        // Yes is tried.
        host.run(listOf(dialogNo, "wait 500"))
        assertEquals(1, host.ecu.modifiers[90].toInt())                       // still on/off
        host.run(listOf("tap Fuel Pump PWM", "wait 300", dialogYes, "wait 500"))
        assertEquals(2, host.ecu.modifiers[90].toInt())                       // PWM
        // Turning PWM off again asks nothing.
        host.run(listOf("tap Fuel Pump PWM", "wait 500"))
        assertEquals(false, warning in host.texts())
        assertEquals(1, host.ecu.modifiers[90].toInt())
    }

    @Test
    fun selfLearnIsResetOnlyOnYes() {
        host.run(openAdvancedTuning + listOf("tap Fuel Modifiers", "wait 1000", "tap Clear Self-Learn", "wait 300", dialogNo, "wait 500"))
        // commands records each command the ECU received, so an empty list after No shows that
        // Clear Self-Learn sent nothing.
        assertEquals(emptyList<Long>(), host.ecu.commands)
        host.run(listOf("tap Clear Self-Learn", "wait 300", dialogYes, "wait 500"))
        assertEquals(listOf(StandInEcu.RESET_SELF_LEARN), host.ecu.commands)
    }

    @Test
    fun aSteppersValueStopsAtItsRangesEnd() {
        host.ecu.setWord(2, 14800)                                             // idle AFR 14.8, the top is 15.0
        // Idle AFR is stored in thousandths, so 14.8 is 14800 and the top of 15.0 is 15000;
        // holding the up button for 2.5 s repeats the step past where the value would go over
        // 15000, yet it stops there.
        host.run(openAdvancedTuning + listOf("tap Air Fuel Ratios", "wait 1000", "longpress 168,260 2500", "wait 300"))
        assertEquals(15000, host.ecu.word(2))
        // One more tap at the top leaves the word unchanged.
        host.run(listOf("tap 168,260", "wait 300"))
        assertEquals(15000, host.ecu.word(2))
        // The shown value must also stop, read as the text that follows the suggestion label.
        assertEquals("15.0", host.valueAfter("Suggested: 12.8 - 13.8"))
        // Vacuum advance at its bottom, 0, stays there.
        host.run(listOf("back", "tap Spark Control", "wait 1000", toolbarAdvanced, "wait 1000", "tap 612,293", "wait 300"))
        assertEquals(0, host.ecu.word(88))
        assertEquals("0.00", host.valueAfter("Units: Degrees"))
    }
}
