/*
 * Backs the air/fuel ratio tuning screen. It shows live manifold, rpm, AFR, AFR target and
 * short-term trim readings from the shared mEcuDevice, and it edits four AFR targets (idle,
 * cruise, accel, boost) through steppers. Pressing a stepper button changes the value in
 * mEcuDevice and on the stepper right away, clamped to a range. Releasing the button passes that
 * value's offset to EcuManager.setModifier. The connection, live-data and modifier callbacks
 * redraw the text, the out-of-range overlay flags and the steppers from mEcuDevice, and the boost
 * stepper is only filled under forced induction.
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToInt

class AirFuelRatiosViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager,

) : BaseViewModel(
    ecuDevice = ecuDevice,
    ecuConfig = ecuConfig,
    fileManager = fileManager,
    gpsManager = gpsManager
) {

    private val TAG = "AirFuelRatiosViewModel <etuner>"

    /**
     * Placeholder text shown in every reading and stepper when there is no connection or no value
     * yet.
     */
    private val no_value: String = "---"


    /**
     * Each stepper only displays its value and forwards button events. The init block wires its
     * callbacks to the pressed/released handlers below. The suggestion text is only a hint and
     * does not limit anything; the clamp ranges are the afr_* limits.
     */
    val stepperIdle: StepperViewModel = StepperViewModel(
        title = "Idle AFR",
        suggestion = "Suggested: 12.8 - 13.8",
        decimals = 1
    )

    val stepperCruise: StepperViewModel = StepperViewModel(
        title = "Cruise AFR",
        suggestion = "Suggested: 13.0 - 14.7",
        decimals = 1
    )

    val stepperAccel: StepperViewModel = StepperViewModel(
        title = "Accel AFR",
        suggestion = "Suggested: 12.0 - 12.9",
        decimals = 1
    )

    val stepperBoost: StepperViewModel = StepperViewModel(
        title = "Boost AFR",
        suggestion = "Suggested: 11.0 - 11.9",
        decimals = 1
    )

    /**
     * Each press moves a target by this amount, so one press takes 13.5 to 13.6.
     */
    private val afr_stepsize: Float = 0.1f

    /**
     * Clamp range for the idle, cruise and accel targets (mod_afr1 to mod_afr3).
     */
    private val afr_noboost_min: Float = 12.0f
    private val afr_noboost_max: Float = 15.0f

    /**
     * A separate, lower clamp range that applies only to the boost target mod_afr4.
     */
    private val afr_boost_min: Float = 11.0f
    private val afr_boost_max: Float = 13.0f

    private val _isConnection = MutableStateFlow(false)
    /**
     * True only when the induction type is forced induction. It decides whether the boost stepper
     * gets a value.
     */
    private val _enable_boostafr = MutableStateFlow(false)
    private val _manifold = MutableStateFlow(no_value)
    private val _rpm = MutableStateFlow(no_value)
    private val _afr = MutableStateFlow(no_value)
    private val _afrsp = MutableStateFlow(no_value)
    private val _shortft = MutableStateFlow(no_value)

    /**
     * Each overlay flag is true when its reading lies outside its diagnostic limits in
     * MapConstants. The view can use these flags to mark a reading as abnormal.
     */
    private val _manifold_overlay = MutableStateFlow(false)
    private val _rpm_overlay = MutableStateFlow(false)
    private val _afr_overlay = MutableStateFlow(false)
    private val _afrsp_overlay = MutableStateFlow(false)
    private val _shortft_overlay = MutableStateFlow(false)

    /**
     * One-shot navigation requests. They are set to true here and are never reset inside this
     * class.
     */
    private val _goBack = MutableStateFlow(false)
    private val _goToHomeView = MutableStateFlow(false)

    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val enable_boostafr: StateFlow<Boolean> = _enable_boostafr.asStateFlow()
    val manifold: StateFlow<String> = _manifold.asStateFlow()
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    val afr: StateFlow<String> = _afr.asStateFlow()
    val afrsp: StateFlow<String> = _afrsp.asStateFlow()
    val shortft: StateFlow<String> = _shortft.asStateFlow()

    val manifold_overlay: StateFlow<Boolean> = _manifold_overlay.asStateFlow()
    val afr_overlay: StateFlow<Boolean> = _afr_overlay.asStateFlow()
    val afrsp_overlay: StateFlow<Boolean> = _afrsp_overlay.asStateFlow()
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    val shortft_overlay: StateFlow<Boolean> = _shortft_overlay.asStateFlow()

    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()

    /**
     * Must be declared before toptoolbar, because Kotlin runs property initializers in order and
     * toptoolbar reads this manager. The init block further down also uses it, along with the
     * steppers and flows declared above it.
     */
    private val mEcuManager: EcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    var toptoolbar: TopToolbarViewModel =
        TopToolbarViewModel(this,
            "AIR FUEL RATIOS",
            Connection = getToolbarState(mEcuManager),
            Recording = updateRecordingState())

    /**
     * Undoes what init set up: it destroys the manager and removes the GPS listener registered in
     * init, so the view model is no longer referenced after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()

        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "AirFuelRatiosViewModel onCleared")
    }

    init {
        mGpsManager.setGpsClientListener(this)
        // Registers as GPS listener and passes false to activateGPSUpdates before any ECU work.
        mGpsManager.activateGPSUpdates(false)

        // Data is requested only while connected. Items already cached in mEcuDevice are not
        // requested again. The rev-limiter block is always requested because the rpm overlay needs
        // mod_revlimiter.
        if( mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            //request the modifier block starting at the rev limiter
            mEcuManager.getModifierArray( mEcuDevice.offset_revlimiter, 6)

            //request mapname
            if( mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }

            //request induction_type
            if( mEcuDevice.mod_inductiontype == null) {
                mEcuManager.getModifier( mEcuDevice.offset_inductiontype)
            }

            //request boost-afr target, this value is only used with forced induction
            if( mEcuDevice.mod_afr4 == null) {
                mEcuManager.getModifier( mEcuDevice.offset_afr4)
            }
        }

        // Without a known induction type from the ECU, the flag falls back to the saved config.
        // With one, the config is overwritten so that it persists.
        mEcuDevice.mod_inductiontype?.let {
            mEcuConfig.induction_type = it
            _enable_boostafr.value = it == MapConstants.Induction_t.ForcedInduction
        } ?: run { _enable_boostafr.value = mEcuConfig.induction_type == MapConstants.Induction_t.ForcedInduction}

        // Cached targets are shown at once, and any still missing are filled later by
        // didReceivedReadModifierData. The boost value is skipped unless boost AFR is enabled.
        mEcuDevice.mod_afr1?.let { value ->
            stepperIdle.updateValue(value.toFloat())
        }
        mEcuDevice.mod_afr2?.let { value ->
            stepperCruise.updateValue(value.toFloat())
        }
        mEcuDevice.mod_afr3?.let { value ->
            stepperAccel.updateValue(value.toFloat())
        }
        mEcuDevice.mod_afr4?.let { value ->
            if(_enable_boostafr.value)
                stepperBoost.updateValue(value.toFloat())
        }


        // Shows the last live page that was received before this screen opened, so the readings
        // are not blank until the next page arrives.
        if(  mEcuDevice.page1_available ) {
            _manifold.value = String.format("%.1f",  mEcuDevice.vacBoost)
            _afr.value = String.format("%.1f",  mEcuDevice.afr)
            _afrsp.value = String.format("%.1f",  mEcuDevice.afrtarget)
            _rpm.value = String.format("%d",  mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%",  mEcuDevice.shortft)

            // The manifold overlay is set only when the induction type is known. The limits depend
            // on it: vacuum-only limits apply to naturally aspirated engines, vacuum/boost limits
            // apply otherwise.
            mEcuDevice.mod_inductiontype?.let {
                if ( it == MapConstants.Induction_t.NaturallyAspirated) {
                    _manifold_overlay.value =
                         mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM ||  mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
                } else {
                    _manifold_overlay.value =
                         mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST ||  mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST
                }
            }

            _afr_overlay.value = mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR || mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR
            _afrsp_overlay.value = mEcuDevice.afrtarget < MapConstants.DIAGLIMITMIN_AFRSET || mEcuDevice.afrtarget > MapConstants.DIAGLIMITMAX_AFRSET
            // The upper rpm limit is the ECU's own rev limiter. Until that value has been read,
            // the rpm overlay keeps its previous value.
            mEcuDevice.mod_revlimiter?.let { revLimiter ->
                _rpm_overlay.value = mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > revLimiter.toInt()
            }
            _shortft_overlay.value = (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
        }

        //wire up the stepper callbacks
        stepperIdle.incrementPressed = { pressedIncBtnAfr1() }
        stepperIdle.incrementReleased = { releasedIncBtnAfr1() }
        stepperIdle.decrementPressed = { pressedDecBtnAfr1() }
        stepperIdle.decrementReleased = { releasedDecBtnAfr1() }

        stepperCruise.incrementPressed = { pressedIncBtnAfr2() }
        stepperCruise.incrementReleased = { releasedIncBtnAfr2() }
        stepperCruise.decrementPressed = { pressedDecBtnAfr2() }
        stepperCruise.decrementReleased = { releasedDecBtnAfr2() }

        stepperAccel.incrementPressed = { pressedIncBtnAfr3() }
        stepperAccel.incrementReleased = { releasedIncBtnAfr3() }
        stepperAccel.decrementPressed = { pressedDecBtnAfr3() }
        stepperAccel.decrementReleased = { releasedDecBtnAfr3() }

        stepperBoost.incrementPressed = { pressedIncBtnAfr4() }
        stepperBoost.incrementReleased = { releasedIncBtnAfr4() }
        stepperBoost.decrementPressed = { pressedDecBtnAfr4() }
        stepperBoost.decrementReleased = { releasedDecBtnAfr4() }


        // Steppers only report button events. The values themselves change in the pressedXxx
        // handlers, and the ECU write starts on release.
        Log.d(TAG, "AirFuelRatiosViewModel onInit")
    }

    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    /**
     * clickedBackBtn, clickedBack and clickedOKBtn all request the same back navigation.
     */
    fun clickedBackBtn(){
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    fun clickedBack(){
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    fun clickedOKBtn(){
        Log.d(TAG, "clickedOKBtn")
        _goBack.value = true
    }


    /**
     * Only the offset is passed here. The press handler has already stored the new target in
     * mEcuDevice.mod_afr1, so increment and decrement release share the same body.
     */
    fun releasedIncBtnAfr1(){
        mEcuManager.setModifier( mEcuDevice.offset_afr1)
    }

    fun releasedDecBtnAfr1(){
        mEcuManager.setModifier( mEcuDevice.offset_afr1)
    }

    fun releasedIncBtnAfr2(){
        mEcuManager.setModifier( mEcuDevice.offset_afr2)
    }

    fun releasedDecBtnAfr2(){
        mEcuManager.setModifier( mEcuDevice.offset_afr2)
    }

    fun releasedIncBtnAfr3(){
        mEcuManager.setModifier( mEcuDevice.offset_afr3)
    }

    fun releasedDecBtnAfr3(){
        mEcuManager.setModifier( mEcuDevice.offset_afr3)
    }

    /**
     * Boost target write. The release handlers are wired whether or not boost AFR is enabled.
     */
    fun releasedIncBtnAfr4(){
        mEcuManager.setModifier( mEcuDevice.offset_afr4)
    }

    fun releasedDecBtnAfr4(){
        mEcuManager.setModifier( mEcuDevice.offset_afr4)
    }


    /**
     * Does nothing until mod_afr1 is known. Otherwise it steps up and clamps. For example, 14.95 +
     * 0.1 = 15.05 exceeds 15.0, so both mEcuDevice and the stepper get 15.0. The model and the
     * display are updated together so that they stay equal.
     */
    fun pressedIncBtnAfr1(){

        mEcuDevice.mod_afr1?.let { value ->
            if( (value + afr_stepsize) > afr_noboost_max) {
                 mEcuDevice.mod_afr1 = afr_noboost_max
                stepperIdle.updateValue(afr_noboost_max)
            } else {
                 mEcuDevice.mod_afr1 = (value + afr_stepsize)
                stepperIdle.updateValue(value + afr_stepsize)
            }
        }
    }

    /**
     * Mirror of the increment: 12.05 - 0.1 = 11.95 falls below 12.0, so the value clamps to 12.0.
     * Otherwise it drops by one step.
     */
    fun pressedDecBtnAfr1(){


        mEcuDevice.mod_afr1?.let { value ->
            if( (value - afr_stepsize) < afr_noboost_min) {
                 mEcuDevice.mod_afr1 = afr_noboost_min
                stepperIdle.updateValue(afr_noboost_min)
            } else {
                 mEcuDevice.mod_afr1 = (value - afr_stepsize)
                stepperIdle.updateValue(value - afr_stepsize)
            }
        }
    }

    /**
     * Same step-and-clamp as the idle target, using the no-boost range 12.0 to 15.0, applied to
     * mod_afr2.
     */
    fun pressedIncBtnAfr2(){


        mEcuDevice.mod_afr2?.let { value ->
            if( (value + afr_stepsize) > afr_noboost_max) {
                 mEcuDevice.mod_afr2 = afr_noboost_max
                stepperCruise.updateValue(afr_noboost_max)
            } else {
                 mEcuDevice.mod_afr2 = (value + afr_stepsize)
                stepperCruise.updateValue(value + afr_stepsize)
            }
        }
    }

    /**
     * The cruise target decrements with the same lower clamp at 12.0.
     */
    fun pressedDecBtnAfr2(){

        mEcuDevice.mod_afr2?.let { value ->
            if( (value - afr_stepsize) < afr_noboost_min) {
                 mEcuDevice.mod_afr2 = afr_noboost_min
                stepperCruise.updateValue(afr_noboost_min)
            } else {
                 mEcuDevice.mod_afr2 = (value - afr_stepsize)
                stepperCruise.updateValue(value - afr_stepsize)
            }
        }
    }

    /**
     * The accel target mod_afr3 shares the no-boost range, so 14.95 becomes 15.0 here too.
     */
    fun pressedIncBtnAfr3(){

        mEcuDevice.mod_afr3?.let { value ->
            if( (value + afr_stepsize) > afr_noboost_max) {
                 mEcuDevice.mod_afr3 = afr_noboost_max
                stepperAccel.updateValue(afr_noboost_max)
            } else {
                 mEcuDevice.mod_afr3 = (value + afr_stepsize)
                stepperAccel.updateValue(value + afr_stepsize)
            }
        }
    }

    /**
     * Lowers the accel target by one step, but not below 12.0.
     */
    fun pressedDecBtnAfr3(){

        mEcuDevice.mod_afr3?.let { value ->
            if( (value - afr_stepsize) < afr_noboost_min) {
                 mEcuDevice.mod_afr3 = afr_noboost_min
                stepperAccel.updateValue(afr_noboost_min)
            } else {
                 mEcuDevice.mod_afr3 = (value - afr_stepsize)
                stepperAccel.updateValue(value - afr_stepsize)
            }
        }
    }

    /**
     * Uses the boost range, so 12.95 + 0.1 = 13.05 clamps to 13.0. It also works when boost AFR is
     * disabled, as long as mod_afr4 is known.
     */
    fun pressedIncBtnAfr4(){

        mEcuDevice.mod_afr4?.let { value ->
            if( (value + afr_stepsize) > afr_boost_max) {
                 mEcuDevice.mod_afr4 = afr_boost_max
                stepperBoost.updateValue(afr_boost_max)
            } else {
                 mEcuDevice.mod_afr4 = (value + afr_stepsize)
                stepperBoost.updateValue(value + afr_stepsize)
            }
        }
    }

    /**
     * The lower boost clamp is 11.0: 11.05 - 0.1 = 10.95 becomes 11.0.
     */
    fun pressedDecBtnAfr4(){

        mEcuDevice.mod_afr4?.let { value ->
            if( (value - afr_stepsize) < afr_boost_min) {
                 mEcuDevice.mod_afr4 = afr_boost_min
                stepperBoost.updateValue(afr_boost_min)
            } else {
                 mEcuDevice.mod_afr4 = (value - afr_stepsize)
                stepperBoost.updateValue(value - afr_stepsize)
            }
        }
    }

    /**
     * In demo mode the icon does nothing. When neither connected nor connecting, it reconnects to
     * the last ECU if one is stored. The else branch also covers the connecting state, so a press
     * during a connection attempt disconnects.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if( !mEcuDevice.demomode ) {
            if( !mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting() ) {
                // Without a stored device the press has no effect. Name and pincode are passed
                // through as they come.
                val (device, name, pincode) = mEcuManager.getLastConnectedECU()
                if( device != null ) {
                    mEcuManager.connectToECU( device, name, pincode)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    /**
     * The toolbar is updated for every status. The data and UI branches below depend only on the
     * manager's connected/connecting state.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        updateTopToolbar(toptoolbar, connectionStatus)

        // After each connection, every item is requested again, with no checks against the cache.
        // Values from a previous ECU or session are therefore replaced.
        if( mEcuManager.isECUConnected() ) {

            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            //request the modifier block starting at the rev limiter
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)

            //request mapname
            mEcuManager.getMapName()

            //request induction_type
            mEcuManager.getModifier( mEcuDevice.offset_inductiontype)

            //request boost-afr target, this value is only used with forced induction
            mEcuManager.getModifier( mEcuDevice.offset_afr4)

        } else if( !mEcuManager.isECUConnecting() ) {
            //Reset the UI only if not currently connecting
            mEcuManager.enableLiveData(false)
            _isConnection.value = false

            // Clears the steppers with the placeholder text. The targets stored in mEcuDevice stay
            // untouched.
            stepperIdle.updateValue(no_value)
            stepperCruise.updateValue(no_value)
            stepperAccel.updateValue(no_value)
            stepperBoost.updateValue(no_value)

            _manifold.value = no_value
            _afr.value = no_value
            _afrsp.value = no_value
            _rpm.value = no_value
            _shortft.value = no_value
            _manifold_overlay.value = false
            _afr_overlay.value = false
            _afrsp_overlay.value = false
            _rpm_overlay.value = false
            _shortft_overlay.value = false
        }

    }

    /**
     * Calls super first and then reads mEcuDevice, not the byte array, so the decoded values must
     * already be there. Formatting uses the default locale, and shortft 3.4 shows as "3%".
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        _manifold.value = String.format("%.1f",  mEcuDevice.vacBoost)
        _afr.value = String.format("%.1f",  mEcuDevice.afr)
        _afrsp.value = String.format("%.1f",  mEcuDevice.afrtarget)
        _rpm.value = String.format("%d",  mEcuDevice.rpm)
        _shortft.value = String.format("%.0f%%",  mEcuDevice.shortft)

        mEcuDevice.mod_inductiontype?.let {
            if ( it == MapConstants.Induction_t.NaturallyAspirated) {
                _manifold_overlay.value =
                    mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM ||  mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
            } else {
                _manifold_overlay.value =
                    mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST ||  mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST
            }
        }

        _afr_overlay.value = mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR || mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR
        _afrsp_overlay.value = mEcuDevice.afrtarget < MapConstants.DIAGLIMITMIN_AFRSET || mEcuDevice.afrtarget > MapConstants.DIAGLIMITMAX_AFRSET
        mEcuDevice.mod_revlimiter?.let { revLimiter ->
            _rpm_overlay.value = mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > revLimiter.toInt()
        }
        _shortft_overlay.value = (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
    }

    /**
     * Every stepper is refreshed from mEcuDevice whatever offset arrived. One reply can therefore
     * update several displays, and targets still unknown show the placeholder.
     */
    override fun didReceivedReadModifierData(offset: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(offset, Value)
        //values are always taken from mEcuDevice
        mEcuDevice.mod_inductiontype?.let {
            mEcuConfig.induction_type = it
            _enable_boostafr.value = it == MapConstants.Induction_t.ForcedInduction
        }

        mEcuDevice.mod_afr1?.let { value ->
            stepperIdle.updateValue(value.toFloat())
        } ?: run {
            stepperIdle.updateValue(no_value)
        }
        mEcuDevice.mod_afr2?.let { value ->
            stepperCruise.updateValue(value.toFloat())
        } ?: run {
            stepperCruise.updateValue(no_value)
        }
        mEcuDevice.mod_afr3?.let { value ->
            stepperAccel.updateValue(value.toFloat())
        } ?: run {
            stepperAccel.updateValue(no_value)
        }
        // If mod_afr4 is known but boost AFR is disabled, the let block returns Unit, so the else
        // branch does not run and the boost stepper keeps whatever it showed before.
        mEcuDevice.mod_afr4?.let { value ->
            if(_enable_boostafr.value)
                stepperBoost.updateValue(value.toFloat())
        } ?: run {
            stepperBoost.updateValue(no_value)
        }
    }

    /**
     * Redraws every stepper from mEcuDevice after a confirmed write, with the same null and boost
     * rules as after a read.
     */
    override fun didReceivedWriteModifierSuccess(offset: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, Value)
        //we take always the value from mEcuDevice

        mEcuDevice.mod_afr1?.let { value ->
            stepperIdle.updateValue(value.toFloat())
        } ?: run {
            stepperIdle.updateValue(no_value)
        }
        mEcuDevice.mod_afr2?.let { value ->
            stepperCruise.updateValue(value.toFloat())
        } ?: run {
            stepperCruise.updateValue(no_value)
        }
        mEcuDevice.mod_afr3?.let { value ->
            stepperAccel.updateValue(value.toFloat())
        } ?: run {
            stepperAccel.updateValue(no_value)
        }
        mEcuDevice.mod_afr4?.let { value ->
            if(_enable_boostafr.value)
                stepperBoost.updateValue(value.toFloat())
        } ?: run {
            stepperBoost.updateValue(no_value)
        }
    }
}
