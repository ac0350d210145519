/*
 * Turns live engine-controller readings held in a shared EcuDevice into per-component diagnostic
 * states (OK, ERROR or NOVALUE), exposed as read-only StateFlows for the diagnostic screen. On
 * creation the view model registers for GPS callbacks and, if an ECU is connected, asks EcuManager
 * for live data and modifier values. It then evaluates any page-1 data already present. Each
 * didReceivedLiveDataPage1 callback repeats the same threshold checks, and a disconnect that is
 * not a reconnect in progress resets every state to NOVALUE. The back actions only raise a
 * navigation flag, and onCleared tears down the EcuManager and the GPS listener.
 */
package com.telvomex.etuner.android.viewmodels

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The client is handed only to the EcuManager built below; the other dependencies go to
 * BaseViewModel, which exposes them as mEcuDevice, mEcuConfig and mGpsManager.
 */
class DiagnosticModeViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    /**
     * NOVALUE means nothing has been evaluated yet or the states were reset after a disconnect;
     * WARNING is never assigned in this class.
     */
    enum class diagvalues_t {
        NOVALUE, OK, WARNING, ERROR
    }

    private val TAG = "DiagnosticModeViewModel <etuner>"

    /**
     * Every flow starts at NOVALUE, so the screen shows an unknown state until page-1 data is
     * evaluated.
     */
    private val _injector1OK = MutableStateFlow(diagvalues_t.NOVALUE)
    val injector1OK = _injector1OK.asStateFlow()
    private val _injector2OK = MutableStateFlow(diagvalues_t.NOVALUE)
    val injector2OK = _injector2OK.asStateFlow()
    private val _injector3OK = MutableStateFlow(diagvalues_t.NOVALUE)
    val injector3OK = _injector3OK.asStateFlow()
    private val _injector4OK = MutableStateFlow(diagvalues_t.NOVALUE)
    val injector4OK = _injector4OK.asStateFlow()
    private val _injector5OK = MutableStateFlow(diagvalues_t.NOVALUE)
    val injector5OK = _injector5OK.asStateFlow()
    private val _injector6OK = MutableStateFlow(diagvalues_t.NOVALUE)
    val injector6OK = _injector6OK.asStateFlow()
    private val _injector7OK = MutableStateFlow(diagvalues_t.NOVALUE)
    val injector7OK = _injector7OK.asStateFlow()
    private val _injector8OK = MutableStateFlow(diagvalues_t.NOVALUE)
    val injector8OK = _injector8OK.asStateFlow()

    private val _fuelpressureOK = MutableStateFlow(diagvalues_t.NOVALUE)
    val fuelpressureOK = _fuelpressureOK.asStateFlow()
    private val _coolantOK = MutableStateFlow(diagvalues_t.NOVALUE)
    val coolantOK = _coolantOK.asStateFlow()
    private val _airtempOK = MutableStateFlow(diagvalues_t.NOVALUE)
    val airtempOK = _airtempOK.asStateFlow()
    private val _MAPsensorOK = MutableStateFlow(diagvalues_t.NOVALUE)
    val MAPsensorOK = _MAPsensorOK.asStateFlow()
    private val _batteryOK = MutableStateFlow(diagvalues_t.NOVALUE)
    val batteryOK = _batteryOK.asStateFlow()
    private val _ignVoltageOK = MutableStateFlow(diagvalues_t.NOVALUE)
    val ignVoltageOK = _ignVoltageOK.asStateFlow()
    private val _throttleOK = MutableStateFlow(diagvalues_t.NOVALUE)
    val throttleOK = _throttleOK.asStateFlow()
    private val _o2sensorOK = MutableStateFlow(diagvalues_t.NOVALUE)
    val o2sensorOK = _o2sensorOK.asStateFlow()

    /**
     * Both back handlers set this to true, and nothing in this class sets it back.
     */
    private val _goToHomeView = goToFlag()
    val goToHomeView = _goToHomeView.asStateFlow()

    /**
     * This must stay above toptoolbar, because property initializers run in textual order and
     * getToolbarState reads mEcuManager. Moving it below would pass an uninitialized reference.
     */
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    var toptoolbar = TopToolbarViewModel(
        delegate = this,
        Title = "DIAGNOSTIC MODE",
        Connection = getToolbarState(mEcuManager),
        Recording = updateRecordingState()
    )

    init {
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(enable = true)
            // This requests six modifier values starting at the rev-limiter offset; replies arrive
            // later through the delegate callbacks, such as didReceivedReadModifierData.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            // At startup the map name is fetched only if it is still unknown, whereas the
            // reconnect path in didConnectionStatusChanged always requests it.
            if (mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        }

        // The checks run only if page-1 live data has been received before; otherwise all states
        // stay NOVALUE. The block is duplicated in didReceivedLiveDataPage1, so a threshold change
        // must be made in both places.
        if (mEcuDevice.page1_available) {
            _injector1OK.value = if (mEcuDevice.errorinj1_global) diagvalues_t.ERROR else diagvalues_t.OK
            _injector2OK.value = if (mEcuDevice.errorinj2_global) diagvalues_t.ERROR else diagvalues_t.OK
            _injector3OK.value = if (mEcuDevice.errorinj3_global) diagvalues_t.ERROR else diagvalues_t.OK
            _injector4OK.value = if (mEcuDevice.errorinj4_global) diagvalues_t.ERROR else diagvalues_t.OK
            _injector5OK.value = if (mEcuDevice.errorinj5_global) diagvalues_t.ERROR else diagvalues_t.OK
            _injector6OK.value = if (mEcuDevice.errorinj6_global) diagvalues_t.ERROR else diagvalues_t.OK
            _injector7OK.value = if (mEcuDevice.errorinj7_global) diagvalues_t.ERROR else diagvalues_t.OK
            _injector8OK.value = if (mEcuDevice.errorinj8_global) diagvalues_t.ERROR else diagvalues_t.OK

            // The bounds are inclusive: 30.0 and 65.0 are OK, while 29.9 gives ERROR.
            _fuelpressureOK.value = if (mEcuDevice.fuelpress < 30.0 || mEcuDevice.fuelpress > 65.0) diagvalues_t.ERROR else diagvalues_t.OK
            // Coolant and air temperature both pass only within -3..246 inclusive, so -4 gives
            // ERROR and 246 gives OK.
            _coolantOK.value = if (mEcuDevice.coolant < -3 || mEcuDevice.coolant > 246) diagvalues_t.ERROR else diagvalues_t.OK
            _airtempOK.value = if (mEcuDevice.airtemp < -3 || mEcuDevice.airtemp > 246) diagvalues_t.ERROR else diagvalues_t.OK
            when (mEcuDevice.mod_inductiontype) {
                // Unknown induction type: MAP sensor state is left unchanged
                null -> {}
                // A naturally aspirated engine is judged on vacuum within -30..0; any other known
                // induction type is judged on vacBoost within -30..14.7. For example, a vacBoost
                // of 15 gives ERROR.
                MapConstants.Induction_t.NaturallyAspirated -> {
                    _MAPsensorOK.value =
                        if (mEcuDevice.vacuum < -30 || mEcuDevice.vacuum > 0) diagvalues_t.ERROR else diagvalues_t.OK
                }
                else -> {
                    _MAPsensorOK.value =
                        if (mEcuDevice.vacBoost < -30 || mEcuDevice.vacBoost > 14.7) diagvalues_t.ERROR else diagvalues_t.OK
                }
            }
            // Both voltages fail only strictly below 11.9: 11.9 is OK and 11.8 is ERROR.
            _batteryOK.value = if (mEcuDevice.vbatt < 11.9) diagvalues_t.ERROR else diagvalues_t.OK
            _ignVoltageOK.value = if (mEcuDevice.vign < 11.9) diagvalues_t.ERROR else diagvalues_t.OK
            // This is an ERROR only when the pedal is below 1.0 while rpm exceeds 1500. Pedal 0.5
            // at 2000 rpm gives ERROR, but the same pedal at exactly 1500 rpm gives OK.
            _throttleOK.value = if (mEcuDevice.pedal < 1.0 && mEcuDevice.rpm > 1500) diagvalues_t.ERROR else diagvalues_t.OK
            // The AFR reading passes within 10..20 inclusive.
            _o2sensorOK.value = if (mEcuDevice.afr < 10 || mEcuDevice.afr > 20) diagvalues_t.ERROR else diagvalues_t.OK
        }

        Log.d(TAG, "DiagnosticModeViewModel onInit")
    }

    /**
     * Destroying the manager and removing the GPS listener stops callbacks into this view model
     * once it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "DiagnosticModeViewModel onCleared")
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goToHomeView.value = true
    }

    /**
     * This has the same effect as clickedBackBtn; both only raise the navigation flag.
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goToHomeView.value = true
    }

    /**
     * In demo mode the icon does nothing. When the ECU is idle it reconnects to the last connected
     * ECU, or does nothing if none is recorded (first is null). When it is connected or still
     * connecting, it disconnects, so a press during connecting cancels the attempt.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (mEcuDevice.demomode == false) {
            if (mEcuManager.isECUConnected() == false && mEcuManager.isECUConnecting() == false) {
                val device = mEcuManager.getLastConnectedECU()
                if (device.first != null)
                    mEcuManager.connectToECU(device.first!!, device.second, device.third)
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    /**
     * The base class handles the status first, then the toolbar icon is updated to match.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    /**
     * The toolbar is refreshed on every status change, whatever the outcome.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)

        // On each connection the same data as at init is requested again, except that the map name
        // is always refetched here.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(enable = true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        } else if (mEcuManager.isECUConnecting() == false) {
            mEcuManager.enableLiveData(enable = false)
            _injector1OK.value = diagvalues_t.NOVALUE
            _injector2OK.value = diagvalues_t.NOVALUE
            _injector3OK.value = diagvalues_t.NOVALUE
            _injector4OK.value = diagvalues_t.NOVALUE
            _injector5OK.value = diagvalues_t.NOVALUE
            _injector6OK.value = diagvalues_t.NOVALUE
            _injector7OK.value = diagvalues_t.NOVALUE
            _injector8OK.value = diagvalues_t.NOVALUE
            _fuelpressureOK.value = diagvalues_t.NOVALUE
            _coolantOK.value = diagvalues_t.NOVALUE
            _airtempOK.value = diagvalues_t.NOVALUE
            _MAPsensorOK.value = diagvalues_t.NOVALUE
            _batteryOK.value = diagvalues_t.NOVALUE
            _ignVoltageOK.value = diagvalues_t.NOVALUE
            _throttleOK.value = diagvalues_t.NOVALUE
            _o2sensorOK.value = diagvalues_t.NOVALUE
        }
    }

    /**
     * The super call runs first, so any update it makes to mEcuDevice is visible to the checks
     * below; the raw bytes are not read here. The null induction branch leaves the MAP sensor
     * state as it was.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        _injector1OK.value = if (mEcuDevice.errorinj1_global) diagvalues_t.ERROR else diagvalues_t.OK
        _injector2OK.value = if (mEcuDevice.errorinj2_global) diagvalues_t.ERROR else diagvalues_t.OK
        _injector3OK.value = if (mEcuDevice.errorinj3_global) diagvalues_t.ERROR else diagvalues_t.OK
        _injector4OK.value = if (mEcuDevice.errorinj4_global) diagvalues_t.ERROR else diagvalues_t.OK
        _injector5OK.value = if (mEcuDevice.errorinj5_global) diagvalues_t.ERROR else diagvalues_t.OK
        _injector6OK.value = if (mEcuDevice.errorinj6_global) diagvalues_t.ERROR else diagvalues_t.OK
        _injector7OK.value = if (mEcuDevice.errorinj7_global) diagvalues_t.ERROR else diagvalues_t.OK
        _injector8OK.value = if (mEcuDevice.errorinj8_global) diagvalues_t.ERROR else diagvalues_t.OK

        _fuelpressureOK.value = if (mEcuDevice.fuelpress < 30.0 || mEcuDevice.fuelpress > 65.0) diagvalues_t.ERROR else diagvalues_t.OK
        _coolantOK.value = if (mEcuDevice.coolant < -3 || mEcuDevice.coolant > 246) diagvalues_t.ERROR else diagvalues_t.OK
        _airtempOK.value = if (mEcuDevice.airtemp < -3 || mEcuDevice.airtemp > 246) diagvalues_t.ERROR else diagvalues_t.OK
        when (mEcuDevice.mod_inductiontype) {
            // Unknown induction type: MAP sensor state is left unchanged
            null -> {}
            MapConstants.Induction_t.NaturallyAspirated -> {
                _MAPsensorOK.value =
                    if (mEcuDevice.vacuum < -30 || mEcuDevice.vacuum > 0) diagvalues_t.ERROR else diagvalues_t.OK
            }
            else -> {
                _MAPsensorOK.value =
                    if (mEcuDevice.vacBoost < -30 || mEcuDevice.vacBoost > 14.7) diagvalues_t.ERROR else diagvalues_t.OK
            }
        }
        _batteryOK.value = if (mEcuDevice.vbatt < 11.9) diagvalues_t.ERROR else diagvalues_t.OK
        _ignVoltageOK.value = if (mEcuDevice.vign < 11.9) diagvalues_t.ERROR else diagvalues_t.OK
        _throttleOK.value = if (mEcuDevice.pedal < 1.0 && mEcuDevice.rpm > 1500) diagvalues_t.ERROR else diagvalues_t.OK
        _o2sensorOK.value = if (mEcuDevice.afr < 10 || mEcuDevice.afr > 20) diagvalues_t.ERROR else diagvalues_t.OK
    }

    /**
     * Any modifier reply, not only the induction-type one, copies mod_inductiontype into the
     * config. When that value is still null it falls back to NaturallyAspirated, so the config
     * never holds null.
     */
    override fun didReceivedReadModifierData(did: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(did, Value)

        mEcuConfig.induction_type = mEcuDevice.mod_inductiontype ?: MapConstants.Induction_t.NaturallyAspirated
    }
}
