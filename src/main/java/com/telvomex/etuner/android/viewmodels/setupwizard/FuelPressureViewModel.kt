/*
 * Backs the fuel-pressure step of a setup wizard: at creation it builds its state flows, an ECU
 * manager, the top toolbar and a GPS listener, then settles on a fuel pressure that
 * DefaultMapsManager accepts for the configured induction, trigger, cid and camshaft. The chosen
 * pressure lives both in the shared mEcuConfig and in a flow the view observes, and every write
 * goes to the config first and then copies it into the flow so the two match. The three
 * availability flags are worked out once in init and never refreshed. Navigation is requested by
 * raising boolean flags. Bluetooth connection callbacks keep live data switched on only while the
 * ECU is connected.
 */
package com.telvomex.etuner.android.viewmodels.setupwizard

import androidx.lifecycle.viewModelScope
import com.telvomex.etuner.android.managers.BluetoothClient
import com.telvomex.etuner.android.managers.DefaultMapsManager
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FuelPressureViewModel @Inject constructor(
    client: BluetoothClient,
    ecuDevice: EcuDevice, ecuConfig: EcuConfig, fileManager: FileManager,
    defaultMapsManager: DefaultMapsManager,
    gpsManager: GpsManager
) : BaseViewModel(ecuDevice, ecuConfig, fileManager, gpsManager){

    private val TAG = "FuelPressureViewModel <etuner>"

    /**
     * Each state pairs a private MutableStateFlow, written only inside this class, with a
     * read-only view that the getters hand to the UI.
     */
    private lateinit var _inductiontype : MutableStateFlow<MapConstants.Induction_t>
    private lateinit var inductiontype : StateFlow<MapConstants.Induction_t>

    private lateinit var _fuelpressure : MutableStateFlow<MapConstants.FuelPressure_t>
    private lateinit var fuelpressure : StateFlow<MapConstants.FuelPressure_t>



    /**
     * These start false and only take real values at the end of init, so the view sees the final
     * values once construction has finished.
     */
    private lateinit var _isAvailablePSI43 : MutableStateFlow<Boolean>
    private lateinit var isAvailablePSI43 : StateFlow<Boolean>

    private lateinit var _isAvailablePSI58 : MutableStateFlow<Boolean>
    private lateinit var isAvailablePSI58 : StateFlow<Boolean>


    private lateinit var _isAvailablePSI65 : MutableStateFlow<Boolean>
    private lateinit var isAvailablePSI65 : StateFlow<Boolean>


    private lateinit var _goBack: MutableStateFlow<Boolean>
    private val goBack: StateFlow<Boolean>
    private lateinit var _goToNextView: MutableStateFlow<Boolean>
    private val goToNextView: StateFlow<Boolean>
    private val mEcuManager: EcuManager

    private val mDefaultMapsManager: DefaultMapsManager

    private lateinit var toptoolbar: TopToolbarViewModel

    init {
        _inductiontype = MutableStateFlow(MapConstants.Induction_t.NaturallyAspirated)
        inductiontype = _inductiontype.asStateFlow()


        _fuelpressure = MutableStateFlow(MapConstants.FuelPressure_t.PSI43)
        fuelpressure = _fuelpressure.asStateFlow()


        _isAvailablePSI43 =  MutableStateFlow(false)
        isAvailablePSI43 =  _isAvailablePSI43.asStateFlow()

        _isAvailablePSI58 =  MutableStateFlow(false)
        isAvailablePSI58 =  _isAvailablePSI58.asStateFlow()

        _isAvailablePSI65 =  MutableStateFlow(false)
        isAvailablePSI65 =  _isAvailablePSI65.asStateFlow()

        _goBack = goToFlag()
        goBack = _goBack.asStateFlow()

        _goToNextView = goToFlag()
        goToNextView = _goToNextView.asStateFlow()


        mDefaultMapsManager = defaultMapsManager

        // Built with viewModelScope, so any coroutine it starts in that scope ends when this view
        // model is cleared; it must exist before the toolbar, which reads its state through
        // getToolbarState.
        mEcuManager = EcuManager(
            this,
            viewModelScope,client,mEcuDevice
        )

        toptoolbar = TopToolbarViewModel(
            this,
            "FUEL PRESSURE",
            getToolbarState(mEcuManager),
            updateRecordingState()
        )

        // This registration is undone in onCleared; the false argument is passed as is.
        mGpsManager.setGpsClientListener(this)
        mGpsManager.activateGPSUpdates(false)

        // If the ECU is already connected when the screen opens, live data starts here; the map
        // name is fetched only when the device has none yet.
        if (mEcuManager.isECUConnected())
        {
            mEcuManager.enableLiveData(true)
            if (mEcuDevice.mapname == null)
            {
                mEcuManager.getMapName()
            }
        }

        // Induction type is only mirrored from the config here and has no setter in this class, so
        // it stays fixed for this screen.
        _inductiontype.value = mEcuConfig.induction_type

        // Keep the configured pressure if selectable, otherwise fall back to the first selectable one
        if (defaultMapsManager.isFuelSystemSelectable(mEcuConfig.induction_type,mEcuConfig.trigger_type,mEcuConfig.cid,mEcuConfig.camshaft_type,mEcuConfig.fuelpressure_type))
        {
            _fuelpressure.value = mEcuConfig.fuelpressure_type
        }
        else if (defaultMapsManager.isFuelSystemSelectable(mEcuConfig.induction_type,mEcuConfig.trigger_type,mEcuConfig.cid,mEcuConfig.camshaft_type,MapConstants.FuelPressure_t.PSI43))
        {
            // The fallback writes back into mEcuConfig, so the shared config changes even if the
            // user never taps a button. Example: configured PSI65 is not selectable but PSI43 is,
            // so both the config and the flow become PSI43.
            mEcuConfig.fuelpressure_type = MapConstants.FuelPressure_t.PSI43
            _fuelpressure.value = mEcuConfig.fuelpressure_type
        }
        else if (defaultMapsManager.isFuelSystemSelectable(mEcuConfig.induction_type,mEcuConfig.trigger_type,mEcuConfig.cid,mEcuConfig.camshaft_type,MapConstants.FuelPressure_t.PSI58))
        {
            mEcuConfig.fuelpressure_type = MapConstants.FuelPressure_t.PSI58
            _fuelpressure.value = mEcuConfig.fuelpressure_type
        }
        else{
            // Reached when neither PSI43 nor PSI58 is selectable; PSI65 is set without asking the
            // maps manager.
            mEcuConfig.fuelpressure_type = MapConstants.FuelPressure_t.PSI65
            _fuelpressure.value = mEcuConfig.fuelpressure_type
        }

        // These checks use the same four config inputs as the fallback above, so they do not
        // depend on which pressure it picked.
        _isAvailablePSI43.value = defaultMapsManager.isFuelSystemSelectable(mEcuConfig.induction_type,mEcuConfig.trigger_type,mEcuConfig.cid,mEcuConfig.camshaft_type,MapConstants.FuelPressure_t.PSI43)
        _isAvailablePSI58.value = defaultMapsManager.isFuelSystemSelectable(mEcuConfig.induction_type,mEcuConfig.trigger_type,mEcuConfig.cid,mEcuConfig.camshaft_type,MapConstants.FuelPressure_t.PSI58)
        _isAvailablePSI65.value = defaultMapsManager.isFuelSystemSelectable(mEcuConfig.induction_type,mEcuConfig.trigger_type,mEcuConfig.cid,mEcuConfig.camshaft_type,MapConstants.FuelPressure_t.PSI65)

        Log.d(TAG,"FuelPressureViewModel onInit")
    }

    fun getToptoolbar() : TopToolbarViewModel
    {
        return toptoolbar
    }

    /**
     * Later recording and connection callbacks update whichever toolbar is stored here at that
     * moment.
     */
    fun setToptoolbar(value: TopToolbarViewModel)
    {
        toptoolbar = value
    }

    fun getInductiontype() : StateFlow<MapConstants.Induction_t>
    {
        return inductiontype
    }

    fun getFuelpressure() : StateFlow<MapConstants.FuelPressure_t>
    {
        return fuelpressure
    }



    fun isAvailablePSI43() : StateFlow<Boolean>
    {
        return isAvailablePSI43
    }
    fun isAvailablePSI58() : StateFlow<Boolean>
    {
        return isAvailablePSI58
    }
    fun isAvailablePSI65() : StateFlow<Boolean>
    {
        return isAvailablePSI65
    }

    fun getGoBack() : StateFlow<Boolean>
    {
        return goBack
    }

    fun getGoToNextView() : StateFlow<Boolean>
    {
        return goToNextView
    }

    /**
     * Undoes the work from init: the ECU manager is destroyed and the GPS listener registration is
     * removed.
     */
    override fun onCleared() {
        super.onCleared()

        mEcuManager.destroy()

        mGpsManager.removeGpsClientListener(this)

        Log.d(TAG,"FuelPressureViewModel onCleared")
    }

    fun clickedNextBtn()
    {
        Log.d(TAG,"clickedNextBtn")

        // The view clears it with navigated() once it has navigated.
        _goToNextView.value = true

    }

    fun clickedBackBtn()
    {
        Log.d(TAG,"clickedBackBtn")
        _goBack.value = true
    }

    /**
     * Raises the same flag as clickedBackBtn; if it is already true, the StateFlow emits nothing
     * new, so a repeated press is not seen until the flag is reset.
     */
    fun clickedBack()
    {
        Log.d(TAG,"clickedBack")
        _goBack.value = true
    }

    fun clicked43PSIBtn()
    {
        // The config is written before the flow so that an observer reading mEcuConfig on emission
        // sees the new value; the availability flags are not checked here.
        mEcuConfig.fuelpressure_type = MapConstants.FuelPressure_t.PSI43
        _fuelpressure.value = mEcuConfig.fuelpressure_type


    }
    fun clicked58PSIBtn()
    {
        mEcuConfig.fuelpressure_type = MapConstants.FuelPressure_t.PSI58
        _fuelpressure.value = mEcuConfig.fuelpressure_type
    }
    fun clicked65PSIBtn()
    {
        mEcuConfig.fuelpressure_type = MapConstants.FuelPressure_t.PSI65
        _fuelpressure.value = mEcuConfig.fuelpressure_type
    }

    override fun onPressedTopToolbarMotorIcon()
    {
        Log.d(TAG,"onPressedTopToolbarMotorIcon")
        // Nothing happens in demo mode. Otherwise the icon works as a toggle: when the ECU is
        // neither connected nor connecting, it reconnects to the last ECU if one is recorded
        // (first is non-null), and when it is connected or still connecting it disconnects.
        if (!mEcuDevice.demomode) {
            if (!mEcuManager.isECUConnected() && !mEcuManager.isECUConnecting()) {
                var ecu = mEcuManager.getLastConnectedECU()
                if (ecu.first != null) {
                    mEcuManager.connectToECU(ecu.first!!, ecu.second, ecu.third)
                }
            } else {
                mEcuManager.disconnectFromEcu();
            }
        }
    }


    override fun onPressedTopToolbarLogo()
    {
        Log.d(TAG,"onPressedTopToolbarLogo - Ignore")
    }


    override fun didRecordingStatusChanged(recordingStatus: MapConstants.RECORDING_STATUS) {
        super.didRecordingStatusChanged(recordingStatus)

        // Runs after the base class has handled the status, then shows it on this screen's
        // toolbar.
        toptoolbar.setRecordState(recordingStatus);
    }

    override fun didConnectionStatusChanged(connectionStatus: BluetoothClient.CONNECTION_STATUS_T) {
        super.didConnectionStatusChanged(connectionStatus)


        updateTopToolbar(toptoolbar,connectionStatus)

        // Unlike init, the map name is requested on every connection without checking mapname.
        // While the ECU is still connecting, live data is left as it was; it is switched off only
        // once the link is fully down.
        if (mEcuManager.isECUConnected())
        {
            mEcuManager.enableLiveData(true)
            mEcuManager.getMapName()
        } else if (!mEcuManager.isECUConnecting()) {
            mEcuManager.enableLiveData(false)
        }
    }

}
