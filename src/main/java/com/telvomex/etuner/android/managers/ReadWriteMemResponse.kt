/*
 * Reads a write-memory reply into shared out-parameters, polling the input stream until the
 * accumulated bytes parse as an ack and discarding a parsed reply if more bytes are already
 * waiting.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun BluetoothClient.readWriteMemResponse(
    ecuResponse: Ref.ObjectRef<ByteArray>,
    responseOk: Ref.BooleanRef
) {
    while (true) {
        // Poll every 5 ms until the ECU has sent some bytes
        var available: Int
        do {
            delay(5)
            available = mInStream?.available() ?: 0
        } while (available == 0)
        val buffer = ByteArray(available)
        mInStream?.read(buffer, 0, available)
        ecuResponse.element = ecuResponse.element!! + (buffer)
        // A null result means the reply is still incomplete, so bytes keep accumulating.
        val ack = checkResponseAck(ecuResponse.element!!) ?: continue
        // Extra waiting bytes mean several responses arrived, so the buffer is cleared and reading
        // restarts.
        if ((mInStream?.available() ?: 0) > 0) {
            Log.d(TAG, "sendWriteMemRequestToEcu - Multiple Responses, skip")
            ecuResponse.element = ByteArray(0)
            continue
        } else {
            responseOk.element = ack
            break
        }
    }
}
