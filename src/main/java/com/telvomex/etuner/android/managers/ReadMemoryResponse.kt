/*
 * Polls the Bluetooth input stream every 5 ms, appending each read to the caller's buffer and
 * re-checking it with checkResponsePacket until a packet is extracted or an error is flagged. It
 * returns the accumulated bytes and the extracted packet, or the caller's packetdata if none was
 * extracted.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log

import java.io.IOException

import kotlinx.coroutines.delay

@Throws(IOException::class)
internal suspend fun BluetoothClient.readMemoryResponse(
        ecuResponse: ByteArray,
        packetlen: Byte,
        packetdata: ByteArray
): Pair<ByteArray, ByteArray> {
    var ecuResponse = ecuResponse
    var packetdata = packetdata

    // Response valid
    var valid = false
    var skip = false


    var bytesAvailable = 0
    // input is only polled after a delay
    var waited = false

    while (true) {

        // The first pass only delays, and the loop ends only at a break or when the coroutine is
        // cancelled inside delay.
        if (waited && ((mInStream?.available() ?: 0).also { bytesAvailable = it }) != 0) {

            val rawResponse = ByteArray(bytesAvailable)
            val readCount = mInStream?.read(rawResponse, 0, bytesAvailable) ?: 0

            // A read that returns -1 at end of stream gives copyOf(0), so nothing is appended.
            ecuResponse = ecuResponse + rawResponse.copyOf(maxOf(readCount, 0))

            // Masking maps the signed byte to 0..255, so 0x80 counts as 128.
            val pair = checkResponsePacket(ecuResponse, packetlen.toInt() and 0xff)
            valid = pair.first
            skip = pair.second != null

            if (valid) {

                if (skip) {
                    Log.d(TAG, "sendReadMemRequestToEcu - Invalid Response, skip")
                    ecuResponse = byteArrayOf()
                } else {
                    Log.d(TAG, "sendReadMemRequestToEcu - Response Error")
                    break
                }

            } else {

                // Bytes still pending after a decoded packet mean several responses arrived, so
                // all of them are dropped and reading starts again.
                if (skip) {

                    // Check for multiple responses by looking for remaining bytes
                    if ((mInStream?.available() ?: 0) > 0) {
                        Log.d(TAG, "sendReadMemRequestToEcu - Multiple Responses, skip")
                        ecuResponse = byteArrayOf()
                    } else {
                        packetdata = pair.second!!
                        break
                    }
                }
            }
        }

        // wait for wire the response and check response again
        delay(5L)
        waited = true
    }

    // Data may not be valid
    return Pair(ecuResponse, packetdata)
}
