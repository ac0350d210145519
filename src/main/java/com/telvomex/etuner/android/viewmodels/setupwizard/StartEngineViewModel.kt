/*
 * A view model for the setup wizard's start-engine step: it shows engine readings from the shared
 * mEcuDevice as formatted strings, flags readings that fall outside their diagnostic ranges, and
 * lets the user lock or unlock base timing. Construction creates an EcuManager tied to this
 * object, fills the flows from values already cached on the device, and, if the ECU is connected,
 * enables live data and requests the modifiers it needs. Later changes arrive through the did...
 * overrides. Each override calls its super first and then reads back from mEcuDevice rather than
 * from the bytes it is passed. Navigation and the abort dialog are flags the view observes.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard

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
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StartEngineViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "StartEngineViewModel <etuner>"

    /**
     * Placeholder for every reading before the first live data page and after a disconnect.
     */
    private val no_value = "---"

    private val _isConnection = MutableStateFlow(false)
    /**
     * Holds Distributor only until init copies mEcuConfig.firingorder_type.
     */
    private val _firingorder = MutableStateFlow(MapConstants.FiringOrder_t.Distributor)
    private val _manifold = MutableStateFlow(no_value)
    private val _throttle = MutableStateFlow(no_value)
    private val _rpm = MutableStateFlow(no_value)
    private val _fuelpress = MutableStateFlow(no_value)
    private val _sparkadv = MutableStateFlow(no_value)
    private val _coolanttemp = MutableStateFlow(no_value)

    /**
     * Each overlay is true when its reading lies outside its MapConstants diagnostic range. They
     * start false and are forced back to false when the connection is lost.
     */
    private val _manifold_overlay = MutableStateFlow(false)
    private val _throttle_overlay = MutableStateFlow(false)
    private val _rpm_overlay = MutableStateFlow(false)
    private val _fuelpress_overlay = MutableStateFlow(false)
    private val _coolanttemp_overlay = MutableStateFlow(false)
    /**
     * _timing_locked mirrors whether mod_basetiming equals Enabled. _timing_available becomes true
     * once a base timing value is known, either cached at init or after any modifier read or write
     * callback.
     */
    private val _timing_locked = MutableStateFlow(false)
    private val _timing_available = MutableStateFlow(false)
    /**
     * _idle_ready is only meaningful while _idleready_available is true, which needs at least one
     * live data page.
     */
    private val _idle_ready = MutableStateFlow(false)
    private val _idleready_available = MutableStateFlow(false)
    private val _goToHomeView = goToFlag()
    private val _goToNextView = goToFlag()

    // Public state for observation
    val isConnection: StateFlow<Boolean> = _isConnection.asStateFlow()
    val firingorder: StateFlow<MapConstants.FiringOrder_t> = _firingorder.asStateFlow()
    val manifold: StateFlow<String> = _manifold.asStateFlow()
    val throttle: StateFlow<String> = _throttle.asStateFlow()
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    val fuelpress: StateFlow<String> = _fuelpress.asStateFlow()
    val sparkadv: StateFlow<String> = _sparkadv.asStateFlow()
    val coolanttemp: StateFlow<String> = _coolanttemp.asStateFlow()

    val manifold_overlay: StateFlow<Boolean> = _manifold_overlay.asStateFlow()
    val throttle_overlay: StateFlow<Boolean> = _throttle_overlay.asStateFlow()
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    val fuelpress_overlay: StateFlow<Boolean> = _fuelpress_overlay.asStateFlow()
    val coolanttemp_overlay: StateFlow<Boolean> = _coolanttemp_overlay.asStateFlow()
    val timing_locked: StateFlow<Boolean> = _timing_locked.asStateFlow()
    val timing_available: StateFlow<Boolean> = _timing_available.asStateFlow()
    val idle_ready: StateFlow<Boolean> = _idle_ready.asStateFlow()
    val idleready_available: StateFlow<Boolean> = _idleready_available.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goToNextView: StateFlow<Boolean> = _goToNextView.asStateFlow()

    // Properties
    private val mEcuManager: EcuManager

    var toptoolbar: TopToolbarViewModel

    init {
        // The manager must exist before the toolbar, because getToolbarState reads it.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

        toptoolbar = TopToolbarViewModel(
            this,
            "START ENGINE",
            getToolbarState(mEcuManager),
            updateRecordingState()
        )

        // Start GPS listener
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Trigger the ECU if connection is ok
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            // Asks for 6 modifier values starting at the rev limiter offset. The rpm overlay
            // cannot be computed until mod_revlimiter is non-null.
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)

            // At init these are requested only when not already cached on the device. The
            // reconnect path in didConnectionStatusChanged requests them every time.
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
            if (mEcuDevice.mod_basetiming == null) {
                mEcuManager.getModifier(mEcuDevice.offset_basetiming)
            }
            if (mEcuDevice.mod_inductiontype == null) {
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }
        } else if (!mEcuManager.isECUConnecting()) {
            _isConnection.value = false
        }

        // If base timing is available
        mEcuDevice.mod_basetiming?.let {
            _timing_locked.value =
                (it == MapConstants.EnableType_t.Enabled)
            _timing_available.value = true
        }

        _firingorder.value = mEcuConfig.firingorder_type

        // If the Engine live data is available
        if (mEcuDevice.page1_available) {
            _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
            _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _fuelpress.value = String.format("%.1f", mEcuDevice.fuelpress)
            _sparkadv.value = String.format("%.0f", mEcuDevice.sparkadv)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

            // The manifold range depends on induction type. If the type is still unknown, the
            // overlay is not touched and stays false.
            mEcuDevice.mod_inductiontype?.let {
                if (it == MapConstants.Induction_t.NaturallyAspirated) {
                    _manifold_overlay.value =
                        mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
                } else {
                    _manifold_overlay.value =
                        mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST
                }
            }
            _throttle_overlay.value =
                mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS || mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS

            // The upper bound is the ECU's rev limiter, not a constant. For example, rpm 7000 with
            // mod_revlimiter 6500 sets the overlay. DIAGLIMITMIN_RPM is rounded because it is
            // compared against an integer rpm.
            mEcuDevice.mod_revlimiter?.let {
                _rpm_overlay.value =
                    mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > it
            }
            _fuelpress_overlay.value =
                mEcuDevice.fuelpress < MapConstants.DIAGLIMITMIN_FUELPRESS || mEcuDevice.fuelpress > MapConstants.DIAGLIMITMAX_FUELPRESS
            _coolanttemp_overlay.value =
                mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP

            // Coolant is truncated toward zero before the comparison. So 90.9 counts as 90, which
            // is not ready if ENGINE_WARMED_UP_TEMP were 90.
            _idle_ready.value =
                if (mEcuDevice.coolant.toInt() > MapConstants.ENGINE_WARMED_UP_TEMP) true else false
            _idleready_available.value = true
        }

        Log.d(TAG, "StartEngineViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()

        // Releases the manager and detaches the GPS listener so no callbacks reach this object
        // after it is cleared.
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "StartEngineViewModel onCleared")
    }

    // Events

    fun clickedNextBtn() {
        Log.d(TAG, "clickedNextBtn")
        // Navigation flags are set true here; the view clears them with navigated().
        _goToNextView.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        // Back does not navigate by itself. Navigation to Home happens only through
        // acceptAlertDialog.
        _showAlertDialog.value = "Abort Setup Wizard and return to Home screen?"
    }

    fun clickedBtnLockBaseTiming() {
        // setModifier receives only the offset, so the new value is stored on mEcuDevice first.
        // The timing flags change later, in didReceivedWriteModifierSuccess.
        mEcuDevice.mod_basetiming = MapConstants.EnableType_t.Enabled
        mEcuManager.setModifier(mEcuDevice.offset_basetiming)
    }

    fun clickedBtnUnlockBaseTiming() {
        mEcuDevice.mod_basetiming = MapConstants.EnableType_t.Disabled
        mEcuManager.setModifier(mEcuDevice.offset_basetiming)
    }

    fun acceptAlertDialog() {
        Log.d(TAG, "acceptAlertDialog")
        _showAlertDialog.value = null
        // The dialog is cleared before the Home flag is raised.
        _goToHomeView.value = true
    }


    // MARK: - Top Toolbar

    public override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        // In demo mode the motor icon has no effect.
        if (!mEcuDevice.demomode) {
            // A connecting state counts as connected here, so pressing during a connection attempt
            // cancels it.
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                // Reconnects to the last ECU used. If no device is stored, nothing happens.
                val (device, name, intValue) = mEcuManager.getLastConnectedECU()
                device?.let { mEcuManager.connectToECU(it, name, intValue) }
            }
        }
    }

    // ECU Events

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        // The toolbar is updated for every status, including the connecting state that the
        // branches below ignore.
        updateTopToolbar(
            toptoolbar,
            connectionStatus
        )

        // Trigger the ECU if connection is ok
        if (mEcuManager.isECUConnected()) {
            // Unlike init, a new connection always re-requests map name, base timing and induction
            // type, since the cached values may belong to another ECU.
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)

            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_basetiming)
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        } else if (!mEcuManager.isECUConnecting()) {
            // In this case, it was disconnected or the connection was lost
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
            _manifold.value = no_value
            _throttle.value = no_value
            _rpm.value = no_value
            _fuelpress.value = no_value
            _sparkadv.value = no_value
            _coolanttemp.value = no_value
            _timing_available.value = false
            _idleready_available.value = false

            _manifold_overlay.value = false
            _throttle_overlay.value = false
            _rpm_overlay.value = false
            _fuelpress_overlay.value = false
            _coolanttemp_overlay.value = false
        }
    }

    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        // If the Engine live data is available
        _manifold.value = String.format("%.1f", mEcuDevice.vacBoost)
        _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _fuelpress.value = String.format("%.1f", mEcuDevice.fuelpress)
        _sparkadv.value = String.format("%.0f", mEcuDevice.sparkadv)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

        mEcuDevice.mod_inductiontype?.let {
            if (it == MapConstants.Induction_t.NaturallyAspirated) {
                _manifold_overlay.value =
                    mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM
            } else {
                _manifold_overlay.value =
                    mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST
            }
        }
        _throttle_overlay.value =
            mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS || mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS

        // If the rev limiter is still unknown, the rpm overlay keeps its previous value.
        mEcuDevice.mod_revlimiter?.let {
            _rpm_overlay.value =
                mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > it
        }
        _fuelpress_overlay.value =
            mEcuDevice.fuelpress < MapConstants.DIAGLIMITMIN_FUELPRESS || mEcuDevice.fuelpress > MapConstants.DIAGLIMITMAX_FUELPRESS
        _coolanttemp_overlay.value =
            mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP
        // Same truncating rule as in init.
        _idle_ready.value =
            if (mEcuDevice.coolant.toInt() > MapConstants.ENGINE_WARMED_UP_TEMP) true else false
        _idleready_available.value = true
    }

    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)

        // If base timing is available
        _timing_locked.value = (mEcuDevice.mod_basetiming == MapConstants.EnableType_t.Enabled)
        _timing_available.value = true
    }

    override fun didReceivedWriteModifierSuccess(index: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(index, Value)

        // If base timing is available
        _timing_locked.value = (mEcuDevice.mod_basetiming == MapConstants.EnableType_t.Enabled)
        _timing_available.value = true
    }
}
