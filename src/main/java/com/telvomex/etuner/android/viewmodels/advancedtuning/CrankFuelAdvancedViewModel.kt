/*
 * Drives a crank-fuel screen that shows seven crank fuel modifiers, one per coolant temperature
 * band, beside live engine readings. At construction it reuses values already cached on mEcuDevice
 * and, if the ECU is already connected, asks mEcuManager for whatever is missing. Later ECU
 * callbacks refresh the readouts, the highlighted coolant band and the out-of-limit overlay flags.
 * Each band's stepper is wired so that a press changes the cached modifier within -25..25, and the
 * release passes that band's offset to setModifier. When the link is down and no connection is
 * pending, every readout reverts to "---".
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Four of the injected objects go to BaseViewModel; client is not passed there and is used only to
 * build mEcuManager.
 */
@HiltViewModel
class CrankFuelAdvancedViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager
): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager){
    private val TAG = "CrankFuelAdvancedViewModel <etuner>"
    /**
     * Placeholder text for steppers and readouts that have no value: a modifier still null, or
     * every field after a disconnect. The initial flow values use the same literal.
     */
    private val no_value : String = "---"

    /**
     * Seven coolant bands that match the seven steppers, plus NONE. NONE is the state before any
     * live data arrives and after a disconnect, so no band is highlighted.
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

    /**
     * Stepper N, mod_crankfuelN and offset_crankfuelN belong together; every handler below relies
     * on this pairing, so a new band needs all three plus its four callbacks.
     */
    val stepper0to25 = StepperViewModel(title = "[0°F - 25°F]", suggestion = null, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper26to50 = StepperViewModel(title = "[26°F - 50°F]", suggestion = null, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper51to75 = StepperViewModel(title = "[51°F - 75°F]", suggestion = null, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper76to100 = StepperViewModel(title = "[76°F - 100°F]", suggestion = null, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper101to125 = StepperViewModel(title = "[101°F - 125°F]", suggestion = null, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper126to150 = StepperViewModel(title = "[126°F - 150°F]", suggestion = null, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper151to170 = StepperViewModel(title = "[151°F - 170°F]", suggestion = null, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    /**
     * Every press moves a modifier by this step, and the result is clamped to fuel_min..fuel_max
     * rather than rejected.
     */
    private val fuel_stepsize = 1.0f
    private val fuel_min = -25f
    private val fuel_max = 25f

    //--- Graphic ----------------------------------------------------------------------------------
    private val _isConnection = MutableStateFlow(false)
    /**
     * Set from the coolant reading by the band selection in init and in didReceivedLiveDataPage1.
     */
    private val _H2Ozone = MutableStateFlow(H2Ozone_t.NONE)
    private val _manifold = MutableStateFlow<String>("---")
    private val _injection = MutableStateFlow<String>("---")
    private val _coolanttemp = MutableStateFlow<String>("---")
    private val _battery = MutableStateFlow<String>("---")
    private val _rpm = MutableStateFlow<String>("---")
    /**
     * These overlay flags are true while the matching reading is outside its MapConstants
     * diagnostic limits; all four are reset to false on disconnect.
     */
    private val _coolanttemp_overlay = MutableStateFlow(false)
    private val _manifold_overlay = MutableStateFlow(false)
    private val _rpm_overlay = MutableStateFlow(false)
    private val _battery_overlay = MutableStateFlow(false)

    //--- Event ------------------------------------------------------------------------------------
    private val _goBack = MutableStateFlow(false)
    /**
     * One-shot navigation requests, raised by the click handlers below and observed through the
     * public flows.
     */
    private val _goToHomeView = MutableStateFlow(false)
    private val _goToNextView = MutableStateFlow(false)

    //--- View state flows -------------------------------------------------------------------------
    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val H2Ozone: StateFlow<H2Ozone_t> = _H2Ozone.asStateFlow()
    val injection: StateFlow<String> = _injection.asStateFlow()
    val manifold: StateFlow<String> = _manifold.asStateFlow()
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    val coolanttemp: StateFlow<String> = _coolanttemp.asStateFlow()
    val battery: StateFlow<String> = _battery.asStateFlow()
    val coolanttemp_overlay: StateFlow<Boolean> = _coolanttemp_overlay.asStateFlow()
    val manifold_overlay: StateFlow<Boolean> = _manifold_overlay.asStateFlow()
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    val battery_overlay: StateFlow<Boolean> = _battery_overlay.asStateFlow()

    //--- Event ------------------------------------------------------------------------------------
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()
    //----------------------------------------------------------------------------------------------

    //--- ECU manager ------------------------------------------------------------------------------
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    //--- Toolbar view model -----------------------------------------------------------------------
    var toptoolbar = TopToolbarViewModel(this, "CRANK FUEL VS H2O TEMP", Connection = getToolbarState(mEcuManager), Recording = updateRecordingState())

    //--- Initialization ---------------------------------------------------------------------------
    init {
        //--- Init GPS manager ---------------------------------------------------------------------
        mGpsManager.setGpsClientListener(this)
        // The listener registered on the line above is removed again in onCleared, so the two
        // calls stay paired.
        mGpsManager.activateGPSUpdates(false)

        //--- Setup live data ----------------------------------------------------------------------
        if (mEcuManager.isECUConnected() == true) {
            // This block runs only when the ECU is already connected at construction; otherwise
            // didConnectionStatusChanged issues the same requests once the link comes up.
            mEcuManager.enableLiveData(true)

            //--- Update connection state ----------------------------------------------------------
            _isConnection.value = true

            //--- Get revlimiter modifier --------------------------------------------------------------
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)

            //--- Get map name -------------------------------------------------------------------------
            if (mEcuDevice.mapname == null) {
                // The map name is fetched only if none is cached, so a value read by an earlier
                // screen is reused. The revlimiter array above, by contrast, is requested every
                // time.
                mEcuManager.getMapName()
            }

            //--- Get induction type modifier ----------------------------------------------------------
            if (mEcuDevice.mod_inductiontype == null) {
                // Like the map name, the induction type is read only when it is null, because the
                // manifold overlay cannot be computed without it.
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }

            //--- Get crank fuel modifiers -------------------------------------------------------------
            when {
                // If any one of the seven is missing, all seven are re-read in a single array
                // request starting at offset_crankfuel1; the count 7 matches the seven steppers.
                // If all seven are cached, no request is sent.
                mEcuDevice.mod_crankfuel1 == null ||
                        mEcuDevice.mod_crankfuel2 == null ||
                        mEcuDevice.mod_crankfuel3 == null ||
                        mEcuDevice.mod_crankfuel4 == null ||
                        mEcuDevice.mod_crankfuel5 == null ||
                        mEcuDevice.mod_crankfuel6 == null ||
                        mEcuDevice.mod_crankfuel7 == null -> {
                    mEcuManager.getModifierArray(mEcuDevice.offset_crankfuel1, 7)
                }
            }
        }

        //--- Update current values ----------------------------------------------------------------
        mEcuDevice.mod_crankfuel1?.let { stepper0to25.updateValue(it) }
        // Seeds the steppers from cached values. A null modifier leaves its stepper untouched
        // until a read completes and didReceivedReadModifierData fills it.
        mEcuDevice.mod_crankfuel2?.let { stepper26to50.updateValue(it) }
        mEcuDevice.mod_crankfuel3?.let { stepper51to75.updateValue(it) }
        mEcuDevice.mod_crankfuel4?.let { stepper76to100.updateValue(it) }
        mEcuDevice.mod_crankfuel5?.let { stepper101to125.updateValue(it) }
        mEcuDevice.mod_crankfuel6?.let { stepper126to150.updateValue(it) }
        mEcuDevice.mod_crankfuel7?.let { stepper151to170.updateValue(it) }

        //--- Display live data --------------------------------------------------------------------
        if (mEcuDevice.page1_available == true) {
            // When page-1 live data is already on mEcuDevice, it is shown at once instead of
            // waiting for the next page. The formatting matches didReceivedLiveDataPage1.
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _battery.value = String.format("%.1f", mEcuDevice.vbatt)
            _injection.value = String.format("%.2f", mEcuDevice.inj)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

            // The first matching branch wins, so each bound is exclusive. For example, coolant
            // 25.9 gives H2O0to25 and 26 gives H2O26to50. Negative readings fall in the first
            // band, and anything from 151 upward, including above 170, falls in the last.
            when {
                mEcuDevice.coolant < 26 -> { _H2Ozone.value = H2Ozone_t.H2O0to25 }
                mEcuDevice.coolant < 51 -> { _H2Ozone.value = H2Ozone_t.H2O26to50 }
                mEcuDevice.coolant < 76 -> { _H2Ozone.value = H2Ozone_t.H2O51to75 }
                mEcuDevice.coolant < 101 -> { _H2Ozone.value = H2Ozone_t.H2O76to100 }
                mEcuDevice.coolant < 126 -> { _H2Ozone.value = H2Ozone_t.H2O101to125 }
                mEcuDevice.coolant < 151 -> { _H2Ozone.value = H2Ozone_t.H2O126to150 }
                else -> { _H2Ozone.value = H2Ozone_t.H2O151to170 }
            }

            //--- Diag limits for Vacuum/Boost -----------------------------------------------------
            mEcuDevice.mod_inductiontype?.let {
                // Naturally aspirated engines are checked against the vacuum limits and every
                // other induction type against the vacuum/boost limits. If the induction type is
                // still null, the overlay keeps its previous value, which starts as false.
                if (it == MapConstants.Induction_t.NaturallyAspirated) {
                    _manifold_overlay.value = (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM)
                }
                else {
                    _manifold_overlay.value = (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST)
                }
            }

            //--- Diag limits for Battery ----------------------------------------------------------
            _battery_overlay.value = (mEcuDevice.vbatt < MapConstants.DIAGLIMITMIN_BATTERY || mEcuDevice.vbatt > MapConstants.DIAGLIMITMAX_BATTERY)

            //--- Diag limits for RPM --------------------------------------------------------------
            mEcuDevice.mod_revlimiter?.let {
                // The overlay is computed only once the rev limiter is known. The reading is
                // flagged below the rounded minimum or above the limiter; for example, with a
                // limiter of 6000, 6100 rpm sets it and 6000 does not.
                _rpm_overlay.value = ((mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt()) || (mEcuDevice.rpm > it))
            }

            //--- Diag limits for Coolant Temp -----------------------------------------------------
            _coolanttemp_overlay.value = (mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP)
        }

        //--- Setup object links -------------------------------------------------------------------
        stepper0to25.incrementPressed = ::pressedIncBtn0to25
        // Release callbacks write to the ECU, while press callbacks only change the cached value.
        // Holding a button can therefore step several times before a single write.
        stepper0to25.incrementReleased = ::releasedIncBtn0to25
        stepper0to25.decrementPressed = ::pressedDecBtn0to25
        stepper0to25.decrementReleased = ::releasedDecBtn0to25

        // Same wiring for the second band. Each stepper's four callbacks must point at its own
        // band's handlers, or a press would edit one modifier and the release would write another.
        stepper26to50.incrementPressed = ::pressedIncBtn26to50
        stepper26to50.incrementReleased = ::releasedIncBtn26to50
        stepper26to50.decrementPressed = ::pressedDecBtn26to50
        stepper26to50.decrementReleased = ::releasedDecBtn26to50

        stepper51to75.incrementPressed = ::pressedIncBtn51to75
        stepper51to75.incrementReleased = ::releasedIncBtn51to75
        stepper51to75.decrementPressed = ::pressedDecBtn51to75
        stepper51to75.decrementReleased = ::releasedDecBtn51to75

        stepper76to100.incrementPressed = ::pressedIncBtn76to100
        stepper76to100.incrementReleased = ::releasedIncBtn76to100
        stepper76to100.decrementPressed = ::pressedDecBtn76to100
        stepper76to100.decrementReleased = ::releasedDecBtn76to100

        stepper101to125.incrementPressed = ::pressedIncBtn101to125
        stepper101to125.incrementReleased = ::releasedIncBtn101to125
        stepper101to125.decrementPressed = ::pressedDecBtn101to125
        stepper101to125.decrementReleased = ::releasedDecBtn101to125

        stepper126to150.incrementPressed = ::pressedIncBtn126to150
        stepper126to150.incrementReleased = ::releasedIncBtn126to150
        stepper126to150.decrementPressed = ::pressedDecBtn126to150
        stepper126to150.decrementReleased = ::releasedDecBtn126to150

        stepper151to170.incrementPressed = ::pressedIncBtn151to170
        stepper151to170.incrementReleased = ::releasedIncBtn151to170
        stepper151to170.decrementPressed = ::pressedDecBtn151to170
        stepper151to170.decrementReleased = ::releasedDecBtn151to170

        // Logged after every link is set, so the message marks a fully initialised instance.
        Log.d(TAG, "CrankFuelAdvancedViewModel onInit")
    }

    /**
     * Undoes init: destroys the ECU manager this instance created and removes the GPS listener
     * registered in init.
     */
    override fun onCleared() {
        super.onCleared()

        //--- View model based ---------------------------------------------------------------------
        mEcuManager.destroy()

        //--- Base class ---------------------------------------------------------------------------
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "CrankFuelAdvancedViewModel onCleared")
    }

    /**
     * The home, back and OK handlers only raise navigation flags; the view decides what to do with
     * them.
     */
    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Both back handlers raise the same goBack flag, so either entry point leads to the same
     * event.
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    fun clickedOKBtn() {
        Log.d(TAG, "clickedOKBtn")
        _goToNextView.value = true
    }

    /**
     * setModifier receives only the offset. The value it sends is whatever the matching pressed
     * handler has already stored in mod_crankfuel1, which is why the increment and decrement
     * releases are identical.
     */
    fun releasedIncBtn0to25() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel1)
    }

    fun releasedDecBtn0to25() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel1)
    }

    /**
     * Writes band 2 at offset_crankfuel2 with the cached value, as the 0-25 release does.
     */
    fun releasedIncBtn26to50() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel2)
    }

    fun releasedDecBtn26to50() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel2)
    }

    fun releasedIncBtn51to75() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel3)
    }

    fun releasedDecBtn51to75() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel3)
    }

    /**
     * Band 4 release, paired with stepper76to100.
     */
    fun releasedIncBtn76to100() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel4)
    }

    fun releasedDecBtn76to100() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel4)
    }

    fun releasedIncBtn101to125() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel5)
    }

    fun releasedDecBtn101to125() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel5)
    }

    fun releasedIncBtn126to150() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel6)
    }

    fun releasedDecBtn126to150() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel6)
    }

    /**
     * Last band release, paired with stepper151to170 and offset_crankfuel7.
     */
    fun releasedIncBtn151to170() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel7)
    }

    fun releasedDecBtn151to170() {
        mEcuManager.setModifier(mEcuDevice.offset_crankfuel7)
    }

    /**
     * Steps the cached modifier up by one and clamps it at fuel_max. For example, 24.5 becomes
     * 25.5, which is over 25, so 25 is stored; at 25 a press leaves it at 25. If the modifier is
     * still null, nothing happens, so the stepper is inert until a read completes.
     */
    fun pressedIncBtn0to25() {
        mEcuDevice.mod_crankfuel1?.let {
            if ((it + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_crankfuel1 = fuel_max
                stepper0to25.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_crankfuel1 = it + fuel_stepsize
                stepper0to25.updateValue(it + fuel_stepsize)
            }
        }
    }

    /**
     * Mirror of the increment handler with the lower clamp. For example, -24.5 minus 1 gives
     * -25.5, which is below -25, so -25 is stored; 3 becomes 2.
     */
    fun pressedDecBtn0to25() {
        mEcuDevice.mod_crankfuel1?.let {
            if ((it - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_crankfuel1 = fuel_min
                stepper0to25.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_crankfuel1 = it - fuel_stepsize
                stepper0to25.updateValue(it - fuel_stepsize)
            }
        }
    }

    /**
     * Same clamped step applied to mod_crankfuel2 and stepper26to50.
     */
    fun pressedIncBtn26to50() {
        mEcuDevice.mod_crankfuel2?.let {
            if ((it + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_crankfuel2 = fuel_max
                stepper26to50.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_crankfuel2 = it + fuel_stepsize
                stepper26to50.updateValue(it + fuel_stepsize)
            }
        }
    }

    fun pressedDecBtn26to50() {
        mEcuDevice.mod_crankfuel2?.let {
            if ((it - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_crankfuel2 = fuel_min
                stepper26to50.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_crankfuel2 = it - fuel_stepsize
                stepper26to50.updateValue(it - fuel_stepsize)
            }
        }
    }

    /**
     * Same clamped step for band 3. The stored value and the stepper display are always set to the
     * same number.
     */
    fun pressedIncBtn51to75() {
        mEcuDevice.mod_crankfuel3?.let {
            if ((it + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_crankfuel3 = fuel_max
                stepper51to75.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_crankfuel3 = it + fuel_stepsize
                stepper51to75.updateValue(it + fuel_stepsize)
            }
        }
    }

    fun pressedDecBtn51to75() {
        mEcuDevice.mod_crankfuel3?.let {
            if ((it - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_crankfuel3 = fuel_min
                stepper51to75.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_crankfuel3 = it - fuel_stepsize
                stepper51to75.updateValue(it - fuel_stepsize)
            }
        }
    }

    /**
     * Same clamped step for band 4, mod_crankfuel4.
     */
    fun pressedIncBtn76to100() {
        mEcuDevice.mod_crankfuel4?.let {
            if ((it + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_crankfuel4 = fuel_max
                stepper76to100.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_crankfuel4 = it + fuel_stepsize
                stepper76to100.updateValue(it + fuel_stepsize)
            }
        }
    }

    fun pressedDecBtn76to100() {
        mEcuDevice.mod_crankfuel4?.let {
            if ((it - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_crankfuel4 = fuel_min
                stepper76to100.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_crankfuel4 = it - fuel_stepsize
                stepper76to100.updateValue(it - fuel_stepsize)
            }
        }
    }

    /**
     * Same clamped step for band 5, mod_crankfuel5.
     */
    fun pressedIncBtn101to125() {
        mEcuDevice.mod_crankfuel5?.let {
            if ((it + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_crankfuel5 = fuel_max
                stepper101to125.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_crankfuel5 = it + fuel_stepsize
                stepper101to125.updateValue(it + fuel_stepsize)
            }
        }
    }

    fun pressedDecBtn101to125() {
        mEcuDevice.mod_crankfuel5?.let {
            if ((it - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_crankfuel5 = fuel_min
                stepper101to125.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_crankfuel5 = it - fuel_stepsize
                stepper101to125.updateValue(it - fuel_stepsize)
            }
        }
    }

    /**
     * Same clamped step for band 6, mod_crankfuel6.
     */
    fun pressedIncBtn126to150() {
        mEcuDevice.mod_crankfuel6?.let {
            if ((it + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_crankfuel6 = fuel_max
                stepper126to150.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_crankfuel6 = it + fuel_stepsize
                stepper126to150.updateValue(it + fuel_stepsize)
            }
        }
    }

    fun pressedDecBtn126to150() {
        mEcuDevice.mod_crankfuel6?.let {
            if ((it - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_crankfuel6 = fuel_min
                stepper126to150.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_crankfuel6 = it - fuel_stepsize
                stepper126to150.updateValue(it - fuel_stepsize)
            }
        }
    }

    /**
     * Same clamped step for the last band, mod_crankfuel7.
     */
    fun pressedIncBtn151to170() {
        mEcuDevice.mod_crankfuel7?.let {
            if ((it + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_crankfuel7 = fuel_max
                stepper151to170.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_crankfuel7 = it + fuel_stepsize
                stepper151to170.updateValue(it + fuel_stepsize)
            }
        }
    }

    fun pressedDecBtn151to170() {
        mEcuDevice.mod_crankfuel7?.let {
            if ((it - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_crankfuel7 = fuel_min
                stepper151to170.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_crankfuel7 = it - fuel_stepsize
                stepper151to170.updateValue(it - fuel_stepsize)
            }
        }
    }

    //--- Top toolbar events -----------------------------------------------------------------------
    override fun onPressedTopToolbarMotorIcon() {
        // In demo mode the icon does nothing. Otherwise it toggles the link: a tap while connected
        // or connecting calls disconnectFromEcu, and any other state tries to reconnect.
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (mEcuDevice.demomode == false) {
            when {
                mEcuManager.isECUConnected() || mEcuManager.isECUConnecting() -> {
                    mEcuManager.disconnectFromEcu()
                }
                else -> {
                    // Reconnects using the last ECU the manager reports; if no device is returned,
                    // the tap is ignored.
                    val (device, name, address) = mEcuManager.getLastConnectedECU()
                    device?.let {
                        mEcuManager.connectToECU(it, name, address)
                    }
                }
            }
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        // Runs the base handling first, then mirrors the new recording status on the toolbar.
        super.didRecordingStatusChanged(recordingStatus)

        //--- Update top toolbar -------------------------------------------------------------------
        toptoolbar.setRecordState(recordingStatus)
    }

    //--- ECU manager events -----------------------------------------------------------------------
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        // The toolbar is updated for every status change, including the intermediate connecting
        // state.
        super.didConnectionStatusChanged(connectionStatus)

        //--- Update top toolbar -------------------------------------------------------------------
        updateTopToolbar(toptoolbar, connectionStatus)

        // On a fresh connection, unlike init, every modifier is re-read whether or not it is
        // cached, so the screen shows what the connected ECU holds.
        if (mEcuManager.isECUConnected() == true) {
            mEcuManager.enableLiveData(true)

            //--- Update connection state ----------------------------------------------------------
            _isConnection.value = true

            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)

            //--- Get map name ---------------------------------------------------------------------
            mEcuManager.getMapName()

            //--- Get induction type modifier ------------------------------------------------------
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)

            //--- Get crank fuel modifiers ---------------------------------------------------------
            mEcuManager.getModifierArray(mEcuDevice.offset_crankfuel1, 7)
        }
        else if (mEcuManager.isECUConnecting() == false) {
            // Runs only when the link is fully down. While a connection is pending, neither branch
            // runs, so the last readings stay on screen.
            mEcuManager.enableLiveData(false)

            //--- Update connection state ----------------------------------------------------------
            _isConnection.value = false

            // Only the displayed text is reset to the placeholder here; the cached modifiers are
            // not changed.
            stepper0to25.updateValue(no_value)
            stepper26to50.updateValue(no_value)
            stepper51to75.updateValue(no_value)
            stepper76to100.updateValue(no_value)
            stepper101to125.updateValue(no_value)
            stepper126to150.updateValue(no_value)
            stepper151to170.updateValue(no_value)

            _coolanttemp.value = no_value
            _injection.value = no_value
            _manifold.value = no_value
            _rpm.value = no_value
            _battery.value = no_value
            // NONE clears the band highlight, and the overlays below are cleared so that stale
            // warnings do not remain.
            _H2Ozone.value = H2Ozone_t.NONE

            _manifold_overlay.value = false
            _coolanttemp_overlay.value = false
            _rpm_overlay.value = false
            _battery_overlay.value = false
        }
    }

    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        // The values shown come from mEcuDevice, read after the super call, rather than from the
        // byte array passed in.
        super.didReceivedLiveDataPage1(LiveData)

        // Same formats as in init: one decimal for manifold and battery, two for injection, whole
        // numbers for rpm and coolant.
        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _battery.value = String.format("%.1f", mEcuDevice.vbatt)
        _injection.value = String.format("%.2f", mEcuDevice.inj)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

        // Same exclusive band bounds as in init. For example, 100.5 gives H2O76to100, and 151 or
        // more gives H2O151to170.
        when {
            mEcuDevice.coolant < 26 -> { _H2Ozone.value = H2Ozone_t.H2O0to25 }
            mEcuDevice.coolant < 51 -> { _H2Ozone.value = H2Ozone_t.H2O26to50 }
            mEcuDevice.coolant < 76 -> { _H2Ozone.value = H2Ozone_t.H2O51to75 }
            mEcuDevice.coolant < 101 -> { _H2Ozone.value = H2Ozone_t.H2O76to100 }
            mEcuDevice.coolant < 126 -> { _H2Ozone.value = H2Ozone_t.H2O101to125 }
            mEcuDevice.coolant < 151 -> { _H2Ozone.value = H2Ozone_t.H2O126to150 }
            else -> { _H2Ozone.value = H2Ozone_t.H2O151to170 }
        }

        //--- Diag limits for Vacuum/Boost ---------------------------------------------------------
        mEcuDevice.mod_inductiontype?.let {
            // Same limit choice as in init, written as a when: vacuum limits for naturally
            // aspirated engines and vacuum/boost limits for every other type. A null induction
            // type skips the update.
            when (it) {
                MapConstants.Induction_t.NaturallyAspirated -> {
                    _manifold_overlay.value = (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM)
                }
                else -> {
                    _manifold_overlay.value = (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST)
                }
            }
        }

        //--- Diag limits for Battery --------------------------------------------------------------
        _battery_overlay.value = (mEcuDevice.vbatt < MapConstants.DIAGLIMITMIN_BATTERY || mEcuDevice.vbatt > MapConstants.DIAGLIMITMAX_BATTERY)

        //--- Diag limits for RPM ------------------------------------------------------------------
        mEcuDevice.mod_revlimiter?.let {
            // Skipped until the rev limiter is read, so the rpm overlay can stay false for the
            // first pages after connecting.
            _rpm_overlay.value = ((mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt()) || (mEcuDevice.rpm > it))
        }

        //--- Diag limits for Coolant Temp ---------------------------------------------------------
        _coolanttemp_overlay.value = (mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP)
    }

    /**
     * The index is not examined, so any completed modifier read, such as the revlimiter or
     * induction type, refreshes all seven steppers from mEcuDevice. A modifier still null shows
     * the placeholder.
     */
    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)

        mEcuDevice.mod_crankfuel1?.let { stepper0to25.updateValue(it) } ?: stepper0to25.updateValue(no_value)
        mEcuDevice.mod_crankfuel2?.let { stepper26to50.updateValue(it) } ?: stepper26to50.updateValue(no_value)
        mEcuDevice.mod_crankfuel3?.let { stepper51to75.updateValue(it) } ?: stepper51to75.updateValue(no_value)
        mEcuDevice.mod_crankfuel4?.let { stepper76to100.updateValue(it) } ?: stepper76to100.updateValue(no_value)
        mEcuDevice.mod_crankfuel5?.let { stepper101to125.updateValue(it) } ?: stepper101to125.updateValue(no_value)
        mEcuDevice.mod_crankfuel6?.let { stepper126to150.updateValue(it) } ?: stepper126to150.updateValue(no_value)
        mEcuDevice.mod_crankfuel7?.let { stepper151to170.updateValue(it) } ?: stepper151to170.updateValue(no_value)
    }

    override fun didReceivedWriteModifierSuccess(index: UInt, Value: ByteArray) {
        // After a successful write, every stepper is redrawn from mEcuDevice, which holds the
        // value that setModifier sent.
        super.didReceivedWriteModifierSuccess(index, Value)

        mEcuDevice.mod_crankfuel1?.let { stepper0to25.updateValue(it) } ?: stepper0to25.updateValue(no_value)
        mEcuDevice.mod_crankfuel2?.let { stepper26to50.updateValue(it) } ?: stepper26to50.updateValue(no_value)
        mEcuDevice.mod_crankfuel3?.let { stepper51to75.updateValue(it) } ?: stepper51to75.updateValue(no_value)
        mEcuDevice.mod_crankfuel4?.let { stepper76to100.updateValue(it) } ?: stepper76to100.updateValue(no_value)
        mEcuDevice.mod_crankfuel5?.let { stepper101to125.updateValue(it) } ?: stepper101to125.updateValue(no_value)
        mEcuDevice.mod_crankfuel6?.let { stepper126to150.updateValue(it) } ?: stepper126to150.updateValue(no_value)
        mEcuDevice.mod_crankfuel7?.let { stepper151to170.updateValue(it) } ?: stepper151to170.updateValue(no_value)
    }
}
