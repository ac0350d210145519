/*
 * Backs the induction-type step of a setup wizard: init sets up the induction flow, the navigation
 * flags, an ECU manager, the top toolbar and a GPS listener, then copies the configured induction
 * type into the flow. The NA and FI buttons write the shared mEcuConfig first and then mirror it
 * into the flow. Next and back only raise boolean flags for the view to act on. ECU connection
 * callbacks switch live data on while connected and off once disconnected, and onCleared releases
 * what init set up.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InductionTypeViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice, ecuConfig: EcuConfig, fileManager: FileManager, gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager){

    private val TAG = "InductionTypeViewModel <etuner>"

    /**
     * The private mutable flow is written only here; the view sees the read-only view through
     * getInductiontype.
     */
    private  lateinit var _inductiontype : MutableStateFlow<MapConstants.Induction_t>
    private lateinit var inductiontype : StateFlow<MapConstants.Induction_t>


    private lateinit var _goBack: MutableStateFlow<Boolean>
    private val goBack: StateFlow<Boolean>
    private lateinit var _goToNextView: MutableStateFlow<Boolean>
    private val goToNextView: StateFlow<Boolean>

    private val mEcuManager: EcuManager
    private lateinit var toptoolbar: TopToolbarViewModel

    init {
        _inductiontype = MutableStateFlow(MapConstants.Induction_t.NaturallyAspirated)
        inductiontype = _inductiontype.asStateFlow()

        _goBack = goToFlag()
        goBack = _goBack.asStateFlow()

        _goToNextView = goToFlag()
        goToNextView = _goToNextView.asStateFlow()

        // Tied to viewModelScope, so any work it runs there stops when this view model is cleared;
        // it is created before the toolbar because getToolbarState needs it.
        mEcuManager = EcuManager(
            this,
            viewModelScope,client,mEcuDevice
        )

        toptoolbar = TopToolbarViewModel(
            this,
            "INDUCTION TYPE",
            getToolbarState(mEcuManager),
            updateRecordingState()
        )

        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // If the ECU is already connected at creation, live data starts now; the map name is
        // fetched only when the device has none.
        if (mEcuManager.isECUConnected())
        {
            mEcuManager.enableLiveData(true)
            if (mEcuDevice.mapname == null)
            {
                mEcuManager.getMapName()
            }
        }

        // The flow starts as NaturallyAspirated and then takes the configured value here, so the
        // view shows the stored choice.
        _inductiontype.value = mEcuConfig.induction_type

        Log.d(TAG,"InductionTypeViewModel onInit")
    }

    fun getToptoolbar() : TopToolbarViewModel
    {
        return toptoolbar
    }

    fun setToptoolbar(value: TopToolbarViewModel)
    {
        toptoolbar = value
    }

    fun getInductiontype() : StateFlow<MapConstants.Induction_t>
    {
        return inductiontype
    }

    fun getGoBack() : StateFlow<Boolean>
    {
        return goBack
    }

    fun getGoToNextView() : StateFlow<Boolean>
    {
        return goToNextView
    }

    /**
     * Destroys the ECU manager and removes the GPS listener set up in init.
     */
    override fun onCleared() {
        super.onCleared()

        mEcuManager.destroy()

        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG,"InductionTypeViewModel onCleared")
    }

    fun clickedNextBtn()
    {
        Log.d(TAG,"clickedNextBtn")

        // The view clears it with navigated() once it has navigated.
        _goToNextView.value = true

    }

    fun clickedBackBtn()
    {
        Log.d(TAG,"clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Sets the same flag as clickedBackBtn; raising a flag that is already true emits nothing new.
     */
    fun clickedBack()
    {
        Log.d(TAG,"clickedBack")
        _goBack.value = true
    }

    /**
     * Writes the shared config first, so the next wizard step reads this choice from mEcuConfig;
     * the flow only mirrors it for the view.
     */
    fun clickedNABtn()
    {
        mEcuConfig.induction_type = MapConstants.Induction_t.NaturallyAspirated

        _inductiontype.value = mEcuConfig.induction_type

    }
    fun clickedFIBtn()
    {
        mEcuConfig.induction_type = MapConstants.Induction_t.ForcedInduction

        _inductiontype.value = mEcuConfig.induction_type
    }

    override fun onPressedTopToolbarMotorIcon()
    {
        Log.d(TAG,"onPressedTopToolbarMotorIcon")
        // In demo mode the icon does nothing. Otherwise it reconnects to the last ECU (when one is
        // recorded) if idle, and disconnects if connected or still connecting.
        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                var ecu = mEcuManager.getLastConnectedECU()
                if (ecu.first != null) {
                    mEcuManager.connectToECU(ecu.first!!, ecu.second, ecu.third)
                }
            } else {
                mEcuManager.disconnectFromEcu();
            }
        }
    }


    override fun onPressedTopToolbarLogo()
    {
        Log.d(TAG,"onPressedTopToolbarLogo - Ignore")
    }


    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        toptoolbar.setRecordState(recordingStatus);
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)


        updateTopToolbar(toptoolbar,connectionStatus)

        // The map name is requested on every connection. While connecting, live data is left
        // unchanged; it is turned off only when the ECU is neither connected nor connecting.
        if (mEcuManager.isECUConnected())
        {
            mEcuManager.enableLiveData(true)
            mEcuManager.getMapName()
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
        }
    }
}
