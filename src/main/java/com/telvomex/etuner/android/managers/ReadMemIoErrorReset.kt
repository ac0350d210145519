package com.telvomex.etuner.android.managers

import kotlinx.coroutines.CoroutineScope

/**********************************
 * Helper for Read Error.
 *
 * Call back: ECU Missing, error.
 */
internal fun BluetoothClient.readMemIoErrorReset(
    memoryAddress: Int,
    scope: CoroutineScope
) {
    // The listener is told first, before the connection is reset.
    mClientListener?.didTimeoutReadMemoryRequestECU(memoryAddress.toUInt())
    // Without a socket there is nothing to reset, so only the callback runs.
    if (mBluetoothSocket != null) {
        resetConnectionToECU(scope)
    }
}
