/*
 * Drives the idle-tuning screen. It shows live engine readings taken from the ECU device model and
 * lets the user step the idle target RPM between 500 and 2000 in steps of 25. The init block fills
 * every state flow from values already cached on mEcuDevice and requests any that are missing when
 * the ECU is connected. After that, the BaseViewModel callbacks for connection, live data and
 * modifier read/write keep the flows current. The stepper changes mEcuDevice.mod_idletarget on
 * each press and asks mEcuManager to set that modifier on release, so mEcuDevice is state shared
 * between the user and the ECU link.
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
import com.telvomex.etuner.android.steppers.StepperViewModel
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The UI observes the read-only StateFlows below; each one is backed by a private MutableStateFlow
 * that only this class writes.
 */
class IdleTuningViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager,
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "IdleTuningViewModel <etuner>"
    /**
     * Placeholder text shown in the reading flows and the stepper while no value is known, for
     * example before the first live frame or after a disconnect.
     */
    private val no_value = "---"
    /**
     * The range text in this label is fixed, so it has to be kept in step with rpm_min and rpm_max
     * by hand.
     */
    var stepperTarget = StepperViewModel("Idle Target", "500 - 2000 RPM")
    var toptoolbar: TopToolbarViewModel

    /**
     * Step and bounds used by the press handlers; for example 1990 + 25 = 2015 is above 2000, so
     * the handler clamps the target to 2000.
     */
    val rpm_stepsize = 25
    var rpm_min: Int = 500
    var rpm_max: Int = 2000

    private val _isConnection = MutableStateFlow(false)
    /**
     * Null means the idle target is unknown. Init leaves it null when mod_idletarget is null, and
     * a disconnect sets it back to null.
     */
    private val _idletargetvalue = MutableStateFlow<Float?>(null)
    private val _idlevalue = MutableStateFlow(0f)
    /**
     * Starts at the diagnostic RPM maximum; init and didReceivedReadModifierData replace it with
     * the configured gauge limit or the rev limiter.
     */
    private val _rpmwarning = MutableStateFlow(MapConstants.DIAGLIMITMAX_RPM)
    private val _rpmstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _rpmbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _rpmfont = MutableStateFlow(MapConstants.font_style_t.normal)

    private val _manifold = MutableStateFlow(no_value)
    private val _throttle = MutableStateFlow(no_value)
    private val _afr = MutableStateFlow(no_value)
    private val _coolanttemp = MutableStateFlow(no_value)
    private val _shortft = MutableStateFlow(no_value)
    private val _iac = MutableStateFlow(no_value)
    private val _manifold_overlay = MutableStateFlow(false)
    private val _throttle_overlay = MutableStateFlow(false)
    private val _afr_overlay = MutableStateFlow(false)
    private val _shortft_overlay = MutableStateFlow(false)
    private val _coolanttemp_overlay = MutableStateFlow(false)
    /**
     * The two readiness flags are derived from coolant and IAC values in the same places the
     * overlays are computed.
     */
    private val _idle_ready = MutableStateFlow(false)
    private val _iac_ready = MutableStateFlow(false)

    private val _page1available = MutableStateFlow(false)

    private val _goBack = MutableStateFlow(false)
    private val _goToHomeView = MutableStateFlow(false)

    val isConnection = _isConnection.asStateFlow()
    val idletargetvalue = _idletargetvalue.asStateFlow()
    val idlevalue = _idlevalue.asStateFlow()
    val rpmwarning = _rpmwarning.asStateFlow()
    val rpmstyle = _rpmstyle.asStateFlow()
    val rpmbezel = _rpmbezel.asStateFlow()
    val rpmfont = _rpmfont.asStateFlow()
    val throttle = _throttle.asStateFlow()
    val afr = _afr.asStateFlow()
    val manifold = _manifold.asStateFlow()
    val shortft = _shortft.asStateFlow()
    val coolanttemp = _coolanttemp.asStateFlow()
    val iac = _iac.asStateFlow()
    val manifold_overlay = _manifold_overlay.asStateFlow()
    val throttle_overlay = _throttle_overlay.asStateFlow()
    val afr_overlay = _afr_overlay.asStateFlow()
    val shortft_overlay = _shortft_overlay.asStateFlow()
    val coolanttemp_overlay = _coolanttemp_overlay.asStateFlow()
    val idle_ready = _idle_ready.asStateFlow()
    val iac_ready = _iac_ready.asStateFlow()

    val page1available = _page1available.asStateFlow()

    val goBack = _goBack.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()

    /**
     * Declared after the other fields but before init on purpose: Kotlin runs initializers in
     * declaration order, and the init block already calls mEcuManager.
     */
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    init {
        // toptoolbar has no initializer, so it must be assigned here; getToolbarState needs
        // mEcuManager, which is already built by this point.
        toptoolbar = TopToolbarViewModel(this, "IDLE TUNING", getToolbarState(mEcuManager), updateRecordingState())
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Data is requested only when a link is up; the replies arrive later through the did*
        // callbacks and not as return values.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            // Requests modifiers starting at the rev-limiter offset with a count of 6, which later
            // lets didReceivedReadModifierData pick up mod_revlimiter.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            // Each of these requests is skipped when a cached value already exists.
            // didConnectionStatusChanged, by contrast, requests all of them unconditionally.
            if (mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            if (mEcuDevice.mod_inductiontype == null)
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            if (mEcuDevice.mod_idletarget == null)
                mEcuManager.getModifier(mEcuDevice.offset_idletarget)
        }

        // The same cached target feeds two outputs: a Float for the gauge target here, and a plain
        // integer string for the stepper just below.
        mEcuDevice.mod_idletarget?.let { idletarget ->
            _idletargetvalue.value = idletarget.toFloat()
        }
        mEcuDevice.mod_idletarget?.let {
            stepperTarget.updateValue(String.format("%d", it))
        }

        // page1_available means a live frame was already decoded, so the screen is filled from the
        // cache instead of staying blank until the next frame. This block mirrors
        // didReceivedLiveDataPage1, and the two must be changed together.
        if (mEcuDevice.page1_available) {
            _page1available.value = true
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
            _idlevalue.value = mEcuDevice.rpm.toFloat()
            _afr.value = String.format("%.1f", mEcuDevice.afr)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
            _iac.value = String.format("%.0f%%", mEcuDevice.iac)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

            // The manifold limits depend on induction type. If mod_inductiontype is still null,
            // the manifold overlay keeps its previous value.
            mEcuDevice.mod_inductiontype?.let { induction ->
                if (induction == MapConstants.Induction_t.NaturallyAspirated)
                {
                    _manifold_overlay.value = mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM ||
                            mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
                }
                else
                {
                    _manifold_overlay.value = mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST ||
                            mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST
                }
            }
            // Each overlay is true when its reading lies outside the matching MapConstants minimum
            // and maximum; values equal to a limit count as in range.
            _afr_overlay.value = mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR ||
                    mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR
            _shortft_overlay.value = mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM ||
                    mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM
            _throttle_overlay.value = mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS ||
                    mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS
            _coolanttemp_overlay.value = mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP ||
                    mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP
            // The coolant value is truncated before the comparison, so 79.9 is compared as 79.
            _idle_ready.value = mEcuDevice.coolant.toInt() > MapConstants.ENGINE_WARMED_UP_TEMP
            // After truncation only 6 through 19 pass: 5.9 becomes 5 and gives false, while 19.9
            // becomes 19 and gives true.
            _iac_ready.value = mEcuDevice.iac.toInt() > 5 && mEcuDevice.iac.toInt() < 20

        }

        // A NaN gauge limit means none is configured. The code then falls back to the rev limiter,
        // and to the diagnostic RPM maximum when the rev limiter is also unknown.
        _rpmwarning.value = if (mEcuConfig.rpmgauge_limit.isNaN()) {
            mEcuDevice.mod_revlimiter?.toFloat() ?: MapConstants.DIAGLIMITMAX_RPM
        } else {
            mEcuConfig.rpmgauge_limit
        }
        // The style, bezel and font arrays are indexed by the numeric value of the etuner_dash
        // display page.
        _rpmstyle.value = mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.etuner_dash.value]
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.etuner_dash.value]
        _rpmfont.value = mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.etuner_dash.value]

        // A press changes only the local target. The release sends it, so each press-and-release
        // produces one setModifier call.
        stepperTarget.incrementPressed = ::pressedIncBtnTarget
        stepperTarget.incrementReleased = ::releasedIncBtnTarget
        stepperTarget.decrementPressed = ::pressedDecBtnTarget
        stepperTarget.decrementReleased = ::releasedDecBtnTarget

        Log.d(TAG, "IdleTuningViewModel onInit")
    }

    /**
     * Destroys the ECU manager and detaches the GPS listener registered in init, so neither keeps
     * calling back into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "IdleTuningViewModel onCleared")
    }

    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    /**
     * clickedBackBtn, clickedBack and clickedOKBtn all raise the same goBack flag; OK adds no
     * extra step, because each press already requested a write on release.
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

    /**
     * Sends whatever value is now in mEcuDevice.mod_idletarget, having been set by the preceding
     * press handler.
     */
    fun releasedIncBtnTarget() {
        mEcuManager.setModifier(mEcuDevice.offset_idletarget)
    }

    fun releasedDecBtnTarget() {
        mEcuManager.setModifier(mEcuDevice.offset_idletarget)
    }

    /**
     * Does nothing while the target is unknown (null). Otherwise it adds one step and clamps at
     * rpm_max, updating the model and the stepper display together.
     */
    fun pressedIncBtnTarget() {
        mEcuDevice.mod_idletarget?.let { idletarget ->
            if (idletarget + rpm_stepsize > rpm_max) {
                mEcuDevice.mod_idletarget = rpm_max
                stepperTarget.updateValue(rpm_max)
            } else {
                mEcuDevice.mod_idletarget = idletarget + rpm_stepsize
                stepperTarget.updateValue(idletarget + rpm_stepsize)
            }
        }
    }

    /**
     * Mirror of the increment handler with clamping at rpm_min; for example 510 - 25 = 485 is
     * below 500, so the target becomes 500.
     */
    fun pressedDecBtnTarget() {
        mEcuDevice.mod_idletarget?.let { idletarget ->
            if (idletarget - rpm_stepsize < rpm_min) {
                mEcuDevice.mod_idletarget = rpm_min
                stepperTarget.updateValue(rpm_min)
            } else {
                mEcuDevice.mod_idletarget = idletarget - rpm_stepsize
                stepperTarget.updateValue(idletarget - rpm_stepsize)
            }
        }
    }

    // Delegated methods
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // Ignored in demo mode. Otherwise the icon toggles the link: a connected or connecting ECU
        // is disconnected, and when idle it reconnects to the last ECU, but only if a device was
        // recorded.
        if (!mEcuDevice.demomode) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                val (device, name, type) = mEcuManager.getLastConnectedECU()
                if (device != null)
                    mEcuManager.connectToECU(device, name, type)
            }
        }
    }
    /**
     * The base handler runs first; the toolbar then mirrors the new recording state.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }
    /**
     * Three cases. Connected: live data is enabled and all modifiers are re-read. Neither
     * connected nor connecting: every reading, overlay and readiness flag is reset. Connecting:
     * nothing on screen changes.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_idletarget)
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
            _page1available.value = false

            stepperTarget.updateValue(no_value)
            _throttle.value = no_value
            _afr.value = no_value
            _manifold.value = no_value
            _shortft.value = no_value
            _coolanttemp.value = no_value
            _iac.value = no_value
            _idlevalue.value = 0f
            _idletargetvalue.value = null

            _manifold_overlay.value = false
            _throttle_overlay.value = false
            _coolanttemp_overlay.value = false
            _afr_overlay.value = false
            _shortft_overlay.value = false
            _idle_ready.value = false
            _iac_ready.value = false
        }
    }
    /**
     * The displayed values are read from mEcuDevice after the base handler has run, not from the
     * LiveData bytes passed in.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        _page1available.value = true
        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
        _idlevalue.value = mEcuDevice.rpm.toFloat()
        _afr.value = String.format("%.1f", mEcuDevice.afr)
        _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
        _iac.value = String.format("%.0f%%", mEcuDevice.iac)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

        mEcuDevice.mod_inductiontype?.let { induction ->
            if (induction == MapConstants.Induction_t.NaturallyAspirated)
            {
                _manifold_overlay.value = mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM ||
                        mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
            }
            else
            {
                _manifold_overlay.value = mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST ||
                        mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST
            }
        }
        _afr_overlay.value = mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR ||
                mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR
        _shortft_overlay.value = mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM ||
                mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM
        _throttle_overlay.value = mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS ||
                mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS
        _coolanttemp_overlay.value = mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP ||
                mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP
        _idle_ready.value = mEcuDevice.coolant.toInt() > MapConstants.ENGINE_WARMED_UP_TEMP
        _iac_ready.value = mEcuDevice.iac.toInt() > 5 && mEcuDevice.iac.toInt() < 20
    }
    /**
     * Runs for any modifier offset, so the idle target and RPM warning are refreshed whichever
     * read arrived. When mod_revlimiter is null, the warning keeps its current value.
     */
    override fun didReceivedReadModifierData(offset: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(offset, Value)
        _idletargetvalue.value = mEcuDevice.mod_idletarget?.toFloat()
        mEcuDevice.mod_idletarget?.let {
            stepperTarget.updateValue(it)
        }  ?: stepperTarget.updateValue(no_value)

        mEcuDevice.mod_revlimiter?.let { revlimit ->
            _rpmwarning.value = if (mEcuConfig.rpmgauge_limit.isNaN()) {
                revlimit.toFloat()
            } else {
                mEcuConfig.rpmgauge_limit
            }
        }
    }
    /**
     * After a confirmed write, the display is refreshed from mod_idletarget, or shows the
     * placeholder if that value is null.
     */
    override fun didReceivedWriteModifierSuccess(offset: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, Value)
        _idletargetvalue.value = mEcuDevice.mod_idletarget?.toFloat()
        mEcuDevice.mod_idletarget?.let {
            stepperTarget.updateValue(it)
        }  ?: stepperTarget.updateValue(no_value)
    }
}
