/*
 * Only reports a reset timeout for the address and leaves the connection state unchanged.
 */
package com.telvomex.etuner.android.managers

internal class ResetTimeoutNotifier(
    private val client: BluetoothClient,
    private val resetAddress: Int
) {

    fun run() {
        client.mClientListener?.didTimeoutResetRequestECU(resetAddress.toUInt())
    }
}
