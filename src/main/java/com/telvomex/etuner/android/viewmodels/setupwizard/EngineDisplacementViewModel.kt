/*
 * Drives the engine displacement (CID) step of the setup wizard. On creation it reads the firing
 * order stored in mEcuConfig, picks a default CID and min/max bounds for it, writes the default
 * into mEcuConfig.cid and shows it in the stepper. Each stepper press moves mEcuConfig.cid by
 * cid_stepsize, clamps it to the bounds and pushes it back into the stepper. Next and back only
 * raise navigation flags. An owned EcuManager serves the toolbar's connect button and keeps live
 * data on while connected; onCleared undoes what init set up.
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
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CID_DISTRIBUTOR
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CIDMIN_DISTRIBUTOR
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CIDMAX_DISTRIBUTOR
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CID_LS
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CIDMIN_LS
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CIDMAX_LS
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CID_FORD1
import com.telvomex.etuner.android.model.MapConstants.DEFAULTCONFIG_CID_FORD2
import com.telvomex.etuner.android.steppers.DynamicSteppingSpeed_t
import com.telvomex.etuner.android.steppers.StepperViewModel
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The device, config, file and GPS managers go to BaseViewModel and are used here as mEcuDevice,
 * mEcuConfig and mGpsManager; the Bluetooth client is only handed to the EcuManager built in init.
 */
@HiltViewModel
class EngineDisplacementViewModel @Inject constructor(client: BluetoothClient,
                                        ecuDevice: EcuDevice,
                                        ecuConfig: EcuConfig,
                                        fileManager: FileManager,
                                        gpsManager: GpsManager): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "EngineDisplacementViewModel <etuner>"

    // EcuManager
    private val mEcuManager: EcuManager
    var toptoolbar: TopToolbarViewModel

    private val _firingorder = MutableStateFlow(FiringOrder_t.Distributor)
    /**
     * One-shot navigation flags. This class sets them true; the view clears them with navigated().
     */
    private val _goBack = goToFlag()
    private val _goToNextView = goToFlag()

    val firingorder: StateFlow<FiringOrder_t> = _firingorder.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()

    /**
     * The stepper holds no bounds. Clamping happens in pressedIncBtnCid and pressedDecBtnCid,
     * which push the result back with updateValue.
     */
    var stepperCid: StepperViewModel = StepperViewModel(title = "CID", suggestion = null, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val cid_stepsize = 1
    /**
     * These start at the distributor bounds and are replaced in init to match the firing order, so
     * they are only final after construction.
     */
    var cid_min = DEFAULTCONFIG_CIDMIN_DISTRIBUTOR
    var cid_max = DEFAULTCONFIG_CIDMAX_DISTRIBUTOR


    init {
        // This must exist before the toolbar, which is seeded from getToolbarState(mEcuManager).
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

        toptoolbar = TopToolbarViewModel(this@EngineDisplacementViewModel,"ENGINE DISPLACEMENT", this.getToolbarState(mEcuManager), this.updateRecordingState())


        // Connection
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false) // We do not need to record GPS data for this view

        // This handles an ECU that is already connected when the view opens. The map name is
        // requested only if none is stored, whereas didConnectionStatusChanged requests it on
        // every connect.
        if (mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)           // We need Real-time data
            if (mEcuDevice.mapname == null) mEcuManager.getMapName()
        }

        // set inital values
        _firingorder.value = mEcuConfig.firingorder_type

        // Every creation overwrites mEcuConfig.cid with the default for the stored firing order,
        // so a CID set on an earlier visit is reset. Ford1 and Ford2 get their own default but
        // reuse the distributor bounds; only LS has its own bounds. Example: with LS, cid becomes
        // DEFAULTCONFIG_CID_LS, limited to DEFAULTCONFIG_CIDMIN_LS..DEFAULTCONFIG_CIDMAX_LS.
        when(mEcuConfig.firingorder_type){
            FiringOrder_t.Distributor -> {
                mEcuConfig.cid = DEFAULTCONFIG_CID_DISTRIBUTOR
                cid_min = DEFAULTCONFIG_CIDMIN_DISTRIBUTOR
                cid_max = DEFAULTCONFIG_CIDMAX_DISTRIBUTOR
            }
            FiringOrder_t.LS -> {
                mEcuConfig.cid = DEFAULTCONFIG_CID_LS
                cid_min = DEFAULTCONFIG_CIDMIN_LS
                cid_max = DEFAULTCONFIG_CIDMAX_LS
            }
            FiringOrder_t.Ford1 -> {
                mEcuConfig.cid = DEFAULTCONFIG_CID_FORD1
                cid_min = DEFAULTCONFIG_CIDMIN_DISTRIBUTOR
                cid_max = DEFAULTCONFIG_CIDMAX_DISTRIBUTOR
            }
            FiringOrder_t.Ford2 -> {
                mEcuConfig.cid = DEFAULTCONFIG_CID_FORD2
                cid_min = DEFAULTCONFIG_CIDMIN_DISTRIBUTOR
                cid_max = DEFAULTCONFIG_CIDMAX_DISTRIBUTOR
            }
        }

        stepperCid!!.updateValue(mEcuConfig.cid)

        // Only the pressed handlers change the value; the released ones just log.
        stepperCid.incrementPressed = this::pressedIncBtnCid
        stepperCid.incrementReleased = this::releasedIncBtnCid
        stepperCid.decrementPressed = this::pressedDecBtnCid
        stepperCid.decrementReleased = this::releasedDecBtnCid

        Log.d(TAG, "EngineDisplacementViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()

        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "EngineDisplacementViewModel onCleared")
    }

    public fun clickedNextBtn(){
        Log.d(TAG, "clickedNextBtn")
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

    public fun releasedIncBtnCid() {
        Log.d(TAG, "releasedIncBtnCid")
    }

    public fun releasedDecBtnCid() {
        Log.d(TAG, "releasedDecBtnCid")
    }

    public fun pressedIncBtnCid() {
        Log.d(TAG, "pressedIncBtnCid")

        // This adds one step, then clamps. At cid == cid_max, the sum cid_max + 1 exceeds the
        // bound and is set back to cid_max, so further presses hold the value there.
        mEcuConfig.cid += cid_stepsize
        if (mEcuConfig.cid > cid_max) mEcuConfig.cid = cid_max

        stepperCid!!.updateValue(mEcuConfig.cid)
    }

   public fun pressedDecBtnCid() {
       Log.d(TAG, "pressedDecBtnCid")

       // This mirrors the increment. At cid == cid_min, subtracting one falls below the bound and
       // the value is set back to cid_min.
       mEcuConfig.cid -= cid_stepsize
       if (mEcuConfig.cid < cid_min) mEcuConfig.cid = cid_min

       stepperCid!!.updateValue(mEcuConfig.cid)
    }

    /**
     * Handle Top toolbar Callbacks
     * Username and Recording Info can be ignored here, we only have callbacks that handle Events (UseCases) that need to be exuctued in this view
     */
    override fun onPressedTopToolbarMotorIcon(){
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // In demo mode the icon does nothing. Otherwise it toggles: with no connection and none in
        // progress, it reconnects to the last ECU if one is recorded. In any other state,
        // including while still connecting, it calls disconnectFromEcu.
        if (mEcuDevice.demomode == false){
            if ((mEcuManager.isECUConnected() == false) && (mEcuManager.isECUConnecting() == false)){
                val lastEcuConnected = mEcuManager.getLastConnectedECU()
                // Only the first item of the triple must be non-null; the other two are passed on
                // as they are.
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
        // On connect, live data goes on and the map name is requested. On a drop, live data is
        // switched off only if no connection attempt is under way.
        if (mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)           // We need Real-time data
            mEcuManager.getMapName()
        }
        else {
            if (mEcuManager.isECUConnecting() == false) mEcuManager.enableLiveData(false)
        }
    }
}
