/*
 * Turns app-level requests (connect, search, resets, memory block reads and writes, boot-mode
 * switches, live data polling) into BluetoothClient calls at fixed ECU addresses. It also turns
 * the client's listener callbacks back into did... events by matching each reported address to the
 * region it falls in. Nearly every request first checks EcuDevice.demomode. In demo mode no
 * Bluetooth traffic is made, and results come from the device's stored values or are reported as
 * failures at once. Live client calls run in coroutines on the given scope, so their outcomes
 * arrive later through the listener methods at the bottom. The constructor registers the manager
 * with the client, and destroy undoes that and stops polling.
 */
package com.telvomex.etuner.android.managers

import android.bluetooth.BluetoothDevice
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.utils.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * EcuManagerDelegate members are forwarded to the supplied delegate through Kotlin class
 * delegation. The manager itself is the IBluetoothClientListener that the client calls back.
 */
class EcuManager(delegate: EcuManagerDelegate, internal val mCoroutineScope: CoroutineScope, internal val mBluetoothClient: BluetoothClient, private val mEcuDevice: EcuDevice): EcuManagerDelegate by delegate, BluetoothClient.IBluetoothClientListener {

    private val TAG = "EcuManager <etuner>"
    /**
     * Non-null only while page 1 polling runs. A null value is how enableLiveData(true) decides to
     * create one, and destroy and enableLiveData(false) cancel it and null it again.
     */
    private var livedata_page1_timer: Timer? = null
    /**
     * Allows at most one live data request in flight. The timer sets it. A page response, a live
     * data timeout or error, a non-demo disconnect, or a tick while another manager is the
     * client's listener clears it. Until one of these arrives, every tick is skipped.
     */
    private var isSending = false

    /**
     * Command byte for live data page 1. Replies, timeouts and errors are compared with it to
     * decide whether they concern page 1.
     */
    internal val LIVEDATA_PG1_ECU: Byte = 0x23
    /**
     * The reset and boot addresses lie above 0x80000000, so toInt() stores them as negative Ints.
     * Every comparison converts back with toUInt() so the checks act on unsigned 32-bit values.
     */
    private val ADDR_RESET_BTCONFIG: Int = 0xfffff72f.toInt()
    private val ADDR_RESET_ECU: Int = 0xfffff72d.toInt()
    private val ADDR_RESET_MODIFIERS_ECU: Int = 0xfffff72b.toInt()
    private val ADDR_RESET_SELFLEARN_ECU: Int = 0xfffff72c.toInt()
    /**
     * The map region and the map name share one start address, so the name is the first 32 bytes
     * of the map and a name read is a map read at offset 0.
     */
    private val ADDR_MAP_ECU: Int = 0x00301040
    private val ADDR_MAPNAME_ECU: Int = 0x00301040
    /**
     * The modifier block lies inside the learn region: 0x40015694 - 0x40015020 = 0x674 (1652), and
     * 1652 + 100 = 1752 = SIZE_LRN_ECU. Modifiers are therefore the last 100 learn bytes, and
     * every modifier reply also counts as a learn block.
     */
    private val ADDR_LRN_ECU: Int = 0x40015020
    private val ADDR_MODIFIERS_ECU: Int = 0x40015694
    /**
     * Firmware offsets are added to this base. With 0 the firmware range is [0, 0x8fe00), which
     * lies below the map and learn addresses, so the range checks in the reply handlers do not
     * overlap.
     */
    private var ADDR_FIRMWARE_ECU: Int = 0x00000000
    private val ADDR_BOOTENABLE_ECU: Int = 0xfffff7a2.toInt()

    /**
     * Region sizes in bytes: 0x8fe00 = 589312, 0x2986 = 10630, 0x6d8 = 1752, 0x708 = 1800. They
     * bound the reply matching and are handed to callers through the getters near the end.
     */
    private val SIZE_MAXFIRMWARE_ECU: Int = 0x8fe00
    private val SIZE_MAP_ECU: Int = 0x2986
    private val SIZE_MAPNAME_ECU: Int = 0x20
    private val SIZE_LRN_ECU: Int = 0x6d8
    /**
     * Write acknowledgements, write timeouts and write errors use this 1800-byte size as the learn
     * bound. Read replies and read failures use SIZE_LRN_ECU. A write at learn offset 1752..1799
     * is still reported as a learn block, but a read reply there matches no branch and is only
     * logged.
     */
    private val SIZE_LRN_ECU_ECT: Int = 0x708
    private val SIZE_MODIFIERS_ECU: Int = 100
    private val FIRMWARE_BLOCKSIZE_ECU: Int = 128
    private val CALIBRATION_BLOCKSIZE_ECU: Int = 32

    /**
     * Boot-mode values go out as four little-endian bytes, so 0xa0ff55aa is sent as aa 55 ff a0.
     */
    private val BOOTMODE_ENABLE_ECU: Int = 0xa0ff55aa.toInt()
    private var BOOTMODE_DISABLE_ECU: Int = 0x00000000

    /**
     * Registering here means a manager receives client callbacks as soon as it is built, and it
     * becomes the listener that the live data timer compares against.
     */
    init {
        Log.d(TAG, "EcuManager init")
        mBluetoothClient.setBluetoothClientListener(this)
    }

    /**
     * Stops the timer thread and unregisters from the client, after which no more client callbacks
     * reach this manager. isSending is left as it is.
     */
    fun destroy(){
        Log.d(TAG, "EcuManager destroy")
        livedata_page1_timer?.let {
            it.cancel()
            livedata_page1_timer = null
            Log.d(TAG, "destroy - livedata page1 stop")
        }

        mBluetoothClient.removeBluetoothClientListener(this)
    }

    /**
     * Enabling is idempotent: when a timer already exists the run block is skipped, so repeated
     * calls keep a single poller. Disabling cancels it, but a request already in flight still
     * finishes through the listener callbacks.
     */
    fun enableLiveData(enable: Boolean){

        if(enable){
            livedata_page1_timer ?: kotlin.run {
                livedata_page1_timer = Timer()
                // java.util.Timer runs the task on its own background thread, first at once and
                // then every 100 ms. The page callbacks below therefore run on that thread, not on
                // the caller's.
                livedata_page1_timer!!.schedule(
                    object : TimerTask() {
                        override fun run() {
                            // Only the screen on top (the client's current listener) polls: a
                            // reply goes to that listener, so a screen below drops its gate.
                            if(mBluetoothClient.mClientListener !== this@EcuManager){
                                isSending = false
                            }
                            else if(mEcuDevice.demomode){
                                didReceivedLiveDataPage1(mEcuDevice.getLiveDataPage1Raw())
                            }
                            else{
                                // Example: with a 100 ms period and a reply that takes 250 ms, the
                                // ticks at 100 and 200 ms are skipped. The next request goes out
                                // on the first tick after the reply clears the flag.
                                if(isSending){
                                    Log.d(TAG, "enableLiveData skip page 1")
                                }
                                else{
                                    // The flag is set before launching, so the next tick already
                                    // sees it even if the coroutine has not started yet.
                                    isSending = true
                                    mCoroutineScope.launch {
                                        mBluetoothClient.sendLiveDataRequestToEcu(mCoroutineScope, LIVEDATA_PG1_ECU)
                                    }
                                }
                            }
                        }
                    }, 0L, 100L,
                )
                Log.d(TAG, "enableLiveData page1 start")
            }
        }
        else{
            livedata_page1_timer?.let {
                it.cancel()
                livedata_page1_timer = null
                Log.d(TAG, "enableLiveData page1 stop")
            }
        }
    }

    /**
     * Null in demo mode, where there is no real device to name.
     */
    fun getConnectedEcuName(): String? {
        if(mEcuDevice.demomode){
            return null
        }
        return mBluetoothClient.getECUName()
    }

    /**
     * Unlike the methods around it, this reads the client even in demo mode.
     */
    fun getConnectionTypeEcu(): Int {
        return mBluetoothClient.getECUType()
    }

    /**
     * Demo mode reports CONNECTED whatever the real link is doing, which matches what connectToECU
     * raises in demo.
     */
    fun getConnectionStatus(): CONNECTION_STATUS_T {
        if(mEcuDevice.demomode){
            return CONNECTION_STATUS_T.CONNECTED
        }
        return mBluetoothClient.getBluetoothStatus()
    }

    /**
     * In demo mode only the CONNECTED event is raised and the Bluetooth arguments are ignored.
     * Otherwise the client connects, and progress arrives later through didConnectingECU,
     * didConnectECU and didDisconnectECU.
     */
    fun connectToECU(selectedEcu: BluetoothDevice, name: String, type: Int){

        if(mEcuDevice.demomode){
            Log.d(TAG, "connectToECU DEMO")
            didConnectionStatusChanged(CONNECTION_STATUS_T.CONNECTED)
        }
        else{
            // The label only feeds the log line; the client receives the raw type.
            val strType = when(type){
                BluetoothDevice.DEVICE_TYPE_CLASSIC -> "Classic"
                BluetoothDevice.DEVICE_TYPE_LE -> "Low Energy"
                BluetoothDevice.DEVICE_TYPE_DUAL -> "Classic & Low Energy"
                else -> "Unknown Type"
            }
            Log.d(TAG, "connectToECU device: $name ($selectedEcu), connection: $strType")
            mBluetoothClient.connectToECU(mCoroutineScope, selectedEcu, name, type)
        }
    }

    /**
     * There is no demo check here: the client is asked to disconnect in either mode, and
     * setDemoMode relies on that.
     */
    fun disconnectFromEcu(){
        Log.d(TAG, "disconnectFromEcu")
        mBluetoothClient.disconnectFromECU()
    }

    fun reconnectToECU(){
        Log.d(TAG, "reconnectToECU")
        // Does nothing in demo mode, where there is no real link to reset.
        if(!mEcuDevice.demomode) {
            mBluetoothClient.resetConnectionToECU(mCoroutineScope)
        }
    }

    fun unpairFromECU(){
        mBluetoothClient.unpairMostRecentECU()
    }

    /**
     * True in demo mode even without a link. isECUConnecting and isECUDisconnected ignore demo
     * mode and describe only the real link, so in demo mode both this and isECUDisconnected can be
     * true.
     */
    fun isECUConnected(): Boolean {
        return mBluetoothClient.getBluetoothStatus() == CONNECTION_STATUS_T.CONNECTED || mEcuDevice.demomode
    }

    fun isECUConnecting(): Boolean {
        return mBluetoothClient.getBluetoothStatus() == CONNECTION_STATUS_T.CONNECTING
    }

    fun isECUDisconnected(): Boolean {
        return mBluetoothClient.getBluetoothStatus() == CONNECTION_STATUS_T.DISCONNECTED
    }

    /**
     * Does nothing when the mode is already the requested one. Turning demo on first drops any
     * real or pending link, then loads demo values. The callback gets the flag as read back from
     * the device after the switch, together with the real Bluetooth status.
     */
    fun setDemoMode(enable: Boolean) {
        if(mEcuDevice.demomode != enable){
            if(enable){
                // disconnect when we turn on demo mode
                if(mBluetoothClient.getBluetoothStatus() != CONNECTION_STATUS_T.DISCONNECTED){
                    disconnectFromEcu()
                }
                mEcuDevice.setDemoValues()
            }
            else{
                mEcuDevice.disableDemoValues()
            }
            didDemoModeChanged(mEcuDevice.demomode, mBluetoothClient.getBluetoothStatus())
        }
    }

    fun getLastConnectedECU(): Triple<BluetoothDevice?, String, Int>{
        // In demo mode a placeholder is returned: no device, an empty name and type 0.
        if(mEcuDevice.demomode){
            return Triple(null,"",0)
        }
        return mBluetoothClient.getMostRecentECU()
    }

    fun startSearchForECUs(){

        // Searching is skipped entirely in demo mode, so no search-started or search-stopped event
        // is raised either.
        if(mEcuDevice.demomode){
            return
        }

        Log.d(TAG, "startSearchForECUs")
        mBluetoothClient.startSearchForECUs()
    }

    fun stopSearchForECUs(){

        if(mEcuDevice.demomode){
            return
        }

        Log.d(TAG, "stopSearchForECUs")
        mBluetoothClient.stopSearchForECUs()
    }

    //region writing and reading to the ecu
    fun resetEcu(){

        // Demo mode reports success at once. Live mode sends the reset with ADDR_RESET_ECU, and
        // the reset acknowledge, timeout and error handlers match that same address back to the
        // success or failure callback.
        if(mEcuDevice.demomode){
            Log.d(TAG, "resetEcu DEMO")
            didReceivedResetEcuSuccess()
        }
        else {
            Log.d(TAG, String.format("resetEcu addr[0x%08x]",ADDR_RESET_ECU))
            mCoroutineScope.launch {
                mBluetoothClient.sendResetRequestToEcu(mCoroutineScope, ADDR_RESET_ECU.toUInt())
            }
        }
    }

    fun resetSelfLearn(){
        // Same pattern as resetEcu. The address alone tells the reply handlers which reset was
        // sent, so each reset needs its own address.
        if(mEcuDevice.demomode){
            Log.d(TAG, "resetSelfLearn DEMO")
            didReceivedResetSelfLearnSuccess()
        }
        else {
            Log.d(TAG, String.format("resetSelfLearn addr[0x%08x]",ADDR_RESET_SELFLEARN_ECU))
            mCoroutineScope.launch {
                mBluetoothClient.sendResetRequestToEcu(mCoroutineScope, ADDR_RESET_SELFLEARN_ECU.toUInt())
            }
        }
    }

    fun resetModifiers(){
        // Acknowledged through ADDR_RESET_MODIFIERS_ECU; demo mode reports success without
        // sending.
        if(mEcuDevice.demomode){
            Log.d(TAG, "resetModifiers DEMO")
            didReceivedResetModifiersSuccess()
        }
        else {
            Log.d(TAG, String.format("resetModifiers addr[0x%08x]",ADDR_RESET_MODIFIERS_ECU))
            mCoroutineScope.launch {
                mBluetoothClient.sendResetRequestToEcu(mCoroutineScope, ADDR_RESET_MODIFIERS_ECU.toUInt())
            }
        }
    }

    fun resetBtConfig(){
        // Acknowledged through ADDR_RESET_BTCONFIG; demo mode reports success without sending.
        if(mEcuDevice.demomode){
            Log.d(TAG, "resetBtConfig DEMO")
            didReceivedResetBTConfigSuccess()
        }
        else {
            Log.d(TAG, String.format("resetBtConfig addr[0x%08x]",ADDR_RESET_BTCONFIG))
            mCoroutineScope.launch {
                mBluetoothClient.sendResetRequestToEcu(mCoroutineScope, ADDR_RESET_BTCONFIG.toUInt())
            }
        }
    }

    fun getMapName(){
        // In demo mode the stored name, or "---" when there is none, is encoded with Kotlin's
        // default UTF-8 and returned at once. Live mode reads 32 bytes at the name address; the
        // reply is reported as a name only if exactly 32 bytes come back, otherwise
        // didFailedMapName is raised.
        if(mEcuDevice.demomode){
            Log.d(TAG, "getMapName DEMO")
            if(mEcuDevice.mapname != null){
                didReceivedMapName(mEcuDevice.mapname!!.toByteArray())
            }
            else{
                didReceivedMapName("---".toByteArray())
            }
        }
        else {
            Log.d(TAG, String.format("getMapName addr[0x%08x]",ADDR_MAPNAME_ECU))
            mCoroutineScope.launch {
                mBluetoothClient.sendReadMemRequestToEcu(mCoroutineScope, ADDR_MAPNAME_ECU.toUInt(), this@EcuManager.SIZE_MAPNAME_ECU.toByte())
            }
        }
    }

    fun getModifier(offset: UInt){
        // In live mode the stored raw value is used only for its length: that many bytes are read
        // from ADDR_MODIFIERS_ECU + offset. Example: offset 12 reads at 0x400156A0, which the
        // reply handler maps back to learn offset 1664 and modifier offset 12. In demo mode the
        // stored bytes themselves are the result.
        var bytes = mEcuDevice.getModifierRaw(offset)

        if(mEcuDevice.demomode){
            Log.d(TAG, "getModifier DEMO")
            didReceivedReadModifierData(offset, bytes)
        }
        else {
            Log.d(TAG, String.format("getModifier offset[%d]",offset.toInt()))
            mCoroutineScope.launch {
                mBluetoothClient.sendReadMemRequestToEcu(mCoroutineScope, (ADDR_MODIFIERS_ECU + offset.toInt()).toUInt(), bytes.size.toByte())
            }
        }
    }

    fun getModifierArray(offset: UInt, cnt: Int){

        // Walks cnt modifiers stored back to back, each next offset being the start plus the bytes
        // gathered so far. If every modifier were 2 bytes, offset 4 with cnt 3 would gather
        // offsets 4, 6 and 8 into 6 bytes and send one 6-byte read at offset 4. A cnt of 0 or less
        // sends a zero-length read.
        var bytes = byteArrayOf()
        var i = 0
        while(i < cnt){
            bytes += mEcuDevice.getModifierRaw( offset + bytes.size.toUInt())
            i++
        }

        if(mEcuDevice.demomode){
            Log.d(TAG, "getModifierArray DEMO")
            didReceivedReadModifierData(offset, bytes)
        }
        else {
            Log.d(TAG, String.format("getModifierArray offset[%d]",offset.toInt()))
            mCoroutineScope.launch {
                // The gathered length travels as a single byte, so only its low 8 bits reach the
                // client.
                mBluetoothClient.sendReadMemRequestToEcu(mCoroutineScope, (ADDR_MODIFIERS_ECU + offset.toInt()).toUInt(), bytes.size.toByte())
            }
        }
    }

    fun setModifier(offset: UInt){

        // Writes whatever EcuDevice holds for this offset at call time, so the new value must
        // already be stored there. The acknowledge, timeout and error handlers report a learn
        // block and then a modifier for this address.
        var bytes = mEcuDevice.getModifierRaw(offset)

        if(mEcuDevice.demomode){
            var strval = "setModifier offset[" + offset.toString() + "] [ "
            for(b in bytes){
                strval += String.format("%02x ", b)
            }
            strval += "] DEMO"
            Log.d(TAG, strval)
            didReceivedWriteModifierSuccess(offset, bytes)
        }
        else {
            var strval = "setModifier offset[" + offset.toString() + "] [ "
            for(b in bytes){
                strval += String.format("%02x ", b)
            }
            strval += "]"
            Log.d(TAG, strval)
            mCoroutineScope.launch {
                mBluetoothClient.sendWriteMemRequestToEcu(mCoroutineScope, (ADDR_MODIFIERS_ECU + offset.toInt()).toUInt(), bytes)
            }
        }
    }

    fun setModifierArray(offsetarray: Array<UInt>){

        // Concatenates the stored bytes of every listed offset and writes them as one block
        // starting at the first offset. Each value lands at its own address only if the offsets
        // are ascending and adjacent. An empty array throws at offsetarray[0], and success is
        // reported once, for the first offset and the whole block.
        var bytes = byteArrayOf()
        var i = 0
        while(i < offsetarray.size){
            bytes += mEcuDevice.getModifierRaw(offsetarray[i])
            i++
        }

        if(mEcuDevice.demomode){
            var strval = "setModifierArray offset[" + offsetarray[0].toString() + "] [ "
            for(b in bytes){
                strval += String.format("%02x ", b)
            }
            strval += "] DEMO"
            Log.d(TAG, strval)
            didReceivedWriteModifierSuccess(offsetarray[0], bytes)
        }
        else {
            var strval = "setModifierArray offset[" + offsetarray[0].toString() + "] [ "
            for(b in bytes){
                strval += String.format("%02x ", b)
            }
            strval += "]"
            Log.d(TAG, strval)
            mCoroutineScope.launch {
                mBluetoothClient.sendWriteMemRequestToEcu(mCoroutineScope, (ADDR_MODIFIERS_ECU + offsetarray[0].toInt()).toUInt(), bytes)
            }
        }
    }

    fun sendLrnBlock(offset: UInt, block: ByteArray){

        // Live mode writes the block at ADDR_LRN_ECU + offset. The acknowledge handler recomputes
        // the offset from the address, so an ack for learn address 0x40015040 comes back as offset
        // 32.
        if(mEcuDevice.demomode){
            var strval = "sendLrnBlock offset[" + offset.toString() + "] [ "
            for(b in block){
                strval += String.format("%02x ", b)
            }
            strval += "] DEMO"
            Log.d(TAG, strval)
            mCoroutineScope.launch {
                // The coroutine suspends once before reporting, so the success callback never runs
                // inside this call, even on an immediate dispatcher. A caller that sends the next
                // block from that callback therefore does not recurse.
                yield()
                didReceivedWriteLrnBlockSuccess(offset, block)
            }
        }
        else {
            var strval = "sendLrnBlock offset[" + offset.toString() + "] [ "
            for(b in block){
                strval += String.format("%02x ", b)
            }
            strval += "]"
            Log.d(TAG, strval)
            mCoroutineScope.launch {
                mBluetoothClient.sendWriteMemRequestToEcu(mCoroutineScope, (ADDR_LRN_ECU + offset.toInt()).toUInt(), block)
            }
        }
    }

    fun readLrnBlock(offset: UInt, length: UInt){
        // Demo mode has no learn data to read and reports failure at once. In live mode the length
        // is sent as one byte, so only its low 8 bits reach the client; the 32-byte transfer block
        // fits.
        if(mEcuDevice.demomode){
            Log.d(TAG, "readLrnBlock offset[" + offset.toString() + "] DEMO")
            didFailedReadLrnBlock(offset)
        }
        else {
            Log.d(TAG, "readLrnBlock offset[" + offset.toString() + "]")
            mCoroutineScope.launch {
                mBluetoothClient.sendReadMemRequestToEcu(mCoroutineScope, (ADDR_LRN_ECU + offset.toInt()).toUInt(), length.toByte())
            }
        }
    }

    fun sendMapBlock(offset: UInt, block: ByteArray){
        // Map writes use 32-byte blocks. A write at map offset 0 also covers the name bytes, but
        // acknowledgements report it only as a map block.
        if(mEcuDevice.demomode){
            var strval = "sendMapBlock offset[" + offset.toString() + "] [ "
            for(b in block){
                strval += String.format("%02x ", b)
            }
            strval += "] DEMO"
            Log.d(TAG, strval)
            mCoroutineScope.launch {
                yield()
                didReceivedWriteMapBlockSuccess(offset, block)
            }
        }
        else {
            var strval = "sendMapBlock offset[" + offset.toString() + "] [ "
            for(b in block){
                strval += String.format("%02x ", b)
            }
            strval += "]"
            Log.d(TAG, strval)
            mCoroutineScope.launch {
                mBluetoothClient.sendWriteMemRequestToEcu(mCoroutineScope, (ADDR_MAP_ECU + offset.toInt()).toUInt(), block)
            }
        }
    }

    fun readMapBlock(offset: UInt, length: UInt){
        // A live read at offset 0 of exactly 32 bytes, the usual map block size, is also reported
        // as the map name, because the two addresses are equal.
        if(mEcuDevice.demomode){
            Log.d(TAG, "readMapBlock offset[" + offset.toString() + "] DEMO")
            didFailedReadMapBlock(offset)
        }
        else {
            Log.d(TAG, "readMapBlock offset[" + offset.toString() + "]")
            mCoroutineScope.launch {
                mBluetoothClient.sendReadMemRequestToEcu(mCoroutineScope, (ADDR_MAP_ECU + offset.toInt()).toUInt(), length.toByte())
            }
        }
    }

    fun readFirmwareBlock(offset: UInt, length: UInt){
        // Demo mode reports failure at once. Firmware blocks are 128 bytes, and 128.toByte() is
        // -128, so the length byte sent carries 0x80.
        if(mEcuDevice.demomode){
            Log.d(TAG, "readFirmwareBlock offset[" + offset.toString() + "] DEMO")
            didFailedReadFirmwareBlock(offset)
        }
        else {
            Log.d(TAG, "readFirmwareBlock offset[" + offset.toString() + "]")
            mCoroutineScope.launch {
                mBluetoothClient.sendReadMemRequestToEcu(mCoroutineScope, (ADDR_FIRMWARE_ECU + offset.toInt()).toUInt(), length.toByte())
            }
        }
    }

    fun sendFirmwareBlock(offset: UInt, block: ByteArray){
        // Firmware writes are not simulated: demo mode logs the block and reports failure. With
        // the base at 0, a live write's offset is also its absolute address.
        if(mEcuDevice.demomode){
            var strval = "sendFirmwareBlock offset[" + offset.toString() + "] [ "
            for(b in block){
                strval += String.format("%02x ", b)
            }
            strval += "] DEMO"
            Log.d(TAG, strval)
            didFailedWriteFirmwareBlock(offset)
        }
        else {
            var strval = "sendFirmwareBlock offset[" + offset.toString() + "] [ "
            for(b in block){
                strval += String.format("%02x ", b)
            }
            strval += "]"
            Log.d(TAG, strval)
            mCoroutineScope.launch {
                mBluetoothClient.sendWriteMemRequestToEcu(mCoroutineScope, (ADDR_FIRMWARE_ECU + offset.toInt()).toUInt(), block)
            }
        }
    }

    fun goOutOfBootLoader(){
        // Writes BOOTMODE_DISABLE_ECU as four little-endian bytes to the boot-enable address. The
        // acknowledge handler matches that address to didReceivedBootModeSuccess, and a write
        // timeout or error there to didFailedBootMode.
        if(mEcuDevice.demomode){
            Log.d(TAG, "goOutOfBootLoader DEMO")
            didReceivedBootModeSuccess()
        }
        else {
            Log.d(TAG, String.format("goOutOfBootLoader addr[0x%08x] val[0x%08x]",ADDR_BOOTENABLE_ECU, BOOTMODE_DISABLE_ECU))
            mCoroutineScope.launch {
                // ByteBuffer is big-endian by default, so the order must be set before putInt for
                // the low byte to go first.
                var bytes = ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(BOOTMODE_DISABLE_ECU).array()
                mBluetoothClient.sendWriteMemRequestToEcu(mCoroutineScope, ADDR_BOOTENABLE_ECU.toUInt(), bytes)
            }
        }
    }

    fun goToBootLoader(){
        // Same write as goOutOfBootLoader but with BOOTMODE_ENABLE_ECU. Both share one success
        // callback, so the reply alone does not say which switch was made.
        if(mEcuDevice.demomode){
            Log.d(TAG, "goToBootLoader DEMO")
            didReceivedBootModeSuccess()
        }
        else {
            Log.d(TAG, String.format("goToBootLoader addr[0x%08x] val[0x%08x]",ADDR_BOOTENABLE_ECU, BOOTMODE_ENABLE_ECU))
            mCoroutineScope.launch {
                var bytes = ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(BOOTMODE_ENABLE_ECU).array()
                mBluetoothClient.sendWriteMemRequestToEcu(mCoroutineScope, ADDR_BOOTENABLE_ECU.toUInt(), bytes)
            }
        }
    }

    fun getMaxFirmwareFileSize(): UInt{
        // 589312 bytes is exactly 4604 firmware blocks of 128 bytes.
        return SIZE_MAXFIRMWARE_ECU.toUInt()
    }

    fun getMapFileSize(): UInt{
        // 10630 map bytes take 333 blocks of 32: 332 full ones and a last block of 6 bytes.
        return SIZE_MAP_ECU.toUInt()
    }

    fun getLearnFileSize(): UInt{
        // 1752 bytes take 54 full 32-byte blocks plus one of 24.
        return SIZE_LRN_ECU.toUInt()
    }

    fun getECTLearnFileSize(): UInt{
        // 1800 bytes take 56 full 32-byte blocks plus one of 8; only the write-side reply handlers
        // use this bound.
        return SIZE_LRN_ECU_ECT.toUInt()
    }

    fun getFirmwareTransferBlockSize(): UInt{
        return FIRMWARE_BLOCKSIZE_ECU.toUInt()
    }

    fun getMapTransferBlockSize(): UInt{
        // Map and learn transfers share the 32-byte calibration block size.
        return CALIBRATION_BLOCKSIZE_ECU.toUInt()
    }

    fun getLrnTransferBlockSize(): UInt{
        return CALIBRATION_BLOCKSIZE_ECU.toUInt()
    }
    //endregion

    //region bluetoothclientlistener interface
    override fun didStartedECUDiscovery() {
        // The three discovery callbacks only log and pass the event on under the delegate-side
        // names.
        Log.d(TAG, "didStartedECUDiscovery")
        didStartedECUSearch()
    }

    override fun didStoppedECUDiscovery() {
        Log.d(TAG, "didStoppedECUDiscovery")
        didStoppedECUSearch()
    }

    override fun didDiscoverECU(discoveredECU: BluetoothDevice, name: String, type: Int) {
        Log.d(TAG, "didDiscoverECU: $name ($discoveredECU)")
        didFoundECU(discoveredECU, name, type)
    }

    override fun didConnectECU() {
        // A connection that completes after demo mode was turned on is dropped at once, and no
        // CONNECTED event is raised.
        Log.d(TAG, "didConnectECU")
        if(mEcuDevice.demomode){
            disconnectFromEcu() //demo mode is active, drop the real connection
        }
        else{
            didConnectionStatusChanged(CONNECTION_STATUS_T.CONNECTED)
        }
    }

    override fun didConnectingECU() {
        Log.d(TAG, "didConnectingECU")
        didConnectionStatusChanged(CONNECTION_STATUS_T.CONNECTING)
    }

    override fun didDisconnectECU() {
        // In demo mode a disconnect is swallowed, so observers keep the CONNECTED state that
        // getConnectionStatus reports in demo.
        Log.d(TAG, "didDisconnectECU")

        if(!mEcuDevice.demomode){
            //clear the pending livedata request since we are disconnected
            isSending = false
            didConnectionStatusChanged(CONNECTION_STATUS_T.DISCONNECTED)
        }
    }

    override fun didReceivedLiveDataResponseECU(respcmd: Byte, page: Byte, block: ByteArray) {
        // Any reply other than command LIVEDATA_PG1_ECU with page 1 counts as a page 1 failure. In
        // every case the flag is cleared so the next tick can send.
        if(respcmd == LIVEDATA_PG1_ECU && page == 1.toByte()){
            didReceivedLiveDataPage1(block)
        }
        else{
            didFailedLiveDataPage1()
        }
        isSending = false
    }

    override fun didReceivedMemoryResponseECU(addr: UInt, block: ByteArray) {
        // Routes a read reply by its start address: learn is checked first, then map, then
        // firmware, and an address outside all three is only logged. Offsets are the address minus
        // the region base, so 0x40015040 is learn offset 32.
        Log.d(TAG, String.format("didReceivedMemoryResponseECU addr[%08x] [ ",addr.toInt()) + block.map { String.format("%02x ", it) }.joinToString("") + "]")

        //compare within the bounds of the LRN region
        val isWithinLrn: Boolean = (addr.toInt().toUInt() >= ADDR_LRN_ECU.toUInt() && addr.toInt().toUInt() < ADDR_LRN_ECU.toUInt() + SIZE_LRN_ECU.toUInt())

        if(isWithinLrn){
            val lrnoffset: UInt = (addr.toInt() - ADDR_LRN_ECU).toUInt()
            didReceivedReadLrnBlockData(lrnoffset, block)

            //get the modifiers as well
            if(addr.toInt().toUInt() >= ADDR_MODIFIERS_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MODIFIERS_ECU.toUInt() + SIZE_MODIFIERS_ECU.toUInt()){
                // Only start addresses from 0x40015694 on also count as modifier data, with the
                // offset taken from the modifier base.
                val modoffset: UInt = (addr.toInt() - ADDR_MODIFIERS_ECU).toUInt()
                didReceivedReadModifierData(modoffset,block)
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_MAP_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MAP_ECU.toUInt() + SIZE_MAP_ECU.toUInt()){

            didReceivedReadMapBlockData((addr.toInt() - ADDR_MAP_ECU).toUInt(), block)

            // Because the name and map addresses are equal, this runs for any read starting at map
            // offset 0, after the map block callback. The reply length decides between name and
            // failure.
            if(addr.toInt().toUInt() == ADDR_MAPNAME_ECU.toUInt()){
                if(block.size == SIZE_MAPNAME_ECU){
                    didReceivedMapName(block)
                }
                else {
                    didFailedMapName()
                }
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_FIRMWARE_ECU.toUInt() && addr.toInt().toUInt() < ADDR_FIRMWARE_ECU.toUInt() + SIZE_MAXFIRMWARE_ECU.toUInt()){

            // With the firmware base at 0, the reported offset equals the address.
            didReceivedReadFirmwareBlockData((addr.toInt() - ADDR_FIRMWARE_ECU).toUInt(), block)
        }
    }

    override fun didReceivedResetAcknowledgeECU(addr: UInt) {
        // Each reset address maps to its own success callback; an acknowledgement for any other
        // address is logged and dropped.
        Log.d(TAG, String.format("didReceivedResetAcknowledgeECU addr[%08x]",addr.toInt()))

        if(addr.toInt().toUInt() == ADDR_RESET_ECU.toUInt()){
            didReceivedResetEcuSuccess()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_SELFLEARN_ECU.toUInt()){
            didReceivedResetSelfLearnSuccess()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_MODIFIERS_ECU.toUInt()){
            didReceivedResetModifiersSuccess()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_BTCONFIG.toUInt()){
            didReceivedResetBTConfigSuccess()
        }
    }

    override fun didReceivedMemoryAcknowledgeECU(addr: UInt, block: ByteArray) {
        // Routed like read replies, but the learn bound here is 1800 bytes, so the range runs to
        // 0x40015728. The boot-enable address is matched last, as an exact value.
        Log.d(TAG, String.format("didReceivedMemoryAcknowledgeECU addr[%08x] [ ",addr.toInt()) + block.map { String.format("%02x ", it) }.joinToString("") + "]")

        //compare within the bounds of the LRN region
        val isWithinLrn: Boolean = (addr.toInt().toUInt() >= ADDR_LRN_ECU.toUInt() && addr.toInt().toUInt() < ADDR_LRN_ECU.toUInt() + SIZE_LRN_ECU_ECT.toUInt())

        if(isWithinLrn){
            didReceivedWriteLrnBlockSuccess((addr.toInt() - ADDR_LRN_ECU).toUInt(),block)

            if(addr.toInt().toUInt() >= ADDR_MODIFIERS_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MODIFIERS_ECU.toUInt() + SIZE_MODIFIERS_ECU.toUInt()) {
                // Modifier writes, which all fall inside the learn range, get a learn success
                // first and then a modifier success for the same block.
                didReceivedWriteModifierSuccess((addr.toInt() - ADDR_MODIFIERS_ECU).toUInt(),block)
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_MAP_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MAP_ECU.toUInt() + SIZE_MAP_ECU.toUInt()){
            didReceivedWriteMapBlockSuccess((addr.toInt() - ADDR_MAP_ECU).toUInt(),block)
        }
        else if(addr.toInt().toUInt() >= ADDR_FIRMWARE_ECU.toUInt() && addr.toInt().toUInt() < ADDR_FIRMWARE_ECU.toUInt() + SIZE_MAXFIRMWARE_ECU.toUInt()){
            didReceivedWriteFirmwareBlockSuccess((addr.toInt() - ADDR_FIRMWARE_ECU).toUInt(),block)
        }
        else if(addr.toInt().toUInt() == ADDR_BOOTENABLE_ECU.toUInt()){
            didReceivedBootModeSuccess()
        }
    }

    override fun didTimeoutLiveDataRequestECU(respcmd: Byte) {
        // A timeout for any other command raises no callback but still clears the flag, which
        // guards this manager's page 1 request.
        Log.d(TAG, String.format("didTimeoutLiveDataRequestECU [%02x]",respcmd))
        if(respcmd == LIVEDATA_PG1_ECU) {
            didFailedLiveDataPage1()
        }

        isSending = false
    }

    override fun didTimeoutResetRequestECU(addr: UInt) {
        // Timeouts for resets use the same address match as the acknowledge handler, so a failed
        // reset reaches the failure callback of the reset that was sent.
        Log.d(TAG, String.format("didTimeoutResetRequestECU addr[%08x]",addr.toInt()))
        if(addr.toInt().toUInt() == ADDR_RESET_ECU.toUInt()){
            didFailedResetEcu()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_SELFLEARN_ECU.toUInt()){
            didFailedResetSelfLearn()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_MODIFIERS_ECU.toUInt()){
            didFailedResetModifiers()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_BTCONFIG.toUInt()){
            didFailedResetBTConfig()
        }
    }

    override fun didTimeoutWriteMemoryRequestECU(addr: UInt) {
        // Follows didReceivedMemoryAcknowledgeECU with failure callbacks: the same order of
        // checks, the same 1800-byte learn bound, and a modifier failure after the learn failure
        // when the address is in the modifier block.
        Log.d(TAG, String.format("didTimeoutWriteMemoryRequestECU addr[%08x]",addr.toInt()))

        //compare within the bounds of the LRN region
        val isWithinLrn: Boolean = (addr.toInt().toUInt() >= ADDR_LRN_ECU.toUInt() && addr.toInt().toUInt() < ADDR_LRN_ECU.toUInt() + SIZE_LRN_ECU_ECT.toUInt())

        if(isWithinLrn){
            didFailedWriteLrnBlock((addr.toInt() - ADDR_LRN_ECU).toUInt())

            if(addr.toInt().toUInt() >= ADDR_MODIFIERS_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MODIFIERS_ECU.toUInt() + SIZE_MODIFIERS_ECU.toUInt()) {
                didFailedWriteModifier((addr.toInt() - ADDR_MODIFIERS_ECU).toUInt())
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_MAP_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MAP_ECU.toUInt() + SIZE_MAP_ECU.toUInt()){

            didFailedWriteMapBlock((addr.toInt() - ADDR_MAP_ECU).toUInt())
        }
        else if(addr.toInt().toUInt() >= ADDR_FIRMWARE_ECU.toUInt() && addr.toInt().toUInt() < ADDR_FIRMWARE_ECU.toUInt() + SIZE_MAXFIRMWARE_ECU.toUInt()){

            didFailedWriteFirmwareBlock((addr.toInt() - ADDR_FIRMWARE_ECU).toUInt())
        }
        else if(addr.toInt().toUInt() == ADDR_BOOTENABLE_ECU.toUInt()){
            didFailedBootMode()
        }
    }

    override fun didTimeoutReadMemoryRequestECU(addr: UInt) {
        // Uses the same ranges as didReceivedMemoryResponseECU with failure callbacks. A failed
        // read at map offset 0 also fails the map name, whatever length was asked for.
        Log.d(TAG, String.format("didTimeoutReadMemoryRequestECU addr[%08x]",addr.toInt()))

        //compare within the bounds of the LRN region
        val isWithinLrn: Boolean = (addr.toInt().toUInt() >= ADDR_LRN_ECU.toUInt() && addr.toInt().toUInt() < ADDR_LRN_ECU.toUInt() + SIZE_LRN_ECU.toUInt())

        if(isWithinLrn){
            didFailedReadLrnBlock((addr.toInt() - ADDR_LRN_ECU).toUInt())

            if(addr.toInt().toUInt() >= ADDR_MODIFIERS_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MODIFIERS_ECU.toUInt() + SIZE_MODIFIERS_ECU.toUInt()){
                didFailedReadModifier((addr.toInt() - ADDR_MODIFIERS_ECU).toUInt())
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_MAP_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MAP_ECU.toUInt() + SIZE_MAP_ECU.toUInt()){

            didFailedReadMapBlock((addr.toInt() - ADDR_MAP_ECU).toUInt())

            if(addr.toInt().toUInt() == ADDR_MAPNAME_ECU.toUInt()){
                didFailedMapName()
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_FIRMWARE_ECU.toUInt() && addr.toInt().toUInt() < ADDR_FIRMWARE_ECU.toUInt() + SIZE_MAXFIRMWARE_ECU.toUInt()){

            didFailedReadFirmwareBlock((addr.toInt() - ADDR_FIRMWARE_ECU).toUInt())
        }
        else if(addr.toInt().toUInt() == ADDR_BOOTENABLE_ECU.toUInt()){
            didFailedBootMode()
        }
    }

    override fun didErrorLiveDataRequestECU(respcmd: Byte) {
        // Errors are handled like timeouts: only page 1 raises a failure, and the flag is cleared
        // either way.
        Log.d(TAG, String.format("didErrorLiveDataRequestECU [%02x]",respcmd))
        if(respcmd == LIVEDATA_PG1_ECU) {
            didFailedLiveDataPage1()
        }
        isSending = false
    }

    override fun didErrorResetRequestECU(addr: UInt) {
        // Reset errors reach the same failure callbacks as reset timeouts, by the same address
        // match.
        Log.d(TAG, String.format("didErrorResetRequestECU addr[%08x]",addr.toInt()))
        if(addr.toInt().toUInt() == ADDR_RESET_ECU.toUInt()){
            didFailedResetEcu()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_SELFLEARN_ECU.toUInt()){
            didFailedResetSelfLearn()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_MODIFIERS_ECU.toUInt()){
            didFailedResetModifiers()
        }
        else if(addr.toInt().toUInt() == ADDR_RESET_BTCONFIG.toUInt()){
            didFailedResetBTConfig()
        }
    }

    override fun didErrorWriteMemoryRequestECU(addr: UInt) {
        // Write errors reach the same failure callbacks as write timeouts, with the same ranges
        // and order of checks.
        Log.d(TAG, String.format("didErrorWriteMemoryRequestECU addr[%08x]",addr.toInt()))

        //compare within the bounds of the LRN region
        val isWithinLrn: Boolean = (addr.toInt().toUInt() >= ADDR_LRN_ECU.toUInt() && addr.toInt().toUInt() < ADDR_LRN_ECU.toUInt() + SIZE_LRN_ECU_ECT.toUInt())

        if(isWithinLrn){
            didFailedWriteLrnBlock((addr.toInt() - ADDR_LRN_ECU).toUInt())

            if(addr.toInt().toUInt() >= ADDR_MODIFIERS_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MODIFIERS_ECU.toUInt() + SIZE_MODIFIERS_ECU.toUInt()) {
                didFailedWriteModifier((addr.toInt() - ADDR_MODIFIERS_ECU).toUInt())
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_MAP_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MAP_ECU.toUInt() + SIZE_MAP_ECU.toUInt()){

            didFailedWriteMapBlock((addr.toInt() - ADDR_MAP_ECU).toUInt())
        }
        else if(addr.toInt().toUInt() >= ADDR_FIRMWARE_ECU.toUInt() && addr.toInt().toUInt() < ADDR_FIRMWARE_ECU.toUInt() + SIZE_MAXFIRMWARE_ECU.toUInt()){

            didFailedWriteFirmwareBlock((addr.toInt() - ADDR_FIRMWARE_ECU).toUInt())
        }
        else if(addr.toInt().toUInt() == ADDR_BOOTENABLE_ECU.toUInt()){
            didFailedBootMode()
        }
    }

    override fun didErrorReadMemoryRequestECU(addr: UInt) {
        // Read errors reach the same failure callbacks as read timeouts, including the map name
        // failure at map offset 0.
        Log.d(TAG, String.format("didErrorReadMemoryRequestECU addr[%08x]",addr.toInt()))

        //compare within the bounds of the LRN region
        val isWithinLrn: Boolean = (addr.toInt().toUInt() >= ADDR_LRN_ECU.toUInt() && addr.toInt().toUInt() < ADDR_LRN_ECU.toUInt() + SIZE_LRN_ECU.toUInt())

        if(isWithinLrn){
            didFailedReadLrnBlock((addr.toInt() - ADDR_LRN_ECU).toUInt())

            if(addr.toInt().toUInt() >= ADDR_MODIFIERS_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MODIFIERS_ECU.toUInt() + SIZE_MODIFIERS_ECU.toUInt()){
                didFailedReadModifier((addr.toInt() - ADDR_MODIFIERS_ECU).toUInt())
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_MAP_ECU.toUInt() && addr.toInt().toUInt() < ADDR_MAP_ECU.toUInt() + SIZE_MAP_ECU.toUInt()){

            didFailedReadMapBlock((addr.toInt() - ADDR_MAP_ECU).toUInt())

            if(addr.toInt().toUInt() == ADDR_MAPNAME_ECU.toUInt()){
                didFailedMapName()
            }
        }
        else if(addr.toInt().toUInt() >= ADDR_FIRMWARE_ECU.toUInt() && addr.toInt().toUInt() < ADDR_FIRMWARE_ECU.toUInt() + SIZE_MAXFIRMWARE_ECU.toUInt()){

            didFailedReadFirmwareBlock((addr.toInt() - ADDR_FIRMWARE_ECU).toUInt())
        }
        else if(addr.toInt().toUInt() == ADDR_BOOTENABLE_ECU.toUInt()){
            didFailedBootMode()
        }
    }
    //endregion
}
