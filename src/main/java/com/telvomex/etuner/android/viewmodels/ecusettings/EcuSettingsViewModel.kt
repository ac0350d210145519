/*
 * Runs the ECU settings screen. Button presses become StateFlow flags that the view watches to
 * open dialogs or navigate. The view model also drives a multi-step reset of the ECU's tuning
 * modifiers through an EcuManager it builds on its own viewModelScope. That reset is a chain of
 * callbacks: resetModifiers saves the engine type and, on firmware below 68, reads and stores the
 * induction, firing order and MAP sensor values, then asks the ECU to reset, and each success
 * callback writes back the next stored value. saveModifierState tracks the read phase,
 * resetModifierState tracks the write phase, and maxFileErrors is a retry budget that every
 * request shares.
 */
package com.telvomex.etuner.android.viewmodels.ecusettings

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Handles ECU and GPS events through the overridden did... callbacks of BaseViewModel. It
 * registers itself as the GPS listener in init, and only onCleared unregisters it and destroys its
 * EcuManager.
 */
class EcuSettingsViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
): BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {
    private val TAG = "EcuSettingsViewModel <etuner>"

    /**
     * True only while an ECU is connected and demo mode is off. Both init and
     * didConnectionStatusChanged keep it current.
     */
    private val _isConnection = MutableStateFlow<Boolean>(false)
    /**
     * Navigation flags. Each click or confirm handler sets one of them to true for the view to
     * react to.
     */
    private val _goToHomeView = goToFlag()
    private val _goToSaveMapView = goToFlag()
    private val _goToSaveLearnView = goToFlag()
    private val _goToLoadLearn = goToFlag()
    private val _goToLoadMap = goToFlag()
    private val _goToLoadFirmware = goToFlag()
    /**
     * Dialog visibility flags. A click handler sets one to true, and the matching cancel or
     * confirm method sets it back to false.
     */
    private val _showResetOverviewDialog = MutableStateFlow<Boolean>(false)
    private val _showBackupOverviewDialog = MutableStateFlow<Boolean>(false)
    private val _showRestoreOverviewDialog = MutableStateFlow<Boolean>(false)
    private val _showResetModifiersDialog = MutableStateFlow<Boolean>(false)
    private val _showResetLearnDialog = MutableStateFlow<Boolean>(false)
    private val _showLoadMapDialog = MutableStateFlow<Boolean>(false)
    private val _showLoadLearnDialog = MutableStateFlow<Boolean>(false)
    private val _showLoadFirmwareDialog = MutableStateFlow<Boolean>(false)

    /**
     * Read-only views of the private flows, so only this class can change the values.
     */
    val isConnection get(): StateFlow<Boolean> = _isConnection.asStateFlow()
    val goToHomeView get(): StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goToSaveMapView get(): StateFlow<Boolean> = _goToSaveMapView.asStateFlow()
    val goToSaveLearnView get(): StateFlow<Boolean> = _goToSaveLearnView.asStateFlow()
    val goToLoadLearn get(): StateFlow<Boolean> = _goToLoadLearn.asStateFlow()
    val goToLoadMap get(): StateFlow<Boolean> = _goToLoadMap.asStateFlow()
    val goToLoadFirmware get(): StateFlow<Boolean> = _goToLoadFirmware.asStateFlow()
    val showResetOverviewDialog get(): StateFlow<Boolean> = _showResetOverviewDialog.asStateFlow()
    val showBackupOverviewDialog get(): StateFlow<Boolean> = _showBackupOverviewDialog.asStateFlow()
    val showRestoreOverviewDialog get(): StateFlow<Boolean> = _showRestoreOverviewDialog.asStateFlow()
    val showResetModifiersDialog get(): StateFlow<Boolean> = _showResetModifiersDialog.asStateFlow()
    val showResetLearnDialog get(): StateFlow<Boolean> = _showResetLearnDialog.asStateFlow()
    val showLoadMapDialog get(): StateFlow<Boolean> = _showLoadMapDialog.asStateFlow()
    val showLoadLearnDialog get(): StateFlow<Boolean> = _showLoadLearnDialog.asStateFlow()
    val showLoadFirmwareDialog get(): StateFlow<Boolean> = _showLoadFirmwareDialog.asStateFlow()

    /**
     * Steps of the write phase. Each value names the modifier that the next write success will
     * write, in the order induction, firing order, MAP sensor, total rpm. A success that arrives
     * in DONE ends the chain, and DONE is also the idle value.
     */
    enum class ResetModifiers_t {
        INDUCTION,
        FIRINGORDER,
        MAPSENSOR,
        TOTRPM,
        DONE
    }

    /**
     * Steps of the read phase. ENGINETYPE means the reset is waiting for live data page 1, the
     * next three name the modifier being fetched, and DONE means no read is pending.
     */
    enum class SaveModifiers_t {
        ENGINETYPE,
        INDUCTION,
        FIRINGORDER,
        MAPSENSOR,
        DONE
    }

    /**
     * Values saved before the reset so they can be written back after it. The defaults stay only
     * if no reset has gathered them yet.
     */
    private var savedEngineType: Int = 0
    private var savedInductionType: MapConstants.Induction_t = MapConstants.Induction_t.NaturallyAspirated
    private var savedFiringOrder: MapConstants.FiringOrder_t = MapConstants.FiringOrder_t.Distributor
    private var savedMAPSensor: MapConstants.MAPSensor_t = MapConstants.MAPSensor_t.Default
    /**
     * Shared retry budget, set to 3 before each new request. A failure handler retries while the
     * budget is above 0, decrementing it each time, so a failure at 3 retries at 2, 1 and 0, and a
     * fourth failure shows the alert.
     */
    private var maxFileErrors: Int = 3
    private var resetModifierState: ResetModifiers_t = ResetModifiers_t.DONE
    private var saveModifierState: SaveModifiers_t = SaveModifiers_t.DONE

    /**
     * Receives this view model and viewModelScope. onCleared calls destroy on it.
     */
    private val mEcuManager: EcuManager = EcuManager(
        this,
        this.viewModelScope,
        client,
        mEcuDevice
    )

    /**
     * The toolbar starts from the manager's current state, and the connection and recording
     * callbacks below keep it current.
     */
    var toptoolbar: TopToolbarViewModel = TopToolbarViewModel(
        this,
        "ECU & MAP SETTINGS",
        getToolbarState(mEcuManager),
        updateRecordingState()
    )

    init {
        // The listener added here is removed in onCleared.
        mGpsManager.setGpsClientListener( this )
        mGpsManager.activateGPSUpdates( false )
        // Handles an ECU that is already connected when the screen opens. The map name is only
        // requested if the device does not hold one yet.
        if( mEcuManager.isECUConnected() ) {
            mEcuManager.enableLiveData( true )
            _isConnection.value = !mEcuDevice.demomode
            if( mEcuDevice.mapname == null ) {
                mEcuManager.getMapName()
            }
        } else if( !mEcuManager.isECUConnecting()  ) {
            _isConnection.value = false
        }
        Log.d(TAG, "EcuSettingsViewModel onInit")
    }

    /**
     * Undoes the setup done at construction: it tears down the manager and unregisters the GPS
     * listener.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "EcuSettingsViewModel onCleared")
    }


    fun clickedSaveMap() {
        Log.d(TAG, "clickedSaveMap")
        _goToSaveMapView.value = true
    }

    fun clickedSaveSettings() {
        Log.d(TAG, "clickedSaveSettings")
        _goToSaveLearnView.value = true
    }

    fun clickedRestoreSettings() {
        Log.d(TAG, "clickedRestoreSettings")
        _showLoadLearnDialog.value = true
    }

    fun clickedResetSelfLearn() {
        Log.d(TAG, "clickedResetSelfLearn")
        _showResetLearnDialog.value = true
    }

    fun clickedResetModifiers() {
        Log.d(TAG, "clickedResetModifiers")
        _showResetModifiersDialog.value = true
    }

    fun clickedLoadMap() {
        Log.d(TAG, "clickedLoadMap")
        _showLoadMapDialog.value = true
    }

    fun clickedLoadFirmware() {
        Log.d(TAG, "clickedLoadFirmware")
        _showLoadFirmwareDialog.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goToHomeView.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goToHomeView.value = true
    }

    /**
     * Runs after the user confirms the dialog. It refills the budget so that
     * didFailedResetSelfLearn can retry up to three times.
     */
    fun resetSelfLearn() {
        Log.d(TAG, "resetSelfLearn")
        _showResetLearnDialog.value = false
        maxFileErrors = 3
        mEcuManager.resetSelfLearn()
    }

    /**
     * Chooses how to start the modifier reset from what the device already holds. Without page 1
     * data it waits for didReceivedLiveDataPage1. Below firmware 68 it fetches the first null
     * modifier in the order induction, firing order, MAP sensor, and it only saves all three and
     * resets once every one is known. From 68 it saves just the engine type and resets, so only
     * total rpm is written back.
     */
    fun resetModifiers() {
        Log.d(TAG, "resetModifiers")
        _showResetModifiersDialog.value = false
        if( !mEcuDevice.page1_available ) {
            // No request is sent here. The next page 1 live data continues the flow.
            saveModifierState = SaveModifiers_t.ENGINETYPE
        } else if( mEcuDevice.firmware < 68 ) {
            if (mEcuDevice.mod_inductiontype == null) {
                saveModifierState = SaveModifiers_t.INDUCTION
                maxFileErrors = 3
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            } else if (mEcuDevice.mod_firingorder == null) {
                saveModifierState = SaveModifiers_t.FIRINGORDER
                maxFileErrors = 3
                mEcuManager.getModifier(mEcuDevice.offset_firingorder)
            } else if (mEcuDevice.mod_mapsensor == null) {
                saveModifierState = SaveModifiers_t.MAPSENSOR
                maxFileErrors = 3
                mEcuManager.getModifier(mEcuDevice.offset_mapsensor)
            } else {
                saveModifierState = SaveModifiers_t.DONE
                // The elvis fallbacks only satisfy the nullable types, because this branch is
                // reached only after all three values were checked non-null.
                savedInductionType = mEcuDevice.mod_inductiontype ?: MapConstants.Induction_t.NaturallyAspirated
                savedFiringOrder = mEcuDevice.mod_firingorder ?: MapConstants.FiringOrder_t.Distributor
                savedMAPSensor = mEcuDevice.mod_mapsensor ?: MapConstants.MAPSensor_t.Default
                savedEngineType = mEcuDevice.enginetype
                // INDUCTION makes the reset-success callback start the write-back with the saved
                // induction type.
                resetModifierState = ResetModifiers_t.INDUCTION
                maxFileErrors = 3
                mEcuManager.resetModifiers()
            }
        } else { // >= 68
            savedEngineType = mEcuDevice.enginetype
            saveModifierState = SaveModifiers_t.DONE
            // TOTRPM makes the reset-success callback write only total rpm before finishing.
            resetModifierState = ResetModifiers_t.TOTRPM
            maxFileErrors = 3
            mEcuManager.resetModifiers()
        }
    }

    fun onPressedResetText() {
        Log.d(TAG, "onPressedResetText")
        _showResetOverviewDialog.value = true
    }

    fun onPressedBackupText() {
        Log.d(TAG, "onPressedBackupText")
        _showBackupOverviewDialog.value = true
    }

    fun onPressedRestoreText() {
        Log.d(TAG, "onPressedRestoreText")
        _showRestoreOverviewDialog.value = true
    }

    fun LoadMap() {
        Log.d(TAG, "LoadMap")
        _showLoadMapDialog.value = false
        _goToLoadMap.value = true
    }

    fun LoadLearn() {
        Log.d(TAG, "LoadLearn")
        _showLoadLearnDialog.value = false
        _goToLoadLearn.value = true
    }

    fun LoadFirmware() {
        Log.d(TAG, "LoadMap")
        _showLoadFirmwareDialog.value = false
        _goToLoadFirmware.value = true
    }

    fun cancelResetLearnDialog() {
        Log.d(TAG, "cancelResetLearnDialog")
        _showResetLearnDialog.value = false
    }

    fun cancelResetModifiersDialog() {
        Log.d(TAG, "cancelResetModifiersDialog")
        _showResetModifiersDialog.value = false
    }

    fun cancelResetOverviewDialog() {
        Log.d(TAG, "cancelResetOverviewDialog")
        _showResetOverviewDialog.value = false
    }

    fun cancelBackupOverviewDialog() {
        Log.d(TAG, "cancelBackupOverviewDialog")
        _showBackupOverviewDialog.value = false
    }

    fun cancelRestoreOverviewDialog() {
        Log.d(TAG, "cancelRestoreOverviewDialog")
        _showRestoreOverviewDialog.value = false
    }

    fun cancelLoadMapDialog() {
        Log.d(TAG, "cancelLoadMapDialog")
        _showLoadMapDialog.value = false
    }

    fun cancelLoadLearnDialog() {
        Log.d(TAG, "cancelLoadLearnDialog")
        _showLoadLearnDialog.value = false
    }

    fun cancelLoadFirmwareDialog() {
        Log.d(TAG, "cancelLoadFirmwareDialog")
        _showLoadFirmwareDialog.value = false
    }

    //TopToolbar
    override fun onPressedTopToolbarMotorIcon( ) {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // Does nothing in demo mode. Otherwise it toggles: when idle it reconnects to the last ECU
        // if one is remembered, and when connected or still connecting it disconnects.
        if( !mEcuDevice.demomode ) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                val (device, name, uuid) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(device, name, uuid)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    override fun didRecordingStatusChanged( recordingStatus: MapConstants.RECORDING_STATUS ) {
        super.didRecordingStatusChanged(recordingStatus)

        toptoolbar.setRecordState( recordingStatus )
    }

    /**
     * Runs on every status change. It always refreshes the toolbar. On connect it turns live data
     * on and requests the map name even if one is known. While still connecting it changes nothing
     * else.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar( toptoolbar, connectionStatus )
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = !mEcuDevice.demomode
            mEcuManager.getMapName()
        } else if( !mEcuManager.isECUConnecting() ) {
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
        }
    }

    /**
     * Continues a reset that resetModifiers left in ENGINETYPE. The page 1 data supplies the
     * engine type, and the code then follows the same firmware split as resetModifiers. In any
     * other state the data is ignored here.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        if( saveModifierState == SaveModifiers_t.ENGINETYPE ) {
            savedEngineType = mEcuDevice.enginetype
            if( mEcuDevice.firmware < 68 ) {
                if (mEcuDevice.mod_inductiontype == null) {
                    saveModifierState = SaveModifiers_t.INDUCTION
                    maxFileErrors = 3
                    mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
                } else if (mEcuDevice.mod_firingorder == null) {
                    saveModifierState = SaveModifiers_t.FIRINGORDER
                    maxFileErrors = 3
                    mEcuManager.getModifier(mEcuDevice.offset_firingorder)
                } else if (mEcuDevice.mod_mapsensor == null) {
                    saveModifierState = SaveModifiers_t.MAPSENSOR
                    maxFileErrors = 3
                    mEcuManager.getModifier(mEcuDevice.offset_mapsensor)
                } else {
                    saveModifierState = SaveModifiers_t.DONE
                    savedInductionType = mEcuDevice.mod_inductiontype ?: MapConstants.Induction_t.NaturallyAspirated
                    savedFiringOrder = mEcuDevice.mod_firingorder ?: MapConstants.FiringOrder_t.Distributor
                    savedMAPSensor = mEcuDevice.mod_mapsensor ?: MapConstants.MAPSensor_t.Default
                    resetModifierState = ResetModifiers_t.INDUCTION
                    maxFileErrors = 3
                    mEcuManager.resetModifiers()
                }
            } else {
                saveModifierState = SaveModifiers_t.DONE
                resetModifierState = ResetModifiers_t.TOTRPM
                maxFileErrors = 3
                mEcuManager.resetModifiers()
            }
        }
    }

    override fun didReceivedResetSelfLearnSuccess() {
        super.didReceivedResetSelfLearnSuccess()
        _showAlertDialog.value = "Self Learn has been reset!"
    }

    /**
     * Starts the write-back once the ECU confirms the reset. With TOTRPM it writes total rpm as
     * 4500 when the saved engine type is above 2 and 3000 otherwise (type 3 gives 4500, type 2
     * gives 3000), and the DONE state then lets the write-success callback finish. A pending
     * INDUCTION writes the saved induction type and moves on to FIRINGORDER. In DONE nothing
     * happens.
     */
    override fun didReceivedResetModifiersSuccess() {
        super.didReceivedResetModifiersSuccess()
        if( resetModifierState == ResetModifiers_t.TOTRPM ) {
            resetModifierState = ResetModifiers_t.DONE
            if( savedEngineType > 2 ) {
                mEcuDevice.mod_totalrpm = 4500
            } else {
                mEcuDevice.mod_totalrpm = 3000
            }
            mEcuManager.setModifier( mEcuDevice.offset_totalrpm )
        } else if( resetModifierState != ResetModifiers_t.DONE) {
            resetModifierState = ResetModifiers_t.FIRINGORDER
            mEcuDevice.mod_inductiontype = savedInductionType
            mEcuManager.setModifier( mEcuDevice.offset_inductiontype )
        }
    }

    /**
     * Each read answer checks the three modifiers again in order, so the next null one is fetched.
     * If the read did not fill its value, the same offset is asked for again. Once all three are
     * known, the code saves them and starts the reset.
     */
    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)
        if( saveModifierState != SaveModifiers_t.DONE ) {
            if (mEcuDevice.mod_inductiontype == null) {
                saveModifierState = SaveModifiers_t.INDUCTION
                maxFileErrors = 3
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            } else if (mEcuDevice.mod_firingorder == null) {
                saveModifierState = SaveModifiers_t.FIRINGORDER
                maxFileErrors = 3
                mEcuManager.getModifier(mEcuDevice.offset_firingorder)
            } else if (mEcuDevice.mod_mapsensor == null) {
                saveModifierState = SaveModifiers_t.MAPSENSOR
                maxFileErrors = 3
                mEcuManager.getModifier(mEcuDevice.offset_mapsensor)
            } else {
                saveModifierState = SaveModifiers_t.DONE
                savedInductionType = mEcuDevice.mod_inductiontype ?: MapConstants.Induction_t.NaturallyAspirated
                savedFiringOrder = mEcuDevice.mod_firingorder ?: MapConstants.FiringOrder_t.Distributor
                savedMAPSensor = mEcuDevice.mod_mapsensor ?: MapConstants.MAPSensor_t.Default
                savedEngineType = mEcuDevice.enginetype
                resetModifierState = ResetModifiers_t.INDUCTION
                maxFileErrors = 3
                mEcuManager.resetModifiers()
            }
        }
    }

    /**
     * Advances the write chain by one step per success: each state writes its saved value and
     * moves to the next state. The success that arrives in DONE, which follows the total rpm
     * write, clears the device with reset and tells the user. The budget is refilled so that every
     * write gets its own three retries.
     */
    override fun didReceivedWriteModifierSuccess(index: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(index, Value)
        maxFileErrors = 3
        when(resetModifierState) {
            ResetModifiers_t.INDUCTION -> {
                resetModifierState = ResetModifiers_t.FIRINGORDER
                mEcuDevice.mod_inductiontype = savedInductionType
                mEcuManager.setModifier(mEcuDevice.offset_inductiontype)
            }
            ResetModifiers_t.FIRINGORDER -> {
                resetModifierState = ResetModifiers_t.MAPSENSOR
                mEcuDevice.mod_firingorder = savedFiringOrder
                mEcuManager.setModifier(mEcuDevice.offset_firingorder)
            }
            ResetModifiers_t.MAPSENSOR -> {
                resetModifierState = ResetModifiers_t.TOTRPM
                mEcuDevice.mod_mapsensor = savedMAPSensor
                mEcuManager.setModifier(mEcuDevice.offset_mapsensor)
            }
            ResetModifiers_t.TOTRPM -> {
                resetModifierState = ResetModifiers_t.DONE
                if( savedEngineType > 2 ) {
                    mEcuDevice.mod_totalrpm = 4500
                } else {
                    mEcuDevice.mod_totalrpm = 3000
                }
                mEcuManager.setModifier( mEcuDevice.offset_totalrpm )
            }
            ResetModifiers_t.DONE -> {
                mEcuDevice.reset()
                _showAlertDialog.value =
                    "Advanced Tuning Modifiers have been reset to defaults.\nPlease re-calibrate your Idle Target"
            }
        }
    }

    /**
     * Retries the same offset while a read phase is active and budget remains. A failure outside
     * the read phase is ignored. When the budget runs out, the read phase ends and the user is
     * alerted, so no reset is sent.
     */
    override fun didFailedReadModifier(index: UInt) {
        super.didFailedReadModifier(index)
        if( saveModifierState != SaveModifiers_t.DONE ) {
            if (maxFileErrors > 0) {
                maxFileErrors--
                mEcuManager.getModifier(index)
            } else {
                saveModifierState = SaveModifiers_t.DONE
                _showAlertDialog.value = "Advanced Tuning Modifiers reset failed, connection unstable"
            }
        }
    }

    /**
     * Uses the budget that resetSelfLearn set. After three retries, the next failure shows the
     * alert.
     */
    override fun didFailedResetSelfLearn() {
        super.didFailedResetSelfLearn()
        if( maxFileErrors > 0 ) {
            maxFileErrors--
            mEcuManager.resetSelfLearn()
        } else {
            _showAlertDialog.value = "Self Learn reset failed, connection unstable"
        }
    }

    /**
     * The retry repeats the whole reset request. The saved values and resetModifierState are left
     * as they are, so a later success continues the write-back where it would have started.
     */
    override fun didFailedResetModifiers() {
        super.didFailedResetModifiers()
        if( maxFileErrors > 0 ) {
            maxFileErrors--
            mEcuManager.resetModifiers()
        } else {
            _showAlertDialog.value = "Advanced Tuning Modifiers reset failed, connection unstable"
        }
    }

    /**
     * Resends the write for the step before the current state, following the order in which the
     * success callback advances. For example, a state of MAPSENSOR means the firing order write
     * failed, and DONE means the total rpm write failed.
     */
    override fun didFailedWriteModifier(index: UInt) {
        super.didFailedWriteModifier(index)
        if (maxFileErrors > 0) {
            maxFileErrors--
            // the state already points past the modifier whose write failed
            when( resetModifierState ) {
                ResetModifiers_t.FIRINGORDER -> mEcuManager.setModifier(mEcuDevice.offset_inductiontype)
                ResetModifiers_t.MAPSENSOR -> mEcuManager.setModifier(mEcuDevice.offset_firingorder)
                ResetModifiers_t.TOTRPM -> mEcuManager.setModifier(mEcuDevice.offset_mapsensor)
                ResetModifiers_t.DONE -> mEcuManager.setModifier(mEcuDevice.offset_totalrpm)
                else -> Log.d(TAG, "didFailedWriteModifier unkown case")
            }
        } else {
            _showAlertDialog.value = "Advanced Tuning Modifiers reset failed, connection unstable"
        }
    }
}
