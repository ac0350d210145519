/*
 * Backs the advanced tuning menu screen. It owns an EcuManager tied to its own viewModelScope, a
 * TopToolbarViewModel whose presses come back to this class, and one boolean StateFlow per
 * destination screen that a click handler sets to true. When the ECU is connected, either at
 * creation or later through didConnectionStatusChanged, it turns on live data and requests the rev
 * limiter modifiers, the map name and the induction type. Connection and recording callbacks go to
 * the base class first and are then mirrored into the toolbar's state. onCleared destroys the ECU
 * manager and removes the GPS listener.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdvancedTuningViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(
    ecuDevice,
    ecuConfig,
    fileManager,
    gpsManager
) {

    // initialization
    private val TAG = "AdvancedTuningViewModel <etuner>"

    // navigation
    private val _goToHomeView          = MutableStateFlow(false)
    /**
     * Each flag starts false, and a clicked handler sets it to true. Nothing in this class sets a
     * flag back to false, and because a StateFlow skips equal values, setting true on a flag that
     * is already true emits nothing.
     */
    private val _goToFanControls       = MutableStateFlow(false)
    private val _goToLimiters          = MutableStateFlow(false)
    private val _goToAirFuelRatios     = MutableStateFlow(false)
    private val _goToSparkControl      = MutableStateFlow(false)
    private val _goToBaseTiming        = MutableStateFlow(false)
    private val _goToSelfLearnSettings = MutableStateFlow(false)
    private val _goToFuelModifiers     = MutableStateFlow(false)
    private val _goToOnOffOptions      = MutableStateFlow(false)
    private val _goToAccelFuel         = MutableStateFlow(false)
    private val _goToCrankFuel         = MutableStateFlow(false)
    private val _goToColdStart         = MutableStateFlow(false)
    private val _goToIdleTuning        = MutableStateFlow(false)

    val goToHomeView          = _goToHomeView.asStateFlow()
    val goToFanControls       = _goToFanControls.asStateFlow()
    val goToLimiters          = _goToLimiters.asStateFlow()
    val goToAirFuelRatios     = _goToAirFuelRatios.asStateFlow()
    val goToSparkControl      = _goToSparkControl.asStateFlow()
    val goToBaseTiming        = _goToBaseTiming.asStateFlow()
    val goToSelfLearnSettings = _goToSelfLearnSettings.asStateFlow()
    val goToFuelModifiers     = _goToFuelModifiers.asStateFlow()
    val goToOnOffOptions      = _goToOnOffOptions.asStateFlow()
    val goToAccelFuel         = _goToAccelFuel.asStateFlow()
    val goToCrankFuel         = _goToCrankFuel.asStateFlow()
    val goToColdStart         = _goToColdStart.asStateFlow()
    val goToIdleTuning        = _goToIdleTuning.asStateFlow()

    /**
     * Kotlin runs property initializers in declaration order, and the toptoolbar initializer reads
     * mEcuManager. Moving this declaration below toptoolbar would hand getToolbarState a manager
     * that is not yet initialized.
     */
    private val mEcuManager = EcuManager(
        this,
        viewModelScope,
        client,
        mEcuDevice
    )

    /**
     * The connection and recording states are read only once here. Later changes arrive through
     * updateTopToolbar and setRecordState in the callbacks below.
     */
    var toptoolbar : TopToolbarViewModel = TopToolbarViewModel(
        this,
        "ADVANCED TUNING",
        getToolbarState(mEcuManager),
        updateRecordingState()
    )

    init {
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)
        // Only an ECU that is already connected is queried here. If the link comes up later,
        // didConnectionStatusChanged runs the same four requests, so the two lists must stay
        // matching.
        if(mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)
            // Reads 6 modifiers starting at the device's rev limiter offset.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        }
        Log.d("AdvancedTuningViewModel <etuner>", "AdvancedTuningViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes what init set up: the ECU manager is destroyed and the GPS listener registered in
        // init is removed.
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "AdvancedTuningViewModel onCleared")
    }

    /*_________________________________________________________________________________

        screen navigation
    _________________________________________________________________________________*/

    fun clickedAirFuelRatios() {
        Log.d(TAG, "clickedAirFuelRatios")
        _goToAirFuelRatios.value = true
    }

    fun clickedAccelFuel() {
        Log.d(TAG, "clickedAccelFuel")
        _goToAccelFuel.value = true
    }

    fun clickedFanControls() {
        Log.d(TAG, "clickedFanControls")
        _goToFanControls.value = true
    }

    fun clickedFuelModifiers() {
        Log.d(TAG, "clickedFuelModifiers")
        _goToFuelModifiers.value = true
    }

    fun clickedIdleTuning() {
        Log.d(TAG, "clickedIdleTuning")
        _goToIdleTuning.value = true
    }

    fun clickedColdStartEnrich() {
        Log.d(TAG, "clickedColdStartEnrich")
        _goToColdStart.value = true
    }

    fun clickedBaseTiming() {
        Log.d(TAG, "clickedBaseTiming")
        _goToBaseTiming.value = true
    }

    fun clickedCrankFuel() {
        Log.d(TAG, "clickedCrankFuel")
        _goToCrankFuel.value = true
    }

    fun clickedOnOffOptions() {
        Log.d(TAG, "clickedOnOffOptions")
        _goToOnOffOptions.value = true
    }

    fun clickedLimiters() {
        Log.d(TAG, "clickedLimiters")
        _goToLimiters.value = true
    }

    fun clickedSparkControl() {
        Log.d(TAG, "clickedSparkControl")
        _goToSparkControl.value = true
    }

    fun clickedSelfLearnSettings() {
        Log.d(TAG, "clickedSelfLearnSettings")
        _goToSelfLearnSettings.value = true
    }

    // event handlers and utilities
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goToHomeView.value = true
    }

    // event handlers and utilities
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        // clickedBackBtn and clickedBack both raise the same home navigation flag.
        _goToHomeView.value = true
    }

    /*_________________________________________________________________________________

        top toolbar delegate
    _________________________________________________________________________________*/

    override fun onPressedTopToolbarMotorIcon() {

        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        // In demo mode the motor icon does nothing.
        if (mEcuDevice.demomode) return

        // When the ECU is neither connected nor connecting, the press reconnects to the last
        // connected ECU with its stored name and interval. If there is no such device (null), the
        // press does nothing.
        if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()){

            val (device, name, interval) = mEcuManager.getLastConnectedECU()

            if (device != null) {
                mEcuManager.connectToECU(device, name, interval)
            }

        } else {

            // This branch is reached while connected or still connecting, so a press during a
            // connection attempt also disconnects.
            mEcuManager.disconnectFromEcu()

        }
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        // The base class handles the change first, then the toolbar's recordState is updated.
        // setRecordState ignores a status that repeats.
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    /*_________________________________________________________________________________

        ecu delegate
    _________________________________________________________________________________*/

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {

        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)

        // When connected, live data is enabled and the same data as in init is fetched again. When
        // fully disconnected, live data is stopped. While still connecting, nothing is changed.
        if (mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        } else if (!mEcuManager.isECUConnecting()){
            mEcuManager.enableLiveData(false)
        }
    }

}
