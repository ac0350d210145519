package com.telvomex.etuner.android.managers

import kotlinx.coroutines.CoroutineScope

/**********************************
 * Helper for Reset Timeout and IOException.
 *
 * Call back with reset issued and current connection dropped.
 */
internal fun BluetoothClient.resetRequestTimeoutReset(
    resetAddress: Int,
    scope: CoroutineScope
) {
    // The listener is told first, before the connection is dropped.
    mClientListener?.didTimeoutResetRequestECU(resetAddress.toUInt())
    // The reset runs only when a socket exists.
    if (mBluetoothSocket != null) {
        resetConnectionToECU(scope)
    }
}
