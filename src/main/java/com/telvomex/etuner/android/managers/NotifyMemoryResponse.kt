package com.telvomex.etuner.android.managers

internal suspend fun BluetoothClient.notifyMemoryResponse(memAddress: Int, packetdata: ByteArray) {

    // If we're connecting, we're now connected
    if (connectionState == BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {

        // The first good memory reply while CONNECTING completes the connection. didConnectECU
        // fires before the data is delivered.
        connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTED

        // Send connected
        mClientListener?.didConnectECU()
    }

    // Once DISCONNECTED, replies are dropped without reaching the listener.
    if (connectionState != BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED) {

        // Let's see if we have a pointer to the client
        mClientListener?.didReceivedMemoryResponseECU(memAddress.toUInt(), packetdata)
    }

}
