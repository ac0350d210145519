package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/*********************************
 * Complex calls - Mem & Reset
 */

/**
 * This is a Read Request.
 *
 * If no response arrives the request is sent again, up to MAX_RESENDS times.
 *
 * Sent packet: [STX, LEN, 4b read address, 4b memory address, len, pad, checksum]
 */
@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun BluetoothClient.sendReadMemRequestLoop(
    memoryAddress: Int,
    length: Byte,
    contextCallback: CoroutineContext,
    scope: CoroutineScope
) {
    // no bluetooth connection -> immediately exit
    if (mBluetoothSocket == null) {
        // Even without a socket the caller gets its callback, on contextCallback.
        withContext(contextCallback) {
            readMemTimeoutNotify(memoryAddress)
        }
        return
    }

    // exit with no value if resend didn't give response
    var firstResponse = ByteArray(0)
    var response = ByteArray(0)
    var resends = 0
    while (true) {
        // packet to send
        val dest = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(ADDR_READ_ECU).array()
        val src = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(memoryAddress).array()
        // The length byte counts the bytes after it, leaving out STX and the checksum.
        val fullCommand = byteArrayOf((dest.size + LEN_LEN + 6).toByte()) +
                dest + src + byteArrayOf(length) + byteArrayOf(PAD)

        // clear old values from input stream
        val numBytes = mInStream?.available() ?: 0
        // Drain stale bytes so an earlier reply is not read as this request's response.
        if (numBytes > 0) {
            Log.d(TAG, "sendReadMemRequestToEcu - clear previous rsp: $numBytes bytes")
            firstResponse = ByteArray(0)
            val buffer = ByteArray(numBytes)
            mInStream?.read(buffer, 0, numBytes)
        }

        // send packet - a write error is reported and ends the request
        try {
            // STX goes in front after the checksum is added, so the checksum covers only
            // fullCommand.
            mOutStream?.write(byteArrayOf(STX) + addChecksum(fullCommand))
            mOutStream?.flush()
        } catch (ioe: IOException) {
            Log.d(TAG, "sendReadMemRequestToEcu - command write error: ${ioe.message}")
            withContext(contextCallback) {
                onReadMemoryTimeout(memoryAddress, scope)
            }
            return
        }

        // wait for response - if no response resend
        try {
            // A timeout throws and ends the request with no resend; only an empty reply within the
            // time limit leads to a resend.
            response = withTimeout(responseTimeOut) {
                readMemoryResponse(firstResponse, length, response).second
            }
            // An empty reply means no valid response.
            if (response.isNotEmpty()) {
                withContext(contextCallback) {
                    notifyMemoryResponse(memoryAddress, response)
                }
                return
            }
            // reset and try again
            if (resends >= MAX_RESENDS)
            // exit after max tries
                break
            // Clear the buffers so the next attempt starts with no leftover bytes.
            firstResponse = ByteArray(0)
            response = ByteArray(0)
            resends++
            Log.d(TAG, "sendReadMemRequestToEcu resend")

        } catch (te: TimeoutCancellationException) {
            Log.d(TAG, "sendReadMemRequestToEcu - response time out: ${te.message}")
            withContext(contextCallback) {
                readMemTimeoutNotifyConnecting(memoryAddress)
            }
            return
        } catch (ioe: IOException) {
            Log.d(TAG, "sendReadMemRequestToEcu - response read error: ${ioe.message}")
            withContext(contextCallback) {
                readMemIoErrorReset(memoryAddress, scope)
            }
            return
        }
    }

    // exit here appropriate on max after tries
    try {
        // Reached only once every resend has come back empty.
        withContext(contextCallback) {
            notifyMemoryError(memoryAddress)
        }
    } catch (te: TimeoutCancellationException) {
        Log.d(TAG, "sendReadMemRequestToEcu - response time out: ${te.message}")
        withContext(contextCallback) {
            readMemTimeoutNotifyConnecting(memoryAddress)
        }
    } catch (ioe: IOException) {
        Log.d(TAG, "sendReadMemRequestToEcu - response read error: ${ioe.message}")
        withContext(contextCallback) {
            readMemIoErrorReset(memoryAddress, scope)
        }
    }
}
