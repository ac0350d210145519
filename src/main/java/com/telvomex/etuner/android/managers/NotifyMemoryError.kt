package com.telvomex.etuner.android.managers

internal suspend fun BluetoothClient.notifyMemoryError(memAddress: Int) {

    // If we're in connected state, go to a connecting state only - don't disconnect
    if (connectionState != BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
        connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTING
        // Send connecting
        mClientListener?.didConnectingECU()

    }

    // Let's see if we have a pointer to the client
    mClientListener?.didErrorReadMemoryRequestECU(memAddress.toUInt())
}
