/*
 * Turns CONNECTING into CONNECTED with a single didConnectECU, then, unless disconnected, hands
 * the listener the page, the packet's last byte and the bytes before it.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T.CONNECTED
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T.CONNECTING
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED
import kotlin.jvm.internal.Ref

internal suspend fun BluetoothClient.reportLiveDataResponse(dataPage: Byte, packetData: Ref.ObjectRef<ByteArray?>) {
    if ((connectionState == CONNECTING)) {
        connectionState = CONNECTED
        mClientListener?.didConnectECU()
    }
    
    if ((connectionState != DISCONNECTED)) {
        // With LEN_LIVEDATAPAGE of 4, byte 3 is passed alone and bytes 0 to 2 as the body.
        mClientListener?.didReceivedLiveDataResponseECU(
            dataPage,
            packetData.element!![LEN_LIVEDATAPAGE - 1],
            packetData.element!!.copyOfRange(0, (LEN_LIVEDATAPAGE - 1))
        )
    }
}
