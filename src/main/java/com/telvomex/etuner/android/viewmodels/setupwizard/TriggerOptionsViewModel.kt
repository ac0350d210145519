/*
 * Backs the trigger-wheel step of the setup wizard. It picks a default wheel from the firing order
 * already stored in EcuConfig. The user can then switch between the 24X and 58X wheels; each
 * choice is written to EcuConfig and mirrored in the triggeroptions flow. Like the summary screen,
 * it builds its own EcuManager and toolbar and registers with GPS in init, then releases both in
 * onCleared. Next and back only raise navigation flags for the view to act on.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard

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
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TriggerOptionsViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager,
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "TriggerOptionsViewModel <etuner>"

    // Values
    private val _triggeroptions = MutableStateFlow<MapConstants.TriggerWheel_t>(MapConstants.TriggerWheel_t.Wheel58X)
    private val _goBack = goToFlag()
    private val _goToNextView = goToFlag()

    val triggeroptions = _triggeroptions.asStateFlow()
    val goBack = _goBack.asStateFlow()
    val goToNextView = _goToNextView.asStateFlow()

    //EFI Managers
    private val mEcuManager: EcuManager
    var toptoolbar: TopToolbarViewModel

    init {
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(this, "TRIGGER OPTIONS", getToolbarState(mEcuManager), updateRecordingState())
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Only the map name is requested here; this step reads no modifiers.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
        }

        // Runs on every creation, so returning to this step resets trigger_type to the
        // firing-order default and drops an earlier 24X or 58X choice. LS firing order picks
        // DEFAULTCONFIG_TRIGGERWHEEL_LS; any other order picks DEFAULTCONFIG_TRIGGERWHEEL.
        if (mEcuConfig.firingorder_type == MapConstants.FiringOrder_t.LS) {
            mEcuConfig.trigger_type = MapConstants.DEFAULTCONFIG_TRIGGERWHEEL_LS
            _triggeroptions.value = mEcuConfig.trigger_type
        } else {
            mEcuConfig.trigger_type = MapConstants.DEFAULTCONFIG_TRIGGERWHEEL
            _triggeroptions.value = mEcuConfig.trigger_type
        }

        Log.d(TAG, "TriggerOptionsViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "TriggerOptionsViewModel onCleared")
    }

    fun clickedNextBtn() {
        Log.d(TAG, "clickedNextBtn")
        _goToNextView.value = true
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
     * Config and flow are set together, so the wheel the view shows is the one saved in EcuConfig.
     */
    fun clicked24XBtn() {
        mEcuConfig.trigger_type = MapConstants.TriggerWheel_t.Wheel24X
        _triggeroptions.value = mEcuConfig.trigger_type
    }

    fun clicked58XBtn() {
        mEcuConfig.trigger_type = MapConstants.TriggerWheel_t.Wheel58X
        _triggeroptions.value = mEcuConfig.trigger_type
    }

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // Same toggle as the summary screen: ignored in demo mode. Otherwise it disconnects a live
        // or pending link, or reconnects the last ECU if one is stored.
        if (mEcuDevice.demomode == false) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                val (device, pin, device_type) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(
                        selectedEcu = device,
                        name = pin,
                        type = device_type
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
     * Re-requests the map name on every connect. Live data stays on while a connection is still
     * being made and is switched off only when the link is fully down.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getMapName()
        } else if (mEcuManager.isECUConnecting() == false) {
            mEcuManager.enableLiveData(false)
        }
    }
}
