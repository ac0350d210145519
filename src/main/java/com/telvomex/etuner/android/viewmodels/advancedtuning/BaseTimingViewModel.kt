/*
 * Backs a base-timing screen: it shows live engine readings as formatted strings, each with an
 * out-of-range flag, and lets the user lock or unlock the base-timing modifier on the ECU. The
 * init block builds an EcuManager with this view model as its first argument and, if the ECU is
 * connected, turns on live data and requests modifier values. It then seeds the flows from
 * whatever mEcuDevice already holds. The overridden did… callbacks run the base-class handling
 * first, then read the results back from mEcuDevice into the flows. Button handlers only set
 * navigation flags or write the modifier, and onCleared releases the manager and the GPS listener.
 */
package com.telvomex.etuner.android.viewmodels.advancedtuning

import android.bluetooth.BluetoothDevice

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
import kotlinx.coroutines.flow.asStateFlow

import kotlin.math.roundToInt

class BaseTimingViewModel @Inject constructor(
    client: BluetoothClient,
    ecuConfig: EcuConfig,
    ecuDevice: EcuDevice,
    fileManager: FileManager,
    gpsManager: GpsManager,
):BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    /**
     * Created in init with viewModelScope and released in onCleared; every ECU request in this
     * class goes through it.
     */
    private val mEcuManager: EcuManager;
    var toptoolbar: TopToolbarViewModel

    private val TAG = "BaseTimingViewModel <etuner>"

    /**
     * Placeholder shown in every reading flow until a value is known, and again after a
     * disconnect.
     */
    private val no_value = "---"

    private val _isConnection = MutableStateFlow<Boolean>(false)
    val isConnection = _isConnection.asStateFlow()

    private val _showSparkControl = MutableStateFlow<Boolean>(false)
    val showSparkControl = _showSparkControl.asStateFlow()

    private val _sparkadv = MutableStateFlow<String>(no_value)
    val sparkadv = _sparkadv.asStateFlow()

    private val _rpm = MutableStateFlow<String>(no_value)
    val rpm = _rpm.asStateFlow()

    private val _throttle = MutableStateFlow<String>(no_value)
    val throttle = _throttle.asStateFlow()

    private val _coolanttemp = MutableStateFlow<String>(no_value)
    val coolanttemp = _coolanttemp.asStateFlow()

    private val _afr = MutableStateFlow<String>(no_value)
    val afr = _afr.asStateFlow()

    private val _shortft = MutableStateFlow<String>(no_value)
    val shortft = _shortft.asStateFlow()


    /**
     * Each overlay flag is true when its reading lies outside the diagnostic bounds in
     * MapConstants; all are reset to false when the connection drops.
     */
    private val _rpm_overlay = MutableStateFlow<Boolean>(false)
    val rpm_overlay = _rpm_overlay.asStateFlow()
    private val _afr_overlay = MutableStateFlow<Boolean>(false)
    val afr_overlay = _afr_overlay.asStateFlow()
    private val _throttle_overlay = MutableStateFlow<Boolean>(false)
    val throttle_overlay = _throttle_overlay.asStateFlow()
    private val _shortft_overlay = MutableStateFlow<Boolean>(false)
    val shortft_overlay = _shortft_overlay.asStateFlow()
    private val _coolanttemp_overlay = MutableStateFlow<Boolean>(false)
    val coolanttemp_overlay = _coolanttemp_overlay.asStateFlow()

    /**
     * Mirrors whether mEcuDevice.mod_basetiming equals Enabled; timing_available turns true once a
     * value for it has been seen and is never set back to false here.
     */
    private val _timing_locked = MutableStateFlow<Boolean>(false)
    val timing_locked = _timing_locked.asStateFlow()

    private val _timing_available = MutableStateFlow<Boolean>(false)
    val timing_available = _timing_available.asStateFlow()

    /**
     * The navigation flags are only ever set to true in this class; a StateFlow already holding
     * true does not emit again on a repeated click.
     */
    private val _goBack = MutableStateFlow<Boolean>(false)
    val goBack = _goBack.asStateFlow()

    private val _goToHomeView = MutableStateFlow<Boolean>(false)
    val goToHomeView = _goToHomeView.asStateFlow()

    private val _goToSparkControlView = MutableStateFlow<Boolean>(false)
    val goToSparkControlView = _goToSparkControlView.asStateFlow()

    init {
        // The manager has to exist before the toolbar, because getToolbarState is given
        // mEcuManager.
        mEcuManager = EcuManager(this,
            viewModelScope,
            mBluetoothClient = client,
            mEcuDevice)
        toptoolbar = TopToolbarViewModel(
            delegate = this,
            Title = "SET BASE TIMING",
            Connection = getToolbarState(mEcuManager),
            Recording = updateRecordingState()
        )

        //start listening for GPS updates.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            // Asks for six modifier values starting at the rev-limiter offset; mod_revlimiter
            // later supplies the upper RPM bound for the overlay.
            mEcuManager.getModifierArray(offset = mEcuDevice.offset_revlimiter, 6)
            // Map name and base timing are read only when nothing is cached yet, whereas
            // didConnectionStatusChanged always re-reads both.
            if (mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            if (mEcuDevice.mod_basetiming == null)
                mEcuManager.getModifier(mEcuDevice.offset_basetiming)
        }
        //Process local MAP switch data
        mEcuDevice.mod_basetiming?.let { data ->
            _timing_locked.value = (data == MapConstants.EnableType_t.Enabled)
            _timing_available.value = true
        }

        // Fills the screen from the last page-1 values so it does not sit on "---" until the next
        // frame; the formatting matches didReceivedLiveDataPage1.
        if (mEcuDevice.page1_available) {
            // "%%" prints a literal percent sign, so a pedal of 42.6 becomes "43%" and an AFR of
            // 14.72 becomes "14.7"; String.format uses the default locale for the decimal
            // separator.
            _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
            _afr.value = String.format("%.1f", mEcuDevice.afr)
            _rpm.value = String.format("%d", mEcuDevice.rpm)
            _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
            _sparkadv.value = String.format("%.0f", mEcuDevice.sparkadv)
            _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

            _throttle_overlay.value = (mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS || mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS)
            _afr_overlay.value = (mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR || mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR)

            // The RPM flag changes only when a rev limit is known; otherwise it keeps its previous
            // value. The lower bound is rounded to an integer to match the integer rpm; with a
            // limit of 7000, an rpm of 7200 sets the flag.
            mEcuDevice.mod_revlimiter?.let { revlimit ->
                _rpm_overlay.value = (mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > (revlimit))
            }

            _shortft_overlay.value =
                (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
            _coolanttemp_overlay.value =
                (mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP)
        }


        Log.d(TAG, "BaseTimingViewModel onInit")
    }

    /**
     * Undoes the GPS listener registration made in init and shuts down the manager created there.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "BaseTimingViewModel onCleared")
    }

    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Same effect as clickedBackBtn and clickedOKBtn: all three only raise goBack.
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    fun clickedOKBtn() {
        Log.d(TAG, "clickedOKBtn")
        _goBack.value = true
    }

    fun clickedBtnLockBaseTiming() {
        // The cached field is changed before setModifier, which receives only the offset;
        // timing_locked is not touched here and changes when didReceivedWriteModifierSuccess
        // arrives.
        mEcuDevice.mod_basetiming = MapConstants.EnableType_t.Enabled
        mEcuManager.setModifier(mEcuDevice.offset_basetiming)
        // Only locking reveals spark control; unlocking does not clear this flag.
        _showSparkControl.value = true
    }

    fun clickedBtnUnlockBaseTiming() {
        mEcuDevice.mod_basetiming = MapConstants.EnableType_t.Disabled
        mEcuManager.setModifier(mEcuDevice.offset_basetiming)
    }

    fun clickedBtnSparkControl() {
        Log.d(TAG, "clickedBtnSparkControl")
        _goToSparkControlView.value = true
    }

    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")
        // In demo mode the motor icon does nothing.
        if (!mEcuDevice.demomode) {
            // Acts as a toggle: it connects only when neither connected nor connecting, and
            // otherwise disconnects, which also applies to an attempt still in progress.
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                // A null device means there is no last ECU to reconnect to, so the tap is ignored.
                val (device: BluetoothDevice?, name, index) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(device, name, index)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        // The toolbar is refreshed for every status, before either branch below runs.
        updateTopToolbar(toptoolbar, connectionStatus)
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            _isConnection.value = true
            mEcuManager.getModifierArray(offset = mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_basetiming)
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
            _isConnection.value = false
            _throttle.value = no_value
            _afr.value = no_value
            _rpm.value = no_value
            _shortft.value = no_value
            _sparkadv.value = no_value
            _coolanttemp.value = no_value
            _throttle_overlay.value = false
            _afr_overlay.value = false
            _rpm_overlay.value = false
            _shortft_overlay.value = false
            _coolanttemp_overlay.value = false
        }
    }

    /**
     * The raw LiveData bytes are not read here; every value comes from mEcuDevice after the
     * base-class call.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
        _afr.value = String.format("%.1f", mEcuDevice.afr)
        _rpm.value = String.format("%d", mEcuDevice.rpm)
        _shortft.value = String.format("%.0f%%", mEcuDevice.shortft)
        _sparkadv.value = String.format("%.0f", mEcuDevice.sparkadv)
        _coolanttemp.value = String.format("%.0f", mEcuDevice.coolant)

        _throttle_overlay.value = (mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS || mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS)
        _afr_overlay.value = (mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR || mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR)

        mEcuDevice.mod_revlimiter?.let { revlimit ->
            _rpm_overlay.value = (mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > (revlimit))
        }

        _shortft_overlay.value =
            (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
        _coolanttemp_overlay.value =
            (mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP)

    }

    override fun didReceivedReadModifierData(offset: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(offset, Value)
        // Recomputed after any modifier read, whatever the offset, including the rev-limiter
        // block.
        _timing_locked.value = (mEcuDevice.mod_basetiming == MapConstants.EnableType_t.Enabled)
        _timing_available.value = true
    }

    override fun didReceivedWriteModifierSuccess(offset: UInt, Value: ByteArray) {
        super.didReceivedWriteModifierSuccess(offset, Value)
        // Reflects the value written by clickedBtnLockBaseTiming or clickedBtnUnlockBaseTiming
        // once the ECU confirms the write.
        _timing_locked.value = (mEcuDevice.mod_basetiming == MapConstants.EnableType_t.Enabled)
        _timing_available.value = true
    }

}
