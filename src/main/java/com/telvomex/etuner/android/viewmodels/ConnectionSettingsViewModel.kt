/*
 * Runs the ECU connection settings screen. On creation it drops any live or pending ECU link,
 * stops datalogging and registers for GPS updates. The UI then starts or stops a scan, picks a
 * found device by address and connects to it. Overridden callbacks keep the scan flag, the device
 * list and the toolbar current. Once a connection status change finds the ECU connected,
 * goToHomeView turns true. onCleared stops the scan and tears down the manager and the GPS
 * listener.
 */
package com.telvomex.etuner.android.viewmodels

import android.bluetooth.BluetoothDevice
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConnectionSettingsViewModel @Inject constructor(
    client: BluetoothClient,
    datastore: DataStoreManager,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "ConnectionSettingsViewModel <etuner>"

    private val mDataStoreManager: DataStoreManager
    private val mEcuManager: EcuManager
    var toptoolbar : TopToolbarViewModel

    /**
     * Changed only by didStartedECUSearch and didStoppedECUSearch, not by clickedSearchBtn, so it
     * follows the manager's own search state.
     */
    private val _isSearchingForECUs =
        MutableStateFlow<Boolean>(false)
    val isSearchingForECUs: StateFlow<Boolean> = _isSearchingForECUs.asStateFlow()

    /**
     * The list is changed in place and the StateFlow value is never replaced, so observers see
     * changes through the snapshot list. Each entry is a name, a device and a connection type
     * code: 1 Classic, 2 Low Energy, 3 both.
     */
    private val _devicelist =
        MutableStateFlow(mutableStateListOf<Triple<String, BluetoothDevice, Int>>())
    val devicelist: StateFlow<SnapshotStateList<Triple<String, BluetoothDevice, Int>>> =
        _devicelist.asStateFlow()

    /**
     * Holds a device address; an empty string means nothing is selected.
     */
    private val _selectedDeviceID =
        MutableStateFlow<String>("")
    val selectedDeviceID: StateFlow<String> = _selectedDeviceID.asStateFlow()

    /**
     * Set true by both back actions and whenever a status change finds the ECU connected.
     */
    private val _goToHomeView =
        goToFlag()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()


    init {

        mDataStoreManager = datastore
        // The manager gets this view model and viewModelScope, so any coroutine it launches there
        // ends when the view model is cleared.
        mEcuManager = EcuManager(this, this.viewModelScope, client, this.mEcuDevice)

        // Built after mEcuManager because getToolbarState reads it.
        toptoolbar = TopToolbarViewModel(this, "CONNECTION SETTINGS", getToolbarState(mEcuManager), updateRecordingState(), false, false, false, false, false, false, false)

        // The listener is removed again in onCleared.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // A link left up would send the screen home on the next connection status change.
        if ((mEcuManager.isECUConnected()) || (mEcuManager.isECUConnecting())) {
            mEcuManager.disconnectFromEcu()
        }

        // Close datalog if active
        try {
            // A failure is only logged, so init still finishes.
            stopDatalogging()
        } catch(e:Exception) {
            Log.d(TAG, e.message ?: "ERROR closing datalog file"  )
        }

        Log.d(TAG, "ConnectionSettingsViewModel onInit")
    }


    /**
     * The scan is stopped before the manager is destroyed, and super.onCleared runs last.
     */
    override fun onCleared() {
        mEcuManager.stopSearchForECUs()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "ConnectionSettingsViewModel onCleared")
        super.onCleared()

    }

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        // In demo mode the motor icon does nothing.
        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected()) {
                val (ecudevice, name, connectiontype) = mEcuManager.getLastConnectedECU()
                // A null device means there is no last ECU to reconnect to.
                if (ecudevice != null) {
                    mEcuManager.connectToECU(ecudevice, name, connectiontype)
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

        // Any status change while connected triggers navigation home, not only the change that
        // completed the link.
        updateTopToolbar(toptoolbar, connectionStatus)

        if (mEcuManager.isECUConnected()) {
            _goToHomeView.value = true

        }
    }

    fun selectedECU(ecuaddress: String) {
        _selectedDeviceID.value = ecuaddress
    }

    fun clickedSearchBtn() {
        Log.d(TAG, "clickedSearchBtn")
        if (_isSearchingForECUs.value)
            mEcuManager.stopSearchForECUs()
        else {
            // Clearing the selection lets the first result of the new scan become the default in
            // didFoundECU.
            _devicelist.value.clear()
            _selectedDeviceID.value = ""
            mEcuManager.startSearchForECUs()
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

    fun clickedConnectBtn() {
        Log.d(TAG, "clickedConnectBtn")

        // The scan is stopped before connecting so it does not keep running during the connection
        // attempt.
        mEcuManager.stopSearchForECUs()

        //loop through the list of found devices
        _devicelist.value.forEach { (name, ecudevice, connectiontype) ->
            if (ecudevice.address == _selectedDeviceID.value) {
                Log.d(
                    TAG, "clickedConnectBtn, selected: $name (${ecudevice.address}), connection: ${
                        when (connectiontype) {
                            1 -> "Classic"
                            2 -> "Low Energy"
                            3 -> "Classic & Low Energy"
                            else -> {
                                "Unknown Type"
                            }
                        }
                    }"
                )
                //store connected ecu in datastore
                viewModelScope.launch {
                    mDataStoreManager.storeConnectedEcu(name, ecudevice.address, connectiontype)
                }

                //connect ecu
                mEcuManager.connectToECU(ecudevice, name, connectiontype)

                return

            }
        }
    }

    override fun didFoundECU(foundECU: BluetoothDevice, ECUname: String, connectiontype: Int) {
        Log.d(
            TAG, "didFoundECU $ECUname (${foundECU.address}), connection: ${
                when (connectiontype) {
                    1 -> "Classic"
                    2 -> "Low Energy"
                    3 -> "Classic & Low Energy"
                    else -> {
                        "Unknown Type"
                    }
                }
            }"
        )


        // Triple equality compares all three parts, so the same device reported with another name
        // or connection type gets a second entry.
        if (!_devicelist.value.contains(
                Triple(
                    ECUname,
                    foundECU,
                    connectiontype
                )
            )
        )
        {
            _devicelist.value.add(Triple(ECUname, foundECU, connectiontype))
            // For example, after a new scan resets the selection to "", the first device found
            // becomes selected. Later finds keep that choice.
            if (_selectedDeviceID.value.length == 0) {
                _selectedDeviceID.value = foundECU.address
            }
        }


    }

    override fun didStartedECUSearch() {
        Log.d(TAG, "didStartedECUSearch")
        _isSearchingForECUs.value = true
    }

    override fun didStoppedECUSearch() {
        Log.d(TAG, "didStoppedECUSearch")
        _isSearchingForECUs.value = false
    }


}
