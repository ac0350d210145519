/*
 * Host stand-in: puts the stand-in ECU on Robolectric's Bluetooth. The ECU's device is found by a
 * discovery, and the SPP socket that the app opens to it is served by StandInEcu on its own thread.
 */
package com.telvomex.etuner.android.host

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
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
    private var announced = false

    /** The adapter the app gets from the system's BluetoothManager. */
    fun adapter(context: Context): BluetoothAdapter =
        context.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter

    fun device(context: Context, ecu: StandInEcu): BluetoothDevice {
        val device = adapter(context).getRemoteDevice(ecu.address)
        val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
        shadow.setName(ecu.name)
        shadow.setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        return device
    }

    /** Answers a running discovery once with the ECU, as a device in range does. */
    fun announce(context: Context) {
        val adapter = adapter(context)
        val ecu = ecu ?: return
        if (!adapter.isDiscovering) { announced = false; return }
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
        if (ecu == null || ecu.address != device.address) {
            Shadow.extract<ShadowBluetoothSocket>(socket).setConnectException(java.io.IOException("no device in range"))
            return socket
        }
        val shadow = Shadow.extract<ShadowBluetoothSocket>(socket)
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
