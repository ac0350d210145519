/*
 * Drives a screen that reads the ECU's learn data in blocks, turns it into text and saves it to a
 * file under a name the user picks. The right button moves through three stages: it starts the
 * block read, then launches writeLearnAsync once reading is done, then asks to go back once saving
 * is done. Block results come back through didReceivedReadLrnBlockData and didFailedReadLrnBlock,
 * which request the next block or retry. Progress, connection and engine state are exposed as
 * StateFlows. EcuManager is built in init and destroyed in onCleared.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings

import android.bluetooth.BluetoothDevice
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * client is used only to build this view model's own EcuManager. The other dependencies go to
 * BaseViewModel, which supplies mEcuDevice, mFileManager, mGpsManager and _showAlertDialog.
 */
class SaveLearnViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {
    val TAG = "SaveLearnViewModel <etuner>"
    private val _isConnection = MutableStateFlow(false)
    private val _engineON = MutableStateFlow(false)
    /**
     * _readingFile and _readingFileDone, together with _savingFileDone, choose which branch
     * clickedRightBtn takes.
     */
    private val _readingFile = MutableStateFlow(false)
    private val _readingFileDone = MutableStateFlow(false)
    val _savingFile = MutableStateFlow(false)
    val _savingFileDone = MutableStateFlow(false)
    val _savedFileName = MutableStateFlow("")
    /**
     * Set once in init from the learn file size, and reading ends when _currentByte reaches it.
     */
    private val _totalBytes = MutableStateFlow(0)
    private val _currentByte = MutableStateFlow(0)
    private val _goToHomeView = MutableStateFlow(false)
    private val _goBack = MutableStateFlow(false)

    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val engineON : StateFlow<Boolean> = _engineON.asStateFlow()
    val readingFile: StateFlow<Boolean> = _readingFile.asStateFlow()
    val readingFileDone: StateFlow<Boolean> = _readingFileDone.asStateFlow()
    val savingFile: StateFlow<Boolean> = _savingFile.asStateFlow()
    val savingFileDone: StateFlow<Boolean> = _savingFileDone.asStateFlow()
    val savedFileName: StateFlow<String> = _savedFileName.asStateFlow()
    val totalBytes: StateFlow<Int> = _totalBytes.asStateFlow()
    val currentByte: StateFlow<Int> = _currentByte.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()

    /**
     * One retry budget for the whole read, shared by every block rather than given to each block.
     * It is reset to 3 whenever a new read starts.
     */
    private var maxFileErrors = 3
    /**
     * Gathers the received blocks. It stays null until the first read starts.
     */
    private var filedata: ByteArray? = null
    /**
     * Offset of the next byte to request. Each received block moves it on by that block's actual
     * length.
     */
    private var fileoffset = 0
    private val mEcuManager: EcuManager
    var toptoolbar: TopToolbarViewModel

    init {
        // this is passed as the first argument, and the did... overrides below handle connection,
        // live data and block read results.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(
            delegate = this,
            Title = "SAVE ECU SETTINGS",
            Connection = getToolbarState(mEcuManager),
            Recording = updateRecordingState(),
        )
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)
        // Connection shows true only outside demo mode. The engine flag is only set when page 1
        // data is available. While a connection is still in progress, the flow keeps its default
        // of false.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(enable = true)
            _isConnection.value = !mEcuDevice.demomode
            if (mEcuDevice.page1_available) {
                _engineON.value = mEcuDevice.rpm > 0
            }
        } else if (!mEcuManager.isECUConnecting()) {
            _isConnection.value = false
        }
        // The file size is a UInt and is converted to Int for the progress flows.
        _totalBytes.value = mEcuManager.getLearnFileSize().toInt()
        _currentByte.value = 0
        Log.d(TAG,"SaveLearnViewModel onInit")
    }
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG,"SaveLearnViewModel onCleared")
    }

    fun clickedHomeBtn() {
        Log.d(TAG,"clickedHomeBtn")
        _goToHomeView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG,"clickedBackBtn")
        _goBack.value = true
    }

    fun clickedBack() {
        Log.d(TAG,"clickedBack")
        _goBack.value = true
    }

    /**
     * A name longer than 64 characters is ignored and the previous name stays. An empty name is
     * accepted.
     */
    fun setFileName(name: String) {
        if (name.length <= 64) {
            _savedFileName.value = name
        }
    }

    /**
     * Formatting runs on Default, the write runs on IO, and the flow updates run on
     * callbackContext. For example, bytes 5, 42 and 200 become "   5  42 200" plus a newline, and
     * 16 bytes give two lines.
     */
    suspend fun writeLearnAsync(callbackContext: CoroutineContext, data: ByteArray) = withContext(Dispatchers.Default) {
        var saveData = ""
        Log.d(TAG,"writeLearnAsync - converting bytes to .LRN")
        // .LRN text: 8 unsigned values per line, each right-aligned in a 4-character column
        data.forEachIndexed { index, byte ->
            if (index % 8 == 0 && index > 0) {
                saveData += "\n"
            }
            // toUByte makes bytes above 127 print as 128 to 255 instead of as negative numbers.
            if(byte.toUByte() < 10u) {
                saveData += "   "
            } else if(byte.toUByte() < 100u) {
                saveData += "  "
            } else {
                saveData += " "
            }
            saveData += byte.toUByte().toString()
        }
        // Empty data still produces a single newline.
        saveData += "\n"
        Log.d(TAG,"writeLearnAsync - bytes converted to .LRN")
        // On failure _savingFile is cleared but _savingFileDone stays false, so pressing the right
        // button again retries the save from the data already read.
        try {
            withContext(Dispatchers.IO) {
                Log.d(TAG,"writeLearnAsync - write .LRN to file system")
                mFileManager.CreateProFlo4MyLearnsFile(_savedFileName.value, saveData.encodeToByteArray())
            }
            Log.d(TAG,"writeLearnAsync - DONE")
            // clickedRightBtn passes viewModelScope's context here.
            withContext(callbackContext) {
                _savingFile.value = false
                _showAlertDialog.value =
                    "your ECU Settings: ${_savedFileName.value} was saved to the My Maps Folder"
                _savingFileDone.value = true
            }
        } catch (e: Exception) {
            Log.d(TAG,"writeLearnAsync - ERROR")
            withContext(callbackContext) {
                _savingFile.value = false
                _showAlertDialog.value = "Failed saving ECU Settings: ${e.message}"
            }
        }
    }

    fun clickedRightBtn() {
        if (_readingFileDone.value && _savingFileDone.value) {
            _goBack.value = true
        } else if (_readingFileDone.value && !_savingFileDone.value) {
            // Stops a second save from starting while one is still running.
            if (_savingFile.value) return
            _savingFile.value = true
            filedata?.let {
                viewModelScope.launch {
                    writeLearnAsync(viewModelScope.coroutineContext, it)
                }
            }
        } else {
            // Starting a read turns live data off, empties the buffer, resets the offset to 0 and
            // restores the retry budget.
            mEcuManager.enableLiveData(false)
            _readingFile.value = true
            filedata = byteArrayOf()
            fileoffset = 0
            maxFileErrors = 3
            // the last block may be shorter than the transfer block size
            if (mEcuManager.getLearnFileSize() - fileoffset.toUInt() < mEcuManager.getLrnTransferBlockSize()) {
                mEcuManager.readLrnBlock(
                    fileoffset.toUInt(),
                    mEcuManager.getLearnFileSize() - fileoffset.toUInt()
                )
            } else {
                mEcuManager.readLrnBlock(fileoffset.toUInt(), mEcuManager.getLrnTransferBlockSize())
            }
        }
    }

    fun clickedExportBtn() {
        mFileManager.ExportProFlo4MyLearns()
    }

    /**
     * Outside demo mode, the icon toggles the link. When the ECU is neither connected nor
     * connecting, it reconnects to the last ECU if there is one; otherwise it disconnects.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG,"onPressedTopToolbarMotorIcon")
        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                val (device, tableSettings, ecuSettings) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(device, tableSettings, ecuSettings)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    override fun onPressedTopToolbarLogo() {
        Log.d(TAG,"onPressedTopToolbarLogo - Ignore")
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }
    /**
     * Follows the same logic as init, and also turns live data off once the ECU is neither
     * connected nor connecting.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        if(mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(enable = true)
            _isConnection.value = !mEcuDevice.demomode
        } else if(!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(enable = false)
            _isConnection.value = false
        }
    }

    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        _engineON.value = mEcuDevice.rpm > 0
    }

    /**
     * Blocks that arrive while no read is active are ignored.
     */
    override fun didReceivedReadLrnBlockData(offset: UInt, DataBlock: ByteArray) {
        super.didReceivedReadLrnBlockData(offset, DataBlock)
        if (_readingFile.value) {
            filedata?.let {
                filedata = it + DataBlock
            }
            fileoffset += DataBlock.size
            _currentByte.value = fileoffset
            // The stop test uses _totalBytes taken in init, while the size of the next request
            // uses the current getLearnFileSize.
            if (_currentByte.value < _totalBytes.value) {
                // With a size of 1000 and a block size of 256, offsets 0, 256 and 512 each request
                // 256 bytes. At 768, 232 bytes remain, which is less than 256, so 232 are
                // requested, and the read ends at 1000.
                if (mEcuManager.getLearnFileSize() - fileoffset.toUInt() < mEcuManager.getLrnTransferBlockSize()) {
                    mEcuManager.readLrnBlock(
                        fileoffset.toUInt(),
                        mEcuManager.getLearnFileSize() - fileoffset.toUInt()
                    )
                } else {
                    mEcuManager.readLrnBlock(fileoffset.toUInt(), mEcuManager.getLrnTransferBlockSize())
                }
            } else {
                _readingFile.value = false
                _readingFileDone.value = true
            }
        }
    }

    /**
     * A failed block is requested again at the same offset, with its size picked the same way as
     * in a normal read.
     */
    override fun didFailedReadLrnBlock(offset: UInt) {
        super.didFailedReadLrnBlock(offset)
        // retry the failed block until the error budget is used up
        if (maxFileErrors > 0) {
            maxFileErrors--
            if (mEcuManager.getLearnFileSize() - offset < mEcuManager.getLrnTransferBlockSize()) {
                mEcuManager.readLrnBlock(offset, mEcuManager.getLearnFileSize() - offset)
            } else {
                mEcuManager.readLrnBlock(offset, mEcuManager.getLrnTransferBlockSize())
            }
        } else {
            // _readingFileDone stays false, so the next right button press restarts the read from
            // offset 0.
            _readingFile.value = false
            _showAlertDialog.value = "Failed to read ECU Settings, connection unstable"
        }
    }
}
