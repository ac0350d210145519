/*
 * Reports the write failure as a live-data timeout, then resets the ECU connection if a socket
 * exists.
 */
package com.telvomex.etuner.android.managers

import kotlinx.coroutines.CoroutineScope

internal suspend fun BluetoothClient.reportWriteErrorAndResetConnection(dataPage: Byte, scope: CoroutineScope) {
    mClientListener?.didTimeoutLiveDataRequestECU(dataPage)
    if ((mBluetoothSocket != null)) {
        resetConnectionToECU(scope)
    }
}
