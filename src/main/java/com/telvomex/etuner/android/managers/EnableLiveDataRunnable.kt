/*
 * This suspend function object tells the manager's Bluetooth client to send the live-data request.
 * It passes the manager's own coroutine scope, not the scope given to invoke.
 */
package com.telvomex.etuner.android.managers

import kotlinx.coroutines.CoroutineScope

internal class EnableLiveDataRunnable (private val ecuManager: EcuManager) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ecuManager.mBluetoothClient.sendLiveDataRequestToEcu(ecuManager.mCoroutineScope, ecuManager.LIVEDATA_PG1_ECU)
    }
}
