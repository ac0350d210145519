/*
 * Sends a reset command for an address to the ECU, retrying on negative replies, and dispatches
 * the outcome on contextCallback to one of the reset handlers. Each attempt discards stale input,
 * writes RESETCMD plus a checksummed payload, then polls for a reply within responseTimeOut. A
 * write failure, a timeout or a read failure each ends the loop through its own handler. A missing
 * socket reports a timeout at once.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun BluetoothClient.sendResetRequestToEcuLoop(
    address: Int,
    contextCallback: CoroutineContext,
    scope: CoroutineScope
) {
    // Without a socket nothing can be sent, so the timeout notifier runs immediately.
    if (mBluetoothSocket == null) {
        withContext(contextCallback) {
            ResetTimeoutNotifier(this@sendResetRequestToEcuLoop, address).run()
        }
        return
    }
    var ecuResponse: ByteArray
    var responseOk: Boolean
    var numResends = 0
    while (true) {
        ecuResponse = byteArrayOf()
        responseOk = false
        // The address is packed as four little-endian bytes; for example, 0x01020304 becomes 04 03
        // 02 01.
        val addr = ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(address).array()
        // Only the 0x05 byte and the address pass through addChecksum; RESETCMD is prepended
        // outside it.
        val command = byteArrayOf(RESETCMD) + addChecksum(byteArrayOf(0x05) + addr)
        // Leftover bytes from an earlier reply are read and dropped so they are not parsed as this
        // command's response.
        val avail = mInStream?.available() ?: 0
        if (avail > 0) {
            Log.d(TAG, "sendResetRequestToEcu - clear previous rsp: $avail bytes")
            ecuResponse = byteArrayOf()
            val discard = ByteArray(avail)
            mInStream?.read(discard, 0, avail)
        }
        try {
            mOutStream?.write(command)
            mOutStream?.flush()
        } catch (exception: IOException) {
            Log.d(TAG, "sendResetRequestToEcu - command write error: ${exception.message}")
            withContext(contextCallback) {
                resetRequestTimeoutReset(address, scope)
            }
            return
        }
        try {
            // The whole polling loop is bounded by responseTimeOut; expiry raises the
            // TimeoutCancellationException caught below.
            withTimeout(responseTimeOut) {
                while (true) {
                    // Poll every 5 ms until the ECU has sent some bytes
                    var available: Int
                    do {
                        delay(5)
                        available = mInStream?.available() ?: 0
                    } while (available == 0)
                    val buffer = ByteArray(available)
                    mInStream?.read(buffer, 0, available)
                    ecuResponse += buffer
                    // A null result means the reply is incomplete, so polling continues; true or
                    // false ends polling.
                    responseOk = checkResponseAck(ecuResponse) ?: continue
                    break
                }
            }
            if (responseOk) {
                withContext(contextCallback) {
                    ResetAckHandler(this@sendResetRequestToEcuLoop, address).run()
                }
                return
            }
            // With numResends starting at 0, up to MAX_RESENDS resends follow the first attempt.
            // For example, with 3, the fourth negative reply runs the error handler.
            if (numResends >= MAX_RESENDS) {
                withContext(contextCallback) {
                    ResetErrorHandler(this@sendResetRequestToEcuLoop, address).run()
                }
                return
            }
            numResends++
            Log.d(TAG, "sendResetRequestToEcu resend")
        } catch (exception: TimeoutCancellationException) {
            Log.d(TAG, "sendResetRequestToEcu - response time out: ${exception.message}")
            withContext(contextCallback) {
                ResetTimeoutConnectHandler(this@sendResetRequestToEcuLoop, address).run()
            }
            return
        } catch (exception: IOException) {
            Log.d(TAG, "sendResetRequestToEcu - response read error: ${exception.message}")
            withContext(contextCallback) {
                ResetTimeoutDisconnectHandler(this@sendResetRequestToEcuLoop, address, scope).run()
            }
            return
        }
    }
}
