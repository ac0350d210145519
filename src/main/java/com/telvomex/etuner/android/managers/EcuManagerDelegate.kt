/*
 * These are the callbacks through which ECU events reach a listener: device discovery, search
 * start and stop, demo-mode and connection-status changes, and the outcome of map-name, block read
 * and write, modifier, boot-mode, reset and live-data requests. Each request kind has a success
 * callback and a failure callback. The success callback may carry the returned bytes. The failure
 * callback carries at most the block number or modifier type. An implementer has to handle both to
 * know that a request has finished.
 */
package com.telvomex.etuner.android.managers

import android.bluetooth.BluetoothDevice
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T

interface EcuManagerDelegate {
    /**
     * The device, its name and its signal value arrive as separate arguments in one call.
     */
    fun didFoundECU(foundECU: BluetoothDevice, ecuName: String, signal: Int)
    /**
     * A demo-mode change also carries the current connection status, so both arrive in a single
     * call.
     */
    fun didDemoModeChanged(mode: Boolean, connectionStatus: CONNECTION_STATUS_T)
    fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T)
    fun didStartedECUSearch()
    fun didStoppedECUSearch()
    fun didReceivedMapName(data: ByteArray)
    fun didFailedMapName()
    /**
     * Block numbers and modifier types are passed as unsigned UInt values, not Int.
     */
    fun didReceivedReadMapBlockData(blockNumber: UInt, data: ByteArray)
    fun didReceivedReadFirmwareBlockData(blockNumber: UInt, data: ByteArray)
    fun didReceivedReadLrnBlockData(blockNumber: UInt, data: ByteArray)
    fun didReceivedReadModifierData(type: UInt, data: ByteArray)
    fun didReceivedWriteFirmwareBlockSuccess(blockNumber: UInt, data: ByteArray)
    fun didReceivedWriteLrnBlockSuccess(blockNumber: UInt, data: ByteArray)
    fun didReceivedWriteMapBlockSuccess(blockNumber: UInt, data: ByteArray)
    fun didReceivedWriteModifierSuccess(type: UInt, data: ByteArray)
    fun didFailedWriteFirmwareBlock(blockNumber: UInt)
    fun didFailedWriteLrnBlock(blockNumber: UInt)
    fun didFailedWriteMapBlock(blockNumber: UInt)
    fun didFailedReadFirmwareBlock(blockNumber: UInt)
    fun didFailedReadLrnBlock(blockNumber: UInt)
    fun didFailedReadMapBlock(blockNumber: UInt)
    fun didReceivedBootModeSuccess()
    fun didFailedBootMode()
    fun didReceivedResetModifiersSuccess()
    fun didFailedResetModifiers()
    fun didFailedWriteModifier(type: UInt)
    fun didFailedReadModifier(type: UInt)
    fun didReceivedResetEcuSuccess()
    fun didFailedResetEcu()
    fun didReceivedResetBTConfigSuccess()
    fun didFailedResetBTConfig()
    fun didReceivedResetSelfLearnSuccess()
    fun didFailedResetSelfLearn()
    fun didFailedLiveDataPage1()
    fun didReceivedLiveDataPage1(data:ByteArray)
}
