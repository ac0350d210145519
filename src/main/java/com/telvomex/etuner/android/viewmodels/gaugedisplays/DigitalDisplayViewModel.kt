/*
 * Turns engine readings held on the shared mEcuDevice into display text flows, on/off status flows
 * and boolean out-of-range flags that a gauge view collects. Data arrives through base-class
 * callbacks. When a live-data page comes in, didReceivedLiveDataPage1 reformats every reading from
 * mEcuDevice. When the connection changes, didConnectionStatusChanged either requests live data
 * and ECU settings or resets every flow to its placeholder. The init block seeds the flows from
 * any page already stored on the device, so a reopened screen shows values before the next page
 * arrives. The EcuManager built here is destroyed in onCleared, and the GPS listener is removed
 * there too.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays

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

/**
 * The client parameter is only used to build mEcuManager, while the other four dependencies go to
 * BaseViewModel, whose mEcuDevice, mGpsManager and helpers are used throughout this class.
 */
class DigitalDisplayViewModel @Inject constructor(client: BluetoothClient,
                                                  ecuDevice: EcuDevice,
                                                  ecuConfig: EcuConfig,
                                                  fileManager: FileManager,
                                                  gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    /*****************************************************************************************
     * ViewModel Properties
     ****************************************************************************************/
    private val TAG = "DigitalDisplayViewModel <etuner>"
    /**
     * Placeholder shown by every text reading whenever no data is available, both at start and
     * after a disconnect; manifold_unit uses an empty string instead.
     */
    private val no_value: String = "---"

    /*****************************************************************************************
     * Toolbar properties
     ****************************************************************************************/
    lateinit var toptoolbar: TopToolbarViewModel

    /*****************************************************************************************
     * Internal livedata properties
     ***************************************************************************************/
    private val _manifold: MutableStateFlow<String> = MutableStateFlow(no_value)
    /**
     * The unit label starts empty and is only set inside the induction-type branches, so it stays
     * empty until mod_inductiontype is known.
     */
    private val _manifold_unit: MutableStateFlow<String> = MutableStateFlow("")
    private val _battery: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _throttle: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _afr: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _afrsp: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _injection: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _injduty: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _rpm: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _airtemp: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _fuelpress: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _shortft: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _longft: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _sparkadv: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _coolanttemp: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _idletarget: MutableStateFlow<String> = MutableStateFlow(no_value)
    private val _iac: MutableStateFlow<String> = MutableStateFlow(no_value)


    /**
     * The four status flows start as NOVALUE; once a page is shown the code here only assigns OK
     * or ERROR, and reverts to NOVALUE on disconnect.
     */
    private val _o2learn: MutableStateFlow<diagvalues_t> = MutableStateFlow(diagvalues_t.NOVALUE)
    private val _closedloop: MutableStateFlow<diagvalues_t> = MutableStateFlow(diagvalues_t.NOVALUE)
    private val _fan1: MutableStateFlow<diagvalues_t> = MutableStateFlow(diagvalues_t.NOVALUE)
    private val _fan2: MutableStateFlow<diagvalues_t> = MutableStateFlow(diagvalues_t.NOVALUE)

    /**
     * Each overlay flag is true when its reading lies outside the MapConstants diagnostic range;
     * all start false and are reset to false on disconnect.
     */
    private val _manifold_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _battery_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _throttle_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _afr_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _afrsp_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _rpm_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _airtemp_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _fuelpress_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _shortft_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _longft_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _coolanttemp_overlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Both navigation flags come from goToFlag, and this class only ever sets them to true.
     */
    private val _goToHomeView: MutableStateFlow<Boolean> = goToFlag()
    private val _goBack: MutableStateFlow<Boolean> = goToFlag()

    /*****************************************************************************************
     * LiveData properties
     ***************************************************************************************/
    val manifold: StateFlow<String> = _manifold.asStateFlow()
    val manifold_unit: StateFlow<String> = _manifold_unit.asStateFlow()
    val battery: StateFlow<String> = _battery.asStateFlow()
    val throttle: StateFlow<String> = _throttle.asStateFlow()
    val afr: StateFlow<String> = _afr.asStateFlow()
    val afrsp: StateFlow<String> = _afrsp.asStateFlow()
    val injection: StateFlow<String> = _injection.asStateFlow()
    val injduty: StateFlow<String> = _injduty.asStateFlow()
    val rpm: StateFlow<String> = _rpm.asStateFlow()
    val airtemp: StateFlow<String> = _airtemp.asStateFlow()
    val fuelpress: StateFlow<String> = _fuelpress.asStateFlow()
    val shortft: StateFlow<String> = _shortft.asStateFlow()
    val longft: StateFlow<String> = _longft.asStateFlow()
    val sparkadv: StateFlow<String> = _sparkadv.asStateFlow()
    val coolanttemp: StateFlow<String> = _coolanttemp.asStateFlow()
    val idletarget: StateFlow<String> = _idletarget.asStateFlow()
    val iac: StateFlow<String> = _iac.asStateFlow()

    val o2learn: StateFlow<diagvalues_t> = _o2learn.asStateFlow()
    val closedloop: StateFlow<diagvalues_t> = _closedloop.asStateFlow()
    val fan1: StateFlow<diagvalues_t> = _fan1.asStateFlow()
    val fan2: StateFlow<diagvalues_t> = _fan2.asStateFlow()

    val manifold_overlay: StateFlow<Boolean> = _manifold_overlay.asStateFlow()
    val battery_overlay: StateFlow<Boolean> = _battery_overlay.asStateFlow()
    val throttle_overlay: StateFlow<Boolean> = _throttle_overlay.asStateFlow()
    val afr_overlay: StateFlow<Boolean> = _afr_overlay.asStateFlow()
    val afrsp_overlay: StateFlow<Boolean> = _afrsp_overlay.asStateFlow()
    val rpm_overlay: StateFlow<Boolean> = _rpm_overlay.asStateFlow()
    val airtemp_overlay: StateFlow<Boolean> = _airtemp_overlay.asStateFlow()
    val fuelpress_overlay: StateFlow<Boolean> = _fuelpress_overlay.asStateFlow()
    val shortft_overlay: StateFlow<Boolean> = _shortft_overlay.asStateFlow()
    val longft_overlay: StateFlow<Boolean> = _longft_overlay.asStateFlow()
    val coolanttemp_overlay: StateFlow<Boolean > = _coolanttemp_overlay.asStateFlow()
    val goToHomeView: StateFlow<Boolean> = _goToHomeView.asStateFlow()
    val goBack: StateFlow<Boolean> = _goBack.asStateFlow()

    /*****************************************************************************************
     * EcuManager
     ***************************************************************************************/
    private val mEcuManager: EcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)

    /*****************************************************************************************
     *
     * Functions called by the view
     *
     ****************************************************************************************/

    init {
        //Initial state for the display
        toptoolbar = TopToolbarViewModel(this, "DIGITAL DISPLAY",
                                            getToolbarState(mEcuManager), updateRecordingState())

        //Set ourselves as the GPS listener
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        //If we are already connected, request the LiveData pages
        if (mEcuManager.isECUConnected()) {
            // Kotlin runs property initializers and init blocks in textual order, so mEcuManager,
            // declared above this block, already exists here. Map name and induction type are
            // requested only if not yet stored on mEcuDevice, while didConnectionStatusChanged
            // requests all four every time.
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            if (mEcuDevice.mapname == null)
                mEcuManager.getMapName()
            if (mEcuDevice.mod_inductiontype == null)
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        }

        //If the page data is already available, display it
        if (mEcuDevice.page1_available) {
            // Same formatting as didReceivedLiveDataPage1, so any change to a format or limit must
            // be made in both places. String.format uses the default locale, so "%.1f" of 13.46
            // gives "13.5" or "13,5" depending on the device, and "%.0f%%" of 42.6 gives "43%".
            _manifold.value = "%.1f".format(mEcuDevice.vacBoost)
            _battery.value = "%.1f".format(mEcuDevice.vbatt)
            _throttle.value = "%.0f%%".format(mEcuDevice.pedal)
            _afr.value = "%.1f".format(mEcuDevice.afr)
            _afrsp.value = "%.1f".format(mEcuDevice.afrtarget)
            _injection.value = "%.2f".format(mEcuDevice.inj)
            _injduty.value = "%.0f%%".format(mEcuDevice.injduty)
            // "%d" accepts only integer types, so rpm and idletarget must stay integral or format
            // throws an IllegalFormatConversionException.
            _rpm.value = "%d".format(mEcuDevice.rpm)
            _airtemp.value = "%.0f".format(mEcuDevice.airtemp)
            _fuelpress.value = "%.1f".format(mEcuDevice.fuelpress)
            _shortft.value = "%.0f%%".format(mEcuDevice.shortft)
            _longft.value = "%.0f%%".format(mEcuDevice.longft)
            _sparkadv.value = "%.0f".format(mEcuDevice.sparkadv)
            _coolanttemp.value = "%.0f".format(mEcuDevice.coolant)
            _idletarget.value = "%d".format(mEcuDevice.idletarget)
            _iac.value = "%.0f%%".format(mEcuDevice.iac)

            // A false flag maps to ERROR, so for example a fan that is off shows as ERROR rather
            // than NOVALUE.
            _o2learn.value = if (mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR
            _closedloop.value = if (mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR
            _fan1.value = if (mEcuDevice.fan1on) diagvalues_t.OK else diagvalues_t.ERROR
            _fan2.value = if (mEcuDevice.fan2on) diagvalues_t.OK else diagvalues_t.ERROR

            //Determine the type of map sensor to use
            when (mEcuDevice.mod_inductiontype) {
                //Induction type not known yet, leave the manifold values untouched
                null -> {}
                // Naturally aspirated engines are checked against the vacuum limits and labelled
                // "InHg". Any other known induction type uses the VACBOOST limits and "InHg/PSI".
                // While the type is null, both the overlay and the unit keep their previous
                // values.
                MapConstants.Induction_t.NaturallyAspirated -> {
                    _manifold_overlay.value = (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM)
                    _manifold_unit.value = "InHg"
                }
                else -> {
                    _manifold_overlay.value = (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST)
                    _manifold_unit.value = "InHg/PSI"
                }
            }

            // Every range check is strict on both sides, so a reading exactly equal to its min or
            // max limit counts as in range and leaves the flag false.
            _battery_overlay.value = (mEcuDevice.vbatt < MapConstants.DIAGLIMITMIN_BATTERY || mEcuDevice.vbatt >MapConstants.DIAGLIMITMAX_BATTERY)
            _throttle_overlay.value = (mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS || mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS)
            _afr_overlay.value = (mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR ||mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR)
            _afrsp_overlay.value = (mEcuDevice.afrtarget < MapConstants.DIAGLIMITMIN_AFRSET || mEcuDevice.afrtarget > MapConstants.DIAGLIMITMAX_AFRSET)

            // The upper rpm bound is the rev-limiter setting read from the ECU rather than a
            // constant. While mod_revlimiter is null, the rpm flag keeps its previous value.
            // roundToInt rounds ties toward positive infinity, so a minimum of 499.5 becomes 500.
            mEcuDevice.mod_revlimiter?.let {
                _rpm_overlay.value = (mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > it.toInt())
            }
            _airtemp_overlay.value = (mEcuDevice.airtemp < MapConstants.DIAGLIMITMIN_AIRTEMP || mEcuDevice.airtemp > MapConstants.DIAGLIMITMAX_AIRTEMP)
            _fuelpress_overlay.value = (mEcuDevice.fuelpress < MapConstants.DIAGLIMITMIN_FUELPRESS || mEcuDevice.fuelpress > MapConstants.DIAGLIMITMAX_FUELPRESS)
            _shortft_overlay.value = (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
            _longft_overlay.value = (mEcuDevice.longft < MapConstants.DIAGLIMITMIN_LONGTERM || mEcuDevice.longft > MapConstants.DIAGLIMITMAX_LONGTERM)
            _coolanttemp_overlay.value = (mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant > MapConstants.DIAGLIMITMAX_WATERTEMP)
        }

        Log.d(TAG, "DigitalDisplayViewModel onInit")
    }

    /**
     * The base class is cleared first, then the manager is destroyed and the GPS listener removed,
     * so neither keeps calling back into this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()

        mEcuManager.destroy()

        // Remove gps listener
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "DigitalDisplayViewModel onCleared")
    }

    /**
     * Only raises the flag; the view collecting goToHomeView performs the navigation.
     */
    fun clickedHomeBtn() {
        Log.d(TAG, "clickedHomeBtn")
        _goToHomeView.value = true
    }

    /**
     * clickedBackBtn and clickedBack both raise the same goBack flag and differ only in their log
     * text.
     */
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    /***************************************************************************************************
     *
     * Base Class Implementation
     *
     **************************************************************************************************/
    override fun onPressedTopToolbarMotorIcon() {

        // In demo mode the icon does nothing. Otherwise it toggles the connection: pressing while
        // connected or still connecting disconnects, so a press during a connection attempt
        // cancels it.
        Log.d(TAG, "onPressedTopToolbarMotorIcon")

        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                // The last ECU is returned as a triple. Its first element must be non-null before
                // reconnecting, and its third is converted with toInt for connectToECU.
                val lastecu = mEcuManager.getLastConnectedECU()
                if (lastecu.first != null) {
                    // The non-null assertion holds because first was checked just above.
                    mEcuManager.connectToECU(lastecu.first!!, lastecu.second, lastecu.third.toInt())
                }
            }
            else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    /**
     * Base handling runs first, then the toolbar icon is updated. toptoolbar is lateinit, so a
     * call before init assigned it would throw UninitializedPropertyAccessException.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        toptoolbar.setRecordState(recordingStatus)
    }

    /**
     * Three cases follow. When connected, live data, the rev-limiter array, map name and induction
     * type are all requested, even if already stored. When fully disconnected, everything is
     * reset. While a connection is still in progress, nothing is touched and the last shown values
     * remain.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        updateTopToolbar(toptoolbar, connectionStatus)

        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        }
        else if (!mEcuManager.isECUConnecting()) {
            // Restores every flow to its declared starting value, so a new reading added to this
            // class needs a matching reset here.
            mEcuManager.enableLiveData(false)
            _manifold.value = no_value
            _manifold_unit.value = ""
            _battery.value = no_value
            _throttle.value = no_value
            _afr.value = no_value
            _afrsp.value = no_value
            _injection.value = no_value
            _injduty.value = no_value
            _rpm.value = no_value
            _airtemp.value = no_value
            _fuelpress.value = no_value
            _shortft.value = no_value
            _longft.value = no_value
            _sparkadv.value = no_value
            _coolanttemp.value = no_value
            _idletarget.value = no_value
            _iac.value = no_value
            _o2learn.value = diagvalues_t.NOVALUE
            _closedloop.value = diagvalues_t.NOVALUE
            _fan1.value = diagvalues_t.NOVALUE
            _fan2.value = diagvalues_t.NOVALUE
            _manifold_overlay.value = false
            _battery_overlay.value = false
            _throttle_overlay.value = false
            _afr_overlay.value= false
            _afrsp_overlay.value = false
            _rpm_overlay.value  = false
            _airtemp_overlay.value = false
            _fuelpress_overlay.value = false
            _shortft_overlay.value = false
            _longft_overlay.value = false
            _coolanttemp_overlay.value = false
        }
    }

    /**
     * The byte array goes only to the base class, and the flows are then built from mEcuDevice.
     * The display therefore shows whatever mEcuDevice holds once super returns, and super must run
     * first.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)

        _manifold.value = "%.1f".format(mEcuDevice.vacBoost)
        _battery.value = "%.1f".format(mEcuDevice.vbatt)
        _throttle.value = "%.0f%%".format(mEcuDevice.pedal)
        _afr.value = "%.1f".format(mEcuDevice.afr)
        _afrsp.value = "%.1f".format(mEcuDevice.afrtarget)
        _injection.value = "%.2f".format(mEcuDevice.inj)
        _injduty.value = "%.0f%%".format(mEcuDevice.injduty)
        _rpm.value = "%d".format(mEcuDevice.rpm)
        _airtemp.value = "%.0f".format(mEcuDevice.airtemp)
        _fuelpress.value = "%.1f".format(mEcuDevice.fuelpress)
        _shortft.value = "%.0f%%".format(mEcuDevice.shortft)
        _longft.value = "%.0f%%".format(mEcuDevice.longft)
        _sparkadv.value = "%.0f".format(mEcuDevice.sparkadv)
        _coolanttemp.value = "%.0f".format(mEcuDevice.coolant)
        _idletarget.value = "%d".format(mEcuDevice.idletarget)
        _iac.value = "%.0f%%".format(mEcuDevice.iac)

        _o2learn.value = if (mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR
        _closedloop.value = if (mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR
        _fan1.value = if (mEcuDevice.fan1on) diagvalues_t.OK else diagvalues_t.ERROR
        _fan2.value = if (mEcuDevice.fan2on) diagvalues_t.OK else diagvalues_t.ERROR

        //Determine the type of map sensor to use
        when (mEcuDevice.mod_inductiontype) {
            //Induction type not known yet, leave the manifold values untouched
            null -> {}
            MapConstants.Induction_t.NaturallyAspirated -> {
                _manifold_overlay.value = (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACUUM || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACUUM)
                _manifold_unit.value = "InHg"
            }
            else -> {
                _manifold_overlay.value = (mEcuDevice.vacBoost < MapConstants.DIAGLIMITMIN_VACBOOST || mEcuDevice.vacBoost > MapConstants.DIAGLIMITMAX_VACBOOST)
                _manifold_unit.value = "InHg/PSI"
            }
        }

        _battery_overlay.value = (mEcuDevice.vbatt < MapConstants.DIAGLIMITMIN_BATTERY || mEcuDevice.vbatt > MapConstants.DIAGLIMITMAX_BATTERY)
        _throttle_overlay.value = (mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS || mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS)
        _afr_overlay.value = (mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR || mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR)
        _afrsp_overlay.value = (mEcuDevice.afrtarget < MapConstants.DIAGLIMITMIN_AFRSET || mEcuDevice.afrtarget > MapConstants.DIAGLIMITMAX_AFRSET)

        // As in init, the rpm flag is refreshed only once the rev limiter is known; until then it
        // stays as last set, which is false after a reset.
        mEcuDevice.mod_revlimiter?.let {
            _rpm_overlay.value = (mEcuDevice.rpm < MapConstants.DIAGLIMITMIN_RPM.roundToInt() || mEcuDevice.rpm > it.toInt())
        }
        _airtemp_overlay.value = (mEcuDevice.airtemp < MapConstants.DIAGLIMITMIN_AIRTEMP || mEcuDevice.airtemp > MapConstants.DIAGLIMITMAX_AIRTEMP)
        _fuelpress_overlay.value = (mEcuDevice.fuelpress < MapConstants.DIAGLIMITMIN_FUELPRESS || mEcuDevice.fuelpress > MapConstants.DIAGLIMITMAX_FUELPRESS)
        _shortft_overlay.value = (mEcuDevice.shortft < MapConstants.DIAGLIMITMIN_SHORTTERM || mEcuDevice.shortft > MapConstants.DIAGLIMITMAX_SHORTTERM)
        _longft_overlay.value = (mEcuDevice.longft < MapConstants.DIAGLIMITMIN_LONGTERM || mEcuDevice.longft> MapConstants.DIAGLIMITMAX_LONGTERM)
        _coolanttemp_overlay.value = (mEcuDevice.coolant < MapConstants.DIAGLIMITMIN_WATERTEMP || mEcuDevice.coolant> MapConstants.DIAGLIMITMAX_WATERTEMP)
    }

    /**
     * The four display states of the status indicators. NOVALUE means no data has arrived yet;
     * WARNING is declared but not assigned anywhere in this class.
     */
    enum class diagvalues_t{
        NOVALUE,
        OK,
        WARNING,
        ERROR
    }
}
