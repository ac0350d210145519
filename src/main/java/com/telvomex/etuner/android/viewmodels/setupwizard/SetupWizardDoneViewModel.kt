/*
 * Backs the final setup-wizard screen. Its setup matches the MAP sensor step: an EcuManager, a
 * toolbar titled "SETUP COMPLETE", GPS registration, and live data plus a map-name request when
 * already connected. It holds no wizard data of its own. Every button handler raises the single
 * goToHomeView flag, so back navigation from here also leads home rather than to the previous
 * step. Connection callbacks keep the toolbar and live data in step with the ECU link until
 * onCleared releases the manager and listener.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard

import androidx.lifecycle.viewModelScope

import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SetupWizardDoneViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice : EcuDevice,
    ecuConfig: EcuConfig,
    fileManager : FileManager,
    gpsManager : GpsManager,
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "SetupWizardDoneViewModel <etuner>"

    /**
     * Set true here; the view clears it with navigated().
     */
    private val _goToHomeView = goToFlag()

    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()

    private val mEcuManager: EcuManager

    var toptoolbar: TopToolbarViewModel

    init {

        // The manager has to exist before the toolbar, since getToolbarState reads it.
        mEcuManager = EcuManager(this@SetupWizardDoneViewModel, viewModelScope, client, mEcuDevice)

        toptoolbar = TopToolbarViewModel(
            this@SetupWizardDoneViewModel,
            "SETUP COMPLETE",
            getToolbarState(mEcuManager),
            updateRecordingState()
        )

        // Register as GPS listener
        mGpsManager.setGpsClientListener(this@SetupWizardDoneViewModel)
        mGpsManager.activateGPSUpdates(false)

        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            // Only an unknown map name triggers a request, so a cached name is reused.
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
        }

        Log.d(TAG, "SetupWizardDoneViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()

        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this@SetupWizardDoneViewModel)

        Log.d(TAG, "SetupWizardDoneViewModel onCleared")
    }

    fun clickedNextBtn() {
        Log.d(TAG, "clickedNextBtn")
        _goToHomeView.value = true
    }


    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        // Back leads home too, the same as Next.
        _goToHomeView.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goToHomeView.value = true
    }

    /**
     * No action is taken in demo mode. A connected or connecting ECU is disconnected. Otherwise
     * the last connected ECU is reconnected, but only when a device was recorded.
     */
    override fun onPressedTopToolbarMotorIcon() {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        if (!mEcuDevice.demomode) {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                val (btDevice, deviceName, deviceId) = mEcuManager.getLastConnectedECU()
                if (btDevice != null) {
                    mEcuManager.connectToECU(
                        btDevice, deviceName, deviceId
                    )
                }
            }
        }
    }

    override fun onPressedTopToolbarLogo() {
        Log.d(TAG, "onPressedTopToolbarLogo - Ignore")
    }

    override fun didRecordingStatusChanged(recordingStatus: RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        toptoolbar.setRecordState(recordingStatus)
    }

    override fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        updateTopToolbar(toptoolbar, connectionStatus)
        // Each successful connect turns live data on and fetches the map name again.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getMapName()
        } else if (mEcuManager.isECUDisconnected()) {
            mEcuManager.enableLiveData(false)
        }
    }
}
