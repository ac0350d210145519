/*
 * Runs a screen that adjusts two fan values, shown in °F, on a connected ECU. Each stepper's press
 * handler moves mod_fan1 or mod_fan2 on mEcuDevice by one step, kept within 0..300, and shows the
 * result. Each release handler then sends that fan's modifier offset through mEcuManager.
 * Connection, read and write callbacks from BaseViewModel refresh both steppers from mEcuDevice,
 * or show "---" once the link is fully down. Navigation is exposed as StateFlows for the view to
 * observe, and onCleared destroys the manager and removes the GPS listener.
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
 * The client is used only to build mEcuManager; the other dependencies go to BaseViewModel.
 */
class FanControlViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {
    private val TAG = "FanControlViewModel <etuner>"

    /**
     * Shown in a stepper in place of a number while its fan value is unknown or the ECU is
     * disconnected.
     */
    private val no_value = "---"

    /**
     * Values are whole numbers (decimals = 0), and FAST is passed as the dynamic stepping speed.
     */
    val stepperFan1 = StepperViewModel("FAN 1(°F)",null, decimals = 0,
        dynamicSpeed = DynamicSteppingSpeed_t.FAST
    )
    val stepperFan2 = StepperViewModel("FAN 2(°F)",null, decimals = 0,
        dynamicSpeed = DynamicSteppingSpeed_t.FAST
    )

    /**
     * Bounds shared by both fans for every step: 0 to 300 in steps of 1.
     */
    private val fan_min : Float = 0.0f
    private val fan_stepsize : Float = 1.0f
    private val fan_max : Float = 300.0f

    //-----------------------------------------------------------------
    // Navigation
    //-----------------------------------------------------------------
    private val _isConnection = MutableStateFlow(false)
    /**
     * These flags are only ever set to true here; the observer must react to the change.
     */
    private val _goBack = MutableStateFlow(false)
    private val _goToHomeView = MutableStateFlow(false)

    val isConnection = _isConnection.asStateFlow()
    val goBack = _goBack.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()

    //-----------------------------------------------------------------
    // ECU Manager
    //-----------------------------------------------------------------
    private val mEcuManager : EcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    /**
     * Declared after mEcuManager on purpose, because property initializers run in order and
     * getToolbarState reads the manager.
     */
    var toptoolbar = TopToolbarViewModel(this, "FAN CONTROL", getToolbarState(mEcuManager), updateRecordingState())

    init{
        mGpsManager.setGpsClientListener(this)
        // GPS updates are turned off for this screen, though the listener stays registered until
        // onCleared.
        mGpsManager.activateGPSUpdates(false)

        // Covers an ECU that is already connected when the screen opens; later connections are
        // handled in didConnectionStatusChanged.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            // Requests a block of 6 modifiers starting at offset_revlimiter; when read data
            // arrives, didReceivedReadModifierData refreshes both steppers from mEcuDevice.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            // At start-up the map name is fetched only if it is not known yet, but every later
            // reconnect fetches it again.
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
        }

        // Shows any values already cached on mEcuDevice; a null value leaves the stepper at its
        // initial state.
        var mod_fan1 : Float? = mEcuDevice.mod_fan1
        if (mod_fan1 != null)
        {
            stepperFan1.updateValue(mod_fan1)
        }

        var mod_fan2 : Float? = mEcuDevice.mod_fan2
        if (mod_fan2 != null)
        {
            stepperFan2.updateValue(mod_fan2)
        }

        // Pressing changes only the local value, while releasing sends it to the ECU, so a held
        // button makes one send per release.
        stepperFan1.incrementPressed = this::pressedIncBtnFan1
        stepperFan1.incrementReleased = this::releasedIncBtnFan1
        stepperFan1.decrementPressed = this::pressedDecBtnFan1
        stepperFan1.decrementReleased = this::releasedDecBtnFan1

        stepperFan2.incrementPressed = this::pressedIncBtnFan2
        stepperFan2.incrementReleased = this::releasedIncBtnFan2
        stepperFan2.decrementPressed = this::pressedDecBtnFan2
        stepperFan2.decrementReleased = this::releasedDecBtnFan2

        Log.d(TAG, "FanControlViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()

        // The manager is destroyed before the GPS listener is removed so neither keeps calling
        // back into a cleared view model.
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "FanControlViewModel onCleared")
    }

    fun clickedHomeBtn(){
        Log.d(TAG, "clickedHomeBtn")
        // Home and back both work only by setting flags; no state is reset here.
        _goToHomeView.value = true
    }

    fun clickedBackBtn(){
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    //-----------------------------------------------------------------
    // Button Interface
    //-----------------------------------------------------------------
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    fun clickedOKBtn() {
        Log.d(TAG, "clickedOKBtn")
        // OK has no save step of its own, because values were already sent on each button release.
        _goBack.value = true
    }

    //-----------------------------------------------------------------
    // fan 1
    //-----------------------------------------------------------------

    fun pressedIncBtnFan1() {
        Log.d(TAG, "fan1 inc triggered")

        // Nothing happens while the value is null, so stepping is disabled until a value has been
        // read.
        var mod_fan1 : Float? = mEcuDevice.mod_fan1
        if (mod_fan1 != null)
        {
            // Values above the limit are clamped rather than rejected; for example, 299 + 1 = 300
            // is kept, while 299.5 + 1 = 300.5 becomes 300.
            if(mod_fan1 + fan_stepsize > fan_max)
            {
                mEcuDevice.mod_fan1 = fan_max
                stepperFan1.updateValue(fan_max)
            }
            else
            {
                mEcuDevice.mod_fan1 = mod_fan1 + fan_stepsize
                stepperFan1.updateValue(mod_fan1 + fan_stepsize)
            }
        }
    }

    fun releasedIncBtnFan1() {
        Log.d(TAG, "fan1 send inc modifier")

        // Only the offset is passed, and the value to send was already stored in
        // mEcuDevice.mod_fan1 by the press handler.
        mEcuManager.setModifier(mEcuDevice.offset_fan1)
    }

    fun pressedDecBtnFan1() {
        Log.d(TAG, "fan1 dec triggered")

        var mod_fan1 : Float? = mEcuDevice.mod_fan1
        if (mod_fan1 != null)
        {
            // Values below 0 are clamped the same way; for example, 0.5 − 1 = −0.5 becomes 0, and
            // from 0 a press stays at 0.
            if(mod_fan1 - fan_stepsize < fan_min)
            {
                mEcuDevice.mod_fan1 = fan_min
                stepperFan1.updateValue(fan_min)
            }
            else
            {
                mEcuDevice.mod_fan1 = mod_fan1 - fan_stepsize
                stepperFan1.updateValue(mod_fan1 - fan_stepsize)
            }
        }
    }

    fun releasedDecBtnFan1() {
        Log.d(TAG, "fan1 send dec modifier")

        // This is the same call as the increment release, because the direction is already
        // reflected in the stored value.
        mEcuManager.setModifier(mEcuDevice.offset_fan1)
    }

    //-----------------------------------------------------------------
    // fan 2
    //-----------------------------------------------------------------

    fun pressedIncBtnFan2() {
        // Fan 2 mirrors fan 1 exactly, using mod_fan2, stepperFan2 and offset_fan2.
        Log.d(TAG, "fan2 inc triggered")

        var mod_fan2 : Float? = mEcuDevice.mod_fan2
        if (mod_fan2 != null)
        {
            if(mod_fan2 + fan_stepsize > fan_max)
            {
                mEcuDevice.mod_fan2 = fan_max
                stepperFan2.updateValue(fan_max)
            }
            else
            {
                mEcuDevice.mod_fan2 = mod_fan2 + fan_stepsize
                stepperFan2.updateValue(mod_fan2 + fan_stepsize)
            }
        }
    }

    fun releasedIncBtnFan2() {
        Log.d(TAG, "fan2 send inc modifier")

        // Sends fan 2's offset after its value was changed by the press handler.
        mEcuManager.setModifier(mEcuDevice.offset_fan2)
    }

    fun pressedDecBtnFan2() {
        Log.d(TAG, "fan2 dec triggered")

        // A null value does nothing here as well, and the lower bound is 0.
        var mod_fan2 : Float? = mEcuDevice.mod_fan2
        if (mod_fan2 != null)
        {
            if(mod_fan2 - fan_stepsize < fan_min)
            {
                mEcuDevice.mod_fan2 = fan_min
                stepperFan2.updateValue(fan_min)
            }
            else
            {
                mEcuDevice.mod_fan2 = mod_fan2 - fan_stepsize
                stepperFan2.updateValue(mod_fan2 - fan_stepsize)
            }
        }
    }

    fun releasedDecBtnFan2() {
        Log.d(TAG, "fan2 send dec modifier")

        // This is the same call as the fan 2 increment release.
        mEcuManager.setModifier(mEcuDevice.offset_fan2)
    }

    //-----------------------------------------------------------------
    // Override TopToolbar
    //-----------------------------------------------------------------
    // Toolbar
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // In demo mode the motor icon does nothing.
        if (!mEcuDevice.demomode) {
            // The icon acts as a toggle: when idle it reconnects to the last ECU, and while
            // connected or still connecting it disconnects.
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                val (devicemac, maptitle, offsetlevel) = mEcuManager.getLastConnectedECU()
                // If no ECU was connected before, there is nothing to reconnect to and the press
                // is ignored.
                if (devicemac != null) {
                    mEcuManager.connectToECU(devicemac, maptitle, offsetlevel)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        // Keeps the toolbar's record indicator in step with the recording state.
        toptoolbar.setRecordState(recordingStatus)
    }

    //-----------------------------------------------------------------
    // Override BaseViewModel
    //-----------------------------------------------------------------
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        updateTopToolbar(toptoolbar, connectionStatus)
        // Repeats the start-up reads on every successful connection, so values and map name are
        // refreshed after a reconnect.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true

            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
        } else {
            // While a connection is still in progress, the current values stay on screen; "---"
            // appears only once the link is fully down.
            if (!mEcuManager.isECUConnecting()) {
                mEcuManager.enableLiveData(false)
                _isConnection.value = false

                stepperFan1.updateValue(no_value)
                stepperFan2.updateValue(no_value)
            }
        }
    }

    override fun didReceivedReadModifierData(index: UInt, value: ByteArray) {
        // The base class handles the data first, so any change it makes to mEcuDevice is shown.
        // Both steppers are refreshed whatever index arrived.
        super.didReceivedReadModifierData(index, value)

        val mod_fan1: Float? = mEcuDevice.mod_fan1
        if (mod_fan1 != null) {
            stepperFan1.updateValue(mod_fan1)
        } else {
            stepperFan1.updateValue(no_value)
        }

        val mod_fan2: Float? = mEcuDevice.mod_fan2
        if (mod_fan2 != null) {
            stepperFan2.updateValue(mod_fan2)
        } else {
            stepperFan2.updateValue(no_value)
        }
    }

    override fun didReceivedWriteModifierSuccess(index: UInt, value: ByteArray) {
        // After a write is confirmed, both steppers are refreshed the same way, so the display
        // matches mEcuDevice, or shows "---" for a null value.
        super.didReceivedWriteModifierSuccess(index, value)

        val mod_fan1: Float? = mEcuDevice.mod_fan1
        if (mod_fan1 != null) {
            stepperFan1.updateValue(mod_fan1)
        } else {
            stepperFan1.updateValue(no_value)
        }

        val mod_fan2: Float? = mEcuDevice.mod_fan2
        if (mod_fan2 != null) {
            stepperFan2.updateValue(mod_fan2)
        } else {
            stepperFan2.updateValue(no_value)
        }
    }
}
