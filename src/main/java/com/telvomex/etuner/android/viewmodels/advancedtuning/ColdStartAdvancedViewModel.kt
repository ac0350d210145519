/*
 * Backs a screen that edits six cold-start fuel modifiers, one per coolant temperature band, and
 * shows live engine readings beside them. On creation it registers with the GPS manager; if the
 * ECU is already connected, it enables live data and requests any cached values still missing. It
 * then seeds the six steppers from the cache on mEcuDevice. Stepper presses only change that cache
 * and the display, and the matching release handler passes the band's offset to setModifier.
 * Base-class callbacks push live data, read and write results and connection changes into the
 * StateFlows the screen observes, and a disconnect resets everything to the "---" placeholder.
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Relies on the base class for mEcuDevice, mGpsManager and the callbacks overridden below; every
 * override calls super before it reads the cache on mEcuDevice.
 */
class ColdStartAdvancedViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager
): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {
    private val TAG = "ColdStartAdvancedViewModel <etuner>"
    /**
     * Placeholder shown by the text flows and steppers while no value is known; the text flows
     * start with the same literal.
     */
    private val no_value = "---"

    /**
     * Coolant bands matching the six steppers; NONE is used before any live data and after a
     * disconnect, so no band is highlighted then.
     */
    enum class H2Ozone_t {
        H2O0to25, H2O26to50, H2O51to75, H2O76to100, H2O101to125, H2O126to150, NONE
    }

    // STEPPER
    val stepper0to25      = StepperViewModel("[0°F - 25°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    /**
     * The steppers map in order to mod_coldstart1 through mod_coldstart6 and to offset_coldstart1
     * through offset_coldstart6; keep that pairing intact if a band is added or moved.
     */
    val stepper26to50     = StepperViewModel("[26°F - 50°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper51to75     = StepperViewModel("[51°F - 75°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper76to100    = StepperViewModel("[76°F - 100°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper101to125   = StepperViewModel("[101°F - 125°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    val stepper126to150   = StepperViewModel("[126°F - 150°F]", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.SLOW)
    /**
     * Step and bounds shared by every press handler: each press moves a value by 1, and results
     * are clamped to the range -20 to 20 inclusive.
     */
    private val fuel_stepsize = 1.0f
    private val fuel_min = -20f
    private val fuel_max = 20f

    /**
     * Set true only when a connected state is seen in init or in didConnectionStatusChanged; it is
     * not cleared while a connection attempt is still in progress.
     */
    private val _isConnection = MutableStateFlow(false)
    /**
     * Band containing the latest coolant reading, recomputed in init and whenever a page of live
     * data arrives.
     */
    private val _H2Ozone = MutableStateFlow(H2Ozone_t.NONE)

    // Live data
    private val _injection = MutableStateFlow("---")
    /**
     * Formatted copies of the latest live readings; each one is replaced as a whole string, never
     * edited in place.
     */
    private val _coolanttemp = MutableStateFlow("---")

    private val _afr = MutableStateFlow("---")
    private val _manifold = MutableStateFlow("---")
    private val _shortft = MutableStateFlow("---")

    // Overlay
    private val _coolanttemp_overlay = MutableStateFlow(false)
    /**
     * Each overlay flag is true when its reading lies outside the MapConstants diagnostic limits,
     * and false at start or after a disconnect.
     */
    private val _afr_overlay = MutableStateFlow(false)
    private val _manifold_overlay = MutableStateFlow(false)
    private val _shortft_overlay = MutableStateFlow(false)

    //NAVIGATION EVENTS
    private val _goBack = MutableStateFlow(false)
    /**
     * These requests are set to true and never set back to false in this class, so observers act
     * on the change to true.
     */
    private val _goToHomeView = MutableStateFlow(false)
    private val _goToNextView = MutableStateFlow(false)

    /**
     * Read-only views of the private flows for the screen; only this class writes them.
     */
    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val H2Ozone: StateFlow<H2Ozone_t> = _H2Ozone.asStateFlow()
    val injection: StateFlow<String> = _injection.asStateFlow()
    val afr: StateFlow<String> = _afr.asStateFlow()
    val manifold: StateFlow<String> = _manifold.asStateFlow()
    val coolanttemp: StateFlow<String> = _coolanttemp.asStateFlow()
    val shortft: StateFlow<String> = _shortft.asStateFlow()

    val coolanttemp_overlay: StateFlow<Boolean> = _coolanttemp_overlay.asStateFlow()
    val afr_overlay: StateFlow<Boolean> = _afr_overlay.asStateFlow()
    val manifold_overlay: StateFlow<Boolean> = _manifold_overlay.asStateFlow()
    val shortft_overlay: StateFlow<Boolean> = _shortft_overlay.asStateFlow()

    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()

    /**
     * Must stay above toptoolbar and the init block, because Kotlin runs property initializers and
     * init blocks in source order and both of them use mEcuManager.
     */
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
    /**
     * Its first state comes from getToolbarState with the manager above; later changes arrive
     * through didRecordingStatusChanged and didConnectionStatusChanged.
     */
    var toptoolbar = TopToolbarViewModel(this, "COLD START VS H2O TEMP", getToolbarState(mEcuManager), updateRecordingState())

    init {
        // The listener registered here is removed again in onCleared.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Mirrors the connect branch of didConnectionStatusChanged for an ECU that is already
        // connected when the screen opens, but skips requests whose values are already cached; the
        // rev limiter block of 6 is requested either way.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            if (mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            if (mEcuDevice.mod_inductiontype == null)
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)

            // One missing band is enough to request the whole block of 6 starting at
            // offset_coldstart1 again.
            if ((mEcuDevice.mod_coldstart1 == null) ||
                (mEcuDevice.mod_coldstart2 == null) ||
                (mEcuDevice.mod_coldstart3 == null) ||
                (mEcuDevice.mod_coldstart4 == null) ||
                (mEcuDevice.mod_coldstart5 == null) ||
                (mEcuDevice.mod_coldstart6 == null))
                mEcuManager.getModifierArray(mEcuDevice.offset_coldstart1, 6)
        }

        // Seeds the steppers from the cache even when not connected; a band with no cached value
        // keeps whatever its stepper starts with until didReceivedReadModifierData runs.
        if (mEcuDevice.mod_coldstart1 != null)
            stepper0to25.updateValue(mEcuDevice.mod_coldstart1!!)
        if (mEcuDevice.mod_coldstart2 != null)
            stepper26to50.updateValue(mEcuDevice.mod_coldstart2!!)
        if (mEcuDevice.mod_coldstart3 != null)
            stepper51to75.updateValue(mEcuDevice.mod_coldstart3!!)
        if (mEcuDevice.mod_coldstart4 != null)
            stepper76to100.updateValue(mEcuDevice.mod_coldstart4!!)
        if (mEcuDevice.mod_coldstart5 != null)
            stepper101to125.updateValue(mEcuDevice.mod_coldstart5!!)
        if (mEcuDevice.mod_coldstart6 != null)
            stepper126to150.updateValue(mEcuDevice.mod_coldstart6!!)

        // page1_available gates the first fill, so the text stays "---" until a live page exists;
        // didReceivedLiveDataPage1 repeats the same formatting and limit checks.
        if (mEcuDevice.page1_available) {
            _afr.value = String.format("%.1f", mEcuDevice.afr)
            _injection.value = String.format("%.2f", mEcuDevice.inj)
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)
            // Upper bounds are strict, so a fractional reading falls into the lower band: 25.6 is
            // below 26 and selects H2O0to25 although it displays as 26. Readings below 0 land in
            // the first band and readings above 150 in the last.
            if (mEcuDevice.coolant < 26)
                _H2Ozone.value = H2Ozone_t.H2O0to25
            else if (mEcuDevice.coolant < 51)
                _H2Ozone.value = H2Ozone_t.H2O26to50
            else if (mEcuDevice.coolant < 76)
                _H2Ozone.value = H2Ozone_t.H2O51to75
            else if (mEcuDevice.coolant < 101)
                _H2Ozone.value = H2Ozone_t.H2O76to100
            else if (mEcuDevice.coolant < 126)
                _H2Ozone.value = H2Ozone_t.H2O101to125
            else
                _H2Ozone.value = H2Ozone_t.H2O126to150

            // The else pairs with the inner if, so an unknown induction type leaves the manifold
            // overlay at its previous value. Naturally aspirated engines are checked against the
            // vacuum limits, all others against the vacuum-and-boost limits.
            if (mEcuDevice.mod_inductiontype != null)
                if (mEcuDevice.mod_inductiontype == MapConstants.Induction_t.NaturallyAspirated)
                    _manifold_overlay.value = ((mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM) || (mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM))
                else
                    _manifold_overlay.value = ((mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST) || (mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST))
            // The limits are exclusive: a reading exactly equal to a MIN or MAX constant does not
            // raise the overlay.
            _afr_overlay.value = ((mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR) || (mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR))
            _shortft_overlay.value = ((mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM))
            _coolanttemp_overlay.value = ((mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP) || (mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP))
        }

        // Function references route each stepper's button events back into this view model: the
        // press handler changes the value, and the release handler sends it.
        stepper0to25.incrementPressed = ::pressedIncBtn0to25
        stepper0to25.incrementReleased = ::releasedIncBtn0to25
        stepper0to25.decrementPressed = ::pressedDecBtn0to25
        stepper0to25.decrementReleased = ::releasedDecBtn0to25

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

        Log.d(TAG, "ColdStartAdvancedViewModel onInit")
    }

    /**
     * Undoes the setup from init by destroying this view model's manager and unregistering the GPS
     * listener.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "ColdStartAdvancedViewModel onCleared")
    }

    /**
     * Each click only raises a flag for the view to act on; clickedBackBtn and clickedBack raise
     * the same flag.
     */
    fun clickedHomeBtn() { Log.d(TAG, "clickedHomeBtn"); _goToHomeView.value = true }
    fun clickedBackBtn() { Log.d(TAG, "clickedBackBtn"); _goBack.value = true }
    fun clickedBack() { Log.d(TAG, "clickedBack"); _goBack.value = true }
    fun clickedOKBtn() { Log.d(TAG, "clickedOKBtn"); _goToNextView.value = true}

    // STEPPER
    fun releasedIncBtn0to25() { mEcuManager.setModifier(mEcuDevice.offset_coldstart1) }
    /**
     * Increment and decrement release send the same offset, since the press handler has already
     * stored the new value in mod_coldstart1; after a press on a null value the release still
     * calls setModifier.
     */
    fun releasedDecBtn0to25() { mEcuManager.setModifier(mEcuDevice.offset_coldstart1) }

    fun releasedIncBtn26to50() { mEcuManager.setModifier(mEcuDevice.offset_coldstart2) }
    /**
     * Sends offset_coldstart2 when either button of the 26 to 50 stepper is released.
     */
    fun releasedDecBtn26to50() { mEcuManager.setModifier(mEcuDevice.offset_coldstart2) }

    fun releasedIncBtn51to75() { mEcuManager.setModifier(mEcuDevice.offset_coldstart3) }
    fun releasedDecBtn51to75() { mEcuManager.setModifier(mEcuDevice.offset_coldstart3) }

    fun releasedIncBtn76to100() { mEcuManager.setModifier(mEcuDevice.offset_coldstart4) }
    /**
     * Same release pattern for the 76 to 100 band at offset_coldstart4.
     */
    fun releasedDecBtn76to100() { mEcuManager.setModifier(mEcuDevice.offset_coldstart4) }

    fun releasedIncBtn101to125() { mEcuManager.setModifier(mEcuDevice.offset_coldstart5) }
    fun releasedDecBtn101to125() { mEcuManager.setModifier(mEcuDevice.offset_coldstart5) }

    fun releasedIncBtn126to150() { mEcuManager.setModifier(mEcuDevice.offset_coldstart6) }
    /**
     * Same release pattern for the hottest band at offset_coldstart6.
     */
    fun releasedDecBtn126to150() { mEcuManager.setModifier(mEcuDevice.offset_coldstart6) }

    /**
     * Pressing only changes the cached value on mEcuDevice and the stepper display; nothing is
     * written to the ECU until the matching released handler calls setModifier. The result
     * is clamped to [fuel_min, fuel_max] rather than rejected. For example, 19.5 + 1 = 20.5 is
     * above 20, so it stores 20, and at 20 further presses keep it at 20. If the value is null,
     * the press does nothing.
     */
    fun pressedIncBtn0to25() {
        mEcuDevice.mod_coldstart1?.let { v ->
            if (v + fuel_stepsize > fuel_max) {
                mEcuDevice.mod_coldstart1 = fuel_max
                this.stepper0to25.updateValue(fuel_max)
            }
            else {
                mEcuDevice.mod_coldstart1 = v + fuel_stepsize
                this.stepper0to25.updateValue(v + fuel_stepsize)
            }
        }
    }
    /**
     * Mirror of the increment against the lower bound: -19.5 - 1 = -20.5 is below -20, so -20 is
     * stored, while -19 - 1 = -20 sits exactly on the bound and is stored without clamping.
     */
    fun pressedDecBtn0to25() {
        mEcuDevice.mod_coldstart1?.let { v ->
            if (v - fuel_stepsize < fuel_min) {
                mEcuDevice.mod_coldstart1 = fuel_min
                this.stepper0to25.updateValue(fuel_min)
            }
            else {
                mEcuDevice.mod_coldstart1 = v - fuel_stepsize
                this.stepper0to25.updateValue(v - fuel_stepsize)
            }
        }
    }

    /**
     * Same clamp as the 0 to 25 handler, applied to mod_coldstart2 and stepper26to50.
     */
    fun pressedIncBtn26to50() {
        mEcuDevice.mod_coldstart2?.let { v ->
            if (v + fuel_stepsize > fuel_max) {
                mEcuDevice.mod_coldstart2 = fuel_max
                this.stepper26to50.updateValue(fuel_max)
            }
            else {
                mEcuDevice.mod_coldstart2 = v + fuel_stepsize
                this.stepper26to50.updateValue(v + fuel_stepsize)
            }
        }
    }
    fun pressedDecBtn26to50() {
        mEcuDevice.mod_coldstart2?.let { v ->
            if (v - fuel_stepsize < fuel_min) {
                mEcuDevice.mod_coldstart2 = fuel_min
                this.stepper26to50.updateValue(fuel_min)
            }
            else {
                mEcuDevice.mod_coldstart2 = v - fuel_stepsize
                this.stepper26to50.updateValue(v - fuel_stepsize)
            }
        }
    }

    /**
     * The remaining pairs repeat the same clamp for mod_coldstart3 through mod_coldstart6; to
     * change the step or the range, edit fuel_stepsize, fuel_min and fuel_max rather than these
     * bodies.
     */
    fun pressedIncBtn51to75() {
        mEcuDevice.mod_coldstart3?.let { v ->
            if (v + fuel_stepsize > fuel_max) {
                mEcuDevice.mod_coldstart3 = fuel_max
                this.stepper51to75.updateValue(fuel_max)
            }
            else {
                mEcuDevice.mod_coldstart3 = v + fuel_stepsize
                this.stepper51to75.updateValue(v + fuel_stepsize)
            }
        }
    }
    fun pressedDecBtn51to75() {
        mEcuDevice.mod_coldstart3?.let { v ->
            if (v - fuel_stepsize < fuel_min) {
                mEcuDevice.mod_coldstart3 = fuel_min
                this.stepper51to75.updateValue(fuel_min)
            }
            else {
                mEcuDevice.mod_coldstart3 = v - fuel_stepsize
                this.stepper51to75.updateValue(v - fuel_stepsize)
            }
        }
    }

    fun pressedIncBtn76to100() {
        mEcuDevice.mod_coldstart4?.let { v ->
            if (v + fuel_stepsize > fuel_max) {
                mEcuDevice.mod_coldstart4 = fuel_max
                this.stepper76to100.updateValue(fuel_max)
            }
            else {
                mEcuDevice.mod_coldstart4 = v + fuel_stepsize
                this.stepper76to100.updateValue(v + fuel_stepsize)
            }
        }
    }
    fun pressedDecBtn76to100() {
        mEcuDevice.mod_coldstart4?.let { v ->
            if (v - fuel_stepsize < fuel_min) {
                mEcuDevice.mod_coldstart4 = fuel_min
                this.stepper76to100.updateValue(fuel_min)
            }
            else {
                mEcuDevice.mod_coldstart4 = v - fuel_stepsize
                this.stepper76to100.updateValue(v - fuel_stepsize)
            }
        }
    }

    fun pressedIncBtn101to125() {
        mEcuDevice.mod_coldstart5?.let { v ->
            if (v + fuel_stepsize > fuel_max) {
                mEcuDevice.mod_coldstart5 = fuel_max
                this.stepper101to125.updateValue(fuel_max)
            }
            else {
                mEcuDevice.mod_coldstart5 = v + fuel_stepsize
                this.stepper101to125.updateValue(v + fuel_stepsize)
            }
        }
    }
    fun pressedDecBtn101to125() {
        mEcuDevice.mod_coldstart5?.let { v ->
            if (v - fuel_stepsize < fuel_min) {
                mEcuDevice.mod_coldstart5 = fuel_min
                this.stepper101to125.updateValue(fuel_min)
            }
            else {
                mEcuDevice.mod_coldstart5 = v - fuel_stepsize
                this.stepper101to125.updateValue(v - fuel_stepsize)
            }
        }
    }

    /**
     * stepper126to150 also stands for coolant readings above 150, because the H2Ozone computation
     * puts every higher reading in this band.
     */
    fun pressedIncBtn126to150() {
        mEcuDevice.mod_coldstart6?.let { v ->
            if (v + fuel_stepsize > fuel_max) {
                mEcuDevice.mod_coldstart6 = fuel_max
                this.stepper126to150.updateValue(fuel_max)
            }
            else {
                mEcuDevice.mod_coldstart6 = v + fuel_stepsize
                this.stepper126to150.updateValue(v + fuel_stepsize)
            }
        }
    }
    fun pressedDecBtn126to150() {
        mEcuDevice.mod_coldstart6?.let { v ->
            if (v - fuel_stepsize < fuel_min) {
                mEcuDevice.mod_coldstart6 = fuel_min
                this.stepper126to150.updateValue(fuel_min)
            }
            else {
                mEcuDevice.mod_coldstart6 = v - fuel_stepsize
                this.stepper126to150.updateValue(v - fuel_stepsize)
            }
        }
    }

    // TopToolbar
    override fun onPressedTopToolbarMotorIcon() {
        // Toggles the connection: an ECU that is connected or still connecting is disconnected,
        // otherwise the last connected ECU is reconnected; in demo mode the icon does nothing.
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (!mEcuDevice.demomode) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting())
                mEcuManager.disconnectFromEcu()
            else {
                // A null address means no earlier connection is known, so nothing is attempted;
                // isDemo and lastDeviceDemoMap are passed on unchanged.
                val (lastDeviceAddress, isDemo, lastDeviceDemoMap) = mEcuManager.getLastConnectedECU()
                if (lastDeviceAddress != null)
                    mEcuManager.connectToECU(lastDeviceAddress, isDemo, lastDeviceDemoMap)
            }
        }
    }

    /**
     * Keeps the toolbar's recording icon in step once the base class has handled the new status.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    /**
     * On connect, every value is requested again without the null checks used in init, so the
     * values are requested even when they are already cached.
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
            mEcuManager.getModifierArray(mEcuDevice.offset_coldstart1, 6)
        }
        else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
            _isConnection.value = false

            // updateValue accepts the placeholder string here and a number elsewhere, so the
            // stepper shows "---" instead of a stale value.
            stepper0to25.updateValue(no_value)
            stepper26to50.updateValue(no_value)
            stepper51to75.updateValue(no_value)
            stepper76to100.updateValue(no_value)
            stepper101to125.updateValue(no_value)
            stepper126to150.updateValue(no_value)

            _coolanttemp.value = no_value
            _injection.value = no_value

            _afr.value = no_value
            _manifold.value = no_value
            _shortft.value = no_value

            // NONE removes the band highlight, and the overlays are cleared because there is no
            // reading left to judge.
            _H2Ozone.value = H2Ozone_t.NONE

            _afr_overlay.value = false
            _coolanttemp_overlay.value = false
            _manifold_overlay.value = false
            _shortft_overlay.value = false
        }
    }

    /**
     * Runs for each page of live data; the byte array is not read here, only the values on
     * mEcuDevice after super has run.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        _afr.value = String.format("%.1f", mEcuDevice.afr)
        _injection.value = String.format("%.2f", mEcuDevice.inj)
        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)
        // Same banding as in init; for example, a coolant reading of 75.0 is below 76 and selects
        // H2O51to75.
        if (mEcuDevice.coolant < 26)
            _H2Ozone.value = H2Ozone_t.H2O0to25
        else if (mEcuDevice.coolant < 51)
            _H2Ozone.value = H2Ozone_t.H2O26to50
        else if (mEcuDevice.coolant < 76)
            _H2Ozone.value = H2Ozone_t.H2O51to75
        else if (mEcuDevice.coolant < 101)
            _H2Ozone.value = H2Ozone_t.H2O76to100
        else if (mEcuDevice.coolant < 126)
            _H2Ozone.value = H2Ozone_t.H2O101to125
        else
            _H2Ozone.value = H2Ozone_t.H2O126to150

        // As in init, an unknown induction type leaves the manifold overlay untouched.
        if (mEcuDevice.mod_inductiontype != null)
            if (mEcuDevice.mod_inductiontype == MapConstants.Induction_t.NaturallyAspirated)
                _manifold_overlay.value = ((mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM) || (mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM))
            else
                _manifold_overlay.value = ((mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST) || (mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST))
        _afr_overlay.value = ((mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR) || (mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR))
        _shortft_overlay.value = ((mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM))
        _coolanttemp_overlay.value = ((mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP) || (mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP))

    }

    /**
     * The index is ignored: any modifier read redraws all six steppers from the cache, and a band
     * still null shows "---".
     */
    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)
        mEcuDevice.mod_coldstart1?.let { this.stepper0to25.updateValue(it) } ?: run { this.stepper0to25.updateValue(no_value) }
        mEcuDevice.mod_coldstart2?.let { this.stepper26to50.updateValue(it) } ?: run { this.stepper26to50.updateValue(no_value) }
        mEcuDevice.mod_coldstart3?.let { this.stepper51to75.updateValue(it) } ?: run { this.stepper51to75.updateValue(no_value) }
        mEcuDevice.mod_coldstart4?.let { this.stepper76to100.updateValue(it) } ?: run { this.stepper76to100.updateValue(no_value) }
        mEcuDevice.mod_coldstart5?.let { this.stepper101to125.updateValue(it) } ?: run { this.stepper101to125.updateValue(no_value) }
        mEcuDevice.mod_coldstart6?.let { this.stepper126to150.updateValue(it) } ?: run { this.stepper126to150.updateValue(no_value) }
    }

    /**
     * After a successful write, the steppers are redrawn from the cache in the same way, so the
     * display matches the values the press handlers stored.
     */
    override fun didReceivedWriteModifierSuccess(index: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(index, Value)
        mEcuDevice.mod_coldstart1?.let { this.stepper0to25.updateValue(it) } ?: run { this.stepper0to25.updateValue(no_value) }
        mEcuDevice.mod_coldstart2?.let { this.stepper26to50.updateValue(it) } ?: run { this.stepper26to50.updateValue(no_value) }
        mEcuDevice.mod_coldstart3?.let { this.stepper51to75.updateValue(it) } ?: run { this.stepper51to75.updateValue(no_value) }
        mEcuDevice.mod_coldstart4?.let { this.stepper76to100.updateValue(it) } ?: run { this.stepper76to100.updateValue(no_value) }
        mEcuDevice.mod_coldstart5?.let { this.stepper101to125.updateValue(it) } ?: run { this.stepper101to125.updateValue(no_value) }
        mEcuDevice.mod_coldstart6?.let { this.stepper126to150.updateValue(it) } ?: run { this.stepper126to150.updateValue(no_value) }
    }
}
