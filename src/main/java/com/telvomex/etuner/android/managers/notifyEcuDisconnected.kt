package com.telvomex.etuner.android.managers

/**
 * connectSocket calls this when it gives up after the socket was dropped.
 */
internal fun BluetoothClient.notifyEcuDisconnected() {
    // notify only when the state actually changes
    if (connectionState != BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED) {
        connectionState = BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED
        mClientListener?.didDisconnectECU()
    }
}
