/*
 * Requests one live-data page from the ECU by writing its page byte, then waits up to
 * responseTimeOut for a reply and resends when the reply has the wrong length. Each exit hands its
 * result to one helper run on mainDispatcher, and the write and read failure paths also pass
 * coroutineScope to their helper.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log

import java.io.IOException

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun BluetoothClient.requestLiveDataPage(dataPage: Byte, mainDispatcher: CoroutineContext, coroutineScope: CoroutineScope) {
    // Without a socket nothing is sent, and the page is reported as timed out straight away.
    if (mBluetoothSocket == null) {

        withContext(mainDispatcher) { notifyLiveDataTimeout(dataPage) }
        return
    }

    var bytesAvailable: Int
    var previousResponse = byteArrayOf()
    var ecuResponse = byteArrayOf()

    var countResend = 0
    while (true) {

        // flush InputStream
        bytesAvailable = mInStream?.available() ?: 0
        // Stale bytes from an earlier reply are read and thrown away so they cannot be mistaken
        // for this page's response.
        if (bytesAvailable > 0) {
            Log.d(TAG, "sendLiveDataRequestToEcu - clear previous rsp: $bytesAvailable bytes")
            previousResponse = byteArrayOf()
            val bytesIn = ByteArray(bytesAvailable)
            mInStream?.read(bytesIn, 0, bytesAvailable)
        }

        // send DataPage request
        try {
            mOutStream?.write(byteArrayOf(dataPage))
            mOutStream?.flush()
        } catch (e: IOException) {
            Log.d(TAG, "sendLiveDataRequestToEcu - command write error: " + e.message)
            withContext(mainDispatcher) { reportWriteErrorAndResetConnection(dataPage, coroutineScope) }
            return
        }

        // Read Response with Time Out
        try {
            // The refs let readEcuResponse hand back its buffer and packet from inside the timeout
            // block, and received starts from previousResponse.
            val received = Ref.ObjectRef<ByteArray>().apply { element = previousResponse }
            val packet = Ref.ObjectRef<ByteArray?>()
            withTimeout(responseTimeOut) {
                readEcuResponse(received, packet)
            }
            previousResponse = received.element
            ecuResponse = packet.element ?: byteArrayOf()

            // Check response packet len
            if (ecuResponse.size == LEN_LIVEDATAPAGE) {

                withContext(mainDispatcher) { reportLiveDataResponse(dataPage, packet) }
                return
            }

            // response error, let's resend
            if (countResend < MAX_RESENDS) {

                previousResponse = byteArrayOf()
                ecuResponse = byteArrayOf()
                countResend++
                continue
            }

            // all tries failed
            withContext(mainDispatcher) { markConnectingAndReportError(dataPage) }
            return
        } catch (e: TimeoutCancellationException) {
            Log.d(TAG, "sendLiveDataRequestToEcu - response time out: " + e.message)
            withContext(mainDispatcher) { markConnectingAndReportTimeout(dataPage) }
            return
        } catch (e: IOException) {
            Log.d(TAG, "sendLiveDataRequestToEcu - response read error: " + e.message)
            withContext(mainDispatcher) { reportReadErrorAndResetConnection(dataPage, coroutineScope) }
            return
        }
    } // while resend count
}
