/*
 * Backs the fourth EFI dashboard page with seven gauges (rpm, manifold, air temp, AFR, fuel
 * pressure, battery, coolant), two diagnostic lamps, and connection, recording and navigation
 * state, each exposed to the view as a read-only StateFlow over a private MutableStateFlow. The
 * init block builds an EcuManager bound to this view model and its viewModelScope, registers for
 * GPS, and seeds every flow from the shared EcuDevice readings and the per-page slots in
 * EcuConfig. The overridden did* hooks refresh the flows from mEcuDevice after the base class
 * handler runs. Each update*GaugeConfig method writes the user's choice into EcuConfig, persists
 * it asynchronously through DataStoreManager, then republishes it. onCleared releases the manager
 * and the GPS listener.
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds no gauge data of its own. Readings come from the injected EcuDevice and gauge layout from
 * the injected EcuConfig; both are shared with BaseViewModel, so changes made here are visible to
 * other pages that use the same instances.
 */
class EFIDashboardCH4ViewModel @Inject constructor(client: BluetoothClient, datastore: DataStoreManager, ecuDevice: EcuDevice, ecuConfig: EcuConfig, fileManager: FileManager, gpsManager: GpsManager) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {
    private val TAG = "EFIDashboardCH4ViewModel <etuner>"

    /**
     * Lamp state for the two diagnostic flows. NOVALUE means no live data is present, either
     * before the first page arrives or after a disconnect. OK and ERROR are mapped from the
     * device's boolean flags.
     */
    enum class diagvalues_t {
        NOVALUE,
        OK,
        WARNING,
        ERROR,
    }

    // Properties that expose an immutable state flow for consumer (view)
    private val _idlevalue: MutableStateFlow<Float> = MutableStateFlow(0.00f)
    /**
     * Carries mEcuDevice.rpm converted to Float. It starts at 0 and is reset to 0 on disconnect.
     */
    val idlevalue = _idlevalue.asStateFlow()
    /**
     * The rpm warning threshold. The default shown here is replaced in init by the user's limit,
     * the ECU rev limiter, or this same constant, in that order of preference.
     */
    private val _rpmwarning: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMAX_RPM)
    val rpmwarning = _rpmwarning.asStateFlow()
    /**
     * The style, bezel and font defaults below only cover the moment before init runs. Init
     * overwrites every one of them from this page's slot in EcuConfig.
     */
    private val _rpmstyle: MutableStateFlow<MapConstants.gauge_style_t> = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    val rpmstyle = _rpmstyle.asStateFlow()
    private val _rpmbezel: MutableStateFlow<MapConstants.bezel_style_t> = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    val rpmbezel = _rpmbezel.asStateFlow()
    private val _rpmfont: MutableStateFlow<MapConstants.font_style_t> = MutableStateFlow(MapConstants.font_style_t.normal)
    val rpmfont = _rpmfont.asStateFlow()

    private val _manifoldvalue: MutableStateFlow<Float> = MutableStateFlow(0.00f)
    val manifoldvalue = _manifoldvalue.asStateFlow()
    /**
     * Manifold low and high warning bounds. Init replaces these defaults with the scalar limits
     * from EcuConfig.
     */
    private val _manifoldwarninglow: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMIN_VACBOOST)
    val manifoldwarninglow = _manifoldwarninglow.asStateFlow()
    private val _manifoldwarninghigh: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMAX_VACBOOST)
    val manifoldwarninghigh = _manifoldwarninghigh.asStateFlow()
    private val _manifoldstyle: MutableStateFlow<MapConstants.gauge_style_t> = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    val manifoldstyle = _manifoldstyle.asStateFlow()
    private val _manifoldbezel: MutableStateFlow<MapConstants.bezel_style_t> = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    val manifoldbezel = _manifoldbezel.asStateFlow()
    private val _manifoldfont: MutableStateFlow<MapConstants.font_style_t> = MutableStateFlow(MapConstants.font_style_t.normal)
    val manifoldfont = _manifoldfont.asStateFlow()
    /**
     * Stays false until the induction type is known, either already on mEcuDevice at init or later
     * from a modifier reply.
     */
    private val _isboosted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isboosted = _isboosted.asStateFlow()
    private val _airtempvalue: MutableStateFlow<Float> = MutableStateFlow(0.00f)
    val airtempvalue = _airtempvalue.asStateFlow()
    private val _airtempwarninglow: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMIN_AIRTEMP)
    val airtempwarninglow = _airtempwarninglow.asStateFlow()
    private val _airtempwarninghigh: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMAX_AIRTEMP)
    val airtempwarninghigh = _airtempwarninghigh.asStateFlow()
    /**
     * The air temperature defaults differ from most other gauges (numeric_round style with digital
     * font). Init still overwrites them from config.
     */
    private val _airtempstyle: MutableStateFlow<MapConstants.gauge_style_t> = MutableStateFlow(MapConstants.gauge_style_t.numeric_round)
    val airtempstyle = _airtempstyle.asStateFlow()
    private val _airtempbezel: MutableStateFlow<MapConstants.bezel_style_t> = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    val airtempbezel = _airtempbezel.asStateFlow()
    private val _airtempfont: MutableStateFlow<MapConstants.font_style_t> = MutableStateFlow(MapConstants.font_style_t.digital)
    val airtempfont = _airtempfont.asStateFlow()

    private val _afrvalue: MutableStateFlow<Float> = MutableStateFlow(0.00f)
    val afrvalue = _afrvalue.asStateFlow()
    private val _afrwarninglow: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMIN_AFR)
    val afrwarninglow = _afrwarninglow.asStateFlow()
    private val _afrwarninghigh: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMAX_AFR)
    val afrwarninghigh = _afrwarninghigh.asStateFlow()
    private val _afrstyle: MutableStateFlow<MapConstants.gauge_style_t> = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    val afrstyle = _afrstyle.asStateFlow()
    private val _afrbezel: MutableStateFlow<MapConstants.bezel_style_t> = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    val afrbezel = _afrbezel.asStateFlow()
    private val _afrfont: MutableStateFlow<MapConstants.font_style_t> = MutableStateFlow(MapConstants.font_style_t.normal)
    val afrfont = _afrfont.asStateFlow()

    private val _fuelpressvalue: MutableStateFlow<Float> = MutableStateFlow(0.00f)
    val fuelpressvalue = _fuelpressvalue.asStateFlow()
    private val _fuelpresswarninglow: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMIN_FUELPRESS)
    val fuelpresswarninglow = _fuelpresswarninglow.asStateFlow()
    private val _fuelpresswarninghigh: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMAX_FUELPRESS)
    val fuelpresswarninghigh = _fuelpresswarninghigh.asStateFlow()
    private val _fuelpressstyle: MutableStateFlow<MapConstants.gauge_style_t> = MutableStateFlow(MapConstants.gauge_style_t.numeric_round)
    val fuelpressstyle = _fuelpressstyle.asStateFlow()
    private val _fuelpressbezel: MutableStateFlow<MapConstants.bezel_style_t> = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    val fuelpressbezel = _fuelpressbezel.asStateFlow()
    private val _fuelpressfont: MutableStateFlow<MapConstants.font_style_t> = MutableStateFlow(MapConstants.font_style_t.digital)
    val fuelpressfont = _fuelpressfont.asStateFlow()

    private val _batteryvalue: MutableStateFlow<Float> = MutableStateFlow(0.00f)
    val batteryvalue = _batteryvalue.asStateFlow()
    private val _batterywarninglow: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMIN_BATTERY)
    val batterywarninglow = _batterywarninglow.asStateFlow()
    private val _batterywarninghigh: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMAX_BATTERY)
    val batterywarninghigh = _batterywarninghigh.asStateFlow()
    private val _batterystyle: MutableStateFlow<MapConstants.gauge_style_t> = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    val batterystyle = _batterystyle.asStateFlow()
    private val _batterybezel: MutableStateFlow<MapConstants.bezel_style_t> = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    val batterybezel = _batterybezel.asStateFlow()
    private val _batteryfont: MutableStateFlow<MapConstants.font_style_t> = MutableStateFlow(MapConstants.font_style_t.normal)
    val batteryfont = _batteryfont.asStateFlow()

    private val _coolantvalue: MutableStateFlow<Float> = MutableStateFlow(0.00f)
    val coolantvalue = _coolantvalue.asStateFlow()
    private val _coolantwarninglow: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMIN_WATERTEMP)
    val coolantwarninglow = _coolantwarninglow.asStateFlow()
    private val _coolantwarninghigh: MutableStateFlow<Float> = MutableStateFlow(MapConstants.DIAGLIMITMAX_WATERTEMP)
    val coolantwarninghigh = _coolantwarninghigh.asStateFlow()
    private val _coolantstyle: MutableStateFlow<MapConstants.gauge_style_t> = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    val coolantstyle = _coolantstyle.asStateFlow()
    private val _coolantbezel: MutableStateFlow<MapConstants.bezel_style_t> = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    val coolantbezel = _coolantbezel.asStateFlow()
    private val _coolantfont: MutableStateFlow<MapConstants.font_style_t> = MutableStateFlow(MapConstants.font_style_t.normal)
    val coolantfont = _coolantfont.asStateFlow()

    /**
     * Both lamps start at NOVALUE, so the view can tell "no data yet" apart from a real ERROR.
     */
    private val _o2learn: MutableStateFlow<diagvalues_t> = MutableStateFlow(diagvalues_t.NOVALUE)
    val o2learn = _o2learn.asStateFlow()
    private val _closedloop: MutableStateFlow<diagvalues_t> = MutableStateFlow(diagvalues_t.NOVALUE)
    val closedloop = _closedloop.asStateFlow()

    /**
     * True once a live data page has been seen, either already on the device at init or from
     * didReceivedLiveDataPage1. Set back to false when the connection drops and is not
     * reconnecting.
     */
    private val _page1available: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val page1available = _page1available.asStateFlow()
    /**
     * Seeded from the manager in init, then set at the end of each didConnectionStatusChanged
     * call.
     */
    private val _connectionstatus: MutableStateFlow<BluetoothClient.CONNECTION_STATUS_T> = MutableStateFlow(BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED)
    val connectionstatus = _connectionstatus.asStateFlow()
    /**
     * Seeded from mEcuConfig.recordingState and then kept current by didRecordingStatusChanged.
     */
    private val _recordingstatus: MutableStateFlow<MapConstants.RECORDING_STATUS> = MutableStateFlow(MapConstants.RECORDING_STATUS.Unavailable)
    val recordingstatus = _recordingstatus.asStateFlow()

    /**
     * The navigation flags come from the base class helper goToFlag. In this class the click
     * handlers only ever set them to true.
     */
    private val _goToHomeView: MutableStateFlow<Boolean> = goToFlag()
    val goToHomeView = _goToHomeView.asStateFlow()
    private val _goBack: MutableStateFlow<Boolean> = goToFlag()
    val goBack = _goBack.asStateFlow()
    private val _goToCH1: MutableStateFlow<Boolean> = goToFlag()
    val goToCH1 = _goToCH1.asStateFlow()
    private val _goToCH2: MutableStateFlow<Boolean> = goToFlag()
    val goToCH2 = _goToCH2.asStateFlow()
    private val _goToCH3: MutableStateFlow<Boolean> = goToFlag()
    val goToCH3 = _goToCH3.asStateFlow()

    /**
     * Used only inside the coroutines launched by the update*GaugeConfig methods to persist gauge
     * settings.
     */
    private val m_datastore_manager: DataStoreManager
    /**
     * Created and owned by this view model. It must be destroyed in onCleared, because it was
     * handed this instance and viewModelScope.
     */
    private val m_ecu_manager: EcuManager

    /**
     * Runs the base cleanup first, then destroys the ECU manager and unregisters from GPS. This
     * mirrors the registration done in init, so no callbacks should reach this instance after it
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        m_ecu_manager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "EFIDashboardCH4ViewModel onCleared")
    }

    /**
     * Order matters here. The manager must exist before the connection status is read and before
     * any requests go out, and the flows are seeded from state that already exists, so a page
     * opened mid-session shows data at once.
     */
    init {
        m_datastore_manager = datastore
        // Receives this view model and viewModelScope, so the manager's work is tied to this view
        // model's lifetime.
        m_ecu_manager = EcuManager(this, viewModelScope, client, mEcuDevice)

        // Paired with removeGpsClientListener in onCleared.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Set the connection state to current connection state
        _connectionstatus.value = m_ecu_manager.getConnectionStatus()
        // Recording state comes from the shared config rather than the manager, so the page
        // reflects a recording started on another page.
        _recordingstatus.value = mEcuConfig.recordingState

        // Request data if the ECU is already connected
        if(m_ecu_manager.isECUConnected())
        {
            // Request realtime data
            m_ecu_manager.enableLiveData(true)
            // Request RPM limit
            m_ecu_manager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            // Request map name if missing
            if(mEcuDevice.mapname == null)
                // This only sends the request; the name is expected back through the manager's
                // callbacks.
                m_ecu_manager.getMapName()
            // Request induction type if missing
            if(mEcuDevice.mod_inductiontype == null)
                // Unlike didConnectionStatusChanged, init only asks for the map name and induction
                // type when they are still null on the device. This avoids repeat requests when
                // switching between pages on a live connection.
                m_ecu_manager.getModifier(mEcuDevice.offset_inductiontype)
        }

        // If the induction type is still null, isboosted keeps its false default until
        // didReceivedReadModifierData sees a value.
        mEcuDevice.mod_inductiontype?.let {
            _isboosted.value = it == MapConstants.Induction_t.ForcedInduction
        }

        // Copies the last decoded live values so the gauges are filled before the next live page
        // arrives. The assignments match didReceivedLiveDataPage1, so any new gauge must be added
        // in both places.
        if(mEcuDevice.page1_available)
        {
            _page1available.value = true
            _idlevalue.value = mEcuDevice.rpm.toFloat()
            _manifoldvalue.value = mEcuDevice.vacBoost
            _airtempvalue.value = mEcuDevice.airtemp
            _coolantvalue.value = mEcuDevice.coolant
            _afrvalue.value = mEcuDevice.afr
            _fuelpressvalue.value = mEcuDevice.fuelpress
            _batteryvalue.value = mEcuDevice.vbatt
            // A false o2learn flag shows as ERROR, not NOVALUE. NOVALUE is only used when there is
            // no live page at all.
            _o2learn.value = if(mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR
            _closedloop.value = if(mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR
        }

        // A NaN rpmgauge_limit means the user set no limit. For example, NaN with mod_revlimiter
        // 6500 gives 6500f; NaN with no rev limiter yet gives DIAGLIMITMAX_RPM; a user limit of
        // 7000f gives 7000f whatever the ECU reports.
        _rpmwarning.value = if(mEcuConfig.rpmgauge_limit.isNaN()){ mEcuDevice.mod_revlimiter?.toFloat() ?: MapConstants.DIAGLIMITMAX_RPM } else { mEcuConfig.rpmgauge_limit }
        // Style, bezel and font are arrays with one slot per dashboard page, indexed by
        // efidash_ch4.value. Warning limits are single scalars shared by all pages.
        _rpmstyle.value = (mEcuConfig.rpmgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _rpmbezel.value = (mEcuConfig.rpmgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _rpmfont.value = (mEcuConfig.rpmgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]

        // Battery limits are scalar config values, so editing them on any page changes the warning
        // band here too.
        _batterywarninglow.value = mEcuConfig.batterygauge_limitlow
        _batterywarninghigh.value = mEcuConfig.batterygauge_limithigh
        _batterystyle.value = (mEcuConfig.batterygauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _batterybezel.value = (mEcuConfig.batterygauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _batteryfont.value = (mEcuConfig.batterygauge_font)[MapConstants.displaypage_t.efidash_ch4.value]

        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh
        _manifoldstyle.value = (mEcuConfig.manifoldgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _manifoldbezel.value = (mEcuConfig.manifoldgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _manifoldfont.value = (mEcuConfig.manifoldgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]

        _coolantwarninglow.value = mEcuConfig.coolantgauge_limitlow
        _coolantwarninghigh.value = mEcuConfig.coolantgauge_limithigh
        _coolantstyle.value = (mEcuConfig.coolantgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _coolantbezel.value = (mEcuConfig.coolantgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _coolantfont.value = (mEcuConfig.coolantgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]

        _airtempwarninglow.value = mEcuConfig.airtempgauge_limitlow
        _airtempwarninghigh.value = mEcuConfig.airtempgauge_limithigh
        _airtempstyle.value = (mEcuConfig.airtempgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _airtempbezel.value = (mEcuConfig.airtempgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _airtempfont.value = (mEcuConfig.airtempgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]

        // The high bound is assigned before the low one. Each is a separate flow, so the order has
        // no effect on the stored values.
        _afrwarninghigh.value = mEcuConfig.afrgauge_limithigh
        _afrwarninglow.value = mEcuConfig.afrgauge_limitlow
        _afrstyle.value = (mEcuConfig.afrgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _afrbezel.value = (mEcuConfig.afrgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _afrfont.value = (mEcuConfig.afrgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]

        _fuelpresswarninglow.value = mEcuConfig.fuelpressgauge_limitlow
        _fuelpresswarninghigh.value = mEcuConfig.fuelpressgauge_limithigh
        _fuelpressstyle.value = (mEcuConfig.fuelpressgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _fuelpressbezel.value = (mEcuConfig.fuelpressgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _fuelpressfont.value = (mEcuConfig.fuelpressgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]

        Log.d(TAG, "EFIDashboardCH4ViewModel onInit")
    }

    /**
     * Both back handlers set the same flag, so the toolbar button and the other back path lead to
     * the same navigation.
     */
    public fun clickedBackBtn(){
        Log.d(TAG,"clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Same effect as clickedBackBtn, logged under a different name.
     */
    public fun clickedBack(){
        Log.d(TAG,"clickedBack")
        _goBack.value = true
    }

    /**
     * Logs heap use before switching pages. The divisor is 1,000,000, so figures are decimal
     * megabytes: for example, 52,400,000 used bytes logs as 52.4MB.
     */
    public fun clickedCH1Btn(){
        Log.d(TAG, "clickedCH1Btn")
        val runtime = Runtime.getRuntime()
        val usedMemInMB: Float = (runtime.totalMemory() - runtime.freeMemory()) / 1000000f
        val maxHeapSizeInMB: Float = runtime.maxMemory() / 1000000f
        Log.d(TAG, String.format("clickedCH1Btn - heap memory usage: %.1fMB / %.1fMB", usedMemInMB, maxHeapSizeInMB))
        _goToCH1.value = true
    }

    /**
     * Same heap log as clickedCH1Btn, then raises the CH2 navigation flag.
     */
    public fun clickedCH2Btn(){
        Log.d(TAG, "clickedCH2Btn")
        val runtime = Runtime.getRuntime()
        val usedMemInMB: Float = (runtime.totalMemory() - runtime.freeMemory()) / 1000000f
        val maxHeapSizeInMB: Float = runtime.maxMemory() / 1000000f
        Log.d(TAG, String.format("clickedCH2Btn - heap memory usage: %.1fMB / %.1fMB", usedMemInMB, maxHeapSizeInMB))
        _goToCH2.value = true
    }

    /**
     * Same heap log as clickedCH1Btn, then raises the CH3 navigation flag.
     */
    public fun clickedCH3Btn(){
        Log.d(TAG, "clickedCH3Btn")
        val runtime = Runtime.getRuntime()
        val usedMemInMB: Float = (runtime.totalMemory() - runtime.freeMemory()) / 1000000f
        val maxHeapSizeInMB: Float = runtime.maxMemory() / 1000000f
        Log.d(TAG, String.format("clickedCH3Btn - heap memory usage: %.1fMB / %.1fMB", usedMemInMB, maxHeapSizeInMB))
        _goToCH3.value = true
    }

    /**
     * Writes only this page's slot in each array but sets the shared rpm limit. It persists
     * asynchronously, then republishes the flows straight away without waiting for the store to
     * finish, so the gauge changes even if persisting fails. Passing NaN as warning brings back
     * the automatic limit.
     */
    public fun updateRpmGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warning: Float) {
        Log.d(TAG, "updateRpmGaugeConfig")
        mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch4.value] = style
        mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch4.value] = bezel
        mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch4.value] = font
        mEcuConfig.rpmgauge_limit = warning
        viewModelScope.launch {
            // Each array is stored whole, mapped to the enums' value fields. Every page's slot is
            // written, not just efidash_ch4, so all pages' settings are saved together.
            m_datastore_manager.storeRpmGaugeConfig(mEcuConfig.rpmgauge_style.map { it.value }.toByteArray(), mEcuConfig.rpmgauge_bezel.map { it.value }.toByteArray(), mEcuConfig.rpmgauge_font.map { it.value }.toByteArray(), mEcuConfig.rpmgauge_limit)
        }
        // Same selection as in init. It is recomputed because warning may be NaN, in which case
        // the rev limiter or the default applies again.
        _rpmwarning.value = if(mEcuConfig.rpmgauge_limit.isNaN()){ mEcuDevice.mod_revlimiter?.toFloat() ?: MapConstants.DIAGLIMITMAX_RPM } else { mEcuConfig.rpmgauge_limit }
        _rpmstyle.value = (mEcuConfig.rpmgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _rpmbezel.value = (mEcuConfig.rpmgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _rpmfont.value = (mEcuConfig.rpmgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]
    }

    /**
     * Returns true exactly when no user rpm limit is stored (the limit is NaN), which is the case
     * where rpmwarning follows the ECU rev limiter or the default.
     */
    public fun isRpmGaugeWarningOverride() : Boolean{
        return mEcuConfig.rpmgauge_limit.isNaN()
    }

    /**
     * Same pattern as the rpm update, but with two scalar bounds shared across pages. The bounds
     * are stored as given: nothing checks that warninglow is below warninghigh, or that neither is
     * NaN.
     */
    public fun updateBatteryGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateBatteryGaugeConfig")
        mEcuConfig.batterygauge_style[MapConstants.displaypage_t.efidash_ch4.value] = style
        mEcuConfig.batterygauge_bezel[MapConstants.displaypage_t.efidash_ch4.value] = bezel
        mEcuConfig.batterygauge_font[MapConstants.displaypage_t.efidash_ch4.value] = font
        mEcuConfig.batterygauge_limitlow = warninglow
        mEcuConfig.batterygauge_limithigh = warninghigh
        viewModelScope.launch {
            m_datastore_manager.storeBatteryGaugeConfig(mEcuConfig.batterygauge_style.map { it.value }.toByteArray(), mEcuConfig.batterygauge_bezel.map { it.value }.toByteArray(), mEcuConfig.batterygauge_font.map { it.value }.toByteArray(), mEcuConfig.batterygauge_limitlow, mEcuConfig.batterygauge_limithigh)
        }
        _batterywarninglow.value = mEcuConfig.batterygauge_limitlow
        _batterywarninghigh.value = mEcuConfig.batterygauge_limithigh
        _batterystyle.value = (mEcuConfig.batterygauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _batterybezel.value = (mEcuConfig.batterygauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _batteryfont.value = (mEcuConfig.batterygauge_font)[MapConstants.displaypage_t.efidash_ch4.value]
    }

    /**
     * Same write, persist and publish pattern as the battery update, applied to the manifold gauge
     * and its shared low and high bounds.
     */
    public fun updateManifoldGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateManifoldGaugeConfig")
        mEcuConfig.manifoldgauge_style[MapConstants.displaypage_t.efidash_ch4.value] = style
        mEcuConfig.manifoldgauge_bezel[MapConstants.displaypage_t.efidash_ch4.value] = bezel
        mEcuConfig.manifoldgauge_font[MapConstants.displaypage_t.efidash_ch4.value] = font
        mEcuConfig.manifoldgauge_limitlow = warninglow
        mEcuConfig.manifoldgauge_limithigh = warninghigh
        viewModelScope.launch {
            m_datastore_manager.storeManifoldGaugeConfig(mEcuConfig.manifoldgauge_style.map { it.value }.toByteArray(), mEcuConfig.manifoldgauge_bezel.map { it.value }.toByteArray(), mEcuConfig.manifoldgauge_font.map { it.value }.toByteArray(), mEcuConfig.manifoldgauge_limitlow, mEcuConfig.manifoldgauge_limithigh)
        }
        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh
        _manifoldstyle.value = (mEcuConfig.manifoldgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _manifoldbezel.value = (mEcuConfig.manifoldgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _manifoldfont.value = (mEcuConfig.manifoldgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]
    }

    /**
     * Same pattern for the coolant gauge. The bounds are stored unchecked, like the other gauges.
     */
    public fun updateCoolantGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateCoolantGaugeConfig")
        mEcuConfig.coolantgauge_style[MapConstants.displaypage_t.efidash_ch4.value] = style
        mEcuConfig.coolantgauge_bezel[MapConstants.displaypage_t.efidash_ch4.value] = bezel
        mEcuConfig.coolantgauge_font[MapConstants.displaypage_t.efidash_ch4.value] = font
        mEcuConfig.coolantgauge_limitlow = warninglow
        mEcuConfig.coolantgauge_limithigh = warninghigh
        viewModelScope.launch {
            m_datastore_manager.storeCoolantGaugeConfig(mEcuConfig.coolantgauge_style.map { it.value }.toByteArray(), mEcuConfig.coolantgauge_bezel.map { it.value }.toByteArray(), mEcuConfig.coolantgauge_font.map { it.value }.toByteArray(), mEcuConfig.coolantgauge_limitlow, mEcuConfig.coolantgauge_limithigh)
        }
        _coolantwarninglow.value = mEcuConfig.coolantgauge_limitlow
        _coolantwarninghigh.value = mEcuConfig.coolantgauge_limithigh
        _coolantstyle.value = (mEcuConfig.coolantgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _coolantbezel.value = (mEcuConfig.coolantgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _coolantfont.value = (mEcuConfig.coolantgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]
    }

    /**
     * Same pattern for the air temperature gauge. Only this page's style slot changes; the limits
     * are shared by all pages.
     */
    public fun updateAirtempGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateAirtempGaugeConfig")
        mEcuConfig.airtempgauge_style[MapConstants.displaypage_t.efidash_ch4.value] = style
        mEcuConfig.airtempgauge_bezel[MapConstants.displaypage_t.efidash_ch4.value] = bezel
        mEcuConfig.airtempgauge_font[MapConstants.displaypage_t.efidash_ch4.value] = font
        mEcuConfig.airtempgauge_limitlow = warninglow
        mEcuConfig.airtempgauge_limithigh = warninghigh
        viewModelScope.launch {
            m_datastore_manager.storeAirtempGaugeConfig(mEcuConfig.airtempgauge_style.map { it.value }.toByteArray(), mEcuConfig.airtempgauge_bezel.map { it.value }.toByteArray(), mEcuConfig.airtempgauge_font.map { it.value }.toByteArray(), mEcuConfig.airtempgauge_limitlow, mEcuConfig.airtempgauge_limithigh)
        }
        _airtempwarninglow.value = mEcuConfig.airtempgauge_limitlow
        _airtempwarninghigh.value = mEcuConfig.airtempgauge_limithigh
        _airtempstyle.value = (mEcuConfig.airtempgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _airtempbezel.value = (mEcuConfig.airtempgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _airtempfont.value = (mEcuConfig.airtempgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]
    }

    /**
     * Same pattern for the AFR gauge. Here the publish step sets the low bound before the high
     * one.
     */
    public fun updateAfrGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateAfrGaugeConfig")
        mEcuConfig.afrgauge_style[MapConstants.displaypage_t.efidash_ch4.value] = style
        mEcuConfig.afrgauge_bezel[MapConstants.displaypage_t.efidash_ch4.value] = bezel
        mEcuConfig.afrgauge_font[MapConstants.displaypage_t.efidash_ch4.value] = font
        mEcuConfig.afrgauge_limitlow = warninglow
        mEcuConfig.afrgauge_limithigh = warninghigh
        viewModelScope.launch {
            m_datastore_manager.storeAfrGaugeConfig(mEcuConfig.afrgauge_style.map { it.value }.toByteArray(), mEcuConfig.afrgauge_bezel.map { it.value }.toByteArray(), mEcuConfig.afrgauge_font.map { it.value }.toByteArray(), mEcuConfig.afrgauge_limitlow, mEcuConfig.afrgauge_limithigh)
        }
        _afrwarninglow.value = mEcuConfig.afrgauge_limitlow
        _afrwarninghigh.value = mEcuConfig.afrgauge_limithigh
        _afrstyle.value = (mEcuConfig.afrgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _afrbezel.value = (mEcuConfig.afrgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _afrfont.value = (mEcuConfig.afrgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]
    }

    /**
     * Same pattern for the fuel pressure gauge, persisted through its own DataStoreManager call.
     */
    public fun updateFuelPressGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateFuelPressGaugeConfig")
        mEcuConfig.fuelpressgauge_style[MapConstants.displaypage_t.efidash_ch4.value] = style
        mEcuConfig.fuelpressgauge_bezel[MapConstants.displaypage_t.efidash_ch4.value] = bezel
        mEcuConfig.fuelpressgauge_font[MapConstants.displaypage_t.efidash_ch4.value] = font
        mEcuConfig.fuelpressgauge_limitlow = warninglow
        mEcuConfig.fuelpressgauge_limithigh = warninghigh
        viewModelScope.launch {
            m_datastore_manager.storeFuelPressGaugeConfig(mEcuConfig.fuelpressgauge_style.map { it.value }.toByteArray(), mEcuConfig.fuelpressgauge_bezel.map { it.value }.toByteArray(), mEcuConfig.fuelpressgauge_font.map { it.value }.toByteArray(), mEcuConfig.fuelpressgauge_limitlow, mEcuConfig.fuelpressgauge_limithigh)
        }
        _fuelpresswarninglow.value = mEcuConfig.fuelpressgauge_limitlow
        _fuelpresswarninghigh.value = mEcuConfig.fuelpressgauge_limithigh
        _fuelpressstyle.value = (mEcuConfig.fuelpressgauge_style)[MapConstants.displaypage_t.efidash_ch4.value]
        _fuelpressbezel.value = (mEcuConfig.fuelpressgauge_bezel)[MapConstants.displaypage_t.efidash_ch4.value]
        _fuelpressfont.value = (mEcuConfig.fuelpressgauge_font)[MapConstants.displaypage_t.efidash_ch4.value]
    }

    /**
     * The three toolbar handlers only log and pass the tap to the matching BaseViewModel method.
     */
    public fun clickedLogIcon(){
        Log.d(TAG, "clickedLogIcon")
        onPressedTopToolbarLogIcon()
    }

    public fun clickedLogo(){
        Log.d(TAG, "clickedLogo")
        onPressedTopToolbarLogo()
    }

    public fun clickedHelpIcon(){
        Log.d(TAG, "clickedHelpIcon")
        onPressedTopToolbarHelpIcon()
    }

    /**
     * Does nothing in demo mode. Otherwise it works as a toggle: while connected or connecting it
     * disconnects, so a tap during connecting cancels the attempt. When disconnected it reconnects
     * to the last ECU, or does nothing if no last client is known.
     */
    public fun clickedMotorIcon(){
        Log.d(TAG, "clickedMotorIcon")
        if(!mEcuDevice.demomode){
            if(!m_ecu_manager.isECUConnected() && !m_ecu_manager.isECUConnecting())
            {
                // Destructures the last connection into client, device address and ECU type. Only
                // the client is checked for null before reconnecting.
                val(last_connected_client, last_connected_device_address, last_connected_ecu_type) = m_ecu_manager.getLastConnectedECU()
                if(last_connected_client != null)
                    m_ecu_manager.connectToECU(last_connected_client, last_connected_device_address, last_connected_ecu_type)
            } else {
                m_ecu_manager.disconnectFromEcu()
            }
        }
    }

    /**
     * Calls the base handler first, then mirrors the new status into the flow.
     */
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)
        _recordingstatus.value = recordingStatus
    }

    /**
     * Ignores the status argument when choosing a branch and asks the manager directly. While
     * connecting, the last values stay on screen. Only a full disconnect clears them. The new
     * status is published after the value flows are updated.
     */
    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)

        if(m_ecu_manager.isECUConnected())
        {
            // Request realtime data
            m_ecu_manager.enableLiveData(true)
            // Request RPM limit
            m_ecu_manager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            // Request map name
            m_ecu_manager.getMapName()
            // Request induction type
            m_ecu_manager.getModifier(mEcuDevice.offset_inductiontype)
        } else {
            // Disable realtime data when it is not connecting
            if(!m_ecu_manager.isECUConnecting()) {
                // Turns live data off and resets every reading to 0 and both lamps to NOVALUE, so
                // stale values are not shown as current. isboosted and rpmwarning keep their last
                // values.
                m_ecu_manager.enableLiveData(false)
                _page1available.value = false
                _idlevalue.value = 0.00f
                _manifoldvalue.value = 0.00f
                _coolantvalue.value = 0.00f
                _airtempvalue.value = 0.00f
                _afrvalue.value = 0.00f
                _fuelpressvalue.value = 0.00f
                _batteryvalue.value = 0.00f
                _o2learn.value = diagvalues_t.NOVALUE
                _closedloop.value = diagvalues_t.NOVALUE
            }
        }

        _connectionstatus.value = connectionStatus
    }

    /**
     * The byte array is not read here. Values are taken from mEcuDevice after the base handler has
     * run, so the base call must stay first.
     */
    override fun didReceivedLiveDataPage1(LiveData: ByteArray){
        super.didReceivedLiveDataPage1(LiveData)

        _page1available.value = true
        _idlevalue.value = mEcuDevice.rpm.toFloat()
        _manifoldvalue.value = mEcuDevice.vacBoost
        _airtempvalue.value = mEcuDevice.airtemp
        _coolantvalue.value = mEcuDevice.coolant
        _afrvalue.value = mEcuDevice.afr
        _fuelpressvalue.value = mEcuDevice.fuelpress
        _batteryvalue.value = mEcuDevice.vbatt
        _o2learn.value = if(mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR
        _closedloop.value = if(mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR
    }

    /**
     * Runs for any modifier page, so both the rpm limit and isboosted are re-checked on every
     * reply. If mod_revlimiter is still null, rpmwarning is left unchanged; if the user set a
     * limit, that limit still wins.
     */
    override fun didReceivedReadModifierData(page: UInt, Value: ByteArray){
        super.didReceivedReadModifierData(page, Value)

        // Set the rpm gauge warning limit if the user has not overridden it
        mEcuDevice.mod_revlimiter?.let { _rpmwarning.value = if(mEcuConfig.rpmgauge_limit.isNaN()){ it.toFloat() } else { mEcuConfig.rpmgauge_limit } }

        // Set boost or na properties depending on induction type
        val inductiontype = mEcuDevice.mod_inductiontype
        // A null induction type leaves isboosted as it was, rather than resetting it to false.
        inductiontype?.let { _isboosted.value = (inductiontype == MapConstants.Induction_t.ForcedInduction) }
    }
}
