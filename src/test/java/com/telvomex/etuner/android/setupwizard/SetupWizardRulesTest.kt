/*
 * Drives the setup wizard with Host's scripted taps, waits and Back presses, then checks the
 * screen's texts or the ECU's loaded map name. Three rules are tested: the displacement stepper
 * stops at its floor, visiting and then leaving the trigger step does not change the base map, and
 * Back at the start-engine step asks before aborting. Every script begins with startWizard, and
 * each test builds its own Host.
 */
package com.telvomex.etuner.android.setupwizard

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import org.junit.Assert.assertEquals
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

/** The setup wizard's rules: stepper range, abort confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetupWizardRulesTest {
    /**
     * Lazy, so the Host is built inside the running test, because its init reads Robolectric's
     * application and resets the shared Bluetooth object. Output goes to a null stream, so only
     * the assertions report.
     */
    private val host by lazy { Host(PrintStream(OutputStream.nullOutputStream()), File(".")) }

    @Test
    fun displacementBelowItsRangeIsRefused() {
        // Ford 351w starts at 302 CID; the lowest it takes is 280.
        host.run(startWizard + listOf("tap Next Step: Firing Order", "wait 300",
            "tap Ford 351w[1-3-7-2-6-5-4-8]", "tap Next Step: Engine Displacement", "wait 300") +
            List(23) { "tap 602,268" })
        // At one unit a step, 22 taps take 302 to 280, and the 23rd asks for 279, which must be
        // refused. The message is the list of screen texts, so a failure shows what was on screen.
        assertTrue(host.texts().toString(), "280" in host.texts())
        assertFalse(host.texts().toString(), "279" in host.texts())
    }

    @Test
    fun triggerWheelLeftFromLsGivesNoLsMapToAnotherFiringOrder() {
        host.run(startWizard + listOf("tap Next Step: Firing Order", "wait 300", "tap LS[1-8-7-2-6-5-4-3]",
            "tap Next Step: Trigger Options", "wait 300", "tap Back To: Firing Order", "wait 300",
            "tap Standard[1-8-4-3-6-5-7-2]", "tap Next Step: Engine Displacement", "wait 300",
            "tap Next Step: Camshaft", "wait 300", "tap Next Step: Fuel Pressure", "wait 300",
            "tap Next Step: Fuel Injectors", "wait 300", "tap Continue and Load Base Map", "wait 12000"))
        // This is the same map name as SetupWizardTest's Standard run, so the trigger step visited
        // under LS leaves nothing behind.
        assertEquals("5006_v65", host.ecu.mapName())
    }

    @Test
    fun backAtStartEngineAsksBeforeAborting() {
        val abort = "Abort Setup Wizard and return to Home screen?"
        host.run(startWizard + listOf("tap Next Step: Firing Order", "wait 300", "tap Next Step: Engine Displacement",
            "wait 300", "tap Next Step: Camshaft", "wait 300", "tap Next Step: Fuel Pressure", "wait 300",
            "tap Next Step: Fuel Injectors", "wait 300", "tap Continue and Load Base Map", "wait 12000", "tap OK",
            "tap Prepare to Start Engine", "wait 1000", "back", "back", "wait 300"))
        assertTrue(host.texts().toString(), abort in host.texts())
        host.run(listOf("tap Cancel", "wait 300"))
        assertFalse(host.texts().toString(), abort in host.texts())
        // Cancel keeps the wizard where it was, so the button to the idle step still shows.
        // startsWith allows for more text after that label.
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Next Step: Idle Control") })
        host.run(listOf("back", "wait 300", "tap OK", "wait 1000"))
        // OK aborts to Home, which shows the wizard's entry and the map that was loaded.
        assertTrue(host.texts().toString(), "Setup Wizard" in host.texts() && "Map: ${host.ecu.mapName()}" in host.texts())
        assertEquals(false, "Next Step: Idle Control" in host.texts())
    }
}
