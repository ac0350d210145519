/*
 * Handles a write-memory acknowledgement from the ECU, promoting a connecting client to connected
 * before forwarding the ack.
 */
package com.telvomex.etuner.android.managers

internal fun BluetoothClient.handleWriteMemAck(memoryAddress: Int, value: ByteArray) {
    if (connectionState == BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
        connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTED
        mClientListener?.didConnectECU()
    }
    // Skipped once disconnected, so late acks are dropped.
    if (connectionState != BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED) {
        mClientListener?.didReceivedMemoryAcknowledgeECU(memoryAddress.toUInt(), value)
    }
}
