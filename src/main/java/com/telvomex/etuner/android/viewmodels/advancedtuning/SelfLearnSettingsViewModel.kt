/*
 * Backs the self-learn settings screen. It shows live engine readings as formatted strings, each
 * with a flag that is raised when the reading is out of range. It lets the user step the
 * self-learn and closed-loop minimum rpm and pick a self-learn speed. init seeds every flow from
 * values already cached in mEcuDevice and, when an ECU is connected, asks EcuManager for live data
 * and the modifiers. The EcuManagerDelegate callbacks call the base class first and then refresh
 * the flows from mEcuDevice. Stepper presses change mEcuDevice only in memory; the matching
 * release, or a speed click, writes the value to the ECU.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.EcuManagerDelegate
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.managers.GpsManager.IGpsManagerListener
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_AFR
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_AFRSET
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACUUM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_AFR
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_AFRSET
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_RPM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACUUM
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.model.MapConstants.SelfLearnSpeed_t
import com.telvomex.etuner.android.steppers.StepperViewModel
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarDelegate
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Acts as the EcuManager delegate, the GPS listener and the toolbar delegate at once, so every
 * callback for this screen lands here and updates the flows below.
 */
class SelfLearnSettingsViewModel @Inject constructor(client : BluetoothClient, ecuConfig : EcuConfig, ecuDevice : EcuDevice, fileManager : FileManager, gpsManager : GpsManager) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager), EcuManagerDelegate, IGpsManagerListener, TopToolbarDelegate {

    private val TAG = "SelfLearnSettingsViewModel <etuner>"

    var toptoolbar : TopToolbarViewModel

    /**
     * NONE stands for "speed not known". It is set when mod_selflearnspeed is null after a read or
     * write reply, and it is also the starting value.
     */
    enum class learnspeed_t {
        FAST,
        MEDIUM,
        SLOW,
        NONE
    }

    // for MAP text replacements when ECU is not connected
    private val no_value = "---"

    // constants
    val stepperSelflearn = StepperViewModel("Self Learn Min RPM", null)
    val stepperClosedloop = StepperViewModel("Closed Loop Min RPM", null)
    /**
     * Each stepper press moves the rpm by 50 and is clamped to the range rpm_min..rpm_max, which
     * is 0..8000 here.
     */
    private val rpm_stepsize = 50
    private var rpm_min = 0
    private val rpm_max = 8000

    // mutableStates
    private val _isConnection = MutableStateFlow<Boolean>(false)
    /**
     * The UI reads only the read-only StateFlow views set up in init; these mutable backing flows
     * are written only by this class.
     */
    private val _selflearnspeed = MutableStateFlow<learnspeed_t>(learnspeed_t.NONE)
    private val _manifold = MutableStateFlow<String>(no_value)
    private val _rpm = MutableStateFlow<String>(no_value)
    private val _afr = MutableStateFlow<String>(no_value)
    private val _afrsp = MutableStateFlow<String>(no_value)
    private val _injection = MutableStateFlow<String>(no_value)

    // diagnostic section
    private val _manifold_overlay = MutableStateFlow<Boolean>(false)
    private val _rpm_overlay = MutableStateFlow<Boolean>(false)
    private val _afr_overlay = MutableStateFlow<Boolean>(false)
    private val _afrsp_overlay = MutableStateFlow<Boolean>(false)

    /**
     * One-shot navigation signals. This class only ever sets them to true.
     */
    private val _goBack = MutableStateFlow<Boolean>(false)
    private val _goToHomeView = MutableStateFlow<Boolean>(false)

    // stateFlow
    val isConnection : StateFlow<Boolean>
    val selflearnspeed : StateFlow<learnspeed_t>
    val manifold : StateFlow<String>
    val rpm : StateFlow<String>
    val afr : StateFlow<String>
    val afrsp : StateFlow<String>
    val injection : StateFlow<String>

    // diagnostic section
    val manifold_overlay : StateFlow<Boolean>
    val rpm_overlay : StateFlow<Boolean>
    val afr_overlay : StateFlow<Boolean>
    val afrsp_overlay : StateFlow<Boolean>

    val goBack : StateFlow<Boolean>
    val goToHomeView : StateFlow<Boolean>

    private val mEcuManager : EcuManager

    init {
        isConnection = _isConnection.asStateFlow()
        selflearnspeed = _selflearnspeed.asStateFlow()
        manifold = _manifold.asStateFlow()
        rpm = _rpm.asStateFlow()
        afr = _afr.asStateFlow()
        afrsp = _afrsp.asStateFlow()
        injection = _injection.asStateFlow()

        // diagnostic section
        manifold_overlay = _manifold_overlay.asStateFlow()
        rpm_overlay = _rpm_overlay.asStateFlow()
        afr_overlay = _afr_overlay.asStateFlow()
        afrsp_overlay = _afrsp_overlay.asStateFlow()

        goBack = _goBack.asStateFlow()
        goToHomeView = _goToHomeView.asStateFlow()

        // Built with this view model as its delegate and with viewModelScope, so ECU work is tied
        // to this screen's lifetime. It must exist before the toolbar, because getToolbarState
        // reads it.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(this, "SELF LEARN SETTINGS", getToolbarState(mEcuManager), updateRecordingState())

        // GPS Manager
        mGpsManager.setGpsClientListener(this)
        // Registers for GPS callbacks and calls activateGPSUpdates with false; the listener is
        // removed again in onCleared.
        mGpsManager.activateGPSUpdates(false)

        // If the ECU is already connected when the screen opens, only the values still null in
        // mEcuDevice are requested. didConnectionStatusChanged, by contrast, requests all of them.
        if (mEcuManager.isECUConnected()) {
            // tell ecu to send us data
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            // read revlimiter
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)

            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
            if (mEcuDevice.mod_inductiontype == null) {
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }
            if (mEcuDevice.mod_selflearnrpm == null) {
                mEcuManager.getModifier(mEcuDevice.offset_selflearnrpm)
            }
            if (mEcuDevice.mod_closedlooprpm == null) {
                mEcuManager.getModifier(mEcuDevice.offset_closedlooprpm)
            }
            if (mEcuDevice.mod_selflearnspeed == null) {
                mEcuManager.getModifier(mEcuDevice.offset_selflearnspeed)
            }
        }

        // The steppers and speed are seeded from cached values, so the screen shows the last known
        // settings before any reply arrives.
        mEcuDevice.mod_selflearnrpm?.let {
            stepperSelflearn.updateValue(it)
        }

        mEcuDevice.mod_closedlooprpm?.let {
            stepperClosedloop.updateValue(it)
        }

        // Fast maps to FAST and Medium to MEDIUM; any other non-null value maps to SLOW.
        mEcuDevice.mod_selflearnspeed?.let { speed ->
            _selflearnspeed.value = if (speed == SelfLearnSpeed_t.Fast) learnspeed_t.FAST else
                if (speed == SelfLearnSpeed_t.Medium) learnspeed_t.MEDIUM else learnspeed_t.SLOW
        }

        // The readings are shown only if a page-1 live packet has been seen. For example, afr
        // 14.72 shows as "14.7" and inj 3.456 as "3.46".
        if (mEcuDevice.page1_available) {
            _manifold.value = "%.1f".format(mEcuDevice.vacBoost)
            _afr.value = "%.1f".format(mEcuDevice.afr)
            _afrsp.value = "%.1f".format(mEcuDevice.afrtarget)
            _injection.value = "%.2f".format(mEcuDevice.inj)
            _rpm.value = "%d".format(mEcuDevice.rpm)

            // The manifold limits depend on the induction type: naturally aspirated engines use
            // the vacuum limits, all others the vacuum/boost limits. While the type is unknown,
            // the overlay keeps its previous value.
            mEcuDevice.mod_inductiontype?.let { inductiontype ->
                if (inductiontype == Induction_t.NaturallyAspirated) {
                    _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM
                } else {
                    _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST
                }
            }

            _afr_overlay.value = mEcuDevice.afr < DIAGLIMITMIN_AFR || mEcuDevice.afr > DIAGLIMITMAX_AFR
            _afrsp_overlay.value = mEcuDevice.afrtarget < DIAGLIMITMIN_AFRSET || mEcuDevice.afrtarget > DIAGLIMITMAX_AFRSET

            // The rpm is flagged when it is below the rounded minimum or above the rev limiter. No
            // check is made until the rev limiter has been read.
            mEcuDevice.mod_revlimiter?.let { revlimiter ->
                _rpm_overlay.value = mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > revlimiter
            }
        }

        // Wires the stepper buttons to the handlers below, pairing each press, which changes the
        // value locally, with its release, which writes it.
        stepperSelflearn.incrementPressed = ::pressedIncBtnSelfLearnRPM
        stepperSelflearn.incrementReleased = ::releasedIncBtnSelfLearnRPM

        stepperSelflearn.decrementPressed = ::pressedDecBtnSelfLearnRPM
        stepperSelflearn.decrementReleased = ::releasedDecBtnSelfLearnRPM

        stepperClosedloop.incrementPressed = ::pressedIncBtnClosedLoopRPM
        stepperClosedloop.incrementReleased = ::releasedIncBtnClosedLoopRPM

        stepperClosedloop.decrementPressed = ::pressedDecBtnClosedLoopRPM
        stepperClosedloop.decrementReleased = ::releasedDecBtnClosedLoopRPM

        Log.d(TAG, "SelfLearnSettingsViewModel onInit")
    }

    /**
     * Destroys the ECU manager and drops the GPS listener, so no callback reaches this view model
     * after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "SelfLearnSettingsViewModel onCleared")
    }

    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    /**
     * clickedBackBtn, clickedBack and clickedOKBtn all only raise goBack. Nothing is saved here,
     * because each change was already written on release or click.
     */
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    fun clickedOKBtn() {
        Log.d(TAG, "clickedOKBtn")
        _goBack.value = true
    }

    /*********** Self-learn rpm **********/

    fun releasedIncBtnSelfLearnRPM() {
        // set modifier
        mEcuManager.setModifier(mEcuDevice.offset_selflearnrpm)
    }

    /**
     * Both self-learn release handlers send whatever mod_selflearnrpm holds at release, so holding
     * the button for several steps still produces a single write.
     */
    fun releasedDecBtnSelfLearnRPM() {
        // set modifier
        mEcuManager.setModifier(mEcuDevice.offset_selflearnrpm)
    }

    /**
     * The closed-loop release handlers work the same way with mod_closedlooprpm.
     */
    fun releasedIncBtnClosedLoopRPM() {
        // set modifier
        mEcuManager.setModifier(mEcuDevice.offset_closedlooprpm)
    }

    fun releasedDecBtnClosedLoopRPM() {
        // set modifier
        mEcuManager.setModifier(mEcuDevice.offset_closedlooprpm)
    }

    /**
     * Does nothing while the value is unknown. Near the top it clamps: 7980 + 50 = 8030 > 8000
     * gives 8000, and 7900 gives 7950. The value and the stepper display are updated together.
     */
    fun pressedIncBtnSelfLearnRPM() {
        mEcuDevice.mod_selflearnrpm?.let {
            if ((it + rpm_stepsize) > rpm_max) {
                mEcuDevice.mod_selflearnrpm = rpm_max
                stepperSelflearn.updateValue(rpm_max)
            }
            else {
                mEcuDevice.mod_selflearnrpm = it + rpm_stepsize
                stepperSelflearn.updateValue(it + rpm_stepsize)
            }
        }
    }

    /**
     * Clamps at the bottom: 30 - 50 = -20 < 0 gives 0. As with increment, a null value is left
     * alone.
     */
    fun pressedDecBtnSelfLearnRPM() {
        mEcuDevice.mod_selflearnrpm?.let {
            if ((it - rpm_stepsize) < rpm_min) {
                mEcuDevice.mod_selflearnrpm =  rpm_min
                stepperSelflearn.updateValue(rpm_min)
            }
            else {
                mEcuDevice.mod_selflearnrpm = it - rpm_stepsize
                stepperSelflearn.updateValue(it - rpm_stepsize)
            }
        }
    }

    /**
     * Same stepping and clamping as the self-learn increment, applied to mod_closedlooprpm and its
     * stepper.
     */
    fun pressedIncBtnClosedLoopRPM() {
        mEcuDevice.mod_closedlooprpm?.let {
            if ((it + rpm_stepsize) > rpm_max) {
                mEcuDevice.mod_closedlooprpm = rpm_max
                stepperClosedloop.updateValue(rpm_max)
            }
            else {
                mEcuDevice.mod_closedlooprpm = it + rpm_stepsize
                stepperClosedloop.updateValue(it + rpm_stepsize)
            }
        }
    }

    /**
     * Same as the self-learn decrement, applied to mod_closedlooprpm.
     */
    fun pressedDecBtnClosedLoopRPM() {
        mEcuDevice.mod_closedlooprpm?.let {
            if ((it - rpm_stepsize) < rpm_min) {
                mEcuDevice.mod_closedlooprpm =  rpm_min
                stepperClosedloop.updateValue(rpm_min)
            }
            else {
                mEcuDevice.mod_closedlooprpm = it - rpm_stepsize
                stepperClosedloop.updateValue(it - rpm_stepsize)
            }
        }
    }

    /**
     * Sets the speed in mEcuDevice and writes it straight away. The selflearnspeed flow changes
     * only when didReceivedWriteModifierSuccess runs.
     */
    fun clickedBtnSelfLearnFast() {
        mEcuDevice.mod_selflearnspeed = SelfLearnSpeed_t.Fast
        mEcuManager.setModifier(mEcuDevice.offset_selflearnspeed)
    }

    fun clickedBtnSelfLearnMedium() {
        mEcuDevice.mod_selflearnspeed = SelfLearnSpeed_t.Medium
        mEcuManager.setModifier(mEcuDevice.offset_selflearnspeed)
    }

    fun clickedBtnSelfLearnSlow() {
        mEcuDevice.mod_selflearnspeed = SelfLearnSpeed_t.Slow
        mEcuManager.setModifier(mEcuDevice.offset_selflearnspeed)
    }

    /**********************************************
     *              TopToolbarDelegate            *
     **********************************************/

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        // check if device is in demomode
        if (mEcuDevice.demomode == true) {
            // do nothing
            return
        }

        // Acts as a toggle. A connected or still-connecting ECU is disconnected; otherwise the
        // last connected ECU is reconnected, and if none is recorded nothing happens.
        if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
            mEcuManager.disconnectFromEcu()
        } else {
            // connect to the device which was connected last
            val (device, device_name, sig_nr) = mEcuManager.getLastConnectedECU()
            if (device != null) {
                mEcuManager.connectToECU(device, device_name, sig_nr)
            }
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        // Keeps the toolbar's recording indicator in step after the base class has handled the
        // change.
        toptoolbar.setRecordState(recordingStatus)
    }

    /**********************************************
     *              EcuManagerDelegate            *
     **********************************************/

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        // The toolbar is refreshed on every status change, including the intermediate connecting
        // state.
        updateTopToolbar(toptoolbar, connectionStatus)

        // On connect, live data is switched on and every modifier this screen uses is
        // re-requested, whether or not a cached value exists.
        if (mEcuManager.isECUConnected()) {
            // tell ecu to send us data
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            // read revlimiter
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_selflearnrpm)
            mEcuManager.getModifier(mEcuDevice.offset_closedlooprpm)
            mEcuManager.getModifier(mEcuDevice.offset_selflearnspeed)
        } else if (!mEcuManager.isECUConnecting()) {
            // disable live data
            mEcuManager.enableLiveData(false)
            // This reset runs only when the ECU is neither connected nor connecting. While
            // connecting, the old readings stay visible; once disconnected, every field shows
            // "---" and every overlay is cleared.
            _isConnection.value = false
            stepperSelflearn.updateValue(no_value)
            stepperClosedloop.updateValue(no_value)
            _manifold.value = no_value
            _rpm.value = no_value
            _injection.value = no_value
            _afr.value = no_value
            _afrsp.value = no_value
            _manifold_overlay.value = false
            _rpm_overlay.value = false
            _afr_overlay.value = false
            _afrsp_overlay.value = false
        }
    }

    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        // After the base class handles the packet, the readings are read back from mEcuDevice with
        // the same formats and limit checks used in init.
        _manifold.value = "%.1f".format(mEcuDevice.vacBoost)
        _afr.value =  "%.1f".format(mEcuDevice.afr)
        _afrsp.value = "%.1f".format(mEcuDevice.afrtarget)
        _injection.value = "%.2f".format(mEcuDevice.inj)
        _rpm.value = "%d".format(mEcuDevice.rpm)

        mEcuDevice.mod_inductiontype?.let { inductiontype ->
            if (inductiontype == Induction_t.NaturallyAspirated) {
                _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM
            } else {
                _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST
            }
        }

        _afr_overlay.value = mEcuDevice.afr < DIAGLIMITMIN_AFR || mEcuDevice.afr > DIAGLIMITMAX_AFR
        _afrsp_overlay.value = mEcuDevice.afrtarget < DIAGLIMITMIN_AFRSET || mEcuDevice.afrtarget > DIAGLIMITMAX_AFRSET

        mEcuDevice.mod_revlimiter?.let { revlimiter ->
            _rpm_overlay.value = mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > revlimiter
        }
    }

    /**
     * Any modifier reply, whatever its offset, refreshes both steppers and the speed from
     * mEcuDevice. A value that is still null shows as "---", or as NONE for the speed.
     */
    override fun didReceivedReadModifierData (offset : UInt, Value : ByteArray) {
        super.didReceivedReadModifierData(offset, Value)

        mEcuDevice.mod_selflearnrpm?.let {
            stepperSelflearn.updateValue(it)
        } ?: run {
            stepperSelflearn.updateValue(no_value)
        }

        mEcuDevice.mod_closedlooprpm?.let {
            stepperClosedloop.updateValue(it)
        } ?: run {
            stepperClosedloop.updateValue(no_value)
        }

        mEcuDevice.mod_selflearnspeed?.let { speed ->
            _selflearnspeed.value = if (speed == SelfLearnSpeed_t.Fast) learnspeed_t.FAST else
                if (speed == SelfLearnSpeed_t.Medium) learnspeed_t.MEDIUM else learnspeed_t.SLOW
        } ?: run {
            _selflearnspeed.value = learnspeed_t.NONE
        }
    }

    /**
     * After a successful write, the same refresh brings the steppers and speed back in line with
     * the values mEcuDevice holds once the base class has run.
     */
    override fun didReceivedWriteModifierSuccess(offset: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, Value)

        mEcuDevice.mod_selflearnrpm?.let {
            stepperSelflearn.updateValue(it)
        } ?: run {
            stepperSelflearn.updateValue(no_value)
        }

        mEcuDevice.mod_closedlooprpm?.let {
            stepperClosedloop.updateValue(it)
        } ?: run {
            stepperClosedloop.updateValue(no_value)
        }

        mEcuDevice.mod_selflearnspeed?.let { speed ->
            _selflearnspeed.value = if (speed == SelfLearnSpeed_t.Fast) learnspeed_t.FAST else
                if (speed == SelfLearnSpeed_t.Medium) learnspeed_t.MEDIUM else learnspeed_t.SLOW
        } ?: run {
            _selflearnspeed.value = learnspeed_t.NONE
        }
    }
}
