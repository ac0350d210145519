/*
 * Backs a help-document screen by loading help files from the file manager into a
 * Compose-observable list at creation, sorting them and preselecting the first one. selectFile
 * changes the selection, and clickedOKBtn passes the selected file to the file manager to be
 * shown. An EcuManager feeds the top toolbar, so the motor icon toggles the ECU connection and
 * connection callbacks keep the toolbar and live data in step. Both back actions raise
 * goToHomeView for the view to act on. onCleared releases the ECU manager and the GPS listener
 * registered in init.
 */
package com.telvomex.etuner.android.viewmodels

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
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DocumentViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "DocumentViewModel <etuner>"

    /**
     * The flow always holds one list instance that is changed in place, so observers see additions
     * through the snapshot list rather than through new flow emissions.
     */
    private val _filelist : MutableStateFlow<SnapshotStateList<File>> = MutableStateFlow(
        mutableStateListOf())
    val filelist : StateFlow<SnapshotStateList<File>> = _filelist.asStateFlow()

    private val _selectedFile : MutableStateFlow<File?> = MutableStateFlow(null)
    val selectedFile : StateFlow<File?> = _selectedFile.asStateFlow()

    private val _goToHomeView = goToFlag()
    val goToHomeView = _goToHomeView.asStateFlow()

    /**
     * Must stay declared above toptoolbar, because its initializer passes this manager to
     * getToolbarState and Kotlin runs property initializers in declaration order.
     */
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

//----------------------------------------------------------------------------------------------//
//--TOOLBAR---------------------------------------------------------------------------------------//

    var toptoolbar = TopToolbarViewModel(this, "SETUP HELP",
        getToolbarState(mEcuManager), updateRecordingState())

//----------------------------------------------------------------------------------------------//

    init {
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Only the state at creation is handled here; later changes arrive through
        // didConnectionStatusChanged.
        if(mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
        }

        val helpfiles = mFileManager.GetProFlo4HelpFiles()
        // Sorts in place before filling the list, so the default selection is the first file in
        // sorted order.
        helpfiles.sort()
        helpfiles.forEach {
            Log.d(TAG, "add help file to list: ${it.name}")

            _filelist.value.add(it)
            // Only the first file passes this check; if no help files exist, the selection stays
            // null and clickedOKBtn shows nothing.
            if(_selectedFile.value == null) {
                _selectedFile.value = it
            }
        }

        Log.d(TAG, "DocumentViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the manager created for this view model, after which it must not be used.
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "DocumentViewModel onCleared")
    }

    fun selectFile(file : File) {
        _selectedFile.value = file
    }

    fun clickedOKBtn() {
        Log.d(TAG, "selected help file from list: ${_selectedFile.value?.name ?: "-"}")
        if(_selectedFile.value != null) {
            mFileManager.ShowHelpFile(_selectedFile.value!!)
        }
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goToHomeView.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goToHomeView.value = true
    }

//----------------------------------------------------------------------------------------------//
//--TOOLBAR---------------------------------------------------------------------------------------//

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG,"onPressedTopToolbarMotorIcon")

        // In demo mode the motor icon has no effect.
        if(!mEcuDevice.demomode) {
            // A connection still being set up also counts, so a press during an attempt
            // disconnects instead of starting a second connection.
            if(mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                val lastecu = mEcuManager.getLastConnectedECU()
                // The first element is the device; when no ECU was connected before, the press
                // does nothing.
                if(lastecu.first != null) {
                    mEcuManager.connectToECU(
                        lastecu.first!!,
                        lastecu.second,
                        lastecu.third
                    )
                }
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

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        updateTopToolbar(toptoolbar, connectionStatus)

        // While a connection is in progress, live data is left unchanged; it is switched off only
        // once the link is neither connected nor connecting.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
        } else if(!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
        }
    }

//----------------------------------------------------------------------------------------------//

}
