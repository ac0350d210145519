/*
 * Sends a calibration map from local storage to the connected ECU in fixed-size blocks, then may
 * write setup modifiers and reset the ECU, publishing progress and navigation flags as state flows
 * for the UI. The constructor parses the chosen file into bytes, checks its length against the
 * ECU's map size and sends the first block. Every later step is driven by EcuManager callbacks:
 * each success sends the next block or modifier, and each failure retries the same step. filedata,
 * fileoffset, mapModifierState and the shared retry budget maxFileErrors carry progress between
 * these callbacks. After the last block, wizard-generated configs run resetModifiers,
 * resetSelfLearn, four modifier writes and then resetEcu; other configs go straight to resetEcu.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.DataStoreManager
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoadingMapViewModel @Inject constructor(client: BluetoothClient, ecuConfig: EcuConfig, ecuDevice: EcuDevice, fileManager: FileManager, datastore: DataStoreManager, gpsManager: GpsManager) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG: String = "LoadingMapViewModel <etuner>"

    /**
     * Starts true and is cleared on any abort, on disconnection, or once the ECU reset succeeds;
     * while it is true, a reconnect does not re-enable live data.
     */
    private val _loadingFile = MutableStateFlow(true)
    val loadingFile = _loadingFile.asStateFlow()

    /**
     * Set only after the final ECU reset succeeds, so it marks the whole load, modifiers included,
     * as complete.
     */
    private val _loadingFileDone = MutableStateFlow(false)
    val loadingFileDone = _loadingFileDone.asStateFlow()

    private val _filename = MutableStateFlow("")
    val filename = _filename.asStateFlow()

    /**
     * Holds the ECU's expected map size from getMapFileSize, not the file length; a file of any
     * other length is rejected before a block is sent.
     */
    private val _totalBytes = MutableStateFlow(0)
    val totalBytes = _totalBytes.asStateFlow()

    /**
     * End of the last acknowledged block: with a 64-byte block size, the first success moves it
     * from 0 to 64.
     */
    private val _currentByte = MutableStateFlow(0)
    val currentByte = _currentByte.asStateFlow()

    /**
     * Home and next-view flags are only ever set to true in this class, by the button handlers
     * below.
     */
    private val _goToHomeView = goToFlag()
    val goToHomeView = _goToHomeView.asStateFlow()

    private val _goToNextView = goToFlag()
    val goToNextView = _goToNextView.asStateFlow()

    /**
     * Retry budget shared by every ECU step. Block, modifier-reset and modifier-write successes
     * refill it to 3, and each failure spends one, so three retries in a row are allowed and the
     * fourth consecutive failure aborts with an alert.
     */
    private var maxFileErrors: Int = 3

    private val mDataStoreManager: DataStoreManager
    private val mEcuManager: EcuManager
    var toptoolbar: TopToolbarViewModel
    /**
     * Holds the step to perform after the modifier write in flight succeeds, not that write
     * itself; didFailedWriteModifier depends on this to find the write it must retry.
     */
    private var mapModifierState: MapModifiers_t = MapModifiers_t.INDUCTION
    /**
     * When false, the modifier chain is skipped and the ECU is reset right after the last block.
     */
    private var loadModifiers: Boolean
    /**
     * Null means there is nothing to send, either because no map was chosen or because the user
     * file failed to parse.
     */
    private var filedata: ByteArray? = null
    /**
     * Index of the next byte to copy into a block; after a block is built, fileoffset minus the
     * block size is the start address sent with it.
     */
    private var fileoffset: Int = 0

    init {
        mDataStoreManager = datastore
        // EcuManager receives this view model and is destroyed in onCleared.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(this, "LOADING THE BASE MAP", getToolbarState(mEcuManager), updateRecordingState(), false, false, false, false, false, false, false)
        // The GPS listener registered here is removed in onCleared.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Wizard-generated configs get their modifiers written after the map.
        loadModifiers = mEcuConfig.isSetupWizardGenerated

        Log.d(TAG, "LoadingMapViewModel onInit")

        // Sources are checked in the order default, my, other, and only the first non-null one is
        // loaded.
        if (mEcuConfig.selectedDefaultMap != null) {
            // The config save runs in a coroutine that is not awaited, so loading goes on before
            // it finishes; the user-file branch does not save it.
            viewModelScope.launch {
                mDataStoreManager.storeEcuConfig(mEcuConfig.cid, mEcuConfig.camshaft_type.value, mEcuConfig.fuelpressure_type.value, mEcuConfig.injector_type.value)
            }

            mEcuConfig.selectedDefaultMap?.let {
                _filename.value = it
                // The text is a list of decimal values split on spaces, with line breaks removed
                // first and empty tokens skipped. Each token must be 0..255: "200" is stored as
                // the signed byte -56, while "256" or a non-number throws NumberFormatException,
                // which only the user-file branch catches.
                val filebytes = mFileManager.OpenProFlo4DefaultMapFile(it).readBytes().decodeToString().replace("\n", "").replace("\r", "").split(" ")
                filedata = byteArrayOf()
                for (b in filebytes) {
                    if (b.isNotEmpty()) {
                        filedata = filedata!!.plus(b.toUByte(10).toByte())
                    }
                }
                fileoffset = 0
                _totalBytes.value = mEcuManager.getMapFileSize().toInt()
                _currentByte.value = 0
            }
        } else if (mEcuConfig.selectedMyMap != null) {
            mEcuConfig.selectedMyMap?.let {
                _filename.value = it.name
                val filebytes = FileInputStream(it).use { stream -> stream.readBytes() }.decodeToString().replace("\n", "").replace("\r", "").split(" ")
                filedata = byteArrayOf()
                try {
                    for (b in filebytes) {
                        if (b.isNotEmpty()) {
                            filedata = filedata!!.plus(b.toUByte(10).toByte())
                        }
                    }
                } catch (e: NumberFormatException) {
                    // A bad token drops all parsed data, so the size check and transfer below are
                    // skipped and only this alert remains.
                    filedata = null
                    _loadingFile.value = false
                    Log.d(TAG, "Failed to load Calibration: " + _filename.value + ", invalid data")
                    _showAlertDialog.value = "Failed to load Calibration: " + _filename.value + ", invalid data"
                }
                fileoffset = 0
                _totalBytes.value = mEcuManager.getMapFileSize().toInt()
                _currentByte.value = 0
            }
        } else if (mEcuConfig.selectedOtherMap != null) {
            viewModelScope.launch {
                mDataStoreManager.storeEcuConfig(mEcuConfig.cid, mEcuConfig.camshaft_type.value, mEcuConfig.fuelpressure_type.value, mEcuConfig.injector_type.value)
            }

            mEcuConfig.selectedOtherMap?.let {
                _filename.value = it
                val filebytes = mFileManager.OpenProFlo4OtherMapFile(it).readBytes().decodeToString().replace("\n", "").replace("\r", "").split(" ")
                filedata = byteArrayOf()
                for (b in filebytes) {
                    if (b.isNotEmpty()) {
                        filedata = filedata!!.plus(b.toUByte(10).toByte())
                    }
                }
                fileoffset = 0
                _totalBytes.value = mEcuManager.getMapFileSize().toInt()
                _currentByte.value = 0
            }
        } else {
            // No map source was chosen, so filedata stays null and no transfer starts.
            Log.d(TAG, "onInit - map error reading, file doesnt exist")
            _loadingFile.value = false
            _showAlertDialog.value = "Failed to load Calibration, file does not exist"
        }

        // Only the first block is sent here; the rest follow from didReceivedWriteMapBlockSuccess.
        // With a 64-byte block size, the loop copies bytes 0..63, leaves fileoffset at 64 and
        // sends the block at address 0.
        filedata?.let {
            // The byte count must equal the ECU's map size exactly.
            if (it.size == mEcuManager.getMapFileSize().toInt()) {
                maxFileErrors = 3
                var block = byteArrayOf()

                while (block.size < mEcuManager.getMapTransferBlockSize().toInt()) {
                    if (fileoffset >= it.size) {
                        break
                    }
                    block = block.plus(byteArrayOf(it[fileoffset]))
                    fileoffset += 1
                }

                if (block.isNotEmpty()) {
                    mEcuManager.sendMapBlock((fileoffset - block.size).toUInt(), block)
                }
            } else {
                _loadingFile.value = false
                Log.d(TAG, "Failed to load Calibration: " + _filename.value + ", invalid size: " + it.size + " bytes")
                _showAlertDialog.value = "Failed to load Calibration: " + _filename.value + ", invalid size: " + it.size + " bytes"
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Releases the manager and GPS listener set up in init.
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "LoadingMapViewModel onCleared")
    }

    /* Public API Function */

    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    fun clickedFinishBtn() {
        Log.d(TAG, "clickedFinishBtn")
        _goToNextView.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        // Back navigates home, the same as the home button.
        _goToHomeView.value = true
    }

    /* End of Public API Function */

    /* EcuManager Protocol Delegate and Observer Function */
    /***********************  Top Toolbar  ***********************/
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        // In demo mode the motor icon does nothing. Otherwise it toggles the connection,
        // reconnecting to the last known ECU if there is one, or disconnecting if already
        // connected.
        if (mEcuDevice.demomode.not()) {
            if (mEcuManager.isECUConnected().not()) {
                val (device, name, rssi) = mEcuManager.getLastConnectedECU()
                device?.let {
                    mEcuManager.connectToECU(device, name, rssi)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    override fun onPressedTopToolbarLogo() {
        Log.d(TAG, "onPressedTopToolbarLogo - Ignore")
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        updateTopToolbar(toptoolbar, connectionStatus)

        // Live data resumes on connect only when no load is in progress. A drop that is not a
        // reconnect attempt clears loadingFile, and no step is retried.
        if (mEcuManager.isECUConnected()) {
            if (!_loadingFile.value) {
                mEcuManager.enableLiveData(true)
            }
        } else {
            if (!mEcuManager.isECUConnecting()) {
                mEcuManager.enableLiveData(false)
                _loadingFile.value = false
            }
        }
    }

    override fun didReceivedWriteMapBlockSuccess(offset: UInt, DataBlock: ByteArray) {
        super.didReceivedWriteMapBlockSuccess(offset, DataBlock)
        maxFileErrors = 3

        // Offset plus size is the number of bytes acknowledged so far: a 64-byte block at 128
        // gives 192.
        _currentByte.value = offset.toInt() + DataBlock.size

        // Builds the next block from fileoffset; it comes out empty once every byte has been sent.
        var block = byteArrayOf()
        filedata?.let {
            while (block.size < mEcuManager.getMapTransferBlockSize().toInt()) {
                if (fileoffset >= it.size) {
                    break
                }
                block = block.plus(byteArrayOf(it[fileoffset]))
                fileoffset += 1
            }
        }

        if (block.isNotEmpty()) {
            mEcuManager.sendMapBlock((fileoffset - block.size).toUInt(), block)
        }

        else if (loadModifiers) {
            // After the last block, wizard configs start the modifier chain with resetModifiers,
            // which continues in didReceivedResetModifiersSuccess.
            mapModifierState = MapModifiers_t.INDUCTION
            mEcuManager.resetModifiers()
        }

        else {
            // Without modifiers, DONE is set and the ECU is reset directly, ending in
            // didReceivedResetEcuSuccess.
            mapModifierState = MapModifiers_t.DONE
            mEcuManager.resetEcu()
        }
    }

    override fun didReceivedResetModifiersSuccess() {
        super.didReceivedResetModifiersSuccess()

        // The local device object is reset before self-learn is reset on the ECU; this success
        // does not refill the retry budget after the self-learn step.
        mEcuDevice.reset()
        maxFileErrors = 3
        mEcuManager.resetSelfLearn()
    }

    override fun didReceivedResetSelfLearnSuccess() {
        super.didReceivedResetSelfLearnSuccess()

        // Writes the induction type first and moves the state to FIRINGORDER, so this write's
        // success continues with the firing order.
        mapModifierState = MapModifiers_t.FIRINGORDER
        mEcuDevice.mod_inductiontype = mEcuConfig.induction_type
        mEcuManager.setModifier(mEcuDevice.offset_inductiontype)
    }

    override fun didReceivedResetEcuSuccess() {
        super.didReceivedResetEcuSuccess()
        // Final step: reconnects, marks the load done and asks the user to cycle the ignition
        // before pressing Finish.
        mEcuManager.reconnectToECU()
        _loadingFile.value = false
        _loadingFileDone.value = true
        _showAlertDialog.value = "Calibration: " + _filename.value + " was succesfully Loaded!\n" +
                "Turn the Ignition Key off 10 seconds and back on.\n" +
                "Then press \"Finish\" to continue"
    }

    override fun didReceivedWriteModifierSuccess(offset: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, Value)

        maxFileErrors = 3

        // Each branch stores a value on mEcuDevice, writes it with setModifier and advances the
        // state. The success after MAPSENSOR finds DONE, which resets the ECU.
        when(mapModifierState) {
            MapModifiers_t.DONE -> mEcuManager.resetEcu()

            MapModifiers_t.INDUCTION -> {
                mapModifierState = MapModifiers_t.FIRINGORDER
                mEcuDevice.mod_inductiontype = mEcuConfig.induction_type
                mEcuManager.setModifier(mEcuDevice.offset_inductiontype)
            }

            MapModifiers_t.FIRINGORDER -> {
                mapModifierState = MapModifiers_t.TOTRPM
                mEcuDevice.mod_firingorder = mEcuConfig.firingorder_type
                mEcuManager.setModifier(mEcuDevice.offset_firingorder)
            }

            MapModifiers_t.TOTRPM -> {
                mapModifierState = MapModifiers_t.MAPSENSOR
                // LS firing order gets 4500, and any other order gets 3000.
                if (mEcuConfig.firingorder_type == MapConstants.FiringOrder_t.LS) {
                    mEcuDevice.mod_totalrpm = 4500
                } else {
                    mEcuDevice.mod_totalrpm = 3000
                }

                mEcuManager.setModifier(mEcuDevice.offset_totalrpm)
            }

            MapModifiers_t.MAPSENSOR -> {
                mapModifierState = MapModifiers_t.DONE
                mEcuDevice.mod_mapsensor = mEcuConfig.mapsensor_type
                mEcuManager.setModifier(mEcuDevice.offset_mapsensor)
            }
        }
    }

    override fun didFailedWriteMapBlock(fileoffset: UInt) {
        super.didFailedWriteMapBlock(fileoffset)

        if (maxFileErrors > 0) {
            maxFileErrors -= 1
            // The parameter shadows the field, so this.fileoffset is rewound to the failed block's
            // start and the same range is rebuilt and resent: a failure at 128 resends bytes
            // 128..191 with a 64-byte block size.
            this.fileoffset = fileoffset.toInt()

            var block = byteArrayOf()
            filedata?.let {
                while (block.size < mEcuManager.getMapTransferBlockSize().toInt()) {
                    if (this.fileoffset >= it.size) {
                        break
                    }
                    block = block.plus(byteArrayOf(it[this.fileoffset]))
                    this.fileoffset += 1
                }
            }

            if (block.isNotEmpty()) {
                mEcuManager.sendMapBlock((this.fileoffset - block.size).toUInt(), block)
            }
        } else {
            // With the budget spent, the load stops with an alert and no further request is sent.
            _loadingFile.value = false
            _showAlertDialog.value = "Failed to load Calibration: " + _filename.value + ", connection unstable"
        }
    }

    override fun didFailedResetSelfLearn() {
        super.didFailedResetSelfLearn()

        // Self-learn reset is retried from the same budget.
        if (maxFileErrors > 0) {
            maxFileErrors -= 1
            mEcuManager.resetSelfLearn()
        } else {
            _loadingFile.value = false
            _showAlertDialog.value = "Self Learn reset failed, connection unstable"
        }
    }

    override fun didFailedResetModifiers() {
        super.didFailedResetModifiers()

        if (maxFileErrors > 0) {
            maxFileErrors -= 1
            mEcuManager.resetModifiers()
        } else {
            _loadingFile.value = false
            _showAlertDialog.value = "Modifiers reset failed, connection unstable"
        }
    }

    override fun didFailedResetEcu() {
        super.didFailedResetEcu()

        if (maxFileErrors > 0) {
            maxFileErrors -= 1
            mEcuManager.resetEcu()
        } else {
            _loadingFile.value = false
            _showAlertDialog.value = "ECU reset failed, connection unstable"
        }
    }

    override fun didFailedWriteModifier(offset: UInt) {
        super.didFailedWriteModifier(offset)

        if (maxFileErrors > 0) {
            maxFileErrors -= 1
            // Because the state names the next step, each branch retries the write before it:
            // FIRINGORDER retries induction, and DONE retries the map sensor. INDUCTION has no
            // modifier write pending in the chain, so it is only logged.
            when (mapModifierState) {
                MapModifiers_t.INDUCTION -> Log.d(TAG, "didFailedWriteModifier unkown case")
                MapModifiers_t.FIRINGORDER -> mEcuManager.setModifier(mEcuDevice.offset_inductiontype)
                MapModifiers_t.TOTRPM -> mEcuManager.setModifier(mEcuDevice.offset_firingorder)
                MapModifiers_t.MAPSENSOR -> mEcuManager.setModifier(mEcuDevice.offset_totalrpm)
                MapModifiers_t.DONE -> mEcuManager.setModifier(mEcuDevice.offset_mapsensor)
            }
        } else {
            _loadingFile.value = false
            _showAlertDialog.value = "Map Specific Modifiers setting failed, connection unstable"
        }
    }

    /* End of EcuManager Protocol Delegate and Observer Function */

    enum class MapModifiers_t {
        /**
         * Order of the modifier chain: INDUCTION, FIRINGORDER, TOTRPM, MAPSENSOR, then DONE, whose
         * next success resets the ECU.
         */
        INDUCTION,
        FIRINGORDER,
        TOTRPM,
        MAPSENSOR,
        DONE
    }
}
