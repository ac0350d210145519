package com.telvomex.etuner.android.managers

/**
 * connectToEcu calls this when connectSocket runs past connectionTimeOut.
 */
internal fun BluetoothClient.disconnectAfterTimeout() {
    // notify only when the state actually changes
    if (connectionState != BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED) {
        connectionState = BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED
        mClientListener?.didDisconnectECU()
    }
}
