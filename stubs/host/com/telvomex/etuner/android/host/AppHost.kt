/*
 * Host stand-in: the start command's entry (stubs/start.sh runs it). Robolectric is the app's host
 * here; this class starts it with the stand-in ECU's Bluetooth shadow and feeds it the input file.
 */
package com.telvomex.etuner.android.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun run() {
        val input = File(System.getProperty("host.script") ?: error("no input: -Dhost.script=FILE"))
        val cwd = File(System.getProperty("host.cwd") ?: ".")
        Host(System.out, cwd).run(input.readLines())
    }
}
