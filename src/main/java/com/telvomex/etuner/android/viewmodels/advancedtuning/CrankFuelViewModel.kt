/*
 * Drives the crank-fuel tuning screen: it shows live engine readings from the ECU and lets the
 * user shift eight crank-fuel modifiers up or down together. At init it asks EcuManager for any
 * modifiers it lacks and fills the display from values already cached on mEcuDevice. Later ECU
 * callbacks refresh the same state flows. Stepper presses change all eight cached values in
 * memory, with the stepper showing only mod_crankfuel8, and releasing a stepper button writes all
 * eight offsets back to the ECU. Navigation is signalled through boolean flows that the view
 * observes.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_BATTERY
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACUUM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_WATERTEMP
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_BATTERY
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_RPM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_VACUUM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_WATERTEMP
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.steppers.DynamicSteppingSpeed_t
import com.telvomex.etuner.android.steppers.StepperViewModel
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CrankFuelViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    /**
     * Log tag used by every Log.d call in this class.
     */
    private val TAG = "CrankFuelViewModel <etuner>"
    /**
     * Placeholder text shown in every reading and in the stepper when no value is available, such
     * as before the first data arrives or after a disconnect.
     */
    private val no_value = "---"

    /**
     * Single stepper standing for all eight crank-fuel modifiers; its displayed value always
     * mirrors mod_crankfuel8.
     */
    val stepperCrankFuel = StepperViewModel(
        title = "Crank Fuel(%)", suggestion = null,
        dynamicSpeed = DynamicSteppingSpeed_t.SLOW
    )

    /**
     * Each press moves every crank-fuel value by this step, clamped to fuel_min..fuel_max, so
     * values only walk from -25 to 25 in 1.0 increments unless the ECU supplies an off-grid start.
     */
    private val fuel_stepsize: Float = 1.0f
    private val fuel_min: Float = -25.0f
    private val fuel_max: Float = 25.0f

    /**
     * Backing flows for the screen. Readings hold preformatted strings, starting at no_value.
     * Overlays are true when a reading is outside its diagnostic limits. The three navigation
     * flags are only ever set to true in this class.
     */
    private val _isConnection = MutableStateFlow(false)
    private val _manifold = MutableStateFlow(no_value)
    private val _battery = MutableStateFlow(no_value)
    private val _rpm = MutableStateFlow(no_value)
    private val _coolanttemp = MutableStateFlow(no_value)
    private val _injection = MutableStateFlow(no_value)
    private val _manifold_overlay = MutableStateFlow(false)
    private val _coolanttemp_overlay = MutableStateFlow(false)
    private val _rpm_overlay = MutableStateFlow(false)
    private val _battery_overlay = MutableStateFlow(false)
    private val _goBack = MutableStateFlow(false)
    private val _goToHomeView = MutableStateFlow(false)
    private val _goToNextView = MutableStateFlow(false)


    val isConnection = _isConnection.asStateFlow()
    val manifold = _manifold.asStateFlow()
    val battery = _battery.asStateFlow()
    val rpm = _rpm.asStateFlow()
    val coolanttemp = _coolanttemp.asStateFlow()
    val injection = _injection.asStateFlow()
    val manifold_overlay = _manifold_overlay.asStateFlow()
    val coolanttemp_overlay = _coolanttemp_overlay.asStateFlow()
    val rpm_overlay = _rpm_overlay.asStateFlow()
    val battery_overlay = _battery_overlay.asStateFlow()
    val goBack = _goBack.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()
    val goToNextView = _goToNextView.asStateFlow()

    /**
     * Assigned in init because its constructor needs the toolbar state from mEcuManager.
     */
    var toptoolbar: TopToolbarViewModel

    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * in source order, so moving this below init would leave it uninitialized when init uses it.
     */
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    init {
        toptoolbar = TopToolbarViewModel(this,
            "CRANK FUEL",
            getToolbarState(mEcuManager),
            updateRecordingState())

        // Registers this view model for GPS callbacks; onCleared removes the registration.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Fetches only what is missing from mEcuDevice, so reopening the screen reuses cached
        // values. The rev limiter array is always re-read because it bounds the rpm overlay.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            if (mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            if (mEcuDevice.mod_inductiontype == null)
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)

            // One bulk read of eight consecutive modifiers starting at offset_crankfuel1 is issued
            // if any single crank-fuel value is null, rather than reading them one at a time.
            if (mEcuDevice.mod_crankfuel1 == null || mEcuDevice.mod_crankfuel2 == null || mEcuDevice.mod_crankfuel3 == null || mEcuDevice.mod_crankfuel4 == null
                || mEcuDevice.mod_crankfuel5 == null || mEcuDevice.mod_crankfuel6 == null || mEcuDevice.mod_crankfuel7 == null || mEcuDevice.mod_crankfuel8 == null)
                mEcuManager.getModifierArray(mEcuDevice.offset_crankfuel1, 8)
        }
        // Shows the cached value straight away even when not connected; if it is still null the
        // stepper keeps its initial state until a read callback arrives.
        mEcuDevice.mod_crankfuel8?.let {
            stepperCrankFuel.updateValue(it)
        }

        // Seeds the readings from the last live-data page so the screen isn't blank until the next
        // page arrives. This duplicates the formatting and limit checks in
        // didReceivedLiveDataPage1, so the two must be kept in step.
        if (mEcuDevice.page1_available) {
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _battery.value = String.format("%.1f", mEcuDevice.vbatt)
            _injection.value = String.format("%.2f", mEcuDevice.inj)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

            // The manifold overlay is only computed once the induction type is known. Naturally
            // aspirated engines are checked against the vacuum limits, and any other induction
            // type against the vacuum/boost limits.
            mEcuDevice.mod_inductiontype?.let {
                if (it == Induction_t.NaturallyAspirated)
                    _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM ||
                            mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM
                else
                    _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST ||
                            mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST
            }
            _battery_overlay.value = mEcuDevice.vbatt < DIAGLIMITMIN_BATTERY ||
                    mEcuDevice.vbatt > DIAGLIMITMAX_BATTERY
            // The rpm upper bound is the ECU's own rev limiter, so this check is skipped until
            // that modifier has been read. For example, with a limiter of 7000 a reading of 7200
            // sets the overlay.
            mEcuDevice.mod_revlimiter?.let {
                _rpm_overlay.value =
                    mEcuDevice.rpm < (DIAGLIMITMIN_RPM).roundToInt() || mEcuDevice.rpm > it
            }
            _coolanttemp_overlay.value =
                (mEcuDevice.coolant < DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > DIAGLIMITMAX_WATERTEMP)
        }

        // Pressing only adjusts the cached values; the ECU is written on release, so holding a
        // button with repeated steps causes a single write.
        stepperCrankFuel.incrementPressed = ::pressedIncBtnCrankFuel
        stepperCrankFuel.incrementReleased = ::releasedIncBtnCrankFuel
        stepperCrankFuel.decrementPressed = ::pressedDecBtnCrankFuel
        stepperCrankFuel.decrementReleased = ::releasedDecBtnCrankFuel

        Log.d(TAG, "CrankFuelViewModel onInit")
    }

    /**
     * Tears down the ECU manager and the GPS listener registered in init.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "CrankFuelViewModel onCleared")
    }

    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    /**
     * clickedBack and clickedOKBtn raise the same goBack flag as this handler, so all three lead
     * to the same navigation.
     */
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    fun clickedAdvancedBtn() {
        Log.d(TAG, "clickedAdvancedBtn")
        _goToNextView.value = true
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
     * Writes the eight crank-fuel offsets back to the ECU after an increment. It passes offsets
     * only, so the values sent come from mEcuDevice as left by pressedIncBtnCrankFuel. The body
     * matches releasedDecBtnCrankFuel.
     */
    fun releasedIncBtnCrankFuel() {
        mEcuManager.setModifierArray(
            arrayOf(
                mEcuDevice.offset_crankfuel1,
                mEcuDevice.offset_crankfuel2,
                mEcuDevice.offset_crankfuel3,
                mEcuDevice.offset_crankfuel4,
                mEcuDevice.offset_crankfuel5,
                mEcuDevice.offset_crankfuel6,
                mEcuDevice.offset_crankfuel7,
                mEcuDevice.offset_crankfuel8
            )
        )
    }

    /**
     * Same write as releasedIncBtnCrankFuel: all eight offsets are sent regardless of direction.
     */
    fun releasedDecBtnCrankFuel() {
        mEcuManager.setModifierArray(
            arrayOf(
                mEcuDevice.offset_crankfuel1,
                mEcuDevice.offset_crankfuel2,
                mEcuDevice.offset_crankfuel3,
                mEcuDevice.offset_crankfuel4,
                mEcuDevice.offset_crankfuel5,
                mEcuDevice.offset_crankfuel6,
                mEcuDevice.offset_crankfuel7,
                mEcuDevice.offset_crankfuel8
            )
        )
    }

    /**
     * Raises all eight crank-fuel values by fuel_stepsize, each clamped to fuel_max. If any of the
     * eight is still null, nothing changes, so a partial read leaves the stepper inert. Each value
     * is clamped on its own, so values that started at different levels keep their spacing until
     * they hit the limit. For example, 24.5 becomes 25.0 rather than 25.5, while 10.0 becomes
     * 11.0.
     */
    fun pressedIncBtnCrankFuel() {
        mEcuDevice.mod_crankfuel1?.let { crank1val ->
            mEcuDevice.mod_crankfuel2?.let { crank2val ->
                mEcuDevice.mod_crankfuel3?.let { crank3val ->
                    mEcuDevice.mod_crankfuel4?.let { crank4val ->
                        mEcuDevice.mod_crankfuel5?.let { crank5val ->
                            mEcuDevice.mod_crankfuel6?.let { crank6val ->
                                mEcuDevice.mod_crankfuel7?.let { crank7val ->
                                    mEcuDevice.mod_crankfuel8?.let { crank8val ->
                                        if (crank1val + fuel_stepsize > fuel_max) {
                                            mEcuDevice.mod_crankfuel1 = fuel_max
                                        } else {
                                            mEcuDevice.mod_crankfuel1 =
                                                crank1val + fuel_stepsize
                                        }
                                        if (crank2val + fuel_stepsize > fuel_max) {
                                            mEcuDevice.mod_crankfuel2 = fuel_max
                                        } else {
                                            mEcuDevice.mod_crankfuel2 =
                                                crank2val + fuel_stepsize
                                        }
                                        if (crank3val + fuel_stepsize > fuel_max) {
                                            mEcuDevice.mod_crankfuel3 = fuel_max
                                        } else {
                                            mEcuDevice.mod_crankfuel3 =
                                                crank3val + fuel_stepsize
                                        }
                                        if (crank4val + fuel_stepsize > fuel_max) {
                                            mEcuDevice.mod_crankfuel4 = fuel_max
                                        } else {
                                            mEcuDevice.mod_crankfuel4 =
                                                crank4val + fuel_stepsize
                                        }
                                        if (crank5val + fuel_stepsize > fuel_max) {
                                            mEcuDevice.mod_crankfuel5 = fuel_max
                                        } else {
                                            mEcuDevice.mod_crankfuel5 =
                                                crank5val + fuel_stepsize
                                        }
                                        if (crank6val + fuel_stepsize > fuel_max) {
                                            mEcuDevice.mod_crankfuel6 = fuel_max
                                        } else {
                                            mEcuDevice.mod_crankfuel6 =
                                                crank6val + fuel_stepsize
                                        }
                                        if (crank7val + fuel_stepsize > fuel_max) {
                                            mEcuDevice.mod_crankfuel7 = fuel_max
                                        } else {
                                            mEcuDevice.mod_crankfuel7 =
                                                crank7val + fuel_stepsize
                                        }
                                        // Only the eighth value is pushed to the stepper, so the
                                        // display reflects mod_crankfuel8 even if the others
                                        // differ.
                                        if (crank8val + fuel_stepsize > fuel_max) {
                                            mEcuDevice.mod_crankfuel8 = fuel_max
                                            stepperCrankFuel.updateValue(fuel_max)
                                        } else {
                                            mEcuDevice.mod_crankfuel8 =
                                                crank8val + fuel_stepsize
                                            stepperCrankFuel.updateValue(crank8val + fuel_stepsize)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of pressedIncBtnCrankFuel: it lowers all eight values by fuel_stepsize, each clamped
     * to fuel_min, and does nothing unless all eight are present. For example, -24.5 becomes
     * -25.0, not -25.5.
     */
    fun pressedDecBtnCrankFuel() {
        mEcuDevice.mod_crankfuel1?.let { crank1val ->
            mEcuDevice.mod_crankfuel2?.let { crank2val ->
                mEcuDevice.mod_crankfuel3?.let { crank3val ->
                    mEcuDevice.mod_crankfuel4?.let { crank4val ->
                        mEcuDevice.mod_crankfuel5?.let { crank5val ->
                            mEcuDevice.mod_crankfuel6?.let { crank6val ->
                                mEcuDevice.mod_crankfuel7?.let { crank7val ->
                                    mEcuDevice.mod_crankfuel8?.let { crank8val ->
                                        if (crank1val - fuel_stepsize < fuel_min) {
                                            mEcuDevice.mod_crankfuel1 = fuel_min
                                        } else {
                                            mEcuDevice.mod_crankfuel1 =
                                                crank1val - fuel_stepsize
                                        }
                                        if (crank2val - fuel_stepsize < fuel_min) {
                                            mEcuDevice.mod_crankfuel2 = fuel_min
                                        } else {
                                            mEcuDevice.mod_crankfuel2 =
                                                crank2val - fuel_stepsize
                                        }
                                        if (crank3val - fuel_stepsize < fuel_min) {
                                            mEcuDevice.mod_crankfuel3 = fuel_min
                                        } else {
                                            mEcuDevice.mod_crankfuel3 =
                                                crank3val - fuel_stepsize
                                        }
                                        if (crank4val - fuel_stepsize < fuel_min) {
                                            mEcuDevice.mod_crankfuel4 = fuel_min
                                        } else {
                                            mEcuDevice.mod_crankfuel4 =
                                                crank4val - fuel_stepsize
                                        }
                                        if (crank5val - fuel_stepsize < fuel_min) {
                                            mEcuDevice.mod_crankfuel5 = fuel_min
                                        } else {
                                            mEcuDevice.mod_crankfuel5 =
                                                crank5val - fuel_stepsize
                                        }
                                        if (crank6val - fuel_stepsize < fuel_min) {
                                            mEcuDevice.mod_crankfuel6 = fuel_min
                                        } else {
                                            mEcuDevice.mod_crankfuel6 =
                                                crank6val - fuel_stepsize
                                        }
                                        if (crank7val - fuel_stepsize < fuel_min) {
                                            mEcuDevice.mod_crankfuel7 = fuel_min
                                        } else {
                                            mEcuDevice.mod_crankfuel7 =
                                                crank7val - fuel_stepsize
                                        }
                                        // As in the increment path, the stepper shows only the
                                        // eighth value after clamping.
                                        if (crank8val - fuel_stepsize < fuel_min) {
                                            mEcuDevice.mod_crankfuel8 = fuel_min
                                            stepperCrankFuel.updateValue(fuel_min)
                                        } else {
                                            mEcuDevice.mod_crankfuel8 =
                                                crank8val - fuel_stepsize
                                            stepperCrankFuel.updateValue(crank8val - fuel_stepsize)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Motor icon toggles the ECU link. Nothing happens in demo mode. When the link is idle, it
     * reconnects to the last ECU if one is recorded; a null device means no attempt is made. When
     * connected or still connecting, it disconnects.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                val (device, block, page) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(device, block, page)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }


    /**
     * The base handler runs first, then the toolbar's record indicator is updated.
     */
    override fun didRecordingStatusChanged(recordingStatus: RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        toptoolbar.setRecordState(recordingStatus)
    }

    /**
     * Unlike init, a new connection re-requests the rev limiter, map name and crank-fuel values
     * unconditionally, because values cached before the link dropped may be stale. While a
     * connection attempt is in progress, the readings are left untouched, so they don't flash to
     * placeholders between disconnect and reconnect.
     */
    override fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        updateTopToolbar(toptoolbar, connectionStatus)

        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifierArray(mEcuDevice.offset_crankfuel1, 8)
        } else {
            // A fully dropped link clears every reading and overlay and shows no_value in the
            // stepper. The cached values on mEcuDevice are left as they are.
            if (!mEcuManager.isECUConnecting()) {
                mEcuManager.enableLiveData(false)
                _isConnection.value = false
                stepperCrankFuel.updateValue(no_value)
                _manifold.value = no_value
                _coolanttemp.value = no_value
                _rpm.value = no_value
                _battery.value = no_value
                _injection.value = no_value
                _manifold_overlay.value = false
                _coolanttemp_overlay.value = false
                _rpm_overlay.value = false
                _battery_overlay.value = false
            }
        }
    }

    /**
     * The byte array isn't read here. Every reading comes from mEcuDevice after the base handler
     * has run, using the same formats and limits as the init block.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)


        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _battery.value = String.format("%.1f", mEcuDevice.vbatt)
        _injection.value = String.format("%.2f", mEcuDevice.inj)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

        // Same induction-dependent choice as in init: the manifold overlay keeps its previous
        // value while the induction type is unknown.
        mEcuDevice.mod_inductiontype?.let {
            if (it == Induction_t.NaturallyAspirated)
                _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM ||
                        mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM
            else
                _manifold_overlay.value = mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST ||
                        mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST
        }
        _battery_overlay.value = mEcuDevice.vbatt < DIAGLIMITMIN_BATTERY ||
                mEcuDevice.vbatt > DIAGLIMITMAX_BATTERY
        // The rpm overlay likewise keeps its previous value until the rev limiter has been read.
        mEcuDevice.mod_revlimiter?.let {
            _rpm_overlay.value =
                mEcuDevice.rpm < (DIAGLIMITMIN_RPM).roundToInt() || mEcuDevice.rpm > it
        }
        _coolanttemp_overlay.value =
            (mEcuDevice.coolant < DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > DIAGLIMITMAX_WATERTEMP)

    }

    /**
     * Any modifier read, whatever its index, refreshes the stepper from mod_crankfuel8. A null
     * value shows no_value, so reads of unrelated modifiers also refresh it.
     */
    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)

        mEcuDevice.mod_crankfuel8?.let {
            stepperCrankFuel.updateValue(it)
        } ?: run {
            stepperCrankFuel.updateValue(no_value)
        }
    }

    /**
     * Refreshes the stepper after any successful write, whatever the index, from mod_crankfuel8,
     * or shows no_value if it is null.
     */
    override fun didReceivedWriteModifierSuccess(index: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(index, Value)

        mEcuDevice.mod_crankfuel8?.let {
            stepperCrankFuel.updateValue(it)
        } ?: run {
            stepperCrankFuel.updateValue(no_value)
        }
    }
}
