/*
 * Backs a screen that shows and edits two ECU spark modifiers, vacuum advance and boost retard,
 * next to live manifold, RPM, spark advance and short-term trim readouts. On creation it requests
 * the rev limiter, map name, induction type and both modifiers when the ECU is connected, then
 * fills the steppers and readouts from whatever mEcuDevice already holds. Stepper presses change
 * the cached modifier in 0.25 steps within fixed limits and redraw the stepper at once; releases
 * write that offset to the ECU, and the read and write callbacks refresh the steppers from
 * mEcuDevice. Connection callbacks request everything again on connect and blank every value to
 * "---" on disconnect, while navigation is signalled through boolean flows the view observes.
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
import kotlin.math.roundToInt

/**
 * client is used only to build mEcuManager; the other dependencies go to BaseViewModel, and the
 * m-prefixed fields used below (mEcuDevice, mEcuConfig, mGpsManager) are inherited from it.
 */
class SparkControlAdvancedViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager,
): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager)  {
    private val TAG = "SparkControlAdvancedViewModel <etuner>"

    /**
     * Placeholder text for steppers and readouts when no value is known; it matches the "---" the
     * readout flows start with.
     */
    private final val no_value = "---"

    //Manifold Vacuum
    val stepperVac = StepperViewModel("Vacuum Advance",
        "Units: Degrees", decimals = 2)

    //Boost
    val stepperBoost = StepperViewModel("Boost Retard",
        "Units: Deg/PSI", decimals = 2)

    /**
     * Limits for the boost press handlers, which keep mod_boostadvance within [boost_min,
     * boost_max] and move it by boost_stepsize per press.
     */
    private var boost_min: Float = 0.00f
    private val boost_stepsize: Float = 0.25f
    private val boost_max: Float = 3.00f

    /**
     * Limits for the vacuum press handlers, the same scheme as boost but with a 15.00 ceiling.
     */
    private var vac_min: Float = 0.00f
    private val vac_stepsize: Float = 0.25f
    private val vac_max: Float = 15.00f

    // Observable State
    private val _isConnection = MutableStateFlow(false)
    /**
     * True only when the induction type is ForcedInduction; while false, the boost stepper is not
     * given numeric values.
     */
    private val _enable_boost = MutableStateFlow(false)

    /**
     * Readouts are held as preformatted strings and stay "---" until cached or live page 1 data is
     * available.
     */
    private val _manifold = MutableStateFlow("---")
    private val _rpm = MutableStateFlow("---")
    private val _sparkadv = MutableStateFlow("---")
    private val _shortft = MutableStateFlow("---")

    /**
     * Each overlay flag is true when its reading lies outside the diagnostic limits in
     * MapConstants.
     */
    private val _manifold_overlay = MutableStateFlow(false)
    private val _rpm_overlay = MutableStateFlow(false)
    private val _shortft_overlay = MutableStateFlow(false)

    /**
     * Navigation flags are set true by the button handlers, and nothing in this class sets them
     * back to false.
     */
    private val _goBack = MutableStateFlow(false)
    private val _goToHomeView = MutableStateFlow(false)
    private val _goToNextView = MutableStateFlow(false)

    // Expose state

    val isConnection = _isConnection.asStateFlow()
    val enable_boost = _enable_boost.asStateFlow()

    val manifold = _manifold.asStateFlow()
    val sparkadv = _sparkadv.asStateFlow()
    val rpm = _rpm.asStateFlow()
    val shortft = _shortft.asStateFlow()

    val manifold_overlay = _manifold_overlay.asStateFlow()
    val rpm_overlay = _rpm_overlay.asStateFlow()
    val shortft_overlay = _shortft_overlay.asStateFlow()

    val goBack = _goBack.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()
    val goToNextView = _goToNextView.asStateFlow()

    /**
     * Built with this view model, its coroutine scope, the Bluetooth client and the device model,
     * and destroyed in onCleared.
     */
    private val mEcuManager = EcuManager(
        this,
        viewModelScope,
        client,
        mEcuDevice
    )

    /**
     * Must be declared after mEcuManager: property initializers run top to bottom, and
     * getToolbarState reads mEcuManager here.
     */
    var toptoolbar = TopToolbarViewModel(
        this@SparkControlAdvancedViewModel,
        Title = "BOOST RETARD / VACUUM ADVANCE",
        Connection = getToolbarState(mEcuManager),
        Recording = updateRecordingState()
    )

    init {
        //GPS Manager
        mGpsManager.setGpsClientListener(this@SparkControlAdvancedViewModel)
        mGpsManager.activateGPSUpdates(false)

        //Listen for ECU data
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            //Retriev data
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }

            if (mEcuDevice.mod_inductiontype == null) {
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }

            if (mEcuDevice.mod_vacadvance == null) {
                mEcuManager.getModifier(mEcuDevice.offset_vacadvance)
            }
            if (mEcuDevice.mod_boostadvance == null) {
                mEcuManager.getModifier(mEcuDevice.offset_boostadvance)
            }
        }

        // A known induction type from the device wins and is copied into the config; otherwise the
        // config's stored type decides whether boost is enabled.
        mEcuDevice.mod_inductiontype?.let {
            mEcuConfig.induction_type = it
            _enable_boost.value = it == MapConstants.Induction_t.ForcedInduction
        } ?: run {
            _enable_boost.value = mEcuConfig.induction_type == MapConstants.Induction_t.ForcedInduction
        }

        // With boost disabled, the boost stepper keeps its initial state even if a value is
        // cached.
        mEcuDevice.mod_boostadvance?.let {
            if (_enable_boost.value) {
                stepperBoost.updateValue(it.toFloat())
            }
        }

        mEcuDevice.mod_vacadvance?.let {
            stepperVac.updateValue(it.toFloat())
        }
        // Seeds the readouts from the last cached live page so the screen is filled before the
        // next page arrives; for example vacBoost 12.345 shows "12.3" and shortft 4.6 shows "5%".
        if (mEcuDevice.page1_available) {
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _sparkadv.value = String.format("%.0f", mEcuDevice.sparkadv)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)

            mEcuDevice.mod_inductiontype?.let {
                // Naturally aspirated engines are checked against the vacuum limits, anything else
                // against the vacuum/boost limits; with an unknown induction type the flag is left
                // as is.
                _manifold_overlay.value = if (it == MapConstants.Induction_t.NaturallyAspirated) (
                        mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
                        ) else (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST)
            }
            mEcuDevice.mod_revlimiter?.let {
                // RPM is flagged below the rounded minimum or above the cached rev limiter value,
                // and this check is skipped until the rev limiter has been read.
                _rpm_overlay.value = mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > it
            }
            _shortft_overlay.value = (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
        }

        /* Stepper Event Listeners */

        stepperVac.incrementPressed = {
            pressedIncBtnVac()
        }

        // Presses change only the cached value and the stepper display; the matching release
        // performs the ECU write, so each press and release pair ends in one write.
        stepperVac.incrementReleased = {
            releasedIncBtnVac()
        }

        stepperVac.decrementPressed = {
            pressedDecBtnVac()
        }

        stepperVac.decrementReleased = {
            releasedDecBtnVac()
        }

        stepperBoost.incrementPressed = {
            pressedIncBtnBoost()
        }

        stepperBoost.incrementReleased = {
            releasedIncBtnBoost()
        }

        stepperBoost.decrementPressed = {
            pressedDecBtnBoost()
        }

        stepperBoost.decrementReleased = {
            releasedDecBtnBoost()
        }

        Log.d(TAG,"SparkControlAdvancedViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the setup from init: the ECU manager is destroyed and the GPS listener registered
        // there is removed.
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this@SparkControlAdvancedViewModel)
        Log.d(TAG,"SparkControlAdvancedViewModel onCleared")
    }

    fun clickedHomeBtn() {
        Log.d(TAG,"clickedHomeBtn")
        _goToHomeView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Same effect as clickedBackBtn; both raise the goBack flag.
     */
    fun clickedBack() {
        Log.d(TAG,"clickedBack")
        _goBack.value = true
    }

    fun clickedOKBtn() {
        Log.d(TAG,"clickedOKBtn")
        _goToNextView.value = true
    }

    /**
     * Only the offset is passed to setModifier; the press handler has already stored the new value
     * in mEcuDevice.mod_vacadvance before this runs.
     */
    fun releasedIncBtnVac() {
        //Save to ecu
        mEcuManager.setModifier(mEcuDevice.offset_vacadvance)
    }

    fun releasedDecBtnVac() {
        //Save to ecu
        mEcuManager.setModifier(mEcuDevice.offset_vacadvance)
    }

    fun releasedIncBtnBoost() {
        //Save to ecu
        mEcuManager.setModifier(mEcuDevice.offset_boostadvance)
    }

    fun releasedDecBtnBoost() {
        //Save to ecu
        mEcuManager.setModifier(mEcuDevice.offset_boostadvance)
    }

    /**
     * Does nothing while no boost value is cached; otherwise it steps up and clamps, e.g. 2.9 +
     * 0.25 = 3.15 exceeds 3.00, so 3.00 is stored and shown.
     */
    fun pressedIncBtnBoost() {
        mEcuDevice.mod_boostadvance?.let {
            var value = it.toFloat()
            if (value + boost_stepsize > boost_max) {
                mEcuDevice.mod_boostadvance = boost_max
                stepperBoost.updateValue(boost_max)
            } else {
                mEcuDevice.mod_boostadvance = value+boost_stepsize
                stepperBoost.updateValue(value+boost_stepsize)
            }
        }
    }

    /**
     * Steps down and clamps at boost_min, e.g. 0.1 - 0.25 = -0.15 is below 0.00, so 0.00 is stored
     * and shown.
     */
    fun pressedDecBtnBoost() {
        mEcuDevice.mod_boostadvance?.let {
            var value = it.toFloat()
            if (value - boost_stepsize < boost_min) {
                mEcuDevice.mod_boostadvance = boost_min
                stepperBoost.updateValue(boost_min)
            } else {
                mEcuDevice.mod_boostadvance = value-boost_stepsize
                stepperBoost.updateValue(value-boost_stepsize)
            }
        }
    }

    /**
     * Does nothing while no vacuum value is cached; e.g. 14.9 + 0.25 = 15.15 exceeds 15.00, so
     * 15.00 is stored and shown.
     */
    fun pressedIncBtnVac() {
        mEcuDevice.mod_vacadvance?.let {
            var value = it.toFloat()
            if (value + vac_stepsize > vac_max) {
                mEcuDevice.mod_vacadvance = vac_max
                stepperVac.updateValue(vac_max)
            } else {
                mEcuDevice.mod_vacadvance = value+vac_stepsize
                stepperVac.updateValue(value+vac_stepsize)
            }
        }
    }

    /**
     * Steps down and clamps at vac_min, e.g. 0.2 - 0.25 = -0.05 becomes 0.00; the stored value and
     * the stepper always get the same number.
     */
    fun pressedDecBtnVac() {
        mEcuDevice.mod_vacadvance?.let {
            var value = it.toFloat()
            if (value - vac_stepsize < vac_min) {
                mEcuDevice.mod_vacadvance = vac_min
                stepperVac.updateValue(vac_min)
            } else {
                mEcuDevice.mod_vacadvance = value-vac_stepsize
                stepperVac.updateValue(value-vac_stepsize)
            }
        }
    }



    /**
     * MARK: USER INTERFACE ACTIONS/CALLBACK
     */

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // In demo mode the motor icon does nothing; otherwise it disconnects when connected or
        // connecting, and reconnects to the last ECU only if one is known, passing retry as an
        // Int.
        if (!mEcuDevice.demomode) {
            //Disconnect
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                //Connect to last connected ecu
                val (device, name, retry) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(device, name, retry.toInt())
                }
            }
        }
    }

    /**
     * Mirrors the new recording state in the top toolbar after the base class has handled it.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        //Update Toolbar
        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        //Update Toolbar
        updateTopToolbar(toptoolbar, connectionStatus)

        // On connect every value is requested again without the cache checks used in init, since
        // the cached values may belong to a different ECU or be stale.
        if (mEcuManager.isECUConnected()) {

            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_boostadvance)
            mEcuManager.getModifier(mEcuDevice.offset_vacadvance)

        } else {
            // While a connection attempt is still in progress, the current values are left in
            // place; only a settled disconnect turns off live data and blanks the steppers,
            // readouts and overlays.
            if (!mEcuManager.isECUConnecting()) {
                mEcuManager.enableLiveData(false)
                _isConnection.value = false

                stepperBoost.updateValue(no_value)
                stepperVac.updateValue(no_value)

                _manifold.value = no_value
                _sparkadv.value = no_value
                _rpm.value = no_value
                _shortft.value = no_value

                _manifold_overlay.value = false
                _rpm_overlay.value = false
                _shortft_overlay.value = false
            }
        }
    }


    /**
     * Readouts are rebuilt from mEcuDevice fields, not from the LiveData bytes, after the base
     * handler runs; the formatting and overlay rules are the same as in init.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _sparkadv.value = String.format("%.0f", mEcuDevice.sparkadv)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)

        mEcuDevice.mod_inductiontype?.let {
            _manifold_overlay.value = if (it == MapConstants.Induction_t.NaturallyAspirated) (
                    mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
                    ) else (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST)
        }
        mEcuDevice.mod_revlimiter?.let {
            _rpm_overlay.value = mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > it
        }
        _shortft_overlay.value = (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
    }

    /**
     * The offset is not checked, so any modifier read refreshes the induction flag and both
     * steppers. A missing boost value shows "---", while a cached value with boost disabled leaves
     * the stepper unchanged.
     */
    override fun didReceivedReadModifierData(offset: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(offset, Value)

        mEcuDevice.mod_inductiontype?.let {
            mEcuConfig.induction_type = it
            _enable_boost.value = it == MapConstants.Induction_t.ForcedInduction
        }

        mEcuDevice.mod_boostadvance?.let {
            val value = it.toFloat()
            if (_enable_boost.value) {
                stepperBoost.updateValue(value)
            }
        } ?: run {
            stepperBoost.updateValue(no_value)
        }

        mEcuDevice.mod_vacadvance?.let {
            stepperVac.updateValue(it.toFloat())
        } ?: run {
            stepperVac.updateValue(no_value)
        }
    }

    /**
     * After a successful write, both steppers are redrawn from mEcuDevice, so they show the cached
     * values and not the bytes in Value.
     */
    override fun didReceivedWriteModifierSuccess(offset: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, Value)

        mEcuDevice.mod_boostadvance?.let {
            val value = it.toFloat()
            if (_enable_boost.value) {
                stepperBoost.updateValue(value)
            }
        } ?: run {
            stepperBoost.updateValue(no_value)
        }

        mEcuDevice.mod_vacadvance?.let {
            stepperVac.updateValue(it.toFloat())
        } ?: run {
            stepperVac.updateValue(no_value)
        }
    }

}
