/*
 * Marks the client connecting and notifies its listener.
 */
package com.telvomex.etuner.android.managers

internal fun BluetoothClient.setConnectingState() {
    connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTING
    mClientListener?.didConnectingECU()
}
