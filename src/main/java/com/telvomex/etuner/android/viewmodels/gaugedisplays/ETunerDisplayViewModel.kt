/*
 * Backs a dashboard screen of ECU gauges with state flows. These hold live readings (RPM,
 * manifold, throttle, AFR and AFR target, short-term fuel trim, coolant, O2 learn, closed loop),
 * per-gauge style, bezel, font and warning limits, GPS speed, and connection, recording and
 * navigation state. On construction it registers for GPS callbacks and asks for GPS to be turned
 * on if needed, requests ECU data when a link already exists, and seeds every flow from the shared
 * mEcuDevice and mEcuConfig. After that, the overridden base callbacks refresh the flows, taking
 * ECU values from mEcuDevice rather than from the byte arrays passed in. Each update*GaugeConfig
 * method writes the user's choice into mEcuConfig, persists it in a coroutine and republishes it.
 */
package com.telvomex.etuner.android.viewmodels.gaugedisplays

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.BluetoothClient.CONNECTION_STATUS_T
import com.telvomex.etuner.android.managers.DataStoreManager
import com.telvomex.etuner.android.managers.EcuManager
import com.telvomex.etuner.android.managers.FileManager
import com.telvomex.etuner.android.managers.GpsManager
import com.telvomex.etuner.android.managers.GpsManager.locenable_t
import com.telvomex.etuner.android.model.EcuConfig
import com.telvomex.etuner.android.model.EcuDevice
import com.telvomex.etuner.android.model.MapConstants
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.model.MapConstants.RECORDING_STATUS
import com.telvomex.etuner.android.model.MapConstants.bezel_style_t
import com.telvomex.etuner.android.model.MapConstants.displaypage_t
import com.telvomex.etuner.android.model.MapConstants.font_style_t
import com.telvomex.etuner.android.model.MapConstants.gauge_style_t
import com.telvomex.etuner.android.utils.Log
import com.telvomex.etuner.android.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument. The last four go to BaseViewModel and are used here as
 * mEcuDevice, mEcuConfig and mGpsManager. The Bluetooth client is used only to build the
 * EcuManager below, and the data store is kept as mDataStoreManager for persisting gauge settings.
 */
@HiltViewModel
class ETunerDisplayViewModel @Inject constructor(
    client: BluetoothClient,
    datastore: DataStoreManager,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "ETunerDisplayViewModel <etuner>"

    /**
     * Placeholder text for the text readouts when there is no ECU data; it is put back into them
     * on a full disconnect.
     */
    private val no_value                         = "---"

    /**
     * The throttle scale is a fixed 0 to 100, matching the whole-percent text produced for the
     * throttle readout.
     */
    val throttlevalue_max :Float                 = 100.0f
    var throttlevalue_min :Float                 = 0.0f
        private set
    /**
     * The AFR and AFR target scale bounds use the same diagnostic limits as afr_overlay and
     * afrsp_overlay, so a reading beyond either end of a scale is the case that raises that
     * overlay.
     */
    val afrvalue_min      :Float                 = MapConstants.DIAGLIMITMIN_AFR.toFloat()
    val afrvalue_max      :Float                 = MapConstants.DIAGLIMITMAX_AFR.toFloat()
    val afrspvalue_min    :Float                 = MapConstants.DIAGLIMITMIN_AFRSET.toFloat()
    val afrspvalue_max    :Float                 = MapConstants.DIAGLIMITMAX_AFRSET.toFloat()


    // RPM gauge
    private val _idlevalue                       = MutableStateFlow( 0.0f)
    /**
     * Carries the engine speed from mEcuDevice.rpm converted to Float for the RPM gauge; it is 0
     * before the first live page and again after a full disconnect.
     */
    val idlevalue                                = _idlevalue.asStateFlow()
    /**
     * Only a starting value. init replaces it with the configured limit, the ECU rev limiter or
     * this same default, in that order of preference.
     */
    private val _rpmwarning                      = MutableStateFlow(MapConstants.DIAGLIMITMAX_RPM.toFloat())
    val rpmwarning                               = _rpmwarning.asStateFlow()
    private val _rpmstyle                        = MutableStateFlow(gauge_style_t.dark_classic)
    val rpmstyle                                 = _rpmstyle.asStateFlow()
    private val _rpmbezel                        = MutableStateFlow(bezel_style_t.light_classic)
    val rpmbezel                                 = _rpmbezel.asStateFlow()
    private val _rpmfont                         = MutableStateFlow(font_style_t.normal)
    val rpmfont                                  = _rpmfont.asStateFlow()

    // Manifold gauge
    private val _manifoldvalue                   = MutableStateFlow( 0.0f)
    /**
     * Fed from mEcuDevice.vacBoost. The low and high warnings below start at the diagnostic
     * defaults and are replaced from mEcuConfig during init.
     */
    val manifoldvalue                            = _manifoldvalue.asStateFlow()
    private val _manifoldwarninglow              = MutableStateFlow(MapConstants.DIAGLIMITMIN_VACBOOST.toFloat())
    val manifoldwarninglow                       = _manifoldwarninglow.asStateFlow()
    private val _manifoldwarninghigh             = MutableStateFlow(MapConstants.DIAGLIMITMAX_VACBOOST.toFloat())
    val manifoldwarninghigh                      = _manifoldwarninghigh.asStateFlow()
    private val _manifoldstyle                   = MutableStateFlow(gauge_style_t.dark_classic)
    val manifoldstyle                            = _manifoldstyle.asStateFlow()
    private val _manifoldbezel                   = MutableStateFlow(bezel_style_t.light_classic)
    val manifoldbezel                            = _manifoldbezel.asStateFlow()
    private val _manifoldfont                    = MutableStateFlow(font_style_t.normal)
    val manifoldfont                             = _manifoldfont.asStateFlow()

    /**
     * True only when the ECU's induction type is known and equals ForcedInduction. While the type
     * is still null the flag keeps its previous value, false at start.
     */
    private val _isboosted                       = MutableStateFlow(false)
    val isboosted                                = _isboosted.asStateFlow()

    // throttle values
    private val _throttle                        = MutableStateFlow("---")
    /**
     * The text readout and the numeric value come from the same reading and are always updated
     * together; on a full disconnect they go back to "---" and 0.
     */
    val throttle                                 = _throttle.asStateFlow()
    private val _throttlevalue                   = MutableStateFlow( 0.0f)
    val throttlevalue                            = _throttlevalue.asStateFlow()

    // AFR values
    private val _afr                             = MutableStateFlow("---")
    val afr                                      = _afr.asStateFlow()
    private val _afrvalue                        = MutableStateFlow( 0.0f)
    val afrvalue                                 = _afrvalue.asStateFlow()
    private val _afrsp                           = MutableStateFlow("---")
    val afrsp                                    = _afrsp.asStateFlow()
    private val _afrspvalue                      = MutableStateFlow( 0.0f)
    val afrspvalue                               = _afrspvalue.asStateFlow()

    // Short Term Fuel Trim
    private val _shortftvalue                    = MutableStateFlow( 0.0f)
    /**
     * Short trim starts with a numeric round face and digital font, unlike the other gauges, but
     * init overwrites all of these from mEcuConfig.
     */
    val shortftvalue                             = _shortftvalue.asStateFlow()
    private val _shortftwarninglow               = MutableStateFlow( MapConstants.DIAGLIMITMIN_SHORTTERM)
    val shortftwarninglow                        = _shortftwarninglow.asStateFlow()
    private val _shortftwarninghigh              = MutableStateFlow( MapConstants.DIAGLIMITMAX_SHORTTERM)
    val shortftwarninghigh                       = _shortftwarninghigh.asStateFlow()
    private val _shortftstyle                    = MutableStateFlow(gauge_style_t.numeric_round)
    val shortftstyle                             = _shortftstyle.asStateFlow()
    private val _shortftbezel                    = MutableStateFlow(bezel_style_t.light_classic)
    val shortftbezel                             = _shortftbezel.asStateFlow()
    private val _shortftfont                     = MutableStateFlow(font_style_t.digital)
    val shortftfont                              = _shortftfont.asStateFlow()

    // Coolant Temp
    private val _coolantvalue                    = MutableStateFlow( 0.0f)
    val coolantvalue                             = _coolantvalue.asStateFlow()
    private val _coolantwarninglow               = MutableStateFlow(MapConstants.DIAGLIMITMIN_WATERTEMP)
    val coolantwarninglow                        = _coolantwarninglow.asStateFlow()
    private val _coolantwarninghigh              = MutableStateFlow(MapConstants.DIAGLIMITMAX_WATERTEMP)
    val coolantwarninghigh                       = _coolantwarninghigh.asStateFlow()
    private val _coolantstyle                    = MutableStateFlow(gauge_style_t.dark_classic)
    val coolantstyle                             = _coolantstyle.asStateFlow()
    private val _coolantbezel                    = MutableStateFlow(bezel_style_t.light_classic)
    val coolantbezel                             = _coolantbezel.asStateFlow()
    private val _coolantfont                     = MutableStateFlow(font_style_t.normal)
    val coolantfont                              = _coolantfont.asStateFlow()

    // O2 Learn and Closed Loop values
    private val _o2learn                         = MutableStateFlow(diagvalues_t.NOVALUE)
    /**
     * This class sets only NOVALUE (no data yet or disconnected), OK or ERROR from the device's
     * boolean flags; WARNING is never assigned here.
     */
    val o2learn                                  = _o2learn.asStateFlow()
    private val _closedloop                      = MutableStateFlow(diagvalues_t.NOVALUE)
    val closedloop                               = _closedloop.asStateFlow()

    // Speed Gauge
    private val _speedvalue                      = MutableStateFlow( Float.NaN)
    /**
     * NaN means no speed is known yet. It is replaced once by the demo speed in demo mode, or by
     * each GPS update otherwise.
     */
    val speedvalue                               = _speedvalue.asStateFlow()
    /**
     * Starts as LOCATIONON. It becomes LOCATIONDENIED when the user cancels the GPS dialog, and
     * outside demo mode it follows didEnableSpeed.
     */
    private val _speedenable                     = MutableStateFlow(GpsManager.locenable_t.LOCATIONON)
    val speedenable                              = _speedenable.asStateFlow()
    /**
     * 100 is only a starting value; init overwrites it with speedgauge_limit from the
     * configuration.
     */
    private val _speedwarning                    = MutableStateFlow( 100f)
    val speedwarning                             = _speedwarning.asStateFlow()
    private val _speedstyle                      = MutableStateFlow(gauge_style_t.dark_classic)
    val speedstyle                               = _speedstyle.asStateFlow()
    private val _speedbezel                      = MutableStateFlow(bezel_style_t.light_classic)
    val speedbezel                               = _speedbezel.asStateFlow()
    private val _speedfont                       = MutableStateFlow(font_style_t.normal)
    val speedfont                                = _speedfont.asStateFlow()

    // gauge overlay for values out of limits
    private val _throttle_overlay                = MutableStateFlow(false)
    /**
     * Each overlay flag is true while its reading lies strictly outside its diagnostic min and
     * max, so a reading exactly equal to a limit is not flagged. All three are cleared on a full
     * disconnect.
     */
    val throttle_overlay                         = _throttle_overlay.asStateFlow()
    private val _afr_overlay                     = MutableStateFlow(false)
    val afr_overlay                              = _afr_overlay.asStateFlow()
    private val _afrsp_overlay                   = MutableStateFlow(false)
    val afrsp_overlay                            = _afrsp_overlay.asStateFlow()

    // device status
    private val _page1available                  = MutableStateFlow(false)
    val page1available                           = _page1available.asStateFlow()
    private val _connectionstatus                = MutableStateFlow(CONNECTION_STATUS_T.DISCONNECTED)
    val connectionstatus                         = _connectionstatus.asStateFlow()
    /**
     * Starts as Unavailable until init copies mEcuConfig.recordingState; later changes come
     * through didRecordingStatusChanged.
     */
    private val _recordingstatus                 = MutableStateFlow(RECORDING_STATUS.Unavailable)
    val recordingstatus                          = _recordingstatus.asStateFlow()

    // navigation events
    private val _goToHomeView                    = goToFlag()
    val goToHomeView                             = _goToHomeView.asStateFlow()
    private val _goBack                          = goToFlag()
    val goBack                                   = _goBack.asStateFlow()
    /**
     * Raised in init when GPS is off outside demo mode; both turnOnGps and cancelGpsDialog lower
     * it again.
     */
    private val _showGpsDialog                   = MutableStateFlow(false)
    val showGpsDialog                            = _showGpsDialog.asStateFlow()

    // manager
    private val mDataStoreManager                = datastore
    /**
     * Built with this view model and viewModelScope. Property initializers and init blocks run in
     * textual order, so this declaration must stay above init, which calls it immediately.
     */
    private val mEcuManager                      = EcuManager(this, viewModelScope, client, mEcuDevice)

    // enum
    enum class diagvalues_t                      { NOVALUE, OK, WARNING, ERROR }

    /**
     * Runs once per instance, in this order: GPS listener and GPS state, connection and recording
     * state, data requests if already connected, readings from whatever mEcuDevice holds, then
     * gauge settings from mEcuConfig. The RPM warning prefers a non-NaN rpmgauge_limit, then the
     * ECU rev limiter, then DIAGLIMITMAX_RPM. For example, with the limit NaN and mod_revlimiter
     * 6500 the warning is 6500f, and with both absent it is the default.
     */
    init {
        // activate GPS, request to turn on if turned off
        mGpsManager.setGpsClientListener(this)
        // In demo mode the speed is taken once from mEcuDevice.speed and GPS is not started;
        // didUpdateSpeed and didEnableSpeed also ignore GPS in this mode.
        if (mEcuDevice.demomode) {
            // use the demo speed instead of GPS
            _speedvalue.value = mEcuDevice.speed
            _speedenable.value = locenable_t.LOCATIONON
        } else {
            // check if GPS is enabled
            if (mGpsManager.getGpsState() == locenable_t.LOCATIONOFF) {
                // GPS is off, so only the dialog flag is raised here; updates start later in
                // turnOnGps if the user accepts.
                Log.d(TAG,"init - GPS disabled, request turn on")
                _showGpsDialog.value = true
            } else {
                Log.d(TAG,"init - GPS already enabled")
                // GPS is already on, so no dialog will be shown and location updates are started
                // right away.
                mGpsManager.activateGPSUpdates(true)
            }
        }

        // update initial ECU connection status
        _connectionstatus.value = mEcuManager.getConnectionStatus()
        // Copied from the shared config; later changes arrive through didRecordingStatusChanged.
        _recordingstatus.value = mEcuConfig.recordingState

        // initial ECU data
        if (mEcuManager.isECUConnected()) {
            // The ECU is already connected when the screen opens, so live data is turned on and
            // the rev limiter modifiers are requested. Map name and induction type are requested
            // only when not yet known, whereas didConnectionStatusChanged requests them on every
            // connect.
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            if (mEcuDevice.mapname == null) mEcuManager.getMapName()
            if (mEcuDevice.mod_inductiontype == null) mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        }

        // set boosted status
        if (mEcuDevice.mod_inductiontype != null) {
            // Uses the induction type if it is already known; otherwise the flag stays false until
            // didReceivedReadModifierData runs with the type set.
            _isboosted.value = (mEcuDevice.mod_inductiontype == Induction_t.ForcedInduction)
        }

        // update values
        if (mEcuDevice.page1_available) {
            // Seeds the readings from the page already stored in mEcuDevice so the gauges do not
            // open at zero. This block mirrors didReceivedLiveDataPage1, and the two must be kept
            // in step.
            _page1available.value = true
            _idlevalue.value = mEcuDevice.rpm.toFloat()
            _manifoldvalue.value = mEcuDevice.vacBoost
            _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
            _throttlevalue.value = mEcuDevice.pedal
            // String.format uses the default locale, so an AFR of 14.68 gives "14.7", or "14,7"
            // where the comma is the decimal separator.
            _afr.value = String.format("%.1f", mEcuDevice.afr)
            _afrvalue.value = mEcuDevice.afr
            _afrsp.value = String.format("%.1f", mEcuDevice.afrtarget)
            _afrspvalue.value = mEcuDevice.afrtarget
            _shortftvalue.value = mEcuDevice.shortft
            _coolantvalue.value = mEcuDevice.coolant
            _o2learn.value = if (mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR
            _closedloop.value = if (mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR

            // check out of limits diagnosis for gauge indicator
            _throttle_overlay.value = mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS ||
                    mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS
            _afr_overlay.value = mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR ||
                    mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR
            _afrsp_overlay.value = mEcuDevice.afrtarget < MapConstants.DIAGLIMITMIN_AFRSET ||
                    mEcuDevice.afrtarget > MapConstants.DIAGLIMITMAX_AFRSET
        }

        // initial gauge settings from configuration
        _rpmwarning.value = if (!mEcuConfig.rpmgauge_limit.isNaN()) mEcuConfig.rpmgauge_limit else mEcuDevice.mod_revlimiter?.toFloat() ?: MapConstants.DIAGLIMITMAX_RPM.toFloat()
        // Every style, bezel and font array is indexed by the etuner_dash page value. This screen
        // reads and writes only its own slot, and the other pages' slots keep their values.
        _rpmstyle.value = mEcuConfig.rpmgauge_style[displaypage_t.etuner_dash.value]
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[displaypage_t.etuner_dash.value]
        _rpmfont.value  = mEcuConfig.rpmgauge_font[displaypage_t.etuner_dash.value]
        // The speed, manifold, coolant and short trim limits are taken from config as they are,
        // with no fallback; only the RPM warning has one.
        _speedwarning.value = mEcuConfig.speedgauge_limit
        _speedstyle.value = mEcuConfig.speedgauge_style[displaypage_t.etuner_dash.value]
        _speedbezel.value = mEcuConfig.speedgauge_bezel[displaypage_t.etuner_dash.value]
        _speedfont.value  = mEcuConfig.speedgauge_font[displaypage_t.etuner_dash.value]

        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh
        _manifoldstyle.value = mEcuConfig.manifoldgauge_style[displaypage_t.etuner_dash.value]
        _manifoldbezel.value = mEcuConfig.manifoldgauge_bezel[displaypage_t.etuner_dash.value]
        _manifoldfont.value  = mEcuConfig.manifoldgauge_font[displaypage_t.etuner_dash.value]

        _coolantwarninglow.value = mEcuConfig.coolantgauge_limitlow
        _coolantwarninghigh.value = mEcuConfig.coolantgauge_limithigh
        _coolantstyle.value = mEcuConfig.coolantgauge_style[displaypage_t.etuner_dash.value]
        _coolantbezel.value = mEcuConfig.coolantgauge_bezel[displaypage_t.etuner_dash.value]
        _coolantfont.value  = mEcuConfig.coolantgauge_font[displaypage_t.etuner_dash.value]

        _shortftwarninglow.value = mEcuConfig.shortftgauge_limitlow
        _shortftwarninghigh.value = mEcuConfig.shortftgauge_limithigh
        _shortftstyle.value = mEcuConfig.shortftgauge_style[displaypage_t.etuner_dash.value]
        _shortftbezel.value = mEcuConfig.shortftgauge_bezel[displaypage_t.etuner_dash.value]
        _shortftfont.value  = mEcuConfig.shortftgauge_font[displaypage_t.etuner_dash.value]

        Log.d(TAG, "ETunerDisplayViewModel onInit")
    }

    /**
     * Runs when the view model is discarded. It destroys the EcuManager this instance created and
     * unregisters this object as GPS listener, undoing the registration made in init.
     */
    override fun onCleared() {
        super.onCleared()

        // disconnect and dispose the ECU client
        mEcuManager.destroy()

        // disposable the GPS client
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "ETunerDisplayViewModel onCleared")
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
     * Raises the same flag as clickedBackBtn, so both back paths lead to the same navigation.
     */
    fun clickedBack() {
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    /**
     * The user accepted the GPS dialog, so it is hidden and updates are started. speedenable is
     * not changed here; outside demo mode it follows didEnableSpeed.
     */
    fun turnOnGps() {
        Log.d(TAG, "turnOnGps")
        _showGpsDialog.value = false
        mGpsManager.activateGPSUpdates(true)
    }

    /**
     * The user declined, so the dialog is hidden and speed is marked as denied, letting the speed
     * gauge show that state instead of a reading. GPS updates are not started.
     */
    fun cancelGpsDialog() {
        Log.d(TAG, "cancelGpsDialog")
        _showGpsDialog.value = false
        _speedenable.value = locenable_t.LOCATIONDENIED
    }

    // user actions RPM gauge
    fun updateRpmGaugeConfig(style: gauge_style_t, bezel: bezel_style_t, font: font_style_t, warning: Float) {
        Log.d(TAG, "updateRpmGaugeConfig")

        // update configuration
        mEcuConfig.rpmgauge_style[displaypage_t.etuner_dash.value] = style
        // mEcuConfig is changed in place first, because both the persisting coroutine and the flow
        // updates below read the values back from it.
        mEcuConfig.rpmgauge_bezel[displaypage_t.etuner_dash.value] = bezel
        mEcuConfig.rpmgauge_font[displaypage_t.etuner_dash.value] = font
        // A NaN warning means there is no user limit. The gauge then falls back to the ECU rev
        // limiter or DIAGLIMITMAX_RPM, and isRpmGaugeWarningOverride returns true.
        mEcuConfig.rpmgauge_limit = warning

        // store configuration persistently to data store
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled if the view model is cleared first. The
            // whole style, bezel and font arrays are written, all pages included, with each enum's
            // value stored as one byte.
            mDataStoreManager.storeRpmGaugeConfig(
                mEcuConfig.rpmgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_limit
            )
        }

        // update RPM gauge
        _rpmwarning.value = if (!mEcuConfig.rpmgauge_limit.isNaN()) mEcuConfig.rpmgauge_limit else mEcuDevice.mod_revlimiter?.toFloat() ?: MapConstants.DIAGLIMITMAX_RPM.toFloat()
        // The flows are republished from mEcuConfig without waiting for the store, so the gauge
        // changes at once even if persisting has not finished or fails.
        _rpmstyle.value = mEcuConfig.rpmgauge_style[displaypage_t.etuner_dash.value]
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[displaypage_t.etuner_dash.value]
        _rpmfont.value  = mEcuConfig.rpmgauge_font[displaypage_t.etuner_dash.value]
    }

    /**
     * Returns true when no user RPM limit is set (NaN), which is when the warning comes from the
     * ECU rev limiter or the default.
     */
    fun isRpmGaugeWarningOverride() : Boolean {
        return mEcuConfig.rpmgauge_limit.isNaN()
    }

    // user actions Speed gauge
    fun updateSpeedGaugeConfig(style: gauge_style_t, bezel: bezel_style_t, font: font_style_t, warning: Float) {
        Log.d(TAG, "updateSpeedGaugeConfig")

        // update configuration
        mEcuConfig.speedgauge_style[displaypage_t.etuner_dash.value] = style
        mEcuConfig.speedgauge_bezel[displaypage_t.etuner_dash.value] = bezel
        mEcuConfig.speedgauge_font[displaypage_t.etuner_dash.value] = font
        mEcuConfig.speedgauge_limit = warning

        // store configuration persistently to data store
        viewModelScope.launch {
            // Same persistence pattern as the RPM gauge, with a single speed limit added.
            mDataStoreManager.storeSpeedGaugeConfig(
                mEcuConfig.speedgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.speedgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.speedgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.speedgauge_limit
            )
        }

        // update speed gauge
        _speedwarning.value = mEcuConfig.speedgauge_limit
        // Unlike the RPM warning, the speed warning has no fallback, so a NaN limit is published
        // as it is.
        _speedstyle.value = mEcuConfig.speedgauge_style[displaypage_t.etuner_dash.value]
        _speedbezel.value = mEcuConfig.speedgauge_bezel[displaypage_t.etuner_dash.value]
        _speedfont.value  = mEcuConfig.speedgauge_font[displaypage_t.etuner_dash.value]
    }

    // user actions Manifold gauge
    fun updateManifoldGaugeConfig(style: gauge_style_t, bezel: bezel_style_t, font: font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateManifoldGaugeConfig")

        // update configuration
        mEcuConfig.manifoldgauge_style[displaypage_t.etuner_dash.value] = style
        mEcuConfig.manifoldgauge_bezel[displaypage_t.etuner_dash.value] = bezel
        mEcuConfig.manifoldgauge_font[displaypage_t.etuner_dash.value] = font
        mEcuConfig.manifoldgauge_limitlow = warninglow
        // Low and high limits are stored and published exactly as given; nothing here checks that
        // low is below high.
        mEcuConfig.manifoldgauge_limithigh = warninghigh

        // store configuration persistently to data store
        viewModelScope.launch {
            // Both manifold limits are persisted together with the three per-page arrays.
            mDataStoreManager.storeManifoldGaugeConfig(
                mEcuConfig.manifoldgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_limitlow, mEcuConfig.manifoldgauge_limithigh
            )
        }

        // update manifold gauge
        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh
        _manifoldstyle.value = mEcuConfig.manifoldgauge_style[displaypage_t.etuner_dash.value]
        _manifoldbezel.value = mEcuConfig.manifoldgauge_bezel[displaypage_t.etuner_dash.value]
        _manifoldfont.value  = mEcuConfig.manifoldgauge_font[displaypage_t.etuner_dash.value]
    }

    // user actions Coolant gauge
    fun updateCoolantGaugeConfig(style: gauge_style_t, bezel: bezel_style_t, font: font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateCoolantGaugeConfig")

        // update configuration
        mEcuConfig.coolantgauge_style[displaypage_t.etuner_dash.value] = style
        mEcuConfig.coolantgauge_bezel[displaypage_t.etuner_dash.value] = bezel
        mEcuConfig.coolantgauge_font[displaypage_t.etuner_dash.value] = font
        mEcuConfig.coolantgauge_limitlow = warninglow
        // As with the manifold gauge, the two coolant limits are taken as given with no ordering
        // check.
        mEcuConfig.coolantgauge_limithigh = warninghigh

        // store configuration persistently to data store
        viewModelScope.launch {
            mDataStoreManager.storeCoolantGaugeConfig(
                mEcuConfig.coolantgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_limitlow, mEcuConfig.coolantgauge_limithigh
            )
        }

        // update Coolant gauge
        _coolantwarninglow.value = mEcuConfig.coolantgauge_limitlow
        _coolantwarninghigh.value = mEcuConfig.coolantgauge_limithigh
        _coolantstyle.value = mEcuConfig.coolantgauge_style[displaypage_t.etuner_dash.value]
        _coolantbezel.value = mEcuConfig.coolantgauge_bezel[displaypage_t.etuner_dash.value]
        _coolantfont.value  = mEcuConfig.coolantgauge_font[displaypage_t.etuner_dash.value]
    }

    // user actions Short Term Fuel Trim gauge
    fun updateShortFtGaugeConfig(style: gauge_style_t, bezel: bezel_style_t, font: font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateShortFtGaugeConfig")

        // update configuration
        mEcuConfig.shortftgauge_style[displaypage_t.etuner_dash.value] = style
        mEcuConfig.shortftgauge_bezel[displaypage_t.etuner_dash.value] = bezel
        mEcuConfig.shortftgauge_font[displaypage_t.etuner_dash.value] = font
        mEcuConfig.shortftgauge_limitlow = warninglow
        // The short trim limits follow the same rule: they are stored and shown unchanged.
        mEcuConfig.shortftgauge_limithigh = warninghigh

        // store configuration persistently to data store
        viewModelScope.launch {
            mDataStoreManager.storeShortFtGaugeConfig(
                mEcuConfig.shortftgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_limitlow, mEcuConfig.shortftgauge_limithigh
            )
        }

        // update Short Term Fuel Trim gauge
        _shortftwarninglow.value = mEcuConfig.shortftgauge_limitlow
        _shortftwarninghigh.value = mEcuConfig.shortftgauge_limithigh
        _shortftstyle.value = mEcuConfig.shortftgauge_style[displaypage_t.etuner_dash.value]
        _shortftbezel.value = mEcuConfig.shortftgauge_bezel[displaypage_t.etuner_dash.value]
        _shortftfont.value  = mEcuConfig.shortftgauge_font[displaypage_t.etuner_dash.value]
    }

    fun clickedLogIcon() {
        Log.d(TAG, "clickedLogIcon")
        // Toolbar clicks are handed straight to the BaseViewModel handlers; this class adds only a
        // log line.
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
     * Toggles the ECU link. In demo mode nothing happens. When the ECU is connected or connecting,
     * it disconnects. Otherwise it reconnects to the last ECU, if one is remembered.
     */
    fun clickedMotorIcon() {
        Log.d(TAG, "clickedMotorIcon")

        if (mEcuDevice.demomode) {
            // no ECU connection handling in demo mode
        } else {
            if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                mEcuManager.disconnectFromEcu()
            } else {
                // getLastConnectedECU returns a triple. Only the device is checked for null; the
                // address and value are passed on as received.
                val (lastdevice, lastmacAddress, lastvalue) = mEcuManager.getLastConnectedECU()
                if (lastdevice != null) {
                    mEcuManager.connectToECU(lastdevice, lastmacAddress, lastvalue)
                }
            }
        }
    }


    // ECU and GPS events
    override fun didRecordingStatusChanged(recordingStatus: RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        // super runs first, and then the new status is published exactly as received.
        _recordingstatus.value = recordingStatus
    }

    override fun didConnectionStatusChanged(connectionStatus: CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        // On connect, live data is restarted and the rev limiter modifiers, map name and induction
        // type are requested every time, even when cached values exist.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
            mEcuManager.getMapName()
            mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
        } else if (!mEcuManager.isECUConnecting()) {
            // Only a full disconnect clears the readings; while connecting, the last values stay
            // on screen. Live data is turned off, and every reading and overlay goes back to its
            // initial empty state.
            mEcuManager.enableLiveData(false)

            // clear values
            _page1available.value = false
            _idlevalue.value = 0f
            _throttle.value = no_value
            _throttlevalue.value = 0f
            _afr.value = no_value
            _afrvalue.value = 0f
            _afrsp.value = no_value
            _afrspvalue.value = 0f
            _manifoldvalue.value = 0f
            _shortftvalue.value = 0f
            _coolantvalue.value = 0f
            _o2learn.value = diagvalues_t.NOVALUE
            _closedloop.value = diagvalues_t.NOVALUE
            _throttle_overlay.value = false
            _afr_overlay.value = false
            _afrsp_overlay.value = false
        }
        // The status is published after the work above, so observers see it with readings already
        // cleared or requests already sent.
        _connectionstatus.value = connectionStatus
    }

    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        // The LiveData bytes are not read here; the values come from mEcuDevice. The super call
        // runs first, and the device must hold the new page by the time the lines below read it.
        super.didReceivedLiveDataPage1(LiveData)

        // update values
        _page1available.value = true
        // Kept identical to the seeding block in init.
        _idlevalue.value = mEcuDevice.rpm.toFloat()
        _manifoldvalue.value = mEcuDevice.vacBoost
        // "%.0f%%" rounds to a whole number and appends a percent sign, so a pedal of 42.6 gives
        // "43%".
        _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
        _throttlevalue.value = mEcuDevice.pedal
        _afr.value = String.format("%.1f", mEcuDevice.afr)
        _afrvalue.value = mEcuDevice.afr
        _afrsp.value = String.format("%.1f", mEcuDevice.afrtarget)
        _afrspvalue.value = mEcuDevice.afrtarget
        _shortftvalue.value = mEcuDevice.shortft
        _coolantvalue.value = mEcuDevice.coolant
        _o2learn.value = if (mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR
        _closedloop.value = if (mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR

        // check out of limits diagnosis for gauge indicator
        _throttle_overlay.value = mEcuDevice.pedal < MapConstants.DIAGLIMITMIN_TPS ||
                mEcuDevice.pedal > MapConstants.DIAGLIMITMAX_TPS
        // Strict comparisons, so an AFR exactly at DIAGLIMITMIN_AFR or DIAGLIMITMAX_AFR leaves the
        // overlay off.
        _afr_overlay.value = mEcuDevice.afr < MapConstants.DIAGLIMITMIN_AFR ||
                mEcuDevice.afr > MapConstants.DIAGLIMITMAX_AFR
        _afrsp_overlay.value = mEcuDevice.afrtarget < MapConstants.DIAGLIMITMIN_AFRSET ||
                mEcuDevice.afrtarget > MapConstants.DIAGLIMITMAX_AFRSET
    }

    override fun didReceivedReadModifierData(offset: UInt, Value: ByteArray) {
        // Runs for every modifier read, whatever the offset, so both the RPM warning and the
        // boosted flag are recomputed each time.
        super.didReceivedReadModifierData(offset, Value)

        // update RPM gauge limit
        if (mEcuDevice.mod_revlimiter != null) {
            val rpmlimit = mEcuDevice.mod_revlimiter!!
            // A user limit still wins over the ECU rev limiter. When mod_revlimiter is null, this
            // block is skipped and the previous warning is kept.
            _rpmwarning.value = if (!mEcuConfig.rpmgauge_limit.isNaN()) mEcuConfig.rpmgauge_limit else rpmlimit.toFloat()
        }

        // set boosted status
        if (mEcuDevice.mod_inductiontype != null) {
            _isboosted.value = (mEcuDevice.mod_inductiontype == Induction_t.ForcedInduction)
        }

    }


    override fun didUpdateSpeed(gpsdata: Float) {
        super.didUpdateSpeed(gpsdata)

        if (mEcuDevice.demomode) {
            // GPS actions not be triggered in demo mode
        } else {
            // The value is logged with an mph label and published unchanged. In demo mode it is
            // ignored, and the demo speed set in init stays.
            Log.d(TAG,"didUpdateSpeed - ${String.format("%.1f", gpsdata)} mph")
            _speedvalue.value = gpsdata
        }
    }

    override fun didEnableSpeed(enabled: locenable_t) {
        super.didEnableSpeed(enabled)

        if (mEcuDevice.demomode) {
            // GPS actions not be triggered in demo mode
        } else {
            // In demo mode speedenable keeps the LOCATIONON set in init, whatever GPS reports.
            Log.d(TAG,"didEnableSpeed - ${if (enabled == locenable_t.LOCATIONON) "yes" else if (enabled == locenable_t.LOCATIONDENIED) "denied" else "no"}")
            _speedenable.value = enabled
        }
    }
}
