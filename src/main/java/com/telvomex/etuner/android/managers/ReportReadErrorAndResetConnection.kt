/*
 * Reports the read failure as a live-data timeout, then resets the ECU connection if a socket
 * exists.
 */
package com.telvomex.etuner.android.managers

import kotlinx.coroutines.CoroutineScope

internal suspend fun BluetoothClient.reportReadErrorAndResetConnection(dataPage: Byte, scope: CoroutineScope) {
    mClientListener?.didTimeoutLiveDataRequestECU(dataPage)
    if ((mBluetoothSocket != null)) {
        resetConnectionToECU(scope)
    }
}
