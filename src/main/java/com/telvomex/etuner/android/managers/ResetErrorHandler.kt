/*
 * On a failed reset request, moves the client back to CONNECTING, firing the connecting callback
 * only if the state actually changes, then reports the error for the address.
 */
package com.telvomex.etuner.android.managers

internal class ResetErrorHandler(
    private val client: BluetoothClient,
    private val resetAddress: Int
) {

    fun run() {
        if (client.connectionState != BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
            client.connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTING
            client.mClientListener?.didConnectingECU()
        }
        client.mClientListener?.didErrorResetRequestECU(resetAddress.toUInt())
    }
}
