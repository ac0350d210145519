/*
 * Backs the screen that chooses a gauge display: each click handler raises one navigation flag,
 * which is exposed read-only as a StateFlow for the view to observe. An EcuManager built from the
 * injected Bluetooth client follows the ECU connection. Whenever the ECU is connected, either at
 * creation or after a status change, the view model turns on live data and requests the rev
 * limiter modifier array, the map name and the induction type modifier. The top toolbar mirrors
 * connection and recording status through the did...Changed callbacks, and its motor icon toggles
 * the connection. The GPS listener registered in init is removed in onCleared, and the manager is
 * destroyed there too.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GaugeDisplayViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG: String = "GaugeDisplayViewModel <etuner>"

    /**
     * Four independent navigation flags. The home flag is raised by both back handlers, so one
     * observer in the view covers both buttons.
     */
    private val _goToHomeView = goToFlag()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()

    private val _goToDigitalDisplayView = goToFlag()
    val goToDigitalDisplayView: StateFlow<Boolean> = _goToDigitalDisplayView.asStateFlow()

    private val _goToETunerDisplayView = goToFlag()
    val goToETunerDisplayView: StateFlow<Boolean> = _goToETunerDisplayView.asStateFlow()

    private val _goToEFIDashboardView = goToFlag()
    val goToEFIDashboardView: StateFlow<Boolean> = _goToEFIDashboardView.asStateFlow()

    /**
     * Property initializers run in declaration order, so mEcuManager must stay above toptoolbar,
     * whose initial state is read from it through getToolbarState. Both are built before the init
     * block runs.
     */
    private val mEcuManager: EcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
    var toptoolbar: TopToolbarViewModel = TopToolbarViewModel(
        this, "SELECT A GAUGE DISPLAY", getToolbarState(mEcuManager), Recording = updateRecordingState())


    /**
     * Registers this view model for GPS callbacks with updates turned off, and onCleared undoes
     * this. The ECU requests are only made if a connection already exists; otherwise
     * didConnectionStatusChanged makes them once the ECU connects.
     */
    init {
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            // Reads six entries starting at the device's rev limiter offset.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        }

        Log.d(TAG, "GaugeDisplayViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the manager built at construction and the GPS listener registered in init.
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "GaugeDisplayViewModel onCleared")
    }

    /**
     * User clicked on eTuner display option
     */
    fun clickedETunerDisplay() {
        Log.d(TAG, "clickedETunerDisplay")
        _goToETunerDisplayView.value = true
    }

    /**
     * User clicked on Digital Dash display option
     */
    fun clickedDigitalDisplay() {
        Log.d(TAG, "clickedDigitalDisplay")
        _goToDigitalDisplayView.value = true
    }

    /**
     * User clicked on EFI Dash display option
     */
    fun clickedEFIDashboard() {
        Log.d(TAG, "clickedEFIDashboard")
        _goToEFIDashboardView.value = true
    }

    /**
     * User clicked back buttons on the bottom
     */
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goToHomeView.value = true
    }

    /**
     * User clicked back icon
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goToHomeView.value = true
    }

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        // In demo mode the motor icon does nothing.
        if (mEcuDevice.demomode) {
            // Ignore as we are in offline demo mode
        } else {
            // The icon works as a toggle. With no connection and no attempt in progress, it
            // reconnects to the cached last ECU, and does nothing if the cache holds no device.
            // When already connected or still connecting, it disconnects.
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                // Get the last connected ECU from cache
                val (device, ecuname, ecuserial) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(selectedEcu = device, name = ecuname, type = ecuserial)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    /**
     * Informs us of the connection status change
     *
     * @param connectionStatus the connectionstatus change
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        // The toolbar is refreshed for every status, before the ECU requests below are made.
        updateTopToolbar(toptoolbar, connectionStatus)

        // On connect, the same four requests as in init are repeated. When the connection drops,
        // live data is turned off, but while the state is still connecting, live data is left as
        // it was.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        // Keeps the toolbar's record indicator in step once the base class has handled the status.
        toptoolbar.setRecordState(recordingStatus)
    }
}
