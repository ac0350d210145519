/*
 * Runs the screen that re-flashes ECU firmware over Bluetooth and then, when needed, reconfigures
 * the ECU's Bluetooth chip. The user picks a file from one of two lists, and clickedRightBtn
 * strips a 64-byte header and asks EcuManager for the bootloader. EcuManager's callbacks then
 * drive the transfer: blocks are sent from fileoffset one after another, the tail is read back,
 * and the ECU is reconnected. When the link did not start with connection type 3,
 * BTChipReConfigState steps through a version check, a chip reset, a rescan and retries before the
 * final dialog. Progress, navigation and dialogs reach the UI through StateFlows.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings

import android.bluetooth.BluetoothDevice
import androidx.compose.runtime.mutableStateListOf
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
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Passes itself to EcuManager and to FileManager.setFileManagerListener in init, so every step of
 * the flash and chip sequence runs in these callbacks. Shared fields such as fileoffset and
 * maxFileErrors are written only there and in clickedRightBtn.
 */
class LoadFirmwareViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    datastore: DataStoreManager,
    gpsManager: GpsManager
): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager)
, FileManager.IFileManagerListener {

    /**
     * Chooses which list the selection and the Right button work on. myfirmware uses File objects
     * from GetProFlo4MyFirmwares, and proflo4 uses names opened through OpenProFlo4FirmwareFile.
     */
    enum class selectedradio_t {
        myfirmware,
        proflo4
    }
    /**
     * Steps of the chip reconfiguration after a flash. Only NONE means nothing is pending. REFLASH
     * marks a pending reconfiguration until the read-back ends, then the state moves VERSIONCHECK,
     * RECONFIG, RESCAN, and RETRY loops back to RECONFIG on the next connection.
     */
    private enum class btchip_reconfiguration_t {
        NONE,
        REFLASH,
        VERSIONCHECK,
        RECONFIG,
        RESCAN,
        RETRY,
        RECHECK
    }
    private val TAG = "LoadFirmwareViewModel <etuner>"
    /**
     * Retry limit shared by didFailedResetBTConfig, didStoppedECUSearch and didFoundECU.
     * BTChipRetryCount starts at 0 and each retry adds one, so failures at counts 0 to 3 retry and
     * the failure at count 4 gives up.
     */
    private val BTCHIP_RECONFIGURE_RETRIES = 4
    private val mDataStoreManager: DataStoreManager
    private val mEcuManager: EcuManager
    /**
     * Firmware bytes after the 64-byte header. fileoffset is the index of the next byte to send,
     * so after the last block it equals filedata.size.
     */
    private var filedata: ByteArray? = null
    private var fileoffset = 0
    /**
     * Name shown in the result dialogs, set by clickedRightBtn.
     */
    private var filename: String = ""
    /**
     * Remaining retries for the current bootloader command, block write or read-back. It is reset
     * to 3 before entering the bootloader and to 8 after each confirmed block, and each failure
     * takes one until 0 ends the attempt.
     */
    private var maxFileErrors = 3
    private var BTChipReConfigState: btchip_reconfiguration_t = btchip_reconfiguration_t.NONE
    /**
     * Counts chip reconfiguration retries and is reset to 0 when the read-back arrives.
     */
    private var BTChipRetryCount = 0

    private val _isConnection = MutableStateFlow(false)
    val isConnection = _isConnection.asStateFlow()

    private val _engineON = MutableStateFlow(false)
    val engineON = _engineON.asStateFlow()

    /**
     * Starts as proflo4, matching the standard list that init loads.
     */
    private val _selectedRadio = MutableStateFlow(selectedradio_t.proflo4)
    val selectedRadio = _selectedRadio.asStateFlow()

    private val _loadingFile = MutableStateFlow(false)
    val loadingFile = _loadingFile.asStateFlow()

    private val _loadingFileDone = MutableStateFlow(false)
    val loadingFileDone = _loadingFileDone.asStateFlow()

    /**
     * The list inside the flow is changed in place with clear and add. The flow value itself is
     * never replaced here, so the UI sees changes through the Compose snapshot list.
     */
    private val _standardFileList = MutableStateFlow(mutableStateListOf<String>())
    val standardFileList = _standardFileList.asStateFlow()

    private val _userFileList = MutableStateFlow(mutableStateListOf<File>())
    val userFileList = _userFileList.asStateFlow()

    private val _selectedStandardFile = MutableStateFlow<String?>(null)
    val selectedStandardFile = _selectedStandardFile.asStateFlow()

    private val _selectedUserFile = MutableStateFlow<File?>(null)
    val selectedUserFile = _selectedUserFile.asStateFlow()

    /**
     * totalBytes and currentByte count bytes of filedata with the header excluded. currentByte is
     * the end of the last confirmed block.
     */
    private val _totalBytes = MutableStateFlow(0)
    val totalBytes = _totalBytes.asStateFlow()

    private val _currentByte = MutableStateFlow(0)
    val currentByte = _currentByte.asStateFlow()

    private val _goToHomeView = MutableStateFlow(false)
    val goToHomeView = _goToHomeView.asStateFlow()

    private val _goBack = MutableStateFlow(false)
    val goBack = _goBack.asStateFlow()

    /**
     * Set in init and updated from didRecordingStatusChanged and didConnectionStatusChanged.
     */
    var toptoolbar: TopToolbarViewModel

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
     * Clears both selections, rebuilds the user list in sorted order and selects the first file.
     * With no files the selection stays null, and clickedRightBtn then does nothing.
     */
    fun clickedMyFirmwareRadio() {
        _userFileList.value.clear()
        _selectedUserFile.value = null
        _selectedStandardFile.value = null
        _selectedRadio.value = selectedradio_t.myfirmware
        val files = mFileManager.GetProFlo4MyFirmwares()
        files.sort()
        for (file in files) {
            Log.d(TAG, "add firmware file to list: ${file.name}")
            _userFileList.value.add(file)
            if (_selectedUserFile.value == null) {
                _selectedUserFile.value = file
            }
        }
    }

    /**
     * Same as clickedMyFirmwareRadio for the standard names. The list is cleared before reloading,
     * so repeated clicks add no duplicates.
     */
    fun clickedProFlo4Radio() {
        _standardFileList.value.clear()
        _selectedUserFile.value = null
        _selectedStandardFile.value = null
        _selectedRadio.value = selectedradio_t.proflo4

        val filenames = mFileManager.GetProFlo4FirmwareNames()
        filenames.sort()
        for (filename in filenames) {
            Log.d(TAG, "add firmware file to list: ${filename}")
            _standardFileList.value.add(filename)
            if (_selectedStandardFile.value == null) {
                _selectedStandardFile.value = filename
            }
        }
    }

    /**
     * Acts only in myfirmware mode with a selected file. On success the list is reloaded and the
     * first remaining file is selected; on failure the list is kept and an alert is shown.
     */
    fun clickedDeleteFirmwareBtn() {
        if (_selectedRadio.value == selectedradio_t.myfirmware) {
            val file = _selectedUserFile.value
            if (file != null) {
                val filename = file.name
                if (mFileManager.DeleteProFlo4UserFile(file)) {
                    Log.d(
                        TAG,
                        "clickedDeleteFirmwareBtn - successfully removed firmware: ${filename}"
                    )
                    _userFileList.value.clear()
                    _selectedUserFile.value = null
                    val files = mFileManager.GetProFlo4MyFirmwares()
                    files.sort()
                    for (savedfile in files) {
                        Log.d(TAG, "add firmware file to list: ${savedfile.name}")
                        _userFileList.value.add(savedfile)
                        if (_selectedUserFile.value == null) {
                            _selectedUserFile.value = savedfile
                        }
                    }
                } else {
                    Log.d(
                        TAG,
                        "clickedDeleteFirmwareBtn - ERROR, unable to delete file: ${filename} from my maps"
                    )
                    _showAlertDialog.value = "unable to remove firmware: ${filename}"
                }
            }
        }
    }

    /**
     * Also serves as the Finish button: once _loadingFileDone is true it only navigates home.
     * Otherwise it loads the selected file, checks its size and asks for the bootloader. The
     * transfer then continues in the boot mode callbacks.
     */
    fun clickedRightBtn() {
        if (_loadingFileDone.value) {
            _goToHomeView.value = true
        } else {
            if (_selectedRadio.value == selectedradio_t.myfirmware) {
                val file = _selectedUserFile.value
                if (file != null) {
                    filename = file.name
                    // The stream is read fully and closed by use.
                    val filecontent = FileInputStream(file).use { it.readBytes() }
                    //skip the first 64 bytes of the file
                    filedata = filecontent.copyOfRange(minOf(64, filecontent.size), filecontent.size)
                    fileoffset = 0
                    _totalBytes.value = filedata?.size ?: 0
                    _currentByte.value = 0
                    // Connection type 3, which didFoundECU logs as Classic & Low Energy, needs no
                    // chip reconfiguration. Any other type marks one as pending with REFLASH.
                    BTChipReConfigState = if (mEcuManager.getConnectionTypeEcu() != 3) btchip_reconfiguration_t.REFLASH else btchip_reconfiguration_t.NONE

                    //check filesize
                    if ((filecontent.size > mEcuManager.getMaxFirmwareFileSize().toInt()) or (filecontent.size <= 64)) {
                        // The size check counts the 64-byte header and rejects files without data
                        // after the header and files over getMaxFirmwareFileSize(). On rejection nothing is sent to the
                        // ECU.
                        _loadingFile.value = false
                        Log.d(
                            TAG,
                            "Failed to load Firmware: ${file.name}, invalid size: ${filecontent.size} bytes"
                        )
                        _showAlertDialog.value =
                            "Failed to load Firmware: ${file.name}, invalid size: ${filecontent.size} bytes"
                    } else {
                        //start reflashing
                        mEcuManager.enableLiveData(false)
                        _loadingFile.value = true
                        maxFileErrors = 3
                        // The next step is either didReceivedBootModeSuccess sending the first
                        // block or didFailedBootMode retrying.
                        mEcuManager.goToBootLoader()
                    }
                }
            } else {
                //selected standard firmware
                val filename = _selectedStandardFile.value
                if (filename != null) {
                    this.filename = filename
                    val filecontent = mFileManager.OpenProFlo4FirmwareFile(filename).readBytes()
                    //skip the first 64 bytes of the file
                    filedata = filecontent.copyOfRange(minOf(64, filecontent.size), filecontent.size)
                    fileoffset = 0
                    _totalBytes.value = filedata?.size ?: 0
                    _currentByte.value = 0
                    BTChipReConfigState = if (mEcuManager.getConnectionTypeEcu() != 3) btchip_reconfiguration_t.REFLASH else btchip_reconfiguration_t.NONE

                    //check filesize
                    if ((filecontent.size > mEcuManager.getMaxFirmwareFileSize().toInt()) or (filecontent.size <= 64)) {
                        _loadingFile.value = false
                        Log.d(
                            TAG,
                            "Failed to load Firmware: ${this.filename}, invalid size: ${filecontent.size} bytes"
                        )
                        _showAlertDialog.value =
                            "Failed to load Firmware: ${this.filename}, invalid size: ${filecontent.size} bytes"
                    } else {
                        //start reflashing
                        mEcuManager.enableLiveData(false)
                        _loadingFile.value = true
                        maxFileErrors = 3
                        mEcuManager.goToBootLoader()
                    }
                }
            }
        }
    }

    /**
     * The result arrives through FileActionFinished, which reloads the current list.
     */
    fun clickedImportBtn() {
        mFileManager.ImportProFlo4MyFirmwares()
    }

    /**
     * Only changes the selection; the file is read when clickedRightBtn runs.
     */
    fun selectStandardFile(filename: String) {
        Log.d(TAG, "selectStandardFile")
        _selectedStandardFile.value = filename
    }

    fun selectUserFile(file: File) {
        Log.d(TAG, "selectUserFile")
        _selectedUserFile.value = file
    }
    /**
     * mEcuManager is built before toptoolbar because getToolbarState reads it. The listeners set
     * here are removed in onCleared.
     */
    init {
        mDataStoreManager = datastore
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(this,
            "Re-Flash ECU Firmware",
            getToolbarState(mEcuManager),
            updateRecordingState())

        mFileManager.setFileManagerListener(this)

        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Demo mode counts as no connection for this screen. Engine state is read only when page 1
        // data is available; otherwise engineON stays false until didReceivedLiveDataPage1.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = !mEcuDevice.demomode
            if (mEcuDevice.page1_available) {
                _engineON.value = mEcuDevice.rpm > 0
            }
        } else {
            // While a connection attempt is under way, a reconnect is requested and its result
            // comes back through didConnectionStatusChanged.
            if (mEcuManager.isECUConnecting()) {
                //try to reconnect to ECU device
                mEcuManager.reconnectToECU()
            } else {
                _isConnection.value = false
            }
        }

        // Loads the standard list because the initial radio is proflo4, and the first sorted name
        // becomes the selection.
        val filenames = mFileManager.GetProFlo4FirmwareNames()
        filenames.sort()
        for (filename in filenames) {
            Log.d(TAG, "add firmware file to list: ${filename}")
            _standardFileList.value.add(filename)
            if (_selectedStandardFile.value == null) {
                _selectedStandardFile.value = filename
            }
        }

        Log.d(TAG, "LoadFirmwareViewModel onInit")
    }

    /**
     * Releases the manager and removes the listeners registered in init.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        mFileManager.removeFileManagerListener(this)
        Log.d(TAG, "LoadFirmwareViewModel onCleared")
    }

    /**
     * Toggles the ECU link. When idle it connects to the last known ECU, if there is one; when
     * connected or connecting it disconnects. In demo mode it does nothing.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                val (ecu, name, type) = mEcuManager.getLastConnectedECU()
                if (ecu != null) {
                    mEcuManager.connectToECU(ecu, name, type)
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

    /**
     * Link changes drive both the toolbar and the chip reconfiguration sequence.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)

        if (mEcuManager.isECUConnected()) {
            _isConnection.value = !mEcuDevice.demomode
            // && binds tighter than ||, so live data returns when the flash has finished or
            // whenever a chip reconfiguration is pending, since VERSIONCHECK waits for page 1 live
            // data. During a flash it stays off.
            if (!_loadingFile.value && _loadingFileDone.value || BTChipReConfigState != btchip_reconfiguration_t.NONE) {
                //enable live data when done loading or during bluetooth chip reconfiguration
                mEcuManager.enableLiveData(true)
            }

            // A retry has reconnected, so the chip reset is sent again.
            if (BTChipReConfigState == btchip_reconfiguration_t.RETRY) {
                Log.d(TAG, "didConnectionStatusChanged connected - retry bluetooth chip reconfiguration")
                BTChipReConfigState = btchip_reconfiguration_t.RECONFIG
                mEcuManager.resetBtConfig()
            }
        } else {
            // Clearing _loadingFile here means a disconnect in the middle of a flash also ends the
            // progress display.
            if (mEcuManager.isECUDisconnected()) {
                mEcuManager.enableLiveData(false)
                _isConnection.value = false
                _loadingFile.value = false
                _engineON.value = false

                // RECONFIG here means the disconnect followed didReceivedResetBTConfigSuccess. The
                // ECU is unpaired and searched for again, and the answer comes through didFoundECU
                // or didStoppedECUSearch.
                if (BTChipReConfigState == btchip_reconfiguration_t.RECONFIG) {
                    //disconnected after reconfiguration, unpair and search for the ECU again
                    Log.d(TAG, "didConnectionStatusChanged disconnected - scan for bluetooth chip connection")
                    BTChipReConfigState = btchip_reconfiguration_t.RESCAN
                    mEcuManager.unpairFromECU()
                    mEcuManager.startSearchForECUs()
                }
            }
        }
    }

    /**
     * Besides the engine flag, this finishes the version check. Firmware newer than
     * FIRMWAREVERSION_CALIBRATIONUPDATE starts the chip reset; otherwise the flash is reported
     * done without reconfiguration.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        _engineON.value = mEcuDevice.rpm > 0

        if (BTChipReConfigState == btchip_reconfiguration_t.VERSIONCHECK) {
            //to reconfigure the bluetooth chip the ECU firmware has to be newer than the calibration update version
            if(mEcuDevice.firmware > MapConstants.FIRMWAREVERSION_CALIBRATIONUPDATE) {
                //start bluetooth chip reconfiguration
                Log.d(TAG, "didReceivedLiveDataPage1 - start bluetooth chip reconfiguration")
                BTChipReConfigState = btchip_reconfiguration_t.RECONFIG
                mEcuManager.resetBtConfig()
            } else {
                Log.d(TAG, "didReceivedLiveDataPage1 - ECU firmware too old for bluetooth chip reconfig")
                BTChipReConfigState = btchip_reconfiguration_t.NONE
                _loadingFile.value = false
                _loadingFileDone.value = true
                _showAlertDialog.value = "Firmware: ${this.filename} was succesfully Loaded!\nNOTE: ECU Firmware too old to support iOS devices\nTurn the Ignition Key off 10 seconds and back on.\nThen press \"Finish\" to continue"
            }
        }
    }

    /**
     * After a finished flash the same callback means the ECU left the bootloader, and it only
     * logs. Before that, it builds and sends the first block, and later blocks follow from
     * didReceivedWriteFirmwareBlockSuccess.
     */
    override fun didReceivedBootModeSuccess() {
        super.didReceivedBootModeSuccess()

        if (_loadingFileDone.value) {
            //left bootloader
            Log.d(TAG, "didReceivedBootModeSuccess left bootloader")
        } else {
            //entered bootloader
            Log.d(TAG, "didReceivedBootModeSuccess entered bootloader")
            //start sending firmware blocks
            maxFileErrors = 3
            var blockData: ByteArray = byteArrayOf()
            filedata?.let {
                // Copies bytes one at a time from fileoffset until the block is full or filedata
                // ends. For example, 300 bytes with a block size of 128 give blocks at 0, 128 and
                // 256, the last one 44 bytes long.
                while ((blockData.size < mEcuManager.getFirmwareTransferBlockSize().toInt()) && (fileoffset < it.size)) {
                    blockData = blockData.plus(it[fileoffset])
                    fileoffset++
                }
            }
            if (blockData.isNotEmpty()) {
                // fileoffset has already moved past the block, so the block's start is fileoffset
                // minus its size.
                mEcuManager.sendFirmwareBlock((fileoffset-blockData.size).toUInt(), blockData)
            }
        }
    }

    /**
     * Retries the last bootloader command while maxFileErrors lasts. If entering fails on the
     * first try and on three retries, the code assumes the ECU is already in the bootloader and
     * starts sending blocks with a fresh budget of 3.
     */
    override fun didFailedBootMode() {
        super.didFailedBootMode()

        if (_loadingFileDone.value) {
            //was leaving bootloader
            if (maxFileErrors > 0) {
                maxFileErrors -= 1
                mEcuManager.goOutOfBootLoader()
            } else {
                Log.d(TAG, "didReceivedBootModeSuccess failed leaving bootloader")
            }
        } else {
            //was entering bootloader
            if (maxFileErrors > 0) {
                maxFileErrors -= 1
                mEcuManager.goToBootLoader()
            } else {
                Log.d(TAG, "didReceivedBootModeSuccess assumed already bootloader")
                //assume we are already in bootloader, try sending firmware blocks for reflashing
                maxFileErrors = 3
                var blockData: ByteArray = byteArrayOf()
                filedata?.let {
                    while ((blockData.size < mEcuManager.getFirmwareTransferBlockSize().toInt()) && (fileoffset < it.size)) {
                        blockData = blockData.plus(it[fileoffset])
                        fileoffset++
                    }
                }
                if (blockData.isNotEmpty()) {
                    mEcuManager.sendFirmwareBlock(
                        (fileoffset - blockData.size).toUInt(),
                        blockData
                    )
                }
            }
        }
    }

    /**
     * Each confirmed block raises the retry budget to 8 and sends the next block. Once filedata is
     * used up, a read-back is requested instead.
     */
    override fun didReceivedWriteFirmwareBlockSuccess(offset: UInt, dataBlock: ByteArray) {
        super.didReceivedWriteFirmwareBlockSuccess(offset, dataBlock)

        maxFileErrors = 8
        // Offset plus size is the end of the confirmed block, for example 256 + 44 = 300 for the
        // last block above.
        _currentByte.value = dataBlock.size + offset.toInt()
        var blockData: ByteArray = byteArrayOf()
        filedata?.let {
            while ((blockData.size < mEcuManager.getFirmwareTransferBlockSize().toInt()) && (fileoffset < it.size)) {
                blockData = blockData.plus(it[fileoffset])
                fileoffset++
            }
        }
        if (blockData.isNotEmpty()) {
            mEcuManager.sendFirmwareBlock((fileoffset-blockData.size).toUInt(), blockData)
        } else {
            //all data sent, now read back the written memory
            mEcuManager.readFirmwareBlock(offset, fileoffset.toUInt() - offset)
        }
    }

    /**
     * The parameter shadows the fileoffset field, hence this.fileoffset. The send position is
     * rewound to the failed block, and the block is rebuilt and sent again. With no budget left,
     * the flash is abandoned and the link is dropped.
     */
    override fun didFailedWriteFirmwareBlock(fileoffset: UInt) {
        super.didFailedWriteFirmwareBlock(fileoffset)

        if (maxFileErrors > 0) {
            maxFileErrors -= 1
            this.fileoffset = fileoffset.toInt()
            var blockData: ByteArray = byteArrayOf()
            filedata?.let {
                while ((blockData.size < mEcuManager.getFirmwareTransferBlockSize().toInt()) && (this.fileoffset < it.size)) {
                    blockData = blockData.plus(it[this.fileoffset])
                    this.fileoffset++
                }
            }
            if (blockData.isNotEmpty()) {
                mEcuManager.sendFirmwareBlock((this.fileoffset-blockData.size).toUInt(), blockData)
            }
        } else {
            _loadingFile.value = false
            _showAlertDialog.value = "Failed to load Firmware: ${filename}, connection unstable"
            mEcuManager.disconnectFromEcu()
        }
    }

    /**
     * The returned bytes are not compared here; their arrival ends the transfer. With a
     * reconfiguration pending, the retry count is reset and a reconnect leads to the VERSIONCHECK
     * step; otherwise the flash is complete.
     */
    override fun didReceivedReadFirmwareBlockData(offset: UInt, dataBlock: ByteArray) {
        super.didReceivedReadFirmwareBlockData(offset, dataBlock)

        mEcuDevice.checkFirmwareVersion = true
        if (BTChipReConfigState != btchip_reconfiguration_t.NONE) {
            //start bluetooth chip reconfiguration, only after a fresh connection, to reconfigure to work with iOS devices
            BTChipRetryCount = 0
            BTChipReConfigState = btchip_reconfiguration_t.VERSIONCHECK
            mEcuManager.reconnectToECU()
        } else {
            //done
            mEcuManager.reconnectToECU()
            _loadingFile.value = false
            _loadingFileDone.value = true
            _showAlertDialog.value = "Firmware: ${this.filename} was succesfully Loaded!\nTurn the Ignition Key off 10 seconds and back on.\nThen press \"Finish\" to continue"
        }
    }

    /**
     * Requests the same read-back range again while the budget lasts, then gives up the same way
     * as a failed write.
     */
    override fun didFailedReadFirmwareBlock(offset: UInt) {
        super.didFailedReadFirmwareBlock(offset)

        if (maxFileErrors > 0) {
            maxFileErrors -= 1
            mEcuManager.readFirmwareBlock(offset, fileoffset.toUInt() - offset)
        } else {
            _loadingFile.value = false
            _showAlertDialog.value = "Failed to load Firmware: ${filename}, connection unstable"
            mEcuManager.disconnectFromEcu()
        }
    }

    /**
     * The disconnect leads didConnectionStatusChanged, in state RECONFIG, to unpair and rescan.
     */
    override fun didReceivedResetBTConfigSuccess() {
        super.didReceivedResetBTConfigSuccess()
        //Disconnect from ECU, to trigger the scan for new device
        Log.d(TAG, "didReceivedResetBTConfigSuccess - disconnect and rescan")
        mEcuManager.disconnectFromEcu()
    }
    /**
     * After BTCHIP_RECONFIGURE_RETRIES retries it reports the flash as done with a note that the
     * reconfiguration failed. Otherwise it sets RETRY and reconnects, and the connected callback
     * sends the reset again.
     */
    override fun didFailedResetBTConfig() {
        super.didFailedResetBTConfig()
        if (BTChipRetryCount >= BTCHIP_RECONFIGURE_RETRIES) {
            Log.d(TAG, "didFailedResetBTConfig - BTCONFIG FAILED, max retries reached: ${BTChipRetryCount}")
            BTChipReConfigState = btchip_reconfiguration_t.NONE
            _loadingFile.value = false
            _loadingFileDone.value = true
            _showAlertDialog.value = "Firmware: ${filename} was succesfully Loaded!\nFAILED to reconfigure Bluetooth Connection to include also iOS devices\nTurn the Ignition Key off 10 seconds and back on.\nThen press \"Finish\" to continue"
        } else {
            Log.d(TAG, "didFailedResetBTConfig - retry to configure bluetooth chip")
            BTChipRetryCount++
            BTChipReConfigState = btchip_reconfiguration_t.RETRY
            mEcuManager.reconnectToECU()
        }
    }

    /**
     * Acts only during RESCAN, when the search ended before didFoundECU matched the last ECU. The
     * same retry rule as in didFailedResetBTConfig applies.
     */
    override fun didStoppedECUSearch() {
        Log.d(TAG, "didStoppedECUSearch")
        if (BTChipReConfigState == btchip_reconfiguration_t.RESCAN) {
            //ECU searching stopped without redetection of ECU
            if (BTChipRetryCount >= BTCHIP_RECONFIGURE_RETRIES) {
                Log.d(TAG, "didStoppedECUSearch - BTCONFIG FAILED, max retries reached: ${BTChipRetryCount}")
                BTChipReConfigState = btchip_reconfiguration_t.NONE
                _loadingFile.value = false
                _loadingFileDone.value = true
                _showAlertDialog.value = "Firmware: ${filename} was succesfully Loaded!\nFAILED to reconfigure Bluetooth Connection to include also iOS devices\nTurn the Ignition Key off 10 seconds and back on.\nThen press \"Finish\" to continue"
            } else {
                Log.d(TAG, "didStoppedECUSearch - retry to configure bluetooth chip")
                BTChipRetryCount++
                BTChipReConfigState = btchip_reconfiguration_t.RETRY
                mEcuManager.reconnectToECU()
            }
        }
    }

    /**
     * Handles only the last connected ECU, matched by Bluetooth address; other devices the search
     * finds are ignored.
     */
    override fun didFoundECU(foundECU: BluetoothDevice, ecuName: String, connectionType: Int) {

        Log.d(TAG, "didFoundECU " + ecuName + " (${foundECU.address})" + ", connection: " + when(connectionType) {
            1 -> "Classic"
            2 -> "Low Energy"
            3 -> "Classic & Low Energy"
            else -> "Unknown Type"
        })
        val (ecu, _, _) = mEcuManager.getLastConnectedECU()
        if (ecu != null && ecu.address == foundECU.address) {
            BTChipReConfigState = btchip_reconfiguration_t.RECHECK
            mEcuManager.stopSearchForECUs()
            // Type 3 shows the reset took effect: the new type is stored, the app connects with it
            // and the flash is reported done. The store runs in a coroutine, so connectToECU does
            // not wait for it.
            if (connectionType == 3) {
                //done bluetooth chip is up to date
                Log.d(TAG, "didFoundECU - DONE bluetooth chip is up to date")
                BTChipReConfigState = btchip_reconfiguration_t.NONE
                //Store connection data with new connection type
                viewModelScope.launch {
                    mDataStoreManager.storeConnectedEcu(ecuName, foundECU.address, connectionType)
                }
                //Done, connect to new discovered ECU with all the bluetooth connections for iOS devices
                mEcuManager.connectToECU(foundECU, ecuName, connectionType)
                //show user success
                _loadingFile.value = false
                _loadingFileDone.value = true
                _showAlertDialog.value = "Firmware: ${this.filename} was succesfully Loaded!\nBluetooth Settings of your ECU have been upgraded to support also iOS devices\nTurn the Ignition Key off 10 seconds and back on.\nThen press \"Finish\" to continue"
            } else {
                // Any other type counts as a failed reset. After the retry limit the flash is
                // reported done with a failure note; otherwise it connects with the found type,
                // and RETRY makes the connected callback send the reset again.
                if (BTChipRetryCount >= BTCHIP_RECONFIGURE_RETRIES) {
                    Log.d(TAG, "didFoundECU - BTCONFIG FAILED, max retries reached: ${BTChipRetryCount}")
                    BTChipReConfigState = btchip_reconfiguration_t.NONE
                    _loadingFile.value = false
                    _loadingFileDone.value = true
                    _showAlertDialog.value = "Firmware: ${filename} was succesfully Loaded!\nFAILED to reconfigure Bluetooth Connection to include also iOS devices\nTurn the Ignition Key off 10 seconds and back on.\nThen press \"Finish\" to continue"
                } else {
                    Log.d(TAG, "didFoundECU - retry configuring bluetooth chip")
                    BTChipRetryCount++
                    BTChipReConfigState = btchip_reconfiguration_t.RETRY
                    //bluetooth chip reconfiguration failed, try connect it to the ECU as it was before
                    mEcuManager.connectToECU(foundECU, ecuName, connectionType)
                }
            }
        }
    }

    /**
     * Called after a file action such as clickedImportBtn, and reloads only the list for the
     * current radio. Selections are not cleared, so a chosen file stays selected; the first entry
     * is picked only when nothing is selected.
     */
    override fun FileActionFinished() {
        Log.d(TAG, "FileActionFinished")

        if (_selectedRadio.value == selectedradio_t.proflo4) {
            _standardFileList.value.clear()
            val filenames = mFileManager.GetProFlo4FirmwareNames()
            filenames.sort()
            for (filename in filenames) {
                Log.d(TAG, "add firmware file to list: ${filename}")
                _standardFileList.value.add(filename)
                if (_selectedStandardFile.value == null) {
                    _selectedStandardFile.value = filename
                }
            }
        } else {
            _userFileList.value.clear()
            val files = mFileManager.GetProFlo4MyFirmwares()
            files.sort()
            for (file in files) {
                Log.d(TAG, "add firmware file to list: ${file.name}")
                _userFileList.value.add(file)
                if (_selectedUserFile.value == null) {
                    _selectedUserFile.value = file
                }
            }
        }
    }
}
