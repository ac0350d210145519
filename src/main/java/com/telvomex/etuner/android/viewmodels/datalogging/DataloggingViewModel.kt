/*
 * Backs the datalogging screen: it starts and stops recordings, lists saved datalog files newest
 * first, and shows the selected file's notes and duration. It also raises navigation and dialog
 * flags for the UI. State is shared through mEcuConfig: a non-null mdfManager means a recording is
 * running, selectedDatalog names the live or last-viewed file, and startTimeDatalog drives the
 * elapsed-time display. init and FileActionFinished rebuild the list with the same rules. While
 * recording, a coroutine refreshes the timer each second and stops itself once mdfManager becomes
 * null. Listener registrations made in init are removed in onCleared.
 */
package com.telvomex.etuner.android.viewmodels.datalogging

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.managers.MDFViewer
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel
import java.io.File
import java.io.RandomAccessFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Takes mEcuDevice, mEcuConfig, mFileManager, mGpsManager, _showAlertDialog and
 * startDatalogging/stopDatalogging from BaseViewModel, and implements the FileManager listener
 * whose callback is FileActionFinished.
 */
class DataloggingViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager)
    : BaseViewModel(ecuDevice = ecuDevice, ecuConfig = ecuConfig, fileManager = fileManager, gpsManager = gpsManager), FileManager.IFileManagerListener
{
    private val TAG = "DataloggingViewModel <etuner>"

    // Holds the one ticking coroutine started by startLogTimeJob. It is cancelled when a recording
    // is stopped from this screen and in onCleared.
    private var logtimeJob: Job? = null

    // UI State
    private val _demomode = MutableStateFlow<Boolean>(false)
    private val _datalogavailable = MutableStateFlow<Boolean>(false)
    private val _datalogging = MutableStateFlow<Boolean>(false)
    // The flow's value is never replaced, only cleared and added to in place, so list changes
    // reach the UI through the snapshot list rather than through a new flow emission.
    private val _filelist = MutableStateFlow<SnapshotStateList<File>>(mutableStateListOf())
    private val _selectedFile = MutableStateFlow<File?>(null)
    private val _notes = MutableStateFlow("")
    // Placeholder for an unknown duration; every failed file read resets the time to it.
    private val _logtime = MutableStateFlow("--:--:--")

    private val _goBack = goToFlag()
    private val _goToHomeView = goToFlag()
    private val _goToDataViewer = goToFlag()
    private val _showGpsDialog = MutableStateFlow(false)

    val demomode = _demomode.asStateFlow()
    val datalogavailable = _datalogavailable.asStateFlow()
    val datalogging = _datalogging.asStateFlow()
    val filelist = _filelist.asStateFlow()
    val selectedFile = _selectedFile.asStateFlow()
    val notes = _notes.asStateFlow()
    val logtime = _logtime.asStateFlow()

    val goBack = _goBack.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()
    val goToDataViewer = _goToDataViewer.asStateFlow()
    val showGpsDialog = _showGpsDialog.asStateFlow()

    // Private properties
    private val mEcuManager: EcuManager  = EcuManager(delegate = this, mCoroutineScope = viewModelScope, mBluetoothClient = client, mEcuDevice = mEcuDevice)

    // Assigned at the start of init and updated later by the recording and connection callbacks
    // below.
    lateinit var toptoolbar: TopToolbarViewModel

    init
    {
        toptoolbar = TopToolbarViewModel(
            delegate = this,
            Title = "DATALOGGING",
            Connection = getToolbarState(mEcuManager),
            Recording = updateRecordingState())

        // These registrations must be paired with the removals in onCleared.
        mFileManager.setFileManagerListener(listener = this)
        mGpsManager.setGpsClientListener(listener = this)

        // GPS is only handled outside demo mode. If location is off, the dialog flag is raised and
        // turnOnGps or cancelGpsDialog clears it; otherwise updates start right away.
        if (!mEcuDevice.demomode)
        {
            if (mGpsManager.getGpsState() == GpsManager.locenable_t.LOCATIONOFF)
            {
                Log.d(TAG, "init - GPS disabled, request turn on")
                _showGpsDialog.value = true
            }
            else
            {
                Log.d(TAG, "init - GPS already enabled")
                mGpsManager.activateGPSUpdates(force = true)
            }
        }

        // Live data and the map name are requested here only if already connected; otherwise
        // didConnectionStatusChanged requests them once a connection is made.
        if(mEcuManager.isECUConnected())
        {
            mEcuManager.enableLiveData(true)
            mEcuManager.getMapName()
        }

        // check if currently recording data
        if (mEcuConfig.mdfManager != null)
        {
            _datalogging.value = true

            startLogTimeJob()
        }
        else
        {
            _datalogging.value = false
        }

        _datalogavailable.value = (mEcuConfig.recordingState != MapConstants.RECORDING_STATUS.Unavailable)
        _demomode.value = mEcuDevice.demomode
        _filelist.value.clear()

        // Sorted newest first by last-modified time, so index 0 is the most recent file.
        val proflo4MyDatalogs = mFileManager.GetProFlo4MyDatalogs().sortedByDescending { it.lastModified() }

        // in case we were viewing the current datalogging session, we don't want to show it in the list twice, so check if it is in the list to add,
        // if not existing a dd it now. If exists, then we will need to add it when iterating through the myDatalog list
        mEcuConfig.selectedDatalog?.let {
            if (mEcuConfig.mdfManager != null)
            {
                _filelist.value.add(0, it)
            }
        }

        for (i in proflo4MyDatalogs)
        {
            // A file is skipped only when it is the live session already placed at index 0.
            // Example: recording A with files [A, B] gives [A, B], not [A, A, B].
            if ((i != mEcuConfig.selectedDatalog) || (mEcuConfig.mdfManager == null))
            {
                _filelist.value.add(i)
            }

            // The newest file is picked first, but a later match with mEcuConfig.selectedDatalog
            // replaces it. Example: files [C, B, A] with selectedDatalog B pick C, then B. File
            // equality compares paths.
            if (_selectedFile.value == null)
            {
                // select the first datalog if no file has been selected
                _selectedFile.value = i
            }
            else
            {
                // if we had a datalog file selected, update our local copy incase the file has changed
                if (i == mEcuConfig.selectedDatalog)
                {
                    _selectedFile.value = i
                }
            }
        }

        // in demo mode no datalog file is selected
        if (mEcuDevice.demomode)
        {
            _selectedFile.value = null
        }

        // get file info
        _selectedFile.value?.let {
            try
            {
                val fileinfo = MDFViewer.GetFileInfo(RandomAccessFile(it, "r"))
                _notes.value = fileinfo.first
                if (mEcuConfig.mdfManager == null)
                {
                    // Example: 3725 s gives hours 1, minutes (3725-3600)/60 = 2, seconds
                    // 3725-3600-120 = 5, shown as "01:02:05".
                    val hours = fileinfo.second / 3600
                    val minutes = (fileinfo.second - (hours * 3600)) / 60
                    val seconds = fileinfo.second - (hours * 3600) - (minutes * 60)
                    _logtime.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }
            } catch (e: Exception)
            {
                // An unreadable file leaves nothing selected; unlike selectFile, no alert is shown
                // here.
                _selectedFile.value = null
                _notes.value = ""
                _logtime.value = "--:--:--"
            }
        }

        Log.d(TAG, "DataloggingViewModel onInit")
    }

    override fun onCleared()
    {
        super.onCleared()

        mEcuManager.destroy()

        mGpsManager.removeGpsClientListener(listener = this)
        mFileManager.removeFileManagerListener(listener = this)

        // make sure job is not running
        logtimeJob?.cancel()

        Log.d(TAG, "DataloggingViewModel onCleared")
    }

    fun clickedHomeBtn()
    {
        Log.d(TAG, "clickedHomeBtn")

        _goToHomeView.value = true
    }

    fun clickedBackBtn()
    {
        Log.d(TAG, "clickedBackBtn")

        _goBack.value = true
    }

    fun clickedBack()
    {
        Log.d(TAG, "clickedBack")

        _goBack.value = true
    }

    // Branches on mdfManager: if set, this click stops the recording, otherwise it starts one.
    fun clickedStartStopBtn()
    {
        Log.d(TAG, "clickedStartStopBtn")

        if (mEcuConfig.mdfManager != null)
        {
           // we were recording data, stop the data log and get the selected file info
           logtimeJob?.cancel()

           // The timer was cancelled first so it cannot overwrite _logtime. If stopDatalogging
           // throws, its message is shown, but the file info is still read and datalogging is
           // still cleared.
           try
           {
               stopDatalogging()
           }
           catch (e: Exception)
           {
               _showAlertDialog.value = e.message
           }

            _selectedFile.value?.let {
                try
                {
                    val fileinfo = MDFViewer.GetFileInfo(RandomAccessFile(it, "r"))
                    _notes.value = fileinfo.first
                    // This is only true once stopping has cleared mdfManager; if stopping failed,
                    // the notes refresh but the duration does not.
                    if (mEcuConfig.mdfManager == null)
                    {
                        val hours = fileinfo.second / 3600
                        val minutes = (fileinfo.second - (hours * 3600)) / 60
                        val seconds = fileinfo.second - (hours * 3600) - (minutes * 60)
                        _logtime.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    }
                } catch (e: Exception)
                {
                    _selectedFile.value = null
                    _notes.value = ""
                    _logtime.value = "--:--:--"
                }
            }

            _datalogging.value = false
        }
        else
        {
            // we were not recording datalog, start the datalogging
            try
            {
                // A null map name becomes an empty string, and hasGPS is true only when location
                // is fully on. The returned file goes to the top of the list and into
                // mEcuConfig.selectedDatalog, so later list rebuilds treat it as the live session.
                // If starting throws, the flag stays false and the message is shown.
                val selectedFile = startDatalogging(firmware = "${mEcuDevice.firmware}", calibration = mEcuDevice.mapname ?: "", serialnr = "${mEcuDevice.serial}", hasGPS = (mGpsManager.getGpsState() == GpsManager.locenable_t.LOCATIONON))

                _datalogging.value = true
                _filelist.value.add(0, selectedFile)
                mEcuConfig.selectedDatalog = selectedFile
                _selectedFile.value = selectedFile
                _notes.value = ""

                startLogTimeJob()
            }
            catch (e: Exception)
            {
                _datalogging.value = false
                _showAlertDialog.value = e.message
            }
        }
    }

    fun selectFile(file: File)
    {
        Log.d(TAG, "selectFile: ${file.name}")

        // The file is selected before it is read, so a read failure deselects it again and raises
        // an alert.
        _selectedFile.value = file

        try
        {
            val fileinfo = MDFViewer.GetFileInfo(RandomAccessFile(file, "r"))
            _notes.value = fileinfo.first
            if (mEcuConfig.mdfManager == null)
            {
                val hours = fileinfo.second / 3600
                val minutes = (fileinfo.second - (hours * 3600)) / 60
                val seconds = fileinfo.second - (hours * 3600) - (minutes * 60)
                _logtime.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
        }
        catch (e: Exception)
        {
            _selectedFile.value = null
            _notes.value = ""
            _logtime.value = "--:--:--"
            _showAlertDialog.value = e.message
        }
    }

    // While recording, the comment goes through mdfManager. Otherwise it is written into the
    // selected file, which is opened read-write. With no recording and nothing selected, the call
    // does nothing.
    fun setNotes(comment: String)
    {
        if (mEcuConfig.mdfManager != null)
        {
            // recording datalog file
            mEcuConfig.mdfManager?.UpdateFileComment(comment = comment)
            _notes.value = comment
        }
        else
        {
            // review mode
            _selectedFile.value?.let {
                try
                {
                    MDFViewer.SetFileComment(RandomAccessFile(it, "rw"), comment)
                    _notes.value = comment
                }
                catch (e: Exception)
                {
                    _selectedFile.value = null
                    _notes.value = ""
                    _logtime.value = "--:--:--"
                    _showAlertDialog.value = e.message
                }
            }
        }
    }

    // In demo mode the viewer gets no datalog; otherwise it gets the current selection, which may
    // be null.
    fun clickedView()
    {
        if (mEcuDevice.demomode)
        {
            Log.d(TAG, "selected demo file")
            mEcuConfig.selectedDatalog = null
        }
        else
        {
            Log.d(TAG, "selected datalog file from list: ${_selectedFile.value?.name ?: "-"}")
            mEcuConfig.selectedDatalog = _selectedFile.value
        }

        _goToDataViewer.value = true
    }

    // Does nothing when no file is selected; if deletion fails, an alert is shown and the list is
    // left as it was.
    fun clickedDelete()
    {
        _selectedFile.value?.let {
            val filename = it.name
            val result = mFileManager.DeleteProFlo4UserFile(it)
            if (result)
            {
                Log.d(TAG, "clickedDelete - successfully removed datalog file: $filename")

                // update the view
                _filelist.value.clear()

                // After a delete nothing is selected, and the rebuild below skips the live-session
                // handling that init and FileActionFinished apply.
                _selectedFile.value = null
                _notes.value = ""
                _logtime.value = "--:--:--"
                val proflo4MyDatalogs = mFileManager.GetProFlo4MyDatalogs().sortedByDescending { it.lastModified() }
                for (i in proflo4MyDatalogs)
                {
                    Log.d(TAG, "add datalog file to list: ${i.name}")
                    _filelist.value.add(i)
                }
            }
            else
            {
                Log.d(TAG, "clickedDelete - ERROR, unable to delete file: $filename from my datalogs")
                _showAlertDialog.value = "unable to remove datalog: $filename"
            }
        }
    }

    // Only sends a file when one is selected.
    fun clickedTechSupport()
    {
        _selectedFile.value?.let {
            mFileManager.EmailFileToTechSupport(file = it)
        }
    }

    fun turnOnGps()
    {
        Log.d(TAG, "turnOnGps")

        _showGpsDialog.value = false
        mGpsManager.activateGPSUpdates(force = true)
    }

    fun cancelGpsDialog()
    {
        Log.d(TAG, "cancelGpsDialog")

        _showGpsDialog.value = false
    }

    // Runs on the IO dispatcher. The first tick happens immediately, before any mdfManager check,
    // and then once per second; a startTimeDatalog of 0 means no start time is known yet.
    private fun startLogTimeJob()
    {
        logtimeJob = viewModelScope.launch(Dispatchers.IO)
        {
            // initialize the logtime
            if (mEcuConfig.startTimeDatalog == 0L)
            {
                // no time available yet
                _logtime.value = "--:--:--"
            }
            else
            {
                val elapsedtime = System.currentTimeMillis() - mEcuConfig.startTimeDatalog
                // Elapsed time is in milliseconds. Example: 3,725,400 ms gives 1 h, 2 min and 5 s,
                // and the 400 ms remainder is dropped.
                val hours = elapsedtime / 3600000
                val minutes = (elapsedtime - (hours * 3600000)) / 60000
                val seconds = (elapsedtime - (hours * 3600000) - (minutes * 60000)) / 1000
                _logtime.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }

            delay(1000)

            // Polls mdfManager each second. When it becomes null, for example after a stop made
            // elsewhere, the loop loads the file's final notes and duration, clears the recording
            // flag and exits.
            while (true)
            {
                // check if recording has finished, if so stop the job
                if(mEcuConfig.mdfManager == null)
                {
                    _selectedFile.value?.let {
                        try
                        {
                            val fileinfo = MDFViewer.GetFileInfo(RandomAccessFile(it, "r"))
                            _notes.value = fileinfo.first
                            val hours = fileinfo.second / 3600
                            val minutes = (fileinfo.second - (hours * 3600)) / 60
                            val seconds = fileinfo.second - (hours * 3600) - (minutes * 60)
                            _logtime.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        }
                        catch (e: Exception)
                        {
                            _selectedFile.value = null
                            _notes.value = ""
                            _logtime.value = "--:--:--"
                        }
                    }

                    _datalogging.value = false

                    logtimeJob?.cancel()
                    // The break is what actually ends the loop; the cancel above marks the job as
                    // finished.
                    break
                }

                if (mEcuConfig.startTimeDatalog == 0L)
                {
                    // no time available yet
                    _logtime.value = "--:--:--"
                }
                else
                {
                    val elapsedtime = System.currentTimeMillis() - mEcuConfig.startTimeDatalog
                    val hours = elapsedtime / 3600000
                    val minutes = (elapsedtime - (hours * 3600000)) / 60000
                    val seconds = (elapsedtime - (hours * 3600000) - (minutes * 60000)) / 1000
                    _logtime.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }

                delay(1000)
            }
        }
    }

    fun clickedImportBtn()
    {
        mFileManager.ImportProFlo4MyDatalogs()

        Log.d(TAG, "clickedImportBtn")
    }

    // Ignored in demo mode. When neither connected nor connecting, it reconnects to the last known
    // ECU if there is one; otherwise, including while a connection is still in progress, it
    // disconnects.
    override fun onPressedTopToolbarMotorIcon()
    {
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        if (!mEcuDevice.demomode)
        {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting())
            {
                // grab the last connected device info
                val (device, password, pin) = mEcuManager.getLastConnectedECU()

                if (device != null)
                {
                    mEcuManager.connectToECU(device, password, pin)
                }
            }
            else
            {
                // disconnect from the ECU
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    // Keeps the toolbar's record icon and the availability flag in step with each status change.
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS)
    {
        super.didRecordingStatusChanged(recordingStatus = recordingStatus)

        toptoolbar.setRecordState(status = recordingStatus)

        _datalogavailable.value = (recordingStatus != MapConstants.RECORDING_STATUS.Unavailable)
    }

    // Live data is turned on once connected and turned off only when fully disconnected, never
    // while a connection is in progress.
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T)
    {
        super.didConnectionStatusChanged(connectionStatus = connectionStatus)

        updateTopToolbar(toptoolbar = toptoolbar, ecuConnection = connectionStatus)

        if (mEcuManager.isECUConnected())
        {
            mEcuManager.enableLiveData(enable = true)
            mEcuManager.getMapName()
        }
        else if (!mEcuManager.isECUConnecting())
        {
            mEcuManager.enableLiveData(enable = false)
        }
    }

    // Runs after file operations and rebuilds the list like init. Here _selectedFile is not reset
    // first, so the current selection is kept unless the loop meets mEcuConfig.selectedDatalog. If
    // the selected file no longer exists, opening it throws and the catch below clears it.
    override fun FileActionFinished()
    {
        Log.d(TAG, "FileActionFinished")

        // need to refresh the list
        _filelist.value.clear()

        val proflo4MyDatalogs = mFileManager.GetProFlo4MyDatalogs().sortedByDescending { it.lastModified() }

        // in case we were viewing the current datalogging session, we don't want to show it in the list twice, so check if it is in the list to add,
        // if not existing a dd it now. If exists, then we will need to add it when iterating through the myDatalog list
        mEcuConfig.selectedDatalog?.let {
            if (mEcuConfig.mdfManager != null)
            {
                _filelist.value.add(0, it)
            }
        }

        for (i in proflo4MyDatalogs)
        {
            if ((i != mEcuConfig.selectedDatalog) || (mEcuConfig.mdfManager == null))
            {
                _filelist.value.add(i)
            }

            if (_selectedFile.value == null)
            {
                _selectedFile.value = i
            }
            else
            {
                // if we had a datalog file selected, update our local copy incase the file has changed
                if (i == mEcuConfig.selectedDatalog)
                {
                    _selectedFile.value = i
                }
            }
        }

        // in demo mode no datalog file is selected
        if (mEcuDevice.demomode)
        {
            _selectedFile.value = null
        }

        // get file info
        _selectedFile.value?.let {
            try
            {
                val fileinfo = MDFViewer.GetFileInfo(RandomAccessFile(it, "r"))
                _notes.value = fileinfo.first

                // As in init, the duration is left to the timer job while a recording is in
                // progress.
                if (mEcuConfig.mdfManager == null)
                {
                    val hours = fileinfo.second / 3600
                    val minutes = (fileinfo.second - (hours * 3600)) / 60
                    val seconds = fileinfo.second - (hours * 3600) - (minutes * 60)
                    _logtime.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }
            }
            catch (e: Exception)
            {
                _selectedFile.value = null
                _notes.value = ""
                _logtime.value = "--:--:--"
            }
        }
    }
}
