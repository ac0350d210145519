package com.telvomex.etuner.android.managers

import android.bluetooth.BluetoothDevice
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T

interface EcuManagerDelegate {
    fun didFoundECU(foundECU: BluetoothDevice, ecuName: String, signal: Int)
    fun didDemoModeChanged(mode: Boolean, connectionStatus: CONNECTION_STATUS_T)
    fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T)
    fun didStartedECUSearch()
    fun didStoppedECUSearch()
    fun didReceivedMapName(data: ByteArray)
    fun didFailedMapName()
    /**
     * Block results carry the block number so receivers can match each reply to its request.
     */
    fun didReceivedReadMapBlockData_qim9Vi0(blockNumber: Int, data: ByteArray)
    fun didReceivedReadFirmwareBlockData_qim9Vi0(blockNumber: Int, data: ByteArray)
    fun didReceivedReadLrnBlockData_qim9Vi0(blockNumber: Int, data: ByteArray)
    /**
     * Modifier results are keyed by type instead of block number.
     */
    fun didReceivedReadModifierData_qim9Vi0(type: Int, data: ByteArray)
    fun didReceivedWriteFirmwareBlockSuccess_qim9Vi0(blockNumber: Int, data: ByteArray)
    fun didReceivedWriteLrnBlockSuccess_qim9Vi0(blockNumber: Int, data: ByteArray)
    fun didReceivedWriteMapBlockSuccess_qim9Vi0(blockNumber: Int, data: ByteArray)
    fun didReceivedWriteModifierSuccess_qim9Vi0(type: Int, data: ByteArray)
    /**
     * Failures report only the block number or type, with no error detail.
     */
    fun didFailedWriteFirmwareBlock_WZ4Q5Ns(blockNumber: Int)
    fun didFailedWriteLrnBlock_WZ4Q5Ns(blockNumber: Int)
    fun didFailedWriteMapBlock_WZ4Q5Ns(blockNumber: Int)
    fun didFailedReadFirmwareBlock_WZ4Q5Ns(blockNumber: Int)
    fun didFailedReadLrnBlock_WZ4Q5Ns(blockNumber: Int)
    fun didFailedReadMapBlock_WZ4Q5Ns(blockNumber: Int)
    /**
     * These outcomes carry no payload; only success or failure is reported.
     */
    fun didReceivedBootModeSuccess()
    fun didFailedBootMode()
    fun didReceivedResetModifiersSuccess()
    fun didFailedResetModifiers()
    fun didFailedWriteModifier_WZ4Q5Ns(type: Int)
    fun didFailedReadModifier_WZ4Q5Ns(type: Int)
    fun didReceivedResetEcuSuccess()
    fun didFailedResetEcu()
    fun didReceivedResetBTConfigSuccess()
    fun didFailedResetBTConfig()
    fun didReceivedResetSelfLearnSuccess()
    fun didFailedResetSelfLearn()
    fun didFailedLiveDataPage1()
    fun didReceivedLiveDataPage1(data:ByteArray)
}
