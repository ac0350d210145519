/*
 * Backs the setup wizard step where the camshaft profile is chosen. At creation it resolves a
 * profile that DefaultMapsManager allows for the configured induction type, trigger type and cid,
 * writes it back into the shared EcuConfig and publishes it in camshaft. It also publishes whether
 * each of the three profiles is selectable, so the view can enable the matching buttons. Button
 * clicks write the chosen profile to EcuConfig first and then copy it into the flow, so the two
 * match after every click. An EcuManager tracks the connection and, when connected, asks only for
 * live data and the map name. The GPS listener and the manager are released in onCleared.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CamshaftViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager,
    defaultMapsManager: DefaultMapsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG: String = "CamshaftViewModel <etuner>"

    /**
     * Starts at Stock only until init replaces it with the resolved profile.
     */
    private val _camshaft = MutableStateFlow(MapConstants.Camshaft_t.Stock)
    val camshaft: StateFlow<MapConstants.Camshaft_t> = _camshaft.asStateFlow()

    /*
     * -------------------------------------
     * Selectable based on the engine configuration
     * -------------------------------------
     */

    // Stock cam is selectable based on the engine configuration
    private val _isAvailableStock = MutableStateFlow(false)
    val isAvailableStock: StateFlow<Boolean> = _isAvailableStock.asStateFlow()

    // Mild cam is selectable based on the engine configuration
    private val _isAvailableMild = MutableStateFlow(false)
    val isAvailableMild: StateFlow<Boolean> = _isAvailableMild.asStateFlow()

    // Race cam is selectable based on the engine configuration
    private val _isAvailableRace = MutableStateFlow(false)
    val isAvailableRace: StateFlow<Boolean> = _isAvailableRace.asStateFlow()

    /**
     * goBack and goToNextView are set true here; the view clears them with navigated().
     */
    private val _goBack = goToFlag()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()

    private val _goToNextView = goToFlag()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()

    /**
     * Assigned in init rather than at declaration, just before the profile resolution that uses
     * it.
     */
    private val mDefaultMapsManager: DefaultMapsManager
    /**
     * Declared before toptoolbar because the toolbar's initializer reads the manager through
     * getToolbarState. Property initializers run top to bottom, and all of them run before init.
     */
    private val mEcuManager: EcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
    var toptoolbar: TopToolbarViewModel = TopToolbarViewModel(
        this, "CAMSHAFT PROFILE", getToolbarState(mEcuManager), Recording = updateRecordingState())

    init {
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Here the map name is fetched only when the device does not hold one yet; a later
        // connection always fetches it again.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            if (mEcuDevice.mapname == null) mEcuManager.getMapName()
        }

        mDefaultMapsManager = defaultMapsManager
        // Fallback chain: keep the configured profile if it is selectable, else Stock, else Mild,
        // else Race, which is taken without a check. For example, a configured Race that is not
        // selectable, while Stock is, becomes Stock, and EcuConfig is overwritten with Stock.
        if (mDefaultMapsManager.isCamProfileSelectable(mEcuConfig.induction_type, mEcuConfig.trigger_type, mEcuConfig.cid, mEcuConfig.camshaft_type)) {
            _camshaft.value = mEcuConfig.camshaft_type
        } else if (mDefaultMapsManager.isCamProfileSelectable(mEcuConfig.induction_type, mEcuConfig.trigger_type, mEcuConfig.cid, MapConstants.Camshaft_t.Stock)) {
            mEcuConfig.camshaft_type = MapConstants.Camshaft_t.Stock
            _camshaft.value = mEcuConfig.camshaft_type
        } else if (mDefaultMapsManager.isCamProfileSelectable(mEcuConfig.induction_type, mEcuConfig.trigger_type, mEcuConfig.cid, MapConstants.Camshaft_t.Mild)) {
            mEcuConfig.camshaft_type = MapConstants.Camshaft_t.Mild
            _camshaft.value = mEcuConfig.camshaft_type
        } else {
            mEcuConfig.camshaft_type = MapConstants.Camshaft_t.Race
            _camshaft.value = mEcuConfig.camshaft_type
        }

        // Availability is checked for each profile by passing it explicitly, so these flags do not
        // depend on the profile resolved above.
        _isAvailableStock.value = mDefaultMapsManager.isCamProfileSelectable(mEcuConfig.induction_type, mEcuConfig.trigger_type, mEcuConfig.cid, MapConstants.Camshaft_t.Stock)
        _isAvailableMild.value = mDefaultMapsManager.isCamProfileSelectable(mEcuConfig.induction_type, mEcuConfig.trigger_type, mEcuConfig.cid, MapConstants.Camshaft_t.Mild)
        _isAvailableRace.value = mDefaultMapsManager.isCamProfileSelectable(mEcuConfig.induction_type, mEcuConfig.trigger_type, mEcuConfig.cid, MapConstants.Camshaft_t.Race)

        Log.d(TAG, "CamshaftViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "CamshaftViewModel onCleared")
    }

    /**
     * User clicked next icon
     */
    fun clickedNextBtn() {
        Log.d(TAG, "clickedNextBtn")

        _goToNextView.value = true
    }

    /**
     * User clicked back buttons on the bottom
     */
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    /**
     * User clicked back icon
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    /**
     * User clicked on stock cam
     */
    fun clickedStockBtn() {
        // Writes the config first and then the flow, so camshaft always shows what EcuConfig
        // holds.
        mEcuConfig.camshaft_type = MapConstants.Camshaft_t.Stock
        _camshaft.value = mEcuConfig.camshaft_type
    }

    /**
     * User clicked on mild cam
     */
    fun clickedMildBtn() {
        // Same order as the stock handler: config first, then flow.
        mEcuConfig.camshaft_type = MapConstants.Camshaft_t.Mild
        _camshaft.value = mEcuConfig.camshaft_type
    }

    /**
     * User clicked on race cam
     */
    fun clickedRaceBtn() {
        // Same order as the stock handler: config first, then flow.
        mEcuConfig.camshaft_type = MapConstants.Camshaft_t.Race
        _camshaft.value = mEcuConfig.camshaft_type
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
     * Overrides the base handling without calling super, so tapping the logo only logs during this
     * wizard step.
     */
    override fun onPressedTopToolbarLogo() {
        Log.d(TAG, "onPressedTopToolbarLogo - Ignore")
        // Ignore clicking on logo
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        // Keeps the toolbar's record indicator in step once the base class has handled the status.
        toptoolbar.setRecordState(recordingStatus)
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

        // On connect, live data is enabled and the map name is requested whether or not one is
        // already held. When the connection drops, live data is turned off, but while the state is
        // still connecting it is left unchanged.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getMapName()
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
        }

    }

}
