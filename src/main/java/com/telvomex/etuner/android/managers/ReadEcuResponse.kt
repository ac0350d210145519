/*
 * Polls the input stream every 5 ms and adds the bytes to the caller's ecuResponse buffer until
 * checkResponsePacket yields a complete packet, which it hands back through packetData. It returns
 * only on that success or on a response error, so if no data arrives it loops until the coroutine
 * is cancelled.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend fun BluetoothClient.readEcuResponse(
    ecuResponse: Ref.ObjectRef<ByteArray>,
    packetData: Ref.ObjectRef<ByteArray?>
) {
    while (true) {
        delay(5L)

        val avail = mInStream?.available() ?: 0
        if (avail == 0) {
            continue
        }

        // got some data from ECU
        val inputData = ByteArray(avail)
        val readCount = mInStream?.read(inputData, 0, avail) ?: 0
        // Appends only readCount bytes, so a -1 end-of-stream result appends nothing.
        ecuResponse.element = (ecuResponse.element + inputData.copyOf(maxOf(readCount, 0)))

        val (isError, packet) = checkResponsePacket(ecuResponse.element, LEN_LIVEDATAPAGE)
        if (isError) {
            if (packet != null) {
                Log.d(TAG, "sendLiveDataRequestToEcu - Invalid Response, skip")
                ecuResponse.element = ByteArray(0)
                continue
            }
            Log.d(TAG, "sendLiveDataRequestToEcu - Response Error")
            return
        }

        // packet not complete yet, keep reading
        if (packet == null) {
            continue
        }

        // Bytes left over after a full packet mean several responses arrived, so the buffer is
        // dropped.
        if ((mInStream?.available() ?: 0) > 0) {
            Log.d(TAG, "sendLiveDataRequestToEcu - Multiple Responses, skip")
            ecuResponse.element = ByteArray(0)
            continue
        }

        packetData.element = packet
        return // Valid response received
    }
}
