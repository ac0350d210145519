/*
 * Handles a failed write-memory request by dropping the client back to connecting, notifying that
 * transition once, then reporting the error.
 */
package com.telvomex.etuner.android.managers

internal fun BluetoothClient.handleWriteMemError(memoryAddress: Int) {
    if (connectionState != BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
        connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTING
        mClientListener?.didConnectingECU()
    }
    mClientListener?.didErrorWriteMemoryRequestECU(memoryAddress.toUInt())
}
