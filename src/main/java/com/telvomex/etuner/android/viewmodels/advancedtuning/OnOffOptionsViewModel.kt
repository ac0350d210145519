/*
 * Backs a screen that shows four ECU switch settings (idle, self-learn, closed loop, fuel pump)
 * and four live readings, each exposed to the view as a StateFlow. The shared mEcuDevice object is
 * the source of every value: EcuManager requests reads and writes, and its callbacks (modifier
 * read, modifier write success, live data page 1, connection status) copy mEcuDevice fields into
 * the flows. A user click changes a field on mEcuDevice and calls setModifier with that setting's
 * offset, so the screen only changes when the write-success callback arrives. A disconnect resets
 * every flow to its empty state.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACUUM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_RPM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACUUM
import com.telvomex.etuner.android.model.MapConstants.EnableType_t
import com.telvomex.etuner.android.model.MapConstants.FuelPump_t
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToInt

/**
 * client is used only to build the EcuManager. The other four dependencies go to BaseViewModel,
 * and this class uses mEcuDevice and mGpsManager from it.
 */
class OnOffOptionsViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "OnOffOptionsViewModel <etuner>"
    /**
     * Placeholder text for the reading fields before any live data arrives; it is written back to
     * them on disconnect.
     */
    private val no_value = "---"
    private val mEcuManager: EcuManager
    /**
     * NONE means the setting is unknown (its mEcuDevice field is null or the ECU disconnected). ON
     * and OFF are mapped from EnableType_t.Enabled, or from FuelPump_t.Pwm for the fuel pump.
     */
    enum class onoff_t {
        ON, OFF, NONE
    }

    // OBSERVED BY VIEW
    private val _isConnection = MutableStateFlow(false)
    /**
     * Becomes true only when init or didConnectionStatusChanged finds the ECU connected, and false
     * only on a disconnect that is not a reconnect in progress.
     */
    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    private val _enidle = MutableStateFlow(onoff_t.NONE)
    val enidle: StateFlow<onoff_t> = _enidle.asStateFlow()
    private val _enselflearn = MutableStateFlow(onoff_t.NONE)
    val enselflearn: StateFlow<onoff_t> = _enselflearn.asStateFlow()
    private val _enclosedloop = MutableStateFlow(onoff_t.NONE)
    val enclosedloop: StateFlow<onoff_t> = _enclosedloop.asStateFlow()
    private val _enfuelpump = MutableStateFlow(onoff_t.NONE)
    /**
     * ON means FuelPump_t.Pwm; every other fuel pump type, including OnOff, is shown as OFF.
     */
    val enfuelpump: StateFlow<onoff_t> = _enfuelpump.asStateFlow()
    private val _manifold = MutableStateFlow(no_value)
    val manifold: StateFlow<String> = _manifold.asStateFlow()
    private val _rpm = MutableStateFlow(no_value)
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    private val _shortft = MutableStateFlow(no_value)
    val shortft: StateFlow<String> = _shortft.asStateFlow()
    private val _iac = MutableStateFlow(no_value)
    val iac: StateFlow<String> = _iac.asStateFlow()
    /**
     * The three overlay flags are true while the matching reading lies outside its diagnostic
     * limits; IAC has no overlay.
     */
    private val _manifold_overlay = MutableStateFlow(false)
    val manifold_overlay: StateFlow<Boolean> = _manifold_overlay.asStateFlow()
    private val _rpm_overlay = MutableStateFlow(false)
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    private val _shortft_overlay = MutableStateFlow(false)
    val shortft_overlay: StateFlow<Boolean> = _shortft_overlay.asStateFlow()
    /**
     * Navigation flags are only ever set to true here; nothing in this class resets them.
     */
    private val _goBack = MutableStateFlow(false)
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    private val _goToHomeView = MutableStateFlow(false)
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()

    private val _showFuelPumpDialog = MutableStateFlow(false)
    val showFuelPumpDialog: StateFlow<Boolean> = _showFuelPumpDialog.asStateFlow()

    /**
     * Although lateinit, it is always assigned in init, so it is set before any callback can use
     * it.
     */
    lateinit var toptoolbar: TopToolbarViewModel

    /**
     * mEcuManager must be built first, because getToolbarState(mEcuManager) reads it while the
     * toolbar is created.
     */
    init {
        // ecu manager
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        // top toolbar
        toptoolbar = TopToolbarViewModel(
            this,
            Title = "ON / OFF OPTIONS",
            Connection = getToolbarState(mEcuManager),
            Recording = updateRecordingState()
        )

        //gps manager
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Init view
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            // Requests 6 values starting at the rev limiter offset; mod_revlimiter later sets the
            // upper bound of the rpm overlay.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            // update mapname
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
            if (mEcuDevice.mod_inductiontype == null) {
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }
            if (mEcuDevice.mod_enidle == null) {
                mEcuManager.getModifier(mEcuDevice.offset_enidle)
            }
            if (mEcuDevice.mod_enlearn == null) {
                mEcuManager.getModifier(mEcuDevice.offset_enlearn)
            }
            if (mEcuDevice.mod_enclosedloop == null) {
                mEcuManager.getModifier(mEcuDevice.offset_enclosedloop)
            }
            if (mEcuDevice.mod_fuelpump == null) {
                mEcuManager.getModifier(mEcuDevice.offset_fuelpump)
            }
        }

        // moddata enableidle
        mEcuDevice.mod_enidle?.let {
            _enidle.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        }
        mEcuDevice.mod_enlearn?.let {
            _enselflearn.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        }
        mEcuDevice.mod_enclosedloop?.let {
            _enclosedloop.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        }
        mEcuDevice.mod_fuelpump?.let {
            _enfuelpump.value = if(it == FuelPump_t.Pwm) onoff_t.ON else onoff_t.OFF
        }

        // read live data
        if (mEcuDevice.page1_available) {
            // live data
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            // Example: shortft 12.4 and iac 37.6 are shown as "12%" and "38%", and vacBoost -3.25
            // is shown as "-3.3".
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
            _iac.value = String.format("%.0f%%", mEcuDevice.iac)
            // overlays
            mEcuDevice.mod_inductiontype?.let {
                // Naturally aspirated engines are checked against the vacuum limits, and all other
                // induction types against the vac/boost limits. While mod_inductiontype is null,
                // the manifold overlay stays false.
                if (it == Induction_t.NaturallyAspirated) {
                    _manifold_overlay.value =
                        ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM))
                } else {
                    _manifold_overlay.value =
                        ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST))
                }
            }
            mEcuDevice.mod_revlimiter?.let {
                _rpm_overlay.value =
                    (((mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt())) || (mEcuDevice.rpm > it))
            }
            _shortft_overlay.value =
                ((mEcuDevice.shortft < DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > DIAGLIMITMAX_SHORTTERM))
        }
        Log.d(TAG, "OnOffOptionsViewModel onInit")
    }

    // region user events

    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    /**
     * clickedBackBtn, clickedBack and clickedOKBtn all have the same effect: each sets goBack.
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        // go back
        _goBack.value = true
    }

    fun clickedOKBtn() {
        Log.d(TAG, "clickedOKBtn")
        // go back
        _goBack.value = true
    }

    /**
     * Toggles only a value already read from the ECU; while mod_enidle is null the click does
     * nothing. The view flow is not changed here and only follows once
     * didReceivedWriteModifierSuccess reports the write.
     */
    fun clickedBtnIdle() {
        // toogle idle
        mEcuDevice.mod_enidle?.let {
            if (it == EnableType_t.Enabled) {
                mEcuDevice.mod_enidle = EnableType_t.Disabled
            } else {
                mEcuDevice.mod_enidle = EnableType_t.Enabled
            }
            mEcuManager.setModifier(mEcuDevice.offset_enidle)
        }
    }

    /**
     * Follows the same rule as clickedBtnIdle: no action while mod_enlearn is null, and the view
     * follows the write-success callback.
     */
    fun clickedBtnLearn() {
        // toogle learn
        mEcuDevice.mod_enlearn?.let {
            if (it == EnableType_t.Enabled) {
                mEcuDevice.mod_enlearn = EnableType_t.Disabled
            } else {
                mEcuDevice.mod_enlearn = EnableType_t.Enabled
            }
            mEcuManager.setModifier(mEcuDevice.offset_enlearn)
        }
    }

    /**
     * Same pattern for closed loop, toggling between Enabled and Disabled.
     */
    fun clickedBtnClosedLoop() {
        // toogle open/closed
        mEcuDevice.mod_enclosedloop?.let {
            if (it == EnableType_t.Enabled) {
                mEcuDevice.mod_enclosedloop = EnableType_t.Disabled
            } else {
                mEcuDevice.mod_enclosedloop = EnableType_t.Enabled
            }
            mEcuManager.setModifier(mEcuDevice.offset_enclosedloop)
        }
    }

    fun clickedBtnFuelPump() {
        // Open dialog
        mEcuDevice.mod_fuelpump?.let {
            // From OnOff the change to Pwm waits for the dialog (setFuelPumpPWM). Any other type,
            // including Pwm, is written back to OnOff at once without asking.
            if (it == FuelPump_t.OnOff) {
                _showFuelPumpDialog.value = true
            } else {
                mEcuDevice.mod_fuelpump = FuelPump_t.OnOff
                mEcuManager.setModifier(mEcuDevice.offset_fuelpump)
            }
        }
    }

    /**
     * Confirm action of the dialog: closes it, then writes Pwm. Unlike the toggles, it does not
     * check whether mod_fuelpump was read first.
     */
    fun setFuelPumpPWM() {
        _showFuelPumpDialog.value = false
        mEcuDevice.mod_fuelpump = FuelPump_t.Pwm
        mEcuManager.setModifier(mEcuDevice.offset_fuelpump)
    }

    /**
     * Closes the dialog and leaves mEcuDevice.mod_fuelpump unchanged, so nothing is written.
     */
    fun cancelFuelPumpDialog() {
        // Close dialog
        Log.d(TAG, "cancelFuelPumpDialog")
        _showFuelPumpDialog.value = false
    }

    // endregion

    override fun onCleared() {
        // Releases the EcuManager and removes the GPS listener registered in init, so this
        // instance gets no further callbacks.
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "OnOffOptionsViewModel onCleared")
    }

    // region protocol implementation (Top toolbar)
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // In demo mode the motor icon does nothing.
        if (!mEcuDevice.demomode) {
            // Acts as a toggle. When the ECU is neither connected nor connecting, it reconnects to
            // the last ECU. Otherwise, including mid-connection, it disconnects.
            if (!(mEcuManager.isECUConnected()) && !(mEcuManager.isECUConnecting())) {
                val oldEcu = mEcuManager.getLastConnectedECU()
                val oldMac = oldEcu.first
                val oldName = oldEcu.second
                val oldLevel = oldEcu.third
                // With no stored MAC address there is no previous ECU to reconnect to, so nothing
                // happens.
                if (oldMac != null) {
                    mEcuManager.connectToECU(oldMac, oldName, oldLevel)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    // endregion

    // region protocol implementation (Ecu Manager)

    override fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        // Unlike init, this requests every value even if it is cached, so values from an earlier
        // connection are replaced.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            // update mapname
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_enidle)
            mEcuManager.getModifier(mEcuDevice.offset_enlearn)
            mEcuManager.getModifier(mEcuDevice.offset_enclosedloop)
            mEcuManager.getModifier(mEcuDevice.offset_fuelpump)
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
            _isConnection.value = false

            // init value on disconnect
            _enidle.value = onoff_t.NONE
            _enselflearn.value = onoff_t.NONE
            _enclosedloop.value = onoff_t.NONE
            _enfuelpump.value = onoff_t.NONE
            _manifold.value = no_value
            _rpm.value = no_value
            _shortft.value = no_value
            _iac.value = no_value
            _manifold_overlay.value = false
            _rpm_overlay.value = false
            _shortft_overlay.value = false
        }
    }

    /**
     * The byte array is not parsed here. All values come from mEcuDevice, read after the super
     * call.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        // live data
        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
        _iac.value = String.format("%.0f%%", mEcuDevice.iac)
        // overlays
        mEcuDevice.mod_inductiontype?.let {
            if (it == Induction_t.NaturallyAspirated) {
                _manifold_overlay.value =
                    ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM))
            } else {
                _manifold_overlay.value =
                    ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST))
            }
        }
        mEcuDevice.mod_revlimiter?.let {
            _rpm_overlay.value =
                (((mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt())) || (mEcuDevice.rpm > it))
        }
        _shortft_overlay.value =
            ((mEcuDevice.shortft < DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > DIAGLIMITMAX_SHORTTERM))

    }

    /**
     * index is ignored: any modifier reply refreshes all four switches. Unlike init, a null field
     * sets the flow back to NONE.
     */
    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)
        // moddata enableidle
        mEcuDevice.mod_enidle?.let {
            _enidle.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        } ?: run{
            _enidle.value = onoff_t.NONE
        }
        mEcuDevice.mod_enlearn?.let {
            _enselflearn.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        } ?: run{
            _enselflearn.value = onoff_t.NONE
        }
        mEcuDevice.mod_enclosedloop?.let {
            _enclosedloop.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        } ?: run{
            _enclosedloop.value = onoff_t.NONE
        }
        mEcuDevice.mod_fuelpump?.let {
            _enfuelpump.value = if(it == FuelPump_t.Pwm) onoff_t.ON else onoff_t.OFF
        } ?: run{
            _enfuelpump.value = onoff_t.NONE
        }
    }

    /**
     * This callback is what updates the switch after a click. The mapping matches
     * didReceivedReadModifierData, so the two must stay in step.
     */
    override fun didReceivedWriteModifierSuccess(index: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(index, Value)
        // moddata enableidle
        mEcuDevice.mod_enidle?.let {
            _enidle.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        } ?: run{
            _enidle.value = onoff_t.NONE
        }
        mEcuDevice.mod_enlearn?.let {
            _enselflearn.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        } ?: run{
            _enselflearn.value = onoff_t.NONE
        }
        mEcuDevice.mod_enclosedloop?.let {
            _enclosedloop.value = if(it == EnableType_t.Enabled) onoff_t.ON else onoff_t.OFF
        } ?: run{
            _enclosedloop.value = onoff_t.NONE
        }
        mEcuDevice.mod_fuelpump?.let {
            _enfuelpump.value = if(it == FuelPump_t.Pwm) onoff_t.ON else onoff_t.OFF
        } ?: run{
            _enfuelpump.value = onoff_t.NONE
        }
    }
    // endregion
}
