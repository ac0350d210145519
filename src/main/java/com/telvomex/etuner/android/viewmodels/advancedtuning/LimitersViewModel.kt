/*
 * Backs a screen for adjusting the rev limit and boost cut stored on a connected ECU through two
 * steppers. When the model is created, and on every connection change, it asks EcuManager to read
 * the limiter modifiers. The read and write callbacks then copy the mod values held on mEcuDevice
 * into the steppers, or show a placeholder when a value is missing. Pressing a stepper button
 * moves the value on mEcuDevice within a clamped range, and releasing it calls setModifier for
 * that limiter's offset. The boost stepper is only filled while the induction type is forced
 * induction, and navigation requests are exposed as state flows.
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
import kotlinx.coroutines.flow.asStateFlow

class LimitersViewModel @Inject constructor(
    client:BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager,
):BaseViewModel(ecuDevice,ecuConfig,fileManager,gpsManager) {

    private val TAG = "LimitersViewModel <etuner>"
    /**
     * Placeholder shown by both steppers when a limiter value is unknown or the ECU has dropped
     * the connection.
     */
    private val no_value = "---"

    /**
     * The button handlers for both steppers are attached in init, after the steppers have been
     * given their starting values.
     */
    val stepperRevLim = StepperViewModel(title = "Rev-Limit(RPM)", null, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    val stepperBoost = StepperViewModel(title = "Boost Cut(PSI)", null, decimals = 0, dynamicSpeed = DynamicSteppingSpeed_t.FAST)

    /**
     * Boost limits in PSI. Increments are clamped to the maximum: 19.5 + 1 = 20.5 is above 20, so
     * the value stored is 20.
     */
    private val boostlimiter_stepsize = 1.0f
    private val boostlimiter_min = 5.0f
    private val boostlimiter_max = 20.0f

    /**
     * RPM limits. Decrements are clamped to the minimum: 3020 - 50 = 2970 is below 3000, so the
     * value stored is 3000.
     */
    private val revlimiter_stepsize = 50
    private val revlimiter_min = 3000
    private val revlimiter_max = 8000

    private val _isConnection = MutableStateFlow(false)
    /**
     * Becomes true only when the known induction type is ForcedInduction, and it decides whether
     * boost values reach stepperBoost.
     */
    private val _enable_boostlimiter = MutableStateFlow(false)
    /**
     * These navigation flags are only ever set to true in this class, and nothing here clears
     * them.
     */
    private val _goBack = MutableStateFlow(false)
    private val _goToHomeView = MutableStateFlow(false)

    val isConnection = _isConnection.asStateFlow()
    val enable_boostlimiter = _enable_boostlimiter.asStateFlow()
    val goBack = _goBack.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()

    /**
     * This must be declared before toptoolbar because property initializers run in order, and
     * getToolbarState reads this manager. It is destroyed in onCleared.
     */
    private val mEcuManager = EcuManager(this,viewModelScope,client,mEcuDevice)

    var toptoolbar = TopToolbarViewModel(
        delegate = this,
        Title = "LIMITERS",
        Connection = getToolbarState(mEcuManager),
        Recording = updateRecordingState()
    )

    init {
        // The GPS listener registered here is removed again in onCleared.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)
        // If a connection already exists when the screen opens, live data and the limiter reads
        // start at once, without waiting for a connection callback.
        if (mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            //read modifiers
            mEcuManager.getModifierArray(
                mEcuDevice.offset_revlimiter,
                6
            )//need to read 6 modifier starting at offset_revlimiter
            // Only values not already cached on mEcuDevice are requested here, whereas
            // didConnectionStatusChanged always requests them again.
            if (mEcuDevice.mapname == null )mEcuManager.getMapName()
            if(mEcuDevice.mod_inductiontype == null)mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            if(mEcuDevice.mod_boostlimiter == null)mEcuManager.getModifier(mEcuDevice.offset_boostlimiter)
        }
        // An induction type read from the device wins over the configured one and is copied into
        // mEcuConfig. Without one, the stored config value decides whether boost is enabled.
        mEcuDevice.mod_inductiontype?.let {
            mEcuConfig.induction_type = it
            _enable_boostlimiter.value = it == MapConstants.Induction_t.ForcedInduction
        }?: run {
            _enable_boostlimiter.value = (mEcuConfig.induction_type == MapConstants.Induction_t.ForcedInduction)
        }

        // Cached values are shown immediately. Boost is shown only when enabled, and the rev limit
        // whenever it is present.
        mEcuDevice.mod_boostlimiter?.let {
            if(_enable_boostlimiter.value) {
                stepperBoost.updateValue(it)
            }
        }
        mEcuDevice.mod_revlimiter?.let {
            stepperRevLim.updateValue(it)
        }

        stepperRevLim.incrementPressed = ::pressedIncBtnRevLim
        stepperRevLim.incrementReleased = ::releasedIncBtnRevLim
        stepperRevLim.decrementPressed = ::pressedDecBtnRevLim
        stepperRevLim.decrementReleased = ::releasedDecBtnRevLim

        stepperBoost.incrementPressed = ::pressedIncBtnBoost
        stepperBoost.incrementReleased = ::releasedIncBtnBoost
        stepperBoost.decrementPressed = ::pressedDecBtnBoost
        stepperBoost.decrementReleased = ::releasedDecBtnBoost


        Log.d(TAG, "LimitersViewModel onInit")
    }

    /**
     * Releases the manager and the GPS listener that were set up in the initializers and in init.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "LimitersViewModel onCleared")
    }

    fun clickedHomeBtn(){
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }
    /**
     * The back button, the generic back action and OK all raise the same goBack flag.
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
     * Each release sends the value already placed on mEcuDevice by the matching press handler, so
     * pressing has to happen before releasing.
     */
    fun releasedIncBtnRevLim(){
        mEcuManager.setModifier(mEcuDevice.offset_revlimiter)
    }
    fun releasedDecBtnRevLim(){
        mEcuManager.setModifier(mEcuDevice.offset_revlimiter)
    }
    fun releasedIncBtnBoost(){
        mEcuManager.setModifier(mEcuDevice.offset_boostlimiter)
    }
    fun releasedDecBtnBoost(){
        mEcuManager.setModifier(mEcuDevice.offset_boostlimiter)
    }
    /**
     * Does nothing while the boost value is null, so the stepper cannot create a value that was
     * never read.
     */
    fun pressedIncBtnBoost(){
        mEcuDevice.mod_boostlimiter?.let {
            if((it + boostlimiter_stepsize) > boostlimiter_max){
                mEcuDevice.mod_boostlimiter = boostlimiter_max
                stepperBoost.updateValue(boostlimiter_max)
            }else{
                mEcuDevice.mod_boostlimiter = it + boostlimiter_stepsize
                stepperBoost.updateValue(it + boostlimiter_stepsize)
            }
        }
    }
    fun pressedDecBtnBoost(){
        mEcuDevice.mod_boostlimiter?.let {
            if((it - boostlimiter_stepsize) < boostlimiter_min){
                mEcuDevice.mod_boostlimiter = boostlimiter_min
                stepperBoost.updateValue(boostlimiter_min)
            }else{
                mEcuDevice.mod_boostlimiter = it - boostlimiter_stepsize
                stepperBoost.updateValue(it - boostlimiter_stepsize)
            }
        }
    }
    /**
     * Same clamping pattern as boost, but in whole RPM: 7980 + 50 = 8030 is above 8000, so the
     * value stored is 8000.
     */
    fun pressedIncBtnRevLim(){
        mEcuDevice.mod_revlimiter?.let {
            if((it + revlimiter_stepsize) > revlimiter_max){
                mEcuDevice.mod_revlimiter = revlimiter_max
                stepperRevLim.updateValue(revlimiter_max)
            }else{
                mEcuDevice.mod_revlimiter = it + revlimiter_stepsize
                stepperRevLim.updateValue(it + revlimiter_stepsize)
            }
        }
    }
    fun pressedDecBtnRevLim(){
        mEcuDevice.mod_revlimiter?.let {
            if((it - revlimiter_stepsize) < revlimiter_min){
                mEcuDevice.mod_revlimiter = revlimiter_min
                stepperRevLim.updateValue(revlimiter_min)
            }else{
                mEcuDevice.mod_revlimiter = it - revlimiter_stepsize
                stepperRevLim.updateValue(it - revlimiter_stepsize)
            }
        }
    }
    /********************************************** Top Toolbar functions *******************************************************************/
    override fun onPressedTopToolbarMotorIcon(){
        // Toggles the link. In demo mode nothing happens. When the ECU is neither connected nor
        // connecting, it reconnects to the last ECU only if that ECU's address is known; otherwise
        // it disconnects.
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        if (!mEcuDevice.demomode) {
            if(! mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()){
                val lastConnectedEcuDeviceAddress =  mEcuManager.getLastConnectedECU()
                if (lastConnectedEcuDeviceAddress.first != null) {
                    mEcuManager.connectToECU(
                        selectedEcu = lastConnectedEcuDeviceAddress.first!!,
                        name = lastConnectedEcuDeviceAddress.second,
                        type = lastConnectedEcuDeviceAddress.third
                    )
                }
            }else{
                mEcuManager.disconnectFromEcu()
            }
        }
    }
    override fun didRecordingStatusChanged(recordingStatus:MapConstants.RECORDING_STATUS){
        super.didRecordingStatusChanged(recordingStatus)
        // Mirrors the recording state on the toolbar after the base class has handled it.
        toptoolbar.setRecordState(recordingStatus)
    }
    override fun didConnectionStatusChanged(connectionStatus:BluetoothClient.CONNECTION_STATUS_T){
        super.didConnectionStatusChanged(connectionStatus)
        // The toolbar is refreshed for every status before the connected and disconnected cases
        // are handled.
        updateTopToolbar(toptoolbar,connectionStatus)

        // On each connected status every limiter value is requested again, even if it is already
        // cached.
        if (mEcuManager.isECUConnected()){
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            //read modifiers
            mEcuManager.getModifierArray(
                mEcuDevice.offset_revlimiter,
                6
            )//need to read 6 modifier starting at offset_revlimiter
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_boostlimiter)
        }else if (!mEcuManager.isECUConnecting()){
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
            stepperRevLim.updateValue(no_value)
            stepperBoost.updateValue(no_value)
        }
    }
    /**
     * After a confirmed write, the steppers are refreshed from mEcuDevice rather than from the
     * bytes written. A boost value that is present but disabled leaves stepperBoost as it was.
     */
    override fun didReceivedWriteModifierSuccess(modifier: UInt, Value: ByteArray){
        super.didReceivedWriteModifierSuccess(modifier, Value)
        mEcuDevice.mod_boostlimiter?.let {
            if(_enable_boostlimiter.value) {
                stepperBoost.updateValue(it)
            }
        }?:run{stepperBoost.updateValue(no_value)}
        mEcuDevice.mod_revlimiter?.let {
            stepperRevLim.updateValue(it)
        }?:run{ stepperRevLim.updateValue(no_value)}
    }
    override fun didReceivedReadModifierData(modifier: UInt, Value: ByteArray){
        super.didReceivedReadModifierData(modifier,Value)
        // Induction type is applied first so that a type just read decides whether the boost value
        // below is shown.
        mEcuDevice.mod_inductiontype?.let {
            mEcuConfig.induction_type = it
            _enable_boostlimiter.value = it == MapConstants.Induction_t.ForcedInduction
        }
        mEcuDevice.mod_boostlimiter?.let {
            if(_enable_boostlimiter.value) {
                stepperBoost.updateValue(it)
            }
        }?:run{stepperBoost.updateValue(no_value)}
        mEcuDevice.mod_revlimiter?.let {
            stepperRevLim.updateValue(it)
        }?:run{ stepperRevLim.updateValue(no_value)}
    }
}
