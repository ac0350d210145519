/*
 * Keeps trying to connect the client's current Bluetooth socket until it succeeds or the socket
 * field becomes null. On success it stores the socket's streams and reports the connection on the
 * caller's scope. On abort it clears the current-device fields and reports a disconnect.
 */
package com.telvomex.etuner.android.managers

import android.bluetooth.BluetoothDevice

import com.telvomex.etuner.android.utils.Log

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BluetoothClient.connectSocket(
    name: String,
    device: BluetoothDevice,
    scope: CoroutineScope,
) {
    do {
        try {
            mBluetoothSocket?.connect()

            // With a null socket the safe call skips connect(), so this throw sends that case to
            // the abort check below.
            if (mBluetoothSocket == null) throw IOException("Bluetooth Socket Invalid")

            Log.d(TAG, "connectToECU - connection established with device: $name ($device)")
            mOutStream = mBluetoothSocket?.outputStream
            mInStream = mBluetoothSocket?.inputStream
            withContext(scope.coroutineContext) {
                notifyEcuConnected()
            }
            break
        } catch (e: IOException) {
            // retried below unless the socket has been dropped
        }
        // connect() blocks, so this yield is where a cancellation or timeout from the caller can
        // stop the retry loop.
        yield()
        if (mBluetoothSocket == null) {
            mConnectedBluetoothDevice = null
            mConnectedECUName = ""
            mConnectedBluetoothDeviceType = 0
            Log.d(
                TAG,
                "connectToECU - ERROR not possible to connect with device: $name ($device), aborted"
            )
            withContext(scope.coroutineContext) {
                notifyEcuDisconnected()
            }
            break
        }
    } while (true)
}
