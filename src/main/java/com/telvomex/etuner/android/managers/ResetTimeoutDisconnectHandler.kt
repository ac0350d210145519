/*
 * Reports a reset timeout for the address, then, only while a Bluetooth socket is held, has the
 * client reset its ECU connection in the given scope.
 */
package com.telvomex.etuner.android.managers

import kotlinx.coroutines.CoroutineScope

internal class ResetTimeoutDisconnectHandler(
    private val client: BluetoothClient,
    private val resetAddress: Int,
    private val scope: CoroutineScope
) {

    fun run() {
        client.mClientListener?.didTimeoutResetRequestECU(resetAddress.toUInt())
        if (client.mBluetoothSocket != null) {
            client.resetConnectionToECU(scope)
        }
    }
}
