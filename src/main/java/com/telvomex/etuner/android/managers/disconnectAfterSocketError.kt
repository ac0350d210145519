package com.telvomex.etuner.android.managers

/**
 * connectToEcu calls this when an IOException escapes socket setup.
 */
internal fun BluetoothClient.disconnectAfterSocketError() {
    // notify only when the state actually changes
    if (connectionState != BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED) {
        connectionState = BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED
        mClientListener?.didDisconnectECU()
    }
}
