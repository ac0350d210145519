/*
 * Backs a screen that shows a recorded datalog. On construction it opens either the demo log or
 * the configured datalog file, parses it with MDFViewer, and publishes the header fields through
 * read-only StateFlows. Chart code then pulls timestamps, channel values, markers and per-channel
 * metadata through getters that return empty lists, empty strings or zero when no viewer exists.
 * Alongside this it registers for GPS updates and keeps ECU live data on while an ECU is
 * connected, releasing the EcuManager and the GPS listener in onCleared.
 */
package com.telvomex.etuner.android.viewmodels.datalogging

import androidx.lifecycle.viewModelScope

import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.managers.MDFViewer
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * client is used only to build the EcuManager; the other dependencies go to BaseViewModel and are
 * reached here as mEcuDevice, mEcuConfig, mFileManager and mGpsManager.
 */
class DataViewerViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager,
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager)
{
    private val TAG = "DataViewerViewModel <etuner>"

    // State Variables
    private val _selectedFile = MutableStateFlow<String>("")
    val selectedFile: StateFlow<String> = _selectedFile.asStateFlow()

    /**
     * Null means no error. It is set when opening the file throws an IOException or when parsing
     * throws; in the parse case it holds the exception message, which may itself be null.
     */
    private val _errormsg = MutableStateFlow<String?>(null)
    val errormsg: StateFlow<String?> = _errormsg.asStateFlow()

    private val _author = MutableStateFlow("")
    val author: StateFlow<String> = _author.asStateFlow()

    private val _organisation = MutableStateFlow("")
    val organisation: StateFlow<String> = _organisation.asStateFlow()

    private val _project = MutableStateFlow("")
    val project: StateFlow<String> = _project.asStateFlow()

    private val _vehicleinfo = MutableStateFlow("")
    val vehicleinfo: StateFlow<String> = _vehicleinfo.asStateFlow()

    private val _date = MutableStateFlow("")
    val date: StateFlow<String> = _date.asStateFlow()

    private val _time = MutableStateFlow("")
    val time: StateFlow<String> = _time.asStateFlow()

    private val _timeinfo = MutableStateFlow("")
    val timeinfo: StateFlow<String> = _timeinfo.asStateFlow()

    private val _comment = MutableStateFlow("")
    val comment: StateFlow<String> = _comment.asStateFlow()

    /**
     * This flow and nrofrecords keep their zero defaults whenever no datalog could be parsed.
     */
    private val _interval = MutableStateFlow(0.0f)
    val interval: StateFlow<Float> = _interval.asStateFlow()

    private val _nrofrecords = MutableStateFlow(0)
    val nrofrecords: StateFlow<Int> = _nrofrecords.asStateFlow()

    /**
     * goBack and goToHomeView are one-way flags: the button handlers set them to true and nothing
     * in this class resets them.
     */
    private val _goBack = MutableStateFlow(false)
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()

    private val _goToHomeView = MutableStateFlow(false)
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()

    // State
    private var mMdfViewer : MDFViewer? = null
    /**
     * Built with this ViewModel and its viewModelScope, so coroutines it starts there are
     * cancelled when the ViewModel is cleared; onCleared also calls destroy on it.
     */
    private val mEcuManager : EcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    init {
        // Register as GPS listener
        super.mGpsManager.setGpsClientListener(this)
        super.mGpsManager.activateGPSUpdates(false)

        // Enable Live Data
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
        }

        // Load data from the selected datalog file
        var inputStream : InputStream? = null
        // Demo mode takes precedence over any selected datalog, and selectedFile then shows "DEMO"
        // instead of a file name.
        if( super.mEcuDevice.demomode == true ) {
            inputStream = super.mFileManager.GetProFlo4DemoLogFile()
            _selectedFile.value = "DEMO"
        } else {
            try {
                // With no selected datalog the stream stays null, so no viewer is created, the
                // header flows keep their defaults and no error message is set. A missing file
                // raises FileNotFoundException, an IOException subclass, which the catch below
                // handles.
                inputStream = if (super.mEcuConfig.selectedDatalog != null) FileInputStream(super.mEcuConfig.selectedDatalog) else null
                _selectedFile.value = super.mEcuConfig.selectedDatalog?.name ?: ""
            } catch (e: IOException) {
                inputStream = null
                _selectedFile.value = ""
                _errormsg.value = "Error opening file\n${e.message}"
            }
        }
        // If input stream is set then create MDFViewer
        if( inputStream != null ) {
            try {
                // Any exception from the constructor or from a header getter is caught. Fields
                // assigned before the failure keep their new values.
                mMdfViewer = MDFViewer(inputStream)
                Log.d(TAG, "mMdfViewer created ok")
                if( mMdfViewer != null ) {
                    _author.value = mMdfViewer!!.getAuthor()
                    _organisation.value = mMdfViewer!!.getOrganisation()
                    _project.value = mMdfViewer!!.getProject()
                    _vehicleinfo.value = mMdfViewer!!.getVehicleInfo()

                    _date.value = mMdfViewer!!.getDate()
                    _time.value = mMdfViewer!!.getTime()
                    _timeinfo.value = mMdfViewer!!.getTimeInfo()
                    _comment.value = mMdfViewer!!.getComment()
                    _interval.value = mMdfViewer!!.getInterval()
                    _nrofrecords.value = mMdfViewer!!.getTotalRecords()
                }
            } catch (e: Exception) {
                _errormsg.value = e.message
            }
        }
        Log.d(TAG,"DataViewerViewModel onInit")
    }

    /**
     * The EcuManager is destroyed and the GPS listener removed only after the base class has
     * cleaned up.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        super.mGpsManager.removeGpsClientListener(this)
        Log.d(TAG,"DataViewerViewModel onCleared")
    }

    // Button Handlers
    fun clickedHomeBtn() {
        Log.d(TAG,"clickedHomeBtn")
        _goToHomeView.value = true
    }
    fun clickedBackBtn() {
        Log.d(TAG,"clickedBackBtn")
        _goBack.value = true
    }
    fun clickedBack() {
        Log.d(TAG,"clickedBack")
        _goBack.value = true
    }

    // Getters for datalog chart
    fun getTimestamps() : ArrayList<Float> {
        if( mMdfViewer != null ) {
            val timestampslist = mMdfViewer!!.getTimeStamps();
            if( timestampslist != null ) {
                return timestampslist
            }
        }
        return ArrayList<Float>()
    }
    fun getTimeStampsName() : String {
        if( mMdfViewer != null ) {
            val timestampsname = mMdfViewer!!.getTimeStampsName()
            if( timestampsname != null ) {
                return timestampsname
            }
        }
        return ""
    }
    fun getTimeStampsUnit() : String {
        if( mMdfViewer != null ) {
            val timestampsunit = mMdfViewer!!.getTimeStampsUnit()
            if( timestampsunit != null ) {
                return timestampsunit
            }
        }
        return ""
    }
    /**
     * One inner list per channel; the outer list is empty when nothing was loaded.
     */
    fun getChannelValues() : ArrayList<ArrayList<Float>> {
        if( mMdfViewer != null ) {
            val channelvalues = mMdfViewer!!.getChannelValues()
            if( channelvalues != null ) {
                return channelvalues
            }
        }
        return ArrayList<ArrayList<Float>>()
    }
    fun getMarkers() : ArrayList<Float> {
        if( mMdfViewer != null ) {
            val markers = mMdfViewer!!.getMarkers()
            if( markers != null ) {
                return markers
            }
        }
        return ArrayList<Float>()
    }
    /**
     * Builds one label per marker, numbered from 1. For example, 3 markers give "1", "2", "3";
     * with 0 markers the range 0..-1 is empty and so is the result.
     */
    fun getMarkerNames() : ArrayList<String> {
        if( mMdfViewer != null ) {
            val mapped = ArrayList<String>(mMdfViewer!!.getMarkers().size)
            // Create Marker Names 1, ..
            for (i in 0..mMdfViewer!!.getMarkers().size-1) {
                mapped.add((i+1).toString())
            }
            return mapped
        }
        return ArrayList<String>()
    }

    /**
     * The channel index is passed straight to MDFViewer. The result is an empty string if no
     * viewer exists or the name is null.
     */
    fun getChannelName(channel: Int) : String {
        if( mMdfViewer != null ) {
            val channelname = mMdfViewer!!.getChannelName(channel);
            if( channelname != null ) {
                return channelname
            }
        }
        return ""
    }
    fun getChannelUnit(channel: Int) : String {
        if( mMdfViewer != null ) {
            val channelunit = mMdfViewer!!.getChannelUnit(channel);
            if( channelunit != null ) {
                return channelunit
            }
        }
        return ""
    }
    /**
     * The fallbacks of 0 and 0.0f for these three getters cannot be told apart from a real zero in
     * the file.
     */
    fun getChannelDecimals(channel: Int) : Int {
        return mMdfViewer?.getChannelDecimals(channel) ?: 0
    }
    fun getChannelMinValue(channel: Int) : Float {
        return mMdfViewer?.getChannelMin(channel) ?: 0.0f
    }
    fun getChannelMaxValue(channel: Int) : Float {
        return mMdfViewer?.getChannelMax(channel) ?: 0.0f
    }

    // Bluetooth Connection Status Handler
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        // Live data is switched on when the ECU is connected and off only when it is neither
        // connected nor connecting. While a connection is still being set up, the current
        // live-data setting is left unchanged.
        super.didConnectionStatusChanged(connectionStatus)
        if( mEcuManager.isECUConnected() ) {
            mEcuManager.enableLiveData(true)
        }
        else if( !mEcuManager.isECUConnecting() ){
            mEcuManager.enableLiveData(false)
        }
    }
}
