/*
 * Handles a reset acknowledgement: a CONNECTING client becomes CONNECTED with a connect callback,
 * then any client that is not DISCONNECTED receives the acknowledgement callback.
 */
package com.telvomex.etuner.android.managers

internal class ResetAckHandler(
    private val client: BluetoothClient,
    private val resetAddress: Int
) {

    fun run() {
        if (client.connectionState == BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
            client.connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTED
            client.mClientListener?.didConnectECU()
        }
        // This runs after the promotion, so a client that has just connected is also notified.
        if (client.connectionState != BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED) {
            client.mClientListener?.didReceivedResetAcknowledgeECU(resetAddress.toUInt())
        }
    }
}
