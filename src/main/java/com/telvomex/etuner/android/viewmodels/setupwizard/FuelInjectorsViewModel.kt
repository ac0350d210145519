/*
 * Runs the fuel-injector step of a setup wizard. On creation it reads the shared EcuConfig,
 * settles on an injector type that can be selected, and publishes which of the six types are
 * available, each as a read-only StateFlow for the view. Button handlers write the chosen type
 * into EcuConfig and copy it into the fuelinjector flow. The next button asks DefaultMapsManager
 * for a default-map prefix, records a matching stored map and raises a navigation flag. Connection
 * and live-data callbacks keep the connection and engine flags current, and the toolbar motor icon
 * toggles the ECU link outside demo mode.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * client and defaultMapsManager are kept by this class, while the other four dependencies go to
 * BaseViewModel; mEcuDevice, mEcuConfig, mFileManager and mGpsManager are not declared here and
 * are reached through the base class.
 */
class FuelInjectorsViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    defaultMapsManager: DefaultMapsManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {
    
    private val TAG = "FuelInjectorsViewModel <etuner>"
    
    private val _isConnection = MutableStateFlow(false)
    /**
     * True only when demo mode is off and the device reports rpm above zero; it stays false until
     * page 1 data is available.
     */
    private val _engineON = MutableStateFlow(false)
    private val mEcuManager: EcuManager
    private val mDefaultMapsManager: DefaultMapsManager
    
    /**
     * The start values of this flow and the next are placeholders; init overwrites both from
     * EcuConfig before the view can read them.
     */
    private val _inductiontype = MutableStateFlow(MapConstants.Induction_t.NaturallyAspirated)
    private val _fuelinjector = MutableStateFlow(MapConstants.FuelInjectors_t.LBHR29)
    /**
     * These six availability flags are written only in init, so they reflect the configuration at
     * creation and are not recomputed later.
     */
    private val _isAvailableLBHR26 = MutableStateFlow(false)
    private val _isAvailableLBHR29 = MutableStateFlow(false)
    private val _isAvailableLBHR35 = MutableStateFlow(false)
    private val _isAvailableLBHR42 = MutableStateFlow(false)
    private val _isAvailableLBHR60 = MutableStateFlow(false)
    private val _isAvailableLBHR80 = MutableStateFlow(false)
    /**
     * goBack and goToNextView are set true here; the view clears them with navigated().
     */
    private val _goBack = goToFlag()
    private val _goToNextView = goToFlag()
    
    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val engineON: StateFlow<Boolean> = _engineON.asStateFlow()
    val inductiontype: StateFlow<MapConstants.Induction_t> = _inductiontype.asStateFlow()
    val fuelinjector: StateFlow<MapConstants.FuelInjectors_t> = _fuelinjector.asStateFlow()
    val isAvailableLBHR26: StateFlow<Boolean> = _isAvailableLBHR26.asStateFlow()
    val isAvailableLBHR29: StateFlow<Boolean> = _isAvailableLBHR29.asStateFlow()
    val isAvailableLBHR35: StateFlow<Boolean> = _isAvailableLBHR35.asStateFlow()
    val isAvailableLBHR42: StateFlow<Boolean> = _isAvailableLBHR42.asStateFlow()
    val isAvailableLBHR60: StateFlow<Boolean> = _isAvailableLBHR60.asStateFlow()
    val isAvailableLBHR80: StateFlow<Boolean> = _isAvailableLBHR80.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()
    
    /**
     * Assigned once in init; the recording and connection callbacks push later state changes into
     * it.
     */
    var toptoolbar: TopToolbarViewModel
    
    init {
        mDefaultMapsManager = defaultMapsManager
        // The ECU manager is built before the toolbar because getToolbarState reads it, and it
        // lives only as long as this view model, since onCleared destroys it.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(this, "FUEL INJECTORS", getToolbarState(mEcuManager), updateRecordingState())
        
        // Registers this view model as a GPS listener; onCleared removes it again.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)
        
        // We are already connected (Scan view should handle this)
        // So enable livedata again
        if (mEcuManager.isECUConnected()) {
            // Live data is switched back on for an ECU that is already connected, so page 1
            // callbacks can keep engineON current on this screen.
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            // The map name is requested only when none is cached on the device.
            if (mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            // Engine state is read only once page 1 data exists; without it, engineON keeps its
            // false start value.
            if (mEcuDevice.page1_available)
                run {
                    if (mEcuDevice.demomode)
                        _engineON.value = (false) // we expect there is no engine during demo
                    else
                        _engineON.value = mEcuDevice.rpm > 0
                }
        } else if (!mEcuManager.isECUConnecting()) {
            // do we connect as fallback?
            // For now no
            _isConnection.value = false
        }
        
        // The induction type is shown as read from the configuration and is not changed on this
        // screen.
        _inductiontype.value = mEcuConfig.induction_type
        
        // Keeps the stored injector if it is selectable; otherwise it tries LBHR26, 29, 35, 42 and
        // 60 in that order and writes the first selectable one back into EcuConfig. For example, a
        // stored LBHR42 that is not selectable, with LBHR26 rejected and LBHR29 accepted, leaves
        // LBHR29 in both EcuConfig and the flow.
        if (defaultMapsManager.isInjectorSelectable(
                mEcuConfig.induction_type,
                mEcuConfig.trigger_type,
                mEcuConfig.cid,
                mEcuConfig.camshaft_type,
                mEcuConfig.fuelpressure_type,
                mEcuConfig.injector_type
            )
        ) {
            _fuelinjector.value = mEcuConfig.injector_type
        } else if (defaultMapsManager.isInjectorSelectable(
                mEcuConfig.induction_type,
                mEcuConfig.trigger_type,
                mEcuConfig.cid,
                mEcuConfig.camshaft_type,
                mEcuConfig.fuelpressure_type,
                MapConstants.FuelInjectors_t.LBHR26
            )
        ) {
            mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR26)
            _fuelinjector.value = mEcuConfig.injector_type
        } else if (defaultMapsManager.isInjectorSelectable(
                mEcuConfig.induction_type,
                mEcuConfig.trigger_type,
                mEcuConfig.cid,
                mEcuConfig.camshaft_type,
                mEcuConfig.fuelpressure_type,
                MapConstants.FuelInjectors_t.LBHR29
            )
        ) {
            mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR29)
            _fuelinjector.value = mEcuConfig.injector_type
        } else if (defaultMapsManager.isInjectorSelectable(
                mEcuConfig.induction_type,
                mEcuConfig.trigger_type,
                mEcuConfig.cid,
                mEcuConfig.camshaft_type,
                mEcuConfig.fuelpressure_type,
                MapConstants.FuelInjectors_t.LBHR35
            )
        ) {
            mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR35)
            _fuelinjector.value = mEcuConfig.injector_type
        } else if (defaultMapsManager.isInjectorSelectable(
                mEcuConfig.induction_type,
                mEcuConfig.trigger_type,
                mEcuConfig.cid,
                mEcuConfig.camshaft_type,
                mEcuConfig.fuelpressure_type,
                MapConstants.FuelInjectors_t.LBHR42
            )
        ) {
            mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR42)
            _fuelinjector.value = mEcuConfig.injector_type
        } else if (defaultMapsManager.isInjectorSelectable(
                mEcuConfig.induction_type,
                mEcuConfig.trigger_type,
                mEcuConfig.cid,
                mEcuConfig.camshaft_type,
                mEcuConfig.fuelpressure_type,
                MapConstants.FuelInjectors_t.LBHR60
            )
        ) {
            mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR60)
            _fuelinjector.value = mEcuConfig.injector_type
        } else {
            // The last branch sets LBHR80 without asking isInjectorSelectable.
            mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR80)
            _fuelinjector.value = mEcuConfig.injector_type
        }
        
        // The six availability checks pass the same five config fields as the search above, and
        // that search changes only injector_type, which these calls do not pass, so the enabled
        // set agrees with the chosen type.
        _isAvailableLBHR26.value = defaultMapsManager.isInjectorSelectable(
            mEcuConfig.induction_type,
            mEcuConfig.trigger_type,
            mEcuConfig.cid,
            mEcuConfig.camshaft_type,
            mEcuConfig.fuelpressure_type,
            MapConstants.FuelInjectors_t.LBHR26
        )
        _isAvailableLBHR29.value = defaultMapsManager.isInjectorSelectable(
            mEcuConfig.induction_type,
            mEcuConfig.trigger_type,
            mEcuConfig.cid,
            mEcuConfig.camshaft_type,
            mEcuConfig.fuelpressure_type,
            MapConstants.FuelInjectors_t.LBHR29
        )
        _isAvailableLBHR35.value = defaultMapsManager.isInjectorSelectable(
            mEcuConfig.induction_type,
            mEcuConfig.trigger_type,
            mEcuConfig.cid,
            mEcuConfig.camshaft_type,
            mEcuConfig.fuelpressure_type,
            MapConstants.FuelInjectors_t.LBHR35
        )
        _isAvailableLBHR42.value = defaultMapsManager.isInjectorSelectable(
            mEcuConfig.induction_type,
            mEcuConfig.trigger_type,
            mEcuConfig.cid,
            mEcuConfig.camshaft_type,
            mEcuConfig.fuelpressure_type,
            MapConstants.FuelInjectors_t.LBHR42
        )
        _isAvailableLBHR60.value = defaultMapsManager.isInjectorSelectable(
            mEcuConfig.induction_type,
            mEcuConfig.trigger_type,
            mEcuConfig.cid,
            mEcuConfig.camshaft_type,
            mEcuConfig.fuelpressure_type,
            MapConstants.FuelInjectors_t.LBHR60
        )
        _isAvailableLBHR80.value = defaultMapsManager.isInjectorSelectable(
            mEcuConfig.induction_type,
            mEcuConfig.trigger_type,
            mEcuConfig.cid,
            mEcuConfig.camshaft_type,
            mEcuConfig.fuelpressure_type,
            MapConstants.FuelInjectors_t.LBHR80
        )
        
        Log.d(TAG, "FuelInjectorsViewModel onInit")
    }
    
    /**
     * Releases the ECU manager and the GPS listener taken in init.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "FuelInjectorsViewModel onCleared")
    }
    
    /**
     * The default-map prefix depends on the injector type held at this moment, so any button
     * choice made before this call is included.
     */
    fun clickedNextBtn() {
        Log.d(TAG, "clickedNextBtn")
        val defaultMapPrefix = mDefaultMapsManager.selectDefaultMap(
            mEcuConfig.induction_type,
            mEcuConfig.trigger_type,
            mEcuConfig.cid,
            mEcuConfig.camshaft_type,
            mEcuConfig.fuelpressure_type,
            mEcuConfig.injector_type
        )
        // The first stored name that starts with the prefix, in the order
        // GetProFlo4DefaultMapNames returns them, wins. If no name matches, all three selections
        // keep their earlier values; a null prefix clears them all.
        if (defaultMapPrefix != null) {
            // pick the first stored default map whose name matches the selected configuration
            for (mapName in mFileManager.GetProFlo4DefaultMapNames()) {
                if (mapName.startsWith(defaultMapPrefix)) {
                    mEcuConfig.selectedDefaultMap = mapName
                    mEcuConfig.selectedMyMap = null
                    mEcuConfig.selectedOtherMap = null
                    break
                }
            }
        } else {
            mEcuConfig.selectedDefaultMap = null
            mEcuConfig.selectedMyMap = null
            mEcuConfig.selectedOtherMap = null
        }
        // The wizard flag and the navigation flag are set whether or not a default map was found.
        mEcuConfig.isSetupWizardGenerated = true
        _goToNextView.value = true
    }
    
    /**
     * Both back handlers raise the same goBack flag.
     */
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }
    
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }
    
    /**
     * The injector buttons do not check the availability flags here; each one writes its type into
     * EcuConfig and the flow even if that type was marked unavailable.
     */
    fun clicked26LBHRBtn() {
        mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR26)
        _fuelinjector.value = mEcuConfig.injector_type
    }
    
    fun clicked29LBHRBtn() {
        mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR29)
        _fuelinjector.value = mEcuConfig.injector_type
    }
    
    fun clicked35LBHRBtn() {
        mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR35)
        _fuelinjector.value = mEcuConfig.injector_type
    }
    
    fun clicked42LBHRBtn() {
        mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR42)
        _fuelinjector.value = mEcuConfig.injector_type
    }
    
    fun clicked60LBHRBtn() {
        mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR60)
        _fuelinjector.value = mEcuConfig.injector_type
    }
    
    fun clicked80LBHRBtn() {
        mEcuConfig.injector_type = (MapConstants.FuelInjectors_t.LBHR80)
        _fuelinjector.value = mEcuConfig.injector_type
    }
    
    /**
     * Ignored in demo mode. If the ECU is neither connected nor connecting, the last used ECU is
     * reconnected when one is known; if it is connected or still connecting, disconnectFromEcu is
     * called.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                // reconnect to the last used ECU, if any
                val (device, deviceName, deviceIndex) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(device, deviceName, deviceIndex)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }
    
    /**
     * The logo press has no effect on this screen apart from the log line.
     */
    override fun onPressedTopToolbarLogo() {
        Log.d(TAG, "onPressedTopToolbarLogo - Ignore")
    }
    
    /**
     * Lets the base class handle the new status first, then shows it on the toolbar.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }
    
    /**
     * On every connected status, live data is enabled and the map name is requested again, without
     * the null check used in init. While a connection is still being set up, neither the flag nor
     * live data changes.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        if (mEcuManager.isECUConnected()) {
            _isConnection.value = true
            mEcuManager.enableLiveData(true)
            mEcuManager.getMapName()
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
        }
    }
    
    /**
     * Engine state comes from mEcuDevice.rpm, not from the bytes passed in, and demo mode always
     * forces it to false.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        if (mEcuDevice.demomode)
            _engineON.value = false
        else
            _engineON.value = mEcuDevice.rpm > 0
    }
}
