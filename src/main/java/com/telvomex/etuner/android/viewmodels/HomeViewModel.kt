/*
 * HomeViewModel holds the state of the home screen: ECU serial, firmware and map name (shown as
 * "---" until known), the demo-mode flag, navigation flags and dialog flags, each exposed as a
 * read-only StateFlow. It builds its own EcuManager, passing itself in, and the overridden did…
 * callbacks then copy fields from mEcuDevice into the flows. When the ECU is connected, either at
 * creation or later, it turns on live data and requests the base engine data. Disconnecting or
 * leaving demo mode turns live data off and resets the three text flows to "---". Toolbar presses
 * arrive through the onPressedTopToolbar… overrides and only set flags or start connection
 * changes.
 */
package com.telvomex.etuner.android.viewmodels

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel @Inject constructor(client: BluetoothClient,
                                        ecuDevice: EcuDevice,
                                        ecuConfig: EcuConfig,
                                        fileManager: FileManager,
                                        gpsManager: GpsManager): BaseViewModel(
    ecuDevice,
    ecuConfig,
    fileManager,
    gpsManager)
{
    private val TAG: String = "HomeViewModel <etuner>"

    /**
     * Placeholder for serial, firmware and map name whenever no value is known. It is restored
     * after a disconnect that is not followed by reconnecting, when demo mode ends, and when the
     * map name request fails.
     */
    private val no_value: String = "---"

    private val _PF4serial: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _PF4firmware: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _PF4mapname: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _demomode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The goTo flags are set true in this class; HomeView clears them with navigated() once it has
     * navigated.
     */
    private val _goToSetupWizardView: MutableStateFlow<Boolean> = goToFlag()
    private val _goToConnectionSettingsView: MutableStateFlow<Boolean> = goToFlag()
    private val _goToGaugeDisplayView: MutableStateFlow<Boolean> = goToFlag()
    private val _goToAdvancedTuningView: MutableStateFlow<Boolean> = goToFlag()
    private val _goToEcuSettingsView: MutableStateFlow<Boolean> = goToFlag()
    private val _goToDiagnosticModeView: MutableStateFlow<Boolean> = goToFlag()
    private val _goToDocumentView: MutableStateFlow<Boolean> = goToFlag()
    private val _goToDataloggingView: MutableStateFlow<Boolean> = goToFlag()
    /**
     * Set only by the exit icon; nothing in this class sets it back to false.
     */
    private val _exitapp: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _showDemoModeDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _showMotorIconDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _showWarningsDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _showFirmwareUpdateDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val PF4serial: StateFlow<String> = _PF4serial.asStateFlow()
    val PF4firmware: StateFlow<String> = _PF4firmware.asStateFlow()
    val PF4mapname: StateFlow<String> = _PF4mapname.asStateFlow()
    val demomode: StateFlow<Boolean> = _demomode.asStateFlow()
    val goToSetupWizardView: StateFlow<Boolean> = _goToSetupWizardView.asStateFlow()
    val goToConnectionSettingsView: StateFlow<Boolean> = _goToConnectionSettingsView.asStateFlow()
    val goToGaugeDisplayView: StateFlow<Boolean> = _goToGaugeDisplayView.asStateFlow()
    val goToAdvancedTuningView: StateFlow<Boolean> = _goToAdvancedTuningView.asStateFlow()
    val goToEcuSettingsView: StateFlow<Boolean> = _goToEcuSettingsView.asStateFlow()
    val goToDiagnosticModeView: StateFlow<Boolean> = _goToDiagnosticModeView.asStateFlow()
    val goToDocumentView: StateFlow<Boolean> = _goToDocumentView.asStateFlow()
    val goToDataloggingView: StateFlow<Boolean> = _goToDataloggingView.asStateFlow()
    val exitapp: StateFlow<Boolean> = _exitapp.asStateFlow()
    val showDemoModeDialog: StateFlow<Boolean> = _showDemoModeDialog.asStateFlow()
    val showMotorIconDialog: StateFlow<Boolean> = _showMotorIconDialog.asStateFlow()
    val showWarningsDialog: StateFlow<Boolean> = _showWarningsDialog.asStateFlow()
    val showFirmwareUpdateDialog: StateFlow<Boolean> = _showFirmwareUpdateDialog.asStateFlow()

    /**
     * Declared above the init block so it is already built when init runs, because Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private val mEcuManager: EcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    /**
     * Assigned once in init. The recording and connection callbacks call into it, so it is created
     * before the GPS listener is registered and before any ECU request is sent.
     */
    var toptoolbar: TopToolbarViewModel

    init {

        // Both toolbar inputs come from BaseViewModel helpers, so the toolbar starts with the
        // current connection and recording state rather than a default.
        val toolbarState = getToolbarState(mEcuManager)
        val status = updateRecordingState()
        toptoolbar = TopToolbarViewModel(this, "E TUNER",
            toolbarState,
            status,
            false, false,
            true, true, true, true)

        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Covers an ECU that is already connected when the screen opens. Otherwise
        // didConnectionStatusChanged sends the same requests once the link comes up.
        if (mEcuManager.isECUConnected()) {

            mEcuManager.enableLiveData(true)

            // GET BASE ENGINE DATA
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            mEcuManager.getModifier(mEcuDevice.offset_firingorder)
            mEcuManager.getModifier(mEcuDevice.offset_mapsensor)
            mEcuManager.getModifier(mEcuDevice.offset_totalrpm)
        }

        _demomode.value = mEcuDevice.demomode

        // UPDATE STATE WITH CURRENT ECU DATA
        if (mEcuDevice.page1_available) {
            // Serial and firmware are copied only if page 1 live data has already arrived. If not,
            // they stay "---" until didReceivedLiveDataPage1 fills them.
            _PF4serial.value = mEcuDevice.serial.toString()
            _PF4firmware.value = mEcuDevice.firmware.toString()
        }

        // A null map name becomes the "---" placeholder.
        _PF4mapname.value = mEcuDevice.mapname ?: no_value

        Log.d(TAG, "HomeViewModel onInit")
    }

    /**
     * Live data is switched off before the manager is destroyed, and the GPS listener is removed
     * so the GPS manager stops calling back into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.enableLiveData(false)
        mEcuManager.destroy()

        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "HomeViewModel onCleared")
    }

    fun clickedSetupWizard() {
        Log.d(TAG, "clickedSetupWizard")
        _goToSetupWizardView.value = true
    }

    fun clickedAdvancedTuning() {
        Log.d(TAG, "clickedAdvancedTuning")
        _goToAdvancedTuningView.value = true
    }

    fun clickedConnectionSettings() {
        Log.d(TAG, "clickedConnectionSettings")
        _goToConnectionSettingsView.value = true
    }

    fun clickedGaugeDisplays() {
        Log.d(TAG, "clickedGaugeDisplays")
        _goToGaugeDisplayView.value = true
    }

    fun clickedECUSettings() {
        Log.d(TAG, "clickedECUSettings")
        _goToEcuSettingsView.value = true
    }

    fun clickedDiagnosticMode() {
        Log.d(TAG, "clickedDiagnosticMode")
        _goToDiagnosticModeView.value = true
    }

    fun clickedDatalogging() {
        Log.d(TAG, "clickedDatalogging")
        _goToDataloggingView.value = true
    }

    /**
     * The dialog is closed first. If stopping datalogging throws, the message goes to the shared
     * alert dialog, but demo mode is still enabled; the UI state changes later in
     * didDemoModeChanged.
     */
    fun activateDemoMode() {
        Log.d(TAG, "activateDemoMode")
        _showDemoModeDialog.value = false
        try {
            stopDatalogging()
        } catch (e: Exception) {
            _showAlertDialog.value = e.message
        }
        mEcuManager.setDemoMode(true)
    }

    /**
     * Unlike activation, this does not touch datalogging; the flows are reset in
     * didDemoModeChanged.
     */
    fun deactivateDemoMode() {
        Log.d(TAG, "deactivateDemoMode")
        _showDemoModeDialog.value = false
        mEcuManager.setDemoMode(false)
    }

    /**
     * Hides the dialog, then asks the file manager to open the firmware update help file.
     */
    fun showFirmwareUpdateDocument() {
        Log.d(TAG, "showFirmwareUpdateDocument")
        _showFirmwareUpdateDialog.value = false
        mFileManager.ShowFirmwareUpdateHelpFile()
    }

    fun cancelDemoModeDialog() {
        Log.d(TAG, "cancelDemoModeDialog")
        _showDemoModeDialog.value = false
    }

    fun cancelMotorIconDialog() {
        Log.d(TAG, "cancelMotorIconDialog")
        _showMotorIconDialog.value = false
    }

    fun cancelWarningsDialog() {
        Log.d(TAG, "cancelWarningsDialog")
        _showWarningsDialog.value = false
    }

    fun cancelFirmwareUpdateDialog() {
        Log.d(TAG, "cancelFirmwareUpdateDialog")
        _showFirmwareUpdateDialog.value = false
    }

    /**
     * The outcome depends on the state. In demo mode it only shows the motor icon dialog. With no
     * link and no connection in progress, it reconnects to the last ECU, or opens connection
     * settings if none is stored. While connected or connecting, it disconnects.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        if (mEcuDevice.demomode) {
            _showMotorIconDialog.value = true
        } else if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {

            // The result is destructured into three values, so getLastConnectedECU must return a
            // type with component1..component3, such as a Triple.
            val (device, bluetype, period) = mEcuManager.getLastConnectedECU()
            if (device != null) {
                mEcuManager.connectToECU(device, bluetype, period)
            } else {
                // NO DEFAULT ECU
                _goToConnectionSettingsView.value = true
            }

        } else {
            mEcuManager.disconnectFromEcu()
        }
    }

    override fun onPressedTopToolbarDemoIcon() {
        Log.d(TAG, "onPressedTopToolbarDemoIcon")
        _showDemoModeDialog.value = true
    }

    override fun onPressedTopToolbarDocsIcon() {
        Log.d(TAG, "onPressedTopToolbarDocsIcon")
        _goToDocumentView.value = true
    }

    override fun onPressedTopToolbarInfoIcon() {
        Log.d(TAG, "onPressedTopToolbarInfoIcon")
        _showWarningsDialog.value = true
    }

    override fun onPressedTopToolbarExitIcon() {
        Log.d(TAG, "onPressedTopToolbarExitIcon")
        _exitapp.value = true
    }

    /**
     * The base handling runs first, then the toolbar's record indicator is updated with the same
     * status.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    /**
     * Three cases. Connected: live data is switched on and the base engine data is requested
     * again. Still connecting: only the toolbar changes. Anything else: live data is switched off
     * and the text flows are reset, so stale values from the last ECU are not shown.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        updateTopToolbar(toptoolbar, connectionStatus)

        if (mEcuManager.isECUConnected()) {

           mEcuManager.enableLiveData(true)

           // GET BASE ENGINE DATA
           mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
           mEcuManager.getMapName()
           mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
           mEcuManager.getModifier(mEcuDevice.offset_firingorder)
           mEcuManager.getModifier(mEcuDevice.offset_mapsensor)
           mEcuManager.getModifier(mEcuDevice.offset_totalrpm)

        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
            _PF4serial.value = no_value
            _PF4firmware.value = no_value
            _PF4mapname.value = no_value
        }
    }

    /**
     * Turning demo mode on requests the map name and starts live data; serial and firmware then
     * arrive through didReceivedLiveDataPage1. Turning it off clears all three text flows, as a
     * disconnect does.
     */
    override fun didDemoModeChanged(mode: Boolean, connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didDemoModeChanged(mode, connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)

        if (mode) {
            Log.d(TAG, "demo mode enabled live data")
            _demomode.value = true
            mEcuManager.getMapName()
            mEcuManager.enableLiveData(true)
        } else {
            Log.d(TAG, "demo mode stopped live data")
            _demomode.value = false
            mEcuManager.enableLiveData(false)
            _PF4serial.value = no_value
            _PF4firmware.value = no_value
            _PF4mapname.value = no_value
        }
    }

    /**
     * Serial and firmware are refreshed on every page 1 packet. The firmware check runs once:
     * checkFirmwareVersion is cleared after the first packet, so the update dialog appears at most
     * once each time that flag is set. For example, a firmware value below
     * FIRMWAREVERSION_CALIBRATIONUPDATE sets the dialog flag, and later packets skip the check.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        _PF4serial.value = mEcuDevice.serial.toString()
        _PF4firmware.value = mEcuDevice.firmware.toString()

        if (mEcuDevice.checkFirmwareVersion) {
            if (mEcuDevice.firmware < MapConstants.FIRMWAREVERSION_CALIBRATIONUPDATE) {
                _showFirmwareUpdateDialog.value = true
            }
            mEcuDevice.checkFirmwareVersion = false
        }
    }

    /**
     * The shown name is read from mEcuDevice, not from the MapName bytes, and falls back to "---"
     * when it is null.
     */
    override fun didReceivedMapName(MapName: ByteArray) {
        super.didReceivedMapName(MapName)
        _PF4mapname.value = mEcuDevice.mapname ?: no_value
    }

    /**
     * A failed request clears any previously shown name.
     */
    override fun didFailedMapName() {
        super.didFailedMapName()
        _PF4mapname.value = no_value
    }

}
