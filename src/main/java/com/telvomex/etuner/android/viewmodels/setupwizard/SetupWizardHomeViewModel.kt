/*
 * Backs the setup wizard's summary screen. It reads the current engine setup from the shared
 * EcuConfig and EcuDevice and turns each setting into a display string held in a read-only
 * StateFlow. On creation it builds its own EcuManager and toolbar and registers with GPS. If an
 * ECU is already connected, it also requests live data, the map name and the induction and
 * MAP-sensor modifiers, and the did... callbacks refresh the matching flows when replies or
 * connection changes arrive. Starting the wizard goes through a confirmation dialog, then resets
 * EcuConfig and raises the induction-type navigation flag.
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
class SetupWizardHomeViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager,
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "SetupWizardHomeViewModel <etuner>"
    /**
     * Placeholder shown when a value is unknown; the flows below start with the same literal.
     */
    private val no_value = "---"

    // Values

    private val _efisystem = MutableStateFlow("---")
    private val _mapname = MutableStateFlow("---")
    private val _cid = MutableStateFlow("---")
    private val _camshaft = MutableStateFlow("---")
    private val _fuelpressure = MutableStateFlow("---")
    private val _inductiontype = MutableStateFlow("---")
    private val _injectorsize = MutableStateFlow("---")
    private val _mapsensor = MutableStateFlow("---")
    private val _isForcedInduction = MutableStateFlow(false)
    private val _goToHomeView = goToFlag()
    private val _goToInductionTypeView = goToFlag()
    private val _showStartWizardDialog = MutableStateFlow(false)

    val efisystem = _efisystem.asStateFlow()
    val mapname = _mapname.asStateFlow()
    val cid = _cid.asStateFlow()
    val camshaft = _camshaft.asStateFlow()
    val fuelpressure = _fuelpressure.asStateFlow()
    val inductiontype = _inductiontype.asStateFlow()
    val injectorsize = _injectorsize.asStateFlow()
    val mapsensor = _mapsensor.asStateFlow()
    val isForcedInduction = _isForcedInduction.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()
    val goToInductionTypeView = _goToInductionTypeView.asStateFlow()
    val showStartWizardDialog = _showStartWizardDialog.asStateFlow()

    //EFI Managers
    private val mEcuManager: EcuManager
    var toptoolbar: TopToolbarViewModel

    /**
     * Order matters: mEcuManager must exist before the toolbar is built, since getToolbarState
     * reads it, and before the connection check below.
     */
    init {
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(this, "SETUP WIZARD", getToolbarState(mEcuManager), updateRecordingState())
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Requests are sent only when already connected; otherwise didConnectionStatusChanged
        // sends them once a link is made. The map name is fetched only when mEcuDevice has none
        // cached.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_mapsensor)
        }


        // These read whatever mEcuDevice holds right now; replies to the requests above are
        // applied later by didReceivedMapName and didReceivedReadModifierData.
        _mapname.value = mEcuDevice.mapname ?: no_value
        // A null modifier keeps the existing config value, so an earlier wizard choice survives
        // when no ECU data has been read.
        mEcuConfig.induction_type = mEcuDevice.mod_inductiontype ?: mEcuConfig.induction_type
        mEcuConfig.mapsensor_type = mEcuDevice.mod_mapsensor ?: mEcuConfig.mapsensor_type
        _isForcedInduction.value =
            if (mEcuConfig.induction_type == MapConstants.Induction_t.ForcedInduction) true else false
        _inductiontype.value =
            if (mEcuConfig.induction_type == MapConstants.Induction_t.ForcedInduction) "Forced Induction" else "Normally Aspirated"
        // GM2Bar shows "2 Bar MAP" and Bosch2Bar5 shows "2.5 Bar TMAP"; any other type shows the
        // placeholder.
        _mapsensor.value =
            if (mEcuConfig.mapsensor_type == MapConstants.MAPSensor_t.GM2Bar) "2 Bar MAP"
            else if (mEcuConfig.mapsensor_type == MapConstants.MAPSensor_t.Bosch2Bar5) "2.5 Bar TMAP" else no_value

        _cid.value = mEcuConfig.cid.toString()
        _camshaft.value = if (mEcuConfig.camshaft_type == MapConstants.Camshaft_t.Race) "Race" else if (mEcuConfig.camshaft_type == MapConstants.Camshaft_t.Mild) "Mild" else "Stock"
        _fuelpressure.value = if (mEcuConfig.fuelpressure_type == MapConstants.FuelPressure_t.PSI65) "65 psi" else if (mEcuConfig.fuelpressure_type == MapConstants.FuelPressure_t.PSI58) "58 psi" else "43 psi"
        // Five injector types have their own label, e.g. LBHR42 gives "42 lb/hr"; any other value
        // falls through to "29 lb/hr".
        _injectorsize.value = if (mEcuConfig.injector_type == MapConstants.FuelInjectors_t.LBHR26) "26 lb/hr" else if (mEcuConfig.injector_type == MapConstants.FuelInjectors_t.LBHR35) "35 lb/hr" else if (mEcuConfig.injector_type == MapConstants.FuelInjectors_t.LBHR42) "42 lb/hr" else if (mEcuConfig.injector_type == MapConstants.FuelInjectors_t.LBHR60) "60 lb/hr" else if (mEcuConfig.injector_type == MapConstants.FuelInjectors_t.LBHR80) "80 lb/hr" else "29 lb/hr"

        // Fixed text, not read from the ECU or the config.
        _efisystem.value = "ProFlo\u00AE 4 Direct Port Injection"

        Log.d(TAG, "SetupWizardHomeViewModel onInit")

    }

    /**
     * Releases the manager and the GPS listener that init set up.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "SetupWizardHomeViewModel onCleared")
    }

    /**
     * Only opens the confirmation dialog; the config is not touched until StartWizard.
     */
    fun clickedBtnStartWizard() {
        Log.d(TAG, "clickedBtnStartWizard")
        _showStartWizardDialog.value = true
    }

    /**
     * Confirmed start: hides the dialog, clears the config through mEcuConfig.reset(), then asks
     * the view to go to the induction type step.
     */
    fun StartWizard() {
        Log.d(TAG, "StartWizard")
        _showStartWizardDialog.value = false
        mEcuConfig.reset()
        _goToInductionTypeView.value = true
    }

    /**
     * Navigation flags are set true here; the view clears them with navigated().
     */
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goToHomeView.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goToHomeView.value = true
    }

    fun cancelStartWizardDialog() {
        Log.d(TAG, "cancelStartWizardDialog")
        _showStartWizardDialog.value = false
    }

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // In demo mode the motor icon does nothing. Otherwise it toggles the link: a live or
        // pending connection is dropped, or else the last connected ECU is reconnected. If no
        // device is stored, the press is ignored.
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
     * On connect it always re-requests the map name, unlike init, so a newly connected ECU
     * replaces any cached name. Live data is switched off only once the link is neither connected
     * nor connecting.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_mapsensor)
        } else if (mEcuManager.isECUConnecting() == false) {
            mEcuManager.enableLiveData(false)
        }
    }

    override fun didReceivedMapName(mapNameBytes: ByteArray) {
        super.didReceivedMapName(mapNameBytes)
        _mapname.value = mEcuDevice.mapname ?: no_value
    }

    /**
     * Sets the display back to the placeholder instead of keeping the previous name.
     */
    override fun didFailedMapName() {
        super.didFailedMapName()
        _mapname.value = no_value
    }

    /**
     * Runs for each modifier reply and recomputes both settings every time. Unlike init, a null
     * modifier here falls back to NaturallyAspirated and Default rather than keeping the current
     * config value.
     */
    override fun didReceivedReadModifierData(index: UInt, value: ByteArray) {
        super.didReceivedReadModifierData(index, value)
        mEcuConfig.induction_type = mEcuDevice.mod_inductiontype ?: MapConstants.Induction_t.NaturallyAspirated
        mEcuConfig.mapsensor_type = mEcuDevice.mod_mapsensor ?: MapConstants.MAPSensor_t.Default
        _isForcedInduction.value =
            mEcuConfig.induction_type == MapConstants.Induction_t.ForcedInduction
        _inductiontype.value =
            if (mEcuConfig.induction_type == MapConstants.Induction_t.ForcedInduction) "Forced Induction" else "Normally Aspirated"
        _mapsensor.value =
            if (mEcuConfig.mapsensor_type == MapConstants.MAPSensor_t.GM2Bar) "2 Bar MAP"
            else if (mEcuConfig.mapsensor_type == MapConstants.MAPSensor_t.Bosch2Bar5) "2.5 Bar TMAP" else no_value
    }
}
