/*
 * Reports a live-data timeout for the page to any registered listener.
 */
package com.telvomex.etuner.android.managers

internal suspend fun BluetoothClient.notifyLiveDataTimeout(dataPage: Byte) {
    mClientListener?.didTimeoutLiveDataRequestECU(dataPage)
}
