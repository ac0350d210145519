/*
 * A view model for a screen that lists the user's saved learn files, lets the user pick, delete,
 * import or email one, and writes the chosen file to the connected ECU. A load reads the file as
 * decimal byte values and checks its size against the two sizes the ECU manager reports. It then
 * sends the file in blocks: each success callback from the ECU manager sends the next block from
 * fileoffset, and each failure rewinds to the failed offset and resends it. clickedRightBtn must
 * set filedata, fileoffset and maxFileErrors before those callbacks can do anything useful.
 * Connection, engine state, progress and navigation are exposed as StateFlows for the UI.
 * Listeners registered in init are removed in onCleared.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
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
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * client is used only to build the EcuManager, and the other dependencies go to BaseViewModel. As
 * an IFileManagerListener this class rebuilds its file list in FileActionFinished.
 */
class LoadLearnViewModel @Inject constructor(client: BluetoothClient,
                                                ecuDevice: EcuDevice,
                                                ecuConfig: EcuConfig,
                                                fileManager: FileManager,
                                                gpsManager: GpsManager): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager), FileManager.IFileManagerListener {
    private val TAG = "LoadLearnViewModel <etuner>"

    /**
     * There is only one value, so every selectedRadio check against mysettings in the click
     * handlers passes.
     */
    enum class selectedradio_t {
        mysettings,
    }

    // STATEFLOWS
    private val _isConnection = MutableStateFlow(false) // ECU Connection
    private val _engineON = MutableStateFlow(false) // RPM moving
    private val _selectedRadio = MutableStateFlow(selectedradio_t.mysettings)
    private val _loadingFile = MutableStateFlow(false)
    private val _loadingFileDone = MutableStateFlow(false)

    /**
     * The flow keeps the same list object, and handlers clear and add to it in place. Compose
     * therefore sees changes through the SnapshotStateList, not through a new flow value.
     */
    private val _userFileList = MutableStateFlow<SnapshotStateList<File>>(mutableStateListOf())
    private val _selectedUserFile = MutableStateFlow<File?>(null)

    /**
     * Set to the parsed file size when a load starts; currentByte tracks the end offset of the
     * last acknowledged block.
     */
    private val _totalBytes = MutableStateFlow(0)
    private val _currentByte = MutableStateFlow(0)

    /**
     * Both navigation flags are only ever set to true here and are never reset by this class.
     */
    private val _goToHomeView = MutableStateFlow(false)
    private val _goBack = MutableStateFlow(false)

    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val engineON: StateFlow<Boolean> = _engineON.asStateFlow()
    val selectedRadio: StateFlow<selectedradio_t> = _selectedRadio.asStateFlow()
    val loadingFile: StateFlow<Boolean> = _loadingFile.asStateFlow()
    val loadingFileDone: StateFlow<Boolean> = _loadingFileDone.asStateFlow()
    val userFileList: StateFlow<SnapshotStateList<File>> = _userFileList.asStateFlow()
    val selectedUserFile: StateFlow<File?> = _selectedUserFile.asStateFlow()
    val totalBytes: StateFlow<Int> = _totalBytes.asStateFlow()
    val currentByte: StateFlow<Int> = _currentByte.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()

    /**
     * filename is kept only for the success and failure alerts. filedata holds the parsed bytes.
     * fileoffset is the index of the next byte to send: it moves forward as blocks are built and
     * is rewound on a failed write.
     */
    private var filename: String = ""
    private var filedata: ByteArray? = null
    private var fileoffset: Int = 0

    // Managers
    private val mEcuManager: EcuManager =
        EcuManager(this, viewModelScope, client, mEcuDevice)

    /**
     * Assigned in init because the toolbar needs this instance as its delegate and the ECU
     * manager's current state.
     */
    var toptoolbar: TopToolbarViewModel

    init {
        toptoolbar = TopToolbarViewModel(
            delegate = this,
            Title = "RESTORE ECU SETTINGS",
            Connection = getToolbarState(mEcuManager),
            Recording = updateRecordingState(),
        )

        // These registrations are undone in onCleared, which removes both listeners again.
        mFileManager.setFileManagerListener(this)
        mGpsManager.setGpsClientListener(this)

        mGpsManager.activateGPSUpdates(false)

        // Live data is switched on only when already connected. isConnection stays false in demo
        // mode even with a connection.
        if(mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)
            _isConnection.value = !mEcuDevice.demomode

            // engineON is read from rpm only when page 1 data is flagged available; otherwise it
            // keeps its false default until didReceivedLiveDataPage1.
            if(mEcuDevice.page1_available){
                _engineON.value = mEcuDevice.rpm > 0
            }
        }else if(!mEcuManager.isECUConnecting()){
            _isConnection.value = false
        }

        // Populate ECU settings file list
        val files = mFileManager.GetProFlo4MyLearns()
        // Sorting File objects orders them by path name, so the list order and the default
        // selection are stable.
        files.sort()

        for(f in files){
            Log.d(TAG, "add learn file to list: " + f.name)
            _userFileList.value.add(f)

            // Only the first file after sorting is auto-selected, and only while nothing is
            // selected.
            if(_selectedUserFile.value == null){
                _selectedUserFile.value = f
            }
        }


        Log.d(TAG, "LoadLearnViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()

        // Disconnect ECU
        mEcuManager.destroy()

        mGpsManager.removeGpsClientListener(this)
        mFileManager.removeFileManagerListener(this)

        Log.d(TAG, "LoadLearnViewModel onCleared")
    }

    fun clickedHomeBtn(){
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.update { true }
    }

    fun clickedBackBtn(){
        Log.d(TAG, "clickedBackBtn")
        _goBack.update { true }
    }

    fun clickedBack(){
        Log.d(TAG, "clickedBack")

        _goBack.update { true }
    }

    /**
     * The selection is cleared before the reload so the first file in the fresh list becomes
     * selected.
     */
    fun clickedMySettingsRadio(){
        // Clear list and reload from file system
        _userFileList.value.clear()
        _selectedUserFile.value = null
        _selectedRadio.update { selectedradio_t.mysettings }

        val files = mFileManager.GetProFlo4MyLearns()
        files.sort()

        for(f in files){
            Log.d(TAG, "add learn file to list: " + f.name)
            _userFileList.value.add(f)

            if(_selectedUserFile.value == null){
                _selectedUserFile.value = f
            }
        }
    }

    /**
     * Runs only with a selected file. On success the list is rebuilt and the first remaining file
     * is selected; deleting the only file leaves an empty list and a null selection. On failure
     * the list is left as is and an alert is shown.
     */
    fun clickedDeleteSettingsBtn(){
        if(_selectedRadio.value == selectedradio_t.mysettings){
            if(_selectedUserFile.value != null){
                val file = _selectedUserFile.value!!
                val filename = file.name

                if(mFileManager.DeleteProFlo4UserFile(file)){
                    Log.d(TAG, "clickedDeleteSettingsBtn - successfully removed learn file: $filename")

                    // Reload from file system
                    _userFileList.value.clear()
                    _selectedUserFile.value = null

                    val files2 = mFileManager.GetProFlo4MyLearns()
                    files2.sort()

                    for(f in files2){
                        Log.d(TAG, "add learn file to list: " + f.name)
                        _userFileList.value.add(f)

                        if(_selectedUserFile.value == null){
                            _selectedUserFile.value = f
                        }
                    }
               }else{
                    Log.d(TAG, "clickedDeleteSettingsBtn - ERROR, unable to delete file: $filename from my maps")
                    _showAlertDialog.value = "unable to remove ECU settings: $filename"
                }
            }
        }
    }


    /**
     * Acts as the Finish button once a load has completed and as the start-load button otherwise.
     */
    fun clickedRightBtn(){
        if(_loadingFileDone.value){
            _goToHomeView.update { true }
        }else{
            if(_selectedRadio.value == selectedradio_t.mysettings)
            {
                if(_selectedUserFile.value != null) {
                    val file = _selectedUserFile.value!!

                    filename = file.name

                    // Read the file as space-separated decimal byte values
                    val bytes = FileInputStream(file).use { it.readBytes() }.decodeToString()
                        .replace("\n","").replace("\r","").split(" ")

                    // filedata grows by one byte per token with plus, which allocates a new array
                    // on every step.
                    filedata = ByteArray(size = 0)

                    for(byte in bytes){
                        // Empty tokens come from repeated or trailing spaces and are skipped. For
                        // example, "12  7 " yields the bytes 12 and 7.
                        if(byte.length <= 0){
                            continue
                        }

                        // toUByteOrNull(10) gives null for any token that is not a decimal number
                        // from 0 to 255, and then nothing is sent.
                        val value = byte.toUByteOrNull(10)
                        if(value == null){
                            Log.d(TAG, "Failed to load ECU Settings: " + file.name + ", invalid data")
                            _showAlertDialog.value = "Failed to load ECU Settings: " + file.name + ", invalid data"
                            return
                        }
                        // toByte keeps the bit pattern, so values 128 to 255 become negative
                        // Bytes; 200 is stored as -56.
                        filedata = filedata!!.plus(value.toByte())
                    }

                    // Start the Load process
                    fileoffset = 0

                    // The progress total is the size of the file being loaded.
                    _totalBytes.update { filedata!!.size }
                    _currentByte.update { 0 }

                    // The file must match either the learn size or the ECT learn size exactly. The
                    // progress flows were already set above, so the total shows the rejected size.
                    if(filedata!!.size != mEcuManager.getLearnFileSize().toInt() &&
                        filedata!!.size != mEcuManager.getECTLearnFileSize().toInt()){
                        _loadingFile.update { false }
                        Log.d(TAG, "Failed to load ECU Settings: " + file.name + ", invalid size: " + filedata?.size + " bytes")
                        _showAlertDialog.value = "Failed to load ECU Settings: " + file.name + ", invalid size: " + filedata?.size + " bytes"
                        return
                    }

                    // Disable LiveData and start writing the file
                    mEcuManager.enableLiveData(false)
                    // While this flag is true, didConnectionStatusChanged will not switch live
                    // data back on in the middle of the transfer.
                    _loadingFile.update { true }

                    // Set max errors and start sending blocks...
                    maxFileErrors = 3

                    // Send first file block...
                    var buffer = ByteArray(size = 0)

                    if (filedata != null) {
                        // The first block takes at most one transfer block of bytes. With a
                        // 1000-byte file and a block size of 64, bytes 0 to 63 are sent at offset
                        // 64 - 64 = 0, and fileoffset is left at 64.
                        while (buffer.size < mEcuManager.getLrnTransferBlockSize().toInt()) {
                            if (fileoffset >= filedata!!.size) {
                                break
                            }

                            buffer += filedata!![fileoffset]
                            fileoffset += 1
                        }
                    }

                    if(buffer.isNotEmpty()){
                        mEcuManager.sendLrnBlock((fileoffset - buffer.size).toUInt(), buffer)
                    }
                }
            }
        }
    }

    fun clickedTechSupport(){
        val selectedFile = _selectedUserFile.value
        if (selectedFile != null) {
            // Nothing happens when no file is selected.
            mFileManager.EmailFileToTechSupport(selectedFile)
        }
    }

    fun clickedImportBtn(){
        // The list is not touched here; it is rebuilt in FileActionFinished.
        mFileManager.ImportProFlo4MyLearns()
    }

    fun selectUserFile(file: File) {
        Log.d(TAG, "selectUserFile")
        // The file is not checked against userFileList.
        _selectedUserFile.update { file }
    }

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        // Disconnect if connected else attempt to connect
        if(!mEcuDevice.demomode) {
            // The motor icon toggles the connection. When idle it reconnects to the last ECU if
            // one is known (a null device means there is none). While connected or still
            // connecting it disconnects. Demo mode ignores the press.
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                val (device, port, baudrate) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(
                        selectedEcu = device,
                        name = port,
                        type = baudrate
                    )
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    override fun onPressedTopToolbarLogo() {
        Log.d(TAG, "onPressedTopToolbarLogo - Ignore")
    }

    override fun didRecordingStatusChanged(
        recordingStatus: MapConstants.RECORDING_STATUS
    ){
        super.didRecordingStatusChanged(recordingStatus)

        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(
        connectionStatus: BluetoothClient.CONNECTION_STATUS_T
    ) {
        super.didConnectionStatusChanged(connectionStatus)

        // Connected: live data resumes unless a load is running. Neither connected nor connecting:
        // the load flag is cleared, while filedata and fileoffset keep their values.
        updateTopToolbar(toptoolbar, connectionStatus)

        if(mEcuManager.isECUConnected()){
            _isConnection.value = !mEcuDevice.demomode

            if(!loadingFile.value){
                mEcuManager.enableLiveData(true)
            }
        }else if(!mEcuManager.isECUConnecting()){
            // Disconnected!, stop writing file
            mEcuManager.enableLiveData(false)

            _isConnection.value = false
            _loadingFile.update { false }
        }
    }

    override fun didReceivedLiveDataPage1(
        LiveData: ByteArray
    ) {
        super.didReceivedLiveDataPage1(LiveData)

        // Refreshed on every page 1 packet from mEcuDevice.rpm, which the base handler is expected
        // to update first.
        _engineON.value = mEcuDevice.rpm > 0
    }

    override fun didReceivedWriteLrnBlockSuccess(
        offset: UInt,
        DataBlock: ByteArray,
    ) {
        super.didReceivedWriteLrnBlockSuccess(offset, DataBlock)

        // The retry budget is reset on each acknowledged block, so the three resends apply per
        // block, not per file.
        maxFileErrors = 3

        // With offset 64 and a 64-byte block, progress becomes 128.
        _currentByte.update { offset.toInt() + DataBlock.size }

        // Send next block
        var nextBlock = ByteArray(size = 0)

        if (filedata != null) {
            while (nextBlock.size < mEcuManager.getLrnTransferBlockSize().toInt()) {
                if (fileoffset >= filedata!!.size) {
                    break
                }

                nextBlock += filedata!![fileoffset]
                fileoffset += 1
            }
        }

        // An empty block means fileoffset has passed the last byte, so the whole file was
        // acknowledged and the load is marked done.
        if(nextBlock.isNotEmpty()) {
            mEcuManager.sendLrnBlock((fileoffset - nextBlock.size).toUInt(), nextBlock)
        }else {
            // File finished sending
            _loadingFile.update { false }
            _loadingFileDone.update { true }

            _showAlertDialog.value = "ECU Settings: $filename was succesfully Loaded!\nTurn the Ignition Key off 10 seconds and back on.\nThen press \"Finish\" to continue"
        }
    }

    // Limits resend attempts so we dont get stuck forever
    private var maxFileErrors = 3

    /**
     * A failure rewinds fileoffset to the failed offset and rebuilds that same block. For example,
     * a failure at 128 with a block size of 64 resends bytes 128 to 191 and leaves fileoffset at
     * 192. A block can be sent up to four times in all before the load stops. loadingFileDone
     * stays false, so the right button starts a new load from the beginning.
     */
    override fun didFailedWriteLrnBlock(
        offset: UInt,
    ) {
        super.didFailedWriteLrnBlock(offset)

        if(maxFileErrors > 0){
            maxFileErrors -= 1

            // Send failed block...
            fileoffset = offset.toInt()
            var nextBlock = ByteArray(size = 0)

            if (filedata != null) {
                while (nextBlock.size < mEcuManager.getLrnTransferBlockSize().toInt()) {
                    if (fileoffset >= filedata!!.size) {
                        break
                    }

                    nextBlock += filedata!![fileoffset]
                    fileoffset += 1
                }
            }
            if(nextBlock.isNotEmpty()){
                mEcuManager.sendLrnBlock((fileoffset - nextBlock.size).toUInt(), nextBlock)
            }
        }else{
            _loadingFile.update { false }

            _showAlertDialog.value = "Failed to load ECU Settings: $filename, connection unstable"
        }
    }

    // FileManager.IFileManagerListener

    override fun FileActionFinished() {
        Log.d(TAG, "FileActionFinished")

        // Unlike the other reloads, this one does not clear the selection. A file that is already
        // selected stays selected, and the first listed file is picked only when none was.
        _userFileList.value.clear()

        val files = mFileManager.GetProFlo4MyLearns()
        files.sort()

        for(f in files){
            Log.d(TAG, "add learn file to list: " + f.name)
            _userFileList.value.add(f)

            if(_selectedUserFile.value == null){
                _selectedUserFile.value = f
            }
        }
    }
}
