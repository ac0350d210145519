/*
 * Holds the state behind a screen's top toolbar: a fixed title, icon visibility flags, and two
 * read-only StateFlows for connection status and recording status that the UI can collect. Toolbar
 * callbacks of TopToolbarDelegate are forwarded to the delegate passed in. That lets the owning
 * view model handle the presses while it pushes status changes back through setToolbarState and
 * setRecordState.
 */
package com.telvomex.etuner.android.viewmodels

import androidx.lifecycle.ViewModel
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.utils.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TopToolbarViewModel(
    delegate: TopToolbarDelegate,
    Title: String,
    Connection: TOOLBAR_STATUS,
    Recording: RECORDING_STATUS,
    val showHomeIcon : Boolean = false,
    val showHelpIcon : Boolean = true,
    val showDemoIcon: Boolean = false,
    val showDocsIcon: Boolean = false,
    val showInfoIcon: Boolean = false,
    val showExitIcon: Boolean = false,
    val showLogIcon: Boolean = true
) : ViewModel(), TopToolbarDelegate by delegate {

    // initialization
    private val TAG = "TopToolbarViewModel <etuner>"

    /**
     * These defaults last only until init overwrites them with the constructor's Connection and
     * Recording values.
     */
    private val _toolbarState = MutableStateFlow(TOOLBAR_STATUS.Disconnected)
    private val _recordState = MutableStateFlow(RECORDING_STATUS.Unavailable)

    val toolbarState = _toolbarState.asStateFlow()
    val recordState  = _recordState.asStateFlow()

    val title = Title

    init {

        // set the initial toolbar state
        _toolbarState.value = Connection
        _recordState.value  = Recording

        Log.d(TAG, "TopToolbarViewModel init")

    }

    override fun onCleared() {
        Log.d(TAG, "TopToolbarViewModel destroy")
        super.onCleared()
    }

    fun setToolbarState(status: TOOLBAR_STATUS){
        _toolbarState.value = status
        // Any value other than Demo, Connected or Connecting is logged as DISCONNECTED.
        Log.d(TAG, "setToolbarState: ${ if (status == TOOLBAR_STATUS.Demo) "DEMO" else if (status == TOOLBAR_STATUS.Connected) "CONNECTED" else if (status == TOOLBAR_STATUS.Connecting) "CONNECTING" else "DISCONNECTED"}")
    }

    /**
     * The early return mainly skips the log line, since a StateFlow already ignores being set to
     * an equal value. Any status other than Unavailable or Recording is logged as STANDBY.
     */
    fun setRecordState(status: RECORDING_STATUS){

        // just return if the status did not change
        if (_recordState.value == status) return

        // update the state
        _recordState.value = status

        // log it
        Log.d(TAG, "setRecordState: ${ if (status == RECORDING_STATUS.Unavailable) "UNAVAILABLE" else if (status == RECORDING_STATUS.Recording) "RECORDING" else "STANDBY"}")

    }

    enum class TOOLBAR_STATUS{
        Demo,
        Connecting,
        Connected,
        Disconnected
    }

}
