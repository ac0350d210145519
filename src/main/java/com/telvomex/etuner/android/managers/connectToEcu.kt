/*
 * Starts an ECU connection by recording the device as both current and most recent and reporting
 * the connecting state. It then creates an insecure RFCOMM socket and runs connectSocket under
 * connectionTimeOut. On a timeout, a cancellation or an IOException from socket creation, it drops
 * the socket, clears the current-device fields and reports a disconnect on the given scope.
 */
package com.telvomex.etuner.android.managers

import android.bluetooth.BluetoothDevice

import com.telvomex.etuner.android.utils.Log

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun BluetoothClient.connectToEcu(
    device: BluetoothDevice, name: String, type: Int,
    scope: CoroutineScope,
) {
    try {
        mConnectedBluetoothDevice = device
        mConnectedECUName = name
        mConnectedBluetoothDeviceType = type
        mMostRecentBluetoothDevice = device
        mMostRecentECUName = name
        mMostRecentBluetoothDeviceType = type

        withContext(scope.coroutineContext) {
            setConnectingState()
        }
        mBluetoothSocket = device.createInsecureRfcommSocketToServiceRecord(
            TRANSPARENT_UART_UUID
        )

        try {
            withTimeout(connectionTimeOut) {
                connectSocket(name, device, scope)
            }
        } catch (_: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this handler
            // must stay first; here the timeout is absorbed rather than rethrown.
            mBluetoothSocket?.close()
            mBluetoothSocket = null
            mConnectedBluetoothDevice = null
            mConnectedECUName = ""
            mConnectedBluetoothDeviceType = 0
            Log.d(
                TAG,
                "connectToECU - ERROR not possible to connect with device: $name ($device), timed out"
            )
            withContext(scope.coroutineContext) {
                disconnectAfterTimeout()
            }
        } catch (e: CancellationException) {
            // A failing close is ignored so the cleanup and the rethrow still run.
            try {
                mBluetoothSocket?.close()
            } catch (_: IOException) {
            }
            mBluetoothSocket = null
            mConnectedBluetoothDevice = null
            mConnectedECUName = ""
            mConnectedBluetoothDeviceType = 0
            // NonCancellable lets the disconnect notice run in a coroutine that is already
            // cancelled, and rethrowing keeps the cancellation propagating.
            withContext(scope.coroutineContext + NonCancellable) {
                disconnectAfterSocketError()
            }
            throw e
        }

    } catch (e: IOException) {
        Log.d(TAG, "connectToECU - ERROR creating bluetooth socket: ${e.message}")
        mBluetoothSocket = null
        mConnectedBluetoothDevice = null
        mConnectedECUName = ""
        mConnectedBluetoothDeviceType = 0
        withContext(scope.coroutineContext) {
            disconnectAfterSocketError()
        }
    }
}
