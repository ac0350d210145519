/*
 * Reads the ECU's current map over Bluetooth block by block and saves it under a user-chosen name
 * as a text .TAB file, exposing progress, connection, engine and navigation state as StateFlows
 * for the UI. The right button drives three stages in order. The first press starts the read with
 * readMapBlock, and each didReceivedReadMapBlockData callback appends the block and requests the
 * next until totalBytes is reached. The second press writes the name into the map header and
 * launches writeMapAsync. The third press navigates back. Failed blocks are retried at the same
 * offset by didFailedReadMapBlock.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SaveMapViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "SaveMapViewModel <etuner>"
    /**
     * Placeholder shown as the map name before a name arrives from the ECU, or after the name
     * request fails.
     */
    private val no_value = "---"

    private val _isConnection = MutableStateFlow(false)
    private val _engineON = MutableStateFlow(false)

    private val _readingFile = MutableStateFlow(false)
    private val _readingFileDone = MutableStateFlow(false)
    private val _savingFile = MutableStateFlow(false)
    private val _savingFileDone = MutableStateFlow(false)
    private val _filename = MutableStateFlow(no_value)
    private val _savedFileName = MutableStateFlow("")
    /**
     * Taken once in init from the map file size; reading ends when currentByte reaches it.
     */
    private val _totalBytes = MutableStateFlow(0)
    /**
     * Advanced by the actual size of each received block, so the UI can show currentByte out of
     * totalBytes.
     */
    private val _currentByte = MutableStateFlow(0)
    private val _goToHomeView = MutableStateFlow(false)
    private val _goBack = MutableStateFlow(false)

    val isConnection = _isConnection.asStateFlow()
    val engineON = _engineON.asStateFlow()

    val readingFile = _readingFile.asStateFlow()
    val readingFileDone = _readingFileDone.asStateFlow()
    val savingFile = _savingFile.asStateFlow()
    val savingFileDone = _savingFileDone.asStateFlow()
    val filename = _filename.asStateFlow()
    val savedFileName = _savedFileName.asStateFlow()
    val totalBytes = _totalBytes.asStateFlow()
    val currentByte = _currentByte.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()
    val goBack = _goBack.asStateFlow()


    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    /**
     * Names over 32 characters are silently ignored and the previous name is kept. The check
     * counts characters, and clickedRightBtn keeps only the first 32 encoded bytes.
     */
    fun setFileName(name: String) {
        if (name.length <= 32) {
            _savedFileName.value = name
        }
    }

    private val mEcuManager: EcuManager
    var toptoolbar: TopToolbarViewModel

    init {

        // The manager is created before the toolbar because getToolbarState reads its connection
        // state.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(
            this, Title = "SAVE CURRENT MAP",
            Connection = getToolbarState(mEcuManager),
            Recording = updateRecordingState()
        )

        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(force = false)

        // When already connected, live data is enabled and the map name is requested; the name
        // arrives later through didReceivedMapName. isConnection stays false in demo mode, and
        // engineON is only set when page 1 data is available.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(enable = true)
            _isConnection.value = mEcuDevice.demomode == false
            mEcuManager.getMapName()
            if (mEcuDevice.page1_available) {
                _engineON.value = mEcuDevice.rpm > 0
            }

        } else {
            if (mEcuManager.isECUConnecting() == false) {
                _isConnection.value = false
            }
        }
        _totalBytes.value = mEcuManager.getMapFileSize().toInt()
        _currentByte.value = 0
        _filename.value = mEcuDevice.mapname ?: no_value
        Log.d(TAG, "SaveMapViewModel onInit")
    }

    /**
     * Each byte is printed unsigned in decimal, right-aligned in a four-character field, with
     * eight values per line. For example, bytes 5, 42 and 200 become "   5  42 200". The text is
     * written on the IO dispatcher, and the result flags are set back on callbackContext.
     */
    suspend fun writeMapAsync(callbackContext: CoroutineContext, data:ByteArray) = withContext(
        Dispatchers.Default){
        Log.d(TAG, "writeMapAsync - converting bytes to .TAB")
        var str=""
        for(i in data.indices)
        {
            // A newline is added before every eighth byte except the first, so each line holds
            // exactly stable values.
            if(i%stable==0 && i>0)// chunk up data for readable .tab file
            {
                str+="\n"
            }
            if(data[i].toUByte() < 10u)
            {
                str+= "   "
            }
            else if(data[i].toUByte() < 100u )
            {
                str+= "  "
            }
            else
            {
                str+= " "
            }
            str+= data[i].toUByte().toString(10)// ubyte 0..255 to decimal string
        }
        str+= "\n"
        Log.d(TAG, "writeMapAsync - bytes converted to .TAB")

        try
        {
            withContext(Dispatchers.IO) {
                Log.d(TAG, "writeMapAsync - write .TAB to file system")
                // The file name is read from _savedFileName at write time, so it is the name in
                // effect when the save ran.
                mFileManager.CreateProFlo4MyMapsFile(_savedFileName.value,str.encodeToByteArray())
            }
            Log.d(TAG, "writeMapAsync - DONE")

            // The state updates and the alert message are switched back to the caller's context,
            // here viewModelScope.
            withContext(callbackContext) {
                _savingFile.value = false
                _showAlertDialog.value ="your Base Map: ${_savedFileName.value} was saved to the My Maps Folder"
                _savingFileDone.value = true
            }

        } catch (e: Exception) {
            Log.d(TAG, "writeMapAsync - ERROR")

            withContext(callbackContext) {
                _savingFile.value = false
                _showAlertDialog.value ="Failed saving map: ${e.message}"
            }
        }
    }

    private var filedata:ByteArray? = null
    private var fileoffset = 0
    /**
     * The stage is chosen from the two done flags: read and saved goes back, read but not saved
     * renames and saves, and anything else starts a fresh read.
     */
    fun clickedRightBtn() {
        if(_readingFileDone.value == true && _savingFileDone.value == true )
        {
            _goBack.value = true
            return
        }
        else if(_readingFileDone.value == true && _savingFileDone.value == false)
        {
            // replace file name
            _savingFile.value = true
            filedata?.let {
                Log.d(TAG, "clickedRightBtn - before namechange: ${filedata!!.copyOfRange(0,40)}")

                Log.d(TAG, "clickedRightBtn - new name: ${_savedFileName.value}")
                var filename = "".encodeToByteArray()
                filename+= _savedFileName.value.encodeToByteArray()
                // The encoded name is padded with spaces up to 32 bytes and only its first 32
                // bytes are copied, so the name block is always 32 bytes.
                val spaceleft=32-filename.size
                repeat(spaceleft){
                    filename+=byteArrayOf(32)
                }
                // The first 32 bytes of the map are overwritten in place with the name. For
                // example, "ABC" becomes its 3 bytes followed by 29 spaces (byte 32). Longer
                // encodings are cut to 32 bytes because spaceleft goes negative and repeat adds
                // nothing.
                filename.copyInto(it, 0, 0, 32)

                Log.d(TAG, "clickedRightBtn - after namechange: ${filedata!!.copyOfRange(0,40)}")

                _filename.value= _savedFileName.value
                // The same renamed array is handed to writeMapAsync, so the saved file carries the
                // new name in its header.
                viewModelScope.launch { writeMapAsync(viewModelScope.coroutineContext, it) }
            }
        }
        else
        {
            // Live data is stopped, and the buffer and offset are reset, before the first request.
            // The empty array lets didReceivedReadMapBlockData append to it.
            mEcuManager.enableLiveData(enable = false)
            _readingFile.value = true
            filedata = byteArrayOf()
            fileoffset = 0
            // Each request asks for the smaller of the bytes remaining and the transfer block
            // size. For example, with a size of 1000, a block size of 256 and an offset of 768,
            // 232 bytes remain, which is less than 256, so 232 are requested.
            if ((mEcuManager.getMapFileSize() - fileoffset.toUInt()) < mEcuManager.getMapTransferBlockSize()) {
                mEcuManager.readMapBlock(
                    fileoffset.toUInt(),
                    (mEcuManager.getMapFileSize() - fileoffset.toUInt())
                )
            } else {
                mEcuManager.readMapBlock(
                    fileoffset.toUInt(),
                    mEcuManager.getMapTransferBlockSize()
                )
            }
        }
    }

    fun clickedExportBtn() {
        mFileManager.ExportProFlo4MyMaps()
    }


    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "SaveMapViewModel onCleared")
    }

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (mEcuDevice.demomode == false) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                // Reconnection uses the last connected ECU and happens only if a device was
                // recorded; demo mode ignores the icon.
                val (device, protocol, blelib) = mEcuManager.getLastConnectedECU()
                device?.let { device ->
                    mEcuManager.connectToECU(
                        device,
                        protocol,
                        blelib
                    )
                }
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

    /**
     * Connection changes repeat the init logic. On a full disconnect, with no connection attempt
     * in progress, live data is also disabled.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(enable = true)
            _isConnection.value = mEcuDevice.demomode == false
            mEcuManager.getMapName()
        } else {
            if (mEcuManager.isECUConnecting() == false) {
                mEcuManager.enableLiveData(enable = false)
                _isConnection.value = false
            }
        }
    }

    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        _engineON.value = mEcuDevice.rpm > 0
    }

    override fun didReceivedMapName(MapName: ByteArray) {
        super.didReceivedMapName(MapName)
        _filename.value = mEcuDevice.mapname ?: no_value
    }

    override fun didFailedMapName() {
        super.didFailedMapName()
        _filename.value = no_value
    }

    /**
     * A single retry budget of three shared by every failed block across all reads in this view
     * model.
     */
    private var maxFileErrors = 3
    override fun didReceivedReadMapBlockData(offset: UInt, DataBlock: ByteArray) {
        super.didReceivedReadMapBlockData(offset, DataBlock)
        // Blocks that arrive while no read is active, such as after a read has given up, are
        // dropped.
        if (_readingFile.value == true) {
            filedata?.let {
                filedata = it + DataBlock
            }
            // The offset moves by the bytes actually received, so a short block makes the next
            // request continue right after it.
            fileoffset += DataBlock.size
            _currentByte.value = fileoffset
            // The comparison uses the totalBytes snapshot from init, not a fresh file size.
            if (_currentByte.value < totalBytes.value) {
                if ((mEcuManager.getMapFileSize() - fileoffset.toUInt()) < mEcuManager.getMapTransferBlockSize()) {
                    mEcuManager.readMapBlock(
                        fileoffset.toUInt(),
                        (mEcuManager.getMapFileSize() - fileoffset.toUInt())
                    )
                } else {
                    mEcuManager.readMapBlock(
                        fileoffset.toUInt(),
                        mEcuManager.getMapTransferBlockSize()
                    )
                }
            } else {
                _readingFile.value = false
                _readingFileDone.value = true
            }
        }
    }

    override fun didFailedReadMapBlock(offset: UInt) {
        super.didFailedReadMapBlock(offset)
        if (maxFileErrors > 0) {
            maxFileErrors -= 1
            // The failed block is requested again at the same offset, using the same size rule as
            // a normal request.
            if ((mEcuManager.getMapFileSize() - offset) < mEcuManager.getMapTransferBlockSize()) {
                mEcuManager.readMapBlock(
                    offset,
                    (mEcuManager.getMapFileSize() - offset)
                )
            } else {
                mEcuManager.readMapBlock(
                    offset,
                    mEcuManager.getMapTransferBlockSize()
                )
            }
        } else {
            // Once retries run out, reading stops with an alert. readingFileDone stays false, so
            // the next right-button press restarts the read from offset 0.
            _readingFile.value = false
            _showAlertDialog.value ="Failed to read Calibration: ${_filename.value}, connection unstable"
        }
    }

        companion object {
        private const val stable=8 // readable tab chunk size
    }



}
