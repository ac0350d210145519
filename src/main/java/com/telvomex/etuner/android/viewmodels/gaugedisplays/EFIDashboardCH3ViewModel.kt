/*
 * Backs one dashboard page of live engine gauges and status lights, and exposes every reading and
 * every gauge setting as a read-only StateFlow. Live readings are copied from the shared
 * mEcuDevice: once at construction if page-1 data already exists, again on each page-1 callback,
 * and they are reset when the connection fully drops. Appearance and warning limits come from the
 * shared mEcuConfig, whose per-page arrays are indexed by this page's efidash_ch3 slot. Each
 * update method writes mEcuConfig, persists through DataStoreManager in a coroutine, then
 * republishes the flows from mEcuConfig. Button handlers only raise navigation flags, forward to
 * BaseViewModel toolbar actions, or toggle the ECU connection.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.DataStoreManager
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies all six dependencies. Four go to BaseViewModel, which provides the inherited
 * mEcuDevice, mEcuConfig and mGpsManager used throughout. The Bluetooth client is handed only to
 * the EcuManager built in init, and the data store is kept for persisting gauge settings.
 */
@HiltViewModel
class EFIDashboardCH3ViewModel @Inject constructor(client: BluetoothClient,
                                                   datastore: DataStoreManager,
                                                   ecuDevice: EcuDevice,
                                                   ecuConfig: EcuConfig,
                                                   fileManager: FileManager,
                                                   gpsManager: GpsManager)  : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "EFIDashboardCH3ViewModel <etuner>"

    /**
     * Carries mEcuDevice.rpm converted to Float, set in init and in didReceivedLiveDataPage1, so
     * it is the reading the _rpm* settings below style and warn on.
     */
    private val _idlevalue = MutableStateFlow(0.0f)
    /**
     * Starts at the default maximum; init replaces it with the user limit, or with the ECU rev
     * limiter when that limit is NaN.
     */
    private val _rpmwarning = MutableStateFlow(MapConstants.DIAGLIMITMAX_RPM)
    /**
     * Every style, bezel, font and warning default in these fields is replaced in init from
     * mEcuConfig before any caller can read it, so changing a default here has no visible effect.
     * Only the reading and status fields keep their initial values when no live data exists yet.
     */
    private val _rpmstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _rpmbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _rpmfont = MutableStateFlow(MapConstants.font_style_t.normal)
    private val _manifoldvalue = MutableStateFlow(0.0f)
    private val _manifoldwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_VACBOOST)
    private val _manifoldwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_VACBOOST)
    private val _manifoldstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _manifoldbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _manifoldfont = MutableStateFlow(MapConstants.font_style_t.normal)
    /**
     * Stays false until mod_inductiontype is known, then is true only for ForcedInduction. It is
     * set in init and on each modifier reply, and is not reset on disconnect.
     */
    private val _isboosted = MutableStateFlow(false)
    private val _throttlevalue = MutableStateFlow(0.0f)
    private val _throttlestyle = MutableStateFlow(MapConstants.gauge_style_t.numeric_round)
    private val _throttlebezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _throttlefont = MutableStateFlow(MapConstants.font_style_t.digital)
    private val _afrvalue = MutableStateFlow(0.0f)
    private val _afrwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_AFR)
    private val _afrwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_AFR)
    private val _afrstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _afrbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _afrfont = MutableStateFlow(MapConstants.font_style_t.normal)
    /**
     * Receives mEcuDevice.afrtarget, not a second AFR reading.
     */
    private val _afrspvalue = MutableStateFlow(0.0f)
    private val _afrspwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_AFRSET)
    private val _afrspwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_AFRSET)
    private val _afrspstyle = MutableStateFlow(MapConstants.gauge_style_t.numeric_round)
    private val _afrspbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _afrspfont = MutableStateFlow(MapConstants.font_style_t.digital)
    private val _shortftvalue = MutableStateFlow(0.0f)
    private val _shortftwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_SHORTTERM)
    private val _shortftwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_SHORTTERM)
    private val _shortftstyle = MutableStateFlow(MapConstants.gauge_style_t.numeric_round)
    private val _shortftbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _shortftfont = MutableStateFlow(MapConstants.font_style_t.digital)
    private val _coolantvalue = MutableStateFlow(0.0f)
    private val _coolantwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_WATERTEMP)
    private val _coolantwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_WATERTEMP)
    private val _coolantstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _coolantbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _coolantfont = MutableStateFlow(MapConstants.font_style_t.normal)
    /**
     * _o2learn and _closedloop read NOVALUE before page-1 data and after a full disconnect.
     * Otherwise they read OK when mEcuDevice.o2learn or closedloop1 is true, and ERROR when it is
     * false.
     */
    private val _o2learn = MutableStateFlow(value = diagvalues_t.NOVALUE)
    private val _closedloop = MutableStateFlow(value = diagvalues_t.NOVALUE)
    /**
     * Becomes true once page-1 live data has been seen, and goes back to false only on a
     * disconnect that is not a reconnect attempt.
     */
    private val _page1available = MutableStateFlow(false)
    /**
     * The DISCONNECTED and Unavailable starting values last only until init seeds both flows from
     * EcuManager and mEcuConfig.
     */
    private val _connectionstatus = MutableStateFlow(BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED)
    private val _recordingstatus = MutableStateFlow(MapConstants.RECORDING_STATUS.Unavailable)
    /**
     * The click handlers below only ever set these flags to true. Because StateFlow does not emit
     * a value equal to its current one, a repeated click emits again only after something resets
     * the flag to false.
     */
    private val _goToHomeView = goToFlag()
    private val _goBack = goToFlag()
    private val _goToCH1 = goToFlag()
    private val _goToCH2 = goToFlag()
    private val _goToCH4 = goToFlag()

    /**
     * Read-only views of the private mutable flows above, so only this class can write them.
     */
    val idlevalue = _idlevalue.asStateFlow()
    val rpmwarning = _rpmwarning.asStateFlow()
    val rpmstyle = _rpmstyle.asStateFlow()
    val rpmbezel = _rpmbezel.asStateFlow()
    val rpmfont = _rpmfont.asStateFlow()
    val manifoldvalue = _manifoldvalue.asStateFlow()
    val manifoldwarninglow = _manifoldwarninglow.asStateFlow()
    val manifoldwarninghigh = _manifoldwarninghigh.asStateFlow()
    val manifoldstyle = _manifoldstyle.asStateFlow()
    val manifoldbezel = _manifoldbezel.asStateFlow()
    val manifoldfont = _manifoldfont.asStateFlow()
    val isboosted = _isboosted.asStateFlow()
    val throttlevalue = _throttlevalue.asStateFlow()
    val throttlestyle = _throttlestyle.asStateFlow()
    val throttlebezel = _throttlebezel.asStateFlow()
    val throttlefont = _throttlefont.asStateFlow()
    val afrvalue = _afrvalue.asStateFlow()
    val afrwarninglow = _afrwarninglow.asStateFlow()
    val afrwarninghigh = _afrwarninghigh.asStateFlow()
    val afrstyle = _afrstyle.asStateFlow()
    val afrbezel = _afrbezel.asStateFlow()
    val afrfont = _afrfont.asStateFlow()
    val afrspvalue = _afrspvalue.asStateFlow()
    val afrspwarninglow = _afrspwarninglow.asStateFlow()
    val afrspwarninghigh = _afrspwarninghigh.asStateFlow()
    val afrspstyle = _afrspstyle.asStateFlow()
    val afrspbezel = _afrspbezel.asStateFlow()
    val afrspfont = _afrspfont.asStateFlow()
    val shortftvalue = _shortftvalue.asStateFlow()
    val shortftwarninglow = _shortftwarninglow.asStateFlow()
    val shortftwarninghigh = _shortftwarninghigh.asStateFlow()
    val shortftstyle = _shortftstyle.asStateFlow()
    val shortftbezel = _shortftbezel.asStateFlow()
    val shortftfont = _shortftfont.asStateFlow()
    val coolantvalue = _coolantvalue.asStateFlow()
    val coolantwarninglow = _coolantwarninglow.asStateFlow()
    val coolantwarninghigh = _coolantwarninghigh.asStateFlow()
    val coolantstyle = _coolantstyle.asStateFlow()
    val coolantbezel = _coolantbezel.asStateFlow()
    val coolantfont = _coolantfont.asStateFlow()
    val o2learn = _o2learn.asStateFlow()
    val closedloop = _closedloop.asStateFlow()
    val page1available = _page1available.asStateFlow()
    val connectionstatus = _connectionstatus.asStateFlow()
    val recordingstatus = _recordingstatus.asStateFlow()
    val goToHomeView = _goToHomeView.asStateFlow()
    val goBack = _goBack.asStateFlow()
    val goToCH1 = _goToCH1.asStateFlow()
    val goToCH2 = _goToCH2.asStateFlow()
    val goToCH4 = _goToCH4.asStateFlow()

    /**
     * Assigned in init rather than at declaration. The EcuManager needs this instance and
     * viewModelScope, and it must exist before any other init step queries connection state.
     */
    private val mDataStoreManager: DataStoreManager
    private val mEcuManager: EcuManager

    init {
        mDataStoreManager = datastore
        // Created first because every later EcuManager call in this class, including the status
        // reads just below, depends on this assignment.
        mEcuManager = EcuManager(this,viewModelScope, client, mEcuDevice)
        // Registers for GPS callbacks. onCleared removes the same listener, so the two calls must
        // stay paired.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Seeds from the current state because a connection made before this page opened would
        // otherwise show DISCONNECTED until the next status callback. Later recording changes
        // arrive through didRecordingStatusChanged.
        _connectionstatus.value = mEcuManager.getConnectionStatus()
        _recordingstatus.value = mEcuConfig.recordingState

        // When already connected, live data is started and six bytes at offset_revlimiter are
        // requested. The map name and induction type are requested only when the shared mEcuDevice
        // has no cached value, so reopening the page does not repeat those reads.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
            if (mEcuDevice.mod_inductiontype == null) {
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }
        }

        // A cached induction type takes effect immediately. If it was only just requested above,
        // _isboosted stays false until didReceivedReadModifierData finds a value.
        mEcuDevice.mod_inductiontype?.let {
            _isboosted.value = it == MapConstants.Induction_t.ForcedInduction
        }

        // Copies the latest readings already held in mEcuDevice so the gauges are not blank until
        // the next page-1 packet. This block mirrors didReceivedLiveDataPage1 field for field.
        if (mEcuDevice.page1_available) {
            _page1available.value = true
            _idlevalue.value = mEcuDevice.rpm.toFloat()
            _manifoldvalue.value = mEcuDevice.vacBoost
            _throttlevalue.value = mEcuDevice.pedal
            _afrvalue.value = mEcuDevice.afr
            _afrspvalue.value = mEcuDevice.afrtarget
            _shortftvalue.value = mEcuDevice.shortft
            _coolantvalue.value = mEcuDevice.coolant
            // A false flag shows as ERROR, never as NOVALUE; NOVALUE is kept for the no-data case
            // only.
            _o2learn.value = if (mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR
            _closedloop.value = if (mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR
        }

        // A NaN limit means no user limit is set: use the ECU rev limiter, or the default maximum
        _rpmwarning.value = if (mEcuConfig.rpmgauge_limit.isNaN()) {
            (mEcuDevice.mod_revlimiter ?: MapConstants.DIAGLIMITMAX_RPM).toFloat()
        } else {
            mEcuConfig.rpmgauge_limit
        }
        // Each gauge's style, bezel and font live in arrays with one entry per display page, and
        // this page reads only its efidash_ch3 slot. So the same gauge can look different on other
        // pages, while the warning limits, stored as single fields, are shared by all pages.
        _rpmstyle.value = mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _rpmfont.value = mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
        _afrwarninghigh.value = mEcuConfig.afrgauge_limithigh
        _afrwarninglow.value = mEcuConfig.afrgauge_limitlow
        _afrstyle.value = mEcuConfig.afrgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _afrbezel.value = mEcuConfig.afrgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _afrfont.value = mEcuConfig.afrgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
        _afrspwarninghigh.value = mEcuConfig.afrspgauge_limithigh
        _afrspwarninglow.value = mEcuConfig.afrspgauge_limitlow
        _afrspstyle.value = mEcuConfig.afrspgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _afrspbezel.value = mEcuConfig.afrspgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _afrspfont.value = mEcuConfig.afrspgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh
        _manifoldstyle.value = mEcuConfig.manifoldgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _manifoldbezel.value = mEcuConfig.manifoldgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _manifoldfont.value = mEcuConfig.manifoldgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
        _coolantwarninglow.value = mEcuConfig.coolantgauge_limitlow
        _coolantwarninghigh.value = mEcuConfig.coolantgauge_limithigh
        _coolantstyle.value = mEcuConfig.coolantgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _coolantbezel.value = mEcuConfig.coolantgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _coolantfont.value = mEcuConfig.coolantgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
        // The throttle gauge has appearance settings only; no warning limits are read for it.
        _throttlestyle.value = mEcuConfig.throttlegauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _throttlebezel.value = mEcuConfig.throttlegauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _throttlefont.value = mEcuConfig.throttlegauge_font[MapConstants.displaypage_t.efidash_ch3.value]
        _shortftwarninglow.value = mEcuConfig.shortftgauge_limitlow
        _shortftwarninghigh.value = mEcuConfig.shortftgauge_limithigh
        _shortftstyle.value = mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _shortftbezel.value = mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _shortftfont.value = mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch3.value]

        Log.d(TAG, "EFIDashboardCH3ViewModel onInit")
    }

    /**
     * super runs first, then the EcuManager is destroyed and the GPS listener registered in init
     * is removed. After this the instance no longer listens for GPS updates.
     */
    override fun onCleared() {
        super.onCleared()
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "EFIDashboardCH3ViewModel onCleared")
    }

    /**
     * clickedBackBtn and clickedBack have the same effect: each logs and raises _goBack.
     */
    fun clickedBackBtn() {
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    /**
     * Logs used heap as totalMemory minus freeMemory, against maxMemory, both divided by 1E06 so
     * the figures are decimal megabytes. For example, 200,000,000 total with 50,000,000 free
     * prints 150.0MB. String.format without a Locale uses the default locale, so the decimal
     * separator may be a comma. The flag is raised afterwards regardless.
     */
    fun clickedCH1Btn() {
        Log.d(TAG, "clickedCH1Btn")
        val runtime = Runtime.getRuntime()
        Log.d(TAG, String.format("clickedCH1Btn - heap memory usage: %.1fMB / %.1fMB",
            (runtime.totalMemory() - runtime.freeMemory()) / 1E06f,
            runtime.maxMemory() / 1E06f))
        _goToCH1.value = true
    }

    /**
     * Uses the same heap logging as clickedCH1Btn, then raises the CH2 flag.
     */
    fun clickedCH2Btn() {
        Log.d(TAG, "clickedCH2Btn")
        val runtime = Runtime.getRuntime()
        Log.d(TAG, String.format("clickedCH2Btn - heap memory usage: %.1fMB / %.1fMB",
            (runtime.totalMemory() - runtime.freeMemory()) / 1E06f,
            runtime.maxMemory() / 1E06f))
        _goToCH2.value = true
    }

    /**
     * Uses the same heap logging as clickedCH1Btn, then raises the CH4 flag.
     */
    fun clickedCH4Btn() {
        Log.d(TAG, "clickedCH4Btn")
        val runtime = Runtime.getRuntime()
        Log.d(TAG, String.format("clickedCH4Btn - heap memory usage: %.1fMB / %.1fMB",
            (runtime.totalMemory() - runtime.freeMemory()) / 1E06f,
            runtime.maxMemory() / 1E06f))
        _goToCH4.value = true
    }

    /**
     * Saves this page's rpm gauge appearance plus the page-independent warning limit, persists
     * them, then republishes. Passing Float.NaN as warning clears the user limit, so the gauge
     * falls back to the ECU rev limiter or the default maximum.
     */
    fun updateRpmGaugeConfig(style: MapConstants.gauge_style_t,
                             bezel: MapConstants.bezel_style_t,
                             font: MapConstants.font_style_t,
                             warning: Float) {
        Log.d(TAG, "updateRpmGaugeConfig")
        mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch3.value] = style
        mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value] = bezel
        mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch3.value] = font
        mEcuConfig.rpmgauge_limit = warning
        // The coroutine converts every page's entry of each array to its byte value, so saving
        // here also rewrites the other pages' saved entries with what mEcuConfig currently holds;
        // a three-page style array becomes three bytes. The flows below are set without waiting
        // for the store, and nothing here undoes the mEcuConfig changes if storing fails.
        viewModelScope.launch {
            mDataStoreManager.storeRpmGaugeConfig(
                mEcuConfig.rpmgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_limit)
        }
        // Uses the same fallback rule as init. With the limit NaN and mod_revlimiter 6800, the
        // warning is 6800.0; with mod_revlimiter null it is DIAGLIMITMAX_RPM as a Float; any
        // non-NaN limit, such as 6000.0, is used as given.
        _rpmwarning.value = if (mEcuConfig.rpmgauge_limit.isNaN()) {
            (mEcuDevice.mod_revlimiter ?: MapConstants.DIAGLIMITMAX_RPM).toFloat()
        } else {
            mEcuConfig.rpmgauge_limit
        }
        _rpmstyle.value = mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _rpmfont.value = mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
    }

    /**
     * Returns true when rpmgauge_limit is NaN, meaning no user limit is stored and the warning
     * shown comes from the ECU rev limiter or the default maximum.
     */
    fun isRpmGaugeWarningOverride(): Boolean = mEcuConfig.rpmgauge_limit.isNaN()

    /**
     * Stores both AFR limits and this page's appearance, persists the three appearance arrays with
     * the limits, then republishes from mEcuConfig so the flows show exactly what was saved. The
     * two limits are stored as passed, with no ordering between them enforced here.
     */
    fun updateAfrGaugeConfig(style: MapConstants.gauge_style_t,
                             bezel: MapConstants.bezel_style_t,
                             font: MapConstants.font_style_t,
                             warninglow: Float,
                             warninghigh: Float) {
        Log.d(TAG, "updateAfrGaugeConfig")
        mEcuConfig.afrgauge_style[MapConstants.displaypage_t.efidash_ch3.value] = style
        mEcuConfig.afrgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value] = bezel
        mEcuConfig.afrgauge_font[MapConstants.displaypage_t.efidash_ch3.value] = font
        mEcuConfig.afrgauge_limitlow = warninglow
        mEcuConfig.afrgauge_limithigh = warninghigh
        viewModelScope.launch {
            mDataStoreManager.storeAfrGaugeConfig(
                mEcuConfig.afrgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.afrgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.afrgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.afrgauge_limitlow,
                mEcuConfig.afrgauge_limithigh)
        }
        _afrwarninglow.value = mEcuConfig.afrgauge_limitlow
        _afrwarninghigh.value = mEcuConfig.afrgauge_limithigh
        _afrstyle.value = mEcuConfig.afrgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _afrbezel.value = mEcuConfig.afrgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _afrfont.value = mEcuConfig.afrgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
    }

    /**
     * Follows the same write, persist and republish sequence as updateAfrGaugeConfig, using the
     * afrsp fields and storeAfrSpGaugeConfig for the AFR target gauge.
     */
    fun updateAfrSpGaugeConfig(style: MapConstants.gauge_style_t,
                               bezel: MapConstants.bezel_style_t,
                               font: MapConstants.font_style_t,
                               warninglow: Float,
                               warninghigh: Float) {
        Log.d(TAG, "updateAfrSpGaugeConfig")
        mEcuConfig.afrspgauge_style[MapConstants.displaypage_t.efidash_ch3.value] = style
        mEcuConfig.afrspgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value] = bezel
        mEcuConfig.afrspgauge_font[MapConstants.displaypage_t.efidash_ch3.value] = font
        mEcuConfig.afrspgauge_limitlow = warninglow
        mEcuConfig.afrspgauge_limithigh = warninghigh
        viewModelScope.launch {
            mDataStoreManager.storeAfrSpGaugeConfig(
                mEcuConfig.afrspgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.afrspgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.afrspgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.afrspgauge_limitlow,
                mEcuConfig.afrspgauge_limithigh)
        }
        _afrspwarninghigh.value = mEcuConfig.afrspgauge_limithigh
        _afrspwarninglow.value = mEcuConfig.afrspgauge_limitlow
        _afrspstyle.value = mEcuConfig.afrspgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _afrspbezel.value = mEcuConfig.afrspgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _afrspfont.value = mEcuConfig.afrspgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
    }

    /**
     * Follows the same write, persist and republish sequence as updateAfrGaugeConfig, for the
     * manifold gauge's shared limits and this page's appearance slot.
     */
    fun updateManifoldGaugeConfig(style: MapConstants.gauge_style_t,
                                  bezel: MapConstants.bezel_style_t,
                                  font: MapConstants.font_style_t,
                                  warninglow: Float,
                                  warninghigh: Float) {
        Log.d(TAG, "updateManifoldGaugeConfig")
        mEcuConfig.manifoldgauge_style[MapConstants.displaypage_t.efidash_ch3.value] = style
        mEcuConfig.manifoldgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value] = bezel
        mEcuConfig.manifoldgauge_font[MapConstants.displaypage_t.efidash_ch3.value] = font
        mEcuConfig.manifoldgauge_limitlow = warninglow
        mEcuConfig.manifoldgauge_limithigh = warninghigh
        viewModelScope.launch {
            mDataStoreManager.storeManifoldGaugeConfig(
                mEcuConfig.manifoldgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_limitlow,
                mEcuConfig.manifoldgauge_limithigh)
        }
        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh
        _manifoldstyle.value = mEcuConfig.manifoldgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _manifoldbezel.value = mEcuConfig.manifoldgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _manifoldfont.value = mEcuConfig.manifoldgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
    }

    /**
     * Follows the same write, persist and republish sequence as updateAfrGaugeConfig, using the
     * coolant fields and storeCoolantGaugeConfig.
     */
    fun updateCoolantGaugeConfig(style: MapConstants.gauge_style_t,
                                 bezel: MapConstants.bezel_style_t,
                                 font: MapConstants.font_style_t,
                                 warninglow: Float,
                                 warninghigh: Float) {
        Log.d(TAG, "updateCoolantGaugeConfig")
        mEcuConfig.coolantgauge_style[MapConstants.displaypage_t.efidash_ch3.value] = style
        mEcuConfig.coolantgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value] = bezel
        mEcuConfig.coolantgauge_font[MapConstants.displaypage_t.efidash_ch3.value] = font
        mEcuConfig.coolantgauge_limitlow = warninglow
        mEcuConfig.coolantgauge_limithigh = warninghigh
        viewModelScope.launch {
            mDataStoreManager.storeCoolantGaugeConfig(
                mEcuConfig.coolantgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_limitlow,
                mEcuConfig.coolantgauge_limithigh)
        }
        _coolantwarninglow.value = mEcuConfig.coolantgauge_limitlow
        _coolantwarninghigh.value = mEcuConfig.coolantgauge_limithigh
        _coolantstyle.value = mEcuConfig.coolantgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _coolantbezel.value = mEcuConfig.coolantgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _coolantfont.value = mEcuConfig.coolantgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
    }

    /**
     * Handles appearance only: the throttle gauge has no warning limits, so
     * storeThrottleGaugeConfig receives just the three per-page arrays.
     */
    fun updateThrottleGaugeConfig(style: MapConstants.gauge_style_t,
                                  bezel: MapConstants.bezel_style_t,
                                  font: MapConstants.font_style_t) {
        Log.d(TAG, "updateThrottleGaugeConfig")
        mEcuConfig.throttlegauge_style[MapConstants.displaypage_t.efidash_ch3.value] = style
        mEcuConfig.throttlegauge_bezel[MapConstants.displaypage_t.efidash_ch3.value] = bezel
        mEcuConfig.throttlegauge_font[MapConstants.displaypage_t.efidash_ch3.value] = font
        viewModelScope.launch {
            mDataStoreManager.storeThrottleGaugeConfig(
                mEcuConfig.throttlegauge_style.map { it.value }.toByteArray(),
                mEcuConfig.throttlegauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.throttlegauge_font.map { it.value }.toByteArray())
        }
        _throttlestyle.value = mEcuConfig.throttlegauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _throttlebezel.value = mEcuConfig.throttlegauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _throttlefont.value = mEcuConfig.throttlegauge_font[MapConstants.displaypage_t.efidash_ch3.value]
    }

    /**
     * Follows the same write, persist and republish sequence as updateAfrGaugeConfig, using the
     * short-term fuel trim fields and storeShortFtGaugeConfig.
     */
    fun updateShortFtGaugeConfig(style: MapConstants.gauge_style_t,
                                 bezel: MapConstants.bezel_style_t,
                                 font: MapConstants.font_style_t,
                                 warninglow: Float,
                                 warninghigh: Float) {
        Log.d(TAG, "updateShortFtGaugeConfig")
        mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch3.value] = style
        mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value] = bezel
        mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch3.value] = font
        mEcuConfig.shortftgauge_limitlow = warninglow
        mEcuConfig.shortftgauge_limithigh = warninghigh
        viewModelScope.launch {
            mDataStoreManager.storeShortFtGaugeConfig(
                mEcuConfig.shortftgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_limitlow,
                mEcuConfig.shortftgauge_limithigh)
        }
        _shortftwarninglow.value = mEcuConfig.shortftgauge_limitlow
        _shortftwarninghigh.value = mEcuConfig.shortftgauge_limithigh
        _shortftstyle.value = mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch3.value]
        _shortftbezel.value = mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch3.value]
        _shortftfont.value = mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch3.value]
    }

    /**
     * These three toolbar handlers only log and delegate to the matching BaseViewModel
     * onPressedTopToolbar methods.
     */
    fun clickedLogIcon() {
        Log.d(TAG, "clickedLogIcon")
        onPressedTopToolbarLogIcon()
    }

    fun clickedLogo() {
        Log.d(TAG, "clickedLogo")
        onPressedTopToolbarLogo()
    }

    fun clickedHelpIcon() {
        Log.d(TAG, "clickedHelpIcon")
        onPressedTopToolbarHelpIcon()
    }

    /**
     * Does nothing in demo mode. Otherwise it acts as a toggle: with no connection and no attempt
     * in progress, it reconnects to the last ECU returned by getLastConnectedECU, doing nothing if
     * that device is null. While connected or still connecting, it calls disconnectFromEcu.
     */
    fun clickedMotorIcon() {
        Log.d(TAG, "clickedMotorIcon")
        if (!mEcuDevice.demomode) {
            // Toggle: reconnect to the last ECU when idle, otherwise disconnect
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                // The device, name and index from the last connection are passed unchanged to
                // connectToECU.
                val (device, name, index) = mEcuManager.getLastConnectedECU()
                if (device != null) {
                    mEcuManager.connectToECU(device, name, index)
                }
            } else {
                mEcuManager.disconnectFromEcu()
            }
        }
    }

    /**
     * Calls super first, then mirrors the new status into _recordingstatus, which init seeded from
     * mEcuConfig.recordingState.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        _recordingstatus.value = recordingStatus
    }

    /**
     * Has three outcomes. When connected, it re-arms live data and re-requests the rev limiter
     * bytes, map name and induction type every time, without init's null checks. When the link
     * drops and no attempt is in progress, it stops live data and blanks the readings. While still
     * connecting, nothing is cleared, so the last readings stay on screen. The status flow is
     * updated last in every case.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
            _page1available.value = false
            _idlevalue.value = 0.0f
            _throttlevalue.value = 0.0f
            _afrvalue.value = 0.0f
            _afrspvalue.value = 0.0f
            _manifoldvalue.value = 0.0f
            _shortftvalue.value = 0.0f
            _coolantvalue.value = 0.0f
            _o2learn.value = diagvalues_t.NOVALUE
            _closedloop.value = diagvalues_t.NOVALUE
        }
        _connectionstatus.value = connectionStatus
    }

    /**
     * The LiveData bytes are not read here; every flow is taken from mEcuDevice fields after super
     * returns. Keep this list in step with the page1_available block in init.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        super.didReceivedLiveDataPage1(LiveData)
        _page1available.value = true
        _idlevalue.value = mEcuDevice.rpm.toFloat()
        _manifoldvalue.value = mEcuDevice.vacBoost
        _throttlevalue.value = mEcuDevice.pedal
        _afrvalue.value = mEcuDevice.afr
        _afrspvalue.value = mEcuDevice.afrtarget
        _shortftvalue.value = mEcuDevice.shortft
        _coolantvalue.value = mEcuDevice.coolant
        _o2learn.value = if (mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR
        _closedloop.value = if (mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR
    }

    /**
     * Offset and Value are not read here, so any modifier reply re-derives both the rpm warning
     * and the boost flag from mEcuDevice after super returns. A null mod_revlimiter or
     * mod_inductiontype leaves the matching flow unchanged, and a non-NaN user limit still takes
     * precedence over the rev limiter, as in init.
     */
    override fun didReceivedReadModifierData(Offset: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(Offset, Value)
        mEcuDevice.mod_revlimiter?.let {
            _rpmwarning.value = if (mEcuConfig.rpmgauge_limit.isNaN()) it.toFloat() else mEcuConfig.rpmgauge_limit
        }
        mEcuDevice.mod_inductiontype?.let {
            _isboosted.value = it == MapConstants.Induction_t.ForcedInduction
        }
    }

    /**
     * Indicator states for _o2learn and _closedloop. NOVALUE marks the absence of live data, and
     * OK or ERROR is chosen from a mEcuDevice boolean.
     */
    enum class diagvalues_t {
        NOVALUE,
        OK,
        WARNING,
        ERROR
    }
}
