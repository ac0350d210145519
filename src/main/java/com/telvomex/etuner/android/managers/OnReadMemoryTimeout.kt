/*
 * Reports a read-memory timeout for the address to any listener, then resets the ECU connection if
 * a Bluetooth socket exists.
 */
package com.telvomex.etuner.android.managers

import kotlinx.coroutines.CoroutineScope

internal suspend fun BluetoothClient.onReadMemoryTimeout(memAddress: Int, coroutineScope: CoroutineScope) {

    mClientListener?.didTimeoutReadMemoryRequestECU(memAddress.toUInt())

    // Reset the connection
    if (mBluetoothSocket != null) {
        resetConnectionToECU(coroutineScope)
    }
}
