/*
 * Reports a write-memory timeout, then resets the ECU connection only while a socket still exists.
 */
package com.telvomex.etuner.android.managers

import kotlinx.coroutines.CoroutineScope

internal fun BluetoothClient.handleWriteMemTimeout(memoryAddress: Int, scope: CoroutineScope) {
    mClientListener?.didTimeoutWriteMemoryRequestECU(memoryAddress.toUInt())
    if (mBluetoothSocket != null) {
        resetConnectionToECU(scope)
    }
}
