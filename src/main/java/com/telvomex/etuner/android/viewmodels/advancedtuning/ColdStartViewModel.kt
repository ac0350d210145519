/*
 * Backs a screen that shows live engine readings and lets the user shift eight cold-start fuel
 * modifiers together by one step. On creation it builds an EcuManager with itself as delegate, a
 * top toolbar and a GPS listener, asks the ECU for any modifiers it lacks, and fills the readouts
 * from data already held in mEcuDevice. Stepper presses change all eight values in mEcuDevice at
 * once and show only the eighth, while releases pass the eight offsets to setModifierArray.
 * EcuManager callbacks then refresh the readouts, their out-of-range overlays and the stepper, and
 * reset them all when the link drops. Navigation requests go out as one-way boolean flows.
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
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_AFR
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_SHORTTERM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACBOOST
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_VACUUM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMAX_WATERTEMP
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_AFR
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_RPM
import com.telvomex.etuner.android.model.MapConstants.DIAGLIMITMIN_SHORTTERM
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToInt

/**
 * Hilt injects the Bluetooth client, ECU config and device, and the file and GPS managers. All but
 * the client go to BaseViewModel and are used here through the inherited mEcuDevice and
 * mGpsManager, while the client is only handed to the EcuManager built in init.
 */
@HiltViewModel
class ColdStartViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {
    private val TAG = "ColdStartViewModel <etuner>"

    /**
     * Placeholder text shown on the stepper and on every readout when no value is known; the
     * readout flows also start with the same "---" text.
     */
    private val no_value = "---"

    //AdVanced Home Stepper buttons
    val stepperColdStart = StepperViewModel(
        title = "Cold Start(%)", suggestion = null,
        dynamicSpeed = DynamicSteppingSpeed_t.SLOW
    )

    /**
     * Step size and limits for every cold-start modifier. Each press moves each of the eight
     * values by fuel_stepsize and clamps it into fuel_min..fuel_max on its own.
     */
    private val fuel_stepsize = 1f
    private val fuel_min = -20f
    private val fuel_max = 20f

    /**
     * Assigned in init right after mEcuManager; didRecordingStatusChanged and
     * didConnectionStatusChanged push state into it.
     */
    var toptoolbar: TopToolbarViewModel

    /**
     * The ECU link for this screen, created in init with this view model as delegate and with
     * viewModelScope, and destroyed in onCleared.
     */
    private val mEcuManager: EcuManager

    //UI - ECU
    private val _isConnection = MutableStateFlow(false)
    /**
     * Formatted readout text for vacBoost, AFR, RPM, coolant and short-term trim, written by init
     * and didReceivedLiveDataPage1 and reset to no_value on disconnect.
     */
    private val _manifold = MutableStateFlow("---")
    private val _afr = MutableStateFlow("---")
    private val _rpm = MutableStateFlow("---")
    private val _coolanttemp = MutableStateFlow("---")
    private val _shortft = MutableStateFlow("---")
    /**
     * Each overlay flag is true when its reading lies outside its diagnostic limits; all of them
     * are set false when the ECU disconnects.
     */
    private val _manifold_overlay = MutableStateFlow(false)
    private val _afr_overlay = MutableStateFlow(false)
    private val _rpm_overlay = MutableStateFlow(false)
    private val _coolanttemp_overlay = MutableStateFlow(false)
    private val _shortft_overlay = MutableStateFlow(false)

    //Home Advanced navigation
    private val _goBack = MutableStateFlow(false)
    /**
     * These flags are only ever set to true in this class and never reset here. Because a
     * StateFlow does not emit a value equal to its current one, a repeated click gives the
     * observer no second true.
     */
    private val _goToHomeView = MutableStateFlow(false)
    private val _goToNextView = MutableStateFlow(false)

    /**
     * Read-only views for the UI, so that only this class can change the state.
     */
    val isConnection = _isConnection.asStateFlow()
    val manifold = _manifold.asStateFlow()
    val afr = _afr.asStateFlow()
    val rpm = _rpm.asStateFlow()
    val coolanttemp = _coolanttemp.asStateFlow()
    val shortft = _shortft.asStateFlow()
    val manifold_overlay = _manifold_overlay.asStateFlow()
    val afr_overlay = _afr_overlay.asStateFlow()
    val rpm_overlay = _rpm_overlay.asStateFlow()
    val coolanttemp_overlay = _coolanttemp_overlay.asStateFlow()
    val shortft_overlay = _shortft_overlay.asStateFlow()


    //Navigation
    val goBack = _goBack.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()
    val goToNextView = _goToNextView.asStateFlow()


    /**
     * Order matters: mEcuManager is created first because getToolbarState reads it while the
     * toolbar is built, and all the ECU requests below go through it.
     */
    init {
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

        toptoolbar = TopToolbarViewModel(
            delegate = this,
            Title = "COLD START",
            Connection = getToolbarState(mEcuManager),
            Recording = updateRecordingState(),
        )

        //Turn on gps
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        //What is the ECU connected
        if (mEcuManager.isECUConnected()) {
            // When already connected, live data is switched on and only modifiers still missing
            // from mEcuDevice are requested. The rev limiter block is the one exception and is
            // requested every time.
            mEcuManager.enableLiveData(true)

            //UI
            _isConnection.value = true

            // Requests a block of six modifiers starting at offset_revlimiter; mod_revlimiter is
            // needed for the RPM overlay bound.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            if (mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            if (mEcuDevice.mod_inductiontype == null)
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            // One missing cold-start value is enough to reread all eight in a single request from
            // offset_coldstart1, since the stepper handlers only act when all eight are set.
            if ((mEcuDevice.mod_coldstart1 == null)
                || (mEcuDevice.mod_coldstart2 == null)
                || (mEcuDevice.mod_coldstart3 == null)
                || (mEcuDevice.mod_coldstart4 == null)
                || (mEcuDevice.mod_coldstart5 == null)
                || (mEcuDevice.mod_coldstart6 == null)
                || (mEcuDevice.mod_coldstart7 == null)
                || (mEcuDevice.mod_coldstart8 == null)
            ) {
                mEcuManager.getModifierArray(mEcuDevice.offset_coldstart1, 8)
            }


        }

        //Set device settings
        if (mEcuDevice.mod_coldstart8 != null)
            // The stepper shows only the eighth cold-start value; while it is null the stepper is
            // left untouched here until didReceivedReadModifierData fills it.
            stepperColdStart.updateValue(mEcuDevice.mod_coldstart8!!)

        // if records received already
        if (mEcuDevice.page1_available) {
            //Use PageA from ECU
            _manifold.value = String.format("%.1f", (mEcuDevice.vacBoost))
            // Shows the last decoded page at once instead of "---" until the next page arrives.
            // For example, "%.1f" turns 14.68 into "14.7" and "%.0f%%" turns -3.6 into "-4%".
            // String.format uses the default locale, so the decimal mark may be a comma.
            _afr.value = String.format("%.1f", mEcuDevice.afr)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

            //Set overlays
            if (mEcuDevice.mod_inductiontype != null) {
                // Manifold limits depend on induction: NaturallyAspirated uses the vacuum limits
                // and every other type uses the vacuum/boost limits. With no induction type known
                // yet, the manifold overlay keeps its current value.
                when (mEcuDevice.mod_inductiontype!!) {
                    Induction_t.NaturallyAspirated -> {
                        _manifold_overlay.value =
                            ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM))
                    }

                    else -> {
                        _manifold_overlay.value =
                            ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST))
                    }
                }
            }
            _afr_overlay.value =
                ((mEcuDevice.afr < DIAGLIMITMIN_AFR) || (mEcuDevice.afr > DIAGLIMITMAX_AFR))

            // The RPM overlay needs the rev limiter as its upper bound, so it stays unchanged
            // until mod_revlimiter is read. DIAGLIMITMIN_RPM is rounded to an Int to compare with
            // rpm. The !! is needed because a property of another object cannot be smart-cast.
            if (mEcuDevice.mod_revlimiter != null)
                _rpm_overlay.value =
                    ((mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt()) || (mEcuDevice.rpm > mEcuDevice.mod_revlimiter!!))

            _shortft_overlay.value =
                ((mEcuDevice.shortft < DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > DIAGLIMITMAX_SHORTTERM))
            _coolanttemp_overlay.value =
                ((mEcuDevice.coolant < DIAGLIMITMIN_WATERTEMP) || (mEcuDevice.coolant > DIAGLIMITMAX_WATERTEMP))
        }


        //Stepper Btn
        stepperColdStart.incrementPressed = {
            pressedIncBtnColdStart()
        }
        // Press and release are wired separately. Pressing changes mEcuDevice and the display, and
        // releasing calls setModifierArray, so ECU writes happen only on release.
        stepperColdStart.incrementReleased = {
            releasedIncBtnColdStart()
        }
        stepperColdStart.decrementPressed = {
            pressedDecBtnColdStart()
        }
        stepperColdStart.decrementReleased = {
            releasedDecBtnColdStart()
        }

        Log.d(TAG, "ColdStartViewModel onInit")
    }

    /**
     * Undoes init: destroys the ECU manager and detaches this view model from GPS updates, after
     * the base class cleanup has run.
     */
    override fun onCleared() {
        super.onCleared()
        //Disable Ecu and close BT
        mEcuManager.destroy()

        //Disable Gps
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "ColdStartViewModel onCleared")
    }

    /**
     * Each click handler only raises a navigation flag. clickedBackBtn, clickedBack and
     * clickedOKBtn all raise the same goBack flag.
     */
    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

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

    //stepperColdStart Btn
    fun releasedIncBtnColdStart() {
        // Passes all eight cold-start offsets, in order 1 to 8, to setModifierArray. It runs even
        // when pressedIncBtnColdStart changed nothing because a value was null. The decrement
        // release handler is identical.
        mEcuManager.setModifierArray(
            arrayOf(
                mEcuDevice.offset_coldstart1,
                mEcuDevice.offset_coldstart2,
                mEcuDevice.offset_coldstart3,
                mEcuDevice.offset_coldstart4,
                mEcuDevice.offset_coldstart5,
                mEcuDevice.offset_coldstart6,
                mEcuDevice.offset_coldstart7,
                mEcuDevice.offset_coldstart8
            )
        )
    }

    fun releasedDecBtnColdStart() {
        mEcuManager.setModifierArray(
            arrayOf(
                mEcuDevice.offset_coldstart1,
                mEcuDevice.offset_coldstart2,
                mEcuDevice.offset_coldstart3,
                mEcuDevice.offset_coldstart4,
                mEcuDevice.offset_coldstart5,
                mEcuDevice.offset_coldstart6,
                mEcuDevice.offset_coldstart7,
                mEcuDevice.offset_coldstart8
            )
        )
    }

    /**
     * Moves all eight cold-start values up one step, but only when all eight are known; if any is
     * null the press is ignored. Each value clamps at fuel_max on its own, so values at different
     * levels converge: 18 and 19.5 become 19 and 20, and another press gives 20 and 20.
     */
    fun pressedIncBtnColdStart() {
        if ((mEcuDevice.mod_coldstart1 != null)
            && (mEcuDevice.mod_coldstart2 != null)
            && (mEcuDevice.mod_coldstart3 != null)
            && (mEcuDevice.mod_coldstart4 != null)
            && (mEcuDevice.mod_coldstart5 != null)
            && (mEcuDevice.mod_coldstart6 != null)
            && (mEcuDevice.mod_coldstart7 != null)
            && (mEcuDevice.mod_coldstart8 != null)
        ) {
            // Copies are taken first so that each new value is computed from the value read at the
            // start of the press.
            val value1 = mEcuDevice.mod_coldstart1!!
            val value2 = mEcuDevice.mod_coldstart2!!
            val value3 = mEcuDevice.mod_coldstart3!!
            val value4 = mEcuDevice.mod_coldstart4!!
            val value5 = mEcuDevice.mod_coldstart5!!
            val value6 = mEcuDevice.mod_coldstart6!!
            val value7 = mEcuDevice.mod_coldstart7!!
            val value8 = mEcuDevice.mod_coldstart8!!

            //Cannot exceed around +/- 20%
            //Set for max, dont set to bump over
            if ((value1 + fuel_stepsize) > fuel_max)
                mEcuDevice.mod_coldstart1 = fuel_max
            else
                mEcuDevice.mod_coldstart1 = value1 + fuel_stepsize

            if ((value2 + fuel_stepsize) > fuel_max)
                mEcuDevice.mod_coldstart2 = fuel_max
            else
                mEcuDevice.mod_coldstart2 = value2 + fuel_stepsize

            if ((value3 + fuel_stepsize) > fuel_max)
                mEcuDevice.mod_coldstart3 = fuel_max
            else
                mEcuDevice.mod_coldstart3 = value3 + fuel_stepsize

            if ((value4 + fuel_stepsize) > fuel_max)
                mEcuDevice.mod_coldstart4 = fuel_max
            else
                mEcuDevice.mod_coldstart4 = value4 + fuel_stepsize

            if ((value5 + fuel_stepsize) > fuel_max)
                mEcuDevice.mod_coldstart5 = fuel_max
            else
                mEcuDevice.mod_coldstart5 = value5 + fuel_stepsize

            if ((value6 + fuel_stepsize) > fuel_max)
                mEcuDevice.mod_coldstart6 = fuel_max
            else
                mEcuDevice.mod_coldstart6 = value6 + fuel_stepsize

            if ((value7 + fuel_stepsize) > fuel_max)
                mEcuDevice.mod_coldstart7 = fuel_max
            else
                mEcuDevice.mod_coldstart7 = value7 + fuel_stepsize

            // Only the eighth value updates the stepper display, using the same clamped number
            // that is written to mEcuDevice.
            if ((value8 + fuel_stepsize) > fuel_max) {
                mEcuDevice.mod_coldstart8 = fuel_max
                stepperColdStart.updateValue(fuel_max)
            } else {
                mEcuDevice.mod_coldstart8 = value8 + fuel_stepsize
                stepperColdStart.updateValue(value8 + fuel_stepsize)
            }

        }
    }

    /**
     * Mirror of pressedIncBtnColdStart toward fuel_min. For example, -19.5 becomes -20 because
     * -20.5 is below the limit, and -20 stays -20. Any null value makes the press do nothing.
     */
    fun pressedDecBtnColdStart() {
        if ((mEcuDevice.mod_coldstart1 != null)
            && (mEcuDevice.mod_coldstart2 != null)
            && (mEcuDevice.mod_coldstart3 != null)
            && (mEcuDevice.mod_coldstart4 != null)
            && (mEcuDevice.mod_coldstart5 != null)
            && (mEcuDevice.mod_coldstart6 != null)
            && (mEcuDevice.mod_coldstart7 != null)
            && (mEcuDevice.mod_coldstart8 != null)
        ) {

            val value1 = mEcuDevice.mod_coldstart1!!
            val value2 = mEcuDevice.mod_coldstart2!!
            val value3 = mEcuDevice.mod_coldstart3!!
            val value4 = mEcuDevice.mod_coldstart4!!
            val value5 = mEcuDevice.mod_coldstart5!!
            val value6 = mEcuDevice.mod_coldstart6!!
            val value7 = mEcuDevice.mod_coldstart7!!
            val value8 = mEcuDevice.mod_coldstart8!!

            //Cannot exceed around +/- 20%
            //Set for min, dont set to bump over
            if ((value1 - fuel_stepsize) < fuel_min)
                mEcuDevice.mod_coldstart1 = fuel_min
            else
                mEcuDevice.mod_coldstart1 = value1 - fuel_stepsize

            if ((value2 - fuel_stepsize) < fuel_min)
                mEcuDevice.mod_coldstart2 = fuel_min
            else
                mEcuDevice.mod_coldstart2 = value2 - fuel_stepsize

            if ((value3 - fuel_stepsize) < fuel_min)
                mEcuDevice.mod_coldstart3 = fuel_min
            else
                mEcuDevice.mod_coldstart3 = value3 - fuel_stepsize

            if ((value4 - fuel_stepsize) < fuel_min)
                mEcuDevice.mod_coldstart4 = fuel_min
            else
                mEcuDevice.mod_coldstart4 = value4 - fuel_stepsize

            if ((value5 - fuel_stepsize) < fuel_min)
                mEcuDevice.mod_coldstart5 = fuel_min
            else
                mEcuDevice.mod_coldstart5 = value5 - fuel_stepsize

            if ((value6 - fuel_stepsize) < fuel_min)
                mEcuDevice.mod_coldstart6 = fuel_min
            else
                mEcuDevice.mod_coldstart6 = value6 - fuel_stepsize

            if ((value7 - fuel_stepsize) < fuel_min)
                mEcuDevice.mod_coldstart7 = fuel_min
            else
                mEcuDevice.mod_coldstart7 = value7 - fuel_stepsize

            // As on increment, the eighth value alone drives the stepper display.
            if ((value8 - fuel_stepsize) < fuel_min) {
                mEcuDevice.mod_coldstart8 = fuel_min
                stepperColdStart.updateValue(fuel_min)
            } else {
                mEcuDevice.mod_coldstart8 = value8 - fuel_stepsize
                stepperColdStart.updateValue(value8 - fuel_stepsize)
            }

        }
    }

    /**
     * The toolbar motor icon toggles the link and is ignored in demo mode. It disconnects when the
     * ECU is connected or still connecting. Otherwise it reconnects to the device returned by
     * getLastConnectedECU, and does nothing when there is no such device.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (!mEcuDevice.demomode) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                val (device, name, mSerialNum) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(device, name, mSerialNum)

                }
            }
        }
    }

// TopToolbar Recording
    override fun didRecordingStatusChanged(recordingStatus: RECORDING_STATUS) {
        // The base handler runs first, then the toolbar icon is set to the new recording state.
        super.didRecordingStatusChanged(recordingStatus)

        //Set toolbar recording changed
        toptoolbar.setRecordState(recordingStatus)
    }

    //******************
    // Ecu - Bluetooth
    //******************
    override fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T) {
        // Runs on every status change. While the ECU is still connecting, nothing here changes.
        // Once it is neither connected nor connecting, live data is switched off and every readout
        // and overlay is reset.
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)

        //What is the ECU connected
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)

            //UI
            _isConnection.value = true

            // On each connect the rev limiter, map name, induction type and cold-start block are
            // all requested again, without the null checks that init applies.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifierArray(mEcuDevice.offset_coldstart1, 8)

        } else if (!mEcuManager.isECUConnecting()) {
            // The isECUConnecting check above keeps the readouts during a connection attempt; they
            // are reset only when the link is fully down.
            mEcuManager.enableLiveData(false)

            _isConnection.value = false
            // The stepper and readouts fall back to no_value and all overlays go false, so no old
            // reading stays shown or highlighted.
            stepperColdStart.updateValue(no_value)
            _manifold.value = no_value
            _coolanttemp.value = no_value
            _rpm.value = no_value
            _afr.value = no_value
            _shortft.value = no_value
            _manifold_overlay.value = false
            _coolanttemp_overlay.value = false
            _rpm_overlay.value = false
            _afr_overlay.value = false
            _shortft_overlay.value = false

        }

    }

    /**
     * After the base handler runs, the values are read from mEcuDevice rather than from the
     * LiveData bytes. The formatting and limit checks repeat the page1_available branch of init,
     * so a change to one should be copied to the other.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        //update UI
        _manifold.value = String.format("%.1f", (mEcuDevice.vacBoost))
        _afr.value = String.format("%.1f", mEcuDevice.afr)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

        //Set overlays
        if (mEcuDevice.mod_inductiontype != null) {
            // No !! here: the outer null check ensures a value, and a null would fall to else in
            // any case.
            when (mEcuDevice.mod_inductiontype) {
                Induction_t.NaturallyAspirated -> {
                    _manifold_overlay.value =
                        ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACUUM) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACUUM))
                }

                else -> {
                    _manifold_overlay.value =
                        ((mEcuDevice.vacBoost < DIAGLIMITMIN_VACBOOST) || (mEcuDevice.vacBoost > DIAGLIMITMAX_VACBOOST))
                }
            }
        }
        _afr_overlay.value =
            ((mEcuDevice.afr < DIAGLIMITMIN_AFR) || (mEcuDevice.afr > DIAGLIMITMAX_AFR))

        if (mEcuDevice.mod_revlimiter != null)
            _rpm_overlay.value =
                ((mEcuDevice.rpm < DIAGLIMITMIN_RPM.roundToInt()) || (mEcuDevice.rpm > mEcuDevice.mod_revlimiter!!))

        _shortft_overlay.value =
            ((mEcuDevice.shortft < DIAGLIMITMIN_SHORTTERM) || (mEcuDevice.shortft > DIAGLIMITMAX_SHORTTERM))
        _coolanttemp_overlay.value =
            ((mEcuDevice.coolant < DIAGLIMITMIN_WATERTEMP) || (mEcuDevice.coolant > DIAGLIMITMAX_WATERTEMP))

    }

    /**
     * The index is not checked, so any modifier read, including the rev limiter or induction type,
     * refreshes the stepper from mod_coldstart8. It shows no_value while that value is null.
     */
    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)

        //updateUI
        if (mEcuDevice.mod_coldstart8 != null) {
            stepperColdStart.updateValue(mEcuDevice.mod_coldstart8!!)

        } else
            stepperColdStart.updateValue(no_value)

    }

    /**
     * After a write is confirmed, the stepper is redrawn from mod_coldstart8 in the same way as
     * after a read.
     */
    override fun didReceivedWriteModifierSuccess(index: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(index, Value)

        //updateUI
        if (mEcuDevice.mod_coldstart8 != null)
            stepperColdStart.updateValue(mEcuDevice.mod_coldstart8!!)
        else
            stepperColdStart.updateValue(no_value)

    }

}
