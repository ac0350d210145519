/*
 * Feeds a dashboard page of RPM, air-fuel ratio, AFR setpoint, short-term fuel, manifold, throttle
 * and fuel pressure gauges, plus O2-learn and closed-loop indicators. It creates its own
 * EcuManager with itself as the callback target. Each callback copies readings from the shared
 * EcuDevice into private MutableStateFlows, which the view observes as read-only StateFlows. Gauge
 * styles and warning limits come from this page's slot of the shared EcuConfig arrays. The update
 * methods write EcuConfig, persist it through DataStoreManager, then mirror it into the flows.
 * Buttons raise boolean flags, and onCleared undoes the manager and GPS registrations made in
 * init.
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

//
// EFI dashboard channel 2 view
// A selection of important channels in a smaller gauge format
//
@HiltViewModel
class EFIDashboardCH2ViewModel @Inject constructor(
    client: BluetoothClient,
    datastore: DataStoreManager,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel( ecuDevice, ecuConfig, fileManager, gpsManager  ) {

    /**
     * Tag used by every Log.d call in this class.
     */
    private val TAG: String = "EFIDashboardCH2ViewModel <etuner>"

    // text shown while no value is available
    private val no_value : String = "---"

    // fixed display ranges of throttle and fuel pressure gauges
    var throttlevalue_min = 0.0f
        /**
         * Only the getter is public and nothing in this class reassigns it, so the throttle gauge
         * scale stays 0 to 100.
         */
        private set
    val throttlevalue_max = 100.0f
    /**
     * Fuel pressure scale reuses the diagnostic limit constants, the same ones that seed the fuel
     * pressure warning flows below, until init loads the configured warning limits.
     */
    val fuelpressvalue_min = MapConstants.DIAGLIMITMIN_FUELPRESS
    val fuelpressvalue_max = MapConstants.DIAGLIMITMAX_FUELPRESS

    /**
     * Assigned once in init, where it gets this view model as its callback target along with
     * viewModelScope, the injected client and the shared device; every method below relies on that
     * assignment.
     */
    private val mEcuManager: EcuManager


    // Set of mutable flows for internal, changeable viewmodel date
    //
    private val _rpmwarning = MutableStateFlow(MapConstants.DIAGLIMITMAX_RPM)
    /**
     * Warning flows start at the diagnostic constants. Init replaces the RPM, AFR, setpoint,
     * short-term, manifold and fuel pressure limits with EcuConfig-derived values, while the
     * throttle pair is set again to the same TPS constants.
     */
    private val _afrwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_AFR)
    private val _afrwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_AFR)
    private val _afrspwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_AFRSET)
    private val _afrspwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_AFRSET)
    private val _shortftwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_SHORTTERM)
    private val _shortftwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_SHORTTERM)
    private val _manifoldwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_VACBOOST)
    private val _manifoldwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_VACBOOST)
    private val _throttlewarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_TPS)
    private val _throttlewarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_TPS)
    private val _fuelpresswarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_FUELPRESS)
    private val _fuelpresswarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_FUELPRESS)

    // private mutable state variables

    // rpm display
    private val _idlevalue = MutableStateFlow(0.0f);
    /**
     * RPM gauge look; these starting styles are replaced in init by this page's entries from
     * EcuConfig and later by updateRpmGaugeConfig.
     */
    private val _rpmbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _rpmstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _rpmfont = MutableStateFlow(MapConstants.font_style_t.normal)

    // connection status
    private val _connectionstatus = MutableStateFlow(BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED)

    // recording status
    private val _recordingstatus = MutableStateFlow(MapConstants.RECORDING_STATUS.Unavailable)

    /**
     * Manifold pressure is kept twice: as display text, starting as the placeholder, and as a
     * number for the needle, starting at 0. The min/max pair below is the gauge scale and is
     * chosen by induction type.
     */
    private val _manifold = MutableStateFlow(no_value)
    private val _manifoldvalue = MutableStateFlow(0.0f)
    private val _manifoldvalue_min = MutableStateFlow(MapConstants.DIAGLIMITMIN_VACBOOST)
    private val _manifoldvalue_max = MutableStateFlow(MapConstants.DIAGLIMITMAX_VACBOOST)

    /**
     * Same text-plus-number pair for throttle. The text form carries a trailing percent sign.
     */
    private val _throttle = MutableStateFlow(no_value)
    private val _throttlevalue = MutableStateFlow(0.0f)

    /**
     * The AFR gauge keeps only a numeric value plus its look, with no text form.
     */
    private val _afrvalue = MutableStateFlow(0.0f)
    private val _afrbezel = MutableStateFlow( MapConstants.bezel_style_t.light_classic)
    private val _afrstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _afrfont = MutableStateFlow(MapConstants.font_style_t.normal)

    private val _afrspvalue = MutableStateFlow(0.0f)
    private val _afrspbezel = MutableStateFlow( MapConstants.bezel_style_t.light_classic)
    /**
     * Setpoint and short-term fuel gauges start as round numeric gauges with a digital font,
     * unlike the classic dials used for RPM and AFR; init replaces these with configured styles.
     */
    private val _afrspstyle = MutableStateFlow(MapConstants.gauge_style_t.numeric_round)
    private val _afrspfont = MutableStateFlow(MapConstants.font_style_t.digital)

    private val _shortftvalue = MutableStateFlow(0.0f)
    private val _shortftbezel = MutableStateFlow( MapConstants.bezel_style_t.light_classic)
    private val _shortftstyle = MutableStateFlow(MapConstants.gauge_style_t.numeric_round)
    private val _shortftfont = MutableStateFlow(MapConstants.font_style_t.digital)

    /**
     * Fuel pressure text is formatted to one decimal, so 3.04 shows as "3.0".
     */
    private val _fuelpress = MutableStateFlow(no_value)
    private val _fuelpressvalue = MutableStateFlow(0.0f)

    /**
     * Indicators start at NOVALUE and return to it on disconnect; live data sets them to OK or
     * ERROR from the device flags.
     */
    private val _o2learn = MutableStateFlow(diagvalues_t.NOVALUE)
    private val _closedloop = MutableStateFlow(diagvalues_t.NOVALUE)

    // true once live data page 1 values are available
    private val _page1available = MutableStateFlow(false)

    // button view navigation events
    private val _goToHomeView = goToFlag()
    /**
     * Navigation flags, set to true by the click handlers below and observed by the view through
     * the public flows.
     */
    private val _goBack       = goToFlag()
    private val _goToCH1      = goToFlag()
    private val _goToCH3      = goToFlag()
    private val _goToCH4      = goToFlag()

    // public immutable state flow implementation
    val idlevalue = _idlevalue.asStateFlow()
    /**
     * Public read-only views of the state; all writes go through the private MutableStateFlows
     * above.
     */
    val rpmwarning = _rpmwarning.asStateFlow()
    val rpmstyle = _rpmstyle.asStateFlow()
    val rpmbezel = _rpmbezel.asStateFlow()
    val rpmfont = _rpmfont.asStateFlow()
    val manifold = _manifold.asStateFlow()
    val manifoldvalue = _manifoldvalue.asStateFlow()
    /**
     * Manifold gauge scale, switched by induction type rather than by the user.
     */
    val manifoldvalue_min = _manifoldvalue_min.asStateFlow()
    val manifoldvalue_max = _manifoldvalue_max.asStateFlow()
    // user defined gauge over warning limits
    val manifoldwarninglow = _manifoldwarninglow.asStateFlow()
    val manifoldwarninghigh = _manifoldwarninghigh.asStateFlow()
    val throttle = _throttle.asStateFlow()
    /**
     * The numeric form drives the needle while throttle holds the readout text.
     */
    val throttlevalue = _throttlevalue.asStateFlow()
    // user defined gauge over warning limits
    val throttlewarninglow = _throttlewarninglow.asStateFlow()
    val throttlewarninghigh = _throttlewarninghigh.asStateFlow()
    val afrvalue = _afrvalue.asStateFlow()
    // user defined gauge over warning limits
    val afrwarninglow = _afrwarninglow.asStateFlow()
    val afrwarninghigh = _afrwarninghigh.asStateFlow()
    // style of afr gauge
    val afrstyle = _afrstyle.asStateFlow()
    val afrbezel = _afrbezel.asStateFlow()
    val afrfont = _afrfont.asStateFlow()
    // afr setpoint
    val afrspvalue = _afrspvalue.asStateFlow()
    // setpoint display properties
    val afrspwarninglow = _afrspwarninglow.asStateFlow()
    val afrspwarninghigh = _afrspwarninghigh.asStateFlow()
    val afrspstyle = _afrspstyle.asStateFlow()
    val afrspbezel = _afrspbezel.asStateFlow()
    val afrspfont = _afrspfont.asStateFlow()
    // short term fuel
    val shortftvalue = _shortftvalue.asStateFlow()
    // short term fuel properties
    val shortftwarninglow = _shortftwarninglow.asStateFlow()
    val shortftwarninghigh = _shortftwarninghigh.asStateFlow()
    val shortftstyle = _shortftstyle.asStateFlow()
    val shortftbezel = _shortftbezel.asStateFlow()
    val shortftfont = _shortftfont.asStateFlow()
    // fuel pressure
    val fuelpress = _fuelpress.asStateFlow()
    /**
     * Numeric fuel pressure for the needle; fuelpress holds the text.
     */
    val fuelpressvalue = _fuelpressvalue.asStateFlow()
    // warning over limits
    val fuelpresswarninglow = _fuelpresswarninglow.asStateFlow()
    val fuelpresswarninghigh = _fuelpresswarninghigh.asStateFlow()
    // o2 learn status
    val o2learn =_o2learn.asStateFlow()
    // closed loop status
    val closedloop =_closedloop.asStateFlow()

    // connection status
    val connectionstatus =_connectionstatus.asStateFlow()
    /**
     * Seeded from EcuConfig in init, then kept current by didRecordingStatusChanged.
     */
    val recordingstatus =_recordingstatus.asStateFlow()

    // live data availability
    val page1available =_page1available.asStateFlow()

    // button navigation
    val goToHomeView =_goToHomeView.asStateFlow()
    val goBack =_goBack.asStateFlow()
    val goToCH1 =_goToCH1.asStateFlow()
    // button to select page 3
    val goToCH3 =_goToCH3.asStateFlow()
    // button to select page 4
    val goToCH4 =_goToCH4.asStateFlow()

    /**
     * Kept for the update methods, which persist gauge configuration through it from coroutines.
     */
    private val mDataStoreManager: DataStoreManager = datastore

    // on init of view model
    init {
        // Property initializers and init blocks run in source order, so every flow above already
        // exists when this block writes to it; moving the block above those declarations would
        // make these writes fail. The manager is built first because all the status queries below
        // go through it.
        mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)
        // register for GPS updates
        mGpsManager.setGpsClientListener(this)
        // Registration here is paired with removeGpsClientListener in onCleared.
        mGpsManager.activateGPSUpdates(false)

        // set data based on connection status
        _connectionstatus.value = mEcuManager.getConnectionStatus()

        // set default value based on recording status
        _recordingstatus.value = mEcuConfig.recordingState

        // if already connected (this view is shown as result of connected by HomeView)
        // restart the live data rx and any other initialisation that needs to be done
        if( mEcuManager.isECUConnected() )
        {
            // restart the live data retrieval
            mEcuManager.enableLiveData( true )

            // fetch initial states of rev limiter and induction type

            // get rev limiter
            mEcuManager.getModifierArray(
                mEcuDevice.offset_revlimiter,
                6
            )

            // map name
            if( mEcuDevice.mapname == null )
                // Map name and induction type are requested only when still unknown, whereas
                // didConnectionStatusChanged requests them on every connect; the rev limiter is
                // requested in both places.
                mEcuManager.getMapName()

            // induction type
            if( mEcuDevice.mod_inductiontype == null )
                mEcuManager.getModifier( mEcuDevice.offset_inductiontype )
        }

        //
        // populate viewmodel state based on previous conditions
        // if ecu has already been connected previously to this view
        //
        if( mEcuDevice.page1_available)
        {
            // Restores the gauges from readings already held in the shared EcuDevice, so the page
            // shows the last values without waiting for the next live-data page. The same mapping
            // runs in didReceivedLiveDataPage1.
            _page1available.value  =true
            _idlevalue.value = mEcuDevice.rpm.toFloat()
            // String.format uses the default locale, so the decimal separator follows the device
            // language; -12.34 gives "-12.3" with a point-decimal locale.
            _manifold.value =  "%.1f".format(mEcuDevice.vacBoost)
            _manifoldvalue.value = mEcuDevice.vacBoost
            _throttle.value = "%.0f".format(mEcuDevice.pedal) + "%"
            _throttlevalue.value = mEcuDevice.pedal
            _afrvalue.value = mEcuDevice.afr
            _afrspvalue.value = mEcuDevice.afrtarget
            _shortftvalue. value = mEcuDevice.shortft
            _fuelpress.value = "%.1f".format(mEcuDevice.fuelpress)
            _fuelpressvalue.value = mEcuDevice.fuelpress;
            // Each flag maps true to OK and false to ERROR.
            _o2learn.value = if( mEcuDevice.o2learn) EFIDashboardCH2ViewModel.diagvalues_t.OK else EFIDashboardCH2ViewModel.diagvalues_t.ERROR
            _closedloop.value = if( mEcuDevice.closedloop1) EFIDashboardCH2ViewModel.diagvalues_t.OK else EFIDashboardCH2ViewModel.diagvalues_t.ERROR

            // induction type based display for vac/boost
            mEcuDevice.mod_inductiontype?.let {
                // With a null induction type the scale keeps its current range. Naturally
                // aspirated selects the vacuum-only limits, and any other type selects the
                // vacuum/boost limits.
                if( it == MapConstants.Induction_t.NaturallyAspirated )
                {
                    _manifoldvalue_min.value = MapConstants.DIAGLIMITMIN_VACUUM
                    _manifoldvalue_max.value = MapConstants.DIAGLIMITMAX_VACUUM
                }
                else
                {
                    _manifoldvalue_min.value = MapConstants.DIAGLIMITMIN_VACBOOST
                    _manifoldvalue_max.value = MapConstants.DIAGLIMITMAX_VACBOOST
                }
            }
    }

        // defaults for RPM gauge

        // default rpm limiter to maximum of gauge display
        var rpmgauge_limit = MapConstants.DIAGLIMITMAX_RPM

        // use ecuconfig if user override
        if (!mEcuConfig.rpmgauge_limit.isNaN())
            // Precedence: a non-NaN EcuConfig limit wins, else the rev limiter read from the ECU,
            // else DIAGLIMITMAX_RPM. With config NaN and a rev limiter of 6500, the result is
            // 6500f. With config 7000, the result is 7000 whatever the rev limiter says.
            rpmgauge_limit = mEcuConfig.rpmgauge_limit
        // use rev limiter
        else
        {
            // The rev limiter stays null until the ECU answers; didReceivedReadModifierData
            // recomputes the warning when it arrives.
            mEcuDevice.mod_revlimiter?.let {
                rpmgauge_limit = it.toFloat()
            }
        }
        _rpmwarning.value = rpmgauge_limit


        // style for rpm gauge
        _rpmstyle.value = mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch2.value];
        // Each style, bezel and font array holds one entry per display page; this page reads and
        // writes only the efidash_ch2 slot.
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value];
        _rpmfont.value = mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch2.value];

        // afr gauge
        _afrwarninghigh.value = mEcuConfig.afrgauge_limithigh
        _afrwarninglow.value = mEcuConfig.afrgauge_limitlow
        _afrstyle.value = mEcuConfig.afrgauge_style[MapConstants.displaypage_t.efidash_ch2.value];
        _afrbezel.value = mEcuConfig.afrgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value];
        _afrfont.value = mEcuConfig.afrgauge_font[MapConstants.displaypage_t.efidash_ch2.value];

        // afr setpoint gauge
        _afrspwarninghigh.value = mEcuConfig.afrspgauge_limithigh
        _afrspwarninglow.value = mEcuConfig.afrspgauge_limitlow
        _afrspstyle.value = mEcuConfig.afrspgauge_style[MapConstants.displaypage_t.efidash_ch2.value];
        _afrspbezel.value = mEcuConfig.afrspgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value];
        _afrspfont.value = mEcuConfig.afrspgauge_font[MapConstants.displaypage_t.efidash_ch2.value];

        // short term fuel gauge
        _shortftwarninglow.value = mEcuConfig.shortftgauge_limitlow
        _shortftwarninghigh.value = mEcuConfig.shortftgauge_limithigh
        _shortftstyle.value = mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch2.value];
        _shortftbezel.value = mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value];
        _shortftfont.value = mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch2.value];

        // manifold gauge
        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh

        // throttle gauge
        _throttlewarninglow.value = MapConstants.DIAGLIMITMIN_TPS
        // Throttle warnings are not user-configurable; they always come from the TPS diagnostic
        // constants.
        _throttlewarninghigh.value = MapConstants.DIAGLIMITMAX_TPS

        // fuel pressure gauge
        _fuelpresswarninglow.value = mEcuConfig.fuelpressgauge_limitlow
        _fuelpresswarninghigh.value = mEcuConfig.fuelpressgauge_limithigh

        Log.d(TAG, "EFIDashboardCH2ViewModel onInit")

    }

    /*
     * onCleared
     */
    override fun onCleared() {
        // Calls the base cleanup first, then destroys the manager created in init and removes the
        // GPS listener registered there.
        super.onCleared()

        // disconnect any active BT connection
        mEcuManager.destroy()

        // remove gps listener
        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG, "EFIDashboardCH2ViewModel onCleared")
    }

    /**
     * clickedBackBtn and clickedBack both raise the same goBack flag, so the view handles either
     * entry point the same way.
     */
    fun clickedBackBtn()
    {
        Log.d(TAG, "clickedBackBtn")

        // notify the view that the user wants to go back
        _goBack.value = true

    }

    fun clickedBack()
    {
        Log.d(TAG, "clickedBack")

        // notify the view that the user wants to go back to previous view
        _goBack.value = true

    }
    /**
     * Logs heap use before navigating. Used heap is total minus free, and both figures are divided
     * by 1,000,000 to give decimal megabytes. For example, 120,000,000 total and 40,000,000 free
     * log "80.0MB" used.
     */
    fun clickedCH1Btn()
    {
        Log.d(TAG, "clickedCH1Btn")

        // heap memory usage
        val runtime: Runtime = Runtime.getRuntime()
        Log.d(TAG, "clickedCH1Btn - heap memory usage: %.1fMB / %.1fMB".format(
            ((runtime.totalMemory() - runtime.freeMemory()) / 1000000f),
            (runtime.maxMemory() / 1000000f)
        )
        );

        // notify the view
        _goToCH1.value = true
    }
    /**
     * Same heap log as clickedCH1Btn, then raises the goToCH3 flag.
     */
    fun clickedCH3Btn()
    {
        Log.d(TAG, "clickedCH3Btn")

        // heap memory usage
        val runtime: Runtime = Runtime.getRuntime()
        Log.d(TAG, "clickedCH3Btn - heap memory usage: %.1fMB / %.1fMB".format(
            ((runtime.totalMemory() - runtime.freeMemory()) / 1000000f),
            (runtime.maxMemory() / 1000000f)
            )
        )


        // notify the view
        _goToCH3.value = true
    }

    /**
     * Same heap log as clickedCH1Btn, then raises the goToCH4 flag.
     */
    fun clickedCH4Btn()
    {

        Log.d(TAG, "clickedCH4Btn")
        // heap memory usage
        val runtime: Runtime = Runtime.getRuntime()
        Log.d(TAG, "clickedCH4Btn - heap memory usage: %.1fMB / %.1fMB".format(
            ((runtime.totalMemory() - runtime.freeMemory()) / 1000000f),
            (runtime.maxMemory() / 1000000f)
        )
        )


        // notify the view
        _goToCH4.value = true
    }

    /*
     * updateRpmGaugeConfig
     */
    fun updateRpmGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warning : Float )  {
        // EcuConfig is written first, so the persisting coroutine and the recomputation below both
        // read the new values. Passing NaN as warning removes the user limit and makes the gauge
        // fall back to the rev limiter or the display maximum.
        Log.d(TAG, "updateRpmGaugeConfig")

        // update configuration
        mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch2.value] = style
        mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value] = bezel
        mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch2.value] = font
        mEcuConfig.rpmgauge_limit = warning

        // store latest configuration to the datastore
        viewModelScope.launch {

            // Whole per-page arrays are stored, not just this page's slot, so the other pages'
            // choices are written back unchanged. Each enum is reduced to its value to build the
            // byte arrays, and the method returns without waiting for the store.
            mDataStoreManager.storeRpmGaugeConfig(mEcuConfig.rpmgauge_style.map{ it.value }.toByteArray(),
                                                  mEcuConfig.rpmgauge_bezel.map{ it.value }.toByteArray(),
                                                  mEcuConfig.rpmgauge_font.map{ it.value }.toByteArray(),
                                                  mEcuConfig.rpmgauge_limit )
        }

        //
        // update state variables
        //
        // default rpm limiter to maximum of gauge display
        var rpmgauge_limit = MapConstants.DIAGLIMITMAX_RPM

        // use ecuconfig if user override
        if (! mEcuConfig.rpmgauge_limit.isNaN())
            // Same precedence as in init, recomputed because this call may have set or cleared the
            // user limit.
            rpmgauge_limit = mEcuConfig.rpmgauge_limit

            // use rev limiter
        else
        {
            mEcuDevice.mod_revlimiter?.let {
                rpmgauge_limit = it.toFloat()
            }
        }
        // rpm warning in case there is an override
        _rpmwarning.value = rpmgauge_limit

        // style cosmetics
        _rpmstyle.value = mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch2.value];
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value];
        _rpmfont.value = mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch2.value];

    }

    /*
     * isRpmGaugeWarningOverride
     */
    fun isRpmGaugeWarningOverride() : Boolean  {
        // Returns true when the stored limit is NaN, the case in which the rpm warning comes from
        // the rev limiter or the gauge maximum instead of a value set through
        // updateRpmGaugeConfig.
        return mEcuConfig.rpmgauge_limit.isNaN()
    }

    /*
     * updateAfrGaugeConfig
     */
    fun updateAfrGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float)  {
        // Follows the updateRpmGaugeConfig sequence: write EcuConfig, persist in a coroutine, then
        // copy into the flows. Unlike the rpm gauge there is no fallback chain; the limits passed
        // in are used as given.
        Log.d(TAG, "updateAfrGaugeConfig")

        // update configuration
        mEcuConfig.afrgauge_style[MapConstants.displaypage_t.efidash_ch2.value] = style
        mEcuConfig.afrgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value] = bezel
        mEcuConfig.afrgauge_font[MapConstants.displaypage_t.efidash_ch2.value] = font
        mEcuConfig.afrgauge_limitlow = warninglow
        mEcuConfig.afrgauge_limithigh = warninghigh

        // store to persistent datastore
        viewModelScope.launch {

            // The full per-page AFR arrays are persisted together with both limits.
            mDataStoreManager.storeAfrGaugeConfig(mEcuConfig.afrgauge_style.map{ it.value }.toByteArray(),
                                                  mEcuConfig.afrgauge_bezel.map{ it.value }.toByteArray(),
                                                  mEcuConfig.afrgauge_font.map{ it.value }.toByteArray(),
                                                  mEcuConfig.afrgauge_limitlow,
                                                  mEcuConfig.afrgauge_limithigh)
        }

        // Flows are read back from EcuConfig after the writes above, so they match the arguments.
        _afrwarninglow.value = mEcuConfig.afrgauge_limitlow
        _afrwarninghigh.value = mEcuConfig.afrgauge_limithigh
        _afrstyle.value = mEcuConfig.afrgauge_style[MapConstants.displaypage_t.efidash_ch2.value];
        _afrbezel.value = mEcuConfig.afrgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value];
        _afrfont.value = mEcuConfig.afrgauge_font[MapConstants.displaypage_t.efidash_ch2.value];

    }

    /*
    * updateAfrSpGaugeConfig
    */
    fun updateAfrSpGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float)  {
        // Same write, persist and mirror sequence for the AFR setpoint gauge, with its own config
        // fields and store call.
        Log.d(TAG, "updateAfrSpGaugeConfig")

        // update configuration
        mEcuConfig.afrspgauge_style[MapConstants.displaypage_t.efidash_ch2.value] = style
        mEcuConfig.afrspgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value] = bezel
        mEcuConfig.afrspgauge_font[MapConstants.displaypage_t.efidash_ch2.value] = font
        mEcuConfig.afrspgauge_limitlow = warninglow
        mEcuConfig.afrspgauge_limithigh = warninghigh

        // store to persistent datastore
        viewModelScope.launch {

            mDataStoreManager.storeAfrSpGaugeConfig(mEcuConfig.afrspgauge_style.map{ it.value }.toByteArray(),
                                                    mEcuConfig.afrspgauge_bezel.map{ it.value }.toByteArray(),
                                                    mEcuConfig.afrspgauge_font.map{ it.value }.toByteArray(),
                                                    mEcuConfig.afrspgauge_limitlow,
                                                    mEcuConfig.afrspgauge_limithigh)
        }

        // set view state value
        _afrspwarninghigh.value = mEcuConfig.afrspgauge_limithigh
        // View state is copied from EcuConfig after the update, so it matches the arguments.
        _afrspwarninglow.value = mEcuConfig.afrspgauge_limitlow
        _afrspstyle.value = mEcuConfig.afrspgauge_style[MapConstants.displaypage_t.efidash_ch2.value];
        _afrspbezel.value = mEcuConfig.afrspgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value];
        _afrspfont.value = mEcuConfig.afrspgauge_font[MapConstants.displaypage_t.efidash_ch2.value];

    }

    /*
    * updateShortFtGaugeConfig
    */
    fun updateShortFtGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t, font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float)  {
        // Same write, persist and mirror sequence for the short-term fuel gauge.
        Log.d(TAG, "updateShortFtGaugeConfig")

        // update configuration
        mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch2.value] = style
        mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value] = bezel
        mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch2.value] = font
        mEcuConfig.shortftgauge_limitlow = warninglow
        mEcuConfig.shortftgauge_limithigh = warninghigh

        // store to persistent datastore
        viewModelScope.launch {
            mDataStoreManager.storeShortFtGaugeConfig(mEcuConfig.shortftgauge_style.map{ it.value }.toByteArray(),
                                                      mEcuConfig.shortftgauge_bezel.map{ it.value }.toByteArray(),
                                                      mEcuConfig.shortftgauge_font.map{ it.value }.toByteArray(),
                                                      mEcuConfig.shortftgauge_limitlow,
                                                      mEcuConfig.shortftgauge_limithigh)
        }

    // set view state value
        _shortftwarninglow.value = mEcuConfig.shortftgauge_limitlow
        // Flows copied from EcuConfig after the update, matching the arguments.
        _shortftwarninghigh.value = mEcuConfig.shortftgauge_limithigh
        _shortftstyle.value = mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch2.value];
        _shortftbezel.value = mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch2.value];
        _shortftfont.value = mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch2.value];

    }

    //
    // toolbar events
    //
    fun clickedLogIcon()
    {
        // Each toolbar action here only logs, then hands the event to the BaseViewModel handler.
        Log.d(TAG, "clickedLogIcon")

        // handled by the base view model
        onPressedTopToolbarLogIcon()

    }

    fun clickedLogo() {
        Log.d(TAG, "clickedLogo")

        // handled by the base view model
        onPressedTopToolbarLogo()
    }
    fun clickedHelpIcon()
    {
        Log.d(TAG, "clickedHelpIcon")

        // handled by the base view model
        onPressedTopToolbarHelpIcon()

    }
    /**
     * The motor icon toggles the ECU link. It is ignored in demo mode. While connected or still
     * connecting it disconnects; otherwise it reconnects to the last ECU used.
     */
    fun clickedMotorIcon() {

        Log.d(TAG, "clickedMotorIcon")
        // A when over a Boolean covering true and false needs no else branch.
        when( mEcuDevice.demomode ) {
            // demo run is active so do nothing
            true  -> { }
            // demo run not active so connect/disconnect
            false -> {
                // bluetooth connect/disconnect
                if (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()) {
                    // A connection still being set up also takes this branch, so a second tap goes
                    // to disconnectFromEcu rather than starting another connection.
                    mEcuManager.disconnectFromEcu()
                } else {
                    // get last connected ECU
                    val (device, deviceType, ecuSelectionType) = mEcuManager.getLastConnectedECU()
                    // getLastConnectedECU returns three values; when no device is remembered the
                    // device is null and the tap does nothing.
                    if( device != null )
                        mEcuManager.connectToECU(device, deviceType, ecuSelectionType)

                }
            }
        }
    }

    //
    // EcuManagerDelegate Implementations
    //
    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS ) {
        // Base handling runs first, then the recording flow mirrors the new status.
        super.didRecordingStatusChanged(recordingStatus)

        // update the viewmodel state
        _recordingstatus.value = recordingStatus

    }

    override fun didConnectionStatusChanged(
        connectionStatus: BluetoothClient.CONNECTION_STATUS_T)
    {
        // On connect, restarts live data and requests the rev limiter, map name and induction type
        // every time, whether or not they are already known. While connecting nothing changes. On
        // disconnect, live data is stopped and readings go back to their placeholders, and the
        // status flow is written last, after any resets.
        super.didConnectionStatusChanged(connectionStatus)

        // if device has now connected
        if( mEcuManager.isECUConnected())
        {
            // restart the live data retrieval
            mEcuManager.enableLiveData( true )

            // fetch initial states of rev limiter and induction type
            // get rev limiter
            mEcuManager.getModifierArray(
                mEcuDevice.offset_revlimiter,
                6
            )

            // map name
            mEcuManager.getMapName()

            // induction type
            mEcuManager.getModifier( mEcuDevice.offset_inductiontype )
        }
        // in connecting state
        // wait
        else if( mEcuManager.isECUConnecting())
        {
            // do nothing
        }
        // ECU disconnected - reset info back to default states
        else
        {
            // liveData
            mEcuManager.enableLiveData( false )

            // Only readings are reset. The manifold scale, rpm warning and gauge styles keep their
            // last values, and page1available false tells the view that no live readings are
            // present.
            _page1available.value = false;
            _idlevalue .value = 0.0f
            _throttle.value = no_value;
            _throttlevalue.value = 0.0f
            _afrvalue.value = 0.0f
            _afrspvalue.value = 0.0f
            _fuelpress.value = no_value
            _fuelpressvalue.value = 0.0f
            _manifold.value = no_value
            _manifoldvalue.value = 0.0f
            _shortftvalue.value = 0.0f
            _o2learn.value = EFIDashboardCH2ViewModel.diagvalues_t.NOVALUE
            _closedloop.value = EFIDashboardCH2ViewModel.diagvalues_t.NOVALUE
        }

        // update the viewmodel state
        _connectionstatus.value = connectionStatus
    }

    // callback from ecumanager once a liveData Page 1 has been received
    override fun didReceivedLiveDataPage1(LiveData: ByteArray)
    {
        // Runs the base handler first, then takes the readings from mEcuDevice rather than from
        // the LiveData bytes. The mapping matches the restore block in init.
        super.didReceivedLiveDataPage1(LiveData)

        // update state variables with new values if different
        _page1available.value = true
        _idlevalue .value = mEcuDevice.rpm.toFloat()
        _manifold.value =  "%.1f".format(mEcuDevice.vacBoost)
        _manifoldvalue.value = mEcuDevice.vacBoost
        // "%.0f" rounds to a whole number, so a pedal value of 45.6 shows "46%" and 45.4 shows
        // "45%".
        _throttle.value = "%.0f".format(mEcuDevice.pedal) + "%"
        _throttlevalue.value = mEcuDevice.pedal
        _afrvalue.value = mEcuDevice.afr
        _afrspvalue.value = mEcuDevice.afrtarget
        _shortftvalue. value =mEcuDevice.shortft
        _fuelpress.value = "%.1f".format(mEcuDevice.fuelpress)
        _fuelpressvalue.value = mEcuDevice.fuelpress;
        // O2 learn and closed loop only ever get OK or ERROR from live data; WARNING is never
        // chosen here.
        _o2learn.value = if( mEcuDevice.o2learn) EFIDashboardCH2ViewModel.diagvalues_t.OK else EFIDashboardCH2ViewModel.diagvalues_t.ERROR
        _closedloop.value = if( mEcuDevice.closedloop1) EFIDashboardCH2ViewModel.diagvalues_t.OK else EFIDashboardCH2ViewModel.diagvalues_t.ERROR

        // induction type based display for vac/boost
        mEcuDevice.mod_inductiontype?.let {
            // Checked on every page, so the manifold scale switches as soon as the induction type
            // has been read after connecting.
            if( it == MapConstants.Induction_t.NaturallyAspirated )
            {
                _manifoldvalue_min.value = MapConstants.DIAGLIMITMIN_VACUUM
                _manifoldvalue_max.value = MapConstants.DIAGLIMITMAX_VACUUM
            }
            else
            {
                _manifoldvalue_min.value = MapConstants.DIAGLIMITMIN_VACBOOST
                _manifoldvalue_max.value = MapConstants.DIAGLIMITMAX_VACBOOST
            }
        }
    }

    /*
     * didReceivedReadModifierData
     *
     * callback once modifier data has been read
     *
     */
    override fun didReceivedReadModifierData(offset: UInt, Value: ByteArray)
    {
        // Runs for every modifier read, whatever its offset. It acts only once mod_revlimiter
        // holds a value, and a non-NaN EcuConfig limit still takes priority. With a rev limiter of
        // 6800 and config NaN, the warning becomes 6800f.
        super.didReceivedReadModifierData(offset, Value)

        // update gauge rpm limit setting from rev limiter - if valid
        mEcuDevice.mod_revlimiter?.let {
            _rpmwarning.value = if (mEcuConfig.rpmgauge_limit.isNaN())
                it.toFloat() else mEcuConfig.rpmgauge_limit
        }
    }

    // possible values for diagnostic values
    enum class diagvalues_t
    {   NOVALUE,
        OK,
        WARNING,
        ERROR
    }
}
