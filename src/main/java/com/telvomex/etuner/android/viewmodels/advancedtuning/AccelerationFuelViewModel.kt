/*
 * Backs the acceleration fuel screen with three steppers that edit ECU modifiers: a pump shot
 * applied to eight acceleration fuel values at once, a shot duration, and a deceleration fuel cut
 * rpm. It also exposes four live readouts with out-of-range flags and one-shot navigation flags.
 * Stepper presses change the values held in the shared mEcuDevice at once and clamp them to fixed
 * ranges, while releases pass the matching offsets to the EcuManager for writing. Reads are
 * requested when the screen opens on an existing connection and again on each connection change,
 * and the read, write and live-data callbacks copy mEcuDevice back into the displays.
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
 * Receives its dependencies by injection; ecuDevice, ecuConfig, fileManager and gpsManager go to
 * BaseViewModel, from which this class uses mEcuDevice and mGpsManager, while client is used only
 * to build the EcuManager.
 */
class AccelerationFuelViewModel @Inject constructor(client: BluetoothClient,
                                                    ecuConfig: EcuConfig,
                                                    ecuDevice: EcuDevice,
                                                    fileManager: FileManager,
                                                    gpsManager: GpsManager): BaseViewModel(ecuDevice,ecuConfig,fileManager,gpsManager) {

    /* member variables */
    private val TAG: String = "AccelerationFuelViewModel <etuner>"
    /**
     * Placeholder text shown in the readouts and steppers whenever a value is missing or the ECU
     * is disconnected; the readout flows start with the same text.
     */
    private val no_value: String = "---"

    /* Stepper Views */
    val stepperPumpShot: StepperViewModel = StepperViewModel("Pump Shot(%)", null, dynamicSpeed = DynamicSteppingSpeed_t.FAST)
    /**
     * Uses the stepper's default stepping speed, unlike the pump shot and decel fuel cut steppers,
     * which pass FAST.
     */
    val stepperShotDuration: StepperViewModel = StepperViewModel("Shot Duration(%)", null)
    val stepperDecelFuelCut: StepperViewModel = StepperViewModel("Decel Fuel Cut(rpm)", null, dynamicSpeed = DynamicSteppingSpeed_t.FAST)

    /* steppers max/min values */
    private val fuel_stepsize: Float = 1.0f
    /**
     * Range for each of the eight acceleration fuel values; a press that would leave it snaps to
     * the bound, e.g. 99.5 + 1 = 100.5 becomes 100.
     */
    private val fuel_min: Float = -100f
    private val fuel_max: Float = 100f
    /**
     * Shot duration moves in steps of 10 within -50..50; clamping goes to the bound rather than to
     * the nearest step, so 45 + 10 = 55 becomes 50.
     */
    private val duration_stepsize: Int = 10
    private val duration_min: Int = -50
    private val duration_max: Int = 50
    /**
     * Decel fuel cut moves in 50 rpm steps within 1000..6000; e.g. 1020 - 50 = 970 is raised to
     * 1000.
     */
    private val rpm_stepsize: Int = 50
    private val rpm_min: Int = 1000
    private val rpm_max: Int = 6000

    /* Private Mutable StateFlows */
    private val _isConnection = MutableStateFlow(false)
    /**
     * Readout texts stay at "---" until page 1 live data arrives or is found cached in mEcuDevice
     * during init.
     */
    private val _throttle = MutableStateFlow("---")
    private val _afr = MutableStateFlow("---")
    private val _rpm = MutableStateFlow("---")
    private val _shortft = MutableStateFlow("---")
    /**
     * Each overlay flag is true when its reading lies outside the matching MapConstants diagnostic
     * limits.
     */
    private val _throttle_overlay = MutableStateFlow(false)
    private val _afr_overlay = MutableStateFlow(false)
    private val _rpm_overlay = MutableStateFlow(false)
    private val _shortft_overlay = MutableStateFlow(false)
    /**
     * Navigation requests are set to true by the button handlers and never set back to false by
     * this class.
     */
    private  val _goBack = MutableStateFlow(false)
    private val _goToHomeView = MutableStateFlow(false)
    private val _goToNextView = MutableStateFlow(false)
    
    /* Public StateFlows */
    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val throttle: StateFlow<String> = _throttle.asStateFlow()
    val afr: StateFlow<String> = _afr.asStateFlow()
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    val shortft: StateFlow<String> = _shortft.asStateFlow()
    val throttle_overlay: StateFlow<Boolean> = _throttle_overlay.asStateFlow()
    val afr_overlay: StateFlow<Boolean> = _afr_overlay.asStateFlow()
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    val shortft_overlay: StateFlow<Boolean> = _shortft_overlay.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()
    
    /* Manager */
    private val mEcuManager: EcuManager = EcuManager(this,viewModelScope,client,mEcuDevice)

    /* Top toolbar view model */
    var toptoolbar = TopToolbarViewModel(this, "ACCELERATION FUEL",
        getToolbarState(mEcuManager), updateRecordingState())
    
    /**
     * Runs after the property initializers above, which Kotlin executes in textual order, so
     * mEcuManager already exists when toptoolbar is built from it and the steppers exist before
     * their callbacks are attached here.
     */
    init {
        
        /* set managers delegates */
        mGpsManager.setGpsClientListener(this)
        
        /* activate gps updates by default */
        mGpsManager.activateGPSUpdates(false)
        
        /* if bluetooth is already connected */
        if (mEcuManager.isECUConnected()){
            // Screen opened on an existing connection: start live data and request only values
            // mEcuDevice does not hold yet, except the rev limiter block, which is read every
            // time.
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            // Reads six modifiers starting at offset_revlimiter; mod_revlimiter then serves as the
            // upper bound of the rpm overlay.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter,6)
            // The "?.let{} ?: call" form issues the request only when the field is null, because
            // for a non-null value let returns Unit and the elvis branch is skipped.
            mEcuDevice.mapname?.let{} ?: mEcuManager.getMapName()
            mEcuDevice.mod_accelduration?.let{} ?: mEcuManager.getModifier(mEcuDevice.offset_accelduration)
            mEcuDevice.mod_decelfuelcut?.let{} ?: mEcuManager.getModifier(mEcuDevice.offset_decelfuelcut)
            
            /* read modifier data fuel accel */
            if (mEcuDevice.mod_accelfuel1 == null ||
                mEcuDevice.mod_accelfuel2 == null ||
                mEcuDevice.mod_accelfuel3 == null ||
                mEcuDevice.mod_accelfuel4 == null ||
                mEcuDevice.mod_accelfuel5 == null ||
                mEcuDevice.mod_accelfuel6 == null ||
                mEcuDevice.mod_accelfuel7 == null ||
                mEcuDevice.mod_accelfuel8 == null){
                // A single null among the eight acceleration fuel values re-reads all eight as one
                // block starting at offset_accelfuel1.
                mEcuManager.getModifierArray(mEcuDevice.offset_accelfuel1,8)
            }
        }
        
        /* update data steppers */
        mEcuDevice.mod_accelfuel8?.let{ stepperPumpShot.updateValue(it) }
        // Cached values are shown at once; a null leaves the stepper untouched here and
        // didReceivedReadModifierData fills it when a read answer arrives. The pump shot stepper
        // shows only mod_accelfuel8, as everywhere else in this class.
        mEcuDevice.mod_accelduration?.let{ stepperShotDuration.updateValue(it)}
        mEcuDevice.mod_decelfuelcut?.let{stepperDecelFuelCut.updateValue(it)}

        /* verify page1 data available */
        if (mEcuDevice.page1_available){
            // Seeds the readouts from cached page 1 data so the screen is not blank until the next
            // live frame; formats match didReceivedLiveDataPage1, e.g. pedal 42.6 gives "43%" and
            // afr 14.73 gives "14.7", with the decimal separator taken from the default locale.
            _throttle.value = String.format("%.0f%%",mEcuDevice.pedal)
            _afr.value = String.format("%.1f",mEcuDevice.afr)
            _rpm.value = String.format("%d",mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%",mEcuDevice.shortft)
            _throttle_overlay.value =
                mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS || mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS
            _afr_overlay.value =
                mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR || mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR
            // The rpm overlay is set only when the rev limiter is known; otherwise it keeps its
            // previous value.
            mEcuDevice.mod_revlimiter?.let {
                _rpm_overlay.value = mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > it
            }
            _shortft_overlay.value =
                mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM ||
                        mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM
        }
        
        /* stepper pump shot callbacks*/
        stepperPumpShot.incrementPressed = {
            pressedIncBtnPumpShot()
        }
        
        // Press handlers change the value locally so the stepper reacts at once, and writing to
        // the ECU is left to the release handlers.
        stepperPumpShot.incrementReleased = {
            releasedIncBtnPumpShot()
        }
        
        stepperPumpShot.decrementPressed = {
            pressedDecBtnPumpShot()
        }
        
        stepperPumpShot.decrementReleased = {
            releasedDecBtnPumpShot()
        }
        
        /* stepper item shot duration callbacks */
        stepperShotDuration.incrementPressed = {
            pressedIncBtnShotDuration()
        }
        
        stepperShotDuration.incrementReleased = {
            releasedIncBtnShotDuration()
        }
        
        stepperShotDuration.decrementPressed = {
            pressedDecBtnShotDuration()
        }
        
        stepperShotDuration.decrementReleased = {
            releasedDecBtnShotDuration()
        }

        /* stepper item decel fuelcut */
        stepperDecelFuelCut.incrementPressed = {
            pressedIncBtnDecelFuelcut()
        }

        stepperDecelFuelCut.incrementReleased = {
            releasedIncBtnDecelFuelcut()
        }

        stepperDecelFuelCut.decrementPressed = {
            pressedDecBtnDecelFuelcut()
        }

        stepperDecelFuelCut.decrementReleased = {
            releasedDecBtnDecelFuelcut()
        }

        Log.d(TAG,"AccelerationFuelViewModel onInit")
    }
    
    /**
     * Undoes what init set up: the EcuManager is destroyed and the GPS listener registered in init
     * is removed.
     */
    override fun onCleared() {
        super.onCleared()
        
        /* destroy/stop ecuManager */
        mEcuManager.destroy()

        /* remove gps client listener */
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG,"AccelerationFuelViewModel onCleared")
    }
    
    /*********************************************
     *TopToolbarView  -> TopToolbar callback
     * **********************************************/
    override fun onPressedTopToolbarMotorIcon(){
        
        Log.d(TAG,"onPressedTopToolbarMotorIcon")
        
        // In demo mode a tap on the motor icon does nothing.
        if(!mEcuDevice.demomode){
            // When idle, the last ECU is reconnected; when connected or still connecting, the tap
            // goes to disconnectFromEcu.
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()){
                // getLastConnectedECU returns a triple of device, ecu_sn and ecu_mapname; with no
                // device stored, no connection is attempted.
                val ecu_data = mEcuManager.getLastConnectedECU()
                val ecu_device = ecu_data.first
                val ecu_sn = ecu_data.second
                val ecu_mapname = ecu_data.third
                
                ecu_device?.let {
                    mEcuManager.connectToECU(it,ecu_sn,ecu_mapname)
                }

            }
            else{
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    /*********************************************
     * BAR Callbacks
     * **********************************************/
    fun clickedHomeBtn(){
        Log.d(TAG,"clickedHomeBtn")
        // Only raises the flag; the navigation itself is left to whoever collects goToHomeView.
        _goToHomeView.value = true
    }

    fun clickedBackBtn(){
        Log.d(TAG,"clickedBackBtn")
        _goBack.value = true
    }

    fun clickedAdvancedBtn(){
        Log.d(TAG,"clickedAdvancedBtn")
        _goToNextView.value = true
    }

    /**
     * clickedBack, clickedBackBtn and clickedOKBtn all raise the same goBack flag.
     */
    fun clickedBack(){
        Log.d(TAG,"clickedBack")
        _goBack.value = true
    }

    fun clickedOKBtn(){
        Log.d(TAG,"clickedOKBtn")
        _goBack.value = true
    }
    
    /********************************************
    * Callbacks
    * ********************************************/
    fun releasedIncBtnPumpShot(){
        // All eight acceleration fuel offsets are sent together because the press handlers move
        // all eight; the new values are already in mEcuDevice when this runs, and only offsets are
        // passed.
        val offsets : Array<UInt> = arrayOf(
            mEcuDevice.offset_accelfuel1,
            mEcuDevice.offset_accelfuel2,
            mEcuDevice.offset_accelfuel3,
            mEcuDevice.offset_accelfuel4,
            mEcuDevice.offset_accelfuel5,
            mEcuDevice.offset_accelfuel6,
            mEcuDevice.offset_accelfuel7,
            mEcuDevice.offset_accelfuel8
        )

        mEcuManager.setModifierArray(offsets)
    }

    fun releasedDecBtnPumpShot(){
        // Same offset list as the increment release, since both directions change the same eight
        // values.
        val offsets : Array<UInt> = arrayOf(
            mEcuDevice.offset_accelfuel1,
            mEcuDevice.offset_accelfuel2,
            mEcuDevice.offset_accelfuel3,
            mEcuDevice.offset_accelfuel4,
            mEcuDevice.offset_accelfuel5,
            mEcuDevice.offset_accelfuel6,
            mEcuDevice.offset_accelfuel7,
            mEcuDevice.offset_accelfuel8
        )

        mEcuManager.setModifierArray(offsets)
    }
    
    fun releasedIncBtnShotDuration(){
        // Increment and decrement releases both send this one offset; the direction was already
        // applied by the press handler.
        mEcuManager.setModifier(mEcuDevice.offset_accelduration)
    }

    fun releasedDecBtnShotDuration(){
        mEcuManager.setModifier(mEcuDevice.offset_accelduration)
    }

    fun releasedIncBtnDecelFuelcut(){
        // The decel fuel cut value sent here was prepared by pressedIncBtnDecelFuelcut or
        // pressedDecBtnDecelFuelcut.
        mEcuManager.setModifier(mEcuDevice.offset_decelfuelcut)
    }

    fun releasedDecBtnDecelFuelcut(){
        mEcuManager.setModifier(mEcuDevice.offset_decelfuelcut)
    }
    
    /********************************************
     * StepperItem Callbacks
     * ********************************************/
    fun pressedIncBtnPumpShot(){
        // The nested lets require all eight values to be non-null; if any is missing, nothing
        // changes and the stepper is not updated.
        mEcuDevice.mod_accelfuel1?.let { accelFuel1t->
            mEcuDevice.mod_accelfuel2?.let { accelFuel2t->
                mEcuDevice.mod_accelfuel3?.let { accelFuel3t->
                    mEcuDevice.mod_accelfuel4?.let { accelFuel4t->
                        mEcuDevice.mod_accelfuel5?.let { accelFuel5t->
                            mEcuDevice.mod_accelfuel6?.let { accelFuel6t->
                                mEcuDevice.mod_accelfuel7?.let { accelFuel7t->
                                    mEcuDevice.mod_accelfuel8?.let { accelFuel8t->
                                        
                                        if (accelFuel1t + fuel_stepsize > fuel_max){
                                            // Each value is clamped on its own, so the eight keep
                                            // their differences until one reaches the bound; e.g.
                                            // 99.5 and 40 become 100 and 41, and another press
                                            // leaves the first at 100 and makes the second 42.
                                            mEcuDevice.mod_accelfuel1 = fuel_max
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel1 = accelFuel1t + fuel_stepsize
                                        }
                                        
                                        if (accelFuel2t + fuel_stepsize > fuel_max){
                                            mEcuDevice.mod_accelfuel2 = fuel_max
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel2 = accelFuel2t + fuel_stepsize
                                        }
                                        
                                        if (accelFuel3t + fuel_stepsize > fuel_max){
                                            mEcuDevice.mod_accelfuel3 = fuel_max
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel3 = accelFuel3t + fuel_stepsize
                                        }
                                        
                                        if (accelFuel4t + fuel_stepsize > fuel_max){
                                            mEcuDevice.mod_accelfuel4 = fuel_max
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel4 = accelFuel4t + fuel_stepsize
                                        }
                                        
                                        if (accelFuel5t + fuel_stepsize > fuel_max){
                                            mEcuDevice.mod_accelfuel5 = fuel_max
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel5 = accelFuel5t + fuel_stepsize
                                        }
                                        
                                        if (accelFuel6t + fuel_stepsize > fuel_max){
                                            mEcuDevice.mod_accelfuel6 = fuel_max
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel6 = accelFuel6t + fuel_stepsize
                                        }
                                        
                                        if (accelFuel7t + fuel_stepsize > fuel_max){
                                            mEcuDevice.mod_accelfuel7 = fuel_max
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel7 = accelFuel7t + fuel_stepsize
                                        }
                                        
                                        if (accelFuel8t + fuel_stepsize > fuel_max){
                                            mEcuDevice.mod_accelfuel8 = fuel_max
                                            // Only the eighth value drives the displayed pump
                                            // shot, even when the others have already stopped at
                                            // 100.
                                            stepperPumpShot.updateValue(fuel_max)
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel8 = accelFuel8t + fuel_stepsize
                                            stepperPumpShot.updateValue(accelFuel8t + fuel_stepsize)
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
    
    fun pressedDecBtnPumpShot(){
        // Mirror of the increment: each value drops by 1.0 and is floored at -100 on its own, e.g.
        // -99.5 becomes -100 while -20 becomes -21.
        mEcuDevice.mod_accelfuel1?.let { accelFuel1t->
            mEcuDevice.mod_accelfuel2?.let { accelFuel2t->
                mEcuDevice.mod_accelfuel3?.let { accelFuel3t->
                    mEcuDevice.mod_accelfuel4?.let { accelFuel4t->
                        mEcuDevice.mod_accelfuel5?.let { accelFuel5t->
                            mEcuDevice.mod_accelfuel6?.let { accelFuel6t->
                                mEcuDevice.mod_accelfuel7?.let { accelFuel7t->
                                    mEcuDevice.mod_accelfuel8?.let { accelFuel8t->

                                        if (accelFuel1t - fuel_stepsize < fuel_min){
                                            
                                            mEcuDevice.mod_accelfuel1 = fuel_min
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel1 = accelFuel1t - fuel_stepsize
                                        }

                                        if (accelFuel2t - fuel_stepsize < fuel_min){
                                            mEcuDevice.mod_accelfuel2 = fuel_min
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel2 = accelFuel2t - fuel_stepsize
                                        }

                                        if (accelFuel3t - fuel_stepsize < fuel_min){
                                            mEcuDevice.mod_accelfuel3 = fuel_min
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel3 = accelFuel3t - fuel_stepsize
                                        }

                                        if (accelFuel4t - fuel_stepsize < fuel_min){
                                            mEcuDevice.mod_accelfuel4 = fuel_min
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel4 = accelFuel4t - fuel_stepsize
                                        }

                                        if (accelFuel5t - fuel_stepsize < fuel_min){
                                            mEcuDevice.mod_accelfuel5 = fuel_min
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel5 = accelFuel5t - fuel_stepsize
                                        }

                                        if (accelFuel6t - fuel_stepsize < fuel_min){
                                            mEcuDevice.mod_accelfuel6 = fuel_min
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel6 = accelFuel6t - fuel_stepsize
                                        }

                                        if (accelFuel7t - fuel_stepsize < fuel_min){
                                            mEcuDevice.mod_accelfuel7 = fuel_min
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel7 = accelFuel7t - fuel_stepsize
                                        }

                                        if (accelFuel8t - fuel_stepsize < fuel_min){
                                            mEcuDevice.mod_accelfuel8 = fuel_min
                                            // The stepper shows the eighth value, even when others
                                            // have already stopped at -100.
                                            stepperPumpShot.updateValue(fuel_min)
                                        }
                                        else{
                                            mEcuDevice.mod_accelfuel8 = accelFuel8t - fuel_stepsize
                                            stepperPumpShot.updateValue(accelFuel8t - fuel_stepsize)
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
    
    fun pressedIncBtnShotDuration(){
        // No change while the duration is still unknown.
        mEcuDevice.mod_accelduration?.let {
            // e.g. 45 + 10 = 55 exceeds 50, so 50 is stored and shown.
            if (it + duration_stepsize > duration_max){
                mEcuDevice.mod_accelduration = duration_max
                stepperShotDuration.updateValue(duration_max)
            }
            else{
                mEcuDevice.mod_accelduration = it + duration_stepsize
                stepperShotDuration.updateValue(it + duration_stepsize)
            }
        }
    }
    
    fun pressedDecBtnShotDuration(){
        mEcuDevice.mod_accelduration?.let {
            // e.g. -45 - 10 = -55 is below -50, so the value snaps to -50.
            if (it - duration_stepsize < duration_min){
                mEcuDevice.mod_accelduration = duration_min
                stepperShotDuration.updateValue(duration_min)
            }
            else{
                mEcuDevice.mod_accelduration = it - duration_stepsize
                stepperShotDuration.updateValue(it - duration_stepsize)
            }
        }
    }

    fun pressedIncBtnDecelFuelcut(){
        mEcuDevice.mod_decelfuelcut?.let {
            // e.g. 5980 + 50 = 6030 exceeds 6000, so 6000 is stored and shown.
            if (it + rpm_stepsize > rpm_max){
                mEcuDevice.mod_decelfuelcut = rpm_max
                stepperDecelFuelCut.updateValue(rpm_max)
            }
            else{
                mEcuDevice.mod_decelfuelcut = it + rpm_stepsize
                stepperDecelFuelCut.updateValue(it + rpm_stepsize)
            }
        }
    }

    fun pressedDecBtnDecelFuelcut(){
        mEcuDevice.mod_decelfuelcut?.let {
            // e.g. 1020 - 50 = 970 is below 1000, so 1000 is stored and shown.
            if (it - rpm_stepsize < rpm_min){
                mEcuDevice.mod_decelfuelcut = rpm_min
                stepperDecelFuelCut.updateValue(rpm_min)
            }
            else{
                mEcuDevice.mod_decelfuelcut = it - rpm_stepsize
                stepperDecelFuelCut.updateValue(it - rpm_stepsize)
            }
        }
    }
    
    /*********************************************
     *EcuManagerDelegate
     * *******************************************/
    
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        // Keeps the toolbar's record indicator in step with the status after the base class has
        // handled it.
        toptoolbar.setRecordState(recordingStatus)
    }
    
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        // Runs on every status change; the branches below act only when connected or when fully
        // disconnected.
        super.didConnectionStatusChanged(connectionStatus)
        
        /* update top toolbar */
        updateTopToolbar(toptoolbar,connectionStatus)
        
        /* bluetooth is connected */
        if (mEcuManager.isECUConnected()){
            // Unlike init, every value is re-read unconditionally rather than only when it is
            // missing.
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter,6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_accelduration)
            mEcuManager.getModifier(mEcuDevice.offset_decelfuelcut)
            /* read modifier data fuel accel */
            mEcuManager.getModifierArray(mEcuDevice.offset_accelfuel1,8)
        }
        
        /* bluetooth is not connected */
        else if (!mEcuManager.isECUConnecting()){
            // Reached only when neither connected nor connecting; while a connection is in
            // progress neither branch runs and the screen keeps its previous values.
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
            
            // Only the displays are reset to "---"; this class does not clear the cached
            // mEcuDevice fields.
            stepperPumpShot.updateValue(no_value)
            stepperShotDuration.updateValue(no_value)
            stepperDecelFuelCut.updateValue(no_value)

            _throttle.value = no_value
            _afr.value = no_value
            _rpm.value = no_value
            _shortft.value = no_value

            // Overlays are dropped so no out-of-range warning stays over a "---" reading.
            _throttle_overlay.value = false
            _afr_overlay.value = false
            _rpm_overlay.value = false
            _shortft_overlay.value = false
        }
       
    }
    
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        // The readouts below are rebuilt from mEcuDevice fields, not from the LiveData bytes, so
        // they rely on the base call running first.
        super.didReceivedLiveDataPage1(LiveData)
        _throttle.value = String.format("%.0f%%",mEcuDevice.pedal)
        _afr.value = String.format("%.1f",mEcuDevice.afr)
        // rpm is formatted with %d, so it is an integer, while pedal, afr and shortft go through
        // float formats.
        _rpm.value = String.format("%d",mEcuDevice.rpm)
        _shortft.value = String.format("%.0f%%",mEcuDevice.shortft)

        _throttle_overlay.value =
            mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS || mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS
        _afr_overlay.value =
            mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR || mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR
        mEcuDevice.mod_revlimiter?.let {
            // DIAGLIMITMIN_RPM is rounded to compare with the integer rpm, and the upper bound is
            // the stored mod_revlimiter, e.g. with a limiter of 6500, 6600 rpm raises the overlay.
            _rpm_overlay.value = mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt()
                    || mEcuDevice.rpm > it
        }
        _shortft_overlay.value =
            mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM ||
                    mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM
    }

    /**
     * The offset is ignored: any read answer refreshes all three steppers from mEcuDevice, showing
     * "---" for each one still null.
     */
    override fun didReceivedReadModifierData(offset : UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(offset,Value)

        mEcuDevice.mod_accelfuel8?.let {  stepperPumpShot.updateValue(it) } ?: run { stepperPumpShot.updateValue(no_value) }
        mEcuDevice.mod_accelduration?.let{ stepperShotDuration.updateValue(it) } ?: run {  stepperShotDuration.updateValue(no_value) }
        mEcuDevice.mod_decelfuelcut?.let{stepperDecelFuelCut.updateValue(it) } ?: run {stepperDecelFuelCut.updateValue(no_value)}
    }

    /**
     * A confirmed write refreshes the steppers the same way, so they show what mEcuDevice holds
     * after the base class has handled the write.
     */
    override fun didReceivedWriteModifierSuccess(offset : UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset,Value)

        mEcuDevice.mod_accelfuel8?.let {  stepperPumpShot.updateValue(it) } ?: run { stepperPumpShot.updateValue(no_value) }
        mEcuDevice.mod_accelduration?.let{ stepperShotDuration.updateValue(it) } ?: run {  stepperShotDuration.updateValue(no_value) }
        mEcuDevice.mod_decelfuelcut?.let{stepperDecelFuelCut.updateValue(it) } ?: run {stepperDecelFuelCut.updateValue(no_value)}
    }
}
