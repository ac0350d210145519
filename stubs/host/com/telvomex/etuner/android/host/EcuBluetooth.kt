/*
 * Host stand-in: puts the stand-in ECU on Robolectric's Bluetooth. A discovery runs as a phone's
 * does (started and finished broadcasts, ended after DISCOVERY_MILLIS) and finds the ECU's device,
 * which can be paired; the SPP socket that the app opens to it is served by StandInEcu on its own
 * thread. With no ECU in range (ecu = null) a connect fails after a page timeout, as a real one does.
 */
package com.telvomex.etuner.android.host

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.util.ReflectionHelpers
import java.util.UUID

object EcuBluetooth {
    /** The ECU in range, or null when it is switched off. */
    @Volatile var ecu: StandInEcu? = null
    /** How long a classic discovery runs before the adapter ends it. */
    const val DISCOVERY_MILLIS = 12_000L
    /** How long a connect to a device out of range waits before it fails. */
    const val PAGE_TIMEOUT_MILLIS = 5_120L
    private var announced = false
    /** The adapter whose discovery is running, and since when (uptime). */
    private var discovering: BluetoothAdapter? = null
    private var discoveryStart = 0L

    /** Forgets the discovery of an app run before (tests share this object), as a fresh phone would. */
    fun reset() { announced = false; discovering = null }

    /** The adapter the app gets from the system's BluetoothManager. */
    fun adapter(context: Context): BluetoothAdapter =
        context.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter

    fun device(context: Context, ecu: StandInEcu): BluetoothDevice {
        val device = adapter(context).getRemoteDevice(ecu.address)
        val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
        shadow.setName(ecu.name)
        shadow.setType(if (ecu.dualMode) BluetoothDevice.DEVICE_TYPE_DUAL else BluetoothDevice.DEVICE_TYPE_CLASSIC)
        shadow.setCreatedBond(true)
        return device
    }

    /**
     * Tells the app of a discovery's start and end, as the adapter does, and answers a running
     * discovery once with the ECU, as a device in range does.
     */
    fun announce(context: Context) {
        val adapter = adapter(context)
        if (adapter.isDiscovering && discovering !== adapter) {
            discovering = adapter
            discoveryStart = SystemClock.uptimeMillis()
            announced = false
            context.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
        } else if (adapter.isDiscovering && SystemClock.uptimeMillis() - discoveryStart >= DISCOVERY_MILLIS) {
            adapter.cancelDiscovery()
        }
        if (!adapter.isDiscovering) {
            if (discovering === adapter) context.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
            discovering = null
            return
        }
        val ecu = ecu ?: return
        if (announced) return
        announced = true
        val found = Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, device(context, ecu))
            .putExtra(BluetoothDevice.EXTRA_NAME, ecu.name)
        context.sendBroadcast(found)
    }

    fun open(device: BluetoothDevice): BluetoothSocket {
        val socket = ReflectionHelpers.callStaticMethod<BluetoothSocket>(
            ShadowBluetoothSocket::class.java, "create",
            ReflectionHelpers.ClassParameter.from(BluetoothDevice::class.java, device))
        val ecu = ecu
        val shadow = Shadow.extract<ShadowBluetoothSocket>(socket)
        if (ecu == null || ecu.address != device.address) {
            // Robolectric's socket throws its connect exception only once it is closed: connect()
            // waits as for a page, and the socket is closed when the page times out.
            shadow.setConnectException(java.io.IOException("read failed, socket might closed or timeout, read ret: -1"))
            shadow.blockConnect()
            val page = Thread({ Thread.sleep(PAGE_TIMEOUT_MILLIS); socket.close() }, "page timeout")
            page.isDaemon = true
            page.start()
            return socket
        }
        val link = Thread({ ecu.serve(shadow.outputStreamSink, shadow.inputStreamFeeder) }, "stand-in ECU")
        link.isDaemon = true
        link.start()
        return socket
    }
}

/** Robolectric shadow that hands the app's SPP connection to the stand-in ECU. */
@Implements(BluetoothDevice::class)
class EcuBluetoothDeviceShadow : ShadowBluetoothDevice() {
    @RealObject
    private lateinit var realDevice: BluetoothDevice

    @Implementation
    protected fun createInsecureRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket = EcuBluetooth.open(realDevice)
}
