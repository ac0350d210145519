/*
 * Backs a fuel-trim screen with five steppers: four trims, one per driving zone, plus a global
 * stepper that moves all the trims together. A stepper press changes the trim on mEcuDevice and on
 * its stepper right away. The release then writes that trim to the ECU through
 * mEcuManager.setModifier, so a full press-and-release does one step and one write. Live-data and
 * modifier callbacks from the manager refresh the formatted gauge strings, the out-of-range
 * overlay flags and the stepper values. A connection change either re-reads every modifier or
 * clears the screen to placeholders.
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
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_AFR
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_AFRSET
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACUUM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_AFR
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_AFRSET
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_RPM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACUUM
import com.telvomex.etuner.android.model.MapConstants.EnableType_t
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.model.MapConstants.Zoneflag_t
import com.telvomex.etuner.android.steppers.StepperViewModel
import com.telvomex.etuner.android.utils.Log.d
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Only EcuManager uses the Bluetooth client. The other injected objects go to BaseViewModel, which
 * exposes them here as mEcuDevice, mEcuConfig and mGpsManager.
 */
class FuelModifiersViewModel @Inject constructor(client: BluetoothClient, ecuConfig: EcuConfig,
                                                  ecuDevice: EcuDevice,fileManager: FileManager,
                                                  gpsManager: GpsManager): BaseViewModel(ecuDevice,
                                                  ecuConfig, fileManager, gpsManager) {

    private val TAG = "FuelModifiersViewModel <etuner>"

    /**
     * Placeholder text shown in gauges and steppers whenever no value has been read or the ECU is
     * disconnected.
     */
    private val no_value = "---"

    /**
     * Screen-side zone for the UI. Live data maps Idle, Cruise and Accel directly, and any other
     * zone flag becomes BOOST. NONE appears only before live data arrives or after a disconnect.
     */
    enum class zoneflag_t {
        IDLE,
        CRUISE,
        ACCEL,
        BOOST,
        NONE
    }

    //---------------------------------
    //Stepper instances
    val stepperIdle = StepperViewModel("Idle", null)
    val stepperCruise = StepperViewModel("Cruise", null)
    val stepperAccel = StepperViewModel("Accel", null)
    val stepperBoost = StepperViewModel("Boost", null)
    /**
     * Has no trim of its own and is only ever set to the placeholder. Its press handlers step
     * every trim at once, and its release handlers write each of them.
     */
    val stepperGlobal = StepperViewModel("Global", null)
    //---------------------------------
    //Stepper Props
    private val fuel_stepsize = 1.0f
    /**
     * Every trim is kept within -30 to 30 in steps of 1. A step that would cross a bound lands
     * exactly on the bound instead.
     */
    private val fuel_min = -30.0f
    private val fuel_max = 30.0f
    //---------------------------------
    //Extended Modifier props
    private val _isConnection = MutableStateFlow<Boolean>(false)
    /**
     * True only when the induction type is ForcedInduction. It decides whether the boost trim
     * (trim4) is shown, stepped by the global stepper and written on global release.
     */
    private val _enable_boost = MutableStateFlow<Boolean>(false)
    /**
     * Current engine zone, refreshed on each live-data page and reset to NONE on disconnect.
     */
    private val _zone = MutableStateFlow<zoneflag_t>(zoneflag_t.NONE)
    /**
     * Gauge readouts are pre-formatted strings. They start as the placeholder and go back to it on
     * disconnect.
     */
    private val _manifold = MutableStateFlow<String>(no_value)
    private val _rpm = MutableStateFlow<String>(no_value)
    private val _injection = MutableStateFlow<String>(no_value)
    private val _afr = MutableStateFlow<String>(no_value)
    private val _afrsp = MutableStateFlow<String>(no_value)
    private val _shortft = MutableStateFlow<String>(no_value)
    /**
     * Overlay flags are true when the matching reading is outside its diagnostic limits. They go
     * back to false on disconnect.
     */
    private val _manifold_overlay = MutableStateFlow<Boolean>(false)
    private val _rpm_overlay = MutableStateFlow<Boolean>(false)
    private val _afr_overlay = MutableStateFlow<Boolean>(false)
    private val _afrsp_overlay = MutableStateFlow<Boolean>(false)
    private val _shortft_overlay = MutableStateFlow<Boolean>(false)
    private val _selflearn_enabled = MutableStateFlow<Boolean>(false)
    /**
     * True once the self-learn enable value has been read, so the UI can offer the toggle and the
     * reset.
     */
    private val _selflearn_available = MutableStateFlow<Boolean>(false)
    /**
     * The navigation commands only ever set this and goToHomeView to true; nothing in this class
     * sets them back to false.
     */
    private val _goBack = MutableStateFlow<Boolean>(false)
    private val _goToHomeView = MutableStateFlow<Boolean>(false)
    /**
     * Raised by the reset button. It is lowered either by confirming the reset (resetSelfLearn) or
     * by cancelling.
     */
    private val _showResetLearnDialog = MutableStateFlow<Boolean>(false)

    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()

    val enable_boost: StateFlow<Boolean> = _enable_boost.asStateFlow()
    val zone: StateFlow<zoneflag_t> = _zone.asStateFlow()
    val manifold: StateFlow<String> = _manifold.asStateFlow()
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    val injection: StateFlow<String> = _injection.asStateFlow()
    val afr: StateFlow<String> = _afr.asStateFlow()
    val afrsp: StateFlow<String> = _afrsp.asStateFlow()
    val shortft: StateFlow<String> = _shortft.asStateFlow()
    val manifold_overlay: StateFlow<Boolean> = _manifold_overlay.asStateFlow()
    val afr_overlay: StateFlow<Boolean> = _afr_overlay.asStateFlow()
    val afrsp_overlay: StateFlow<Boolean> = _afrsp_overlay.asStateFlow()
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    val shortft_overlay: StateFlow<Boolean> = _shortft_overlay.asStateFlow()
    val selflearn_enabled: StateFlow<Boolean> = _selflearn_enabled.asStateFlow()
    val selflearn_available: StateFlow<Boolean> = _selflearn_available.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val showResetLearnDialog: StateFlow<Boolean> = _showResetLearnDialog.asStateFlow()
    //---------------------------------
    //Retry counter for self learn reset
    private var maxFileErrors = 3
    //---------------------------------
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    /**
     * Declared after mEcuManager because its initial toolbar state is read from the manager, and
     * Kotlin runs property initializers in declaration order.
     */
    var toptoolbar = TopToolbarViewModel(this, "FUEL MODIFIERS",
      this.getToolbarState(mEcuManager),
      this.updateRecordingState()
    )


    /**
     * Runs after every property above is set up. It requests modifiers when connected, then fills
     * the screen from whatever mEcuDevice already holds, and last binds the stepper callbacks.
     */
    init {
        mGpsManager.setGpsClientListener(this)
        // GPS is registered with this view model as the listener but started with updates switched
        // off.
        mGpsManager.activateGPSUpdates(false)

        // The same read sequence as didConnectionStatusChanged. Here, though, each single modifier
        // is requested only when mEcuDevice has no value for it yet, while the six-value array
        // read is always issued.
        if(mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            this._isConnection.value = true
            //Read modifiers/tables
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            //Read modifiers/tables
            if (mEcuDevice.mapname == null) mEcuManager.getMapName()
            // Values already cached on mEcuDevice are not requested again. Their replies, when
            // they come, reach didReceivedReadModifierData and refresh the steppers there.
            if (mEcuDevice.mod_inductiontype == null) mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            if (mEcuDevice.mod_trim1 == null) mEcuManager.getModifier(mEcuDevice.offset_trim1)
            if (mEcuDevice.mod_trim2 == null) mEcuManager.getModifier(mEcuDevice.offset_trim2)
            if (mEcuDevice.mod_trim3 == null) mEcuManager.getModifier(mEcuDevice.offset_trim3)
            if (mEcuDevice.mod_trim4 == null) mEcuManager.getModifier(mEcuDevice.offset_trim4)
            if (mEcuDevice.mod_enlearn == null) mEcuManager.getModifier(mEcuDevice.offset_enlearn)
        }

        //Verify is required force induction
        if(mEcuDevice.mod_inductiontype != null) {
            // A known ECU induction type is copied into the config, so later screens use it.
            mEcuConfig.induction_type = mEcuDevice.mod_inductiontype!!
            _enable_boost.value =  mEcuDevice.mod_inductiontype == Induction_t.ForcedInduction
        }else {
            // With no ECU value, the induction type stored in the config decides whether the boost
            // trim is shown.
            _enable_boost.value =  mEcuConfig.induction_type == Induction_t.ForcedInduction
        }
        //Settings stepper values
        if(mEcuDevice.mod_trim1 != null)
            stepperIdle.updateValue(mEcuDevice.mod_trim1!!)
        if(mEcuDevice.mod_trim2 != null)
            stepperCruise.updateValue(mEcuDevice.mod_trim2!!)
        if(mEcuDevice.mod_trim3 != null)
            stepperAccel.updateValue(mEcuDevice.mod_trim3!!)
        // The boost stepper is filled only on forced-induction setups. Otherwise it keeps its
        // initial state even when trim4 is known.
        if(mEcuDevice.mod_trim4 != null && _enable_boost.value)
            stepperBoost.updateValue(mEcuDevice.mod_trim4!!)
        // The self-learn controls become available only once its enable value is known.
        if(mEcuDevice.mod_enlearn != null) {
            _selflearn_enabled.value = mEcuDevice.mod_enlearn!! == EnableType_t.Enabled
            _selflearn_available.value = true
        }
        //Global stepper don't requires initial value

        //Load current realtime Ecu data if is valid
        if(mEcuDevice.page1_available) {
            // String.format uses the default locale, so the decimal separator can be a comma.
            // Shortft uses "%.0f%%", so 3.4 shows as "3%". The same formats are repeated in
            // didReceivedLiveDataPage1.
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _afr.value = String.format("%.1f", mEcuDevice.afr)
            _afrsp.value = String.format("%.1f", mEcuDevice.afrtarget)
            _injection.value = String.format("%.2f", mEcuDevice.inj)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
            // Any zone flag other than Idle, Cruise or Accel shows as BOOST.
            _zone.value = when(mEcuDevice.zoneflags) {
                Zoneflag_t.Idle -> zoneflag_t.IDLE
                Zoneflag_t.Cruise -> zoneflag_t.CRUISE
                Zoneflag_t.Accel -> zoneflag_t.ACCEL
                else -> { zoneflag_t.BOOST }
            }
            //Set bounds info for each diagnostic parameter
            if(mEcuDevice.mod_inductiontype != null) {
                // The manifold overlay uses the vacuum limits for naturally aspirated engines and
                // the vacuum/boost limits otherwise. It is left unchanged when the induction type
                // is unknown.
                if (mEcuDevice.mod_inductiontype == Induction_t.NaturallyAspirated) {
                    _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM
                } else {
                    _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST
                }
            }
            // Each overlay is true when its reading lies strictly outside its limits, so a value
            // equal to a limit is not flagged.
            _afr_overlay.value = mEcuDevice.afr < DIAGLIMITMIN_AFR || mEcuDevice.afr > DIAGLIMITMAX_AFR
            _afrsp_overlay.value = mEcuDevice.afrtarget < DIAGLIMITMIN_AFRSET || mEcuDevice.afrtarget > DIAGLIMITMAX_AFRSET
            if(mEcuDevice.mod_revlimiter  != null ) {
                val max_rpm = mEcuDevice.mod_revlimiter!!
                // The upper RPM bound is the rev limiter read from the ECU and the lower bound is
                // DIAGLIMITMIN_RPM rounded to an integer. Without a known limiter, the overlay
                // keeps its previous value.
                _rpm_overlay.value = mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > max_rpm
            }
            _shortft_overlay.value = mEcuDevice.shortft < DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > DIAGLIMITMAX_SHORTTERM
        }
        //Bindings methods stepper instances
        //stepperIdle
        stepperIdle.incrementPressed = this::pressedIncBtnTrim1
        // Each trim stepper gets the same four callbacks. Press steps the local value, and release
        // writes it to the ECU.
        stepperIdle.incrementReleased  = this::releasedIncBtnTrim1
        stepperIdle.decrementPressed  = this::pressedDecBtnTrim1
        stepperIdle.decrementReleased  = this::releasedDecBtnTrim1
        //stepperCruise
        stepperCruise.incrementPressed  = this::pressedIncBtnTrim2
        stepperCruise.incrementReleased  = this::releasedIncBtnTrim2
        stepperCruise.decrementPressed  = this::pressedDecBtnTrim2
        stepperCruise.decrementReleased  = this::releasedDecBtnTrim2
        //stepperAccel
        stepperAccel.incrementPressed  = this::pressedIncBtnTrim3
        stepperAccel.incrementReleased  = this::releasedIncBtnTrim3
        stepperAccel.decrementPressed  = this::pressedDecBtnTrim3
        stepperAccel.decrementReleased  = this::releasedDecBtnTrim3
        //stepperBoost
        stepperBoost.incrementPressed  = this::pressedIncBtnTrim4
        stepperBoost.incrementReleased  = this::releasedIncBtnTrim4
        stepperBoost.decrementPressed  = this::pressedDecBtnTrim4
        stepperBoost.decrementReleased  = this::releasedDecBtnTrim4
        //stepperGlobal
        stepperGlobal.incrementPressed  = this::pressedIncBtnGlobal
        stepperGlobal.incrementReleased  = this::releasedIncBtnGlobal
        stepperGlobal.decrementPressed  = this::pressedDecBtnGlobal
        stepperGlobal.decrementReleased  = this::releasedDecBtnGlobal

        d(TAG, "FuelModifiersViewModel onInit")
    }

    /**
     * Releases the ECU manager and unregisters the GPS listener, so neither keeps calling back
     * into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        this.mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        d(TAG, "FuelModifiersViewModel onCleared")
    }

    //----------------------------
    //COMMANDS METHODS
    //----------------------------
    fun clickedHomeBtn() {
        d(TAG, "clickedHomeBtn")
        // Navigation is signalled by flags, and the view observing them does the actual move.
        _goToHomeView.value = true
    }
    fun clickedBackBtn() {
        d(TAG, "clickedBackBtn")
        this._goBack.value = true
    }

    /**
     * clickedBackBtn, clickedBack and clickedOKBtn all do the same thing: they raise goBack.
     */
    fun clickedBack() {
        d(TAG, "clickedBack")
        this._goBack.value = true
    }

    fun clickedOKBtn() {
        d(TAG, "clickedOKBtn")
        this._goBack.value = true
    }

    //-----------------------------
    //EVENT FOR INCREASE/DECREMENT STEPPER VALUES METHODS
    //------------------------------------------------------------------------------------
    fun pressedIncBtnTrim1() {
        // Does nothing until trim1 has been read. Example: 29.5 + 1 = 30.5 is above 30, so the
        // trim becomes 30, while 29 + 1 = 30 is allowed as is. Only the local model and the
        // stepper change; the write happens on release.
        if(mEcuDevice.mod_trim1 != null) {
            val trim1 = mEcuDevice.mod_trim1!!
            if (trim1 + fuel_stepsize > fuel_max) {
                //Set max value
                mEcuDevice.mod_trim1 = fuel_max
                stepperIdle.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_trim1 = trim1 + fuel_stepsize
                stepperIdle.updateValue(trim1 + fuel_stepsize)
            }
        }
    }
    /**
     * Mirror of the increment. For example, -29.5 - 1 = -30.5 is below -30, so the trim becomes
     * -30.
     */
    fun pressedDecBtnTrim1() {
        if( mEcuDevice.mod_trim1 != null) {
            val trim1 = mEcuDevice.mod_trim1!!
            if (trim1 - fuel_stepsize < fuel_min) {
                //Set min value
                mEcuDevice.mod_trim1 = fuel_min
                stepperIdle.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_trim1 = trim1 - fuel_stepsize
                stepperIdle.updateValue(trim1 - fuel_stepsize)
            }
        }
    }
    //------------------------------------------------------------------------------------
    fun pressedIncBtnTrim2() {
        // Same clamp-and-update pattern as trim1, applied to trim2 and the cruise stepper.
        if(mEcuDevice.mod_trim2 != null) {
            val trim2 = mEcuDevice.mod_trim2!!
            if (trim2 + fuel_stepsize > fuel_max) {
                //Set max value
                mEcuDevice.mod_trim2 = fuel_max
                stepperCruise.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_trim2 = trim2 + fuel_stepsize
                stepperCruise.updateValue(trim2 + fuel_stepsize)
            }
        }
    }
    fun pressedDecBtnTrim2() {
        if( mEcuDevice.mod_trim2 != null) {
            val trim2 = mEcuDevice.mod_trim2!!
            if (trim2 - fuel_stepsize < fuel_min) {
                //Set min value
                mEcuDevice.mod_trim2 = fuel_min
                stepperCruise.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_trim2 = trim2 - fuel_stepsize
                stepperCruise.updateValue(trim2 - fuel_stepsize)
            }
        }
    }
    //------------------------------------------------------------------------------------
    fun pressedIncBtnTrim3() {
        // Same pattern for trim3 and the accel stepper.
        if(mEcuDevice.mod_trim3 != null) {
            val trim3 = mEcuDevice.mod_trim3!!
            if (trim3 + fuel_stepsize > fuel_max) {
                //Set max value
                mEcuDevice.mod_trim3 = fuel_max
                stepperAccel.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_trim3 = trim3 + fuel_stepsize
                stepperAccel.updateValue(trim3 + fuel_stepsize)
            }
        }
    }
    fun pressedDecBtnTrim3() {
        if( mEcuDevice.mod_trim3 != null) {
            val trim3 = mEcuDevice.mod_trim3!!
            if (trim3 - fuel_stepsize < fuel_min) {
                //Set min value
                mEcuDevice.mod_trim3 = fuel_min
                stepperAccel.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_trim3 = trim3 - fuel_stepsize
                stepperAccel.updateValue(trim3 - fuel_stepsize)
            }
        }
    }
    //------------------------------------------------------------------------------------
    fun pressedIncBtnTrim4() {
        // Same pattern for trim4. This single-trim handler does not check enable_boost, unlike the
        // global handlers.
        if(mEcuDevice.mod_trim4 != null) {
            val trim4 = mEcuDevice.mod_trim4!!
            if (trim4 + fuel_stepsize > fuel_max) {
                //Set max value
                mEcuDevice.mod_trim4 = fuel_max
                stepperBoost.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_trim4 = trim4 + fuel_stepsize
                stepperBoost.updateValue(trim4 + fuel_stepsize)
            }
        }
    }
    fun pressedDecBtnTrim4() {
        if( mEcuDevice.mod_trim4 != null) {
            val trim4 = mEcuDevice.mod_trim4!!
            if (trim4 - fuel_stepsize < fuel_min) {
                //Set min value
                mEcuDevice.mod_trim4 = fuel_min
                stepperBoost.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_trim4 = trim4 - fuel_stepsize
                stepperBoost.updateValue(trim4 - fuel_stepsize)
            }
        }
    }
    //------------------------------------------------------------------------------------
    //EVENT FOR RELEASED INCREASE/DECREMENT STEPPER VALUES METHODS
    //------------------------------------------------------------------------------------
    fun releasedIncBtnTrim1() {
        // Sends the value already set in mEcuDevice by the press handler. Both increment and
        // decrement release send the same trim1 write.
        mEcuManager.setModifier(mEcuDevice.offset_trim1)
    }
    fun releasedDecBtnTrim1() {
        mEcuManager.setModifier(mEcuDevice.offset_trim1)
    }
    //------------------------------------------------------------------------------------
    fun releasedIncBtnTrim2() {
        //Send payload
        mEcuManager.setModifier(mEcuDevice.offset_trim2)
    }
    fun releasedDecBtnTrim2() {
        //Send payload
        mEcuManager.setModifier(mEcuDevice.offset_trim2)
    }
    //------------------------------------------------------------------------------------
    fun releasedIncBtnTrim3() {
        //Send payload
        mEcuManager.setModifier(mEcuDevice.offset_trim3)
    }
    fun releasedDecBtnTrim3() {
        //Send payload
        mEcuManager.setModifier(mEcuDevice.offset_trim3)
    }
    //------------------------------------------------------------------------------------
    fun releasedIncBtnTrim4() {
        //Send payload
        mEcuManager.setModifier(mEcuDevice.offset_trim4)
    }
    fun releasedDecBtnTrim4() {
        //Send payload
        mEcuManager.setModifier(mEcuDevice.offset_trim4)
    }
    //------------------------------------------------------------------------------------
    fun releasedIncBtnGlobal() {
        // Writes trims 1 to 3, and trim4 only when boost is enabled, matching which trims the
        // global press handlers changed.
        mEcuManager.setModifier(mEcuDevice.offset_trim1)
        mEcuManager.setModifier(mEcuDevice.offset_trim2)
        mEcuManager.setModifier(mEcuDevice.offset_trim3)
        if(_enable_boost.value) {
            mEcuManager.setModifier(mEcuDevice.offset_trim4)
        }
    }
    fun releasedDecBtnGlobal() {
        mEcuManager.setModifier(mEcuDevice.offset_trim1)
        mEcuManager.setModifier(mEcuDevice.offset_trim2)
        mEcuManager.setModifier(mEcuDevice.offset_trim3)
        if(_enable_boost.value) {
            mEcuManager.setModifier(mEcuDevice.offset_trim4)
        }
    }
    //------------------------------------------------------------------------------------
    //EVENT PRESSED GLOBAL INCREMENT BTN
    //------------------------------------------------------------------------------------
    fun pressedIncBtnGlobal() {
        // Requires all four trims to be known, including trim4 when boost is disabled. If any one
        // is missing, no trim moves. Each trim is clamped on its own, so for example 30 and 12
        // become 30 and 13.
        if(mEcuDevice.mod_trim1 != null && mEcuDevice.mod_trim2 != null && mEcuDevice.mod_trim3 != null && mEcuDevice.mod_trim4 != null) {
            //Check maximum value limit
            val trim1 = mEcuDevice.mod_trim1!!
            if(fuel_stepsize + trim1 > fuel_max){
                //Set max value
                mEcuDevice.mod_trim1 = fuel_max
                stepperIdle.updateValue(fuel_max)
            }else {
                mEcuDevice.mod_trim1 = trim1 + fuel_stepsize
                stepperIdle.updateValue(trim1 + fuel_stepsize)
            }
            //Check maximum value limit
            val trim2 =  mEcuDevice.mod_trim2!!
            if(fuel_stepsize + trim2 > fuel_max){
                //Set max value
                mEcuDevice.mod_trim2 = fuel_max
                stepperCruise.updateValue(fuel_max)
            }else {
                mEcuDevice.mod_trim2 = trim2 + fuel_stepsize
                stepperCruise.updateValue(trim2 + fuel_stepsize)
            }
            //Check maximum value limit
            val trim3 =  mEcuDevice.mod_trim3!!
            if(fuel_stepsize + trim3 > fuel_max){
                //Set max value
                mEcuDevice.mod_trim3 = fuel_max
                stepperAccel.updateValue(fuel_max)
            }else {
                mEcuDevice.mod_trim3 = trim3 + fuel_stepsize
                stepperAccel.updateValue(trim3 + fuel_stepsize)
            }
            //Check maximum value limit
            if(_enable_boost.value) {
                // Trim4 moves only on forced-induction setups, even though its presence was
                // required above.
                val trim4 =  mEcuDevice.mod_trim4!!
                if(fuel_stepsize + trim4 > fuel_max){
                    //Set max value
                    mEcuDevice.mod_trim4 = fuel_max
                    stepperBoost.updateValue(fuel_max)
                }else {
                    mEcuDevice.mod_trim4 = trim4 + fuel_stepsize
                    stepperBoost.updateValue(trim4 + fuel_stepsize)
                }
            }
        }
    }
    fun pressedDecBtnGlobal() {
        // Same all-four-present precondition as the global increment. Each trim is clamped at -30
        // on its own.
        if(mEcuDevice.mod_trim1 != null && mEcuDevice.mod_trim2 != null && mEcuDevice.mod_trim3 != null && mEcuDevice.mod_trim4 != null) {
            //Calculate next value
            val trim1 = mEcuDevice.mod_trim1!!
            if (trim1 - fuel_stepsize < fuel_min) {
                //Set min value
                mEcuDevice.mod_trim1 = fuel_min
                stepperIdle.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_trim1 = trim1 - fuel_stepsize
                stepperIdle.updateValue(trim1 - fuel_stepsize)
            }
            val trim2 = mEcuDevice.mod_trim2!!
            if (trim2 - fuel_stepsize < fuel_min) {
                //Set min value
                mEcuDevice.mod_trim2 = fuel_min
                stepperCruise.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_trim2 = trim2 - fuel_stepsize
                stepperCruise.updateValue(trim2 - fuel_stepsize)
            }
            val trim3 = mEcuDevice.mod_trim3!!
            if (trim3 - fuel_stepsize < fuel_min) {
                //Set min value
                mEcuDevice.mod_trim3 = fuel_min
                stepperAccel.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_trim3 = trim3 - fuel_stepsize
                stepperAccel.updateValue(trim3 - fuel_stepsize)
            }
            if (_enable_boost.value) {
                val trim4 = mEcuDevice.mod_trim4!!
                if (trim4 - fuel_stepsize < fuel_min) {
                    //Set min value
                    mEcuDevice.mod_trim4 = fuel_min
                    stepperBoost.updateValue(fuel_min)
                } else {
                    mEcuDevice.mod_trim4 = trim4 - fuel_stepsize
                    stepperBoost.updateValue(trim4 - fuel_stepsize)
                }
            }
        }
    }
    /**
     * Flips the enable value on the device model and writes it to the ECU. The selflearn_enabled
     * flag is not changed here; it follows in didReceivedWriteModifierSuccess.
     */
    fun clickedBtnEnableSelfLearn() {
        if(mEcuDevice.mod_enlearn != null) {
            //Change value state
            if (mEcuDevice.mod_enlearn == EnableType_t.Enabled) {
                mEcuDevice.mod_enlearn = EnableType_t.Disabled
            } else {
                mEcuDevice.mod_enlearn = EnableType_t.Enabled
            }
            //Send payload
            mEcuManager.setModifier(mEcuDevice.offset_enlearn)
        }
    }

    fun clickedBtnResetSelfLearn() {
        // Only opens the confirmation dialog. The reset itself waits for resetSelfLearn.
        this._showResetLearnDialog.value = true
    }

    /**
     * Closes the dialog and starts the reset with a fresh retry budget.
     */
    fun resetSelfLearn() {
        d(TAG, "resetSelfLearn")
        this._showResetLearnDialog.value = false
        // Each failure spends one retry, so a reset gets up to four attempts in all before the
        // failure alert.
        this.maxFileErrors = 3
        this.mEcuManager.resetSelfLearn()
    }

    /**
     * Closes the dialog without contacting the ECU.
     */
    fun cancelResetLearnDialog() {
        d(TAG, "cancelResetLearnDialog")
        this._showResetLearnDialog.value = false
    }

    override fun onPressedTopToolbarMotorIcon() {
        d(TAG, "onPressedTopToolbarMotorIcon")
        // In demo mode the motor icon does nothing. Otherwise it toggles the connection: it
        // connects when idle and disconnects when connected or still connecting.
        if (!mEcuDevice.demomode) {
          if (!this.mEcuManager.isECUConnected() && !this.mEcuManager.isECUConnecting()) {
            // The triple holds address, name and type. Without a stored address, no connection is
            // attempted.
            val recentDevice = this.mEcuManager.getLastConnectedECU()
            val address = recentDevice.first
            val name = recentDevice.second
            val lType = recentDevice.third
            if (address != null) {
              this.mEcuManager.connectToECU(address, name, lType)
            }
          } else {
            this.mEcuManager.disconnectFromEcu()
          }
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        // Keeps the toolbar's recording indicator in step after the base class has handled the
        // change.
        this.toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        // The toolbar is updated for every status. The screen state then follows three cases:
        // connected, connecting and disconnected.
        this.updateTopToolbar(this.toptoolbar, connectionStatus)

        // Unlike init, every modifier is requested again here without checking cached values, so a
        // new connection replaces whatever mEcuDevice held.
        if(mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            this._isConnection.value = true
            //Read modifiers/tables
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            //Read modifiers/tables
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_trim1)
            mEcuManager.getModifier(mEcuDevice.offset_trim2)
            mEcuManager.getModifier(mEcuDevice.offset_trim3)
            mEcuManager.getModifier(mEcuDevice.offset_trim4)
            mEcuManager.getModifier(mEcuDevice.offset_enlearn)
        }else if(!mEcuManager.isECUConnecting()){
            mEcuManager.enableLiveData(false)
            this._isConnection.value = false
            //Settings stepper values to n/a
            stepperIdle.updateValue(no_value)
            stepperCruise.updateValue(no_value)
            stepperAccel.updateValue(no_value)
            stepperBoost.updateValue(no_value)
            stepperGlobal.updateValue(no_value)
            // The enable toggle state is kept, but the self-learn controls are hidden until a new
            // read.
            _selflearn_available.value = false
            //Clear radial views
            _manifold.value = no_value
            _injection.value = no_value
            _afr.value = no_value
            _afrsp.value = no_value
            _rpm.value = no_value
            _shortft.value = no_value
            _zone.value = zoneflag_t.NONE
            //Clear overlay views
            _manifold_overlay.value = false
            _afr_overlay.value = false
            _afrsp_overlay.value = false
            _rpm_overlay.value = false
            _shortft_overlay.value = false
        }
    }

    /**
     * The byte array itself is not read here. The values come from mEcuDevice, after the base
     * class has handled the page.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        //Updating Live Ecu realtime view
        this._manifold.value = String.format("%.1f", this.mEcuDevice.vacBoost)
        this._afr.value = String.format("%.1f", this.mEcuDevice.afr)
        this._afrsp.value = String.format("%.1f", this.mEcuDevice.afrtarget)
        this._injection.value = String.format("%.2f", this.mEcuDevice.inj)
        this._rpm.value = String.format("%d", this.mEcuDevice.rpm)
        this._shortft.value = String.format("%.0f%%", this.mEcuDevice.shortft)
        // Same zone mapping as in init, so any unlisted flag shows as BOOST.
        this._zone.value  = when(this.mEcuDevice.zoneflags) {
            Zoneflag_t.Idle -> zoneflag_t.IDLE
            Zoneflag_t.Cruise -> zoneflag_t.CRUISE
            Zoneflag_t.Accel -> zoneflag_t.ACCEL
            else -> { zoneflag_t.BOOST }
        }
        //Set status for each diagnostic requiered
        if(mEcuDevice.mod_inductiontype != null) {
            // Same overlay rules as in init. The manifold overlay keeps its last value while the
            // induction type is unknown.
            if (mEcuDevice.mod_inductiontype == Induction_t.NaturallyAspirated) {
                this._manifold_overlay.value =
                    this.mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM || this.mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM
            } else {
                this._manifold_overlay.value =
                    this.mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST || this.mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST
            }
        }
        this._afr_overlay.value =
            this.mEcuDevice.afr < DIAGLIMITMIN_AFR || this.mEcuDevice.afr > DIAGLIMITMAX_AFR
        this._afrsp_overlay.value =
            this.mEcuDevice.afrtarget < DIAGLIMITMIN_AFRSET || this.mEcuDevice.afrtarget > DIAGLIMITMAX_AFRSET
        // The RPM overlay waits for the rev limiter read, which is the six-value array request
        // made on connect.
        if(mEcuDevice.mod_revlimiter  != null ) {
            val max_rpm = this.mEcuDevice.mod_revlimiter!!
            this._rpm_overlay.value = this.mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt() || this.mEcuDevice.rpm > max_rpm
        }
        this._shortft_overlay.value =  this.mEcuDevice.shortft < DIAGLIMITMIN_SHORTTERM || this.mEcuDevice.shortft > DIAGLIMITMAX_SHORTTERM
    }

    /**
     * Called for each modifier reply, so after a connect this runs once per request. Each run
     * redraws every stepper from whatever the model holds at that moment.
     */
    override fun didReceivedReadModifierData(offset: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(offset, Value)
        //Verify is required force induction
        if(this.mEcuDevice.mod_inductiontype != null) {
            this.mEcuConfig.induction_type = this.mEcuDevice.mod_inductiontype!!
            // Unlike init, there is no fallback to the config here. An unknown induction type
            // leaves enable_boost unchanged.
            this._enable_boost.value =  this.mEcuDevice.mod_inductiontype == Induction_t.ForcedInduction
        }
        //Settings stepper values
        if(mEcuDevice.mod_trim1 != null) {
            stepperIdle.updateValue(this.mEcuDevice.mod_trim1!!)
        }else {
            stepperIdle.updateValue(no_value)
        }
        if(mEcuDevice.mod_trim2 != null) {
            stepperCruise.updateValue(this.mEcuDevice.mod_trim2!!)
        }else {
            stepperCruise.updateValue(no_value)
        }
        if(mEcuDevice.mod_trim3 != null) {
            stepperAccel.updateValue(this.mEcuDevice.mod_trim3!!)
        }else {
            stepperAccel.updateValue(no_value)
        }
        // A known trim4 on a non-boost setup leaves the boost stepper as it was. Only a missing
        // trim4 forces the placeholder.
        if(mEcuDevice.mod_trim4 != null) {
            if (this._enable_boost.value) {
                stepperBoost.updateValue(this.mEcuDevice.mod_trim4!!)
            }
        }else {
            stepperBoost.updateValue(no_value)
        }
        if(mEcuDevice.mod_enlearn != null) {
            _selflearn_enabled.value = mEcuDevice.mod_enlearn == EnableType_t.Enabled
            _selflearn_available.value = true
        }else {
            _selflearn_available.value = false
        }
    }

    /**
     * After a confirmed write, the steppers and self-learn flags are redrawn from the model, using
     * the same rules as the read callback. This is where a self-learn toggle becomes visible.
     */
    override fun didReceivedWriteModifierSuccess(offset: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, Value)
        //Settings stepper values
        if(mEcuDevice.mod_trim1 != null) {
            stepperIdle.updateValue(this.mEcuDevice.mod_trim1!!)
        }else {
            stepperIdle.updateValue(no_value)
        }
        if(mEcuDevice.mod_trim2 != null) {
            stepperCruise.updateValue(this.mEcuDevice.mod_trim2!!)
        }else {
            stepperCruise.updateValue(no_value)
        }
        if(mEcuDevice.mod_trim3 != null) {
            stepperAccel.updateValue(this.mEcuDevice.mod_trim3!!)
        }else {
            stepperAccel.updateValue(no_value)
        }
        if(mEcuDevice.mod_trim4 != null) {
            if (this._enable_boost.value) {
                stepperBoost.updateValue(this.mEcuDevice.mod_trim4!!)
            }
        }else {
            stepperBoost.updateValue(no_value)
        }
        if(mEcuDevice.mod_enlearn != null) {
            _selflearn_enabled.value = mEcuDevice.mod_enlearn == EnableType_t.Enabled
            _selflearn_available.value = true
        }else {
            _selflearn_available.value = false
        }
    }

    /**
     * Shows the success message through the inherited alert flag.
     */
    override fun didReceivedResetSelfLearnSuccess() {
        super.didReceivedResetSelfLearnSuccess()
        this._showAlertDialog.value = "Self Learn has been reset!"
    }

    override fun didFailedResetSelfLearn() {
        super.didFailedResetSelfLearn()
        // Trace from a budget of 3: failures one to three lower it to 2, 1 and 0, each retrying.
        // The fourth failure finds 0 and shows the alert instead.
        if(this.maxFileErrors > 0) {
            this.maxFileErrors--
            this.mEcuManager.resetSelfLearn()
        }else {
            this._showAlertDialog.value = "Self Learn reset failed, connection unstable"
        }
    }
}
