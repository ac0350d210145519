/*
 * Drives the firing-order step of the setup wizard, starting from the value already stored. Each
 * of four buttons stores its choice in mEcuConfig.firingorder_type and mirrors it into the
 * firingorder flow, so the view can show the selection. Going next resets trigger_type for any
 * order but LS and raises a navigation flag; back only raises its flag. The EcuManager, toolbar
 * and connection handling work as in the displacement step: the motor icon toggles the connection,
 * and live data follows the connection status.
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
import com.telvomex.etuner.android.model.MapConstants.FiringOrder_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FiringOrderViewModel @Inject constructor(client: BluetoothClient,
                                        ecuDevice: EcuDevice,
                                        ecuConfig: EcuConfig,
                                        fileManager: FileManager,
                                        gpsManager: GpsManager): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "FiringOrderViewModel <etuner>"

    // EcuManager
    private val mEcuManager: EcuManager
    var toptoolbar: TopToolbarViewModel

    /**
     * This is replaced in init by the stored firing order. After that, only the four click
     * handlers change it, each together with mEcuConfig, so the two stay equal.
     */
    private val _firingorder = MutableStateFlow(FiringOrder_t.Distributor)
    private val _goBack = goToFlag()
    private val _goToNextView = goToFlag()

    val firingorder: StateFlow<FiringOrder_t> = _firingorder.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()

    init {
        // This is created first because the toolbar is seeded from getToolbarState(mEcuManager).
        // onCleared destroys it and also removes the GPS listener registered here.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

        toptoolbar = TopToolbarViewModel(this@FiringOrderViewModel,"SELECT FIRING ORDER", this.getToolbarState(mEcuManager), this.updateRecordingState())


        // Connection
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false) // We do not need to record GPS data for this view

        // This covers an ECU already connected on entry; the map name is fetched only when none is
        // stored.
        if (mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)           // We need Real-time data
            if (mEcuDevice.mapname == null) mEcuManager.getMapName()
        }

        // set inital values
        _firingorder.value = mEcuConfig.firingorder_type


        Log.d(TAG, "FiringOrderViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()

        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "FiringOrderViewModel onCleared")
    }

    public fun clickedNextBtn(){
        Log.d(TAG, "clickedNextBtn")
        // Only LS engines pass the trigger step; the others take the default wheel, not one left from LS.
        if (mEcuConfig.firingorder_type != FiringOrder_t.LS) mEcuConfig.trigger_type = MapConstants.DEFAULTCONFIG_TRIGGERWHEEL
        _goToNextView.value = true
    }

    public fun clickedBackBtn(){
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    public fun clickedBack(){
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    /**
     * The firing order stored here is the value EngineDisplacementViewModel's init switches on to
     * pick the default CID and its bounds.
     */
    public fun clickedDistributorBtn() {
        mEcuConfig.firingorder_type = FiringOrder_t.Distributor
        _firingorder.value = mEcuConfig.firingorder_type
    }

    /**
     * LS is the only choice whose trigger_type is left as it is by clickedNextBtn.
     */
    public fun clickedLSBtn() {
        mEcuConfig.firingorder_type = FiringOrder_t.LS
        _firingorder.value = mEcuConfig.firingorder_type
    }

    public fun clickedFord1Btn() {
        mEcuConfig.firingorder_type = FiringOrder_t.Ford1
        _firingorder.value = mEcuConfig.firingorder_type

    }

    public fun clickedFord2Btn() {
        mEcuConfig.firingorder_type = FiringOrder_t.Ford2
        _firingorder.value = mEcuConfig.firingorder_type
    }

    /**
     * Handle Top toolbar Callbacks
     * Username and Recording Info can be ignored here, we only have callbacks that handle Events (UseCases) that need to be exuctued in this view
     */
    override fun onPressedTopToolbarMotorIcon(){
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // In demo mode this does nothing. Otherwise it reconnects to the last recorded ECU when
        // idle, and it disconnects in every other state, including while a connection is in
        // progress.
        if (mEcuDevice.demomode == false){
            if ((mEcuManager.isECUConnected() == false) && (mEcuManager.isECUConnecting() == false)){
                val lastEcuConnected = mEcuManager.getLastConnectedECU()
                if (lastEcuConnected.first != null) mEcuManager.connectToECU(lastEcuConnected.first!!, lastEcuConnected.second, lastEcuConnected.third)
            }
            else mEcuManager.disconnectFromEcu()
        }
    }

    override fun onPressedTopToolbarLogo() {
        Log.d(TAG, "onPressedTopToolbarLogo - Ignore")
    }


    /**
     * Status callbacks
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        updateTopToolbar(toptoolbar, connectionStatus)
        // On connect, live data goes on and the map name is requested every time. On a drop, live
        // data is switched off only if no connection attempt is in progress.
        if (mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)           // We need Real-time data
            mEcuManager.getMapName()
        }
        else {
            if (mEcuManager.isECUConnecting() == false) mEcuManager.enableLiveData(false)
        }
    }
}
