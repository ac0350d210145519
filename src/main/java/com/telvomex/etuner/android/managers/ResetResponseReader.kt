/*
 * Suspends while polling the client's input stream, appending each read to the shared response
 * buffer until checkResponseAck gives a non-null result, which is then stored in responseOk. The
 * caller owns both Ref holders and must seed ecuResponse with a non-null array, because it is
 * dereferenced with !!.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class ResetResponseReader(
    private val client: BluetoothClient,
    private val ecuResponse: Ref.ObjectRef<ByteArray>,
    private val responseOk: Ref.BooleanRef
) {

    suspend fun run() {
        // The input stream is only checked after a 5 ms wait; the loop ends once a single ack/nack is parsed
        var pollDelay = false
        while (true) {
            val numBytes = if (pollDelay) {
                client.mInStream?.available() ?: 0
            } else 0

            if (numBytes != 0) {
                val buffer = ByteArray(numBytes)
                client.mInStream?.read(buffer, 0, numBytes)
                ecuResponse.element = ecuResponse.element!! + buffer

                val result = client.checkResponseAck(ecuResponse.element!!)
                if (result != null) {
                    // Bytes still waiting after a parsed reply mean several responses arrived. The
                    // buffer is cleared and the loop reads again instead of accepting this reply.
                    if ((client.mInStream?.available() ?: 0) > 0) {
                        Log.d(client.TAG, "sendResetRequestToEcu - Multiple Responses, skip")
                        ecuResponse.element = byteArrayOf()
                        pollDelay = false
                        continue
                    }
                    responseOk.element = result
                    break
                }
                pollDelay = false
                continue
            } else {
                delay(5)
            }
            pollDelay = true
        }
    }
}
