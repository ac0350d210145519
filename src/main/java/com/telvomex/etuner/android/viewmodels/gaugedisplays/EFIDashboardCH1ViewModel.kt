/*
 * Backs the first EFI dashboard channel page by exposing ECU readings, gauge styling, warning
 * limits, connection status and recording status to the UI as read-only state flows. Every value
 * comes from the shared EcuDevice and EcuConfig. The init block seeds each flow from them and, if
 * the ECU is already connected, starts live data and requests modifier values. The overridden
 * callbacks then push fresh readings for each live data page, refresh the rev limit and induction
 * type after modifier reads, and clear readings on a full disconnect. The update*GaugeConfig
 * methods write into this page's slot of EcuConfig, persist asynchronously through
 * DataStoreManager, then republish, and onCleared releases what init registered.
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Everything shown is held in MutableStateFlow fields behind public read-only views, so only this
 * class changes gauge state. The base class receives the device, config, file and GPS managers,
 * and fields such as mEcuDevice, mEcuConfig and mGpsManager below come from it.
 */
class EFIDashboardCH1ViewModel @Inject constructor(
    client: BluetoothClient,
    datastore: DataStoreManager,
    ecuDevice: EcuDevice,
    ecuConfig: EcuConfig,
    fileManager: FileManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager) {

    private val TAG = "EFIDashboardCH1ViewModel <etuner>"

    /**
     * Placeholder for the text readouts (throttle, AFR, AFR setpoint) until a live data page is
     * seen, and again after a full disconnect.
     */
    private val no_value = "---"

    /**
     * Fixed 0..100 range of the throttle gauge; the private setter keeps callers from writing the
     * minimum, and nothing in this class reassigns it.
     */
    var throttlevalue_min = 0f
        private set
    val throttlevalue_max = 100f

    /**
     * Gauge range for AFR comes straight from MapConstants, while the warning limits further down
     * come from EcuConfig, so changing one never moves the other.
     */
    val afrvalue_min = MapConstants.DIAGLIMITMIN_AFR
    val afrvalue_max = MapConstants.DIAGLIMITMAX_AFR

    val afrspvalue_min = MapConstants.DIAGLIMITMIN_AFRSET
    val afrspvalue_max = MapConstants.DIAGLIMITMAX_AFRSET

    /**
     * Status of the two indicator lamps. NOVALUE marks no data or a cleared disconnect; live data
     * maps each flag only to OK or ERROR, and nothing in this class assigns WARNING.
     */
    enum class diagvalues_t {
        NOVALUE,
        OK,
        WARNING,
        ERROR
    }

    ///////////////////////////////////
    // Private state flow objects
    ///////////////////////////////////

    private val _idlevalue = MutableStateFlow(0f)

    /**
     * Starting defaults only: init overwrites the rpm and manifold warning, style, bezel and font
     * flows from EcuConfig before the UI can collect them.
     */
    private val _rpmwarning = MutableStateFlow(MapConstants.DIAGLIMITMAX_RPM)
    private val _rpmstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _rpmbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _rpmfont = MutableStateFlow(MapConstants.font_style_t.normal)

    private val _manifoldvalue = MutableStateFlow(0f)
    private val _manifoldwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_VACBOOST)
    private val _manifoldwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_VACBOOST)
    private val _manifoldstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _manifoldbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _manifoldfont = MutableStateFlow(MapConstants.font_style_t.normal)


    /**
     * Stays false until an induction type modifier is known, and becomes true only when it equals
     * ForcedInduction.
     */
    private val _isboosted = MutableStateFlow(false)

    /**
     * Text and numeric flows come in pairs: the string feeds the readout and the float feeds the
     * needle, and both must be set together to stay consistent.
     */
    private val _throttle = MutableStateFlow(no_value)
    private val _throttlevalue = MutableStateFlow(0f)
    private val _throttlewarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_TPS)
    private val _throttlewarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_TPS)

    private val _afr = MutableStateFlow(no_value)
    private val _afrvalue = MutableStateFlow(0f)
    private val _afrwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_AFR)
    private val _afrwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_AFR)

    private val _afrsp = MutableStateFlow(no_value)
    private val _afrspvalue = MutableStateFlow(0f)
    private val _afrspwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_AFRSET)
    private val _afrspwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_AFRSET)

    private val _shortftvalue = MutableStateFlow(0f)
    private val _shortftwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_SHORTTERM)
    private val _shortftwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_SHORTTERM)
    private val _shortftstyle = MutableStateFlow(MapConstants.gauge_style_t.numeric_round)
    private val _shortftbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _shortftfont = MutableStateFlow(MapConstants.font_style_t.digital)

    private val _coolantvalue = MutableStateFlow(0f)
    private val _coolantwarninglow = MutableStateFlow(MapConstants.DIAGLIMITMIN_WATERTEMP)
    private val _coolantwarninghigh = MutableStateFlow(MapConstants.DIAGLIMITMAX_WATERTEMP)
    private val _coolantstyle = MutableStateFlow(MapConstants.gauge_style_t.dark_classic)
    private val _coolantbezel = MutableStateFlow(MapConstants.bezel_style_t.light_classic)
    private val _coolantfont = MutableStateFlow(MapConstants.font_style_t.normal)

    /**
     * Both lamps start at NOVALUE so the UI shows no status before the first live data page.
     */
    private val _o2learn = MutableStateFlow(diagvalues_t.NOVALUE)
    private val _closedloop = MutableStateFlow(diagvalues_t.NOVALUE)

    /**
     * Becomes true on the first live data page, or at init when the device already holds parsed
     * page data, and goes back to false only on a full disconnect.
     */
    private val _page1available = MutableStateFlow(false)
    private val _connectionstatus = MutableStateFlow(BluetoothClient.CONNECTION_STATUS_T.DISCONNECTED)
    private val _recordingstatus = MutableStateFlow(MapConstants.RECORDING_STATUS.Unavailable)

    // UI Navigation events
    private val _goToHomeView = goToFlag()
    /**
     * Each navigation flag is raised to true by a click handler; this class never lowers it again.
     */
    private val _goBack = goToFlag()
    private val _goToCH2 = goToFlag()
    private val _goToCH3 = goToFlag()
    private val _goToCH4 = goToFlag()

    ///////////////////////////////////
    // Public state flow objectS
    ///////////////////////////////////

    val idlevalue = _idlevalue.asStateFlow()

    /**
     * Read-only views over the private flows, so collectors can observe but never write gauge
     * state.
     */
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

    val throttle = _throttle.asStateFlow()
    val throttlewarninglow = _throttlewarninglow.asStateFlow()
    val throttlewarninghigh = _throttlewarninghigh.asStateFlow()
    val throttlevalue = _throttlevalue.asStateFlow()

    val afr = _afr.asStateFlow()
    val afrvalue = _afrvalue.asStateFlow()
    val afrwarninglow = _afrwarninglow.asStateFlow()
    val afrwarninghigh = _afrwarninghigh.asStateFlow()

    val afrsp = _afrsp.asStateFlow()
    val afrspvalue = _afrspvalue.asStateFlow()
    val afrspwarninglow = _afrspwarninglow.asStateFlow()
    val afrspwarninghigh = _afrspwarninghigh.asStateFlow()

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

    // UI Navigation events
    val goToHomeView = _goToHomeView.asStateFlow()
    val goBack = _goBack.asStateFlow()
    val goToCH2 = _goToCH2.asStateFlow()
    val goToCH3 = _goToCH3.asStateFlow()
    val goToCH4 = _goToCH4.asStateFlow()

    private val mDataStoreManager = datastore
    /**
     * Receives this ViewModel and its viewModelScope. Kotlin runs initializers in textual order,
     * so this must stay above the init block that calls into it.
     */
    private val mEcuManager = EcuManager(this, viewModelScope, client, mEcuDevice)



    //= = = = = = = =
    fun clickedBackBtn(){
        // Both back handlers raise the same goBack flag, so either entry point gives the same
        // navigation.
        Log.d(TAG, "clickedBackBtn")
        _goBack.value = true
    }

    fun clickedBack(){
        Log.d(TAG, "clickedBack")
        _goBack.value = true
    }

    fun clickedCH2Btn(){
        Log.d(TAG, "clickedCH2Btn")
        // Heap in use is totalMemory minus freeMemory, divided by 1,000,000, giving decimal
        // megabytes. For example, 200,000,000 total with 50,000,000 free logs 150.0MB.
        val rt: Runtime = Runtime.getRuntime()
        Log.d(TAG, String.format("clickedCH2Btn - heap memory usage: %.1fMB / %.1fMB",
            (rt.totalMemory() - rt.freeMemory())/1000000.0f, rt.maxMemory()/1000000.0f))
        // The flag is raised only after logging, so the memory figure reflects the state before
        // the next page loads.
        _goToCH2.value = true
    }

    fun clickedCH3Btn(){
        Log.d(TAG, "clickedCH3Btn")
        val rt: Runtime = Runtime.getRuntime()
        Log.d(TAG, String.format("clickedCH3Btn - heap memory usage: %.1fMB / %.1fMB",
            (rt.totalMemory() - rt.freeMemory())/1000000.0f, rt.maxMemory()/1000000.0f))
        _goToCH3.value = true
    }

    fun clickedCH4Btn(){
        Log.d(TAG, "clickedCH4Btn")
        val rt: Runtime = Runtime.getRuntime()
        Log.d(TAG, String.format("clickedCH4Btn - heap memory usage: %.1fMB / %.1fMB",
            (rt.totalMemory() - rt.freeMemory())/1000000.0f, rt.maxMemory()/1000000.0f))
        _goToCH4.value = true
    }

    /**
     * Only this page's entry in the per-page style, bezel and font arrays changes; entries for
     * other pages stay as they were. The warning limit, by contrast, is one value shared by all
     * pages.
     */
    fun updateRpmGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t,
                             font: MapConstants.font_style_t, warning: Float) {
        Log.d(TAG, "updateRpmGaugeConfig")
        // efidash_ch1.value is the index of this page in every per-page array, and it must be a
        // valid index into each of them.
        mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch1.value] = style
        mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value] = bezel
        mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch1.value] = font
        mEcuConfig.rpmgauge_limit = warning

        // The store runs in a coroutine, so the flows below update at once without waiting for
        // disk. Each enum array is saved as its value bytes, and the whole array is written, not
        // just this page's slot.
        viewModelScope.launch{
            mDataStoreManager.storeRpmGaugeConfig(
                mEcuConfig.rpmgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.rpmgauge_limit)
        }

        // A NaN limit means no explicit limit is stored, so the ECU rev limiter is used, falling
        // back to DIAGLIMITMAX_RPM. For example, NaN with a limiter of 6800 gives 6800f, NaN with
        // no limiter gives the default, and a stored 6500f gives 6500f.
        _rpmwarning.value = if(mEcuConfig.rpmgauge_limit.isNaN()) (mEcuDevice.mod_revlimiter
            ?: MapConstants.DIAGLIMITMAX_RPM).toFloat() else mEcuConfig.rpmgauge_limit
        _rpmstyle.value = mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch1.value]
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value]
        _rpmfont.value = mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch1.value]
    }

    fun isRpmGaugeWarningOverride() : Boolean {
        // True exactly when the stored limit is NaN, which is the case where the rpm warning
        // follows the rev limiter or the default instead of a user value.
        return mEcuConfig.rpmgauge_limit.isNaN()
    }

    /**
     * Follows the same pattern as the rpm update but stores separate low and high limits, and
     * neither has a NaN fallback.
     */
    fun updateManifoldGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t,
    font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateManifoldGaugeConfig, warningLow: ${warninglow}, warningHigh: ${warninghigh}")
        mEcuConfig.manifoldgauge_style[MapConstants.displaypage_t.efidash_ch1.value] = style
        mEcuConfig.manifoldgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value] = bezel
        mEcuConfig.manifoldgauge_font[MapConstants.displaypage_t.efidash_ch1.value] = font
        mEcuConfig.manifoldgauge_limitlow = warninglow
        mEcuConfig.manifoldgauge_limithigh = warninghigh

        viewModelScope.launch{
            mDataStoreManager.storeManifoldGaugeConfig(
                mEcuConfig.manifoldgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.manifoldgauge_limitlow,
                mEcuConfig.manifoldgauge_limithigh)
        }

        // Limits are republished exactly as stored; no ordering check between low and high is made
        // here.
        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh
        _manifoldstyle.value = mEcuConfig.manifoldgauge_style[MapConstants.displaypage_t.efidash_ch1.value]
        _manifoldbezel.value = mEcuConfig.manifoldgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value]
        _manifoldfont.value = mEcuConfig.manifoldgauge_font[MapConstants.displaypage_t.efidash_ch1.value]
    }

    /**
     * Same write, persist and republish order as the manifold update, applied to the coolant
     * arrays and limits.
     */
    fun updateCoolantGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t,
                                 font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateCoolantGaugeConfig")
        mEcuConfig.coolantgauge_style[MapConstants.displaypage_t.efidash_ch1.value] = style
        mEcuConfig.coolantgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value] = bezel
        mEcuConfig.coolantgauge_font[MapConstants.displaypage_t.efidash_ch1.value] = font
        mEcuConfig.coolantgauge_limitlow = warninglow
        mEcuConfig.coolantgauge_limithigh = warninghigh

        viewModelScope.launch{
            mDataStoreManager.storeCoolantGaugeConfig(
                mEcuConfig.coolantgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.coolantgauge_limitlow,
                mEcuConfig.coolantgauge_limithigh)
        }

        _coolantwarninglow.value = mEcuConfig.coolantgauge_limitlow
        _coolantwarninghigh.value = mEcuConfig.coolantgauge_limithigh
        _coolantstyle.value = mEcuConfig.coolantgauge_style[MapConstants.displaypage_t.efidash_ch1.value]
        _coolantbezel.value = mEcuConfig.coolantgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value]
        _coolantfont.value = mEcuConfig.coolantgauge_font[MapConstants.displaypage_t.efidash_ch1.value]
    }

    /**
     * Same write, persist and republish order as the manifold update, applied to the short-term
     * fuel trim arrays and limits.
     */
    fun updateShortFtGaugeConfig(style: MapConstants.gauge_style_t, bezel: MapConstants.bezel_style_t,
                                 font: MapConstants.font_style_t, warninglow: Float, warninghigh: Float) {
        Log.d(TAG, "updateShortFtGaugeConfig")
        mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch1.value] = style
        mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value] = bezel
        mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch1.value] = font
        mEcuConfig.shortftgauge_limitlow = warninglow
        mEcuConfig.shortftgauge_limithigh = warninghigh

        viewModelScope.launch{
            mDataStoreManager.storeShortFtGaugeConfig(
                mEcuConfig.shortftgauge_style.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_bezel.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_font.map { it.value }.toByteArray(),
                mEcuConfig.shortftgauge_limitlow,
                mEcuConfig.shortftgauge_limithigh)
        }

        _shortftwarninglow.value = mEcuConfig.shortftgauge_limitlow
        _shortftwarninghigh.value = mEcuConfig.shortftgauge_limithigh
        _shortftstyle.value = mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch1.value]
        _shortftbezel.value = mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value]
        _shortftfont.value = mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch1.value]
    }

    //region TopToolbar
    fun clickedLogIcon(){
        // These toolbar handlers log the tap and delegate to the base class handlers.
        Log.d(TAG, "clickedLogIcon")
        onPressedTopToolbarLogIcon()
    }

    fun clickedLogo(){
        Log.d(TAG, "clickedLogo")
        onPressedTopToolbarLogo()
    }

    fun clickedHelpIcon(){
        Log.d(TAG, "clickedHelpIcon")
        onPressedTopToolbarHelpIcon()
    }

    fun clickedMotorIcon(){
        Log.d(TAG, "clickedMotorIcon")
        // In demo mode the tap changes no connection state at all.
        when (mEcuDevice.demomode){
            true -> {

            }
            else -> {
                // A tap while still connecting is treated like a tap while connected and goes to
                // disconnect.
                when (mEcuManager.isECUConnected() || mEcuManager.isECUConnecting()){
                    true -> {
                        // disconnect from ecu
                        mEcuManager.disconnectFromEcu()
                    }
                    else -> {
                        // check if any ecu has been previously connected
                        val (bt_device, mac, baudrate ) = mEcuManager.getLastConnectedECU()
                        // Reconnects only if a last connected device is known, using its stored
                        // MAC and baud rate; with none stored, the tap does nothing.
                        bt_device?.let { mEcuManager.connectToECU(it, mac, baudrate) }
                    }
                }
            }
        }
    }
    //endregion TopToolbar

    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        // The base handler runs first, then the status is mirrored to the UI.
        super.didRecordingStatusChanged(recordingStatus)
        _recordingstatus.value = recordingStatus
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)
        // On connect, live data is enabled and the six-entry rev limiter modifier array, the map
        // name and the induction type are requested.
        when (mEcuManager.isECUConnected()){
            true -> {
                mEcuManager.enableLiveData(true)
                // read the rev limiter modifier array
                mEcuManager.getModifierArray(mEcuDevice.offset_revlimiter, 6)
                mEcuManager.getMapName()
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }
            else -> {
                // Readings are cleared only on a full disconnect. While a connection attempt is
                // pending, the last values stay on screen.
                if (!mEcuManager.isECUConnecting()) {
                    mEcuManager.enableLiveData(false)

                    // Every live reading returns to its startup value: zero for needles, the
                    // placeholder for text and NOVALUE for the lamps.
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
                }
            }
        }

        // Status is published after any reset, so observers of the status see readings that
        // already match it.
        _connectionstatus.value = connectionStatus
    }

    override fun didReceivedLiveDataPage1(LiveData: ByteArray) {
        // Readings are taken from mEcuDevice after the base handler runs, not from the LiveData
        // bytes passed in.
        super.didReceivedLiveDataPage1(LiveData)
        _page1available.value = true

        // Update the UI with the latest data from the ECU device
        _idlevalue.value = mEcuDevice.rpm.toFloat()

        _manifoldvalue.value = mEcuDevice.vacBoost

        // The throttle text is rounded to whole percent and the AFR texts to one decimal, for
        // example a pedal of 37.6 shows as 38% and an AFR of 14.72 as 14.7. String.format uses the
        // default locale, so the decimal separator follows the device settings.
        _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
        _throttlevalue.value = mEcuDevice.pedal

        _afr.value = String.format("%.1f", mEcuDevice.afr)
        _afrvalue.value = mEcuDevice.afr

        _afrsp.value = String.format("%.1f", mEcuDevice.afrtarget)
        _afrspvalue.value = mEcuDevice.afrtarget

        _shortftvalue.value = mEcuDevice.shortft

        _coolantvalue.value = mEcuDevice.coolant

        // Warning indicators: O2 Learn, Closed Loop
        _o2learn.value = if (mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR

        _closedloop.value = if (mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR
    }

    override fun didReceivedReadModifierData(index: UInt, Value: ByteArray) {
        super.didReceivedReadModifierData(index, Value)
        // Both checks run for any modifier read, whatever the index. The rpm warning follows the
        // rev limiter only when no explicit limit is stored, and it is left alone while the
        // limiter is still unknown.
        mEcuDevice.mod_revlimiter?.let { revlimiter ->
            _rpmwarning.value = if(mEcuConfig.rpmgauge_limit.isNaN()) revlimiter.toFloat() else mEcuConfig.rpmgauge_limit
        }

        // get induction type
        mEcuDevice.mod_inductiontype?.let{
            _isboosted.value = it == MapConstants.Induction_t.ForcedInduction
        }
    }

    /////////////////////////////////////////////////
    // Init
    /////////////////////////////////////////////////
    init {
        // The listener is registered here and removed in onCleared.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // Init connection state
        _connectionstatus.value = mEcuManager.getConnectionStatus()
        _recordingstatus.value = mEcuConfig.recordingState

        // When already connected at creation, live data is enabled and the rev limiter array is
        // always re-read, but the map name and induction type are requested only if mEcuDevice
        // does not hold them yet.
        if (mEcuManager.isECUConnected()) {
            mEcuManager.enableLiveData(true)
            // read the rev limiter modifier array
            mEcuManager.getModifierArray(
                mEcuDevice.offset_revlimiter,
                6
            )
            if (mEcuDevice.mapname == null) {
                mEcuManager.getMapName()
            }
            if (mEcuDevice.mod_inductiontype == null) {
                mEcuManager.getModifier(mEcuDevice.offset_inductiontype)
            }
        }

        // An induction type already known from an earlier page is published at once instead of
        // waiting for a modifier reply.
        mEcuDevice.mod_inductiontype?.let {
            _isboosted.value = it == MapConstants.Induction_t.ForcedInduction
        }

        // Check if there is parsed data to start
        if (mEcuDevice.page1_available) {
            _page1available.value = true

            _idlevalue.value = mEcuDevice.rpm.toFloat()
            _manifoldvalue.value = mEcuDevice.vacBoost

            _throttle.value = String.format("%.0f%%", mEcuDevice.pedal)
            _throttlevalue.value = mEcuDevice.pedal

            _afr.value = String.format("%.1f", mEcuDevice.afr)
            _afrvalue.value = mEcuDevice.afr

            _afrsp.value = String.format("%.1f", mEcuDevice.afrtarget)
            _afrspvalue.value = mEcuDevice.afrtarget

            _shortftvalue.value = mEcuDevice.shortft

            _coolantvalue.value = mEcuDevice.coolant

            // Warning indicators: O2 Learn, Closed Loop
            _o2learn.value = if (mEcuDevice.o2learn) diagvalues_t.OK else diagvalues_t.ERROR

            _closedloop.value = if (mEcuDevice.closedloop1) diagvalues_t.OK else diagvalues_t.ERROR
        }

        // Same rpm warning rule as in updateRpmGaugeConfig: a NaN stored limit falls back to the
        // rev limiter, then to DIAGLIMITMAX_RPM.
        _rpmwarning.value = if(mEcuConfig.rpmgauge_limit.isNaN()) (mEcuDevice.mod_revlimiter
            ?: MapConstants.DIAGLIMITMAX_RPM).toFloat() else mEcuConfig.rpmgauge_limit
        // Style, bezel and font are read from this page's slot in each per-page EcuConfig array,
        // matching the index the update methods write.
        _rpmstyle.value = mEcuConfig.rpmgauge_style[MapConstants.displaypage_t.efidash_ch1.value]
        _rpmbezel.value = mEcuConfig.rpmgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value]
        _rpmfont.value = mEcuConfig.rpmgauge_font[MapConstants.displaypage_t.efidash_ch1.value]

        _manifoldwarninglow.value = mEcuConfig.manifoldgauge_limitlow
        _manifoldwarninghigh.value = mEcuConfig.manifoldgauge_limithigh
        _manifoldstyle.value = mEcuConfig.manifoldgauge_style[MapConstants.displaypage_t.efidash_ch1.value]
        _manifoldbezel.value = mEcuConfig.manifoldgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value]
        _manifoldfont.value = mEcuConfig.manifoldgauge_font[MapConstants.displaypage_t.efidash_ch1.value]

        _coolantwarninglow.value = mEcuConfig.coolantgauge_limitlow
        _coolantwarninghigh.value = mEcuConfig.coolantgauge_limithigh
        _coolantstyle.value = mEcuConfig.coolantgauge_style[MapConstants.displaypage_t.efidash_ch1.value]
        _coolantbezel.value = mEcuConfig.coolantgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value]
        _coolantfont.value = mEcuConfig.coolantgauge_font[MapConstants.displaypage_t.efidash_ch1.value]

        _shortftwarninglow.value = mEcuConfig.shortftgauge_limitlow
        _shortftwarninghigh.value = mEcuConfig.shortftgauge_limithigh
        _shortftstyle.value = mEcuConfig.shortftgauge_style[MapConstants.displaypage_t.efidash_ch1.value]
        _shortftbezel.value = mEcuConfig.shortftgauge_bezel[MapConstants.displaypage_t.efidash_ch1.value]
        _shortftfont.value = mEcuConfig.shortftgauge_font[MapConstants.displaypage_t.efidash_ch1.value]

        // always start with default tps warning levels
        _throttlewarninglow.value = MapConstants.DIAGLIMITMIN_TPS
        _throttlewarninghigh.value = MapConstants.DIAGLIMITMAX_TPS

        // AFR and AFR setpoint warnings come from EcuConfig, but no method in this class writes
        // those config values.
        _afrwarninglow.value = mEcuConfig.afrgauge_limitlow
        _afrwarninghigh.value = mEcuConfig.afrgauge_limithigh

        _afrspwarninglow.value = mEcuConfig.afrspgauge_limitlow
        _afrspwarninghigh.value = mEcuConfig.afrspgauge_limithigh

        Log.d(TAG, "EFIDashboardCH1ViewModel onInit")
    }

    override fun onCleared() {
        super.onCleared()
        // Destroys the ECU manager created for this ViewModel and removes the GPS listener
        // registered in init, after the base cleanup has run.
        mEcuManager.destroy()
        mGpsManager.removeGpsClientListener(this)
        Log.d(TAG, "EFIDashboardCH1ViewModel onCleared")
    }
}
