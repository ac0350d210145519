/*
 * Marks the client connected and always notifies its listener.
 */
package com.telvomex.etuner.android.managers

internal fun BluetoothClient.notifyEcuConnected() {
    connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTED
    mClientListener?.didConnectECU()
}
