/*
 * Drives the app's BluetoothClient directly against host.ecu and records what the client reports
 * through its listener. A dynamic proxy serves as the listener and queues each callback by name.
 * next() then waits on that queue for the callback a test expects. Tests follow the order connect,
 * launch a request on scope, await the callback. They cover resent NAKed writes, a 128-byte read
 * reply, and connects that fail or are cancelled before the ECU is reached.
 */
package com.telvomex.etuner.android.managers

import android.bluetooth.BluetoothDevice
import com.telvomex.etuner.android.MainActivity
import com.telvomex.etuner.android.host.EcuBluetooth
import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import com.telvomex.etuner.android.host.StandInEcu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The protocol rules the ECU jobs rest on, through the app's BluetoothClient against the stand-in ECU. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EcuProtocolTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))
    /**
     * The launch happens in a field initialiser, so every test starts with a running MainActivity
     * and its client; this line must come after host's declaration.
     */
    private val client = (host.launch() as MainActivity).mBluetoothClient
    /**
     * Default dispatcher, so client work runs off the test thread while next() blocks.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /** The client's callbacks to the screen on top, by name, with their arguments. */
    private val calls = LinkedBlockingQueue<Pair<String, List<Any?>>>()

    init {
        val type = BluetoothClient.IBluetoothClientListener::class.java
        // The proxy implements every listener method. equals, hashCode and toString answer by
        // identity so the client can hold and compare the listener; every other call is queued and
        // returns null. substringBefore('-') drops the suffix Kotlin appends to the names of
        // methods that take inline-class parameters such as UInt, and a null args array becomes an
        // empty list.
        val listener = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "test listener"
                else -> { calls.add(method.name.substringBefore('-') to (args?.toList() ?: emptyList())); null }
            }
        } as BluetoothClient.IBluetoothClientListener
        // Registered before any test body runs, so no callback from connectToECU is missed.
        client.setBluetoothClientListener(listener)
    }

    /** Waits for the callback [name], skipping others, and gives its arguments. */
    private fun next(name: String, seconds: Long = 10): List<Any?> {
        // The deadline is fixed once, so skipped callbacks do not extend it and the whole search
        // is bounded by seconds.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (true) {
            // Once the deadline has passed, the remaining time is zero or negative, poll returns
            // null at once and the wait fails. Skipped calls are removed from the queue for good.
            val call = calls.poll(end - System.nanoTime(), TimeUnit.NANOSECONDS) ?: throw AssertionError("no $name")
            if (call.first == name) return call.second
        }
    }

    private fun connect() {
        val device = EcuBluetooth.adapter(host.app).getRemoteDevice(host.ecu.address)
        client.connectToECU(scope, device, host.ecu.name, BluetoothDevice.DEVICE_TYPE_CLASSIC)
        // Blocks until the link is up, so requests made after connect() reach a connected client.
        next("didConnectECU")
    }

    @Test
    fun nackedWriteIsResentUpToThreeTimes() {
        connect()
        val address = StandInEcu.MODIFIERS_ADDRESS.toUInt()
        // Even after three refused attempts the write still lands, so the ECU's memory takes 0x12
        // 0x34.
        host.ecu.nacks = 3
        // Launched on scope so the request runs while this thread waits in next().
        scope.launch { client.sendWriteMemRequestToEcu(scope, address, byteArrayOf(0x12, 0x34)) }
        next("didReceivedMemoryAcknowledgeECU")
        assertArrayEquals(byteArrayOf(0x12, 0x34), host.ecu.read(StandInEcu.MODIFIERS_ADDRESS, 2))

        // One refusal more than the client resends: it reports an error, and the bytes from the
        // first write stay in memory.
        host.ecu.nacks = 4
        scope.launch { client.sendWriteMemRequestToEcu(scope, address, byteArrayOf(0x56, 0x78)) }
        next("didErrorWriteMemoryRequestECU")
        assertArrayEquals(byteArrayOf(0x12, 0x34), host.ecu.read(StandInEcu.MODIFIERS_ADDRESS, 2))
    }

    @Test
    fun readReplyOf128DataBytesIsAccepted() {
        connect()
        // Byte i holds 7i + 200 wrapped to a byte: i = 0 gives 200, stored as -56, and i = 8 gives
        // 256, stored as 0. A shifted or truncated reply therefore cannot match.
        val block = ByteArray(128) { (it * 7 + 200).toByte() }
        host.ecu.write(StandInEcu.MAP_ADDRESS + 64, block)
        // 128 does not fit a signed Byte, so 128.toByte() is -128 (bit pattern 0x80), yet the
        // reply must still carry all 128 bytes.
        scope.launch { client.sendReadMemRequestToEcu(scope, (StandInEcu.MAP_ADDRESS + 64).toUInt(), 128.toByte()) }
        val (address, data) = next("didReceivedMemoryResponseECU")
        assertEquals((StandInEcu.MAP_ADDRESS + 64).toInt(), address)
        assertArrayEquals(block, data as ByteArray)
    }

    @Test
    fun connectFailsWithTheEcuOutOfRange() {
        val device = EcuBluetooth.adapter(host.app).getRemoteDevice(host.ecu.address)
        // With EcuBluetooth.ecu cleared, nothing answers for the device, so the connect runs on
        // until it fails.
        EcuBluetooth.ecu = null
        client.connectToECU(scope, device, host.ecu.name, BluetoothDevice.DEVICE_TYPE_CLASSIC)
        next("didConnectingECU")
        // Waits 25 seconds instead of the default 10, to give the attempt room to give up by
        // itself.
        assertNotNull(next("didDisconnectECU", seconds = 25))
        assertEquals(BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED, client.getBluetoothStatus())
    }

    @Test
    fun connectCancelledByItsScopeEndsDisconnected() {
        val device = EcuBluetooth.adapter(host.app).getRemoteDevice(host.ecu.address)
        EcuBluetooth.ecu = null
        // A separate scope stands for the screen that asked for the connect, so cancelling it
        // touches nothing else in the test.
        val screen = CoroutineScope(Dispatchers.Default)
        client.connectToECU(screen, device, host.ecu.name, BluetoothDevice.DEVICE_TYPE_CLASSIC)
        next("didConnectingECU")
        // Cancelling the caller's scope has to end the attempt and report a disconnect within
        // next()'s default 10 seconds, well before the 25 allowed for a failing connect.
        screen.cancel()
        next("didDisconnectECU")
        assertEquals(BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED, client.getBluetoothStatus())
    }
}
