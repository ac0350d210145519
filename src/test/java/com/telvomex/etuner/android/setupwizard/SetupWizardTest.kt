/*
 * Holds the script fragments and screen-text helper that both wizard test classes share, and runs
 * the wizard end to end on two paths. Host takes each line as a user action and lets the app
 * settle after it. A tap that finds nothing is only printed to Host's output, not thrown, so the
 * checks between runs are what catch a missed step. At the end, the ECU's loaded map name and
 * Home's map label must match the choices made.
 */
package com.telvomex.etuner.android.setupwizard

import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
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

/** Connects to the stand-in ECU and opens the setup wizard at its first step. */
internal val startWizard = listOf(
    "tap Connection Settings", "tap ECU Search", "wait 2000", "tap OK", "wait 3000",
    "tap Setup Wizard", "wait 500", "tap Start the Wizard", "tap 398,305", "wait 500")

/** From the injector step: loads the base map, then goes through start engine, idle target and done to Home. */
internal val loadMapAndFinish = listOf(
    "tap Continue and Load Base Map", "wait 12000", "tap OK", "tap Prepare to Start Engine", "wait 1000",
    "back", "tap Next Step: Idle Control", "wait 1000", "tap Continue: Wizard Complete", "wait 500",
    "tap Exit the Setup Wizard", "wait 2000")

/**
 * Collapses each whitespace run to one space and trims, so a label that wraps over lines compares
 * equal to its one-line text, the same way tap matches it.
 */
internal fun Host.texts() = screenTexts().map { it.replace(Regex("\\s+"), " ").trim() }

/** The whole setup wizard, from Home to the base map's name on Home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetupWizardTest {
    private val host by lazy { Host(PrintStream(OutputStream.nullOutputStream()), File(".")) }

    @Test
    fun naturallyAspiratedWizardLoadsItsBaseMapAndHomeShowsIt() {
        host.run(startWizard + listOf(
            "tap Naturally Aspirated", "tap Next Step: Firing Order", "wait 300",
            "tap Standard[1-8-4-3-6-5-7-2]", "tap Next Step: Engine Displacement", "wait 300"))
        assertTrue(host.texts().toString(), "ENGINE DISPLACEMENT" in host.texts())
        host.run(listOf("tap Next Step: Camshaft", "wait 300", "tap Stock", "tap Next Step: Fuel Pressure", "wait 300",
            "tap 43 PSI", "tap Next Step: Fuel Injectors", "wait 300"))
        // loadMapAndFinish starts with the base-map button, so it relies on the injector step
        // being on screen.
        assertTrue(host.texts().toString(), "FUEL INJECTORS" in host.texts())
        host.run(loadMapAndFinish)
        assertEquals("5006_v65", host.ecu.mapName())
        assertTrue(host.texts().toString(), "Map: 5006_v65" in host.texts())
    }

    @Test
    fun forcedInductionLsWizardShowsTriggerAndMapSensorSteps() {
        host.run(startWizard + listOf(
            "tap Forced Induction", "tap Next Step: Firing Order", "wait 300",
            "tap LS[1-8-7-2-6-5-4-3]", "tap Next Step: Trigger Options", "wait 300"))
        assertTrue(host.texts().toString(), "58X" in host.texts())
        // On this path the displacement button reads Next Step: Displacement, and a Map Sensor
        // step follows fuel pressure.
        host.run(listOf("tap 58X", "tap Next Step: Displacement", "wait 300", "tap Next Step: Camshaft", "wait 300",
            "tap Stock", "tap Next Step: Fuel Pressure", "wait 300", "tap Next Step: Map Sensor", "wait 300"))
        assertTrue(host.texts().toString(), "Telvomex 2.5Bar TMAP" in host.texts())
        host.run(listOf("tap Telvomex 2.5Bar TMAP", "tap Next Step: Fuel Injectors", "wait 300") + loadMapAndFinish)
        // This is a different map from the naturally aspirated Standard run, so these choices
        // decide which map is loaded.
        assertEquals("7103_v65", host.ecu.mapName())
        assertTrue(host.texts().toString(), "Map: 7103_v65" in host.texts())
    }
}
