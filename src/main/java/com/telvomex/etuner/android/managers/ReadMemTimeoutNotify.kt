package com.telvomex.etuner.android.managers

/**********************************
 * Helper for Response Timeout.
 *
 * Callback: ECU Missing, timeout.
 */
internal fun BluetoothClient.readMemTimeoutNotify(
    memoryAddress: Int
) {
    // Only the listener is notified; the connection state and socket are left as they are.
    mClientListener?.didTimeoutReadMemoryRequestECU(memoryAddress.toUInt())
}
