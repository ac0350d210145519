/*
 * Backs the load-map screen. It lists selectable maps from three sources: default map names, other
 * map names and user map files. It tracks one selection and, on select, writes that choice into
 * the shared EcuConfig before raising a flag to open the next view. EcuManager callbacks keep the
 * connection and engine-running flows and the top toolbar in step with the ECU. Listeners
 * registered in init are removed in onCleared, and FileActionFinished refills the list for
 * whichever radio is active.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings

import android.bluetooth.BluetoothDevice
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.DefaultMapsManager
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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Registers itself as the file manager's listener, so FileActionFinished below is called back
 * whenever that manager reports a finished action.
 */
class LoadMapViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    defaultMapsManager: DefaultMapsManager,
    gpsManager: GpsManager,
): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager), FileManager.IFileManagerListener {
    private val TAG = "LoadMapViewModel <etuner>"

    // view observables:
    private val _isConnection = MutableStateFlow(false)
    private val _engineON = MutableStateFlow(false)
    /**
     * Starts on proflo4, which is why init fills the standard list rather than the user list.
     */
    private val _selectedRadio  = MutableStateFlow(selectedradio_t.proflo4)
    /**
     * The StateFlow holds one snapshot list that is cleared and refilled in place and never
     * replaced. Collecting the flow alone never sees a new value; Compose readers of the list see
     * the changes.
     */
    private val _standardFileList = MutableStateFlow(mutableStateListOf<String>())
    /**
     * Filled only by the mymaps paths (radio click, delete reload, FileActionFinished).
     */
    private val _userFileList =  MutableStateFlow(mutableStateListOf<File>())
    /**
     * Shared by both the proflo4 and other radios, since both fill _standardFileList.
     */
    private val _selectedStandardFile = MutableStateFlow<String?>(null)
    private val _selectedUserFile = MutableStateFlow<File?>(null)
    private val _goToHomeView = goToFlag()
    private val _goBack = goToFlag()
    private val _goToNextView = goToFlag()

    val isConnection = _isConnection.asStateFlow()
    val engineON = _engineON.asStateFlow()
    val selectedRadio = _selectedRadio.asStateFlow()
    val standardFileList = _standardFileList.asStateFlow()
    val userFileList = _userFileList.asStateFlow()
    val selectedStandardFile = _selectedStandardFile.asStateFlow()
    val selectedUserFile = _selectedUserFile.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()
    val goBack = _goBack.asStateFlow()
    val goToNextView = _goToNextView.asStateFlow()

    /**
     * Source of the cam, fuel pressure, injector, trigger, induction and cid values copied into
     * EcuConfig by clickedSelectBtn.
     */
    private val mDefaultMapsManager = defaultMapsManager

    // keep track of mymaps, default, other maps
    // keep track of which has been selected
    enum class selectedradio_t {
        mymaps,
        proflo4,
        other
    }

    var toptoolbar: TopToolbarViewModel
    private var filename: String = ""
    private var maxFileErrors: Int = 3

    // internal stuff
    private val mEcuManager: EcuManager
    private var filedata: ByteArray? = null
    private var fileoffset: Int = 0

    init {
        // Must be built before the toolbar on the next line, because getToolbarState reads it.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(this, "LOAD MAP", getToolbarState(mEcuManager), updateRecordingState())

        // Both registrations are undone in onCleared; without that the managers would keep calling
        // back into a cleared view model.
        mFileManager.setFileManagerListener(this)
        mGpsManager.setGpsClientListener(this)

        mGpsManager.activateGPSUpdates(false)

        // isConnection becomes true only when connected outside demo mode. engineON is set here
        // only if page 1 is already available; otherwise it stays false until
        // didReceivedLiveDataPage1 runs.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = !mEcuDevice.demomode

            if (mEcuDevice.page1_available) {
                _engineON.value = mEcuDevice.rpm > 0
            }
        }
        else if (!mEcuManager.isECUConnecting()) {
            // While a connection is still in progress, neither branch runs and isConnection keeps
            // its initial false.
            _isConnection.value = false
        }

        // Fills the standard list for the initial proflo4 radio. After sorting, the first name
        // becomes the selection, e.g. ["b","a"] gives ["a","b"] with "a" selected. An empty array
        // leaves the selection null.
        var maps: Array<String> = mFileManager.GetProFlo4DefaultMapNames()
        maps.sort() // sort by name
        maps.forEach {
            Log.d(TAG, "add map file to list: " + it)
            _standardFileList.value.add(it)
            if (_selectedStandardFile.value == null) {
                _selectedStandardFile.value = it
            }
        }
        Log.d(TAG, "LoadMapViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()

        // Destroys the manager created in init before the listeners are removed.
        mEcuManager.destroy()

        mGpsManager.removeGpsClientListener(this)
        mFileManager.removeFileManagerListener(this)
        Log.d(TAG, "LoadMapViewModel onCleared")
    }

    // button events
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

    fun clickedMyMapsRadio() {
        // Both selections are cleared before refilling, so the first file of the new list is
        // always picked. The standard list is left as it was.
        _userFileList.value.clear()
        _selectedUserFile.value = null
        _selectedStandardFile.value = null
        _selectedRadio.value = selectedradio_t.mymaps

        var maps: Array<File> = mFileManager.GetProFlo4MyMaps()
        // File sorts by its abstract path name, so the order follows full paths, not just file
        // names.
        maps.sort() // sort by path
        maps.forEach {
            Log.d(TAG, "add map file to list: " + it.name)
            _userFileList.value.add(it)
            if (_selectedUserFile.value == null) {
                _selectedUserFile.value = it
            }
        }
    }

    fun clickedProFlo4Radio() {
        // Clears the user selection too. This keeps clickedSelectBtn from seeing a leftover user
        // file after switching radios.
        _standardFileList.value.clear()
        _selectedUserFile.value = null
        _selectedStandardFile.value = null
        _selectedRadio.value = selectedradio_t.proflo4

        var maps: Array<String> = mFileManager.GetProFlo4DefaultMapNames()
        maps.sort() // sort by name
        maps.forEach {
            Log.d(TAG, "add map file to list: " + it)
            _standardFileList.value.add(it)
            if (_selectedStandardFile.value == null) {
                _selectedStandardFile.value = it
            }
        }
    }

    fun clickedOtherCalsRadio() {
        // Reuses the same standard list and selection as the proflo4 radio, only with the
        // other-map names.
        _standardFileList.value.clear()
        _selectedUserFile.value = null
        _selectedStandardFile.value = null
        _selectedRadio.value = selectedradio_t.other

        var maps: Array<String> = mFileManager.GetProFlo4OtherMapNames()
        maps.sort() // sort by name
        maps.forEach {
            Log.d(TAG, "add other map file to list: " + it)
            _standardFileList.value.add(it)
            if (_selectedStandardFile.value == null) {
                _selectedStandardFile.value = it
            }
        }
    }

    // only for mymaps (user maps) load map
    fun clickedImportBtn() {
        mFileManager.ImportProFlo4MyMaps()
    }

    /**
     * Acts only when the mymaps radio is active and a user file is selected. Otherwise the click
     * does nothing.
     */
    fun clickedDeleteMapBtn() {
        // if my maps is selected, delete
        if (_selectedRadio.value == selectedradio_t.mymaps) {
            _selectedUserFile.value?.let {
                var fname = it.name
                if (mFileManager.DeleteProFlo4UserFile(it)) {
                    Log.d(TAG, "clickedDeleteMapBtn - successfully removed map file: " + fname)

                    // reset user files
                    _userFileList.value.clear()
                    _selectedUserFile.value = null

                    // reload my maps list
                    var maps: Array<File> = mFileManager.GetProFlo4MyMaps()
                    maps.sort() // sort by path
                    maps.forEach {
                        Log.d(TAG, "add map file to list: " + it.name)
                        _userFileList.value.add(it)
                        if (_selectedUserFile.value == null) {
                            _selectedUserFile.value = it
                        }
                    }
                }
                else {
                    Log.d(TAG, "clickedDeleteMapBtn - ERROR, unable to delete file: " + fname + " from my maps")
                    // The alert flow is inherited from BaseViewModel.
                    _showAlertDialog.value = "unable to remove map: " + fname
                }
            }
        }
    }

    /**
     * Sets exactly one of selectedDefaultMap, selectedMyMap and selectedOtherMap from the current
     * radio and nulls the other two. If the map lookup returns null, or the selection is null, the
     * camshaft, fuel, injector, trigger, induction and cid fields keep their previous values.
     */
    fun clickedSelectBtn() {
        // if default is selected
        if (_selectedRadio.value == selectedradio_t.proflo4) {
            // update default map name
            mEcuConfig.selectedDefaultMap = _selectedStandardFile.value
            // clear others
            mEcuConfig.selectedMyMap = null
            mEcuConfig.selectedOtherMap = null

            // read map config data
            mEcuConfig.selectedDefaultMap?.let {
                mDefaultMapsManager.getDefaultMap(it)?.let {
                    Log.d(TAG, "clickedSelectBtn - Default Map found")
                    mEcuConfig.camshaft_type = it.cam
                    mEcuConfig.fuelpressure_type = it.fuelpressure
                    mEcuConfig.injector_type = it.injector
                    mEcuConfig.trigger_type = it.trigger
                    mEcuConfig.induction_type = it.induction
                    // cid is the midpoint of the map's range, e.g. cidLow 96 and cidHigh 104 give
                    // 100.
                    mEcuConfig.cid = (it.cidLow + it.cidHigh) / 2
                }
            }
        }
        else if (_selectedRadio.value == selectedradio_t.other) {
            // clear default map name
            mEcuConfig.selectedDefaultMap = null
            // clear my map, update other map name
            mEcuConfig.selectedMyMap = null
            mEcuConfig.selectedOtherMap = _selectedStandardFile.value

            // read map config data
            mEcuConfig.selectedOtherMap?.let {
                // Same copy as the default branch, but looked up through getOthersMap.
                mDefaultMapsManager.getOthersMap(it)?.let {
                    Log.d(TAG, "clickedSelectBtn - Others Map found")
                    mEcuConfig.camshaft_type = it.cam
                    mEcuConfig.fuelpressure_type = it.fuelpressure
                    mEcuConfig.injector_type = it.injector
                    mEcuConfig.trigger_type = it.trigger
                    mEcuConfig.induction_type = it.induction
                    mEcuConfig.cid = (it.cidLow + it.cidHigh) / 2
                }
            }
        }
        else {
            // clear default map name
            mEcuConfig.selectedDefaultMap = null

            // update my map name
            mEcuConfig.selectedMyMap = _selectedUserFile.value
            // clear others
            mEcuConfig.selectedOtherMap = null
        }

        // disable automatic setup
        mEcuConfig.isSetupWizardGenerated = false

        // open next view
        _goToNextView.value = true
    }

    // button events
    fun selectStandardFile(filename: String) {
        // Stores the given name without checking that it is in the current list.
        Log.d(TAG, "selectStandardFile")
        _selectedStandardFile.value = filename
    }
    /**
     * Stores the given file without checking that it is in userFileList.
     */
    fun selectUserFile(file: File) {
        Log.d(TAG, "selectUserFile")
        _selectedUserFile.value = file
    }

    // toolbar events
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (!mEcuDevice.demomode) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            }
            else {
                // lets try to reconnect
                val lastConnectedECU = mEcuManager.getLastConnectedECU()
                val bluetoothDevice: BluetoothDevice? = lastConnectedECU.first
                val address: String = lastConnectedECU.second
                val passkey: Int = lastConnectedECU.third

                bluetoothDevice?.let {
                    mEcuManager.connectToECU(it, address, passkey);
                }
            }
        }
    }

    override fun onPressedTopToolbarLogo() {
        // ignore
        Log.d(TAG, "onPressedTopToolbarLogo - Ignore")
    }

    // recording status change
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        // Base handling runs first; the toolbar record indicator is then set to the new status.
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    // ECU related actions:
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        // As in init: connected sets isConnection only outside demo mode and turns live data on,
        // while a connection in progress leaves both untouched.
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)

        if (mEcuManager.isECUConnected()) {
            _isConnection.value = !mEcuDevice.demomode
            mEcuManager.enableLiveData(true)
        }
        else if (!mEcuManager.isECUConnecting()) {
            // if ECU is not connected
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
        }
    }

    // callback from base
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        // update UI with engine status, this is the only thing we care about here
        _engineON.value = (mEcuDevice.rpm > 0)
    }

    // file manager finished doing something
    override fun FileActionFinished() {
        Log.d(TAG, "FileActionFinished")
        // reload the list of the selected radio
        if (_selectedRadio.value == selectedradio_t.proflo4) {
            _standardFileList.value.clear()

            var maps: Array<String> = mFileManager.GetProFlo4DefaultMapNames()
            maps.sort() // sort by name
            maps.forEach {
                Log.d(TAG, "add map file to list: " + it)
                _standardFileList.value.add(it)
                if (_selectedStandardFile.value == null) {
                    _selectedStandardFile.value = it
                }
            }
        }
        else if (_selectedRadio.value == selectedradio_t.other) {
            _standardFileList.value.clear()

            var maps: Array<String> = mFileManager.GetProFlo4OtherMapNames()
            maps.sort() // sort by name
            maps.forEach {
                Log.d(TAG, "add other map file to list: " + it)
                _standardFileList.value.add(it)
                if (_selectedStandardFile.value == null) {
                    _selectedStandardFile.value = it
                }
            }
        }
        else {
            _userFileList.value.clear()

            var maps: Array<File> = mFileManager.GetProFlo4MyMaps()
            maps.sort() // sort by path
            maps.forEach {
                Log.d(TAG, "add map file to list: " + it.name)
                _userFileList.value.add(it)
                if (_selectedUserFile.value == null) {
                    _selectedUserFile.value = it
                }
            }
        }
    }
}
