/*
 * On a reset timeout, drops the client back to CONNECTING, firing the connecting callback only if
 * the state actually changes, then reports the timed-out address.
 */
package com.telvomex.etuner.android.managers

internal class ResetTimeoutConnectHandler(
    private val client: BluetoothClient,
    private val resetAddress: Int
) {

    fun run() {
        if (client.connectionState != BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
            client.connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTING
            client.mClientListener?.didConnectingECU()
        }
        client.mClientListener?.didTimeoutResetRequestECU(resetAddress.toUInt())
    }
}
