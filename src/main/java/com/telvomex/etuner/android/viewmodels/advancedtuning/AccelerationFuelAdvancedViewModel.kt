/*
 * Drives a screen for editing seven acceleration-fuel modifiers, one for each coolant-temperature
 * band, while showing live engine readings beside them. The init block builds an EcuManager that
 * reports back to this class and runs on viewModelScope. If the ECU is already connected, it then
 * asks the ECU for the rev limiter and the modifiers. Steppers and text flows start from whatever
 * mEcuDevice already holds. Stepper presses change a modifier on mEcuDevice right away, clamped to
 * [-100, 100] in steps of 1, and the matching release sends it with setModifier. The did*
 * callbacks refresh the steppers and the StateFlows that the screen observes, and navigation is
 * signalled through boolean flows.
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
 * The client parameter is only handed to EcuManager. The other dependencies go to BaseViewModel,
 * which is where mEcuDevice and mGpsManager used below come from.
 */
class AccelerationFuelAdvancedViewModel @Inject constructor(client: BluetoothClient, ecuConfig: EcuConfig, ecuDevice: EcuDevice, fileManager: FileManager, gpsManager: GpsManager) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "AccelerationFuelAdvancedViewModel <etuner>"
    /**
     * Placeholder text for the steppers and live readings when no value is known or the connection
     * has dropped. It is the same text the live-data flows start with.
     */
    private val no_value = "---"

    /**
     * Assigned in init and released in onCleared through destroy().
     */
    private val mEcuManager: EcuManager
    /**
     * Assigned in init after mEcuManager exists, because its connection state comes from
     * getToolbarState(mEcuManager). Recording and connection callbacks update it later.
     */
    var toptoolbar: TopToolbarViewModel

    /**
     * Band i (stepper0to25 is band 1, stepper151to170 is band 7) is always paired with
     * mEcuDevice.mod_accelfuel<i> and offset_accelfuel<i> in the handlers below. Each stepper
     * starts with a null value until a modifier is known.
     */
    val stepper0to25 = StepperViewModel("[0°F - 25°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepper26to50 = StepperViewModel("[26°F - 50°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepper51to75 = StepperViewModel("[51°F - 75°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepper76to100 = StepperViewModel("[76°F - 100°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepper101to125 = StepperViewModel("[101°F - 125°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepper126to150 = StepperViewModel("[126°F - 150°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepper151to170 = StepperViewModel("[151°F - 170°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.FAST)

    /**
     * One press changes the value by 1. The result is clamped to [fuel_min, fuel_max] before it is
     * stored on mEcuDevice and shown.
     */
    private val fuel_stepsize = 1.0f
    private val fuel_min = -100.0f
    private val fuel_max = 100.0f

    // Private Variables
    private val _isConnection = MutableStateFlow(false)
    /**
     * Holds the coolant band the current reading falls into, so the screen can mark the active
     * stepper. It is NONE until live data is seen and again after a disconnect.
     */
    private val _H2Ozone = MutableStateFlow(H2Ozone_t.NONE)

    // Live Data
    private val _injection = MutableStateFlow("---")
    private val _coolanttemp = MutableStateFlow("---")
    private val _afr = MutableStateFlow("---")
    private val _rpm = MutableStateFlow("---")
    private val _shortft = MutableStateFlow("---")
    /**
     * Each overlay flag is true while its reading lies outside the MapConstants diagnostic limits.
     */
    private val _coolanttemp_overlay = MutableStateFlow(false)
    private val _afr_overlay = MutableStateFlow(false)
    private val _rpm_overlay = MutableStateFlow(false)
    private val _shortft_overlay = MutableStateFlow(false)

    // Navigation
    private val _goBack = MutableStateFlow(false)
    private val _goToHomeView = MutableStateFlow(false)
    private val _goToNextView = MutableStateFlow(false)

    // Only allow reading the values
    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val H2Ozone: StateFlow<H2Ozone_t> = _H2Ozone.asStateFlow()
    val injection: StateFlow<String> = _injection.asStateFlow()
    val afr: StateFlow<String> = _afr.asStateFlow()
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    val coolanttemp: StateFlow<String> = _coolanttemp.asStateFlow()
    val shortft: StateFlow<String> = _shortft.asStateFlow()
    val coolanttemp_overlay: StateFlow<Boolean> = _coolanttemp_overlay.asStateFlow()
    val afr_overlay: StateFlow<Boolean> = _afr_overlay.asStateFlow()
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    val shortft_overlay: StateFlow<Boolean> = _shortft_overlay.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()

    /**
     * Undoes the init setup: stops the EcuManager and unregisters the GPS listener registered in
     * init.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "AccelerationFuelAdvancedViewModel onCleared")
    }

    init {
        // This must come first, because the toolbar state and every ECU request below go through
        // mEcuManager.
        mEcuManager = EcuManager(delegate = this, mCoroutineScope = viewModelScope, mBluetoothClient = client, mEcuDevice = mEcuDevice)
        val current_connection_state = getToolbarState(mEcuManager)
        toptoolbar = TopToolbarViewModel(delegate = this, Title = "ACCELERATION FUEL VS H2O TEMP", Connection = current_connection_state, Recording = updateRecordingState())
        // This registration is paired with removeGpsClientListener in onCleared.
        mGpsManager.setGpsClientListener(listener = this)
        mGpsManager.activateGPSUpdates(force = false)
        // These requests are made only when already connected. Six modifiers are read starting at
        // offset_revlimiter, which supplies mod_revlimiter for the rpm overlay. The map name and
        // the seven fuel modifiers are only requested if any of them is still missing, so cached
        // values are reused.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(enable = true)
            _isConnection.value = true
            mEcuManager.getModifierArray(offset = mEcuDevice.offset_revlimiter, cnt = 6)
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
            if (mEcuDevice.mod_accelfuel1 == null || mEcuDevice.mod_accelfuel2 == null || mEcuDevice.mod_accelfuel3 == null || mEcuDevice.mod_accelfuel4 == null || mEcuDevice.mod_accelfuel5 == null || mEcuDevice.mod_accelfuel6 == null || mEcuDevice.mod_accelfuel7 == null) {
                mEcuManager.getModifierArray(offset = mEcuDevice.offset_accelfuel1, cnt = 7)
            }
        }
        // Seeds each stepper from the cached modifier. A null modifier leaves its stepper at its
        // initial null value.
        mEcuDevice.mod_accelfuel1?.let {
            stepper0to25.updateValue(it)
        }
        mEcuDevice.mod_accelfuel2?.let {
            stepper26to50.updateValue(it)
        }
        mEcuDevice.mod_accelfuel3?.let {
            stepper51to75.updateValue(it)
        }
        mEcuDevice.mod_accelfuel4?.let {
            stepper76to100.updateValue(it)
        }
        mEcuDevice.mod_accelfuel5?.let {
            stepper101to125.updateValue(it)
        }
        mEcuDevice.mod_accelfuel6?.let {
            stepper126to150.updateValue(it)
        }
        mEcuDevice.mod_accelfuel7?.let {
            stepper151to170.updateValue(it)
        }
        // Live readings are formatted only once a first live-data page has arrived. Otherwise the
        // text flows keep "---", the overlays stay false and H2Ozone stays NONE.
        if (mEcuDevice.page1_available) {
            _afr.value = String.format("%.1f", mEcuDevice.afr)
            _injection.value = String.format("%.2f", mEcuDevice.inj)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)
            // Bands use strict upper bounds of 26, 51, 76, 101, 126 and 151. For example, coolant
            // 25.7 gives H2O0to25, 50.5 gives H2O26to50, and 160 gives H2O151to170. Readings below
            // 0 land in the first band and readings above 170 in the last. This chain must match
            // the one in didReceivedLiveDataPage1.
            if (mEcuDevice.coolant < 26.0) {
                _H2Ozone.value = H2Ozone_t.H2O0to25
            } else
            if (mEcuDevice.coolant < 51.0) {
                _H2Ozone.value = H2Ozone_t.H2O26to50
            } else
            if (mEcuDevice.coolant < 76.0) {
                _H2Ozone.value = H2Ozone_t.H2O51to75
            } else
            if (mEcuDevice.coolant < 101.0) {
                _H2Ozone.value = H2Ozone_t.H2O76to100
            } else
            if (mEcuDevice.coolant < 126.0) {
                _H2Ozone.value = H2Ozone_t.H2O101to125
            } else
            if (mEcuDevice.coolant < 151.0) {
                _H2Ozone.value = H2Ozone_t.H2O126to150
            } else
            {
                _H2Ozone.value = H2Ozone_t.H2O151to170
            }

            _afr_overlay.value = (mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR) || (mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR)
            // The rpm overlay is set only while mod_revlimiter is known; otherwise it keeps its
            // previous value. It is true below DIAGLIMITMIN_RPM (rounded to an Int) or above the
            // rev limit.
            mEcuDevice.mod_revlimiter?.let { revlimit ->
                _rpm_overlay.value = (mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt()) || (mEcuDevice.rpm > revlimit)
            }
            _shortft_overlay.value = (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
            _coolanttemp_overlay.value = (mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP) || (mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP)
        }
        // Pressing a button changes the local value, and releasing it sends that value to the ECU
        // through the released* handlers.
        stepper0to25.incrementPressed = { pressedIncBtn0to25() }
        stepper0to25.incrementReleased = { releasedIncBtn0to25() }
        stepper0to25.decrementPressed = { pressedDecBtn0to25() }
        stepper0to25.decrementReleased = { releasedDecBtn0to25() }
        stepper26to50.incrementPressed = { pressedIncBtn26to50() }
        stepper26to50.incrementReleased = { releasedIncBtn26to50() }
        stepper26to50.decrementPressed = { pressedDecBtn26to50() }
        stepper26to50.decrementReleased = { releasedDecBtn26to50() }
        stepper51to75.incrementPressed = { pressedIncBtn51to75() }
        stepper51to75.incrementReleased = { releasedIncBtn51to75() }
        stepper51to75.decrementPressed = { pressedDecBtn51to75() }
        stepper51to75.decrementReleased = { releasedDecBtn51to75() }
        stepper76to100.incrementPressed = { pressedIncBtn76to100() }
        stepper76to100.incrementReleased = { releasedIncBtn76to100() }
        stepper76to100.decrementPressed = { pressedDecBtn76to100() }
        stepper76to100.decrementReleased = { releasedDecBtn76to100() }
        stepper101to125.incrementPressed = { pressedIncBtn101to125() }
        stepper101to125.incrementReleased = { releasedIncBtn101to125() }
        stepper101to125.decrementPressed = { pressedDecBtn101to125() }
        stepper101to125.decrementReleased = { releasedDecBtn101to125() }
        stepper126to150.incrementPressed = { pressedIncBtn126to150() }
        stepper126to150.incrementReleased = { releasedIncBtn126to150() }
        stepper126to150.decrementPressed = { pressedDecBtn126to150() }
        stepper126to150.decrementReleased = { releasedDecBtn126to150() }
        stepper151to170.incrementPressed = { pressedIncBtn151to170() }
        stepper151to170.incrementReleased = { releasedIncBtn151to170() }
        stepper151to170.decrementPressed = { pressedDecBtn151to170() }
        stepper151to170.decrementReleased = { releasedDecBtn151to170() }

        Log.d(TAG, "AccelerationFuelAdvancedViewModel onInit")
    }

    /**
     * Home and OK raise their own flags.
     */
    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    /**
     * clickedBackBtn and clickedBack set the same goBack flag.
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
        _goToNextView.value = true
    }

    /**
     * Increment and decrement releases send the same band-1 offset. The pressed handlers have
     * already stored the new value in mEcuDevice.mod_accelfuel1 before this runs.
     */
    fun releasedIncBtn0to25() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel1)
    }

    fun releasedDecBtn0to25() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel1)
    }

    /**
     * Band 2 release, with the same pattern as band 1, using offset_accelfuel2.
     */
    fun releasedIncBtn26to50() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel2)
    }

    fun releasedDecBtn26to50() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel2)
    }

    /**
     * Band 3 release, using offset_accelfuel3.
     */
    fun releasedIncBtn51to75() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel3)
    }

    fun releasedDecBtn51to75() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel3)
    }

    /**
     * Band 4 release, using offset_accelfuel4.
     */
    fun releasedIncBtn76to100() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel4)
    }

    fun releasedDecBtn76to100() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel4)
    }

    /**
     * Band 5 release, using offset_accelfuel5.
     */
    fun releasedIncBtn101to125() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel5)
    }

    fun releasedDecBtn101to125() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel5)
    }

    /**
     * Band 6 release, using offset_accelfuel6.
     */
    fun releasedIncBtn126to150() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel6)
    }

    fun releasedDecBtn126to150() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel6)
    }

    /**
     * Band 7 release, using offset_accelfuel7.
     */
    fun releasedIncBtn151to170() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel7)
    }

    fun releasedDecBtn151to170() {
        mEcuManager.setModifier(offset = mEcuDevice.offset_accelfuel7)
    }

    /**
     * Does nothing while mod_accelfuel1 is null, so the steppers do nothing until the modifiers
     * have been read. Otherwise it adds 1, capped at fuel_max. For example, 99 becomes 100, and
     * 100 stays 100 because 101 > 100. mEcuDevice and the stepper receive the same value.
     */
    fun pressedIncBtn0to25() {
        mEcuDevice.mod_accelfuel1?.let { current_fuel ->
            if ((current_fuel + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_accelfuel1 = fuel_max
                stepper0to25.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_accelfuel1 = (current_fuel + fuel_stepsize)
                stepper0to25.updateValue(current_fuel + fuel_stepsize)
            }
        }
    }

    /**
     * Does nothing while the modifier is null. Otherwise it subtracts 1 with a floor of fuel_min.
     * For example, -99.5 would become -100.5, which is below -100, so the value stored is -100.
     */
    fun pressedDecBtn0to25() {
        mEcuDevice.mod_accelfuel1?.let { current_fuel ->
            if ((current_fuel - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_accelfuel1 = fuel_min
                stepper0to25.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_accelfuel1 = (current_fuel - fuel_stepsize)
                stepper0to25.updateValue(current_fuel - fuel_stepsize)
            }
        }
    }

    /**
     * Same clamped increment as band 1, applied to mod_accelfuel2 and stepper26to50.
     */
    fun pressedIncBtn26to50() {
        mEcuDevice.mod_accelfuel2?.let { current_fuel ->
            if ((current_fuel + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_accelfuel2 = fuel_max
                stepper26to50.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_accelfuel2 = (current_fuel + fuel_stepsize)
                stepper26to50.updateValue(current_fuel + fuel_stepsize)
            }
        }
    }

    /**
     * Same clamped decrement as band 1, applied to mod_accelfuel2.
     */
    fun pressedDecBtn26to50() {
        mEcuDevice.mod_accelfuel2?.let { current_fuel ->
            if ((current_fuel - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_accelfuel2 = fuel_min
                stepper26to50.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_accelfuel2 = (current_fuel - fuel_stepsize)
                stepper26to50.updateValue(current_fuel - fuel_stepsize)
            }
        }
    }

    /**
     * Clamped increment for band 3 (mod_accelfuel3).
     */
    fun pressedIncBtn51to75() {
        mEcuDevice.mod_accelfuel3?.let { current_fuel ->
            if ((current_fuel + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_accelfuel3 = fuel_max
                stepper51to75.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_accelfuel3 = (current_fuel + fuel_stepsize)
                stepper51to75.updateValue(current_fuel + fuel_stepsize)
            }
        }
    }

    /**
     * Clamped decrement for band 3.
     */
    fun pressedDecBtn51to75() {
        mEcuDevice.mod_accelfuel3?.let { current_fuel ->
            if ((current_fuel - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_accelfuel3 = fuel_min
                stepper51to75.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_accelfuel3 = (current_fuel - fuel_stepsize)
                stepper51to75.updateValue(current_fuel - fuel_stepsize)
            }
        }
    }

    /**
     * Clamped increment for band 4 (mod_accelfuel4).
     */
    fun pressedIncBtn76to100() {
        mEcuDevice.mod_accelfuel4?.let { current_fuel ->
            if ((current_fuel + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_accelfuel4 = fuel_max
                stepper76to100.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_accelfuel4 = (current_fuel + fuel_stepsize)
                stepper76to100.updateValue(current_fuel + fuel_stepsize)
            }
        }
    }

    /**
     * Clamped decrement for band 4.
     */
    fun pressedDecBtn76to100() {
        mEcuDevice.mod_accelfuel4?.let { current_fuel ->
            if ((current_fuel - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_accelfuel4 = fuel_min
                stepper76to100.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_accelfuel4 = (current_fuel - fuel_stepsize)
                stepper76to100.updateValue(current_fuel - fuel_stepsize)
            }
        }
    }

    /**
     * Clamped increment for band 5 (mod_accelfuel5).
     */
    fun pressedIncBtn101to125() {
        mEcuDevice.mod_accelfuel5?.let { current_fuel ->
            if ((current_fuel + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_accelfuel5 = fuel_max
                stepper101to125.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_accelfuel5 = (current_fuel + fuel_stepsize)
                stepper101to125.updateValue(current_fuel + fuel_stepsize)
            }
        }
    }

    /**
     * Clamped decrement for band 5.
     */
    fun pressedDecBtn101to125() {
        mEcuDevice.mod_accelfuel5?.let { current_fuel ->
            if ((current_fuel - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_accelfuel5 = fuel_min
                stepper101to125.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_accelfuel5 = (current_fuel - fuel_stepsize)
                stepper101to125.updateValue(current_fuel - fuel_stepsize)
            }
        }
    }


    /**
     * Clamped increment for band 6 (mod_accelfuel6).
     */
    fun pressedIncBtn126to150() {
        mEcuDevice.mod_accelfuel6?.let { current_fuel ->
            if ((current_fuel + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_accelfuel6 = fuel_max
                stepper126to150.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_accelfuel6 = (current_fuel + fuel_stepsize)
                stepper126to150.updateValue(current_fuel + fuel_stepsize)
            }
        }
    }

    /**
     * Clamped decrement for band 6.
     */
    fun pressedDecBtn126to150() {
        mEcuDevice.mod_accelfuel6?.let { current_fuel ->
            if ((current_fuel - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_accelfuel6 = fuel_min
                stepper126to150.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_accelfuel6 = (current_fuel - fuel_stepsize)
                stepper126to150.updateValue(current_fuel - fuel_stepsize)
            }
        }
    }

    /**
     * Clamped increment for band 7 (mod_accelfuel7).
     */
    fun pressedIncBtn151to170() {
        mEcuDevice.mod_accelfuel7?.let { current_fuel ->
            if ((current_fuel + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_accelfuel7 = fuel_max
                stepper151to170.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_accelfuel7 = (current_fuel + fuel_stepsize)
                stepper151to170.updateValue(current_fuel + fuel_stepsize)
            }
        }
    }

    /**
     * Clamped decrement for band 7.
     */
    fun pressedDecBtn151to170() {
        mEcuDevice.mod_accelfuel7?.let { current_fuel ->
            if ((current_fuel - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_accelfuel7 = fuel_min
                stepper151to170.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_accelfuel7 = (current_fuel - fuel_stepsize)
                stepper151to170.updateValue(current_fuel - fuel_stepsize)
            }
        }
    }


    /**
     * Ignored in demo mode. When neither connected nor connecting, it reconnects to the last ECU,
     * but only if a connection string was stored. In every other case, including while a
     * connection attempt is in progress, it disconnects.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                val (connection_string, connection_mode, connection_type) = mEcuManager.getLastConnectedECU()
                connection_string?.let {
                    mEcuManager.connectToECU(connection_string, connection_mode, connection_type)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    /**
     * Forwards the new recording state to the toolbar after the base class handles it.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    /**
     * On connect, this re-requests the rev limiter, the map name and all seven fuel modifiers
     * without checking the cache, unlike init. On a disconnect that is not an ongoing attempt, it
     * switches live data off and resets every stepper, reading, zone and overlay to its empty
     * state. While a connection is still in progress, nothing changes.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(enable = true)
            _isConnection.value = true
            mEcuManager.getModifierArray(offset = mEcuDevice.offset_revlimiter, cnt = 6)
            mEcuManager.getMapName()
            mEcuManager.getModifierArray(offset = mEcuDevice.offset_accelfuel1, cnt = 7)
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(enable = false)
            _isConnection.value = false

            stepper0to25.updateValue(no_value)
            stepper26to50.updateValue(no_value)
            stepper51to75.updateValue(no_value)
            stepper76to100.updateValue(no_value)
            stepper101to125.updateValue(no_value)
            stepper126to150.updateValue(no_value)
            stepper151to170.updateValue(no_value)

            _coolanttemp.value = no_value
            _injection.value = no_value
            _afr.value = no_value
            _rpm.value = no_value
            _shortft.value = no_value
            _H2Ozone.value = H2Ozone_t.NONE
            _afr_overlay.value = false
            _coolanttemp_overlay.value = false
            _rpm_overlay.value = false
            _shortft_overlay.value = false
        }
    }

    /**
     * The super call runs first, and the text is then built from mEcuDevice fields rather than
     * from the LiveData bytes. For example, afr 14.68 gives "14.7", shortft 3.4 gives "3%", and
     * inj is shown with two decimals.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        _afr.value = String.format("%.1f", mEcuDevice.afr)
        _injection.value = String.format("%.2f", mEcuDevice.inj)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)
        // This uses the same band thresholds as init, and the two must be kept identical.
        if (mEcuDevice.coolant < 26.0) {
            _H2Ozone.value = H2Ozone_t.H2O0to25
        } else
        if (mEcuDevice.coolant < 51.0) {
            _H2Ozone.value = H2Ozone_t.H2O26to50
        } else
        if (mEcuDevice.coolant < 76.0) {
            _H2Ozone.value = H2Ozone_t.H2O51to75
        } else
        if (mEcuDevice.coolant < 101.0) {
            _H2Ozone.value = H2Ozone_t.H2O76to100
        } else
        if (mEcuDevice.coolant < 126.0) {
            _H2Ozone.value = H2Ozone_t.H2O101to125
        } else
        if (mEcuDevice.coolant < 151.0) {
            _H2Ozone.value = H2Ozone_t.H2O126to150
        } else
        {
            _H2Ozone.value = H2Ozone_t.H2O151to170
        }

        _afr_overlay.value = (mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR) || (mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR)
        // As in init, the rpm overlay only changes once mod_revlimiter is known.
        mEcuDevice.mod_revlimiter?.let { revlimit ->
            _rpm_overlay.value = (mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt()) || (mEcuDevice.rpm > revlimit)
        }
        _shortft_overlay.value = (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
        _coolanttemp_overlay.value = (mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP) || (mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP)
    }

    /**
     * Refreshes all seven steppers regardless of which index was read. Any band whose modifier is
     * still null shows "---".
     */
    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)
        mEcuDevice.mod_accelfuel1?.let {
            stepper0to25.updateValue(it)
        } ?: run {
            stepper0to25.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel2?.let {
            stepper26to50.updateValue(it)
        } ?: run {
            stepper26to50.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel3?.let {
            stepper51to75.updateValue(it)
        } ?: run {
            stepper51to75.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel4?.let {
            stepper76to100.updateValue(it)
        } ?: run {
            stepper76to100.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel5?.let {
            stepper101to125.updateValue(it)
        } ?: run {
            stepper101to125.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel6?.let {
            stepper126to150.updateValue(it)
        } ?: run {
            stepper126to150.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel7?.let {
            stepper151to170.updateValue(it)
        } ?: run {
            stepper151to170.updateValue(no_value)
        }
    }

    /**
     * After a write is confirmed, all seven steppers are redrawn from mEcuDevice in the same way
     * as after a read. A null modifier shows "---".
     */
    override fun didReceivedWriteModifierSuccess(index: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(index, Value)
        mEcuDevice.mod_accelfuel1?.let {
            stepper0to25.updateValue(it)
        } ?: run {
            stepper0to25.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel2?.let {
            stepper26to50.updateValue(it)
        } ?: run {
            stepper26to50.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel3?.let {
            stepper51to75.updateValue(it)
        } ?: run {
            stepper51to75.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel4?.let {
            stepper76to100.updateValue(it)
        } ?: run {
            stepper76to100.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel5?.let {
            stepper101to125.updateValue(it)
        } ?: run {
            stepper101to125.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel6?.let {
            stepper126to150.updateValue(it)
        } ?: run {
            stepper126to150.updateValue(no_value)
        }
        mEcuDevice.mod_accelfuel7?.let {
            stepper151to170.updateValue(it)
        } ?: run {
            stepper151to170.updateValue(no_value)
        }
    }

    /**
     * The first seven constants are declared in band order and follow the thresholds used for
     * _H2Ozone. NONE means there is no current reading.
     */
    enum class H2Ozone_t {
        H2O0to25,
        H2O26to50,
        H2O51to75,
        H2O76to100,
        H2O101to125,
        H2O126to150,
        H2O151to170,
        NONE
    }
}
