/*
 * Backs the setup-wizard step where the user picks the MAP sensor type. Creating it builds an
 * EcuManager and a top toolbar and registers for GPS callbacks. If the ECU is already connected it
 * starts live data, and it asks for the map name when none is known yet. It then seeds the sensor
 * flow from EcuConfig. Button handlers write the chosen type into the shared EcuConfig and then
 * mirror it into mapsensor, while navigation buttons raise one-shot flags. Base-class callbacks
 * keep the toolbar and live-data streaming in step with the ECU link, and onCleared releases the
 * manager and the GPS listener.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard

import androidx.lifecycle.viewModelScope

import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants.MAPSensor_t
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MAPSensorViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice : EcuDevice,
    ecuConfig: EcuConfig,
    fileManager : FileManager,
    gpsManager : GpsManager
) : BaseViewModel(ecuDevice,ecuConfig, fileManager, gpsManager) {

    private val TAG = "MAPSensorViewModel <etuner>"

    private val _mapsensor = MutableStateFlow(MAPSensor_t.Default)

    /**
     * Navigation flags are set true here; the view clears them with navigated(). A second click
     * before that emits nothing new, because a StateFlow skips equal values.
     */
    private val _goBack = goToFlag()
    private val _goToNextView  = goToFlag()

    val mapsensor: StateFlow<MAPSensor_t> = _mapsensor.asStateFlow()

    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()

    private val mEcuManager: EcuManager

    var toptoolbar: TopToolbarViewModel

    init {

        // This must run before the toolbar is built, because getToolbarState reads mEcuManager.
        mEcuManager = EcuManager(this@MAPSensorViewModel, viewModelScope, client, mEcuDevice)

        toptoolbar = TopToolbarViewModel(
            this@MAPSensorViewModel,
            "MAP SENSOR",
            getToolbarState(mEcuManager),
            updateRecordingState()
        )

        // Register as GPS listener
        mGpsManager.setGpsClientListener(this@MAPSensorViewModel)
        mGpsManager.activateGPSUpdates(false)

        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            // The map name is requested only when the device has none yet, so reopening this step
            // while connected does not ask again.
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
        }

        // Fall back to the GM 2 bar sensor when none is configured
        if (mEcuConfig.mapsensor_type != MAPSensor_t.Default) {
            _mapsensor.value = mEcuConfig.mapsensor_type
        } else {
            // The fallback is written into the shared config as well as the flow, so the config
            // holds GM2Bar even if the user never taps a sensor button.
            mEcuConfig.mapsensor_type = MAPSensor_t.GM2Bar
            _mapsensor.value = mEcuConfig.mapsensor_type
        }

        Log.d(TAG, "MAPSensorViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()

        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this@MAPSensorViewModel)

        Log.d(TAG, "MAPSensorViewModel onCleared")
    }

    fun clickedNextBtn() {
        Log.d(TAG, "clickedNextBtn")
        _goToNextView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Has the same effect as clickedBackBtn, so both back paths raise the same flag.
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    fun clicked2BarBtn() {
        // The config is written before the flow, so any collector reacting to the new value
        // already sees the matching config.
        mEcuConfig.mapsensor_type = MAPSensor_t.GM2Bar
        _mapsensor.value = mEcuConfig.mapsensor_type
    }

    fun clicked2Bar5Btn() {
        mEcuConfig.mapsensor_type = MAPSensor_t.Bosch2Bar5
        _mapsensor.value = mEcuConfig.mapsensor_type
    }

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        // In demo mode the motor icon does nothing. Otherwise it toggles: a live or pending link
        // is dropped, else the last ECU is reconnected. If no last device is known, btDevice is
        // null and nothing happens.
        if (!mEcuDevice.demomode) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                val (btDevice, deviceName, deviceId) = mEcuManager.getLastConnectedECU()
                if (btDevice != null) {
                    mEcuManager.connectToECU(
                        btDevice, deviceName, deviceId
                    )
                }
            }
        }
    }

    override fun onPressedTopToolbarLogo() {
        Log.d(TAG, "onPressedTopToolbarLogo - Ignore")
    }

    override fun didRecordingStatusChanged(recordingStatus: RECORDING_STATUS) {
        // The base handler runs first, then the toolbar's record indicator is updated to match.
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            // Unlike init, the map name is fetched on every connect, so a newly connected ECU
            // always reports its own map.
            mEcuManager.getMapName()
        } else {
            // Live data is switched off only once the link is neither up nor being set up. A
            // status change while connecting leaves it as it was.
            if (!mEcuManager.isECUConnecting())
            {
                mEcuManager.enableLiveData(false)
            }
        }
    }
}
