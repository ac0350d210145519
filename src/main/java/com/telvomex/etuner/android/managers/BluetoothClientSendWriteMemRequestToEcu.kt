/*
 * Sends one ECU memory write and reports the outcome through the client's listener. Each attempt
 * builds a frame from the address and bytes, drops unread input, writes the frame, then waits up
 * to responseTimeOut for readWriteMemResponse to set a success flag. A negative reply causes a
 * resend until MAX_RESENDS extra attempts are used, after which handleWriteMemError runs; a
 * positive one runs handleWriteMemAck. Write failures go to handleWriteMemTimeout, response
 * timeouts move the state to CONNECTING, and read errors reset the connection. All callbacks run
 * on contextCallback, while stream I/O stays on the caller's context.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Builds and sends a memory write packet (STX followed by the checksummed length, little-endian
 * address and value), then waits for the response, resending up to MAX_RESENDS times.
 *
 * Listener callbacks are invoked on [contextCallback]; on a missing socket, a response timeout or a
 * read error [BluetoothClient.IBluetoothClientListener.didTimeoutWriteMemoryRequestECU] is called.
 *
 * @param memoryAddress  Address of the first byte to write.
 * @param value          Bytes to write.
 */
internal suspend fun BluetoothClient.sendWriteMemRequestToEcu(memoryAddress: Int, value: ByteArray, contextCallback: CoroutineContext, scope: CoroutineScope) {
    // With no socket, nothing is sent and the caller only gets the timeout callback.
    if (mBluetoothSocket == null) {
        withContext(contextCallback) {
            mClientListener?.didTimeoutWriteMemoryRequestECU(memoryAddress.toUInt())
        }
        return
    }
    var resends = 0
    var response: ByteArray = byteArrayOf()
    var resp = false
    try {
        do {
            // Address 0x12345678 becomes the bytes 78 56 34 12.
            val mutAdd = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(memoryAddress).array()
            var str = byteArrayOf(STX)
            // The length byte counts the value, the four address bytes and LEN_LEN; for a 2-byte
            // value it is 6 + LEN_LEN, and toByte keeps only the low eight bits.
            val command = byteArrayOf((value.size.toInt() + 4 + LEN_LEN).toByte()) + mutAdd + value
            str += addChecksum(command)

            // Unread bytes are discarded so that a late reply to an earlier request isn't taken as
            // the answer to this one.
            val availableBytes = mInStream?.available() ?: 0
            if (availableBytes>0) {
                Log.d(TAG, "sendWriteMemRequestToEcu - clear previous rsp: $availableBytes bytes")
                response = byteArrayOf()
                val dummy = ByteArray(availableBytes)
                mInStream?.read(dummy, 0, availableBytes)
            }
            try {
                with(mOutStream) {
                    this?.write(str)
                    this?.flush()
                }
            } catch (e: IOException) {
                Log.d(TAG, "sendWriteMemRequestToEcu - command write error: ${e.message}")
                withContext(contextCallback) {
                    handleWriteMemTimeout(memoryAddress, scope)
                }
                // A write error ends here, and handleWriteMemTimeout replaces the result
                // callbacks.
                return
            }

            val responseOk = Ref.BooleanRef()
            // A timeout here leaves the loop for the outer catch, so it ends all resends at once.
            withTimeout(responseTimeOut) {
                readWriteMemResponse(Ref.ObjectRef<ByteArray>().apply { element = response }, responseOk)
            }
            resp = responseOk.element
            if (resp) {
                break
            } else {
                // With MAX_RESENDS at 2, up to three frames are sent before giving up.
                if (resends < MAX_RESENDS) {
                    response = byteArrayOf()
                    resends++
                    Log.d(TAG, "sendWriteMemRequestToEcu resend")
                    continue
                } else {
                    break
                }
            }
        } while (true)
        if (resp) {
            withContext(contextCallback) {
                handleWriteMemAck(memoryAddress, value)
            }
        }
        else {
            withContext(contextCallback) {
                handleWriteMemError(memoryAddress)
            }
        }
    } catch (e: TimeoutCancellationException) {
        Log.d(TAG, "sendWriteMemRequestToEcu - response time out: ${e.message}")
        withContext(contextCallback) {
            // didConnectingECU is only called on the change of state, not when the state is
            // already CONNECTING.
            if (connectionState != BluetoothClient.CONNECTION_STATUS_T.CONNECTING) {
                connectionState = BluetoothClient.CONNECTION_STATUS_T.CONNECTING
                mClientListener?.didConnectingECU()
            }
            mClientListener?.didTimeoutWriteMemoryRequestECU(memoryAddress.toUInt())
        }
    } catch(e: IOException) {
        Log.d(TAG, "sendWriteMemRequestToEcu - response read error: ${e.message}")
        withContext(contextCallback) {
            mClientListener?.didTimeoutWriteMemoryRequestECU(memoryAddress.toUInt())
            if (mBluetoothSocket != null) {
                resetConnectionToECU(scope)
            }
        }
    }
}
