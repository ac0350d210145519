/*
 * Switches the client to CONNECTING, notifying the listener only on that change, then reports a
 * live-data error for the page.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T.CONNECTING

internal suspend fun BluetoothClient.markConnectingAndReportError(dataPage: Byte) {
    if ((connectionState != CONNECTING)) {
        connectionState = CONNECTING
        mClientListener?.didConnectingECU()
    }
    mClientListener?.didErrorLiveDataRequestECU(dataPage)
}
