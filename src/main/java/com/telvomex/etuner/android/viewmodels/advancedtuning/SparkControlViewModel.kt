/*
 * Backs a spark-control screen with four steppers. They edit idle spark, advance-start RPM, total
 * spark and total-spark RPM, all held on the shared mEcuDevice. Read-only flows show manifold
 * pressure, RPM, spark advance and short-term trim, each with an out-of-range flag. A stepper
 * press changes the device field in memory and mirrors it into the stepper and a StateFlow, and
 * the release then calls EcuManager.setModifier with that field's offset. ECU callbacks
 * (connection change, live data page 1, modifier read and write replies) call the base handler
 * first and then refresh the same flows from mEcuDevice.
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
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACUUM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_RPM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACUUM
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.steppers.DynamicSteppingSpeed_t
import com.telvomex.etuner.android.steppers.StepperViewModel
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The Bluetooth client is passed only to the EcuManager built below. The other dependencies go to
 * BaseViewModel, and mEcuDevice and mGpsManager used throughout are not declared in this class.
 */
class SparkControlViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG: String = "SparkControlViewModel <etuner>"
    /**
     * Placeholder text shown in steppers and gauges when no value is known. The gauge flows below
     * start with the same text.
     */
    private val no_value = "---"

    /**
     * Spark steppers show two decimals, enough for the 0.25-degree step; the RPM steppers keep
     * their default decimals.
     */
    val stepperIdleSpark = StepperViewModel("Idle Spark", "Units: Degrees",
        decimals = 2, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepperIdleRpm = StepperViewModel("Advance Start", "Units: RPM",
        dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepperTotalSpark = StepperViewModel("Total Spark", "Units: Degrees",
        decimals = 2, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepperTotalRpm = StepperViewModel("Total Spark RPM", "Units: RPM",
        dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    /**
     * Spark limits in degrees: each press moves 0.25 and the result is clamped to 0..100, so 99.9
     * plus one press becomes 100, not 100.15.
     */
    private val spark_stepsize = 0.25f
    private var spark_min = 0.0f
    private val spark_max = 100.0f
    /**
     * RPM limits: whole steps of 50 clamped to 0..6000, so 5980 plus one press gives 6000 and 30
     * minus one press gives 0.
     */
    private val rpm_stepsize = 50
    private var rpm_min = 0
    private val rpm_max = 6000

    /**
     * True while an ECU link is up. It is set in init and in didConnectionStatusChanged, and
     * cleared only on a settled disconnect.
     */
    private val _isConnection = MutableStateFlow(false)
    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    /**
     * Gauge texts formatted from mEcuDevice live data. They read "---" until page 1 data has been
     * seen and again after a disconnect.
     */
    private val _manifold = MutableStateFlow("---")
    val manifold: StateFlow<String> = _manifold.asStateFlow()
    private val _rpm = MutableStateFlow("---")
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    private val _sparkadv = MutableStateFlow("---")
    val sparkadv: StateFlow<String> = _sparkadv.asStateFlow()
    private val _shortft = MutableStateFlow("---")
    val shortft: StateFlow<String> = _shortft.asStateFlow()
    /**
     * Overlay flags mark a gauge reading outside its diagnostic limits. A disconnect sets them to
     * false, and they keep their last value while the limit source is unknown.
     */
    private val _manifold_overlay = MutableStateFlow(false)
    val manifold_overlay: StateFlow<Boolean> = _manifold_overlay.asStateFlow()
    private val _rpm_overlay = MutableStateFlow(false)
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    private val _shortft_overlay = MutableStateFlow(false)
    val shortft_overlay: StateFlow<Boolean> = _shortft_overlay.asStateFlow()
    /**
     * Numeric copies of the four stepper values. RPM values are stored as Float here although the
     * device RPM fields are Int, and all four are set to 0 on disconnect.
     */
    private val _idlespark = MutableStateFlow(0.0f)
    val idlespark: StateFlow<Float> = _idlespark.asStateFlow()
    private val _idlerpm = MutableStateFlow(0.0f)
    val idlerpm: StateFlow<Float> = _idlerpm.asStateFlow()
    private val _totalspark = MutableStateFlow(0.0f)
    val totalspark: StateFlow<Float> = _totalspark.asStateFlow()
    private val _totalrpm = MutableStateFlow(0.0f)
    val totalrpm: StateFlow<Float> = _totalrpm.asStateFlow()

    /**
     * Navigation flags are only ever set to true by the click handlers; nothing in this class sets
     * them back to false.
     */
    private val _goBack = MutableStateFlow(false)
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    private val _goToHomeView = MutableStateFlow(false)
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()

    private val _goToSparkControlAdvancedView = MutableStateFlow(false)
    val goToSparkControlAdvancedView: StateFlow<Boolean> = _goToSparkControlAdvancedView.asStateFlow()

    /**
     * Must be created before toptoolbar and the init block, which both use it. Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    // Top Toolbar
    var toptoolbar = TopToolbarViewModel(
        this,
        "SPARK CONTROL",
        getToolbarState(mEcuManager),
        updateRecordingState()
    )

    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Has the same effect as clickedBackBtn.
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    fun clickedNextBtn() {
        Log.d(TAG, "clickedNextBtn")
        _goToSparkControlAdvancedView.value = true
    }

    /**
     * Release handlers. The press handlers below only change the value in memory, and the release
     * passes the matching offset to setModifier, which receives the offset but not the value. The
     * increment and decrement releases of one stepper make the same call.
     */
    fun releasedIncBtnIdleSpark() {
        mEcuManager.setModifier(mEcuDevice.offset_idlespark)
    }

    fun releasedDecBtnIdleSpark() {
        mEcuManager.setModifier(mEcuDevice.offset_idlespark)
    }

    fun releasedIncBtnIdleRpm() {
        mEcuManager.setModifier(mEcuDevice.offset_idlerpm)
    }

    fun releasedDecBtnIdleRpm() {
        mEcuManager.setModifier(mEcuDevice.offset_idlerpm)
    }

    fun releasedIncBtnTotalSpark() {
        mEcuManager.setModifier(mEcuDevice.offset_totalspark)
    }

    fun releasedDecBtnTotalSpark() {
        mEcuManager.setModifier(mEcuDevice.offset_totalspark)
    }

    fun releasedIncBtnTotalRpm() {
        mEcuManager.setModifier(mEcuDevice.offset_totalrpm)
    }

    fun releasedDecBtnTotalRpm() {
        mEcuManager.setModifier(mEcuDevice.offset_totalrpm)
    }

    /**
     * Raises idle spark by one step, capped at spark_max, and does nothing while the field is
     * null. The field, the stepper and _idlespark are all updated, so the screen shows the new
     * value before setModifier is called on release.
     */
    fun pressedIncBtnIdleSpark() {
        mEcuDevice.mod_idlespark?.let { value ->
            if (value + spark_stepsize > spark_max) {
                mEcuDevice.mod_idlespark = spark_max
                stepperIdleSpark.updateValue(spark_max)
            } else {
                mEcuDevice.mod_idlespark = value + spark_stepsize
                stepperIdleSpark.updateValue(value + spark_stepsize)
            }
            // Reads back the field just written; the elvis fallback keeps the old flow value if
            // the field reads null.
            _idlespark.value = mEcuDevice.mod_idlespark ?: _idlespark.value
        }
    }

    /**
     * Lowers idle spark by one step with a floor at spark_min, so 0.1 becomes 0 rather than -0.15.
     */
    fun pressedDecBtnIdleSpark() {
        mEcuDevice.mod_idlespark?.let { value ->
            if (value - spark_stepsize < spark_min) {
                mEcuDevice.mod_idlespark = spark_min
                stepperIdleSpark.updateValue(spark_min)
            } else {
                mEcuDevice.mod_idlespark = value - spark_stepsize
                stepperIdleSpark.updateValue(value - spark_stepsize)
            }
            _idlespark.value = mEcuDevice.mod_idlespark ?: _idlespark.value
        }
    }

    /**
     * Same pattern for advance-start RPM in steps of 50; the Int field is converted to Float for
     * _idlerpm.
     */
    fun pressedIncBtnIdleRpm() {
        mEcuDevice.mod_idlerpm?.let { value ->
            if (value + rpm_stepsize > rpm_max) {
                mEcuDevice.mod_idlerpm = rpm_max
                stepperIdleRpm.updateValue(rpm_max)
            } else {
                mEcuDevice.mod_idlerpm = value + rpm_stepsize
                stepperIdleRpm.updateValue(value + rpm_stepsize)
            }
            _idlerpm.value = mEcuDevice.mod_idlerpm?.toFloat() ?: _idlerpm.value
        }
    }

    fun pressedDecBtnIdleRpm() {
        mEcuDevice.mod_idlerpm?.let { value ->
            if (value - rpm_stepsize < rpm_min) {
                mEcuDevice.mod_idlerpm = rpm_min
                stepperIdleRpm.updateValue(rpm_min)
            } else {
                mEcuDevice.mod_idlerpm = value - rpm_stepsize
                stepperIdleRpm.updateValue(value - rpm_stepsize)
            }
            _idlerpm.value = mEcuDevice.mod_idlerpm?.toFloat() ?: _idlerpm.value
        }
    }

    /**
     * Total spark uses the same 0.25-degree step and 0..100 clamp as idle spark.
     */
    fun pressedIncBtnTotalSpark() {
        mEcuDevice.mod_totalspark?.let { value ->
            if (value + spark_stepsize > spark_max) {
                mEcuDevice.mod_totalspark = spark_max
                stepperTotalSpark.updateValue(spark_max)
            } else {
                mEcuDevice.mod_totalspark = value + spark_stepsize
                stepperTotalSpark.updateValue(value + spark_stepsize)
            }
            _totalspark.value = mEcuDevice.mod_totalspark ?: _totalspark.value
        }
    }

    fun pressedDecBtnTotalSpark() {
        mEcuDevice.mod_totalspark?.let { value ->
            if (value - spark_stepsize < spark_min) {
                mEcuDevice.mod_totalspark = spark_min
                stepperTotalSpark.updateValue(spark_min)
            } else {
                mEcuDevice.mod_totalspark = value - spark_stepsize
                stepperTotalSpark.updateValue(value - spark_stepsize)
            }
            _totalspark.value = mEcuDevice.mod_totalspark ?: _totalspark.value
        }
    }

    /**
     * Total-spark RPM shares the 50-step, 0..6000 clamp with advance-start RPM.
     */
    fun pressedIncBtnTotalRpm() {
        mEcuDevice.mod_totalrpm?.let { value ->
            if (value + rpm_stepsize > rpm_max) {
                mEcuDevice.mod_totalrpm = rpm_max
                stepperTotalRpm.updateValue(rpm_max)
            } else {
                mEcuDevice.mod_totalrpm = value + rpm_stepsize
                stepperTotalRpm.updateValue(value + rpm_stepsize)
            }
            _totalrpm.value = mEcuDevice.mod_totalrpm?.toFloat() ?: _totalrpm.value
        }
    }

    fun pressedDecBtnTotalRpm() {
        mEcuDevice.mod_totalrpm?.let { value ->
            if (value - rpm_stepsize < rpm_min) {
                mEcuDevice.mod_totalrpm = rpm_min
                stepperTotalRpm.updateValue(rpm_min)
            } else {
                mEcuDevice.mod_totalrpm = value - rpm_stepsize
                stepperTotalRpm.updateValue(value - rpm_stepsize)
            }
            _totalrpm.value = mEcuDevice.mod_totalrpm?.toFloat() ?: _totalrpm.value
        }
    }

    init {
        // Registers this view model for GPS callbacks and then calls activateGPSUpdates(false);
        // onCleared removes the listener.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // When already connected, live data is switched on and values are requested.
        // getModifierArray with a count of 6 from offset_revlimiter is always called. The map name
        // and each modifier are requested only if the device does not already hold them, so values
        // cached from earlier are reused.
        if(mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)

            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
            if (mEcuDevice.mod_inductiontype == null) {
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }
            if (mEcuDevice.mod_idlespark == null) {
                mEcuManager.getModifier(mEcuDevice.offset_idlespark)
            }
            if (mEcuDevice.mod_idlerpm == null) {
                mEcuManager.getModifier(mEcuDevice.offset_idlerpm)
            }
            if (mEcuDevice.mod_totalspark == null) {
                mEcuManager.getModifier(mEcuDevice.offset_totalspark)
            }
            if (mEcuDevice.mod_totalrpm == null) {
                mEcuManager.getModifier(mEcuDevice.offset_totalrpm)
            }
        }

        // Seeds the steppers from the values mEcuDevice holds at this point; a null field leaves
        // its stepper and flow unchanged.
        mEcuDevice.mod_idlespark?.let {
            val value = it.toFloat()
            stepperIdleSpark.updateValue(value)
            _idlespark.value = value
        }
        mEcuDevice.mod_idlerpm?.let {
            val value = it.toInt()
            stepperIdleRpm.updateValue(value)
            _idlerpm.value = value.toFloat()
        }
        mEcuDevice.mod_totalspark?.let {
            val value = it.toFloat()
            stepperTotalSpark.updateValue(value)
            _totalspark.value = value
        }
        mEcuDevice.mod_totalrpm?.let {
            val value = it.toInt()
            stepperTotalRpm.updateValue(value)
            _totalrpm.value = value.toFloat()
        }

        // Fills the gauges from the last live data page so they are not blank until the next
        // packet, using the same logic as didReceivedLiveDataPage1. String.format uses the default
        // locale, so the decimal separator follows the device settings.
        if (mEcuDevice.page1_available) {
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _sparkadv.value = String.format("%.0f", mEcuDevice.sparkadv)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
            if (mEcuDevice.mod_inductiontype != null) {
                if (mEcuDevice.mod_inductiontype == Induction_t.NaturallyAspirated) {
                    _manifold_overlay.value =
                        ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM))
                } else {
                    _manifold_overlay.value =
                        ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST))
                }
            }

            if(mEcuDevice.mod_revlimiter != null) {
                _rpm_overlay.value =
                    ((mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt()) || (mEcuDevice.rpm > mEcuDevice.mod_revlimiter!!.toInt()))
            }

            _shortft_overlay.value =
                ((mEcuDevice.shortft < DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > DIAGLIMITMAX_SHORTTERM))
        }

        // Stepper callbacks are bound last. Each press steps and clamps the value, and each
        // release calls setModifier.
        stepperIdleSpark.apply {
            incrementPressed = { pressedIncBtnIdleSpark() }
            incrementReleased = { releasedIncBtnIdleSpark() }
            decrementPressed = { pressedDecBtnIdleSpark() }
            decrementReleased = { releasedDecBtnIdleSpark() }
        }
        stepperIdleRpm.apply {
            incrementPressed = { pressedIncBtnIdleRpm() }
            incrementReleased = { releasedIncBtnIdleRpm() }
            decrementPressed = { pressedDecBtnIdleRpm() }
            decrementReleased = { releasedDecBtnIdleRpm() }
        }
        stepperTotalSpark.apply {
            incrementPressed = { pressedIncBtnTotalSpark() }
            incrementReleased = { releasedIncBtnTotalSpark() }
            decrementPressed = { pressedDecBtnTotalSpark() }
            decrementReleased = { releasedDecBtnTotalSpark() }
        }
        stepperTotalRpm.apply {
            incrementPressed = { pressedIncBtnTotalRpm() }
            incrementReleased = { releasedIncBtnTotalRpm() }
            decrementPressed = { pressedDecBtnTotalRpm() }
            decrementReleased = { releasedDecBtnTotalRpm() }
        }

        Log.d(TAG, "SparkControlViewModel onInit")
    }

    /**
     * Releases the EcuManager this view model created and drops the GPS listener registered in
     * init.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "SparkControlViewModel onCleared")

    }

    /**
     * Toggles the link from the toolbar. In demo mode nothing happens, and a connected or
     * connecting ECU is disconnected. Otherwise the last connected ECU is reconnected, and nothing
     * happens if no device is returned.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        if(!mEcuDevice.demomode) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                val (device, deviceName, deviceId) = mEcuManager.getLastConnectedECU()

                if (device != null) {
                    mEcuManager.connectToECU(
                        device,
                        deviceName,
                        deviceId
                    )
                }
            }
        }
    }

    /**
     * Passes the recording status to the toolbar after the base class has handled it.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        // The toolbar is updated for every status, including the connecting state that the
        // branches below skip.
        updateTopToolbar(toptoolbar, connectionStatus)

        // On connect every value is requested again, unlike init, which skips fields already held,
        // so values left from a previous link are fetched again.
        if(mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_idlespark)
            mEcuManager.getModifier(mEcuDevice.offset_idlerpm)
            mEcuManager.getModifier(mEcuDevice.offset_totalspark)
            mEcuManager.getModifier(mEcuDevice.offset_totalrpm)
        } else if(!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
            _isConnection.value = false

            // Steppers show the placeholder text, while the numeric flows take 0 because they hold
            // Float.
            stepperIdleSpark.updateValue(no_value)
            stepperIdleRpm.updateValue(no_value)
            stepperTotalSpark.updateValue(no_value)
            stepperTotalRpm.updateValue(no_value)

            _idlespark.value = 0.0f
            _idlerpm.value = 0.0f
            _totalspark.value = 0.0f
            _totalrpm.value = 0.0f

            _manifold.value = no_value
            _rpm.value = no_value
            _sparkadv.value = no_value
            _shortft.value = no_value
            _manifold_overlay.value = false
            _rpm_overlay.value = false
            _shortft_overlay.value = false
        }
    }

    /**
     * Reads mEcuDevice fields after the base handler runs; the byte array is not read in this
     * method. For example, vacBoost 12.34 shows as "12.3" and shortft 4.6 as "5%".
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _sparkadv.value = String.format("%.0f", mEcuDevice.sparkadv)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)

        // Limits depend on induction type: naturally aspirated uses the vacuum limits and any
        // other type uses the vacuum/boost limits. While the type is unknown, the flag keeps its
        // previous value.
        if (mEcuDevice.mod_inductiontype != null) {
            if (mEcuDevice.mod_inductiontype == Induction_t.NaturallyAspirated) {
                _manifold_overlay.value =
                    ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM))
            } else {
                _manifold_overlay.value =
                    ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST))
            }
        }

        // RPM is flagged below the rounded minimum or above the rev-limiter value. Without a
        // limiter value the flag is left unchanged.
        if(mEcuDevice.mod_revlimiter != null) {
            _rpm_overlay.value =
                ((mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt()) || (mEcuDevice.rpm > mEcuDevice.mod_revlimiter!!.toInt()))
        }

        // Short-term trim is checked against its fixed limits on every packet, whatever the
        // induction type or limiter state.
        _shortft_overlay.value =
            ((mEcuDevice.shortft < DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > DIAGLIMITMAX_SHORTTERM))
    }

    /**
     * The offset is not checked, so any read reply refreshes all four steppers from mEcuDevice
     * after the base handler runs. A field that is still null shows the placeholder while its
     * Float flow keeps its old value.
     */
    override fun didReceivedReadModifierData(offset: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(offset, Value)

        mEcuDevice.mod_idlespark?.let {
            val newVal = it.toFloat()
            stepperIdleSpark.updateValue(newVal)
            _idlespark.value = newVal
        } ?: run {
            stepperIdleSpark.updateValue(no_value)
        }

        mEcuDevice.mod_idlerpm?.let {
            val newVal = it.toInt()
            stepperIdleRpm.updateValue(newVal)
            _idlerpm.value = newVal.toFloat()
        } ?: run {
            stepperIdleRpm.updateValue(no_value)
        }

        mEcuDevice.mod_totalspark?.let {
            val newVal = it.toFloat()
            stepperTotalSpark.updateValue(newVal)
            _totalspark.value = newVal
        } ?: run {
            stepperTotalSpark.updateValue(no_value)
        }

        mEcuDevice.mod_totalrpm?.let {
            val newVal = it.toInt()
            stepperTotalRpm.updateValue(newVal)
            _totalrpm.value = newVal.toFloat()
        } ?: run {
            stepperTotalRpm.updateValue(no_value)
        }
    }

    /**
     * Same refresh after a confirmed write, so the steppers show the device fields as they stand
     * once the base handler has run. This includes fields whose press-time values were replaced by
     * the base handler.
     */
    override fun didReceivedWriteModifierSuccess(offset: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, Value)

        mEcuDevice.mod_idlespark?.let {
            val newVal = it.toFloat()
            stepperIdleSpark.updateValue(newVal)
            _idlespark.value = newVal
        } ?: run {
            stepperIdleSpark.updateValue(no_value)
        }

        mEcuDevice.mod_idlerpm?.let {
            val newVal = it.toInt()
            stepperIdleRpm.updateValue(newVal)
            _idlerpm.value = newVal.toFloat()
        } ?: run {
            stepperIdleRpm.updateValue(no_value)
        }

        mEcuDevice.mod_totalspark?.let {
            val newVal = it.toFloat()
            stepperTotalSpark.updateValue(newVal)
            _totalspark.value = newVal
        } ?: run {
            stepperTotalSpark.updateValue(no_value)
        }

        mEcuDevice.mod_totalrpm?.let {
            val newVal = it.toInt()
            stepperTotalRpm.updateValue(newVal)
            _totalrpm.value = newVal.toFloat()
        } ?: run {
            stepperTotalRpm.updateValue(no_value)
        }
    }

}
