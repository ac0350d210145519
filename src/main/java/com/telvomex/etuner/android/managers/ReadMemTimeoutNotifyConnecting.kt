/*
 * Reports a read-memory timeout from a connected but unresponsive ECU, first switching the
 * connection state to CONNECTING.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T

/**********************************
 * Helper for Response Timeout.
 *
 * Callback: ECU connected, unresponsive.
 */
internal fun BluetoothClient.readMemTimeoutNotifyConnecting(memoryAddress: Int) {
    // didConnectingECU fires only when the state is not already CONNECTING, so back-to-back
    // timeouts report it once, while the timeout callback below fires every time.
    if (connectionState !== CONNECTION_STATUS_T.CONNECTING) {
        connectionState = CONNECTION_STATUS_T.CONNECTING
        mClientListener?.didConnectingECU()
    }
    mClientListener?.didTimeoutReadMemoryRequestECU(memoryAddress.toUInt())
}
