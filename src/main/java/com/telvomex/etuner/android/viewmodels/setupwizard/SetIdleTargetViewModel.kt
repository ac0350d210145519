/*
 * Drives the setup-wizard screen where the user adjusts the ECU's idle RPM target with a stepper
 * while watching live engine readings. An EcuManager built in init sends requests to the ECU.
 * Replies arrive through the overridden did… callbacks, which copy values from the shared
 * mEcuDevice into StateFlows of formatted text and out-of-range overlay flags. Stepper presses
 * change mod_idletarget in mEcuDevice locally, clamped to rpm_min..rpm_max, and each release hands
 * the idle-target offset to setModifier. onCleared tears down the manager and the GPS listener
 * that init set up.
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
import com.telvomex.etuner.android.steppers.StepperViewModel
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SetIdleTargetViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {
    private val TAG = "SetIdleTargetViewModel <etuner>"
    /**
     * Placeholder text for every reading and for the stepper while no value is known; a disconnect
     * resets them all to it.
     */
    private val no_value ="---"

    /**
     * The range in this label is fixed text and is not built from rpm_min and rpm_max, so changing
     * those limits needs this string changed too.
     */
    var stepperTarget= StepperViewModel("Idle Target","500 - 2000 RPM")
    /**
     * Amount one press moves the target, e.g. 975 goes to 1000 on increment, and 1990 would give
     * 2015 so it is clamped to 2000.
     */
    val rpm_stepsize=25
    var rpm_min=500
    var rpm_max=2000

    private val _isConnection =
        MutableStateFlow<Boolean>(false)
    private val _manifold =
        MutableStateFlow(no_value)
    private val _throttle =
        MutableStateFlow(no_value)
    private val _idletargetvalue =
        MutableStateFlow<Float?>(null)
    private val _idlevalue =
        MutableStateFlow(0f)
    /**
     * Where the RPM gauge warning zone starts; this default holds until the config or the ECU rev
     * limiter supplies a value.
     */
    private val _rpmwarning = MutableStateFlow(MapConstants.DIAGLIMITMAX_RPM)
    private val _rpmstyle =
        MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _rpmbezel =
        MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _rpmfont =
        MutableStateFlow(MapConstants.font_style_t.normal)
    private val _battery =
        MutableStateFlow(no_value)
    private val _iac =
        MutableStateFlow(no_value)
    private val _coolanttemp =
        MutableStateFlow(no_value)
    private val _manifold_overlay = MutableStateFlow(false)
    private val _throttle_overlay = MutableStateFlow(false)
    private val _battery_overlay = MutableStateFlow(false)
    private val _coolanttemp_overlay = MutableStateFlow(false)
    private val _page1available = MutableStateFlow(false)
    /**
     * The button handlers below set these to true; nothing in this class sets them back.
     */
    private val _goBack= goToFlag()
    private val _goToNextView = goToFlag()

    val isConnection =_isConnection.asStateFlow()
    val manifold = _manifold.asStateFlow()
    val throttle = _throttle.asStateFlow()
    val idletargetvalue = _idletargetvalue.asStateFlow()
    val idlevalue = _idlevalue.asStateFlow()
    val rpmwarning = _rpmwarning.asStateFlow()
    val rpmstyle = _rpmstyle.asStateFlow()
    val rpmbezel = _rpmbezel.asStateFlow()
    val rpmfont = _rpmfont.asStateFlow()
    val battery = _battery.asStateFlow()
    val iac = _iac.asStateFlow()
    val coolanttemp = _coolanttemp.asStateFlow()
    val manifold_overlay= _manifold_overlay.asStateFlow()
    val throttle_overlay = _throttle_overlay.asStateFlow()
    val battery_overlay = _battery_overlay.asStateFlow()
    val coolanttemp_overlay = _coolanttemp_overlay.asStateFlow()
    val page1available = _page1available.asStateFlow()
    val goBack = _goBack.asStateFlow()
    val goToNextView = _goToNextView.asStateFlow()

    /**
     * Declared without an initializer, so the init block must assign it before any method can run.
     */
    private val mEcuManager: EcuManager
    var toptoolbar: TopToolbarViewModel

    /**
     * Undoes what init set up: the ECU manager is destroyed and this object is removed as a GPS
     * listener.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "SetIdleTargetViewModel onCleared")
    }

    fun clickedNextBtn() {
        Log.d(TAG, "clickedNextBtn")
        _goToNextView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Raises the same flag as clickedBackBtn.
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    /**
     * setModifier receives only the offset. The value changed by the press handlers lives in
     * mEcuDevice, which the manager was built with, so the target is handed over once per release,
     * not on each press.
     */
    fun releasedIncBtnTarget()
    {
        mEcuManager.setModifier(mEcuDevice.offset_idletarget)
    }

    fun releasedDecBtnTarget()
    {
        mEcuManager.setModifier(mEcuDevice.offset_idletarget)
    }

    /**
     * If the target is still null because it was never read, the press does nothing. Otherwise it
     * steps up and clamps at rpm_max: 1990 gives 2000, and 2000 stays 2000.
     */
    fun pressedIncBtnTarget() {
        mEcuDevice.mod_idletarget?.let {
            if (it + rpm_stepsize > rpm_max) {
                mEcuDevice.mod_idletarget = rpm_max
                stepperTarget.updateValue(rpm_max)
            } else {
                mEcuDevice.mod_idletarget = it + rpm_stepsize
                stepperTarget.updateValue(it + rpm_stepsize)
            }
        }
    }

    /**
     * This mirrors the increment and clamps at rpm_min, e.g. 510 gives 500. It also does nothing
     * while the target is null.
     */
    fun pressedDecBtnTarget() {
        mEcuDevice.mod_idletarget?.let {
            if (it - rpm_stepsize < rpm_min) {
                mEcuDevice.mod_idletarget = rpm_min
                stepperTarget.updateValue(rpm_min)
            } else {
                mEcuDevice.mod_idletarget = it - rpm_stepsize
                stepperTarget.updateValue(it - rpm_stepsize)
            }
        }
    }

    /**
     * Motor icon toggles the link and is ignored in demo mode. A connect still in progress counts
     * as connected, so a tap cancels it. Reconnecting uses the last connected ECU, and nothing
     * happens if there is none.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (mEcuDevice.demomode)
            return
        if (mEcuManager.isECUConnected() ||mEcuManager.isECUConnecting()) {
            mEcuManager.disconnectFromEcu()
        }
        else {
            val (device, deviceName, ecuParam) = mEcuManager.getLastConnectedECU()
            if (device != null) {
                mEcuManager.connectToECU(device, deviceName, ecuParam)
            }
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    /**
     * Once connected, it re-requests the rev limiter, map name, idle target and induction type
     * every time, without checking cached values the way init does. While a connect is still in
     * progress it returns early and leaves the display as it was. Any other state clears every
     * reading and overlay.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar,connectionStatus)
        if(mEcuManager.isECUConnected())
        {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter,6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_idletarget)
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        }
        else{
            if(mEcuManager.isECUConnecting())
                return
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
            _page1available.value = false

            stepperTarget.updateValue(no_value)
            _manifold.value = no_value
            _throttle.value = no_value
            _idlevalue.value = 0f
            _idletargetvalue.value = null
            _battery.value = no_value
            _iac.value = no_value
            _coolanttemp.value = no_value
            _manifold_overlay.value = false
            _throttle_overlay.value = false
            _battery_overlay.value = false
            _coolanttemp_overlay.value = false
        }
    }

    /**
     * The super call is relied on to have refreshed the mEcuDevice fields read here. String.format
     * uses the default locale, e.g. 13.46 with "%.1f" gives "13.5" and 42.6 with "%.0f%%" gives
     * "43%".
     */
    override fun didReceivedLiveDataPage1(liveData: ByteArray) {
        super.didReceivedLiveDataPage1(liveData)
        _page1available.value = true
        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
        _idlevalue.value = mEcuDevice.rpm.toFloat()
        _battery.value = String.format("%.1f", mEcuDevice.vbatt)
        _iac.value = String.format("%.0f%%", mEcuDevice.iac)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

        // Naturally aspirated engines are checked against the vacuum limits, others against the
        // vacuum/boost limits. While the induction type is unknown the manifold overlay keeps its
        // previous value.
        mEcuDevice.mod_inductiontype?.let {
            if(it == MapConstants.Induction_t.NaturallyAspirated)
            _manifold_overlay.value = mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM ||
                    mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
            else
                _manifold_overlay.value = mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST ||
                        mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST
        }

        // Each overlay is true only when the reading is strictly below its minimum or strictly
        // above its maximum, so a reading exactly at a limit shows no warning.
        _throttle_overlay.value = mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS ||
                mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS
        _battery_overlay.value = mEcuDevice.vbatt < MapConstants.DIAGLIMITMIN_BATTERY ||
                mEcuDevice.vbatt > MapConstants.DIAGLIMITMAX_BATTERY
        _coolanttemp_overlay.value = mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP ||
                mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP
    }

    /**
     * This runs for a read at any offset, so the idle target and stepper are refreshed on every
     * modifier reply.
     */
    override fun didReceivedReadModifierData(offset: UInt, modifier_array: ByteArray) {
        super.didReceivedReadModifierData(offset, modifier_array)

        _idletargetvalue.value = mEcuDevice.mod_idletarget?.toFloat()
        mEcuDevice.mod_idletarget?.let {
            stepperTarget.updateValue(it)
        }?:run {
            stepperTarget.updateValue(no_value)
        }
        // A NaN rpmgauge_limit in the config means no gauge limit is set, and then the ECU rev
        // limiter is used, e.g. 6500 gives 6500f.
        mEcuDevice.mod_revlimiter?.let {
            _rpmwarning.value = if (mEcuConfig.rpmgauge_limit.isNaN()) it.toFloat() else mEcuConfig.rpmgauge_limit
        }
    }

    /**
     * After the ECU confirms a write, the screen shows the target now held in mEcuDevice, or the
     * placeholder if it is null.
     */
    override fun didReceivedWriteModifierSuccess(offset: UInt, modifier_array: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, modifier_array)

        _idletargetvalue.value = mEcuDevice.mod_idletarget?.toFloat()
        mEcuDevice.mod_idletarget?.let {
            stepperTarget.updateValue(it)
        }?:run {
            stepperTarget.updateValue(no_value)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the flows and stepperTarget it uses.
     */
    init {
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        toptoolbar = TopToolbarViewModel(
            this, "SET IDLE SPEED TARGET",
            getToolbarState(mEcuManager),
            updateRecordingState()
        )

        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Unlike the connection callback, this skips requests for values already cached in
        // mEcuDevice from earlier screens. The rev limiter is always requested.
        if(mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter,6)
            if(mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            if (mEcuDevice.mod_idletarget == null)
                 mEcuManager.getModifier(mEcuDevice.offset_idletarget)
            if (mEcuDevice.mod_inductiontype == null)
                 mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        }
        else {
            if(mEcuManager.isECUDisconnected())
                _isConnection.value = false
        }

        _idletargetvalue.value = mEcuDevice.mod_idletarget?.toFloat()
        mEcuDevice.mod_idletarget?.let {
            stepperTarget.updateValue(String.format("%d",it))
        }
        // Cached live data from an earlier screen fills the readings at once instead of waiting
        // for the next frame. This duplicates the logic of didReceivedLiveDataPage1, so any change
        // to a limit or format must be made in both places.
        if(mEcuDevice.page1_available) {
            _page1available.value = true
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
            _idlevalue.value = mEcuDevice.rpm.toFloat()
            _battery.value = String.format("%.1f", mEcuDevice.vbatt)
            _iac.value = String.format("%.0f%%", mEcuDevice.iac)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)
            mEcuDevice.mod_inductiontype?.let {
                if(it == MapConstants.Induction_t.NaturallyAspirated)
                    _manifold_overlay.value = mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM ||
                            mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
                else
                    _manifold_overlay.value = mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST ||
                            mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST
            }
            _throttle_overlay.value = mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS ||
                    mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS
            _battery_overlay.value = mEcuDevice.vbatt < MapConstants.DIAGLIMITMIN_BATTERY ||
                    mEcuDevice.vbatt > MapConstants.DIAGLIMITMAX_BATTERY
            _coolanttemp_overlay.value = mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP ||
                    mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP
        }
        // The config limit wins when it is set. Otherwise the ECU rev limiter is used, and if that
        // is also unknown, DIAGLIMITMAX_RPM.
        _rpmwarning.value = if(mEcuConfig.rpmgauge_limit.isNaN()) { mEcuDevice.mod_revlimiter?.toFloat()?:MapConstants.DIAGLIMITMAX_RPM } else mEcuConfig.rpmgauge_limit
        // The gauge appearance arrays are indexed by the etuner_dash display page.
        _rpmstyle.value = mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.etuner_dash.value]
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.etuner_dash.value]
        _rpmfont.value = mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.etuner_dash.value]
        // The stepper's callbacks are wired to this object's handlers. The press handlers only
        // change the local value, and the release handlers pass the offset to setModifier.
        stepperTarget.incrementPressed = this::pressedIncBtnTarget
        stepperTarget.incrementReleased = this::releasedIncBtnTarget
        stepperTarget.decrementPressed = this::pressedDecBtnTarget
        stepperTarget.decrementReleased = this::releasedDecBtnTarget
        Log.d(TAG, "SetIdleTargetViewModel onInit")
    }
}
